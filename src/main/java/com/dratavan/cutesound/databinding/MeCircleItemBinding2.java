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
  public final CardView cardView;

  @NonNull
  public final TTextView tagTextView;

  @NonNull
  public final CircleImageView avatarOne;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView imageExtra;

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
      AvatarView avatarView, RelativeLayout rootLayout, CardView cardView, TTextView tagTextView,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      ImageView badgeImage, LabelsView labelsView, LinearLayout layoutLeft,
      LinearLayout layoutRight, CanClickRecyclerView recyclerView, TextView textOne,
      TextView textTwo, TextView textThree, ImageView imageExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.tagTextView = tagTextView;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.badgeImage = badgeImage;
    this.labelsView = labelsView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageExtra = imageExtra;
  }

  public abstract void setCircleBean(@Nullable MeCircleBean meCircleBean);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
