package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.TTextView;

/**
 * Describes a circle feed item view: an avatar, a card with a tag label and three small member
 * avatars, a badge, a labels strip, left and right columns, a nested clickable list, three text
 * lines and an extra image. It holds two bindable inputs, the MeCircleBean being shown and a click
 * listener. Both are assigned only through the abstract setters, so the subclass decides how the
 * views refresh when either one changes.
 */
public abstract class MeCircleItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TTextView topicView;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final CardView layoutVideo;

  @NonNull
  public final CanClickRecyclerView rvImages;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final LabelsView labelsTags;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * The circle item currently shown. Any non-null value comes in through setCircleBean.
   */
  @Bindable
  protected MeCircleBean meCircleBean;

  /**
   * One listener meant for the item's clickable views. Like the item, it enters only through its
   * setter.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Sixteen views are stored in parameter order. Several share a type: three CircleImageView
   * avatars, two LinearLayout columns and three TextView lines. A positional mistake therefore
   * compiles but wires the wrong widget.
   */
  protected MeCircleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, RelativeLayout rootLayout, TTextView topicView, LinearLayout btnFollow,
      CircleImageView ivAvatar1, CircleImageView ivAvatar2, TextView btnMessage,
      ImageView ivAvatar3, ImageView btnPlay, LinearLayout layoutUser,
      CardView layoutVideo, CanClickRecyclerView rvImages, TextView tvLikeCount,
      LabelsView labelsTags, TextView tvCountdown, ImageView ivVideoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.topicView = topicView;
    this.btnFollow = btnFollow;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.btnMessage = btnMessage;
    this.ivAvatar3 = ivAvatar3;
    this.btnPlay = btnPlay;
    this.layoutUser = layoutUser;
    this.layoutVideo = layoutVideo;
    this.rvImages = rvImages;
    this.tvLikeCount = tvLikeCount;
    this.labelsTags = labelsTags;
    this.tvCountdown = tvCountdown;
    this.ivVideoCover = ivVideoCover;
  }

  public abstract void setCircleBean(@Nullable MeCircleBean meCircleBean);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
