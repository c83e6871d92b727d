/*
 * Opens FilterActivity on a 200x100 quadrant photo and checks that filter_group holds one label
 * per entry of R.array.filters, in order. It then taps filters and waits on the displayed bitmap's
 * top-left pixel. Finally it saves and samples one point in each quadrant of the JPEG. The fields
 * group and image are set in the test before tap() reads them.
 */
package com.veltevan.newa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevan.newa.ui.mime.filter.FilterActivity;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private ViewGroup group;
    private ImageViewTouch image;

    /**
     * Pixel (0,0) lies in the red quadrant, so what a filter makes of pure red tells the test that
     * this filter's output is now on screen.
     */
    private void tap(int i, int red) throws Exception {
        group.getChildAt(i).performClick();
        TestSupport.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == red);
    }

    @Test
    public void filtersAndSave() throws Exception {
        TestSupport.grantPermissions();
        String path = TestSupport.savePng(TestSupport.quadrants(200, 100), TestSupport.pictures("p.png")).getPath();
        FilterActivity a = TestSupport.openWith(FilterActivity.class, path);
        image = a.findViewById(R.id.main_image);
        group = a.findViewById(R.id.filter_group);
        String[] names = a.getResources().getStringArray(R.array.filters);
        assertEquals(names.length, group.getChildCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], ((TextView) group.getChildAt(i)).getText());
        RectF r = image.getBitmapRect();
        // The bitmap fills the view width to within a pixel, so r describes the whole photo as
        // shown.
        assertEquals(image.getWidth(), r.width(), 1);

        // Filter 1 turns the red corner into a grey of 76 in each channel.
        tap(1, Color.rgb(76, 76, 76));
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.handing), shadowOf(pd).getMessage());
        // The "handing" progress dialog was shown while filtering and is closed once the result is
        // displayed.
        assertFalse(pd.isShowing());
        // Filter 0 restores the original red.
        tap(0, Color.RED);
        tap(3, Color.CYAN);

        TestSupport.click(a, R.id.iv_title_right);
        TestSupport.clickInDialog("确定");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Bitmap jpg = TestSupport.savedJpeg();
        // Filter 3, as saved, turns red, green, blue and yellow into these colours.
        int[] want = {Color.CYAN, Color.MAGENTA, Color.YELLOW, Color.BLUE};
        for (int i = 0; i < 4; i++) {
            // i%2 picks the left or right quarter line and i/2 the top or bottom one. For example,
            // i=3 samples at 3/4 of the width and 3/4 of the height, in the yellow quadrant.
            int got = jpg.getPixel((int) (r.left + r.width() * (i % 2 * 2 + 1) / 4),
                    (int) (r.top + r.height() * (i / 2 * 2 + 1) / 4));
            TestSupport.assertNear(want[i], got);
        }
    }
}
