/*
 * Sets the title and loads a fixed path under UriProvider.JAVA_WEB_URL into the layout's WebView
 * to show the withdrawal rules.
 */
package com.dratavan.cutesound.ui.withdraw;

import android.os.Bundle;
import android.webkit.WebView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.UriProvider;

public class WithdrawRuleActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_rule);
        initTitleBar("提现规则");
        mWebView = findViewById(R.id.wv_view);
        mWebView.loadUrl(UriProvider.JAVA_WEB_URL + "/changwan/static/withdraw/");
    }


}
