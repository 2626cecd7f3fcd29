/*
 * Binds FunRoomEntity rows for a multi-type recommendation list in which each row carries a list
 * of rooms drawn into fixed child views. convert dispatches on the view type to bindRoomList,
 * which skips null rooms and passes each room's index to bindRoom. bindRoom picks the child view
 * for that type and index, then fills the live animation, online count, cover, truncated title,
 * tag and click. Type 1 rows have one child view and type 2 rows have up to two.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.home.entry.FunRoomEntity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.StringTruncateUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.List;

public class HomePersonRecommendAdapter extends BaseMultiItemQuickAdapter<FunRoomEntity, BaseViewHolder> {
    /**
     * Used for every resource lookup, image load and room launch in this adapter.
     */
    private Context context;
    /**
     * Holds only the most recently bound live animation, because each bindRoom call replaces it
     * with a new drawable.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void convert(BaseViewHolder helper, FunRoomEntity item) {
        context = helper.itemView.getContext();
        // View types other than 1 and 2 bind nothing.
        switch (helper.getItemViewType()) {
            case 1: {
                bindRoomList(1, helper, item.getRooms());
                break;
            }
            case 2: {
                bindRoomList(2, helper, item.getRooms());
                break;
            }
        }
    }

    private void bindRoomList(int type, BaseViewHolder helper, List<FunRoomInfo> roomList) {
        if (roomList == null) {
            return;
        }
        // The index is passed on because, for type 2, it decides which child view the room fills.
        for (int i = 0; i < roomList.size(); i++) {
            if (roomList.get(i) == null) {
                continue;
            }
            bindRoom(type, helper, roomList.get(i), i);
        }
    }

    private void bindRoom(int type, BaseViewHolder helper, FunRoomInfo item, int position) {
        if (item == null) {
            return;
        }
        View itemView = null;
        // Type 1 always uses item_person_radio_view_1, so with three rooms each later room
        // overwrites the earlier one and the last non-null room is what shows. Type 2 maps index 0
        // to view 2 and index 1 to view 3. Index 2 and above leaves itemView null, and that room
        // is dropped.
        if (1 == type) {
            itemView = helper.getView(R.id.item_person_radio_view_1);
        } else if (position == 0) {
            itemView = helper.getView(R.id.item_person_radio_view_2);
        } else if (position == 1) {
            itemView = helper.getView(R.id.item_person_radio_view_3);
        }
        if (itemView == null) {
            return;
        }
        ImageView animationIcon = itemView.findViewById(R.id.live);
        RoundedImageView avatarView = itemView.findViewById(R.id.iv_room_avatar);
        CircleImageView userHeadView = itemView.findViewById(R.id.iv_user_head);
        LinearLayout typeTagLayout = itemView.findViewById(R.id.ll_room_type_tag);
        TextView typeTagTv = itemView.findViewById(R.id.tv_room_type_tag);
        TextView titleView = itemView.findViewById(R.id.tv_user_name);
        TextView gameTagView = itemView.findViewById(R.id.tiem_game_tag);

        // A new drawable is taken from resources on every bind and started before it is placed on
        // the live icon.
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable
                .anim_recommend_live);
        animationDrawable.start();
        animationDrawable.setOneShot(false);
        animationIcon.setImageDrawable(animationDrawable);

        // Only type 1 replaces the tag background; type 2 keeps the background from its layout.
        if (1 == type) {
            typeTagLayout.setBackground(ContextCompat.getDrawable(context, R.drawable
                    .shape_item_radioview_tag));
        }

        // 先设置房间在线人数
        typeTagTv.setText(String.valueOf(item.getOnlineNum()));

        // 然后加载房间头像
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadKtvRoundBackground(context, item.getAvatar(), avatarView);
        } else {
            avatarView.setImageResource(R.drawable.default_cover);
        }

        // The user head view is always hidden here, whatever the room data contains.
        userHeadView.setVisibility(View.GONE);

        String title = item.getTitle();
        // 最后设置房间标题

        if (1 == type) {
            // Type 1 titles are cut at 20 and drawn at text size 12, and type 2 titles are cut at
            // 16. The empty check below runs on the truncated result.
            titleView.setTextSize(12);
            title = StringTruncateUtils.truncate(title, 20); // 截断过长的标题
        } else {
            title = StringTruncateUtils.truncate(title, 16);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("虚位以待");
        }

        // Type 2 hides the game tag; only type 1 shows the colored room tag.
        if (2 == type) {
            gameTagView.setVisibility(View.GONE);
        } else {
            bindRoomTag(gameTagView, item);
        }
        itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                // Only a positive uid opens the room. The room is started through
                // startWithSources, without the avatar.
                AVRoomActivity.startWithSources(context, item.getUid(), 2, 10);
                StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-推荐房间");
            }
        });
    }

    /**
     * Colors the tag label according to its text. A null tag returns before anything is written,
     * so the view keeps whatever it showed before. An empty tag is replaced by the entertainment
     * tag and colored pink. Any tag not listed falls to the default, the same blue as the radio
     * and song cases.
     */
    private void bindRoomTag(TextView view, FunRoomInfo item) {
        String tag = item.getRoomTag();
        if (tag == null) {
            return;
        }
        int color;
        if (TextUtils.isEmpty(tag)) {
            tag = "娱乐";
        }
        switch (tag) {
            case "电台":
            case "点唱":
                color = context.getResources().getColor(R.color.color_5ddbff); //蓝色
                break;
            case "连麦睡":
            case "男神":
            case "聊天":
                color = context.getResources().getColor(R.color.color_927dff); //紫色
                break;
            case "吃鸡":
            case "真心话":
                color = context.getResources().getColor(R.color.color_ff9979); //橙色
                break;
            case "交友":
            case "相亲":
            case "女神":
            case "音乐":
            case "娱乐":
                color = context.getResources().getColor(R.color.color_ff9beb); //粉色
                break;
            case "游戏":
                color = context.getResources().getColor(R.color.color_61afff); //天蓝色
                break;
            case "王者":
                color = context.getResources().getColor(R.color.color_roomtag_win);
                break;
            case "处CP":
                color = context.getResources().getColor(R.color.color_roomtag_cp);
                break;
            default:
                color = context.getResources().getColor(R.color.color_5ddbff);
                break;
        }
        view.setText(tag);
        view.setTextColor(color);
    }

    /**
     * Starts with no data; rows are supplied later through the base adapter's data methods.
     */
    protected HomePersonRecommendAdapter() {
        super(null);
    }
}
