/*
 * Runs as a JUnit test so that an activity can be started outside a device. The start class comes
 * from a system property; the activity is built, then the main looper is polled together with the
 * recorded started-activity intents until a second screen is asked for. The chosen screen is drawn
 * into a bitmap and written as a PNG, and printTexts walks its view tree and then any showing
 * dialog's view tree. The NATIVE graphics mode is what lets the canvas draw real pixels.
 */
package com.syrolor.base_project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrolor.base_project.activity.AdShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of a start, as an example: launches the activity named by -Dstart (the launcher
 * AdShowActivity by default), lets it run to the first screen it opens, saves that screen as
 * target/start-screen.png and prints the texts on it. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // -Dstart must name an Activity subclass: Class.forName fails on an unknown name, and
        // asSubclass throws ClassCastException for a class that is not an Activity.
        Class<?> launcher = Class.forName(System.getProperty("start", AdShowActivity.class.getName()));
        Activity first = Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().get();
        Activity screen = first;
        Intent next = null;
        // Only the first activity's next start is followed; if none comes within 20 seconds, the
        // first screen itself is captured.
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(first).getNextStartedActivity();
        }
        if (next != null) {
            // The second screen is built from the recorded intent so that it receives its extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        for (int i = 0; i < 40; i++) { // images load on Glide's threads
            // 40 rounds of 100 ms give about four seconds, idling between sleeps so that results
            // posted from other threads get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = screen.getWindow().getDecorView();
        // The decor view is measured and laid out explicitly at exactly the bitmap's size, so the
        // drawing covers the whole 1080×1920 canvas.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // build.dir overrides the output directory, which must already exist because
        // FileOutputStream does not create directories.
        File png = new File(System.getProperty("build.dir", "target"), "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + " -> " + png.getAbsolutePath());
        printTexts(root);
        // A dialog has its own window, so its texts are not under the activity's decor view and
        // have to be printed separately.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on it:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // Only shown, non-empty TextViews are printed; Button and EditText are TextView
        // subclasses, so their texts appear too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Recursion is depth first in child order, so texts print in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
