/*
 * Binds a form-like layout with four Switch widgets, one EditText, three TextViews and a
 * ConstraintLayout, each fixed at construction, and receives a click handler through an abstract
 * setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchFormBinding extends ViewDataBinding {
  public final Switch switchView;

  public final Switch switchView2;

  public final Switch switchView3;

  public final Switch switchView4;

  public final ConstraintLayout constraintLayout;

  public final EditText editText;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Protected and never read in this class; setClickListener's implementation decides whether it
   * is stored.
   */
  protected View.OnClickListener clickListener;

  /**
   * The four Switch arguments share one type, so their order alone decides which of switchView to
   * switchView4 each becomes, and the three TextViews are matched the same way.
   */
  protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView, Switch switchView2, Switch switchView3, Switch switchView4,
      ConstraintLayout constraintLayout, EditText editText, TextView textView, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.switchView2 = switchView2;
    this.switchView3 = switchView3;
    this.switchView4 = switchView4;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Every concrete subclass must implement this.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
