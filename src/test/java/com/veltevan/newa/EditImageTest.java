/*
 * Follows the photo from the main screen's tv_02 tool, through the album, into EditImageActivity.
 * The test checks the file_path and extra_output extras, then saves without editing and checks the
 * result code, the finish and the written file.
 */
package com.veltevan.newa;

import static com.veltevan.newa.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.veltevan.newa.ui.mime.main.MainActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditImageTest {
    @Test
    public void editorGetsThePhotoAndSavesAJpegToTheOutput() throws Exception {
        String photo = savePng(quadrants(60, 40), pictures("a.png")).getPath();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grantPermissions();
        click(main, R.id.tv_02);
        pickInAlbum(main, photo);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(photo, intent.getStringExtra("file_path"));
        String output = intent.getStringExtra("extra_output");
        // The output must be a numeric .jpg name directly inside Pictures/dearxy.
        assertTrue(output, output.matches(pictures("dearxy").getPath() + "/\\d+\\.jpg"));

        Activity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // The editor's save control is found by its "save" tag on the decor view.
        editor.getWindow().getDecorView().findViewWithTag("save").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(output, shadowOf(editor).getResultIntent().getStringExtra("extra_output"));
        assertTrue(editor.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(output);
        // No edit was made, so the saved JPEG keeps the 60x40 size of the picked photo.
        assertEquals(60, saved.getWidth());
        assertEquals(40, saved.getHeight());
    }
}
