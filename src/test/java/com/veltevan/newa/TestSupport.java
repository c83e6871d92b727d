package com.veltevan.newa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Shared steps of the screen tests: photos of known colours, waiting, dialogs and screen changes. */
public final class TestSupport {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** A photo split into four flat quadrants: red, green / blue, yellow. */
    public static Bitmap quadrants(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                b.setPixel(x, y, colors[(y < h / 2 ? 0 : 2) + (x < w / 2 ? 0 : 1)]);
            }
        }
        return b;
    }

    public static File savePng(Bitmap bitmap, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File pictures(String child) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), child);
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** Runs the main looper until the condition holds, letting background threads work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Clicks the control with that word in the latest dialog. */
    public static void clickInDialog(String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewWithTag(word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that from started the given screen and opens it with that intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens an editor screen as MainActivity does, with the photo's path in "path". */
    public static <T extends Activity> T openWith(Class<T> screen, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("path", path);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The photo saved in the gallery folder "dearxy", checked to be a JPEG. */
    public static Bitmap savedJpeg() {
        File saved = pictures("dearxy").listFiles()[0];
        assertTrue(saved.getName().endsWith(".jpg"));
        return BitmapFactory.decodeFile(saved.getPath());
    }

    /** Each colour channel within 40 of the wanted one, as JPEG keeps them. */
    public static void assertNear(int want, int got) {
        for (int s = 0; s < 24; s += 8) assertEquals(want >> s & 255, got >> s & 255, 40);
    }

    /** Follows from to the album and picks the photo at that path. */
    public static void pickInAlbum(Activity from, String path) {
        ArrayList<View> cell = new ArrayList<>();
        follow(from, EasyPhotosActivity.class).getWindow().getDecorView()
                .findViewsWithText(cell, path, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        GridView grid = (GridView) cell.get(0).getParent();
        grid.performItemClick(cell.get(0), grid.getPositionForView(cell.get(0)), 0);
    }
}
