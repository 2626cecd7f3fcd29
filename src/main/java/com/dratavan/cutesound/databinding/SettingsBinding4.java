/*
 * Holds the 22 views of one layout as final fields set once by a subclass constructor: a title
 * bar, a header with left and right images, a tags row with a LabelsView, six row containers, two
 * switches, a RoundedImageView and several texts. No bound variables or setters are declared, so
 * all content is set by code that holds the binding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.base.TitleBar;

public abstract class SettingsBinding4 extends ViewDataBinding {

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stored here; no labels or selection mode are set, so the view shows whatever the layout
   * or callers give it.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Both switches are exposed directly, with no change listener attached in this class, so their
   * state is whatever the user or a caller last set.
   */
  @NonNull
  public final Switch swOne;

  @NonNull
  public final Switch swTwo;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  protected SettingsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, ConstraintLayout clHeader, ImageView ivLeft, ImageView ivRight,
      LinearLayout llTags, TextView tvTitle, LabelsView labelsView, LinearLayout llOne,
      LinearLayout llTwo, LinearLayout llThree, LinearLayout llFour, LinearLayout llFive,
      LinearLayout llSix, TextView tvSubtitle, RoundedImageView ivAvatar, Switch swOne, Switch swTwo,
      TextView tvValue, TitleBar titleBar, TextView tvOne, TextView tvTwo, TextView tvThree) {
    // Six LinearLayouts run consecutively from llOne to llSix, and three TextViews end the list. A
    // subclass that swaps any of them compiles without complaint, so keep this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.clHeader = clHeader;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTags = llTags;
    this.tvTitle = tvTitle;
    this.labelsView = labelsView;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llFour = llFour;
    this.llFive = llFive;
    this.llSix = llSix;
    this.tvSubtitle = tvSubtitle;
    this.ivAvatar = ivAvatar;
    this.swOne = swOne;
    this.swTwo = swTwo;
    this.tvValue = tvValue;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }
}
