package com.renroro.quan.lib.utlis;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.renroro.quan.lib.AppRunTime;

/**
 * Resource lookups through the application context, so AppRunTime must be initialised first.
 */
public class ResourceUtil {

    public static Context getContext() {
        return AppRunTime.get().getApplicationContext();
    }

    /**
     * Returns the dimension in whole pixels.
     */
    public static int getDimen(int resId) {
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }
}
