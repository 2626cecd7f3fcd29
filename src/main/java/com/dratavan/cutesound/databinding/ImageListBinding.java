/*
 * Holds one ImageView, one RecyclerView and one TextView for a layout, fixed at construction, with
 * no bound variables or setters, so callers fill the views directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
