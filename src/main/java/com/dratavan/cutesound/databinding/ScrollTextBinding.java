/*
 * Captures the views of a layout that includes a ScrollView, seven TextViews and one ImageView,
 * all final and set once. It declares no bound variables, so callers must write content to these
 * views directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
  public final TextView textView;

  public final ImageView imageView;

  public final ScrollView scrollView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * All seven TextView arguments share one type, so swapping two of them still compiles but binds
   * the wrong views; the order here must match the field order.
   */
  protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, ScrollView scrollView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }
}
