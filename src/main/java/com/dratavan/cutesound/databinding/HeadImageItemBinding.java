/*
 * Stores eleven views of one layout: a HeadImageView, five ImageViews, two AppCompatImageViews, a
 * plain View and two TextViews. It has no bindable variables, so the constructor's assignments are
 * its whole behaviour.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class HeadImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final View viewLine;
  @NonNull
  public final HeadImageView ivHead;
  @NonNull
  public final ImageView ivOne;
  @NonNull
  public final ImageView ivTwo;
  @NonNull
  public final ImageView ivThree;
  @NonNull
  public final ImageView ivFour;
  @NonNull
  public final AppCompatImageView ivFive;
  @NonNull
  public final AppCompatImageView ivSix;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvDesc;

  /**
   * ivOne to ivFour are all ImageView, so the compiler cannot catch them passed out of order;
   * ivFive and ivSix need AppCompatImageView, so a plain ImageView there will not compile.
   */
  protected HeadImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View viewLine, HeadImageView ivHead, ImageView ivOne, ImageView ivTwo,
      ImageView ivThree, ImageView ivFour, AppCompatImageView ivFive, AppCompatImageView ivSix,
      TextView tvName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewLine = viewLine;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.ivSix = ivSix;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }
}
