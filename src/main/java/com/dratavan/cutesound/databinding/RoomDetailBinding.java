/*
 * Holds the 32 views of one layout as final fields: three constraint sections, a
 * RecyclerViewHeader, a rounded cover image, two lists, two chronometers, a message background
 * image view, and numbered images, texts and containers. It declares no bound variables or
 * setters, so every view is configured by code that holds the binding. The subclass constructor
 * supplies each view once, and the fields never change afterwards.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.dratavan.cutesound.common.widget.RectRoundImageView;

public abstract class RoomDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Stored as is; this class does not attach the header to either list.
   */
  @NonNull
  public final RecyclerViewHeader headerView;

  @NonNull
  public final RectRoundImageView ivCover;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivSix;

  @NonNull
  public final ImageView ivSeven;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llThree;

  /**
   * Stored without any configuration; no image or background is set here.
   */
  @NonNull
  public final MsgBkImageView msgBackground;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final RecyclerView rvOne;

  /**
   * ivNine follows rvOne, and there is no ivEight field, so the numbering does not track position;
   * rely on the constructor order.
   */
  @NonNull
  public final ImageView ivNine;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final FrameLayout flThree;

  /**
   * Neither chronometer is given a base time or started here, so callers must do both before
   * either one counts.
   */
  @NonNull
  public final Chronometer chronoOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final Chronometer chronoTwo;

  protected RoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clMiddle, ConstraintLayout clBottom,
      LinearLayout llHeader, RecyclerViewHeader headerView, RectRoundImageView ivCover,
      ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive,
      ImageView ivSix, ImageView ivSeven, FrameLayout flOne, LinearLayout llOne, LinearLayout llTwo,
      LinearLayout llThree, MsgBkImageView msgBackground, LinearLayout llFour, FrameLayout flTwo,
      RecyclerView rvOne, ImageView ivNine, RecyclerView rvTwo, FrameLayout flThree,
      Chronometer chronoOne, TextView tvOne, LinearLayout llFive, TextView tvTwo, TextView tvThree,
      TextView tvFour, TextView tvFive, Chronometer chronoTwo) {
    // With 32 parameters and long runs of ImageView, LinearLayout and TextView, a misplaced
    // argument compiles and silently binds the wrong view, so a subclass must match this order
    // exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clMiddle = clMiddle;
    this.clBottom = clBottom;
    this.llHeader = llHeader;
    this.headerView = headerView;
    this.ivCover = ivCover;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.ivSeven = ivSeven;
    this.flOne = flOne;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.msgBackground = msgBackground;
    this.llFour = llFour;
    this.flTwo = flTwo;
    this.rvOne = rvOne;
    this.ivNine = ivNine;
    this.rvTwo = rvTwo;
    this.flThree = flThree;
    this.chronoOne = chronoOne;
    this.tvOne = tvOne;
    this.llFive = llFive;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.chronoTwo = chronoTwo;
  }
}
