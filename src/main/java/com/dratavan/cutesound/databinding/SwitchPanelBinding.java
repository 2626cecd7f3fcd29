/*
 * Exposes two Switch widgets, three LinearLayouts, an ImageView and a TextView for one layout, and
 * takes two variables, a click handler and an Integer count, through abstract setters that
 * subclasses implement.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchPanelBinding extends ViewDataBinding {
  public final Switch switchView;

  public final Switch switchView2;

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final LinearLayout linearLayout2;

  public final TextView textView;

  public final LinearLayout linearLayout3;

  /**
   * Nothing in this class writes this field; it holds a handler only if setClickListener's
   * implementation stores one.
   */
  protected View.OnClickListener clickListener;

  protected SwitchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView, Switch switchView2, LinearLayout linearLayout, ImageView imageView,
      LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.switchView2 = switchView2;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Takes a boxed Integer, so null can be passed; this class declares no field for it, leaving
   * storage and display to the subclass.
   */
  public abstract void setCount(Integer count);
}
