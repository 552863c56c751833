/*
 * Walks the app's screens under Robolectric by launching each activity from the intent its
 * predecessor started, idling the main looper, and saving a PNG of the rendered window; the walk
 * ends when a screen starts nothing.
 */
package com.dalvenex.zoom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalvenex.zoom.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its users would, with Robolectric as its host: the REST server from stubs/
 * with its seed data, ZoomApplication, then the launcher SplashActivity and each activity that a
 * screen starts, saving a PNG of every screen shown. Not a test; run it by name (README).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestCase {

    @Test public void start() throws Exception {
        File dir = new File(System.getProperty("zoom.screens", "target/screens")).getAbsoluteFile();
        dir.mkdirs();
        System.out.println("REST server: " + server.url() + "/api/v1/");
        Intent intent = new Intent(app(), SplashActivity.class);
        // n numbers the files in launch order, so the first screen is saved as
        // 1-SplashActivity.png.
        for (int n = 1; intent != null; n++) {
            Activity activity = launch(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent);
            idle();
            // An activity that finished during setup is not drawn.
            if (!activity.isFinishing()) save(activity, new File(dir,
                    n + "-" + activity.getClass().getSimpleName() + ".png"));
            // getNextStartedActivity takes the intent off the queue; null ends the loop.
            intent = started(activity);
        }
        System.out.println("Screens saved in " + dir);
    }

    private void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the image size: 360 by 640 dp at xhdpi's 2x density
        // gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
