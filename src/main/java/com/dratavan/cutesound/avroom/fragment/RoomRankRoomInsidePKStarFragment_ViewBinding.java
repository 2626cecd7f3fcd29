/*
 * Connects the PK ranking fragment's view fields to its inflated layout, and releases them again.
 * The constructor assigns every view field of the target in declaration order. Each assignment
 * uses a call given the source view, a layout id, a field description and the expected class.
 * unbind is the counterpart: it may be called at most once, and afterwards the fragment holds no
 * references to the views of that layout.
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

public class RoomRankRoomInsidePKStarFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. A null value marks the bindings as cleared.
     */
    private RoomRankRoomInsidePKStarFragment target;

    /**
     * source must be the root inflated from fragment_room_rank_inside_room_pk_star_list, since
     * every id passed below belongs to that layout and each result is stored as the class the
     * field expects.
     */
    public RoomRankRoomInsidePKStarFragment_ViewBinding(RoomRankRoomInsidePKStarFragment target, View source) {
        this.target = target;
        // Top-2 fields come before top-1 because the order follows the field declarations, not the
        // podium order. The order has no other meaning.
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
        // These are the refresh and list views that onSetListener configures, so binding has to
        // happen before that method uses them.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
        target.mRlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_rank_mine_info, "field 'mRlMineInfo'", RelativeLayout.class);
        target.mMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_rank_mine_info, "field 'mMineInfo'", LinearLayout.class);
        target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", AvatarView.class);
        target.mMineNick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_nick, "field 'mMineNick'", TextView.class);
        target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
        target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
        // These are the wrapper layouts that showTopThree makes visible per slot: relativeLayout
        // for slot 2, relativeLayout1 for slot 1 and relativeLayout3 for slot 3.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
        target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RoomRankRoomInsidePKStarFragment target = this.target;
        // A second call fails at once instead of doing nothing, so a double unbind shows up as an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets the check above detect any repeated call.
        this.target = null;

        // Nulling every field lets the views of this layout be released while the fragment object
        // lives on. Any callback that touches these fields after unbind would find null.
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
