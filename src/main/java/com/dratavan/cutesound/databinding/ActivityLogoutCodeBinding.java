/*
 * Holds the views of the activity_logout_code layout that LogoutCodeActivity reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogoutCodeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvGetCode;

    /**
     * etCode and etPhone share a type, so passing them in swapped order would compile yet bind the
     * wrong fields. _localFieldCount sizes the set of observed fields kept by ViewDataBinding.
     */
    protected ActivityLogoutCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            EditText etCode,
            EditText etPhone,
            TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvGetCode = tvGetCode;
    }
}
