/*
 * Holds the views of a password-reset form under a title bar: phone, code, password and
 * confirm-password fields, a clear image, an eye image, a countdown text, tip and agreement texts,
 * and a next button. Views are set once through the constructor. A click listener goes through the
 * abstract setter, and a ForgetTeenagerPwdVm is kept for subclasses.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.setting.viewmodel.ForgetTeenagerPwdVm;

public abstract class ForgetTeenagerPwdBinding extends ViewDataBinding {
   public final Button nextButton;

   public final EditText phoneEdit;

   public final EditText codeEdit;

   public final EditText passwordEdit;

   public final EditText confirmPasswordEdit;

   public final ImageView clearPhoneImage;

   public final ImageView eyeImage;

   public final TextView countdownText;

   public final TitleBar titleBar;

   public final TextView tipText;

   public final TextView agreementText;

   protected View.OnClickListener clickListener;

   /**
    * No setter for the view model is declared here, so only subclass code assigns it.
    */
   protected ForgetTeenagerPwdVm viewModel;

   /**
    * Four EditText arguments share a type, so their positions alone decide which field gets each
    * view; a swap still compiles.
    */
   protected ForgetTeenagerPwdBinding(Object root, View view, int index, Button nextButton,
            EditText phoneEdit, EditText codeEdit, EditText passwordEdit,
            EditText confirmPasswordEdit, ImageView clearPhoneImage, ImageView eyeImage,
            TextView countdownText, TitleBar titleBar, TextView tipText, TextView agreementText) {
      super(root, view, index);
      this.nextButton = nextButton;
      this.phoneEdit = phoneEdit;
      this.codeEdit = codeEdit;
      this.passwordEdit = passwordEdit;
      this.confirmPasswordEdit = confirmPasswordEdit;
      this.clearPhoneImage = clearPhoneImage;
      this.eyeImage = eyeImage;
      this.countdownText = countdownText;
      this.titleBar = titleBar;
      this.tipText = tipText;
      this.agreementText = agreementText;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

}
