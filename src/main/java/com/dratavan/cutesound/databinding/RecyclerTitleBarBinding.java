/*
 * Abstract base that keeps a layout's RecyclerView and TitleBar as public final fields, filled
 * from the constructor after the binding component, root and local field count are passed to
 * ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    protected RecyclerTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
