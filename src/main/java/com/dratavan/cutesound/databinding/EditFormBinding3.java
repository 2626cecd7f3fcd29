/*
 * Holds two EditTexts, six TextViews and a MaxHeightRecyclerView for one layout, each set once in
 * the constructor. It keeps a protected click handler field but declares no setter for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class EditFormBinding3 extends ViewDataBinding {
  public final TextView textView;

  public final EditText editText;

  public final EditText editText2;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final MaxHeightRecyclerView recyclerView;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * Null until a subclass or same-package code assigns it, since no method here writes it.
   */
  protected View.OnClickListener clickListener;

  /**
   * The two EditText arguments and the six TextViews are matched to fields only by their position
   * in the call, so swapping two of the same type still compiles but binds the wrong views.
   */
  protected EditFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, EditText editText, EditText editText2, TextView textView2,
      TextView textView3, TextView textView4, MaxHeightRecyclerView recyclerView, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.editText = editText;
    this.editText2 = editText2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.recyclerView = recyclerView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
