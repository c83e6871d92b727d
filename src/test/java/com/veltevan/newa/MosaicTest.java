/*
 * Tests MosaicActivity on a 200x200 quadrant photo saved fresh before each test. stroke() turns
 * photo coordinates into a three-event drag on the MosaicView, and painted() counts changed pixels
 * along column 100 of the view's mosaic bitmap. The tests cover the saved JPEG, the eraser and
 * mode labels, the width setting and its wrap, and the route from the main screen.
 */
package com.veltevan.newa;

import static android.view.MotionEvent.*;
import static com.veltevan.newa.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import cn.jarlen.photoedit.mosaic.MosaicView;

import com.veltevan.newa.ui.mime.main.MainActivity;
import com.veltevan.newa.ui.mime.mosaic.MosaicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Quadrants meet at x=100, where the mosaic block mixes red and green. */
@RunWith(RobolectricTestRunner.class)
public class MosaicTest {
    private String photo;

    @Before
    public void makePhoto() throws Exception {
        photo = savePng(quadrants(200, 200), pictures("q.png")).getPath();
    }

    private MosaicActivity open() {
        return openWith(MosaicActivity.class, photo);
    }

    /** A stroke across x=100 at photo row y. */
    private static void stroke(MosaicView v, float y) {
        // s scales the 200-pixel photo to the view's shorter side, and ox and oy centre it. For a
        // 400x600 view, s=2, ox=0 and oy=100+2y.
        float s = Math.min(v.getWidth(), v.getHeight()) / 200f;
        float ox = (v.getWidth() - 200 * s) / 2, oy = (v.getHeight() - 200 * s) / 2 + y * s;
        int[] actions = {ACTION_DOWN, ACTION_MOVE, ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // The drag runs through photo x=90, 100 and 110, so it crosses the quadrant boundary
            // at one fixed row.
            v.dispatchTouchEvent(obtain(0, 0, actions[i], ox + (90 + 10 * i) * s, oy, 0));
        }
    }

    private static int painted(Bitmap b, int y) {
        int n = 0;
        // Counts the 31 rows from y-15 to y+15 whose pixel at column 100 has green of 200 or less.
        for (int r = y - 15; r <= y + 15; r++) n += Color.green(b.getPixel(100, r)) > 200 ? 0 : 1;
        return n;
    }

    @Test
    public void strokeIsSavedAsJpeg() throws Exception {
        MosaicActivity a = open();
        stroke(a.findViewById(R.id.mosaic), 50);
        // tv_03 changes the mode before the second stroke, which the saved file shows as magenta
        // at row 150.
        click(a, R.id.tv_03);
        stroke(a.findViewById(R.id.mosaic), 150);
        click(a, R.id.iv_title_right);
        clickInDialog("确定");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        String path = shadowOf(a).getResultIntent().getStringExtra("camera_path");
        // The file is returned in camera_path and must be a numeric .jpg name inside
        // Pictures/dearxy.
        assertTrue(path, path.matches(pictures("dearxy") + "/\\d+\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertTrue(Color.green(saved.getPixel(100, 50)) < 180 && Color.blue(saved.getPixel(100, 50)) < 100);
        assertNear(0xFF00FF, saved.getPixel(100, 150));
        // A point far from both strokes keeps the blue of its quadrant.
        int far = saved.getPixel(30, 160);
        assertTrue(Color.blue(far) > 230 && Color.red(far) + Color.green(far) < 50);
    }

    @Test
    public void eraserClearsThenLayerPaintsAndWidthWraps() {
        MosaicActivity a = open();
        MosaicView v = a.findViewById(R.id.mosaic);
        stroke(v, 15);
        int thin = painted(v.getMosaicBitmap(), 15);
        assertTrue(thin > 0);
        // Choosing tv_05 marks it blue and sets tv_02 back to black.
        click(a, R.id.tv_05);
        assertEquals(a.getColor(R.color.colorBlue007), ((TextView) a.findViewById(R.id.tv_05)).getCurrentTextColor());
        assertEquals(a.getColor(R.color.colorBlack333), ((TextView) a.findViewById(R.id.tv_02)).getCurrentTextColor());
        stroke(v, 15);
        // A stroke with tv_05 selected leaves every counted row unpainted.
        assertEquals(0, painted(v.getMosaicBitmap(), 15));
        click(a, R.id.tv_02);
        stroke(v, 15);
        assertTrue(painted(v.getMosaicBitmap(), 15) >= thin);
        // Five clicks on tv_01 give a stroke more than twice as tall as the first. A sixth click
        // wraps back to the first width, within one row.
        for (int i = 0; i < 5; i++) click(a, R.id.tv_01);
        stroke(v, 45);
        assertTrue(painted(v.getMosaicBitmap(), 45) > 2 * thin);
        click(a, R.id.tv_01);
        stroke(v, 80);
        assertEquals(thin, painted(v.getMosaicBitmap(), 80), 1);
    }

    @Test
    public void smallPhotoReachesMosaicAsIs() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grantPermissions();
        click(main, R.id.iv_01);
        pickInAlbum(main, photo);
        // The start of MosaicActivity can come after the pick returns, so the test waits for it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(photo, follow(main, MosaicActivity.class).getIntent().getStringExtra("path"));
    }
}
