/*
 * Holds a CircleImageView and a TextView handed in by a subclass and nothing else, no bindable
 * variable included; though CircleAvatarBinding4 has the same fields, a reference of one type
 * cannot hold the other.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class CircleAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;
  @NonNull
  public final TextView tvName;

  protected CircleAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.tvName = tvName;
  }
}
