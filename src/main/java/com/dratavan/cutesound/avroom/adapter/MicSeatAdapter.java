/*
 * Seats a manager can invite a user to. An owner or admin being invited may also take the owner's
 * seat (-1); everyone else gets seats 0 to 7. A taken seat shows its user and can't be picked; a
 * free one tells the listener its position.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

public class MicSeatAdapter extends RecyclerView.Adapter<MicSeatAdapter.SeatHolder> {
    /**
     * When true, an extra owner seat is placed before the eight seats, and every adapter position
     * shifts by one.
     */
    private final boolean withOwnerSeat;
    private OnSeatClickListener listener;

    public MicSeatAdapter(boolean isRoomAdmin) {
        this.withOwnerSeat = isRoomAdmin;
    }

    public void setListener(OnSeatClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a row to its mic position. With the owner seat, row 0 gives -1, row 1 gives 0 and row 8
     * gives 7; without it, the row and the seat number are the same.
     */
    private int micPosition(int adapterPosition) {
        return withOwnerSeat ? adapterPosition - 1 : adapterPosition;
    }

    @Override
    public int getItemCount() {
        // Nine rows with the owner seat, eight without it.
        return withOwnerSeat ? 9 : 8;
    }

    @Override
    public SeatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mic_seat_select, parent, false));
    }

    @Override
    public void onBindViewHolder(SeatHolder holder, int position) {
        int micPosition = micPosition(position);
        // Seat data is read from AvRoomDataManager at bind time and not stored here, so a seat
        // change shows only after the adapter is notified.
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        // A queue entry with no member counts as free.
        boolean taken = info != null && info.mChatRoomMember != null;
        if (taken) {
            holder.name.setText(info.mChatRoomMember.getNick());
            ImageLoadUtils.loadAvatar(holder.avatar.getContext(), info.mChatRoomMember.getAvatar(), holder.avatar);
        } else {
            // Free seats are labelled for people starting from 1, so mic position 0 reads as seat
            // 1; -1 gets the owner-seat label.
            holder.name.setText(micPosition == -1 ? "房主位" : (micPosition + 1) + "号麦");
            holder.avatar.setImageResource(R.drawable.default_cover);
        }
        // Alpha and click are set on every bind because rows are recycled. Setting the click to
        // null keeps a row that once held a free seat from still answering taps after its seat is
        // taken.
        holder.itemView.setAlpha(taken ? 0.5f : 1f);
        holder.itemView.setOnClickListener(taken ? null : v -> {
            // The listener is read when the tap happens, so it may be set after binding, and taps
            // are ignored while it is unset.
            if (listener != null) {
                // The listener gets the mic position (-1 for the owner seat), not the adapter row.
                listener.onSeatClick(micPosition);
            }
        });
    }

    static class SeatHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        SeatHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_seat_avatar);
            name = itemView.findViewById(R.id.tv_seat_name);
        }
    }

    /**
     * Gets the mic position of a free seat, from -1 to 7.
     */
    public interface OnSeatClickListener {
        void onSeatClick(int position);
    }
}
