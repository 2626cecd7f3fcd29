/*
 * Base of the fragments built on a view model and data binding: the view model is made with
 * creatModel in onCreate, or earlier when asked for first (a pager tells a fragment it is shown
 * before creating it); once BaseBindingFragment has bound the @ContentLayout layout, the binding
 * gets the view model (variable viewModel, when the layout's variable is of its type) and this
 * fragment as click listener (variable click).
 * The view model is cleared when the fragment is destroyed.
 */
package com.dratavan.cutesound.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.BR;

public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<V> {
    protected VM viewModel;

    protected abstract VM creatModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getViewModel();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        try {
            mBinding.setVariable(BR.viewModel, viewModel);
        } catch (ClassCastException e) {
            // The layout's viewModel is of another type (a list layout under a plain view model);
            // such screens fill their views themselves.
        }
        mBinding.setVariable(BR.click, this);
        return view;
    }

    public V getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        if (viewModel == null) viewModel = creatModel();
        return viewModel;
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onCleared();
        }
        super.onDestroy();
    }
}
