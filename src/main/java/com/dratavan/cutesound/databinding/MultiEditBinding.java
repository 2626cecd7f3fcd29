/*
 * Exposes a form under a title bar with phone, code and password SuperEditText fields, a hint, an
 * error text and a submit button. Views arrive through the constructor and stay fixed. The click
 * listener is supplied through the abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.SuperEditText;

public abstract class MultiEditBinding extends ViewDataBinding {
   public final Button submitButton;

   public final TextView hintText;

   public final SuperEditText phoneEdit;

   public final SuperEditText codeEdit;

   public final SuperEditText passwordEdit;

   public final TitleBar titleBar;

   public final TextView errorText;

   protected View.OnClickListener clickListener;

   /**
    * The three SuperEditText arguments share a type. Swapping two of them compiles but binds the
    * wrong field, so callers must keep this order.
    */
   protected MultiEditBinding(Object root, View view, int index, Button submitButton,
            TextView hintText, SuperEditText phoneEdit, SuperEditText codeEdit,
            SuperEditText passwordEdit, TitleBar titleBar, TextView errorText) {
      super(root, view, index);
      this.submitButton = submitButton;
      this.hintText = hintText;
      this.phoneEdit = phoneEdit;
      this.codeEdit = codeEdit;
      this.passwordEdit = passwordEdit;
      this.titleBar = titleBar;
      this.errorText = errorText;
   }

   public abstract void setClick(View.OnClickListener clickListener);

}
