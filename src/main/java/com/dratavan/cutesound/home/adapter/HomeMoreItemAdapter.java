/*
 * Binds one FunRoomInfo into a grid cell used inside the sections that HomeMoreAdapter builds.
 * convert fills the heat label, cover, title and tag picture. It then sets a click listener that
 * opens the room and records a statistics event.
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

public class HomeMoreItemAdapter extends BaseQuickAdapter<FunRoomInfo, BaseViewHolder> {

    public HomeMoreItemAdapter() {
        super(R.layout.item_home_more_item);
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

        // The heat number is written as decimal text into the type tag label.
        typeTagTv.setText(String.valueOf(item.getHeat()));
        // A null or empty avatar URL shows the bundled default cover and makes no load request.
        // Otherwise the image loads through ImageLoadUtils with the size argument 440.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadImageSize(mContext, item.getAvatar(), avatarView, 440);
        } else {
            avatarView.setImageResource(R.drawable.default_cover);
        }

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            // A null or empty title shows a fixed placeholder text, so the cell is never left
            // without a title.
            titleView.setText("虚位以待");
        }

        ImageView tagPictView = helper.getView(R.id.item_game_tag);
        // The tag picture is handed to Glide on every bind, even when its URL is empty.
        Glide.with(mContext).load(item.getTagPict()).into(tagPictView);

        helper.itemView.setOnClickListener(v -> {
            // Clicks do nothing unless the uid is positive. An item with uid 0 opens no room and
            // logs no event.
            if (item.getUid() > 0) {
                AVRoomActivity.startWithAvatar(mContext, item.getUid(), 2, 0, item.getAvatar());
                StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-娱乐-直播间");
            }
        });
    }
}
