/*
 * Shows the image whose file path arrives in the "path" intent extra, lets the user try filters on
 * it, and saves the result. setUpFliters turns the filters string array into a row of tappable
 * labels, each tagged with its index. Tapping index 0 puts the original back; any other index
 * starts a ProcessingImage task that filters a copy of mBitmap off the main thread. mBitmap stays
 * the untouched original, while fliterBit holds the latest filtered result and is recycled on
 * replacement and on destroy. The title-bar button saves whatever workSpace currently draws.
 */
package com.veltevan.newa.ui.mime.filter;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityFilterBinding;
import com.veltevan.newa.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

public class FilterActivity extends WrapperBaseActivity<ActivityFilterBinding, BasePresenter> {

    /**
     * Original decoded image; filters read a copy of it, and it is what index 0 restores.
     */
    private Bitmap mBitmap; // 原始Bitmap
    /**
     * Latest filtered output on screen; recycled before being replaced so only one filtered bitmap
     * is held.
     */
    private Bitmap fliterBit; // 生成的滤镜Bitmap
    private String[] fliters; // 滤镜名称
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void initView() {
        initToolBar("风格滤镜");
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_down);

        mPath = getIntent().getStringExtra("path");
        // decodeFile yields null for a missing or undecodable file; mBitmap then stays null,
        // nothing is shown and filter labels other than the first do nothing.
        mBitmap = BitmapFactory.decodeFile(mPath);

        if (mBitmap != null) {
            onShow();
        }

        setUpFliters();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

	@Override
	public void bindEvent() {
        setRightImageOnClickListener();
        // Clicks wired through the data-binding variable reach onClickCallback, which only reacts
        // to the title-bar save button.
        binding.setOnClickListener(this::onClickCallback);
	}

    @Override
    public void onClickCallback(View v) {
	    switch(v.getId()){
            case R.id.iv_title_right :
                // Saving needs the storage and camera permissions; when they are refused nothing
                // happens, and when granted a confirm dialog must be accepted before anything is
                // written.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAgree) {
                        if (isAgree) {
                            DialogUtil.showConfirmRreceiptDialog(mContext , "" , "点击确定开始保存" , new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // The capture and save run only inside eventFinish, so they
                                    // wait until the event step reports completion.
                                    VTBEventMgr.getInstance().statEventCommon(FilterActivity.this, new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            // The bitmap is taken from the workSpace view as
                                            // drawn, so it holds the original or the filtered
                                            // image depending on what is displayed, not mBitmap
                                            // itself.
                                            Bitmap bitmap = loadBitmapFromView(binding.workSpace);
                                            if (null != bitmap) {
                                                // Files are named from the current time plus ".jpg";
                                                // the success toast appears only when a non-empty
                                                // path comes back.
                                                String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                LogUtil.e("-------------", "" + savePath);
                                                if (!StringUtils.isEmpty(savePath)) {
                                                    ToastUtils.showShort("保存成功");
                                                }
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void cancel() {

                                }
                            });

                        }

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            default:
                break;
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its size at four bytes per pixel, so a 1080 by
     * 1440 view takes 6,220,800 bytes. A zero width or height makes Bitmap.createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        // 布局完成后计算图片显示区域
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                binding.mainImage.getBitmapRect();
            }
        });
    }

    /**
     * Filters one image per execution: onPreExecute shows the loading dialog, doInBackground
     * filters off the main thread, and onPostExecute or either onCancelled dismisses the dialog.
     */
    private final class ProcessingImage extends
            AsyncTask<Integer, Void, Bitmap> {
        private Dialog dialog;
        private Bitmap srcBitmap;

        @Override
        protected Bitmap doInBackground(Integer... params) {
            int type = params[0];
            if (srcBitmap != null && !srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }

            // Filtering works on a mutable ARGB_8888 copy so mBitmap keeps its original pixels for
            // later resets and other filters.
            Bitmap copy = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            srcBitmap = Bitmap.createBitmap(copy);
            // type is the tapped label's index, so the array's order decides which filter number
            // each name runs.
            return PhotoProcessing.filterPhoto(srcBitmap, type);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            dialog.dismiss();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result == null)
                return;

            // Only the previous filtered bitmap is recycled; mBitmap must survive because index 0
            // displays it again.
            if (fliterBit != null && !fliterBit.isRecycled()) {
                fliterBit.recycle();
            }
            fliterBit = result;
            binding.mainImage.setImageBitmap(fliterBit);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = BaseActivity.getLoadingDialog(mContext, R.string.handing, false);
            dialog.show();
        }
    }

    private final class FliterClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is the label's array index set in setUpFliters, so index 0 is the no-filter
            // entry.
            int what = (Integer) v.getTag();
            if (what == 0) {
                binding.mainImage.setImageBitmap(mBitmap);
            } else if (mBitmap != null) {
                new ProcessingImage().execute(what);
            }
        }
    }

    private void setUpFliters() {
        fliters = getResources().getStringArray(R.array.filters);
        if (fliters == null)
            return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 20;
        params.rightMargin = 20;

        binding.filterGroup.removeAllViews();

        // With a five-name array the labels get tags 0 to 4; tapping tag 3 runs filterPhoto on a
        // copy with type 3.
        for (int i = 0, j = fliters.length; i < j; i++) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(20);
            CharSequence filterText = fliters[i];
            textView.setText(filterText);
            binding.filterGroup.addView(textView, params);
            textView.setTag(i);
            textView.setOnClickListener(new FliterClick());
        }
    }

    @Override
    public void onDestroy() {
        // Only fliterBit is recycled here; mBitmap is not.
        if (fliterBit != null && !fliterBit.isRecycled()) {
            fliterBit.recycle();
        }
        super.onDestroy();
    }
}
