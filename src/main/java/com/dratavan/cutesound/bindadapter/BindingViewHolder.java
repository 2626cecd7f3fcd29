/*
 * Row holder of the data-binding adapters: besides the view lookups of BaseViewHolder, it hands
 * back the binding that the adapter kept on the row's root view.
 */
package com.dratavan.cutesound.bindadapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;

public class BindingViewHolder extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    /**
     * The binding stored under BaseQuickAdapter_databinding_support, else the one data binding
     * knows for the root view; null for a row inflated without binding.
     */
    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        Object tag = itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        if (tag instanceof ViewDataBinding) {
            return (B) tag;
        }
        return (B) DataBindingUtil.getBinding(itemView);
    }
}
