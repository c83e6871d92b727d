/*
 * Robolectric tests of the crop screen, run on a 640x400 photo with four flat colour quadrants.
 * open() saves the photo, starts CroppingActivity on its path and fills the shared fields a and
 * panel, which choose() then uses. choose() taps a ratio label and reads the crop box back from
 * the crop panel. assertBox() checks that box against the on-screen bitmap rectangle. A save is
 * confirmed through the dialog, and the JPEG written under Pictures/dearxy is inspected.
 */
package com.veltevan.newa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevan.newa.ui.mime.crop.CroppingActivity;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    private CroppingActivity a;
    private CropImageView panel;

    /**
     * Returns the screen rectangle of the displayed bitmap, the reference each crop box is
     * measured against.
     */
    private RectF open() throws Exception {
        String path = TestSupport.savePng(TestSupport.quadrants(640, 400), TestSupport.pictures("p.png")).getPath();
        a = TestSupport.openWith(CroppingActivity.class, path);
        panel = a.findViewById(R.id.crop_panel);
        return ((ImageViewTouch) a.findViewById(R.id.main_image)).getBitmapRect();
    }

    /** Taps the ratio label at index (0 none, 1 1:1, 3 1:3, 6 2:1). */
    private RectF choose(int index) {
        ViewGroup group = a.findViewById(R.id.ratio_list_group);
        assertEquals(10, group.getChildCount());
        group.getChildAt(index).performClick();
        // Only the tapped label turns blue; every other label must read black.
        for (int i = 0; i < 10; i++) {
            assertEquals(i == index ? Color.BLUE : Color.BLACK, ((TextView) group.getChildAt(i)).getCurrentTextColor());
        }
        return panel.getCropRect();
    }

    /**
     * The larger of the two side fractions equal to 1 means the box is the largest one of that
     * ratio that fits inside r. The box must also be centred on r to within half a pixel.
     */
    private static void assertBox(RectF r, RectF box, float ratio) {
        assertEquals(ratio, box.width() / box.height(), 0.01);
        assertEquals(1, Math.max(box.width() / r.width(), box.height() / r.height()), 0.001);
        assertEquals(r.centerX(), box.centerX(), 0.5);
        assertEquals(r.centerY(), box.centerY(), 0.5);
    }

    @Test
    public void squareCropSavesThePhotoCentre() throws Exception {
        TestSupport.grantPermissions();
        open();
        choose(1);
        TestSupport.click(a, R.id.iv_title_right);
        TestSupport.clickInDialog("确定");
        TestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap jpg = TestSupport.savedJpeg();
        // A square crop of a 640x400 photo keeps the full height, so the saved image is 400x400,
        // taken from photo columns 120 to 519.
        assertEquals("400x400", jpg.getWidth() + "x" + jpg.getHeight());
        int[] want = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 8; i++) {
            // The box centre (320,200) lies on the quadrant corner, so the saved image's four
            // quadrants meet at 199/200. For example, i=3 gives d=197 and q=3, sampling (397,397)
            // in yellow; i=4 gives d=20 and q=0, sampling (179,179) in red.
            int d = i < 4 ? 197 : 20, q = i % 4;
            int px = jpg.getPixel(q % 2 == 0 ? 199 - d : 200 + d, q < 2 ? 199 - d : 200 + d);
            TestSupport.assertNear(want[q], px);
        }
    }

    @Test
    public void ratioLabelsFitCentredBoxes() throws Exception {
        RectF r = open();
        // Before any label is tapped, the crop box covers the whole displayed bitmap.
        assertEquals(r, panel.getCropRect());
        assertBox(r, choose(6), 2);
        assertBox(r, choose(3), 1 / 3f);
        // Label 0 goes back to the photo's own width-to-height ratio.
        assertBox(r, choose(0), r.width() / r.height());
    }

    @Test
    public void undecodablePhotoSavesNothing() throws Exception {
        TestSupport.grantPermissions();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // a crash in the task reaches the test
        a = TestSupport.openWith(CroppingActivity.class, TestSupport.pictures("missing.png").getPath());
        TestSupport.click(a, R.id.iv_title_right);
        TestSupport.clickInDialog("确定");
        // Confirming the save on a path with no decodable photo must not create the dearxy folder.
        assertFalse(TestSupport.pictures("dearxy").exists());
    }
}
