/*
 * Holds two EditTexts, four TextViews and a FrameLayout for one layout, each fixed at
 * construction, plus a click handler that a concrete subclass receives through setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditPanelBinding extends ViewDataBinding {
  public final TextView textView;

  public final TextView textView2;

  public final EditText editText;

  public final EditText editText2;

  public final FrameLayout frameLayout;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Nothing in this class writes this field; since setClickListener is abstract, whether it is
   * ever filled depends on the subclass.
   */
  protected View.OnClickListener clickListener;

  protected EditPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2, EditText editText, EditText editText2,
      FrameLayout frameLayout, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView2 = textView2;
    this.editText = editText;
    this.editText2 = editText2;
    this.frameLayout = frameLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Every concrete subclass must implement this.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
