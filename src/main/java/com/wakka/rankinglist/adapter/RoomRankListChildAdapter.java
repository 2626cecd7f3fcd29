/*
 * Binds one RoomRankingsInfo to each row of item_ranking_layout. convert writes the ranking and
 * gap amount, sets the avatar and nick, then gives the level TagsView the gender and one large
 * level badge picked by type. A row click hands the uid to UserProfileLauncher.
 */
package com.wakka.rankinglist.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

/**
 * Rows from rank 4 on of the charm (type 1) and wealth (type 2) lists: rank, avatar, name, gender,
 * the level that fits the list, and the gap to the rank above. A tap opens the user's profile.
 */
public class RoomRankListChildAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {
    private final Context context;
    /**
     * 1 selects the charm badge and 2 the wealth badge. With any other value both setters below
     * get null.
     */
    private final int type;

    public RoomRankListChildAdapter(Context context, int type) {
        super(R.layout.item_ranking_layout);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo item) {
        helper.setText(R.id.tv_room_rank_num, item.getRanking())
                .setText(R.id.tv_amount, String.valueOf(item.getGapAmount()));
        ((AvatarView) helper.getView(R.id.avatar_view)).setAvatar(item.getAvatar());
        ((TagsView) helper.getView(R.id.tags_view_name)).setUserName(item.getNick(), Color.parseColor("#1A1A1A"))
                .setUserNameSize(14f);
        TagsView level = helper.getView(R.id.tags_view_level);
        level.setGender(item.getGender());
        UserLevelVo levelVo = item.getUserLevelVo();
        // Both setters run for every row, each with either a level or null. For example, type 2
        // with a levelVo passes getWeathLarge() to setWealth and null to setCharm, and a row with
        // no levelVo passes null to both.
        level.setWealth(levelVo != null && type == 2 ? levelVo.getWeathLarge() : null);
        level.setCharm(levelVo != null && type == 1 ? levelVo.getCharmLarge() : null);
        // Rebound on each convert, so the uid always matches the item now in the row.
        helper.itemView.setOnClickListener(v -> UserProfileLauncher.openUserProfile(context, item.getUid()));
    }
}
