/*
 * The container (id status_layout) that holds a screen's content and on which the status pages
 * are laid. Its child loading_more is the paging line: showPageLoading shows it as loading,
 * showPageError shows the error text and makes it retry on tap.
 */
package com.dratavan.cutesound.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tiaopi.live.R;

public class StatusLayout extends FrameLayout {

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPageLoading() {
        View loadingMore = findViewById(R.id.loading_more);
        if (loadingMore == null) {
            return;
        }
        loadingMore.setVisibility(VISIBLE);
        loadingMore.setOnClickListener(null);
        if (loadingMore instanceof TextView) {
            ((TextView) loadingMore).setText("加载中...");
        }
    }

    public void showPageError(int text, OnClickListener listener) {
        View loadingMore = findViewById(R.id.loading_more);
        if (loadingMore == null) {
            return;
        }
        loadingMore.setVisibility(VISIBLE);
        loadingMore.setOnClickListener(listener);
        if (loadingMore instanceof TextView && text != 0) {
            ((TextView) loadingMore).setText(text);
        }
    }
}
