/*
 * Holds 28 views of one layout as final fields: a background view, thirteen images, an AvatarView
 * and thirteen constraint containers. setUserDetail and setClickListener are declared as the two
 * inputs a subclass turns into view updates, and their protected fields hold the last values
 * given. The subclass constructor supplies each view once, and the fields never change afterwards.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserDetail;

public abstract class UserProfileBinding4 extends ViewDataBinding {

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final ImageView ivEight;

  @NonNull
  public final ImageView ivNine;

  @NonNull
  public final ImageView ivTen;

  @NonNull
  public final ImageView ivEleven;

  @NonNull
  public final ImageView ivTwelve;

  @NonNull
  public final ImageView ivThirteen;

  /**
   * The same AvatarView type that RoomVisitItemBindingImpl fills through ViewAdapter.setAvatarUrl.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clSix;

  @NonNull
  public final ConstraintLayout clSeven;

  @NonNull
  public final ConstraintLayout clEight;

  @NonNull
  public final ConstraintLayout clNine;

  @NonNull
  public final ConstraintLayout clTen;

  @NonNull
  public final ConstraintLayout clEleven;

  @NonNull
  public final ConstraintLayout clTwelve;

  @NonNull
  public final ConstraintLayout clThirteen;

  /**
   * Holds the UserDetail for the subclass; it is null until set, and the setter annotation allows
   * null.
   */
  protected UserDetail userDetail;

  protected View.OnClickListener clickListener;

  /**
   * The parameters are thirteen ImageViews, then the AvatarView, then thirteen ConstraintLayouts;
   * within each run a swap compiles unnoticed, so a subclass must pass them in numbered order.
   */
  protected UserProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBackground, ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour,
      ImageView ivFive, ImageView ivSix, ImageView ivSeven, ImageView ivEight, ImageView ivNine,
      ImageView ivTen, ImageView ivEleven, ImageView ivTwelve, ImageView ivThirteen,
      AvatarView avatarView, ConstraintLayout clOne, ConstraintLayout clTwo,
      ConstraintLayout clThree, ConstraintLayout clFour, ConstraintLayout clFive,
      ConstraintLayout clSix, ConstraintLayout clSeven, ConstraintLayout clEight,
      ConstraintLayout clNine, ConstraintLayout clTen, ConstraintLayout clEleven,
      ConstraintLayout clTwelve, ConstraintLayout clThirteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.ivSeven = ivSeven;
    this.ivEight = ivEight;
    this.ivNine = ivNine;
    this.ivTen = ivTen;
    this.ivEleven = ivEleven;
    this.ivTwelve = ivTwelve;
    this.ivThirteen = ivThirteen;
    this.avatarView = avatarView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.clThree = clThree;
    this.clFour = clFour;
    this.clFive = clFive;
    this.clSix = clSix;
    this.clSeven = clSeven;
    this.clEight = clEight;
    this.clNine = clNine;
    this.clTen = clTen;
    this.clEleven = clEleven;
    this.clTwelve = clTwelve;
    this.clThirteen = clThirteen;
  }

  /**
   * Abstract, so the subclass decides which views change; a null argument is allowed, so
   * implementations must handle a missing user.
   */
  public abstract void setUserDetail(@Nullable UserDetail userDetail);

  /**
   * The annotation allows null, so implementations must accept a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
