/*
 * Loads images into an ImageView through Glide in four ways: plainly, with rounded corners, with
 * placeholder and error drawables, or from a drawable resource. Each method throws
 * IllegalArgumentException for a null ImageView before any request starts. Glide does the
 * fetching, caching and setting of the result.
 */
package com.renroro.quan.lib.utlis;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        // Fails at once with an explicit exception instead of starting a request that has no
        // target.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        Glide.with(context).load(url).into(imageView);
    }


    public static void displayRadius(Context context, ImageView imageView, String url,int radius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The radius is in pixels and is applied to the decoded bitmap, not to the view.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url, @DrawableRes int loadingResId, @DrawableRes int loadErrorResId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The loading drawable shows while the request runs, and the error drawable replaces it if
        // loading fails.
        Glide.with(context).load(url).placeholder(loadingResId).error(loadErrorResId).into(imageView);
    }

    public static void setDefaultImage(Context context, ImageView imageView, @DrawableRes int defaultImgRes) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Boxing the id makes Glide treat it as a resource model rather than a URL string.
        Glide.with(context).load(Integer.valueOf(defaultImgRes)).into(imageView);
    }


}
