/*
 * Binding for a family room item. The constructor stores eight views, two of them
 * RoundedImageView, and a protected FamilyRoomsBean field holds the item data for subclass use.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;

public abstract class FamilyRoomBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RoundedImageView coverImage;

  public final ImageView lockImage;

  public final ImageView levelImage;

  public final RoundedImageView avatarImage;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  public final TextView countText;

  /**
   * No setter appears here, so the bean reaches this field only through subclass code; until then
   * it is null.
   */
  protected FamilyRoomsBean mFamilyRoom;

  /**
   * Arguments are assigned in order. coverImage and avatarImage share the RoundedImageView type,
   * and lockImage and levelImage share ImageView, so a swapped pair compiles but connects the
   * wrong views.
   */
  protected FamilyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundedImageView coverImage, ImageView lockImage,
      ImageView levelImage, RoundedImageView avatarImage, LinearLayout infoLayout,
      TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.lockImage = lockImage;
    this.levelImage = levelImage;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.countText = countText;
  }
}
