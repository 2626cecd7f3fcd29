package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares the views of a prize list panel: a root LinearLayout, an image, a RecyclerView and a
 * frame container. It also declares an abstract setter for a PrizeListViewModel.
 */
public abstract class GoldBoxListBinding extends ViewDataBinding {
  public final LinearLayout llRoot;
  public final ImageView ivImage;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final FrameLayout flContainer;

  /**
   * The constructor does not set this field, so it holds null until a subclass assigns it.
   */
  protected com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel mViewModel;

  /**
   * Each parameter has a distinct type, so a misordered argument is caught at compile time.
   */
  protected GoldBoxListBinding(Object component, View root, int fieldCount,
                            LinearLayout llRoot, ImageView ivImage, RecyclerView recyclerView, FrameLayout flContainer) {
    super(component, root, fieldCount);
    this.llRoot = llRoot;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.flContainer = flContainer;
  }

  /**
   * Concrete bindings must implement this; this class only declares the field it could fill.
   */
  public abstract void setViewModel(@Nullable com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel viewModel);
  }
