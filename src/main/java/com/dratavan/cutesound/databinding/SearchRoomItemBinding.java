/*
 * Gives a search result row access to its avatar, container, cover image, name and owner labels,
 * and four numeric text fields. It also carries the SearchRoomInfo item that the row represents.
 * The class is abstract, so a subclass must build it and turn the item into view content.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;

public abstract class SearchRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @Bindable
  protected SearchRoomInfo searchRoomInfo;

  /**
   * The four TextView number parameters have identical types, so only their position separates
   * textNum1 from textNum4. Swapping two arguments compiles but shows values in the wrong slots.
   */
  protected SearchRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout layoutContainer, ImageView imageCover,
      TextView textName, TextView textOwner, TextView textNum1, TextView textNum2,
      TextView textNum3, TextView textNum4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.layoutContainer = layoutContainer;
    this.imageCover = imageCover;
    this.textName = textName;
    this.textOwner = textOwner;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
  }
}
