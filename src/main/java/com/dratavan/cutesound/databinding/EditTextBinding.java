/*
 * Stores an EditText, a LinearLayout and a TextView for one input row as final fields, set once by
 * the protected constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
  public final EditText editText;

  public final LinearLayout linearLayout;

  public final TextView textView;

  /**
   * Takes no data variable; only view references are kept.
   */
  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }
}
