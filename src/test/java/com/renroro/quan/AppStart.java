/*
 * Boots MainActivity under Robolectric with native graphics on a 360 x 1400 dp xhdpi screen. It
 * polls until the home list and its first pictures are in, then prints every visible text and
 * writes a PNG of the whole window.
 */
package com.renroro.quan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renroro.quan.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): `mvn -q test -Dtest=AppStart`. Runs the app's first screen against the
 * data server's replacement, prints its texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Printed first, so the output shows which base URL the app's requests went to.
        System.out.println("data server: " + TestServer.get().getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a first start MainActivity opens the privacy page; this only reports that and lets
        // the run go on.
        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("opened: " + next.getComponent().getShortClassName());
        }
        View root = activity.getWindow().getDecorView();
        RecyclerView home = root.findViewById(R.id.main_recycle_view);
        // More than 5 adapter items, then more than 5 laid-out children, so that getChildAt(5)
        // below exists.
        TestServer.waitUntil(() -> home != null && home.getAdapter() != null && home.getAdapter().getItemCount() > 5);
        TestServer.waitUntil(() -> home.getChildCount() > 5);
        // Glide puts the pictures in later than the rows appear: draw once the banner's and the
        // first guess-like goods' pictures are in.
        TestServer.waitUntil(() -> hasPicture(root.findViewById(R.id.banner_image))
                && hasPicture(home.getChildAt(5).findViewById(R.id.grid_image)));
        for (String text : TestServer.texts(root)) {
            System.out.println(text);
        }
        // Uses the decor view's laid-out size, so the qualifiers decide the image size: at xhdpi,
        // 2 px per dp, the window is at most 720 x 2800 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static boolean hasPicture(ImageView image) {
        // A view that was not found counts as having no picture, so the wait keeps polling instead
        // of throwing.
        return image != null && image.getDrawable() != null;
    }
}
