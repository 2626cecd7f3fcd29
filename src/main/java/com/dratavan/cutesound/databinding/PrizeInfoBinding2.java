/*
 * Binding base with no view fields of its own; it only keeps a protected PrizeInfo that subclasses
 * assign, null until then.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeInfoBinding2 extends ViewDataBinding {
    protected PrizeInfo prizeInfo;

    protected PrizeInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
