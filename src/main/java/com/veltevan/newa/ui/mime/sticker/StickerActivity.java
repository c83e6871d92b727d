/*
 * Opens the image named by the "path" intent extra and lets the user pick a sticker category and
 * then a sticker from two horizontal lists inside a view flipper. Each chosen asset is added to a
 * sticker panel above the image. Saving passes through a confirm dialog, then an event-manager
 * callback, then a background task that draws every placed sticker onto the image and writes the
 * result to the gallery. The image loader singleton is configured once per process on the first
 * visit. The lists are set up only when the source image decodes.
 */
package com.veltevan.newa.ui.mime.sticker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityStickerBinding;
import com.veltevan.newa.ui.adapter.StickerTwoAdapter;
import com.veltevan.newa.ui.adapter.StickerTypeTwoAdapter;
import com.veltevan.newa.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.view.StickerItem;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class StickerActivity extends WrapperBaseActivity<ActivityStickerBinding, BasePresenter> {

    public ImageViewTouch mainImage;
    private Bitmap mBitmap;
    private StickerTwoAdapter mStickerAdapter;
    private SaveStickersTask mSaveTask;
    private String mPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sticker);
    }

    @Override
    public void initView() {
        checkInitImageLoader();
        initToolBar("贴纸");

        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_down);

        mainImage = binding.mainImage;
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        // If the file cannot be decoded, onShow is skipped, leaving the image and both lists
        // unset.
        if (mBitmap != null) {
            onShow();
        }
        VTBEventMgr.getInstance().statEventActivity(this);

    }

    /**
     * The loader is a process-wide singleton, so it is configured only when not yet initialised;
     * later visits reuse the first configuration.
     */
    protected void checkInitImageLoader() {
        if (!ImageLoader.getInstance()
                .isInited()) {
            initImageLoader();
        }
    }

    private void initImageLoader() {
        File cacheDir = StorageUtils.getCacheDirectory(this);
        // maxMemory is the heap limit in bytes, and the memory cache gets a fifth of it: for
        // example, 268,435,456 bytes gives an LRU cache of 53,687,091 bytes.
        int memoryCacheSize = (int) Runtime.getRuntime()
                .maxMemory();

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .build();

        // Cached and decoded sizes are capped at 480 by 800, loads run on three threads in FIFO
        // order, and the disk cache in the app cache directory has no size limit.
        @SuppressWarnings("deprecation") ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).memoryCacheExtraOptions(480, 800)
                .defaultDisplayImageOptions(options).diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(3)
                .threadPriority(3)
                .tasksProcessingOrder(QueueProcessingType.FIFO).denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(memoryCacheSize / 5))
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(this))
                .imageDecoder(new BaseImageDecoder(false))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }


    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.back_to_type:
                // The flipper holds two pages, categories then stickers; this steps back from the
                // sticker page to the category list.
                binding.flipper.showPrevious();
                break;
            case R.id.iv_title_right:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Saving waits for the event manager's callback, so applyStickers runs
                        // only after both the confirm and that callback.
                        VTBEventMgr.getInstance().statEventCommon(StickerActivity.this, new VTBEventMgr.EventCallback() {
                            @Override
                            public void eventFinish() {
                                applyStickers();
                            }
                        });

                    }

                    @Override
                    public void cancel() {

                    }
                });


                break;
        }
    }

    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        binding.mainImage.setScaleEnabled(false);
        // Both flips between the category page and the sticker page animate upward.
        binding.flipper.setInAnimation(mContext, R.anim.in_bottom_to_top);
        binding.flipper.setOutAnimation(mContext, R.anim.out_bottom_to_top);

        binding.stickersTypeList.setHasFixedSize(true);
        LinearLayoutManager stickerTypeLayoutManager = new LinearLayoutManager(mContext);
        stickerTypeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.stickersTypeList.setLayoutManager(stickerTypeLayoutManager);
        StickerTypeTwoAdapter stickerTypeAdapter = new StickerTypeTwoAdapter(this);
        binding.stickersTypeList.setAdapter(stickerTypeAdapter);

        binding.stickersList.setHasFixedSize(true);
        LinearLayoutManager stickerLayoutManager = new LinearLayoutManager(mContext);
        stickerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.stickersList.setLayoutManager(stickerLayoutManager);
        mStickerAdapter = new StickerTwoAdapter(this);
        binding.stickersList.setAdapter(mStickerAdapter);
    }

    /**
     * Loads one category folder's images into the sticker list before flipping forward, so the
     * page already shows the new set as it slides in.
     */
    public void swipToStickerDetails(String resFolder) {
        mStickerAdapter.addStickerImages(resFolder);
        binding.flipper.showNext();
    }

    public void selectedStickerItem(String stickerFolder) {
        // If the asset cannot be opened, the panel receives null, because the loader below returns
        // null in that case.
        binding.stickerPanel.addBitImage(getImageFromAssetsFile(stickerFolder));
    }

    /**
     * Opens a path relative to the assets root; on IOException the stack trace is printed and null
     * is returned.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Resources res = getResources();
        AssetManager am = res.getAssets();
        Bitmap image = null;
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    public void applyStickers() {
        // Keeps one save at a time: a task left from an earlier confirm is cancelled before a new
        // one starts on the current mBitmap.
        if (mSaveTask != null) {
            mSaveTask.cancel(true);
        }

        mSaveTask = new SaveStickersTask(this);
        mSaveTask.execute(mBitmap);
    }

    /**
     * handleImage is given a canvas and a matrix m to draw the stickers with, and onPostResult
     * receives the finished bitmap to save.
     */
    private final class SaveStickersTask extends StickerTwoTask {

        public SaveStickersTask(StickerActivity ctx) {
            super(ctx);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            LinkedHashMap<Integer, StickerItem> addItems = binding.stickerPanel.getBank();

            // getBank returns a LinkedHashMap, so stickers are drawn in the order they were added
            // and later ones land on top. postConcat changes each item's own matrix in place,
            // appending m to the transform the sticker had on the panel.
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                item.matrix.postConcat(m);
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // The panel is emptied before the save, and the activity then finishes without setting
            // a result for its caller.
            binding.stickerPanel.clear();
            VtbFileUtil.saveImageToGalleryJPG(mContext, result, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            ToastUtils.showToastOnUiThread(mContext, "保存成功");
            finish();
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public static Dialog getLoadingDialog(Context context, int msgId, boolean cancelable) {
        return getLoadingDialog(context, context.getString(msgId), cancelable);
    }

    /**
     * Only builds the dialog with the given message and cancel setting; showing and dismissing it
     * are left to the caller.
     */
    public static Dialog getLoadingDialog(Context context, String msg,
                                          boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage(msg);
        return dialog;
    }
}
