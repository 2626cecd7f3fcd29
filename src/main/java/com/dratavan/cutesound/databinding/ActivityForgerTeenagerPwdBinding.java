/*
 * Holds the views of the activity_forger_teenager_pwd layout that ForgerTeenagerPwdActivity reads,
 * and the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgerTeenagerPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCertify;
    @NonNull
    public final TextView tvGetCode;

    protected ActivityForgerTeenagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCertify,
            TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCertify = tvCertify;
        this.tvGetCode = tvGetCode;
    }
}
