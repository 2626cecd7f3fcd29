/*
 * Fills the top-three header of a fun-room ranking. Each item shows an avatar, the first position
 * also shows a crown, and positions 0 to 2 each get their own background.
 */
package com.dratavan.cutesound.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomRankInfo;

public class TopListHeadAdapter extends BaseQuickAdapter<FunRoomRankInfo, BaseViewHolder> {

    public TopListHeadAdapter() {
        super(R.layout.item_top_list_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomRankInfo item) {
        if (item == null) return;
        // This runs on every bind, not only at position 0, so a reused cell hides the crown again.
        helper.setVisible(R.id.iv_crown, helper.getAdapterPosition() == 0);
        String avatarStr = item.getAvatar();
        // The avatar loads only when the string is non-null and non-empty; otherwise the image
        // view is left as it is.
        if (avatarStr != null && !TextUtils.isEmpty(avatarStr)) {
            ImageLoadUtils.loadAvatar(mContext, avatarStr, (ImageView) helper.getView(R.id.iv_avatar));
        }
        View view = helper.getView(R.id.view_bg);
        int position = helper.getAdapterPosition();
        // Only positions 0, 1 and 2 get a background set here; later positions are not touched.
        if (position == 0) {
            view.setBackgroundResource(R.drawable.bg_top_rank_one);
        } else if (position == 1) {
            view.setBackgroundResource(R.drawable.bg_top_rank_two);
        } else if (position == 2) {
            view.setBackgroundResource(R.drawable.bg_top_rank_three);
        }
    }
}
