/*
 * Binds PK ranking entries into list rows, showing each one's rank number, avatar, nickname and
 * score gap. The rank label comes from the row's adapter position, not from the data. One typeface
 * is loaded from assets in the constructor and reused for every row. The type chosen at
 * construction only decides whether a hot icon is drawn beside the value.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.room.bean.PKRankingsInfo;

public class RoomRankRoomPKStarInsideListAdapter extends BaseQuickAdapter<PKRankingsInfo, BaseViewHolder> {

    /**
     * Set once in the constructor; only the value 1 adds the hot icon in convert.
     */
    private int type;
    private final Typeface typeface;

    public RoomRankRoomPKStarInsideListAdapter(Context context, int type) {
        super(R.layout.item_room_rank_pk_star_inside_layout);
        this.type = type;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, PKRankingsInfo data) {
        if (data == null) return;

        TextView numTv = helper.getView(R.id.tv_room_rank_num);
        numTv.setTypeface(typeface);
        // The label is the adapter position offset by 4, so position 0 shows "4" and position 2
        // shows "6".
        numTv.setText(String.valueOf(helper.getAdapterPosition() + 4));

        AvatarView iv = helper.getView(R.id.avatar_view);
        String url = data.getAvatar();
        // A null or empty avatar URL is passed on as null.
        if (url != null && !TextUtils.isEmpty(url)) {
            iv.setAvatar(url);
        } else {
            iv.setAvatar(null);
        }
        // Head wear is always cleared, so a recycled row never keeps a previous row's decoration.
        iv.setHeadWear(null);

        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(data.getNick(), mContext.getResources().getColor(R.color.white)).setUserNameSize(14).setUserNameMaxEms(10);
        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        tvValue.setVisibility(View.VISIBLE);
        // The score gap is turned into a string by concatenation with an empty string.
        tvValue.setText("" + data.getScoreGap());

        if (type == 1) {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_pk_hot), null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
