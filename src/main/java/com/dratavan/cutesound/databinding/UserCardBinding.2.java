/*
 * Holds the views of a user profile card, plus the UserInfo and click listener that the layout
 * reads. One of these is an included header layout, reached through its own binding. The
 * constructor initialises ViewDataBinding, stores each view, and links the included actionBar
 * binding to this one so that the two update together. After construction, callers set the user
 * and the listener through the two abstract setters.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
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

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout botemLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * A binding object for an included layout rather than a View; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutHeadRedBinding actionBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnTopup;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final LinearLayout guanzhu;

  @NonNull
  public final RelativeLayout guideUpgradeLayout;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final SVGAImageView ivEffect;

  @NonNull
  public final TextView liulan;

  @NonNull
  public final TextView nameAuth;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtFunsCount;

  @Bindable
  protected UserInfo mUserInfo;

  protected View.OnClickListener mClickListener;

  /**
   * Several parameters share the RelativeLayout, ImageView or TextView type, so only their
   * position ties each one to a field. Keep the order aligned with the assignments below.
   */
  protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout botemLayout, RelativeLayout topLayout, LayoutHeadRedBinding actionBar,
      ImageView backBtn, ImageView btnShare, ImageView btnTopup, CircleImageView civHeader,
      LinearLayout fans, LinearLayout guanzhu, RelativeLayout guideUpgradeLayout,
      RecyclerView horizontalRecyclerView, ConstraintLayout infoLayout, SVGAImageView ivEffect,
      TextView liulan, TextView nameAuth, TextView tvId, TextView tvUserInfo, TextView tvUserSign,
      TextView txtFollow, TextView txtFunsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botemLayout = botemLayout;
    this.topLayout = topLayout;
    this.actionBar = actionBar;
    // Registers this binding as the container of actionBar, so that actionBar's pending bindings
    // run through this one. The call reads the field, so it has to follow the assignment above it.
    setContainedBinding(this.actionBar);
    this.backBtn = backBtn;
    this.btnShare = btnShare;
    this.btnTopup = btnTopup;
    this.civHeader = civHeader;
    this.fans = fans;
    this.guanzhu = guanzhu;
    this.guideUpgradeLayout = guideUpgradeLayout;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.infoLayout = infoLayout;
    this.ivEffect = ivEffect;
    this.liulan = liulan;
    this.nameAuth = nameAuth;
    this.tvId = tvId;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSign = tvUserSign;
    this.txtFollow = txtFollow;
    this.txtFunsCount = txtFunsCount;
  }

  /**
   * Accepts null; the subclass decides which card views reflect the user.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
