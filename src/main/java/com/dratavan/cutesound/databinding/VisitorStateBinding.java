/*
 * Holds the views of an entry made of a VisitorStateButtonView, two ImageViews, an AvatarView and
 * a TextView, and takes a UserInfo through the abstract setUserInfo.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class VisitorStateBinding extends ViewDataBinding {

  /**
   * Backs setUserInfo; it starts null and is assigned only by the subclass implementation.
   */
  protected UserInfo userInfo;

  public final VisitorStateButtonView stateButton;

  public final ImageView ivLike;

  public final ImageView ivTiming;

  public final AvatarView profileAvatar;

  public final TextView tvVilNick;

  protected VisitorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisitorStateButtonView stateButton, ImageView ivLike, ImageView ivTiming,
      AvatarView profileAvatar, TextView tvVilNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateButton = stateButton;
    this.ivLike = ivLike;
    this.ivTiming = ivTiming;
    this.profileAvatar = profileAvatar;
    this.tvVilNick = tvVilNick;
  }

  /**
   * Abstract, so storing the value and refreshing the views are entirely the subclass's job.
   */
  public abstract void setUserInfo(UserInfo userInfo);

  public UserInfo getUserInfo() {
    return userInfo;
  }

}
