/*
 * Base of the activities built on a view model and data binding: onCreate makes the view model
 * with creatModel, sets the @ContentLayout layout through data binding, hands the binding the view
 * model (variable viewModel, when the layout's variable is of its type) and this activity as click
 * listener (variable click), then calls init.
 * The view model is cleared when the activity is destroyed.
 */
package com.dratavan.cutesound.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

public abstract class BaseVmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public V mBinding;
    protected VM viewModel;

    protected abstract VM creatModel();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = creatModel();
        mBinding = DataBindingUtil.setContentView(this, getClass().getAnnotation(ContentLayout.class).value());
        try {
            mBinding.setVariable(BR.viewModel, viewModel);
        } catch (ClassCastException e) {
            // The layout's viewModel is of another type (a list layout under a plain view model);
            // such screens fill their views themselves.
        }
        mBinding.setVariable(BR.click, this);
        init();
    }

    public V getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.onCleared();
        }
        super.onDestroy();
    }
}
