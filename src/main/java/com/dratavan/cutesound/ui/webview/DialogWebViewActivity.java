/*
 * A web page shown as a sheet over the current screen: it takes the bottom of the window (heightDp
 * high, or 70% of the screen when 0), shows the title bar only when showTitle is set, and with
 * transparent set lets the page draw over a see-through background. Needs a translucent theme in
 * the manifest.
 */
package com.dratavan.cutesound.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.tiaopi.live.R;

public class DialogWebViewActivity extends CommonWebViewActivity {
    private static final String KEY_SHOW_TITLE = "showTitle";
    private static final String KEY_TRANSPARENT = "transparent";
    private static final String KEY_HEIGHT = "heightDp";

    public static void start(Context context, String url) {
        start(context, url, false);
    }

    public static void start(Context context, String url, boolean showTitle) {
        start(context, url, showTitle, false, 0);
    }

    public static void start(Context context, String url, boolean showTitle, boolean transparent, int heightDp) {
        Intent intent = new Intent(context, DialogWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHOW_TITLE, showTitle);
        intent.putExtra(KEY_TRANSPARENT, transparent);
        intent.putExtra(KEY_HEIGHT, heightDp);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int heightDp = getIntent().getIntExtra(KEY_HEIGHT, 0);
        int height = heightDp > 0
                ? (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f)
                : (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        if (!getIntent().getBooleanExtra(KEY_SHOW_TITLE, false) && mTitleBar != null) {
            mTitleBar.setVisibility(View.GONE);
        }
        if (getIntent().getBooleanExtra(KEY_TRANSPARENT, false)) {
            findViewById(R.id.web_root).setBackgroundColor(Color.TRANSPARENT);
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
