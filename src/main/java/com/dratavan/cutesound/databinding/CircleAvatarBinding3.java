/*
 * Keeps a CircleImageView avatar, a badge ImageView and two TextViews for a small avatar item. It
 * has no data variable, so callers set the view content directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class CircleAvatarBinding3 extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView badgeImage;

  public final TextView nameText;

  public final TextView descText;

  /**
   * nameText and descText are both TextView, so only their position in this list tells them apart.
   */
  protected CircleAvatarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeImage, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.descText = descText;
  }
}
