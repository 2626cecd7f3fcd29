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
  public final AvatarView civHeadPhoto;

  public final ConstraintLayout clEditCover;

  public final ConstraintLayout clLive;

  public final ConstraintLayout clOne;

  public final ConstraintLayout clTwo;

  public final ConstraintLayout clThree;

  public final PageIndicatorView pageIndicator;

  public final RecyclerView recyclerOne;

  public final LinearLayout llAction;

  public final ConstraintLayout clFour;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvThree;

  public final TextView tvFour;

  public final ImageView ivOne;

  public final ImageView ivTwo;

  public final ImageView ivThree;

  public final ImageView ivFour;

  public final ImageView ivFive;

  public final ImageView ivSix;

  public final ImageView ivSeven;

  public final ImageView ivEight;

  public final ImageView ivNine;

  public final ImageView ivTen;

  public final ImageView ivEleven;

  public final ImageView ivTwelve;

  public final ImageView ivThirteen;

  public final ImageView ivFourteen;

  public final LinearLayout llOne;

  public final LinearLayout llTwo;

  public final LinearLayout llThree;

  public final LinearLayout llFour;

  public final LinearLayout llFive;

  public final ConstraintLayout clFive;

  public final LinearLayout llSix;

  public final RecyclerView recyclerTwo;

  public final LinearLayout llSeven;

  public final TextView tvFive;

  public final LinearLayout llEight;

  public final TextView tvSix;

  public final TextView tvSeven;

  public final TextView tvEight;

  public final TextView tvNine;

  public final TextView tvTen;

  public final TextView tvEleven;

  public final TextView tvTwelve;

  public final TextView tvThirteen;

  public final TextView tvFourteen;

  public final TextView tvFifteen;

  public final TextView tvSixteen;

  public final TextView tvSeventeen;

  public final TextView tvEighteen;

  public final TextView tvNineteen;

  public final TextView tvTwenty;

  public final TextView tvTwentyOne;

  public final TextView tvTwentyTwo;

  public final RoundedImageView rivImage;

  public final TextView tvTwentyThree;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  public final View viewFive;

  public final View viewSix;

  /**
   * Parameters arrive in a fixed positional order, and each one must match the field it is copied
   * into. Many neighbours share a type, such as the long runs of TextView and ImageView arguments,
   * so swapping two of them still compiles but wires the wrong view into a field. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected UserHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView civHeadPhoto, ConstraintLayout clEditCover, ConstraintLayout clLive,
      ConstraintLayout clOne, ConstraintLayout clTwo, ConstraintLayout clThree,
      PageIndicatorView pageIndicator, RecyclerView recyclerOne, LinearLayout llAction,
      ConstraintLayout clFour, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive,
      ImageView ivSix, ImageView ivSeven, ImageView ivEight, ImageView ivNine, ImageView ivTen,
      ImageView ivEleven, ImageView ivTwelve, ImageView ivThirteen, ImageView ivFourteen,
      LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree, LinearLayout llFour,
      LinearLayout llFive, ConstraintLayout clFive, LinearLayout llSix, RecyclerView recyclerTwo,
      LinearLayout llSeven, TextView tvFive, LinearLayout llEight, TextView tvSix,
      TextView tvSeven, TextView tvEight, TextView tvNine, TextView tvTen, TextView tvEleven,
      TextView tvTwelve, TextView tvThirteen, TextView tvFourteen, TextView tvFifteen,
      TextView tvSixteen, TextView tvSeventeen, TextView tvEighteen, TextView tvNineteen,
      TextView tvTwenty, TextView tvTwentyOne, TextView tvTwentyTwo, RoundedImageView rivImage,
      TextView tvTwentyThree, View viewOne, View viewTwo, View viewThree, View viewFour,
      View viewFive, View viewSix) {
    // The base constructor must run first, as Java requires, so the binding's root and component
    // are set before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeadPhoto = civHeadPhoto;
    this.clEditCover = clEditCover;
    this.clLive = clLive;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.clThree = clThree;
    this.pageIndicator = pageIndicator;
    this.recyclerOne = recyclerOne;
    this.llAction = llAction;
    this.clFour = clFour;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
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
    this.ivFourteen = ivFourteen;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llFour = llFour;
    this.llFive = llFive;
    this.clFive = clFive;
    this.llSix = llSix;
    this.recyclerTwo = recyclerTwo;
    this.llSeven = llSeven;
    this.tvFive = tvFive;
    this.llEight = llEight;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.tvEleven = tvEleven;
    this.tvTwelve = tvTwelve;
    this.tvThirteen = tvThirteen;
    this.tvFourteen = tvFourteen;
    this.tvFifteen = tvFifteen;
    this.tvSixteen = tvSixteen;
    this.tvSeventeen = tvSeventeen;
    this.tvEighteen = tvEighteen;
    this.tvNineteen = tvNineteen;
    this.tvTwenty = tvTwenty;
    this.tvTwentyOne = tvTwentyOne;
    this.tvTwentyTwo = tvTwentyTwo;
    this.rivImage = rivImage;
    this.tvTwentyThree = tvTwentyThree;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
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
