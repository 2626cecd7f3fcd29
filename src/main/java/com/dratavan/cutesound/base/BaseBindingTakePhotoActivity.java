/*
 * Base activity for picking a photo by camera or gallery, cropping it, uploading the compressed
 * file and passing the resulting key to a listener. showTakePhotoOperationDialog offers both
 * sources, and the camera path first asks for the camera permission through
 * checkPermissionListener. After a pick, takeSuccess shows a progress dialog and starts the
 * upload, and onUpload or onUploadFail closes that dialog.
 */
package com.dratavan.cutesound.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.permission.PermissionActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingTakePhotoActivity<V extends ViewDataBinding> extends BaseTakePhotoActivity implements View.OnClickListener {
    private static final String CAMERA_PREFIX = "picture_";
    public V mBinding;
    private OnUploadListener onUploadListener;

    /**
     * Passed to checkPermission; its superPermission callback starts the camera capture.
     */
    PermissionActivity.PermissionCallback checkPermissionListener = new PermissionActivity.PermissionCallback() {
        @Override
        public void superPermission() {
            takePhoto();
        }
    };

    private void takePhoto() {
        // The target file is named picture_ plus the current milliseconds plus .jpg, so each pick
        // gets a fresh name; the parent directory is created when it is missing.
        File file = FileUtil.createFile(this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        CompressConfig config = new CompressConfig.Builder().create();
        getTakePhoto().onEnableCompress(config, false);
        CropOptions cropSize = new CropOptions.Builder().setWithOwnCrop(true).create();
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropSize);
    }

    private void checkPermissionAndStartCamera() {
        checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                this.getClass().getAnnotation(ContentLayout.class).value());
        init();
    }

    protected abstract void init();

    @Override
    public void onClick(View v) {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @SuppressLint("CheckResult")
    @Override
    public void takeSuccess(TResult result) {
        getDialogManager().showProgressDialog(this, "请稍后");
        // Uploads the compressed image path, not the original, and binds the subscription to the
        // activity lifecycle through bindToLifecycle.
        FileModel.get().uploadFile(result.getImage().getCompressPath())
                .compose(bindToLifecycle())
                .subscribe((key, throwable) -> {
                    // A non-null throwable means failure; otherwise key is the upload result and
                    // is passed to onUpload as url.
                    if (throwable != null) {
                        onUploadFail();
                    } else {
                        onUpload(key);
                    }
                });
    }

    /**
     * Notifies the listener only if one is set, and always dismisses the progress dialog opened in
     * takeSuccess.
     */
    public void onUpload(String url) {
        if (onUploadListener != null) {
            onUploadListener.onUploadSuccess(url);
        }
        getDialogManager().dismissDialog();
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }


    protected void showTakePhotoOperationDialog() {
        ButtonItem cameraItem = new ButtonItem("拍照上传", () -> {
            checkPermissionAndStartCamera();
        });
        ButtonItem galleryItem = new ButtonItem("本地相册", () -> {
            // Same target-file setup as takePhoto, but it picks from the gallery, passes true to
            // onEnableCompress and needs no camera permission check.
            File file = FileUtil.createFile(this, CAMERA_PREFIX + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri imageUri = Uri.fromFile(file);
            CompressConfig config = new CompressConfig.Builder().create();
            getTakePhoto().onEnableCompress(config, true);
            CropOptions cropSize = new CropOptions.Builder().setWithOwnCrop(true).create();
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropSize);
        });
        List<ButtonItem> buttonItemList = new ArrayList<>();
        buttonItemList.add(cameraItem);
        buttonItemList.add(galleryItem);
        // Shows both choices with a cancel button labelled 取消.
        getDialogManager().showCommonPopupDialog(buttonItemList, "取消", false);
    }

    public interface OnUploadListener {
        void onUploadSuccess(String url);
    }
}
