/*
 * Stores the avatar, card, icon and divider views of one background item as final fields, with a
 * protected slot for the BgInfo the item shows.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class BgInfoItemBinding extends ViewDataBinding {
  public final CircleImageView avatarView;

  public final CardView cardView;

  public final ImageView iconImage;

  public final View divider;

  /**
   * Left null here; nothing in this class writes it, so only a subclass can assign it.
   */
  protected BgInfo bgInfo;

  protected BgInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, CardView cardView, ImageView iconImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.divider = divider;
  }
}
