/*
 * Abstract holder for a family-operation screen. It keeps twenty-two view references, including
 * the header, the member and admin rows, the invite and quit rows and a footer, set once by the
 * constructor. It also declares the variables a subclass binds: a SimpleFamilyInfo, a
 * FamilyOperationBean and a click listener. Callers supply the two data objects through the
 * abstract setters, and the implementing subclass decides how they reach the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;

public abstract class FamilyOperationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView familyNoText;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final LinearLayout adminLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final LinearLayout quitLayout;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * The family data last passed to setFamilyInfo, for the subclass to read when binding.
   */
  protected SimpleFamilyInfo familyInfo;

  /**
   * The operation data last passed to setOperation.
   */
  protected FamilyOperationBean operationBean;

  /**
   * A click handler slot with no setter declared in this class.
   */
  protected View.OnClickListener clickListener;

  protected FamilyOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView avatarView, TextView nameText, TextView familyNoText,
      TextView memberCountText, LinearLayout stateLayout, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, TextView tagText, LinearLayout memberLayout, LinearLayout adminLayout,
      LinearLayout inviteLayout, LinearLayout quitLayout, ConstraintLayout headerContainer,
      TextView nameLabel, TextView idLabel, TextView countLabel, TitleBar titleBar,
      TextView descText, LinearLayout footerLayout, TextView footerText) {
    // The count passed up sets how many observable listener slots the base class keeps for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.familyNoText = familyNoText;
    this.memberCountText = memberCountText;
    this.stateLayout = stateLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.tagText = tagText;
    this.memberLayout = memberLayout;
    this.adminLayout = adminLayout;
    this.inviteLayout = inviteLayout;
    this.quitLayout = quitLayout;
    this.headerContainer = headerContainer;
    this.nameLabel = nameLabel;
    this.idLabel = idLabel;
    this.countLabel = countLabel;
    this.titleBar = titleBar;
    this.descText = descText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  /**
   * Implementations store the value and schedule a rebind; null must be accepted.
   */
  public abstract void setFamilyInfo(@Nullable SimpleFamilyInfo familyInfo);

  /**
   * Same contract as setFamilyInfo, for the operation bean.
   */
  public abstract void setOperation(@Nullable FamilyOperationBean operationBean);
}
