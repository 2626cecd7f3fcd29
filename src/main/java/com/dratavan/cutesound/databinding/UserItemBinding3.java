/*
 * Holds a small user item: an AvatarView, a badge ImageView and the RelativeLayout root, bound to
 * a UserInfo variable that layout expressions can read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The root comes last in the argument list here, unlike most bindings in this package, where it
   * comes first.
   */
  protected UserItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView ivBadge, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivBadge = ivBadge;
    this.rootLayout = rootLayout;
  }
}
