/*
 * Base activity that inflates its layout through data binding, hands the activity to the binding
 * as a variable and then calls the subclass's init.
 */
package com.dratavan.cutesound.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@Deprecated
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity implements View.OnClickListener {
    public V mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must carry @ContentLayout; without it getAnnotation returns null and value()
        // throws.
        mBinding = DataBindingUtil.setContentView(this,
                this.getClass().getAnnotation(ContentLayout.class).value());
        mBinding.setVariable(BR.click, this);

        init();
    }

    @Override
    public void onClick(View v) {

    }


    public V getBinding() {
        return mBinding;
    }

    protected abstract void init();
}
