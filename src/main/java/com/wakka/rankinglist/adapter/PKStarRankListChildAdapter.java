/*
 * Binds one PKRankingsInfo to each row of item_pk_star_ranking_layout. convert writes the sequence
 * number and score gap, loads the avatar through ImageLoadUtils, puts the nick in the name
 * TagsView, sets the level tags' visibility and attaches a click that hands the row's uid to
 * UserProfileLauncher. The type given at construction stays fixed and only decides whether the
 * amount gets the heat icon.
 */
package com.wakka.rankinglist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

/**
 * Rows from rank 4 on of the PK star list: rank, avatar, name and the score gap (type 1 is
 * heat, shown with the heat icon). A tap opens the user's profile.
 */
public class PKStarRankListChildAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {
    private final Context context;
    /**
     * Fixed for the adapter's life. Only the value 1 changes a row, so every row of one adapter
     * shows the icon, or none of them does.
     */
    private final int type;

    public PKStarRankListChildAdapter(Context context, int type) {
        super(R.layout.item_pk_star_ranking_layout);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo item) {
        // String.valueOf keeps the numbers from reaching BaseViewHolder's setText(int, int)
        // overload, which would read them as string resource ids.
        helper.setText(R.id.tv_room_rank_num, String.valueOf(item.getSeqNo()))
                .setText(R.id.tv_amount, String.valueOf(item.getScoreGap()));
        if (type == 1) {
            ((TextView) helper.getView(R.id.tv_amount)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pk_hot, 0, 0, 0);
        }
        ImageLoadUtils.loadAvatar(context, item.getAvatar(), (ImageView) helper.getView(R.id.avatar_view), true);
        ((TagsView) helper.getView(R.id.tags_view_name)).setUserName(item.getNick(), Color.parseColor("#1A1A1A"))
                .setUserNameSize(14);
        helper.setGone(R.id.tags_view_level, false);
        // Set again on every bind, so a recycled row opens the profile of the item it now shows
        // and not the one it first held.
        helper.itemView.setOnClickListener(v -> UserProfileLauncher.openUserProfile(context, item.getUid()));
    }
}
