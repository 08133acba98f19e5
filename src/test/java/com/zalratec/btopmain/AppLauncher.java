/*
 * Drives the launch chain with no device and no real waiting. The loop's state is the pending
 * intent plus the main looper's queue. Each pass either builds the activity the last one started
 * or jumps the clock to the next delayed task. It stops when no intent is pending and the queue is
 * empty. The last activity built is then inspected: its texts are printed depth-first and its
 * decor view is drawn to an image.
 */
package com.zalratec.btopmain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.btopmain.ui.BTStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs the app as Android would, with Robolectric as the host: `mvn test -Dtest=AppLauncher`.
 * Launches BTStartActivity, starts each activity that the showing one starts and runs the main
 * looper over posted delays until the app rests; then prints the showing activity and its visible
 * texts, and draws it into a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BTStartActivity.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Activity showing = null;
        // A zero next-task time means the looper has nothing left queued, so together with a null
        // intent the app has come to rest.
        while (intent != null || !looper.getNextScheduledTaskTime().isZero()) {
            if (intent != null) {
                // The class comes from the intent's component name, so only explicit intents can
                // be followed. setup() carries the activity through to resumed.
                showing = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Runs tasks due now, so anything posted during setup, including a start request,
                // happens before the check below.
                looper.idle();
            } else {
                // Advances the clock straight to the next delayed task; for example, a 1500 ms
                // hand-off runs in one step instead of after real time.
                looper.runToNextTask();
            }
            // Only starts made by the showing activity are read, and each call consumes one; a
            // null result leaves the loop to drain the looper.
            intent = shadowOf(showing).getNextStartedActivity();
        }

        String name = showing.getClass().getSimpleName();
        System.out.println("Showing: " + name);
        View root = showing.getWindow().getDecorView();
        printTexts(root);
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, giving for example
        // target/BTMainActivity.png; the directory must already exist.
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Recurses through view groups and prints every shown TextView, which includes buttons and
     * edit fields; hidden text views are skipped.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
