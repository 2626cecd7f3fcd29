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
   * Banner widget and the pager field below.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView enterImg;

  @NonNull
  public final LinearLayout llCoverOne;

  @NonNull
  public final LinearLayout llCoverThree;

  @NonNull
  public final LinearLayout llCoverTwo;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView levePic;

  @NonNull
  public final ImageView userGrade;

  /**
   * The imageView fields (1, 4, 8, 10, 11, 12) are ImageViews numbered rather than
   * named. Their constructor slots are scattered among other types, so check a view's index
   * against the layout before use.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Typed AvatarView, not ImageView, unlike the numbered image fields around it.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView cameraIcon;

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
   * Declared separately from pager; nothing in this class ties the indicator to the pager.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView visitText;

  /**
   * A Chronometer, a TextView subclass that shows the time elapsed since its base. The base is set
   * with setBase against SystemClock.elapsedRealtime, and the display ticks only between start()
   * and stop().
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView diamondText;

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
  public final ViewPager pager;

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
      AppBarLayout appBar, LinearLayout bagLayout, BannerViewPager bannerPager,
      ConstraintLayout headerLayout, ConstraintLayout profileLayout, ConstraintLayout statsLayout,
      LinearLayout followLayout, ImageView enterImg, LinearLayout llCoverOne,
      LinearLayout llCoverThree, LinearLayout llCoverTwo, LinearLayout vipLayout,
      LinearLayout llFollow, TextView nameText, ImageView ivAuth, ImageView genderIcon,
      ImageView ivSign, ImageView crownIcon, ImageView levePic, ImageView userGrade,
      ImageView imageView1, ImageView starIcon, ImageView ivPlay, ImageView imageView4,
      ImageView cardIcon, ImageView moreIcon, AvatarView ivAvatar, ImageView cameraIcon,
      ImageView imageView8, LinearLayout llMoery, FrameLayout socialBg, LinearLayout llOrder,
      LinearLayout llShop, LinearLayout llTool, LinearLayout rlEditInfo,
      LinearLayout linearLayout1, ConstraintLayout rlIncome, MagicIndicator tabIndicator,
      ImageView sexIcon, ImageView imageView10, TextView tvFansCount, TextView tvFollowCount,
      TextView fansText, ImageView imageView11, TextView tvId, TextView visitText,
      Chronometer timer, TextView balanceText, TextView coinText, TextView signatureText,
      TextView diamondText, TextView tvSign, TextView tvTags, ImageView imageView12,
      TextView tvTitle, ViewPager pager) {
    // Runs before any view is stored, so ViewDataBinding's root and observer slots exist first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bagLayout = bagLayout;
    this.bannerPager = bannerPager;
    this.headerLayout = headerLayout;
    this.profileLayout = profileLayout;
    this.statsLayout = statsLayout;
    this.followLayout = followLayout;
    this.enterImg = enterImg;
    this.llCoverOne = llCoverOne;
    this.llCoverThree = llCoverThree;
    this.llCoverTwo = llCoverTwo;
    this.vipLayout = vipLayout;
    this.llFollow = llFollow;
    this.nameText = nameText;
    this.ivAuth = ivAuth;
    this.genderIcon = genderIcon;
    this.ivSign = ivSign;
    this.crownIcon = crownIcon;
    this.levePic = levePic;
    this.userGrade = userGrade;
    this.imageView1 = imageView1;
    this.starIcon = starIcon;
    this.ivPlay = ivPlay;
    this.imageView4 = imageView4;
    this.cardIcon = cardIcon;
    this.moreIcon = moreIcon;
    this.ivAvatar = ivAvatar;
    this.cameraIcon = cameraIcon;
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
    this.sexIcon = sexIcon;
    this.imageView10 = imageView10;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.fansText = fansText;
    this.imageView11 = imageView11;
    this.tvId = tvId;
    this.visitText = visitText;
    this.timer = timer;
    this.balanceText = balanceText;
    this.coinText = coinText;
    this.signatureText = signatureText;
    this.diamondText = diamondText;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
    this.imageView12 = imageView12;
    this.tvTitle = tvTitle;
    this.pager = pager;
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
