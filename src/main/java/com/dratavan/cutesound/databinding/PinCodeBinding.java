/*
 * Holds the views of a PIN entry form: a PinEntryEditText, a title bar, and hint, error, submit,
 * resend and help texts. It also holds a bindable title string and click listener, and only the
 * title has a declared setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.PinEntryEditText;

public abstract class PinCodeBinding extends ViewDataBinding {
  /**
   * Both bindable fields start null and are read by the layout's expressions.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected View.OnClickListener mClickListener;

  public final @NonNull PinEntryEditText pinInput;
  public final @NonNull ConstraintLayout formLayout;
  public final @NonNull TitleBar titleBar;
  public final @NonNull TextView hintText;
  public final @NonNull TextView errorText;
  public final @NonNull TextView submitText;
  public final @NonNull TextView resendText;
  public final @NonNull TextView helpText;

  protected PinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull PinEntryEditText pinInput, @NonNull ConstraintLayout formLayout,
      @NonNull TitleBar titleBar, @NonNull TextView hintText, @NonNull TextView errorText,
      @NonNull TextView submitText, @NonNull TextView resendText, @NonNull TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
    this.formLayout = formLayout;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.errorText = errorText;
    this.submitText = submitText;
    this.resendText = resendText;
    this.helpText = helpText;
  }

  public abstract void setTitle(@Nullable String title);

}
