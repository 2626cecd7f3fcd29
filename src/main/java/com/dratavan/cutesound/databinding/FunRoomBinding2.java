/*
 * Exposes the views of an item tied to a FunRoomInfo value: four ImageViews named ivGame to
 * ivGame4, a RoundedImageView, a LinearLayout, a ConstraintLayout and two TextViews.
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

  public final ImageView ivGame;

  public final ImageView ivGame2;

  public final ImageView ivGame3;

  public final ImageView ivGame4;

  public final RoundedImageView ivRoomCover;

  public final LinearLayout llFunRoom;

  public final ConstraintLayout mainLayout;

  public final TextView tvGameName;

  public final TextView tvRoomName;

  /**
   * ivGame through ivGame4 are four same-typed arguments in a row, so passing them out of order
   * would attach each field to a different image with no error.
   */
  protected FunRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, ImageView ivGame2, ImageView ivGame3, ImageView ivGame4,
      RoundedImageView ivRoomCover, LinearLayout llFunRoom, ConstraintLayout mainLayout,
      TextView tvGameName, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.ivGame2 = ivGame2;
    this.ivGame3 = ivGame3;
    this.ivGame4 = ivGame4;
    this.ivRoomCover = ivRoomCover;
    this.llFunRoom = llFunRoom;
    this.mainLayout = mainLayout;
    this.tvGameName = tvGameName;
    this.tvRoomName = tvRoomName;
  }

}
