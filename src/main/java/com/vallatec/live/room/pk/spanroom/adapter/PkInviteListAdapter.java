/*
 * Binds span-room invitations to rows of item_span_room_invite_list. Each row shows the room title
 * and shows or hides the status and time texts depending on whether the invitation has a topic.
 * The refuse and join buttons are registered as child click targets, so taps on them reach the
 * hosting screen's item-child click listener rather than the row click.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.text.TextUtils;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.RoomInviteBinding;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;

public class PkInviteListAdapter extends BaseAdapter<SpanRoomInviteBean> {
    public PkInviteListAdapter(int headerCount) {
        super(R.layout.item_span_room_invite_list, headerCount);
    }

    @Override
    protected void convert(BindingViewHolder holder, SpanRoomInviteBean item) {
        super.convert(holder, item);
        RoomInviteBinding binding = (RoomInviteBinding) holder.getBinding();
        // TextUtils.isEmpty treats a null and an empty topic alike, so both hide the two texts.
        // Both branches set visibility because recycled rows keep the state of their last item.
        if (TextUtils.isEmpty(item.getTopic())) {
            binding.statusText.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.GONE);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.VISIBLE);
        }
        binding.roomNameText.setText(item.getRoomTitle());
        holder.addOnClickListener(R.id.dtv_refuse);
        holder.addOnClickListener(R.id.dtv_join);
    }
}
