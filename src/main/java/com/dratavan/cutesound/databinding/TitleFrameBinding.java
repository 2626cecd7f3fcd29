/*
 * Holds the content FrameLayout and the TitleBar of a layout as public final fields, set once by
 * the constructor after ViewDataBinding is built. It has no bindable variables.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    protected TitleFrameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout contentContainer
        , com.dratavan.cutesound.base.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
    }

}
