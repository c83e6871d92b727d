/*
 * Runs the home screen, where each button leads to a different screen. The profile button opens
 * MyActivity. The camera button asks for storage and camera permissions and then opens the camera.
 * Every other button asks for the same permissions, lets the user pick one photo from the album,
 * and hands its path to an editing screen chosen by a numeric tag. Buttons other than the profile
 * one first go through VTBEventMgr.statEventCommon, and the target screen only opens in its
 * eventFinish callback. The mosaic flow compresses the photo with Luban before navigating and
 * shows a loading dialog meanwhile. The free-edit flow launches EditImageActivity through the
 * result launcher, giving it an input path and an output path.
 */
package com.veltevan.newa.ui.mime.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityMainBinding;
import com.veltevan.newa.ui.mime.camera.CameraActivity;
import com.veltevan.newa.ui.mime.crop.CroppingActivity;
import com.veltevan.newa.ui.mime.filter.FilterActivity;
import com.veltevan.newa.ui.mime.mosaic.MosaicActivity;
import com.veltevan.newa.ui.mime.sticker.StickerActivity;
import com.veltevan.newa.utils.GlideEngine;
import com.veltevan.newa.utils.VTBStringUtils;
import com.veltevan.newa.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter>
        implements MainContract.View {

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the result API requires; editImageClick launches through it, and only a
     * RESULT_OK reply enters the branch.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventFirst(this);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        // The binding's listener variable routes clicks from the layout's views to
        // onClickCallback, which branches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // The profile button skips both the permission request and the event step, and returns so
        // nothing below runs.
        if (v.getId() == R.id.iv_my){
            skipAct(MyActivity.class);
            return;
        }
        // The camera button needs all three permissions; if any is refused nothing happens,
        // otherwise the event step runs and CameraActivity opens when it finishes.
        if (v.getId() == R.id.iv_camrea) {
            PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean allPermissionGranted) {
                    if (allPermissionGranted) {
                        VTBEventMgr.getInstance().statEventCommon(MainActivity.this, new VTBEventMgr.EventCallback() {
                            @Override public void eventFinish() {
                                skipAct(CameraActivity.class);
                            }
                        });
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            return;
        }
        // Every remaining id passes through the event step first, and only inside eventFinish is
        // the id mapped to a start tag; for example, tv_02 gives start(4), which ends in the image
        // editor. An id matching no case still triggers the event step but opens nothing.
        VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
            @Override public void eventFinish() {
                switch (v.getId()) {
                    case R.id.tv_01:
                        start(3);
                        break;
                    case R.id.tv_02:
                        start(4);
                        break;
                    case R.id.tv_03:
                        start(5);
                        break;
                    case R.id.iv_01:
                        start(1);
                        break;
                    case R.id.iv_02:
                        start(2);
                        break;
                }
            }
        });
    }

    @Override
    public void networkstateChange(boolean isNetOk) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Builds the editor request: file_path carries the picked original, and extra_output carries a
     * new .jpg path made from the base directory and the current time, so each edit gets its own
     * output name; the result comes back through launcher.
     */
    private void editImageClick(String path) {
        Intent intent = new Intent(mContext, EditImageActivity.class);
        // 传入原图
        intent.putExtra("file_path", path);
        // 传出编辑后的图片
        intent.putExtra("extra_output", VTBStringUtils.getBaseFilePath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
        launcher.launch(intent);
    }

    /**
     * Maps tag to a screen after the picker: 1 is mosaic (after compression), 2 filter, 3 sticker,
     * 4 the free editor and 5 crop. Each flow first needs the same three permissions as the
     * camera; a denial or a cancelled picker leaves the user on this screen.
     */
    private void start(int tag) {
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allPermissionGranted) {
                if (allPermissionGranted) {
                    // setCount(1) caps the picker at one photo, which is why only photos.get(0) is
                    // read.
                    EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                            .setCount(1).setFileProviderAuthority("com.txjxyd.mrmtxj.fileprovider")
                            .start(new SelectCallback() {
                                @Override public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    String path = photos.get(0).path;
                                    // Every screen except the editor receives the path under the
                                    // key "path" in this bundle; the editor takes it as an intent
                                    // extra instead.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("path", path);
                                    switch (tag){
                                        case 1:
                                            // The dialog stays up until Luban reports success or
                                            // failure, and both callbacks hide it.
                                            showLoadingDialog();
                                            Luban.with(mContext)
                                                    .load(path)
                                                    .ignoreBy(100)
                                                    .setCompressListener(new OnCompressListener() {
                                                        @Override
                                                        public void onStart() {

                                                        }

                                                        @Override
                                                        public void onSuccess(File file) {
                                                            hideLoadingDialog();
                                                            // Overwrites the original path so the mosaic screen
                                                            // receives the compressed file.
                                                            bundle.putString("path", file.getPath());
                                                            skipAct(MosaicActivity.class, bundle);
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // On failure the user sees the error message and no
                                                            // screen opens.
                                                            ToastUtils.showShort(e.getMessage());
                                                            hideLoadingDialog();
                                                        }
                                                    }).launch();
                                            break;
                                        case 2:
                                            skipAct(FilterActivity.class, bundle);
                                            break;

                                        case 3:
                                            skipAct(StickerActivity.class, bundle);
                                            break;

                                        case 4:
                                            editImageClick(path);
                                            break;

                                        case 5:
                                            skipAct(CroppingActivity.class, bundle);
                                            break;
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
