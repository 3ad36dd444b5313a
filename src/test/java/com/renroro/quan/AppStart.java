package com.renroro.quan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
        System.out.println("data server: " + TestServer.get().getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("opened: " + next.getComponent().getShortClassName());
        }
        View root = activity.getWindow().getDecorView();
        RecyclerView home = root.findViewById(R.id.main_recycle_view);
        TestServer.waitUntil(() -> home != null && home.getAdapter() != null && home.getAdapter().getItemCount() > 5);
        TestServer.waitUntil(() -> home.getChildCount() > 5);
        for (String text : TestServer.texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
