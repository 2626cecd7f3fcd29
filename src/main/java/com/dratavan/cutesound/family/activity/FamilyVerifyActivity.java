/*
 * Shows the waiting-for-review state of a family application. init fills the footer with a contact
 * number taken from the cached init data. Tapping the copy button puts whatever the footer shows
 * onto the system clipboard.
 */
package com.dratavan.cutesound.family.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TitleBarDetailBinding;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * 等待审核中状态
 */
@ContentLayout(R.layout.activity_family_verify)
public class FamilyVerifyActivity extends BaseVmActivity<TitleBarDetailBinding, BaseViewModel> {

    private ClipData clipData;
    private ClipboardManager clipboardManager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyVerifyActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("审核状态");
        // The title bar's back action just closes this screen.
        mTitleBar.setLeftClickListener((v) -> finish());
        // If there is no cached init data, the footer keeps its layout text. A null or empty
        // contact number is written as an empty string.
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            mBinding.tvFooter.setText(TextUtils.isEmpty(initInfo.getFamilyWeiXinNo()) ? "" : initInfo.getFamilyWeiXinNo());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_copy:
                // The copied text is whatever tvFooter currently shows, which can be an empty
                // string when no number was available.
                clipboardManager  = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("Label", mBinding.tvFooter.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToast("复制成功");
                break;
            default:
                break;
        }
    }

}
