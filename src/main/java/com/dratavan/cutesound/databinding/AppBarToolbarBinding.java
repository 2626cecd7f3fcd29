/*
 * Declares the views of an app bar layout, with a toolbar, title and subtitle texts, back and more
 * icons, a content container and action and count texts. A subclass supplies these views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final TextView tvTitle, tvSubtitle;
  public final ImageView ivBack, ivMore;
  public final LinearLayout llContent;
  public final Toolbar toolbar;
  public final TextView tvAction, tvCount;

  /**
   * Parameters of the same type (four TextViews and two ImageViews) are told apart only by
   * position, so a reordered argument still compiles but binds the wrong view.
   */
  protected AppBarToolbarBinding(Object component, View root, int fieldCount,
      AppBarLayout appBarLayout, TextView tvTitle, TextView tvSubtitle,
      ImageView ivBack, ImageView ivMore, LinearLayout llContent,
      Toolbar toolbar, TextView tvAction, TextView tvCount) {
    // The final fields are assigned once, right after the superclass constructor runs.
    super(component, root, fieldCount);
    this.appBarLayout = appBarLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
  }
}
