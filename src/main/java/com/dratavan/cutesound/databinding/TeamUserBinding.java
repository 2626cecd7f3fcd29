/*
 * Holds one team member's views: a circular avatar, a badge image and a team name TextView. A
 * PkInroomTeamUserInfo is the bound variable.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class TeamUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeamAvatar;

  @NonNull
  public final ImageView ivTeamBadge;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Bindable and protected, with no setter declared here, so this class never assigns it.
   */
  @Bindable
  protected PkInroomTeamUserInfo mTeamUserInfo;

  /**
   * The three views are stored in field order, avatar first.
   */
  protected TeamUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivTeamAvatar, ImageView ivTeamBadge, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamAvatar = ivTeamAvatar;
    this.ivTeamBadge = ivTeamBadge;
    this.tvTeamName = tvTeamName;
  }
}
