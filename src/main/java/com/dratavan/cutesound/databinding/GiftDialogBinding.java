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
  public final ConstraintLayout conLayout2;

  @NonNull
  public final ConstraintLayout conLayout21;

  /**
   * The only editable view in this binding; read its input through getText().
   */
  @NonNull
  public final EditText editText2;

  @NonNull
  public final RelativeLayout fragParent;

  @NonNull
  public final LinearLayout giftIndexLayout;

  @NonNull
  public final LinearLayout giftLayout;

  /**
   * Typed PageIndicatorView, so that widget's own methods are reachable without casting.
   */
  @NonNull
  public final PageIndicatorView giftPageIndicatorView;

  @NonNull
  public final RelativeLayout rlDeter;

  @NonNull
  public final TextView tvBalance;

  /**
   * Typed RecyclerView despite its prefix, so it takes an adapter and a layout manager rather than
   * setText.
   */
  @NonNull
  public final RecyclerView tvGiftName;

  /**
   * Typed CircleImageView despite its prefix, so image calls apply here, not text ones.
   */
  @NonNull
  public final CircleImageView tvHeader;

  @NonNull
  public final ImageView youliIvBack;

  @NonNull
  public final ImageView youliIvClose;

  @NonNull
  public final ImageView youliIvHelp;

  @NonNull
  public final ImageView youliIvShare;

  @NonNull
  public final ImageView youliIv5;

  @NonNull
  public final ImageView youliIv6;

  @NonNull
  public final LinearLayout youliLinearLayout;

  @NonNull
  public final LinearLayout youliLinearLayout2;

  @NonNull
  public final LinearLayout youliLinearLayout3;

  @NonNull
  public final LinearLayout youliLinearLayout4;

  @NonNull
  public final LinearLayout youliLinearLayout5;

  @NonNull
  public final RelativeLayout youliRelativeLayout;

  @NonNull
  public final RelativeLayout youliRelativeLayoutToast;

  @NonNull
  public final FrameLayout youliReward;

  /**
   * Typed FadingEdgeRecyclerView rather than plain RecyclerView, so that widget's extra methods
   * are reachable without a cast.
   */
  @NonNull
  public final FadingEdgeRecyclerView youliTabRecyclerView;

  @NonNull
  public final RelativeLayout youliTipShow;

  @NonNull
  public final TextView youlikTxt1;

  @NonNull
  public final TextView youlikTxt2;

  @NonNull
  public final TextView youlikTxt3;

  @NonNull
  public final TextView youlikTxt4;

  @NonNull
  public final TextView youlikTxt4One;

  @NonNull
  public final TextView youlikTxt5;

  @NonNull
  public final TextView youlikTxtShow;

  @NonNull
  public final TextView youlikTxtShow1;

  @NonNull
  public final TextView youlikTxtShow2;

  @NonNull
  public final TextView youlikTxtShow3;

  @NonNull
  public final TextView youlikTxtShow4;

  @NonNull
  public final TextView youlikTxtShow5;

  @NonNull
  public final TextView youlikTxtShow6;

  @NonNull
  public final TextView youlikTxtShow7;

  @NonNull
  public final TextView youlikTxtShow8;

  @NonNull
  public final TextView youlikTxtShow9;

  @NonNull
  public final TextView youlikTxtShowOne;

  @NonNull
  public final TextView youlikTxtShowTwo;

  @NonNull
  public final TextView youlikTxtShowThree;

  /**
   * This field and the four youliViewBreak fields below are declared as plain View. Only View
   * methods such as setVisibility apply unless the caller casts.
   */
  @NonNull
  public final View youliViewBreak;

  @NonNull
  public final View youliViewBreak1;

  @NonNull
  public final View youliViewBreak2;

  @NonNull
  public final View youliViewBreak3;

  @NonNull
  public final View youliViewBreak4;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters are positional and many share the TextView, LinearLayout or ImageView type. A
   * swapped pair still compiles but assigns the wrong view, so keep this order in step with the
   * assignments below.
   */
  protected GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBanner, TextView addBrand, ConstraintLayout addNewsTitle,
      ConstraintLayout autoOperate, ConstraintLayout conLayout2, ConstraintLayout conLayout21,
      EditText editText2, RelativeLayout fragParent, LinearLayout giftIndexLayout,
      LinearLayout giftLayout, PageIndicatorView giftPageIndicatorView, RelativeLayout rlDeter,
      TextView tvBalance, RecyclerView tvGiftName, CircleImageView tvHeader,
      ImageView youliIvBack, ImageView youliIvClose, ImageView youliIvHelp,
      ImageView youliIvShare, ImageView youliIv5, ImageView youliIv6,
      LinearLayout youliLinearLayout, LinearLayout youliLinearLayout2,
      LinearLayout youliLinearLayout3, LinearLayout youliLinearLayout4,
      LinearLayout youliLinearLayout5, RelativeLayout youliRelativeLayout,
      RelativeLayout youliRelativeLayoutToast, FrameLayout youliReward,
      FadingEdgeRecyclerView youliTabRecyclerView, RelativeLayout youliTipShow,
      TextView youlikTxt1, TextView youlikTxt2, TextView youlikTxt3, TextView youlikTxt4,
      TextView youlikTxt4One, TextView youlikTxt5, TextView youlikTxtShow,
      TextView youlikTxtShow1, TextView youlikTxtShow2, TextView youlikTxtShow3,
      TextView youlikTxtShow4, TextView youlikTxtShow5, TextView youlikTxtShow6,
      TextView youlikTxtShow7, TextView youlikTxtShow8, TextView youlikTxtShow9,
      TextView youlikTxtShowOne, TextView youlikTxtShowTwo, TextView youlikTxtShowThree,
      View youliViewBreak, View youliViewBreak1, View youliViewBreak2, View youliViewBreak3,
      View youliViewBreak4) {
    // Must come first: ViewDataBinding records the root and sizes its observer slots from
    // _localFieldCount before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBanner = addBanner;
    this.addBrand = addBrand;
    this.addNewsTitle = addNewsTitle;
    this.autoOperate = autoOperate;
    this.conLayout2 = conLayout2;
    this.conLayout21 = conLayout21;
    this.editText2 = editText2;
    this.fragParent = fragParent;
    this.giftIndexLayout = giftIndexLayout;
    this.giftLayout = giftLayout;
    this.giftPageIndicatorView = giftPageIndicatorView;
    this.rlDeter = rlDeter;
    this.tvBalance = tvBalance;
    this.tvGiftName = tvGiftName;
    this.tvHeader = tvHeader;
    this.youliIvBack = youliIvBack;
    this.youliIvClose = youliIvClose;
    this.youliIvHelp = youliIvHelp;
    this.youliIvShare = youliIvShare;
    this.youliIv5 = youliIv5;
    this.youliIv6 = youliIv6;
    this.youliLinearLayout = youliLinearLayout;
    this.youliLinearLayout2 = youliLinearLayout2;
    this.youliLinearLayout3 = youliLinearLayout3;
    this.youliLinearLayout4 = youliLinearLayout4;
    this.youliLinearLayout5 = youliLinearLayout5;
    this.youliRelativeLayout = youliRelativeLayout;
    this.youliRelativeLayoutToast = youliRelativeLayoutToast;
    this.youliReward = youliReward;
    this.youliTabRecyclerView = youliTabRecyclerView;
    this.youliTipShow = youliTipShow;
    this.youlikTxt1 = youlikTxt1;
    this.youlikTxt2 = youlikTxt2;
    this.youlikTxt3 = youlikTxt3;
    this.youlikTxt4 = youlikTxt4;
    this.youlikTxt4One = youlikTxt4One;
    this.youlikTxt5 = youlikTxt5;
    this.youlikTxtShow = youlikTxtShow;
    this.youlikTxtShow1 = youlikTxtShow1;
    this.youlikTxtShow2 = youlikTxtShow2;
    this.youlikTxtShow3 = youlikTxtShow3;
    this.youlikTxtShow4 = youlikTxtShow4;
    this.youlikTxtShow5 = youlikTxtShow5;
    this.youlikTxtShow6 = youlikTxtShow6;
    this.youlikTxtShow7 = youlikTxtShow7;
    this.youlikTxtShow8 = youlikTxtShow8;
    this.youlikTxtShow9 = youlikTxtShow9;
    this.youlikTxtShowOne = youlikTxtShowOne;
    this.youlikTxtShowTwo = youlikTxtShowTwo;
    this.youlikTxtShowThree = youlikTxtShowThree;
    this.youliViewBreak = youliViewBreak;
    this.youliViewBreak1 = youliViewBreak1;
    this.youliViewBreak2 = youliViewBreak2;
    this.youliViewBreak3 = youliViewBreak3;
    this.youliViewBreak4 = youliViewBreak4;
  }

  /**
   * Null is accepted; the implementing subclass decides which of the dialog's views use the
   * listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
