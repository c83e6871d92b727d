/*
 * Opens StickerActivity on a 640x400 quadrant photo and picks the "dots" type and its sticker
 * 2.png by content description. It then saves and checks the JPEG at and around the photo centre,
 * where the sticker is placed. The field a is set before tap() searches its lists.
 */
package com.veltevan.newa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.veltevan.newa.TestSupport.assertNear;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevan.newa.ui.mime.sticker.StickerActivity;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    private StickerActivity a;

    private void tap(int listId, String description) {
        // Running the looper lets the RecyclerView lay out its children before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.findViewById(listId);
        View item = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // When several children share the description, the last one found is clicked.
            if (description.contentEquals(list.getChildAt(i).getContentDescription())) item = list.getChildAt(i);
        }
        item.performClick();
    }

    @Test
    public void stickerIsSavedOnThePhotoCentre() throws Exception {
        String path = TestSupport.savePng(TestSupport.quadrants(640, 400), TestSupport.pictures("p.png")).getPath();
        a = TestSupport.openWith(StickerActivity.class, path);
        RecyclerView types = a.findViewById(R.id.stickers_type_list);
        // The type list has one entry for each item under src/main/assets/stickers.
        assertEquals(new File("src/main/assets/stickers").list().length, types.getAdapter().getItemCount());
        tap(R.id.stickers_type_list, "stickers/dots");
        // Picking a type flips the ViewFlipper to its second child.
        assertEquals(1, ((ViewFlipper) a.findViewById(R.id.flipper)).getDisplayedChild());
        tap(R.id.stickers_list, "stickers/dots/2.png");
        StickerView panel = a.findViewById(R.id.sticker_panel);
        assertEquals(1, panel.getBank().size());

        TestSupport.click(a, R.id.iv_title_right);
        TestSupport.clickInDialog("确定");
        TestSupport.waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving empties the sticker bank.
        assertTrue(panel.getBank().isEmpty());
        Bitmap jpg = TestSupport.savedJpeg();
        // The colour at (32,32) of the sticker asset is what the photo centre should show.
        int sticker = BitmapFactory.decodeStream(a.getAssets().open("stickers/dots/2.png")).getPixel(32, 32);
        assertNear(sticker, jpg.getPixel(320, 200));
        // Converts 32 screen pixels into photo pixels through the shown bitmap's scale. If the
        // bitmap were shown 320 wide, half would be 64.
        float half = 32 * 640 / ((ImageViewTouch) a.findViewById(R.id.main_image)).getBitmapRect().width();
        // At 0.8 of half from the centre the point is still inside the sticker. At 1.2 of half it
        // is outside, in the photo's yellow quadrant.
        assertNear(sticker, jpg.getPixel((int) (320 - half * 0.8f), (int) (200 + half * 0.8f)));
        assertNear(Color.YELLOW, jpg.getPixel((int) (320 + half * 1.2f), (int) (200 + half * 1.2f)));
        // The corners keep the photo's own red and yellow.
        assertNear(Color.RED, jpg.getPixel(3, 3));
        assertNear(Color.YELLOW, jpg.getPixel(636, 396));
    }
}
