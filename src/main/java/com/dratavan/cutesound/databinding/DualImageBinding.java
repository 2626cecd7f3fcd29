/*
 * Holds two image views of one small layout as final fields set once by a subclass constructor,
 * with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight) {
    // ivLeft is the first ImageView argument and ivRight the second; because both share a type,
    // swapped arguments still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }
}
