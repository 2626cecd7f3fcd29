/*
 * Holds typed references to one layout's LinearLayout, ImageView and RecyclerView, each assigned
 * once in the constructor, so callers reach these views without looking them up by id.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListRecyclerBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  /**
   * Null until assigned; this class has no setter for it, so only subclasses or same-package code
   * can fill it.
   */
  protected View.OnClickListener clickListener;

  protected ListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
