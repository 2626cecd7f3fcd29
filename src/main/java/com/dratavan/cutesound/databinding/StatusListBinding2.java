/*
 * Holds the views of a list screen with back and more icons, a RecyclerView, a StatusLayout, an
 * empty-state icon and text, and one bindable click listener. The constructor stores the views it
 * is given and sets nothing else.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.common.widget.StatusLayout;

public abstract class StatusListBinding2 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public final @NonNull ConstraintLayout rootLayout;
  public final @NonNull ConstraintLayout contentLayout;
  public final @NonNull ImageView backIcon;
  public final @NonNull ImageView moreIcon;
  public final @NonNull ImageView emptyIcon;
  public final @NonNull RecyclerView recyclerView;
  public final @NonNull StatusLayout statusLayout;
  public final @NonNull TextView emptyText;

  protected StatusListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView backIcon, @NonNull ImageView moreIcon, @NonNull ImageView emptyIcon,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull TextView emptyText) {
    // super receives the component, the root and the count of observed local fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.emptyText = emptyText;
  }

}
