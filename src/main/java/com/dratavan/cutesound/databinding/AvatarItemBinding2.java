/*
 * Stores the image, AvatarView and text of one avatar item as final fields set once by the
 * protected constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * A different widget type from the CircleImageView used by the other item bindings.
   */
  public final AvatarView avatarView;

  public final TextView textView;

  protected AvatarItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AvatarView avatarView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.textView = textView;
  }
}
