/*
 * Click listeners that ignore double taps (see FastClickUtil).
 */
package com.dratavan.cutesound.utils;

import android.view.View;

public class ClickUtil {

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (!FastClickUtil.isFastClick()) {
                listener.onClick(v);
            }
        });
    }
}
