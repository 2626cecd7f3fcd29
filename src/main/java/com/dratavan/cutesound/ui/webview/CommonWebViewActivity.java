/*
 * Shows a web page (extra "url") in a WebView under the title bar, with the page's own title and a
 * thin progress line. The page talks to the app through JSInterface, published as "androidJsObj".
 * Back goes back in the page history before it closes the screen. A page that sets up its top bar
 * (ShareH5Event) can then be shared to a friend from the share dialog.
 */
package com.dratavan.cutesound.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Also listens to the share dialog. Only in-app sharing does anything; the other items are left
 * empty.
 */
public class CommonWebViewActivity extends BaseActivity implements ShareDialog.OnShareDialogItemClick {
    /**
     * Protected, so DialogWebViewActivity puts its url under the same extra key that onCreate
     * reads.
     */
    protected static final String KEY_URL = "url";
    /**
     * Second-operator code of SelectFriendActivity for sharing a web card with a note.
     */
    private static final int SHARE_H5_TO_FRIEND = 103;

    protected WebView webView;
    protected JSInterface jsInterface;
    private ProgressBar progressBar;
    /**
     * Replaced by each ShareH5Event. It stays null until a page posts one, and until then in-app
     * sharing does nothing.
     */
    private WebJsBeanInfo shareInfo;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        // The title starts empty and is filled in later by onReceivedTitle.
        initTitle333Bar("");
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The bridge gets this activity and the WebView. It is published under the same name that
        // onDestroy removes.
        jsInterface = new JSInterface(this, webView);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // For example, progress 40 shows the bar at 40 and progress 100 hides it. A later
                // load shows it again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Skips empty titles and titles that start with http, so the screen never shows an
                // address as its title.
                if (mTitleBar != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    mTitleBar.setTitle(title);
                }
            }
        });

        // Events are taken until the activity is destroyed and are handled on the main thread. The
        // empty error handler keeps errors out of RxJava's global handler, though an error still
        // ends the subscription.
        RxBus.get().toObservable(ShareH5Event.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> shareInfo = event.getWebJsBeanInfo(), e -> {
                });

        String url = getIntent().getStringExtra(KEY_URL);
        // With no url, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The bridge is removed before destroy, so page scripts can no longer call into the
            // activity.
            webView.removeJavascriptInterface("androidJsObj");
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onInAppSharingItemClick() {
        // Needs a page to have posted share data that has a data part; otherwise the tap is
        // ignored.
        if (shareInfo != null && shareInfo.getData() != null) {
            SelectFriendActivity.startForResultWithH5(this, SHARE_H5_TO_FRIEND, shareInfo.getData());
        }
    }

    @Override
    public void onInShareHomeClick() {
    }

    @Override
    public void onReportItemClick() {
    }

    @Override
    public void onDeleteItemClick() {
    }

    @Override
    public void onSetPrivateItemClick() {
    }
}
