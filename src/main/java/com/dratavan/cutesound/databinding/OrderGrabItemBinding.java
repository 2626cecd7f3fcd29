/*
 * Keeps the views of one item layout, two ImageViews, an AvatarView, a TagsView and three
 * TextViews, with two bindable slots: an OrderGrabMsgBean and a View. The constructor stores the
 * views only, so both slots start null.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

public abstract class OrderGrabItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderGrabMsgBean orderGrabMsg;
  /**
   * A View held as a bindable variable rather than a child found in this layout; it is separate
   * from the fields below and is not set by the constructor.
   */
  @Bindable
  protected View contentView;
  @NonNull
  public final ImageView ivOne;
  @NonNull
  public final ImageView ivTwo;
  @NonNull
  public final AvatarView avatarView;
  @NonNull
  public final TagsView tagsView;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvStatus;

  protected OrderGrabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, AvatarView avatarView, TagsView tagsView, TextView tvName,
      TextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.avatarView = avatarView;
    this.tagsView = tagsView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }
}
