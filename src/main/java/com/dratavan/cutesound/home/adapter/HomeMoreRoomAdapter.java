/*
 * Binds one FunRoomInfo into a room card from the item_home_room_more layout. It shows the heat
 * count, cover, title and tag picture, and a tap opens the room. It behaves like the grid cells of
 * HomeMoreItemAdapter except that the avatar loads with the size argument 220.
 */
package com.dratavan.cutesound.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class HomeMoreRoomAdapter extends BaseQuickAdapter<FunRoomInfo, BaseViewHolder> {

    public HomeMoreRoomAdapter() {
        super(R.layout.item_home_room_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomInfo item) {
        if (item == null) {
            return;
        }
        ImageView animationIcon = helper.getView(R.id.live);
        RoundedImageView avatarView = helper.getView(R.id.iv_room_avatar);
        LinearLayout typeTagLayout = helper.getView(R.id.ll_room_type_tag);
        TextView typeTagTv = helper.getView(R.id.tv_room_type_tag);
        TextView titleView = helper.getView(R.id.tv_room_title);

        // The heat value goes into the type tag label as its decimal text.
        typeTagTv.setText(String.valueOf(item.getHeat()));
        // An empty or null avatar falls back to default_cover and skips the network load entirely.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadImageSize(mContext, item.getAvatar(), avatarView, 220);
        } else {
            avatarView.setImageResource(R.drawable.default_cover);
        }

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            // An empty or null title is replaced by a fixed placeholder string, so the card always
            // shows a title line.
            titleView.setText("虚位以待");
        }

        ImageView tagPictView = helper.getView(R.id.item_game_tag);
        // The tag picture URL is passed to Glide unconditionally, with no emptiness check and no
        // hiding of the view.
        Glide.with(mContext).load(item.getTagPict()).into(tagPictView);

        helper.itemView.setOnClickListener(v -> {
            // A uid of zero or less makes the tap a no-op. The room launch and the statistics
            // event both happen only for a positive uid.
            if (item.getUid() > 0) {
                AVRoomActivity.startWithAvatar(mContext, item.getUid(), 2, 0, item.getAvatar());
                StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-娱乐-直播间");
            }
        });
    }
}
