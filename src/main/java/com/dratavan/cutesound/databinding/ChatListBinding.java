/*
 * Holds eight views of one layout as final fields set once by a subclass constructor: a constraint
 * root, two images, two linear containers, a list and two texts. No bound variables or setters are
 * declared, so content comes from code holding the binding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivOne, LinearLayout llOne, LinearLayout llTwo,
      ImageView ivTwo, RecyclerView rvList, TextView tvOne, TextView tvTwo) {
    // The two ImageView parameters are separated by the LinearLayouts, and the two TextViews close
    // the list; keep this order, since same-typed swaps compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivOne = ivOne;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.ivTwo = ivTwo;
    this.rvList = rvList;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }
}
