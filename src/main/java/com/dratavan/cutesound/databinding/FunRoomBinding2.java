/*
 * Exposes the views of an item tied to a FunRoomInfo value: four ImageViews (iconOne, iconFour,
 * coverImage and iconThree), a RoundedImageView, a LinearLayout, a ConstraintLayout and two TextViews.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

public abstract class FunRoomBinding2 extends ViewDataBinding {

  /**
   * Protected and without a setter here, so only subclass code fills it; it starts null.
   */
  protected FunRoomInfo funRoomInfo;

  public final ImageView iconOne;

  public final ImageView iconFour;

  public final ImageView coverImage;

  public final ImageView iconThree;

  public final RoundedImageView ivRoomCover;

  public final LinearLayout llFunRoom;

  public final ConstraintLayout mainLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The four image views are same-typed arguments in a row, so passing them out of order
   * would attach each field to a different image with no error.
   */
  protected FunRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconFour, ImageView coverImage, ImageView iconThree,
      RoundedImageView ivRoomCover, LinearLayout llFunRoom, ConstraintLayout mainLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconFour = iconFour;
    this.coverImage = coverImage;
    this.iconThree = iconThree;
    this.ivRoomCover = ivRoomCover;
    this.llFunRoom = llFunRoom;
    this.mainLayout = mainLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
