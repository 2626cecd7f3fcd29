/*
 * Bundles the inputs, gender radio buttons, avatar and text views of a profile-edit form with two
 * bindable variables: a RedPacketSendViewModel used as the form model, and a click listener. A
 * subclass builds it by passing the views to the constructor. It also implements the two abstract
 * setters through which callers replace those variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.redpacket.viewmodel.RedPacketSendViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvError;

    /**
     * Form model that a subclass binds against; callers change it only through setFormModel.
     */
    @Bindable
    protected RedPacketSendViewModel mFormModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The four TextView arguments are told apart only by position, so their order must match the
     * field order below.
     */
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etName, EditText etPhone, ImageView ivAvatar, RadioButton rbMale,
            RadioButton rbFemale, TextView tvSubmit, TextView tvLabel, TextView tvHint,
            TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivAvatar = ivAvatar;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
        this.tvSubmit = tvSubmit;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.tvError = tvError;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);

    public abstract void setFormModel(@Nullable RedPacketSendViewModel formModel);
}
