/*
 * Holds the views of a personal profile page, plus three bindable values: the user detail, the
 * page info and a click listener. The views include an app bar, a banner pager, a tab indicator
 * with a ViewPager, count and info labels, a Chronometer, many image views and several clickable
 * rows. The constructor initialises ViewDataBinding with the root and the observable-field count,
 * then stores each view once. Screen code creates the binding, pushes data through setUserDetail,
 * setMinePageInfo and setClickListener, and reaches views directly through the fields. The
 * subclass maps the bound values onto the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract because its three setters have no body here; every view reference is complete in this
 * class.
 */
public abstract class MineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bagLayout;

  /**
   * Typed BannerViewPager from the bannerview library, which is a different class from both the
   * Banner widget and the viewPage field below.
   */
  @NonNull
  public final BannerViewPager minefgbanner;

  @NonNull
  public final ConstraintLayout mineheaderLayout;

  @NonNull
  public final ConstraintLayout mineinfoLayout;

  @NonNull
  public final ConstraintLayout mylayout;

  @NonNull
  public final LinearLayout llCoverFour;

  @NonNull
  public final ImageView enterImg;

  @NonNull
  public final LinearLayout llCoverOne;

  @NonNull
  public final LinearLayout llCoverThree;

  @NonNull
  public final LinearLayout llCoverTwo;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final ImageView levePic;

  @NonNull
  public final ImageView userGrade;

  /**
   * The fields imageView1 through imageView12 are all ImageView and are numbered rather than
   * named. Their constructor slots are scattered among other types, so check a view's index
   * against the layout before use.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Typed AvatarView, not ImageView, unlike the numbered image fields around it.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout llMoery;

  @NonNull
  public final FrameLayout socialBg;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout rlEditInfo;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ConstraintLayout rlIncome;

  /**
   * Declared separately from viewPage; nothing in this class ties the indicator to the pager.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvHeadWall;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * A Chronometer, a TextView subclass that shows the time elapsed since its base. The base is set
   * with setBase against SystemClock.elapsedRealtime, and the display ticks only between start()
   * and stop().
   */
  @NonNull
  public final Chronometer tvMonitor;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvMounery;

  @NonNull
  public final TextView tvMounery4;

  @NonNull
  public final TextView tvMounery8;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain androidx ViewPager, which needs a PagerAdapter before it shows any pages.
   */
  @NonNull
  public final ViewPager viewPage;

  @Bindable
  protected UserDetail mUserDetail;

  @Bindable
  protected MinePageInfo mMinePageInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * There are over fifty positional parameters, in an order that groups neither by type nor by
   * field name. Most are ImageView, TextView or LinearLayout, so a swapped pair compiles silently;
   * keep this order matching the assignments below.
   */
  protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout bagLayout, BannerViewPager minefgbanner,
      ConstraintLayout mineheaderLayout, ConstraintLayout mineinfoLayout, ConstraintLayout mylayout,
      LinearLayout llCoverFour, ImageView enterImg, LinearLayout llCoverOne,
      LinearLayout llCoverThree, LinearLayout llCoverTwo, LinearLayout llFans,
      LinearLayout llFollow, TextView tvAge, ImageView ivAuth, ImageView ivBanner,
      ImageView ivSign, ImageView ivVipLevel, ImageView levePic, ImageView userGrade,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, AvatarView ivAvatar, ImageView imageView7,
      ImageView imageView8, LinearLayout llMoery, FrameLayout socialBg, LinearLayout llOrder,
      LinearLayout llShop, LinearLayout llTool, LinearLayout rlEditInfo,
      LinearLayout linearLayout1, ConstraintLayout rlIncome, MagicIndicator tabIndicator,
      ImageView imageView9, ImageView imageView10, TextView tvFansCount, TextView tvFollowCount,
      TextView tvHeadWall, ImageView imageView11, TextView tvId, TextView tvLikeCount,
      Chronometer tvMonitor, TextView tvLookCount, TextView tvMounery, TextView tvMounery4,
      TextView tvMounery8, TextView tvSign, TextView tvTags, ImageView imageView12,
      TextView tvTitle, ViewPager viewPage) {
    // Runs before any view is stored, so ViewDataBinding's root and observer slots exist first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bagLayout = bagLayout;
    this.minefgbanner = minefgbanner;
    this.mineheaderLayout = mineheaderLayout;
    this.mineinfoLayout = mineinfoLayout;
    this.mylayout = mylayout;
    this.llCoverFour = llCoverFour;
    this.enterImg = enterImg;
    this.llCoverOne = llCoverOne;
    this.llCoverThree = llCoverThree;
    this.llCoverTwo = llCoverTwo;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.tvAge = tvAge;
    this.ivAuth = ivAuth;
    this.ivBanner = ivBanner;
    this.ivSign = ivSign;
    this.ivVipLevel = ivVipLevel;
    this.levePic = levePic;
    this.userGrade = userGrade;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivAvatar = ivAvatar;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.llMoery = llMoery;
    this.socialBg = socialBg;
    this.llOrder = llOrder;
    this.llShop = llShop;
    this.llTool = llTool;
    this.rlEditInfo = rlEditInfo;
    this.linearLayout1 = linearLayout1;
    this.rlIncome = rlIncome;
    this.tabIndicator = tabIndicator;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvHeadWall = tvHeadWall;
    this.imageView11 = imageView11;
    this.tvId = tvId;
    this.tvLikeCount = tvLikeCount;
    this.tvMonitor = tvMonitor;
    this.tvLookCount = tvLookCount;
    this.tvMounery = tvMounery;
    this.tvMounery4 = tvMounery4;
    this.tvMounery8 = tvMounery8;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
    this.imageView12 = imageView12;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  /**
   * Null is accepted; the implementing subclass decides which views show the detail.
   */
  public abstract void setUserDetail(@Nullable UserDetail userDetail);

  /**
   * Separate from setUserDetail; each value has its own field and property id.
   */
  public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
