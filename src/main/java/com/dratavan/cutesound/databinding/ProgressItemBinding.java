/*
 * Holds the views of a row made of a CircleImageView, three ImageViews, a ProgressBar, a
 * RelativeLayout and four TextViews, with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public final CircleImageView ivAvatar;

  public final ImageView ivCharm;

  public final ImageView ivLevel;

  public final ImageView ivWealth;

  /**
   * pbNum is stored as-is; its range and current value are whatever the layout or later code sets,
   * since nothing here touches them.
   */
  public final ProgressBar pbNum;

  public final RelativeLayout rlProgress;

  public final TextView tvContent;

  public final TextView tvCost;

  public final TextView tvNum;

  public final TextView tvProgress;

  /**
   * The four trailing TextViews share a type, so argument order alone decides which of tvContent,
   * tvCost, tvNum and tvProgress each one becomes.
   */
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivCharm, ImageView ivLevel, ImageView ivWealth,
      ProgressBar pbNum, RelativeLayout rlProgress, TextView tvContent, TextView tvCost,
      TextView tvNum, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCharm = ivCharm;
    this.ivLevel = ivLevel;
    this.ivWealth = ivWealth;
    this.pbNum = pbNum;
    this.rlProgress = rlProgress;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvNum = tvNum;
    this.tvProgress = tvProgress;
  }

}
