/*
 * Holds the views of a profile layout, plus a bindable click listener. These are two AvatarView
 * slots, badge, pendant and sex icons, text fields for age, city, counts, nickname and signature,
 * and four plain View fields. The constructor initialises ViewDataBinding and then stores each
 * view once. All data reaches these views through the caller or the subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class AvatarGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageviewPK;

  @NonNull
  public final ImageView ImageviewRoom;

  @NonNull
  public final ImageView activtyBloodImg;

  /**
   * One of two AvatarView fields, the other being guardAvatar below, so choose between them by
   * field name, not by type.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final AvatarView guardAvatar;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ConstraintLayout personContentLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  /**
   * The count labels are TextViews, so convert numbers to text before calling setText. An int
   * passed to setText is read as a string resource id.
   */
  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView idText;

  /**
   * This field and viewTop2 to viewTop4 are typed plain View, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTop2;

  @NonNull
  public final View viewTop3;

  @NonNull
  public final View viewTop4;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Nine TextView and six ImageView parameters sit side by side, so the compiler cannot catch a
   * swapped pair; keep the order matching the assignments.
   */
  protected AvatarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageviewPK, ImageView ImageviewRoom, ImageView activtyBloodImg, AvatarView avatarView,
      ImageView levelIcon, ImageView frameIcon, ImageView crownIcon, AvatarView guardAvatar,
      ImageView sexIcon, ConstraintLayout personContentLayout, TextView ageText, TextView cityText,
      TextView fansText, TextView followText, TextView likeText, TextView nameText,
      TextView tagText, TextView tvVisitNum, TextView idText, View viewTop, View viewTop2,
      View viewTop3, View viewTop4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageviewPK = ImageviewPK;
    this.ImageviewRoom = ImageviewRoom;
    this.activtyBloodImg = activtyBloodImg;
    this.avatarView = avatarView;
    this.levelIcon = levelIcon;
    this.frameIcon = frameIcon;
    this.crownIcon = crownIcon;
    this.guardAvatar = guardAvatar;
    this.sexIcon = sexIcon;
    this.personContentLayout = personContentLayout;
    this.ageText = ageText;
    this.cityText = cityText;
    this.fansText = fansText;
    this.followText = followText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.tvVisitNum = tvVisitNum;
    this.idText = idText;
    this.viewTop = viewTop;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
    this.viewTop4 = viewTop4;
  }

  /**
   * Null is allowed; the implementing subclass decides which views receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
