/*
 * Lets the user paint over an image named by the "path" intent extra. The view's background is the
 * file, and its mosaic layer is a bitmap derived from the decoded source: a pixelated copy, a
 * tiled pattern scaled to the image, or a blurred copy; an eraser mode is also offered. initView
 * decodes the source once into srcBitmap so each option button can rebuild its layer from it.
 * onClickCallback handles brush width, option switching and saving, and saving hands the result
 * path back to the caller before releasing the source bitmap.
 */
package com.veltevan.newa.ui.mime.mosaic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jarlen.photoedit.mosaic.MosaicUtil;
import cn.jarlen.photoedit.utils.FileUtils;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityMosaicBinding;
import com.veltevan.newa.utils.VTBTimeUtils;

public class MosaicActivity extends WrapperBaseActivity<ActivityMosaicBinding, BasePresenter> {

    /**
     * Decoded source image that every layer option derives from, so it has to stay usable until
     * the confirm handler recycles it just before finishing.
     */
    private Bitmap srcBitmap;
    private String mPath;

    /**
     * Source dimensions, kept so the pattern layer can be resized to exactly the image's width and
     * height.
     */
    private int mWidth, mHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mosaic);
    }

    @Override
    public void initView() {
        initToolBar("一键打码");
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_down);


        mPath = getIntent().getStringExtra("path");
        // The view gets the file path for its background, while the decoded copy below feeds the
        // mosaic layer; the default layer is the pixelated one with brush width 10, which matches
        // the starting value of size.
        binding.mosaic.setMosaicBackgroundResource(mPath);
        srcBitmap = BitmapFactory.decodeFile(mPath);
        mWidth = srcBitmap.getWidth();
        mHeight = srcBitmap.getHeight();

        Bitmap bitmapMosaic = MosaicUtil.getMosaic(srcBitmap);
        binding.mosaic.setMosaicResource(bitmapMosaic);
        binding.mosaic.setMosaicBrushWidth(10);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_title_right:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The painted result is read back from the view rather than from
                        // srcBitmap, so the saved JPEG carries the user's strokes.
                        Bitmap bitmap = binding.mosaic.getMosaicBitmap();
                        String imgPath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                        ToastUtils.showShort("保存成功");
                        Intent mIntent = new Intent();
                        // The caller reads the saved file path under the camera_path key;
                        // RESULT_OK is set only on this confirm path, so leaving any other way
                        // keeps the default result.
                        mIntent.putExtra("camera_path", imgPath);
                        setResult(RESULT_OK, mIntent);
                        // Recycling comes after the save and right before finish, because every
                        // option case below still reads srcBitmap and would fail on a recycled
                        // bitmap.
                        recycle();
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_01:
                // Cycles the brush width in steps of 5 and wraps: starting from 10, taps give 15,
                // 20, 25, 30, 35, and the next tap meets the 35 test and resets to 10.
                if (size >= 35) {
                    size = 10;
                } else {
                    size += 5;
                }
                binding.mosaic.setMosaicBrushWidth(size);
                break;
            case R.id.tv_02:
                // Marks the chosen option in blue and the other three in the plain color; each
                // option case repeats all four calls so exactly one stays highlighted.
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));

                // A fresh pixelated layer is computed from srcBitmap on each tap instead of
                // reusing the one built in initView.
                Bitmap bitmapMosaic = MosaicUtil.getMosaic(srcBitmap);
                binding.mosaic.setMosaicResource(bitmapMosaic);
                break;
            case R.id.tv_03:
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                // The pattern drawable is stretched to the source width and height so it lines up
                // with the image under it.
                Bitmap patternBitmap = FileUtils.ResizeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.hi4), mWidth, mHeight);
                binding.mosaic.setMosaicResource(patternBitmap);
                break;
            case R.id.tv_04:
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                Bitmap bblur = MosaicUtil.getBlur(srcBitmap);
                binding.mosaic.setMosaicResource(bblur);
                break;
            case R.id.tv_05:
                binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv03.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                // Unlike the other options, this switches the view's mode and leaves its current
                // layer bitmap in place.
                binding.mosaic.setMosaicType(MosaicUtil.MosaicType.ERASER);


                break;
        }
    }

    private void recycle() {
        if (srcBitmap != null) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
    }

    /**
     * Current brush width, cycled by the tv_01 case; its starting value equals the width set in
     * initView.
     */
    int size = 10;
}
