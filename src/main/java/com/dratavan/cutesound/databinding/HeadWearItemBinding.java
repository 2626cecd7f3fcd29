/*
 * Keeps references to the image, avatar, two container layouts and divider of one head wear item,
 * and a protected slot for the HeadWearInfo it shows.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class HeadWearItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final CircleImageView avatarView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final View divider;

  /**
   * Never written in this class, so it is null until a subclass assigns it; no view is updated
   * from it here.
   */
  protected HeadWearInfo headWearInfo;

  protected HeadWearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CircleImageView avatarView, LinearLayout linearLayout,
      RelativeLayout relativeLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.divider = divider;
  }
}
