/*
 * Represents one entry in a room ranking list: avatar and badge images, plus rank index, name and
 * score TextViews, under a ConstraintLayout root. A RoomRankingsInfo is the bound variable.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public abstract class RoomRankingBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivRankAvatar;

  @NonNull
  public final ImageView ivRankBadge;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final TextView tvRankIndex;

  /**
   * No setter is declared here; it stays null unless a subclass or the binding library assigns it.
   */
  @Bindable
  protected RoomRankingsInfo mRoomRankingsInfo;

  /**
   * The three TextViews are told apart only by position: name, then score, then index. Swapping
   * them compiles but shows values in the wrong labels.
   */
  protected RoomRankingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivRankAvatar, ImageView ivRankBadge,
      TextView tvRankName, TextView tvRankScore, TextView tvRankIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivRankAvatar = ivRankAvatar;
    this.ivRankBadge = ivRankBadge;
    this.tvRankName = tvRankName;
    this.tvRankScore = tvRankScore;
    this.tvRankIndex = tvRankIndex;
  }
}
