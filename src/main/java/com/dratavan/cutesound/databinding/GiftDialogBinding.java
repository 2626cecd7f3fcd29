/*
 * Holds references to every view of a gift dialog layout, with one bindable click listener. These
 * include a page indicator and list areas, a balance text, an editable text field, several image
 * views and text labels, and plain separator views. The constructor initialises ViewDataBinding
 * with the root and the observable-field count, then stores each view in a final field; nothing
 * here reads or changes a view. Screen code builds the binding, calls setClickListener and works
 * with the fields directly. The constructor takes over fifty positional parameters, most of them
 * TextView, so keeping its argument order matched to the fields is the main rule a change must
 * respect.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.FadingEdgeRecyclerView;
import com.dratavan.cutesound.ui.widget.gift.PageIndicatorView;

/**
 * Abstract only because setClickListener has no body; the view fields are fully set up here.
 */
public abstract class GiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBanner;

  @NonNull
  public final TextView addBrand;

  @NonNull
  public final ConstraintLayout addNewsTitle;

  @NonNull
  public final ConstraintLayout autoOperate;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout conLayout21;

  /**
   * The only editable view in this binding; read its input through getText().
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout fragParent;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final LinearLayout giftAmountLayout;

  /**
   * Typed PageIndicatorView, so that widget's own methods are reachable without casting.
   */
  @NonNull
  public final PageIndicatorView giftPageIndicatorView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Typed RecyclerView, so it takes an adapter and a layout manager rather than setText.
   */
  @NonNull
  public final RecyclerView giftList;

  /**
   * Typed CircleImageView despite its name, so image calls apply here, not text ones.
   */
  @NonNull
  public final CircleImageView addressText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView youliIv5;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout youliRelativeLayout;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final FrameLayout youliReward;

  /**
   * Typed FadingEdgeRecyclerView rather than plain RecyclerView, so that widget's extra methods
   * are reachable without a cast.
   */
  @NonNull
  public final FadingEdgeRecyclerView fadingList;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView thirdRow;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView youlikTxtShowTwo;

  @NonNull
  public final TextView youlikTxtShowThree;

  /**
   * This field and the four divider fields below are declared as plain View. Only View
   * methods such as setVisibility apply unless the caller casts.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters are positional and many share the TextView, LinearLayout or ImageView type. A
   * swapped pair still compiles but assigns the wrong view, so keep this order in step with the
   * assignments below.
   */
  protected GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBanner, TextView addBrand, ConstraintLayout addNewsTitle,
      ConstraintLayout autoOperate, ConstraintLayout rootLayout, ConstraintLayout conLayout21,
      EditText searchInput, RelativeLayout fragParent, LinearLayout targetLayout,
      LinearLayout giftAmountLayout, PageIndicatorView giftPageIndicatorView, RelativeLayout footerLayout,
      TextView statusText, RecyclerView giftList, CircleImageView addressText,
      ImageView giftIcon, ImageView closeIcon, ImageView helpIcon,
      ImageView shareIcon, ImageView youliIv5, ImageView avatar,
      LinearLayout searchLayout, LinearLayout filterLayout,
      LinearLayout sortLayout, LinearLayout overlayLayout,
      LinearLayout headerLayout, RelativeLayout youliRelativeLayout,
      RelativeLayout toastLayout, FrameLayout youliReward,
      FadingEdgeRecyclerView fadingList, RelativeLayout fourthRow,
      TextView rankText, TextView confirmText, TextView discountText, TextView amountText,
      TextView scoreText, TextView goldText, TextView hintText,
      TextView thirdRow, TextView totalText, TextView timeText,
      TextView typeText, TextView dateText, TextView tagText,
      TextView remarkText, TextView levelText, TextView priceText,
      TextView phoneText, TextView youlikTxtShowTwo, TextView youlikTxtShowThree,
      View topDivider, View centerDivider, View rightDivider, View bottomDivider,
      View leftDivider) {
    // Must come first: ViewDataBinding records the root and sizes its observer slots from
    // _localFieldCount before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBanner = addBanner;
    this.addBrand = addBrand;
    this.addNewsTitle = addNewsTitle;
    this.autoOperate = autoOperate;
    this.rootLayout = rootLayout;
    this.conLayout21 = conLayout21;
    this.searchInput = searchInput;
    this.fragParent = fragParent;
    this.targetLayout = targetLayout;
    this.giftAmountLayout = giftAmountLayout;
    this.giftPageIndicatorView = giftPageIndicatorView;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.giftList = giftList;
    this.addressText = addressText;
    this.giftIcon = giftIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.shareIcon = shareIcon;
    this.youliIv5 = youliIv5;
    this.avatar = avatar;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.overlayLayout = overlayLayout;
    this.headerLayout = headerLayout;
    this.youliRelativeLayout = youliRelativeLayout;
    this.toastLayout = toastLayout;
    this.youliReward = youliReward;
    this.fadingList = fadingList;
    this.fourthRow = fourthRow;
    this.rankText = rankText;
    this.confirmText = confirmText;
    this.discountText = discountText;
    this.amountText = amountText;
    this.scoreText = scoreText;
    this.goldText = goldText;
    this.hintText = hintText;
    this.thirdRow = thirdRow;
    this.totalText = totalText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.remarkText = remarkText;
    this.levelText = levelText;
    this.priceText = priceText;
    this.phoneText = phoneText;
    this.youlikTxtShowTwo = youlikTxtShowTwo;
    this.youlikTxtShowThree = youlikTxtShowThree;
    this.topDivider = topDivider;
    this.centerDivider = centerDivider;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
  }

  /**
   * Null is accepted; the implementing subclass decides which of the dialog's views use the
   * listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
