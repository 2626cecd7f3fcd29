/*
 * Base fragment whose view is inflated from the subclass's @ContentLayout layout and wrapped in a
 * data binding, with the find-views and set-listener hooks left empty.
 */
package com.dratavan.cutesound.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_library.annotation.ContentLayout;

public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseFragment {

    public V mBinding;

    @Override
    public int getRootLayoutId() {
        // Same annotation lookup as onCreateView, so a missing @ContentLayout throws here too.
        return this.getClass().getAnnotation(ContentLayout.class).value();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment, not by this inflate call.
        mBinding = DataBindingUtil.bind(
                inflater.inflate(this.getClass().getAnnotation(ContentLayout.class).value(), container, false));
        return mBinding.getRoot();
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {

    }
}
