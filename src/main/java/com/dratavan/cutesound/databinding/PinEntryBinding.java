/*
 * Holds the views of a code-entry screen under a title bar: a hint, the pin entry field, submit,
 * resend and help texts, a progress view and a footer layout. Views are passed to the constructor
 * and stored as final fields. Subclasses implement setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.PinEntryEditText;

public abstract class PinEntryBinding extends ViewDataBinding {
   public final TextView hintText;

   public final PinEntryEditText pinEntry;

   public final LinearLayout footerLayout;

   public final TitleBar titleBar;

   public final TextView submitText;

   public final TextView resendText;

   public final TextView helpText;

   public final View progressView;

   /**
    * Kept for subclasses. Callers hand a listener in through the abstract setClickListener, and
    * the subclass decides where it goes.
    */
   protected View.OnClickListener clickListener;

   /**
    * Four TextView arguments share a type, so only their order decides which field each one fills.
    */
   protected PinEntryBinding(Object root, View view, int index, TextView hintText,
            PinEntryEditText pinEntry, LinearLayout footerLayout, TitleBar titleBar,
            TextView submitText, TextView resendText, TextView helpText, View progressView) {
      super(root, view, index);
      this.hintText = hintText;
      this.pinEntry = pinEntry;
      this.footerLayout = footerLayout;
      this.titleBar = titleBar;
      this.submitText = submitText;
      this.resendText = resendText;
      this.helpText = helpText;
      this.progressView = progressView;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

}
