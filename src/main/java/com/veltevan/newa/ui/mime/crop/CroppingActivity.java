/*
 * Lets the user choose a crop rectangle over the image named by the "path" intent extra and saves
 * the cropped part as a JPEG. initView decodes the file, shows it fitted to the screen with zoom
 * turned off, and after layout sets the crop panel to the shown bitmap's rectangle. It also builds
 * a row of labels, one per static RatioItem; tapping a label fits the panel to that ratio. The
 * title-bar right icon requests permissions and asks for confirmation, then runs CropImageTask.
 * That task maps the crop rectangle from view coordinates back to bitmap pixels through the
 * inverse image matrix, cuts out that region and saves it to the gallery under "dearxy".
 */
package com.veltevan.newa.ui.mime.crop;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityCroppingBinding;
import com.veltevan.newa.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.model.RatioItem;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;


public class CroppingActivity extends WrapperBaseActivity<ActivityCroppingBinding,BasePresenter> {
    /**
     * This is the decoded source image, or null when the path could not be decoded; applyCropImage
     * does nothing while it is null.
     */
    private Bitmap mBitmap;
    private String mPath;
    /**
     * The list is static and filled once when the class loads, so every instance shares the same
     * RatioItem objects. Each ratio is the label's first number divided by its second, e.g. "3:4"
     * gives 3/4 = 0.75. The "none" entry carries -1.0f.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        dataList.add(new RatioItem("none", -1.0f));
        dataList.add(new RatioItem("1:1", 1.0f));
        dataList.add(new RatioItem("1:2", 0.5f));
        dataList.add(new RatioItem("1:3", 0.33333334f));
        dataList.add(new RatioItem("2:3", 0.6666667f));
        dataList.add(new RatioItem("3:4", 0.75f));
        dataList.add(new RatioItem("2:1", 2.0f));
        dataList.add(new RatioItem("3:1", 3.0f));
        dataList.add(new RatioItem("3:2", 1.5f));
        dataList.add(new RatioItem("4:3", 1.3333334f));
    }

    private List<TextView> textViewList = new ArrayList<>();
    public static int SELECTED_COLOR = Color.BLUE;
    public static int UNSELECTED_COLOR = Color.BLACK;
    /**
     * setUpRatioList points this at the first label, and the click handler dereferences it, so the
     * list must be built before any label can be tapped.
     */
    public TextView selctedTextView;
    private CropRationClick mCropRationClick = new CropRationClick();
    private final class CropRationClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The cast holds because only the labels made in setUpRatioList are given this
            // listener.
            TextView tv = (TextView) v;
            selctedTextView.setTextColor(UNSELECTED_COLOR);
            // The tag holds the RatioItem, which was set last in setUpRatioList and replaced the
            // earlier Integer tag.
            RatioItem item = (RatioItem) v.getTag();

            selctedTextView = tv;
            selctedTextView.setTextColor(SELECTED_COLOR);

            // The crop rectangle is rebuilt inside the bitmap's current on-screen rectangle, using
            // the chosen ratio.
            binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(), item.getRatio());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cropping);

    }


    @Override
    public void initView() {
        initToolBar("图片裁剪");
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_down);
        mPath = getIntent().getStringExtra("path");

        // decodeFile gives null for a path it cannot decode. The image is then not shown, but the
        // ratio list is still built, and saving does nothing.
        mBitmap = BitmapFactory.decodeFile(mPath);
        if (mBitmap != null) {
            onShow();
        }
        setUpRatioList();
        VTBEventMgr.getInstance().statEventActivity(this);
    }
    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        // Fit-to-screen with scaling turned off fixes the view matrix that CropImageTask later
        // inverts to map the crop back to bitmap pixels.
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        // getBitmapRect depends on the view's size, which is known only after layout, so the first
        // crop rectangle is set in a posted runnable.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                RectF rectF = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(rectF);
            }
        });
    }

    private void setUpRatioList() {
        int textColor = UNSELECTED_COLOR;
        // TextView.setTextSize(float) reads this as sp, while the margins below are raw pixels.
        float textSize = 20;
        binding.ratioListGroup.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 20;
        params.rightMargin = 20;

        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
            textView.setText(dataList.get(i).getText());
            textViewList.add(textView);
            binding.ratioListGroup.addView(textView, params);
            // This Integer tag is overwritten a few lines down by the RatioItem, which is the only
            // tag the click handler reads.
            textView.setTag(i);

            if (i == 0) {
                selctedTextView = textView;
            }
            // This writes into the shared static item, but each index always gets the same value,
            // so repeated builds agree.
            dataList.get(i).setIndex(i);
            textView.setTag(dataList.get(i));
            textView.setOnClickListener(mCropRationClick);
        }
        // The first label, "none", is highlighted at the start, matching the unconstrained
        // rectangle set in onShow.
        selctedTextView.setTextColor(SELECTED_COLOR);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the right title image is handled; clicks on any other view are ignored.
        if(id == R.id.iv_title_right){
            PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllow) {
                    if (isAllow) {//同意授权,开始进行操作
                        DialogUtil.showConfirmRreceiptDialog(mContext,
                                "",
                                "点击确定开始转换",
                                new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        applyCropImage();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });

                    }
                }
            },Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    public void applyCropImage() {
        // When decoding failed there is no source image, so no task is started.
        if (mBitmap == null) {
            return;
        }
        CropImageTask task = new CropImageTask();
        task.execute(mBitmap);
    }


    private final class CropImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
        private Dialog dialog;

        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }

        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            dialog.dismiss();
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created here on the UI thread, and onPostExecute and both onCancelled
            // overrides dismiss it.
            dialog = BaseActivity.getLoadingDialog(mContext, R.string.saving_image, false);
            dialog.show();
        }

        /**
         * The image view matrix maps bitmap pixels to view coordinates, so its inverse maps the
         * crop rectangle back to pixels. For example, with scale 0.5 and translation (0, 100), a
         * crop at left 50, top 150, width 200, height 100 maps to left 100, top 100, width 400,
         * height 200.
         */
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            //拿到裁剪框
            RectF cropRect = binding.cropPanel.getCropRect();
            //拿到放大/缩小后的Matrix
            Matrix matrix = binding.mainImage.getImageViewMatrix();
            // getValues fills all nine matrix entries, which Matrix3 needs in order to build its
            // inverse.
            float[] values = new float[9];
            matrix.getValues(values);
            //拿到变化的Matrix3
            Matrix3 matrix3 = new Matrix3(values);
            //拿到逆转的Matrix3
            Matrix3 inverseMatrix = matrix3.inverseMatrix();
            Matrix matrix1 = new Matrix();
            // The inverse is copied back into an android Matrix so that mapRect can transform the
            // rectangle in place.
            matrix1.setValues(inverseMatrix.getValues());
            //在逆转的Matrix3中得到对应的裁剪框
            matrix1.mapRect(cropRect);
            //根据裁剪推算的裁剪图片
            Bitmap bitmap = Bitmap.createBitmap(bitmaps[0],
                    (int) cropRect.left,
                    (int) cropRect.top,
                    (int) (cropRect.width()),
                    (int) (cropRect.height()));
            return bitmap;
        }

        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dialog.dismiss();
            if (bitmap != null) {
                // The file is named with VTBTimeUtils.currentDateParserLong() plus ".jpg", and the
                // success toast shows only when a non-empty path comes back.
                String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap,"dearxy",
                        VTBTimeUtils.currentDateParserLong() +".jpg", true);
                if(!StringUtils.isEmpty(savePath)){
                ToastUtils.showToastOnUiThread(mContext, "保存成功");
                }
            }
        }


    }

}
