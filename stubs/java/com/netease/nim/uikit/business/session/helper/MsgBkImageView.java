// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The chat background image: fills the view, cropped. */
public class MsgBkImageView extends AppCompatImageView {
    public MsgBkImageView(Context context) {
        this(context, null);
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
