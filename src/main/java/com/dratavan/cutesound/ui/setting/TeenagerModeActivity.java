/*
 * Shows whether teenager mode is on and links to the screen that turns it on or off, and to a
 * protection info web page. The state is read in onResume from the cached login user, where
 * securityMode 1 means on and any other value is shown as off. TeenagerPwdActivity updates that
 * cached value on success, so the new state appears as soon as the user comes back here.
 */
package com.dratavan.cutesound.ui.setting;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ProfileDetailBinding2;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@ContentLayout(R.layout.activity_teenager_mode)
public class TeenagerModeActivity extends BaseVmActivity<ProfileDetailBinding2, BaseViewModel> {
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("青少年模式");
        // The same row opens the password screen for both enabling and disabling; that screen
        // picks its mode from the cached securityMode.
        mBinding.tvSeven.setOnClickListener(v -> start(TeenagerPwdActivity.class));
        mBinding.tvEight.setOnClickListener(v -> CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/changwan/static/teenager-protect/"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // With no cached user the layout's default texts and image stay.
        if (UserModel.get().getCacheLoginUserInfo() == null) {
            return;
        }
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            mBinding.ivAvatar.setImageResource(R.drawable.ic_teenage_open);
            mBinding.tvSix.setText("青少年模式-已开启");
            mBinding.tvSeven.setText("关闭青少年模式");
        } else {
            mBinding.ivAvatar.setImageResource(R.drawable.ic_teenage_close);
            mBinding.tvSix.setText("青少年模式-未开启");
            mBinding.tvSeven.setText("开启青少年模式");
        }
    }
}
