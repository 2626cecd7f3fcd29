/*
 * Connects each view field of RoomRankRoomInsideDataFragment to its view inside a given layout
 * root, and later clears them all. The constructor assigns all thirty fields by resource id, so
 * source must be the inflated layout that holds every one of those ids. unbind nulls the same
 * fields, so the fragment stops holding references to that view tree. The two calls pair one to
 * one: each binding can be unbound once, and a second unbind throws.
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

public class RoomRankRoomInsideDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were bound. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private RoomRankRoomInsideDataFragment target;

  /**
   * Each line passes the layout root, a resource id, a label naming the field and the expected
   * view class. The result is written straight into the fragment's field, so those fields have to
   * stay visible within the package and cannot be private.
   */
  public RoomRankRoomInsideDataFragment_ViewBinding(RoomRankRoomInsideDataFragment target,
      View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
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
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Name = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_name, "field 'mTop3Name'", TagsView.class);
    target.mTop3Level = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_level, "field 'mTop3Level'", TagsView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_top_3_value, "field 'mTop3Value'", TextView.class);
    target.mTop3LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_3_love_value, "field 'mTop3LoveValue'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
    target.mRlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_rank_mine_info, "field 'mRlMineInfo'", RelativeLayout.class);
    target.mMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_rank_mine_info, "field 'mMineInfo'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", AvatarView.class);
    target.mMineNick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_nick, "field 'mMineNick'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
    // These three unnamed layouts are the value containers that onTopThreeLoaded reveals for ranks
    // 2, 1 and 3.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second call finds it null and throws
   * IllegalStateException instead of clearing twice. After this, any fragment method that reads
   * these views gets null.
   */
  @Override
  public void unbind() {
    RoomRankRoomInsideDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty fields the constructor assigned, in the same order.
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
