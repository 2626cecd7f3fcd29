/*
 * Lists rooms that can be chosen for a cross-room PK, mixing room rows with two title rows, and
 * fills only the room rows from each SpanRoomItemBean. The row's avatar, title and room number are
 * always set. The duration and topic area depend on the mode given at construction and, outside
 * mode 0, on each room's status. A lock icon appears when the room has a password.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomItemBean;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import java.util.List;

public class PkStartListAdapter extends BaseMultiItemQuickAdapter<SpanRoomItemBean, BaseViewHolder> {

    /**
     * Set once in the constructor. 0 selects the duration-and-topic layout; any other value
     * enables the PK status display for rooms whose status is 0.
     */
    int mode = 0;

    public PkStartListAdapter(List<SpanRoomItemBean> data, int mode) {
        super(data);
        // Item type 0 is a room row. Types 1 and 2 are the title rows for the user's own room and
        // for recommended rooms, matching the itemType passed to SpanRoomItemBean.
        addItemType(0, R.layout.item_span_room_list);
        addItemType(1, R.layout.item_span_room_list_me_title);
        addItemType(2, R.layout.item_span_room_list_recomend_title);
        this.mode = mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpanRoomItemBean item) {
        // The title rows have nothing to bind, so every other type falls through untouched.
        if (item.getItemType() == 0) {
            Group topicGroup = baseViewHolder.itemView.findViewById(R.id.g_topic);
            // Defining the group's members here lets one visibility call show or hide the topic
            // text, its label and the divider together.
            topicGroup.setReferencedIds(new int[]{R.id.tv_topic, R.id.tv_topic_tips, R.id.v_topic_line});
            ImageLoadUtils.loadImage((ImageView) baseViewHolder.itemView.findViewById(R.id.avatar_view), item.getRoomAvatar());
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_nick)).setText(item.getRoomTitle());
            ((TextView) baseViewHolder.itemView.findViewById(R.id.dtv_uid)).setText(item.getRoomNo() + "");

            // Mode 0 always shows the duration with a minutes suffix, so a duration of 30 reads
            // "30分钟". The topic group appears only when the topic is not null or empty.
            if (mode == 0) {
                ((TextView) baseViewHolder.itemView.findViewById(R.id.dtv_time)).setText(item.getDuration() + "分钟");
                baseViewHolder.itemView.findViewById(R.id.dtv_time).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getTopic())) {
                    ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_topic)).setText(item.getTopic());
                    baseViewHolder.itemView.findViewById(R.id.g_topic).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.itemView.findViewById(R.id.g_topic).setVisibility(View.GONE);
                }
            } else {
                TextView tv_topic = baseViewHolder.itemView.findViewById(R.id.tv_topic);
                TextView time= baseViewHolder.itemView.findViewById(R.id.dtv_time);
                // A status of 0 replaces the topic with a PK status label, "进行中" when isInPk is
                // true and "未开始" otherwise, each in its own colour, and hides the duration.
                if (item.getStatus() == 0){
                    ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_topic_tips)).setText("PK状态：");
                    baseViewHolder.itemView.findViewById(R.id.g_topic).setVisibility(View.VISIBLE);
                    if (item.isInPk()){
                        tv_topic.setText("进行中");
                        tv_topic.setTextColor(Color.parseColor("#FFFF7E9F"));
                    }else{
                        tv_topic.setText("未开始");
                        tv_topic.setTextColor(Color.parseColor("#FFFFBE19"));
                    }
                    time.setVisibility(View.GONE);
                }else{
                    // Any other status shows the duration and, only when there is a topic, the
                    // "#话题#" label with the topic text.
                    time.setVisibility(View.VISIBLE);
                    time.setText(item.getDuration() + "分钟");
                    if (TextUtils.isEmpty(item.getTopic())){
                        baseViewHolder.itemView.findViewById(R.id.g_topic).setVisibility(View.GONE);
                    }else{
                        baseViewHolder.itemView.findViewById(R.id.g_topic).setVisibility(View.VISIBLE);
                        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_topic_tips)).setText("#话题#");
                        tv_topic.setText(item.getTopic());
                        tv_topic.setTextColor(Color.parseColor("#ffffbe19"));
                    }
                }
            }

            // Only a null or empty password hides the lock icon.
            if (!TextUtils.isEmpty(item.getPwd())) {
                baseViewHolder.itemView.findViewById(R.id.iv_span_room_lock).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.itemView.findViewById(R.id.iv_span_room_lock).setVisibility(View.GONE);
            }
        }
    }
}
