/*
 * Fills all thirty view fields of RoomRankRoomInsidePKFragment from the given root view when
 * constructed, and clears them again in unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which requires the id to exist under source and the view to match
 * the requested class. If either check fails, construction stops with an error that quotes the
 * field description. The held target reference acts as the bound-or-cleared flag: a non-null value
 * means the fields are filled, and null means unbind has run. For that reason unbind may be called
 * at most once per binding object.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

public class RoomRankRoomInsidePKFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment that was filled; it stays non-null until unbind, which then rejects a
   * second call.
   */
  private RoomRankRoomInsidePKFragment target;

  /**
   * The source must be the inflated root that contains every id looked up below. Any missing id or
   * mismatched view type aborts binding at that line, and the fields assigned before it remain
   * set.
   */
  public RoomRankRoomInsidePKFragment_ViewBinding(RoomRankRoomInsidePKFragment target,
      View source) {
    this.target = target;

    // The app bar is bound first, followed by the podium slots in the order 2, 1, 3. That order
    // matches the field declarations, although assignment order has no effect on the result.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Each slot binds its outer RelativeLayout first, then its avatar, name tags, level tags,
    // value and love value. Slot 2, for example, uses layout_top_2 through tv_top_2_love_value.
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_2, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Name = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_name, "field 'mTop2Name'", TagsView.class);
    target.mTop2Level = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_level, "field 'mTop2Level'", TagsView.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_top_2_value, "field 'mTop2Value'", TextView.class);
    target.mTop2LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_2_love_value, "field 'mTop2LoveValue'", TextView.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_1, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Name = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_name, "field 'mTop1Name'", TagsView.class);
    target.mTop1Level = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_level, "field 'mTop1Level'", TagsView.class);
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_top_1_value, "field 'mTop1Value'", TextView.class);
    target.mTop1LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_1_love_value, "field 'mTop1LoveValue'", TextView.class);
    // Slot 3 follows the same six-view pattern as slots 1 and 2, each using its own numbered ids.
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Name = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_name, "field 'mTop3Name'", TagsView.class);
    target.mTop3Level = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_level, "field 'mTop3Level'", TagsView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_top_3_value, "field 'mTop3Value'", TextView.class);
    target.mTop3LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_3_love_value, "field 'mTop3LoveValue'", TextView.class);
    // The list part of the screen is bound next: the refresh container, followed by the
    // RecyclerView inside it.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
    // The current user's row uses two separate containers: one RelativeLayout and one
    // LinearLayout, each with its own id.
    target.mRlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_rank_mine_info, "field 'mRlMineInfo'", RelativeLayout.class);
    target.mMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_rank_mine_info, "field 'mMineInfo'", LinearLayout.class);
    // The own-row avatar is an AvatarView, whereas the podium avatars are CircleImageView, so the
    // class check differs for each.
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", AvatarView.class);
    target.mMineNick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_nick, "field 'mMineNick'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
    // These three fields use their layout ids directly as names, and the quoted description
    // reflects that.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
  }

  /**
   * Releases the fragment's references to the bound views; it must run only once for this binding
   * object.
   */
  @Override
  public void unbind() {
    RoomRankRoomInsidePKFragment target = this.target;
    // A second call fails here with an IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above treats this binding as spent
    // even if a later line fails.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer holds views from its
    // former root.
    target.mAppBarLayout = null;
    target.mTop2Layout = null;
    target.mTop2Avatar = null;
    target.mTop2Name = null;
    target.mTop2Level = null;
    target.mTop2Value = null;
    target.mTop2LoveValue = null;
    target.mTop1Layout = null;
    target.mTop1Avatar = null;
    target.mTop1Name = null;
    target.mTop1Level = null;
    target.mTop1Value = null;
    target.mTop1LoveValue = null;
    target.mTop3Layout = null;
    target.mTop3Avatar = null;
    target.mTop3Name = null;
    target.mTop3Level = null;
    target.mTop3Value = null;
    target.mTop3LoveValue = null;
    // The list and own-row fields are cleared the same way as the podium fields above.
    target.mSwipeRefresh = null;
    target.mRoomRankRecycler = null;
    target.mRlMineInfo = null;
    target.mMineInfo = null;
    target.mMineAvatar = null;
    target.mMineNick = null;
    target.mMineValue = null;
    target.mMineRanking = null;
    target.relativeLayout = null;
    target.relativeLayout1 = null;
    target.relativeLayout3 = null;
  }
}
