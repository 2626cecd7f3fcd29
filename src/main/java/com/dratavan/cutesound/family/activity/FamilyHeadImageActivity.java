/*
 * Shows the family icon at full screen height and lets the user replace it. The current icon URL
 * arrives in the "pic" extra. The title bar action opens the Matisse image picker, and the picked
 * path is previewed with the restore, confirm and hint controls shown. Restore goes back to the
 * original URL and hides those controls. Confirm uploads the picked file, then submits the
 * returned URL through FamilyRepository.applyUnchecked together with the old URL; success toasts
 * and closes the screen, and a rejected response toasts the server message.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.ActivityFamilyHeadImageBinding;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ScreenUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import chat.render.MatisseImageLoader;

/**
 * 家族头像
 */
@ContentLayout(R.layout.activity_family_head_image)
public class FamilyHeadImageActivity extends BaseVmActivity<ActivityFamilyHeadImageBinding, BaseViewModel> {

    /**
     * Original icon URL from the intent. It is shown at start and on restore, and sent as the last
     * argument to applyUnchecked.
     */
    private String picUrl;
    /**
     * Overwritten with the upload result just before it is submitted.
     */
    private String uploadedUrl = "";
    /**
     * Null until the picker returns a result. The confirm button becomes visible only after this
     * is set.
     */
    private String selectedImagePath; //选中的图片路径

    /**
     * Picker settings are applied one by one. The 23 passed last equals the requestCode that
     * onActivityResult checks.
     */
    private void pickImage() {
        SelectionCreator selection = Matisse.from(this).choose(MimeType.ofImage());        // 选择 mime types.
        selection.countable(true);
        selection.theme(R.style.Matisse_Zhihu);     // 主题样式
        selection.capture(false);
        selection.originalEnable(true);
        selection.maxOriginalSize(10);
        selection.imageEngine(new MatisseImageLoader());    // 图片加载器
        selection.forResult(23);

    }

    public static void start(Context context, String pic) {
        Intent it = new Intent(context, FamilyHeadImageActivity.class);
        it.putExtra("pic", pic);
        context.startActivity(it);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族图标");
        picUrl = getIntent().getStringExtra("pic");
        // The image view is stretched to the full screen height so the preview fills the screen
        // vertically.
        int heightPixels = ScreenUtils.getScreenHeight(
                getApplicationContext());
        // Restore, confirm and hint start hidden and appear only once a new picture has been
        // picked.
        mBinding.restoreButton.setVisibility(View.GONE);
        mBinding.sureButton.setVisibility(View.GONE);
        mBinding.hintView.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = mBinding.imageView.getLayoutParams();
        layoutParams.height = heightPixels;
        mBinding.imageView.setLayoutParams(layoutParams);
        ImageLoadUtils.loadImage(mBinding.imageView.getContext(), picUrl, mBinding.imageView);
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_title_right) {
            @Override
            public void performAction(View view) {
                pickImage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request 23 with result -1, the value of Activity.RESULT_OK. A cancelled
        // pick leaves the screen unchanged.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            //获取图片选择库返回的图片路径
            selectedImagePath = Matisse.obtainPathResult(data).get(0);     // 获取选中图片path
            ImageLoadUtils.loadImage(mBinding.imageView.getContext(), selectedImagePath,
                    mBinding.imageView);
            mBinding.restoreButton.setVisibility(View.VISIBLE);
            mBinding.sureButton.setVisibility(View.VISIBLE);
            mBinding.hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.restore:
                ImageLoadUtils.loadImage(mBinding.imageView.getContext(), picUrl, mBinding.imageView);
                mBinding.restoreButton.setVisibility(View.GONE);
                mBinding.sureButton.setVisibility(View.GONE);
                mBinding.hintView.setVisibility(View.GONE);
                break;
            case R.id.sure: //确认上传
                // Upload first, then apply. The apply request needs the URL that the upload
                // returns, so it is started inside the res -> lambda. The e -> lambda calls
                // onUploadFail. An apply response that is not successful only shows its message
                // and keeps the screen open.
                mCompositeDisposable.add(FileModel.get().uploadFile(selectedImagePath)
                        .compose(this.bindToLifecycle())
                        .doOnError(e -> {
                            onUploadFail();
                        }).subscribe(res -> {
                            uploadedUrl = res;
                            //上传成功后，申请新头像
                            mCompositeDisposable.add(FamilyRepository.get().applyUnchecked(uploadedUrl,
                                    FamilyRepository.get().getCurrentFamily().getFamilyId(), 1, picUrl)
                                    .subscribe(response -> {
                                        if (response.isSuccess()) {
                                            Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        } else {
                                            Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }, e -> onUploadFail()));
                        }, e -> {
                        }));
                break;
        }
    }

    /**
     * Toasts the failure and dismisses the dialog held by the dialog manager.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }
}
