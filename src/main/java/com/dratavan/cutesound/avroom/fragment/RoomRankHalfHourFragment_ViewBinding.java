/*
 * Binds each view field of RoomRankHalfHourFragment to its view in the layout by id, and clears
 * those fields again. The constructor looks up every view under source and stores it in the
 * matching fragment field. unbind sets the same fields to null and drops the fragment reference,
 * so a binding can be cleared only once.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

public class RoomRankHalfHourFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means this binding has already been
   * cleared.
   */
  private RoomRankHalfHourFragment target;

  /**
   * source must be the root of the inflated fragment layout. Every id looked up below has to exist
   * under it with the expected type.
   */
  public RoomRankHalfHourFragment_ViewBinding(RoomRankHalfHourFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // puts the description string passed here into the message. A layout that drops or retypes a
    // view therefore fails at bind time instead of later.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mHalfHourTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_half_hour_tab, "field 'mHalfHourTab'", TextView.class);
    target.mWeekStarTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_tab, "field 'mWeekStarTab'", TextView.class);
    target.mInsideRoomTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_in_room_tab, "field 'mInsideRoomTab'", TextView.class);
    target.mMineInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_mine_info, "field 'mMineInfoLayout'", LinearLayout.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
    target.mMineRankingTop = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking_top, "field 'mMineRankingTop'", TextView.class);
    target.mMineRankingNotOnTheList = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_mine_ranking_not_on_the_list, "field 'mMineRankingNotOnTheList'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", CircleImageView.class);
    target.mMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_title, "field 'mMineTitle'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
    // The podium lookups follow the field declaration order 2, 1, 3. Lookup order does not change
    // the result.
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_2, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar_default, "field 'mTop2AvatarDF'", ImageView.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Title = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_title, "field 'mTop2Title'", TextView.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_value, "field 'mTop2Value'", TextView.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_1, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar_default, "field 'mTop1AvatarDF'", ImageView.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Title = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_title, "field 'mTop1Title'", TextView.class);
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_value, "field 'mTop1Value'", TextView.class);
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar_default, "field 'mTop3AvatarDF'", ImageView.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Title = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_title, "field 'mTop3Title'", TextView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_value, "field 'mTop3Value'", TextView.class);
    // The list and the no-data layout are switched between by showRankList, depending on whether
    // it has any entries.
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the assignments below still
    // reach the fragment.
    RoomRankHalfHourFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment no longer holds its
    // views. Its code must not use these fields after this point.
    target.mAppBarLayout = null;
    target.mHalfHourTab = null;
    target.mWeekStarTab = null;
    target.mInsideRoomTab = null;
    target.mMineInfoLayout = null;
    target.mMineRanking = null;
    target.mMineRankingTop = null;
    target.mMineRankingNotOnTheList = null;
    target.mMineAvatar = null;
    target.mMineTitle = null;
    target.mMineValue = null;
    target.mTop2Layout = null;
    target.mTop2AvatarDF = null;
    target.mTop2Avatar = null;
    target.mTop2Title = null;
    target.mTop2Value = null;
    target.mTop1Layout = null;
    target.mTop1AvatarDF = null;
    target.mTop1Avatar = null;
    target.mTop1Title = null;
    target.mTop1Value = null;
    target.mTop3Layout = null;
    target.mTop3AvatarDF = null;
    target.mTop3Avatar = null;
    target.mTop3Title = null;
    target.mTop3Value = null;
    target.mRoomRankRecycler = null;
    target.mNoDataLayout = null;
  }
}
