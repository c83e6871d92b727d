/*
 * Shows a CameraX preview and takes photos, with a back button, a torch toggle and a front/back
 * lens switch. Each time the screen resumes it asks for storage and camera permissions; once they
 * are granted it picks the back lens and startCamera builds a new Preview and ImageCapture,
 * unbinds everything and binds both to this activity's lifecycle. It keeps the returned Camera for
 * torch control. The lens switch replaces cameraSelector and rebinds the same way. The shutter
 * writes a timestamped JPEG into a "dearxy" folder, then on success plays a shutter sound and
 * passes the path to refreshAlbumOnBitmap.
 */
package com.veltevan.newa.ui.mime.camera;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityCameraBinding;
import com.veltevan.newa.utils.VTBStringUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * Stays null until a bind succeeds, which needs the permission grant, so the torch handler
     * checks it first.
     */
    private Camera camera;//绑定use case得到的一个对象，用于启动闪光灯
    /**
     * Null until permissions are granted; the lens switch and the torch handler both depend on it
     * being set.
     */
    private CameraSelector cameraSelector;//相机选择器
    private Preview preview;//预览实例
    private ImageCapture imageCapture;//拍照实例
    private String savePath;//照片保存路径
    /**
     * Torch state is tracked only here and is not read back from the camera, so it is flipped by
     * hand after each enableTorch call.
     */
    private boolean isFlashlamp = false;
    private ProcessCameraProvider cameraProvider = null;
    /**
     * MediaPlayer.setVolume takes 0.0 to 1.0 per channel, so this is full volume on both sides.
     */
    private static final float BEEP_VOLUME = 1.00f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Any view id not listed here falls through and nothing happens.
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;

            case R.id.iv_flashlamp: //闪光灯
                // 前置摄像头不支持闪光灯
                // Without camera permission no camera is bound, so the torch does nothing.
                if (camera == null || cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_FRONT)) {
                    return;
                }
                if (isFlashlamp) {
                    camera.getCameraControl().enableTorch(false);
                } else {
                    camera.getCameraControl().enableTorch(true);
                }
                isFlashlamp = !isFlashlamp;
                // The off icon is aa_yhk_zd and the on icon is aa_yhk_kai; the icon is picked from
                // the flag just updated above.
                binding.ivFlashlamp.setImageResource(!isFlashlamp ? R.mipmap.aa_yhk_zd : R.mipmap.aa_yhk_kai);
                break;

            case R.id.iv_kuaimen: //快门
                takePhoto();
                break;

            case R.id.iv_switch: //切换摄像头
                // Switching to the front lens clears the flag and icon, since the torch button
                // does nothing on that lens. Without camera permission no lens is chosen.
                if (cameraSelector == null) {
                    return;
                }
                // getLensFacing returns a boxed Integer, so equals compares the value with the
                // autoboxed constant rather than comparing references.
                if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)) {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build();
                    isFlashlamp = false;
                    binding.ivFlashlamp.setImageResource(!isFlashlamp ? R.mipmap.aa_yhk_zd : R.mipmap.aa_yhk_kai);
                } else {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
                            .build();
                }
                // startCamera unbinds the old use cases before binding new ones to the new
                // selector, so only one lens is ever bound.
                startCamera();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so after a grant the back lens is always chosen again; a user
        // who switched to the front lens and left the screen comes back to the back lens.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllow) {
                if (isAllow) {//同意授权,开始进行操作
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    startCamera();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The provider stays null if startCamera never ran, for example when permission was
        // refused.
        if (cameraProvider != null) {
            cameraProvider.shutdown();
        }
    }

    //打开相机
    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            // get() blocks the calling main thread until the provider is ready; if it fails, the
            // exception is only printed and no new camera is bound.
            cameraProvider = cameraProviderFuture.get();
            // New Preview and ImageCapture instances are built on every call, so takePhoto always
            // uses the capture bound with the current lens.
            preview = new Preview.Builder()
                    .build();
            imageCapture = new ImageCapture.Builder()
                    .build();
            try {
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                // The preview surface is attached only after a bind has returned a Camera.
                if (preview != null && binding.surfacePreview != null && camera != null) {
                    preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
                }
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     */
    private final void takePhoto() {
        // The capture use case exists only after startCamera has run, which is after permission is
        // granted.
        if (imageCapture == null) {
            return;
        }
        String fileUri = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File dir = new File(fileUri);
        // mkdir creates only the last folder level, and its result is not checked.
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The name is the current time in milliseconds, so two shots taken in the same millisecond
        // would get the same file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(fileUri, fileName);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile)
                .build();
        // The main executor makes both callbacks run on the UI thread, so they can touch the UI
        // and show toasts directly.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                // savePath is set only after a capture succeeds.
                savePath = saveFile.getPath();
                playerScanWav(mContext);
                VTBStringUtils.refreshAlbumOnBitmap(mContext,savePath);
            }

            @Override
            public void onError(ImageCaptureException exception) {
                // The int error code from the failed capture is passed straight to
                // ToastUtils.showShort.
                ToastUtils.showShort(exception.getImageCaptureError());
            }
        });
    }

    /**
     * 播放快门声音
     */
    private final void playerScanWav(Context context) {
        // Each shot creates its own player, and the completion listener releases that player once
        // its sound has finished.
        final MediaPlayer player = MediaPlayer.create(context, R.raw.kuaimen);
        player.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
