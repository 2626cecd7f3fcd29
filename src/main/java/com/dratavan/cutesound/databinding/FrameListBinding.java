/*
 * Exposes a frame container, a RecyclerView and an empty-state text for a list layout. It holds a
 * bindable click listener but declares no setter for it, so only subclasses reach that field.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParentView;

  @NonNull
  public final RecyclerView recycleViewGift;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParentView, RecyclerView recycleViewGift, TextView tvEmpty) {
    // ViewDataBinding is set up first, so its root and observer slots exist before the three views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParentView = flParentView;
    this.recycleViewGift = recycleViewGift;
    this.tvEmpty = tvEmpty;
  }
}
