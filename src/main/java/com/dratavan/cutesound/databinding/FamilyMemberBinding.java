/*
 * Abstract data-binding holder for a family member row. It holds a HeadImageView, a badge
 * ImageView, four AppCompatImageView icons (level, vip, crown, medal), a tag LinearLayout, and the
 * name and description texts. A subclass builds it with those views, and mFamilyMember holds the
 * FamilyMemberInfo for that subclass to bind from.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;

public abstract class FamilyMemberBinding extends ViewDataBinding {
  /**
   * This rootView is a field of this binding and is distinct from the _root passed to the base
   * class. getRoot() returns _root, not this field.
   */
  public final View rootView;

  public final HeadImageView headImage;

  public final ImageView badgeImage;

  public final AppCompatImageView levelImage;

  public final AppCompatImageView vipImage;

  public final AppCompatImageView crownImage;

  public final LinearLayout tagLayout;

  public final AppCompatImageView medalImage;

  public final TextView nameText;

  public final TextView descText;

  protected FamilyMemberInfo mFamilyMember;

  protected FamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, HeadImageView headImage, ImageView badgeImage, AppCompatImageView levelImage,
      AppCompatImageView vipImage, AppCompatImageView crownImage, LinearLayout tagLayout,
      AppCompatImageView medalImage, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.headImage = headImage;
    this.badgeImage = badgeImage;
    this.levelImage = levelImage;
    this.vipImage = vipImage;
    this.crownImage = crownImage;
    this.tagLayout = tagLayout;
    this.medalImage = medalImage;
    this.nameText = nameText;
    this.descText = descText;
  }
}
