/*
 * Exposes an input field and three TextViews (title, subtitle and action), each assigned once by
 * the constructor. The class declares no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextInfoBinding extends ViewDataBinding {
   public final EditText inputEdit;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView actionText;

   /**
    * The three TextView arguments share a type, so their order decides which field gets which
    * view.
    */
   protected EditTextInfoBinding(Object root, View view, int index, EditText inputEdit,
            TextView titleText, TextView subtitleText, TextView actionText) {
      super(root, view, index);
      this.inputEdit = inputEdit;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }

}
