// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// the editor screen; shows the photo from "file_path" and saves it as JPEG to "extra_output".
package com.xinlan.imageeditlibrary.editimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Only shows the photo and writes it back unchanged; the library's editor screen also offers edit
 * tools such as filters, crop, rotation, stickers, text and paint before saving.
 */
public class EditImageActivity extends FragmentActivity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";

    private Bitmap mBitmap;
    private String mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOutput = getIntent().getStringExtra(EXTRA_OUTPUT);
        mBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(FILE_PATH));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        Button back = new Button(this);
        back.setText("返回");
        back.setTag("back");
        back.setOnClickListener(v -> finish());
        Button save = new Button(this);
        save.setText("保存");
        save.setTag("save");
        save.setOnClickListener(v -> save());
        bar.addView(back);
        bar.addView(save);
        root.addView(bar);
        ImageViewTouch image = new ImageViewTouch(this);
        image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        image.setImageBitmap(mBitmap);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (mBitmap == null) Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
    }

    private void save() {
        if (mBitmap == null) {
            Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show();
            return;
        }
        File out = new File(mOutput);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, mOutput));
        finish();
    }
}
