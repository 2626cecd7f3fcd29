/*
 * Entry page for account cancellation. Tapping tv_off checks the cached login user in a fixed
 * order: a bound phone, then real-name certification, then it opens the code-entry page and closes
 * itself. A missing cached user makes the tap do nothing.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class LogoutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_logout);
        this.initTitleBar("帐号注销");
        this.findView(R.id.tv_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Without a bound phone the user is sent to bind one first, and this page stays
                // open.
                if (!userInfo.isBindPhone()) {
                    startActivity(new Intent(LogoutActivity.this, BinderPhoneActivity.class));
                    return;
                }
                // Certification is checked only after the phone check passes.
                if (!userInfo.isCertified()) {
                    // 跳转到实名认证页面
                    CommonWebViewActivity.start(LogoutActivity.this, UriProvider.getMengshengRealNamePage());
                    return;
                }

                // The page finishes only on this path, so returning from the binding or
                // certification pages lands here again.
                startActivity(new Intent(LogoutActivity.this, LogoutCodeActivity.class));
                finish();
            }
        });
    }
}
