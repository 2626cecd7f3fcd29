/*
 * Holds a CircleImageView, a badge ImageView and a name TextView. With no bindable variables, it
 * gives typed access to those views only.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class CircleAvatarBinding2 extends ViewDataBinding {
  public final @NonNull CircleImageView avatarImage;
  public final @NonNull ImageView badgeImage;
  public final @NonNull TextView nameText;

  protected CircleAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CircleImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull TextView nameText) {
    // The three views are stored as given, and this class adds no binding logic.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

}
