// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.widget.TextView;

/** Puts a message text into a view; no emoji images are bundled, so emoji codes show as typed. */
public class MoonUtil {
    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }
}
