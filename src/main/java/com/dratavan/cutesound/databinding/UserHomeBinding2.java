/*
 * Holds typed, final references to every view of one layout, plus two variables that a concrete
 * subclass binds into those views: a UserInfo and a click listener. A subclass builds the view
 * references and hands them to the constructor in one fixed order. The constructor stores each one
 * unchanged after the ViewDataBinding base has been set up. Callers then reach views directly
 * through the public fields and push data through setUserInfo and setClickListener, whose storage
 * and rebinding are left to the subclass. Nothing here reads the variables or touches the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.gift.PageIndicatorView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Abstract, so only a subclass that knows the layout can supply the views and implement the
 * variable setters; it cannot be created on its own.
 */
public abstract class UserHomeBinding2 extends ViewDataBinding {

  /**
   * Backs setUserInfo; this class never assigns it, so it stays null until a subclass stores a
   * value.
   */
  protected UserInfo userInfo;

  /**
   * The subclass stores this when setClickListener is called; it is null until then, since no code
   * here sets it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Every public view field is final and written once in the constructor, so a field always points
   * at the same view for the binding's lifetime. Nothing here checks for null, so a null passed in
   * stays null.
   */
  public final AvatarView avatar;

  public final ConstraintLayout clEditCover;

  public final ConstraintLayout clLive;

  public final ConstraintLayout clOne;

  public final ConstraintLayout clTwo;

  public final ConstraintLayout clThree;

  public final PageIndicatorView pageIndicator;

  public final RecyclerView photoList;

  public final LinearLayout actionLayout;

  public final ConstraintLayout clFour;

  public final TextView giftCountText;

  public final TextView ageText;

  public final TextView tvThree;

  public final TextView tvFour;

  public final ImageView shareIcon;

  public final ImageView editIcon;

  public final ImageView ivThree;

  public final ImageView civHeadPhoto;

  public final ImageView ivFive;

  public final ImageView ivSix;

  public final ImageView ivSeven;

  public final ImageView ivEight;

  public final ImageView bannerImage;

  public final ImageView badgeIcon;

  public final ImageView ivEleven;

  public final ImageView ivTwelve;

  public final ImageView titleIcon;

  public final ImageView ivFourteen;

  public final LinearLayout statsLayout;

  public final LinearLayout giftLayout;

  public final LinearLayout llThree;

  public final LinearLayout tagLayout;

  public final LinearLayout llFive;

  public final ConstraintLayout clFive;

  public final LinearLayout bottomLayout;

  public final RecyclerView giftList;

  public final LinearLayout llSeven;

  public final TextView tvFive;

  public final LinearLayout llEight;

  public final TextView hobbyText;

  public final TextView tvSeven;

  public final TextView jobText;

  public final TextView bannerText;

  public final TextView nameText;

  public final TextView tvEleven;

  public final TextView medalText;

  public final TextView roomText;

  public final TextView fansCountText;

  public final TextView tvFifteen;

  public final TextView idText;

  public final TextView levelText;

  public final TextView levelTagText;

  public final TextView timeText;

  public final TextView tipText;

  public final TextView id;

  public final TextView titleText;

  public final RoundedImageView rivImage;

  public final TextView visitCountText;

  public final View viewOne;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View viewFive;

  public final View divider1;

  /**
   * Parameters arrive in a fixed positional order, and each one must match the field it is copied
   * into. Many neighbours share a type, such as the long runs of TextView and ImageView arguments,
   * so swapping two of them still compiles but wires the wrong view into a field. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected UserHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout clEditCover, ConstraintLayout clLive,
      ConstraintLayout clOne, ConstraintLayout clTwo, ConstraintLayout clThree,
      PageIndicatorView pageIndicator, RecyclerView photoList, LinearLayout actionLayout,
      ConstraintLayout clFour, TextView giftCountText, TextView ageText, TextView tvThree, TextView tvFour,
      ImageView shareIcon, ImageView editIcon, ImageView ivThree, ImageView civHeadPhoto, ImageView ivFive,
      ImageView ivSix, ImageView ivSeven, ImageView ivEight, ImageView bannerImage, ImageView badgeIcon,
      ImageView ivEleven, ImageView ivTwelve, ImageView titleIcon, ImageView ivFourteen,
      LinearLayout statsLayout, LinearLayout giftLayout, LinearLayout llThree, LinearLayout tagLayout,
      LinearLayout llFive, ConstraintLayout clFive, LinearLayout bottomLayout, RecyclerView giftList,
      LinearLayout llSeven, TextView tvFive, LinearLayout llEight, TextView hobbyText,
      TextView tvSeven, TextView jobText, TextView bannerText, TextView nameText, TextView tvEleven,
      TextView medalText, TextView roomText, TextView fansCountText, TextView tvFifteen,
      TextView idText, TextView levelText, TextView levelTagText, TextView timeText,
      TextView tipText, TextView id, TextView titleText, RoundedImageView rivImage,
      TextView visitCountText, View viewOne, View divider2, View divider3, View divider4,
      View viewFive, View divider1) {
    // The base constructor must run first, as Java requires, so the binding's root and component
    // are set before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clEditCover = clEditCover;
    this.clLive = clLive;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.clThree = clThree;
    this.pageIndicator = pageIndicator;
    this.photoList = photoList;
    this.actionLayout = actionLayout;
    this.clFour = clFour;
    this.giftCountText = giftCountText;
    this.ageText = ageText;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.shareIcon = shareIcon;
    this.editIcon = editIcon;
    this.ivThree = ivThree;
    this.civHeadPhoto = civHeadPhoto;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.ivSeven = ivSeven;
    this.ivEight = ivEight;
    this.bannerImage = bannerImage;
    this.badgeIcon = badgeIcon;
    this.ivEleven = ivEleven;
    this.ivTwelve = ivTwelve;
    this.titleIcon = titleIcon;
    this.ivFourteen = ivFourteen;
    this.statsLayout = statsLayout;
    this.giftLayout = giftLayout;
    this.llThree = llThree;
    this.tagLayout = tagLayout;
    this.llFive = llFive;
    this.clFive = clFive;
    this.bottomLayout = bottomLayout;
    this.giftList = giftList;
    this.llSeven = llSeven;
    this.tvFive = tvFive;
    this.llEight = llEight;
    this.hobbyText = hobbyText;
    this.tvSeven = tvSeven;
    this.jobText = jobText;
    this.bannerText = bannerText;
    this.nameText = nameText;
    this.tvEleven = tvEleven;
    this.medalText = medalText;
    this.roomText = roomText;
    this.fansCountText = fansCountText;
    this.tvFifteen = tvFifteen;
    this.idText = idText;
    this.levelText = levelText;
    this.levelTagText = levelTagText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.id = id;
    this.titleText = titleText;
    this.rivImage = rivImage;
    this.visitCountText = visitCountText;
    this.viewOne = viewOne;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.viewFive = viewFive;
    this.divider1 = divider1;
  }

  /**
   * Abstract, so each subclass decides how the value is stored into userInfo and when the affected
   * views are refreshed.
   */
  public abstract void setUserInfo(UserInfo userInfo);

  /**
   * Same contract as setUserInfo, applied to the shared click listener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

}
