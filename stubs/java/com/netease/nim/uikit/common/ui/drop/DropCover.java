// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The layer over the screen on which an unread badge is dragged away. */
public class DropCover extends View {
    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
