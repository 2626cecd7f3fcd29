/*
 * Holds the title bar and submit label of a proxy charge screen, plus a slot for its
 * ProxyChargeVm.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm;

public abstract class ProxyChargeBinding  extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView submitView;
    /**
     * Null until subclass code assigns a ProxyChargeVm; nothing in this class sets it.
     */
    protected ProxyChargeVm mViewModel;

    protected ProxyChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , TextView submitView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.submitView = submitView;
    }

}
