/*
 * Holds direct references to every view of a two-sided PK room layout. Each side has an avatar, a
 * crown image, a name, a score, a rank and a member RecyclerView, and the layout also has shared
 * timer, title, VS, tip and PkLiveView widgets. A concrete subclass passes already-inflated views
 * up through the protected constructor. The constructor stores each one in a public final field,
 * so callers reach views without lookups. The only bound variable is a click listener, supplied
 * through setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class RoomPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPkBg;

  @NonNull
  public final ImageView ivPkLeft;

  @NonNull
  public final ImageView ivPkRight;

  @NonNull
  public final AvatarView avatarLeft;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivCrownRight;

  @NonNull
  public final AvatarView avatarRight;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLeftRank;

  @NonNull
  public final TextView tvRightRank;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final PkLiveView pkLiveView;

  /**
   * Marked bindable so the binding library can refer to it as a named variable; nothing in this
   * class writes it, so it reads null until an implementation assigns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments must come in field order. Swapping two views of the same type, such as ivPkLeft and
   * ivPkRight, still compiles but wires each field to the other side's view.
   */
  protected RoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPkBg, ImageView ivPkLeft, ImageView ivPkRight, AvatarView avatarLeft,
      ImageView ivCrown, ImageView ivCrownRight, AvatarView avatarRight, RecyclerView recyclerLeft,
      RecyclerView recyclerRight, TextView tvLeftName, TextView tvRightName, TextView tvLeftScore,
      TextView tvRightScore, TextView tvTimer, TextView tvTitle, TextView tvLeftRank,
      TextView tvRightRank, TextView tvVs, TextView tvTip, PkLiveView pkLiveView) {
    // The base class is set up first; _localFieldCount tells it how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPkBg = ivPkBg;
    this.ivPkLeft = ivPkLeft;
    this.ivPkRight = ivPkRight;
    this.avatarLeft = avatarLeft;
    this.ivCrown = ivCrown;
    this.ivCrownRight = ivCrownRight;
    this.avatarRight = avatarRight;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvLeftRank = tvLeftRank;
    this.tvRightRank = tvRightRank;
    this.tvVs = tvVs;
    this.tvTip = tvTip;
    this.pkLiveView = pkLiveView;
  }

  /**
   * The parameter is annotated nullable, so null is an accepted argument.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
