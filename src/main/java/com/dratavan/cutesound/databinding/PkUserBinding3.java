/*
 * Exposes the views for one PkV3UserInfo value: two Guidelines, a CircleImageView, an ImageView
 * and a TextView, with the info kept in a protected field.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public abstract class PkUserBinding3 extends ViewDataBinding {

  protected PkV3UserInfo pkUserInfo;

  /**
   * guidelineOne and guidelineTwo are stored like any other view, even though a Guideline only
   * serves to position siblings inside a ConstraintLayout.
   */
  public final Guideline guidelineOne;

  public final Guideline guidelineTwo;

  public final CircleImageView ivAvatar;

  public final ImageView iconImage;

  public final TextView tvName;

  protected PkUserBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineOne, Guideline guidelineTwo, CircleImageView ivAvatar, ImageView iconImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.ivAvatar = ivAvatar;
    this.iconImage = iconImage;
    this.tvName = tvName;
  }

}
