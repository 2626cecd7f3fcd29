/*
 * Shows muted chat-room members with avatar, nickname and a remove button, and reports remove taps
 * to a listener. The member list is set from outside and read by position during binding. A single
 * click handler, the adapter itself, serves every remove button: each button carries its member as
 * a view tag, and onClick reads that tag back and passes it to the listener. The list and the
 * listener can both be null.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

import java.util.List;

/**
 * 禁言列表适配器
 */

public class MuteMemberAdapter extends RecyclerView.Adapter<MuteMemberAdapter.MuteMemberViewHolder> implements View.OnClickListener {
    /**
     * Held by reference from setMembers, and read directly by onBindViewHolder and getItemCount.
     */
    private List<ChatRoomMember> members;
    private MuteRemoveListener listener;

    public MuteMemberAdapter(Context context) {

    }

    /**
     * Only stores the list; the caller must refresh the adapter for new rows to be drawn.
     */
    public void setMembers(List<ChatRoomMember> members) {
        this.members = members;
    }

    public List<ChatRoomMember> getMembers() {
        return members;
    }

    public void setListener(MuteRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public MuteMemberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_room_mute, viewGroup, false);
        return new MuteMemberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MuteMemberViewHolder viewHolder, int position) {
        // Assumes members is non-null whenever rows exist, which holds because getItemCount
        // returns 0 for a null list.
        ChatRoomMember member = members.get(position);
        viewHolder.avatarView.setAvatar(member.getAvatar());
        viewHolder.nickView.setText(member.getNick());
        // The member is stored on the button so the shared onClick can find out which row was
        // tapped.
        viewHolder.removeView.setTag(member);
        viewHolder.removeView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list means an empty adapter rather than an error.
        if (members == null) return 0;
        return members.size();
    }

    @Override
    public void onClick(View v) {
        // Views without a member tag are ignored, and with no listener set the tap does nothing.
        if (v.getTag() != null) {
            ChatRoomMember member = (ChatRoomMember) v.getTag();
            if (listener != null) {
                listener.onRemoveClick(member);
            }
        }
    }

    public class MuteMemberViewHolder extends RecyclerView.ViewHolder {

        private AvatarView avatarView;
        private TextView nickView;
        private TextView removeView;

        public MuteMemberViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            // The nickname TextView is found under the tagsViewName id.
            nickView = itemView.findViewById(R.id.tagsViewName);
            removeView = itemView.findViewById(R.id.tv_remove);
        }
    }


    public interface MuteRemoveListener {

        /**
         * 点击移除禁言监听
         */
        void onRemoveClick(ChatRoomMember member);
    }

}
