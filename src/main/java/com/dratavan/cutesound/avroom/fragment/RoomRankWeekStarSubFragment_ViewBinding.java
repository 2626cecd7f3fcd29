/*
 * Connects the annotated view fields of RoomRankWeekStarSubFragment to the inflated layout, and
 * clears them again later. The constructor looks up each id in the source view and assigns the
 * result to the matching field. unbind sets every field and the stored target to null, so the
 * fragment no longer holds the views. Binding has to happen before the fragment touches any of
 * these fields, and unbind may run only once per binding.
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

public class RoomRankWeekStarSubFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * are already cleared.
     */
    private RoomRankWeekStarSubFragment target;

    /**
     * Each findRequiredViewAsType call throws an exception naming the field if the id is missing
     * from source or the view has another type. So a layout change that removes or changes the
     * type of any one of these ids makes binding fail for the whole fragment.
     */
    public RoomRankWeekStarSubFragment_ViewBinding(RoomRankWeekStarSubFragment target, View source) {
        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_2, "field 'mTop2Layout'", RelativeLayout.class);
        target.mTop2AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar_default, "field 'mTop2AvatarDF'", ImageView.class);
        target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
        target.mTop2Nick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_nick, "field 'mTop2Nick'", TextView.class);
        target.mTop2ID = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_id, "field 'mTop2ID'", TextView.class);
        target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_value, "field 'mTop2Value'", TextView.class);
        // The assignments follow the field declaration order, Top2 before Top1 and Top3. The order
        // has no effect, because each lookup stands alone.
        target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_1, "field 'mTop1Layout'", RelativeLayout.class);
        target.mTop1AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar_default, "field 'mTop1AvatarDF'", ImageView.class);
        target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
        target.mTop1Nick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_nick, "field 'mTop1Nick'", TextView.class);
        target.mTop1ID = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_id, "field 'mTop1ID'", TextView.class);
        target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_value, "field 'mTop1Value'", TextView.class);
        target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_top_3, "field 'mTop3Layout'", RelativeLayout.class);
        target.mTop3AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar_default, "field 'mTop3AvatarDF'", ImageView.class);
        target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
        target.mTop3Nick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_nick, "field 'mTop3Nick'", TextView.class);
        target.mTop3ID = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_id, "field 'mTop3ID'", TextView.class);
        target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_value, "field 'mTop3Value'", TextView.class);
        target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomRankWeekStarSubFragment target = this.target;
        // A second call throws instead of passing quietly, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the fragment's view fields are null, so setRankList, showTopThree and
        // showRankData must not run once unbind has been called.
        target.mAppBarLayout = null;
        target.mTop2Layout = null;
        target.mTop2AvatarDF = null;
        target.mTop2Avatar = null;
        target.mTop2Nick = null;
        target.mTop2ID = null;
        target.mTop2Value = null;
        target.mTop1Layout = null;
        target.mTop1AvatarDF = null;
        target.mTop1Avatar = null;
        target.mTop1Nick = null;
        target.mTop1ID = null;
        target.mTop1Value = null;
        target.mTop3Layout = null;
        target.mTop3AvatarDF = null;
        target.mTop3Avatar = null;
        target.mTop3Nick = null;
        target.mTop3ID = null;
        target.mTop3Value = null;
        target.mRoomRankRecycler = null;
        target.mNoDataLayout = null;
    }
}
