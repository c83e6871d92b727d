/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent for the app's own package and
 * starts it through Robolectric. It then pumps the main looper until a dialog shows, the activity
 * finishes or about five seconds pass. Finally it renders the decor view into a bitmap, overlays a
 * dimmed, centred copy of any showing dialog and writes the PNG.
 */
package com.veltevan.newa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the phone launcher's part. It opens the MAIN/LAUNCHER activity, lets the splash
 * run, prints what is on screen and saves the window as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match. The list is empty if no launcher activity is declared, and get(0)
        // then throws.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // At most 50 rounds of 100 ms, each running the main looper's pending work, so posted
        // startup steps get to run.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Activity on screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing, next: "
                + shadowOf(activity).getNextStartedActivity().getComponent().getClassName() + ")" : ""));
        System.out.println("Dialog on screen: " + (dialog != null && dialog.isShowing()
                ? dialog.getClass().getName() : "none"));
        View root = activity.getWindow().getDecorView();
        // The decor view must have a size by now, because createBitmap rejects a width or height
        // of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Alpha 120 of 255 darkens the screen behind the dialog.
            canvas.drawARGB(120, 0, 0, 0);
            // Centres the dialog: a 1080x1920 window and an 800x400 dialog give an offset of (140,
            // 760).
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f,
                    (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory; the target folder must exist, or
        // FileOutputStream throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved: " + png.getAbsolutePath());
    }
}
