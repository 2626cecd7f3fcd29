/*
 * Stores a CircleImageView and a TextView from one layout, with no bindable variables. Its fields
 * match CircleAvatarItemBinding, yet both extend ViewDataBinding directly, so neither can be cast
 * to the other.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class CircleAvatarBinding4 extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;
  @NonNull
  public final TextView tvName;

  protected CircleAvatarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.tvName = tvName;
  }
}
