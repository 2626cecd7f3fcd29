/*
 * Controls an in-room web mini game that switches between a full panel (rootView, which holds the
 * WebView) and a small logo button. The constructor loads the logo, makes a click on it expand the
 * panel, and loads the game page. updateGameConfig swaps the page, minimize and expand animate
 * between the two views, and closeGame hides both and blanks the page. The page talks back through
 * a JavaScript bridge that can close or minimize the game and read playCollection, while
 * notifyUpMic and notifyDownMic call into the page. When any of these animations ends, the view
 * that shrank is set to GONE.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.JSInterface;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

public class MiniGameFloatView implements View.OnClickListener {
    private View rootView;
    private WebGameConfigInfo gameConfig;
    private WebView webView;
    private GameJsBridge gameJsBridge;
    private ImageView logoView;

    public MiniGameFloatView(View view, ImageView logoView, WebGameConfigInfo gameConfigInfo) {
        rootView = view;
        this.logoView = logoView;
        gameConfig = gameConfigInfo;
        webView = view.findViewById(R.id.webview);
        ImageLoadUtils.loadImage(logoView.getContext(), gameConfigInfo.miniLogo, logoView, R.drawable
                .default_cover);
        logoView.setOnClickListener(this);
        // Draws the logo above its siblings so the panel cannot cover it.
        logoView.bringToFront();
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Color 0 together with zero background alpha makes the WebView transparent, so only the
        // page's own content shows over the room.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        gameJsBridge = new GameJsBridge(rootView.getContext(), webView, this);
        // The bridge is registered before loadUrl so the page's scripts can find androidJsObj on
        // the first load.
        webView.addJavascriptInterface(gameJsBridge, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        String userAgent = webView.getSettings().getUserAgentString();
        // A fixed marker is appended to the default user agent, which lets the page detect that it
        // runs inside this app.
        userAgent += "mengshengAppAndroid";
        webView.getSettings().setUserAgentString(userAgent);
        webView.loadUrl(gameConfig.h5Url);
    }

    @Override
    public void onClick(View v) {
        expand();
    }

    public void updateGameConfig(WebGameConfigInfo gameConfigInfo) {
        //如果h5Url相同不刷新页面，只展开
        if (gameConfig == null || gameConfig.h5Url == null || !gameConfig.h5Url.equals(gameConfigInfo.h5Url)) {
            this.gameConfig = gameConfigInfo;
            webView.loadUrl(gameConfig.h5Url);
            ImageLoadUtils.loadImage(logoView.getContext(), gameConfigInfo.miniLogo, logoView, R.drawable.default_cover);
        } else {
            if (rootView.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        expand();
    }

    public void minimize() {
        logoView.setVisibility(View.VISIBLE);
        // The logo starts at zero scale so it can grow in after the panel has shrunk.
        logoView.setScaleX(0);
        logoView.setScaleY(0);
        rootView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rootView.setVisibility(View.GONE);
                // The listener must be cleared here. A ViewPropertyAnimator keeps its listener
                // between runs, so the one left by expand would hide the logo again when this grow
                // finishes.
                logoView.animate().setListener(null).scaleX(1).scaleY(1).start();
            }
        }).start();
    }

    public void expand() {
        rootView.setVisibility(View.VISIBLE);
        rootView.setScaleX(0);
        rootView.setScaleY(0);
        logoView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                logoView.setVisibility(View.GONE);
                // Cleared for the same reason: without this, the listener that minimize left on
                // rootView would set the panel to GONE after it grows back.
                rootView.animate().setListener(null).scaleX(1).scaleY(1).start();
            }
        }).start();
    }

    public void closeGame() {
        // Clears the shared room game config as well as the local one, so getPlayCollection2
        // returns -1 from now on.
        AvRoomDataManager.get().setGameConfig(null);
        gameConfig = null;
        // If both views are already hidden, there is nothing to animate.
        if (rootView.getVisibility() == View.GONE && logoView.getVisibility() == View.GONE) {
            return;
        }
        if (rootView.getVisibility() == View.VISIBLE) {
            logoView.setVisibility(View.GONE);
            rootView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rootView.setVisibility(View.GONE);
                    // Loading a blank page once the panel is gone stops the game page.
                    webView.loadUrl("about:blank");
                }
            }).start();
        } else {
            // The panel is already off screen in this branch, so it is hidden and blanked at once
            // and only the logo shrinks.
            rootView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            logoView.animate().scaleX(0).scaleY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    logoView.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    /**
     * Returns -1 when no game config is set, for example after closeGame.
     */
    private int getPlayCollection2() {
        if (gameConfig != null) {
            return gameConfig.playCollection;
        }
        return -1;
    }

    /**
     * Calls the page's userUpMicHandler with the given position.
     */
    public void notifyUpMic(int position) {
        if (gameJsBridge != null) {
            gameJsBridge.callJsInterface("userUpMicHandler", position);
        }
    }

    public void notifyDownMic() {
        if (gameJsBridge != null) {
            gameJsBridge.callJsInterface("userDownMicHandler");
        }
    }

    private static class GameJsBridge extends JSInterface {
        private MiniGameFloatView gameView;

        public GameJsBridge(Context context, WebView webView, MiniGameFloatView gameView) {
            super(context, webView);
            this.gameView = gameView;
        }

        @JavascriptInterface
        public void closeMiniGame() {
            handler.post(() -> this.gameView.closeGame());
        }

        @JavascriptInterface
        public void minimizeMiniGame() {
            handler.post(() -> this.gameView.minimize());
        }

        @JavascriptInterface
        public int getPlayCollection() {
            return gameView.getPlayCollection2();
        }
    }
}
