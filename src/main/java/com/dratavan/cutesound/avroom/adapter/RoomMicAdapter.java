/*
 * Lays out the room's mic seats in a grid, with 8 seats or 9 when a host seat is included. Each
 * list position is mapped to a mic position, where the host seat is -1, and the seat's state is
 * read from AvRoomDataManager. Empty seats become clickable and call onMicClick with the mic
 * position, while occupied seats show the member's nickname and avatar. In blind mode seats are
 * coloured as boy or girl positions and extra margins separate the seat groups. When attached to a
 * GridLayoutManager, the host seat takes 4 spans.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * 麦序列表适配器
 */

public class RoomMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    MicClickListener listener;
    /**
     * Fixed at construction; it controls the item count, the host row's span and the
     * position-to-mic mapping.
     */
    private boolean hasHostMic;

    public RoomMicAdapter(boolean hasHostMic) {
        this.hasHostMic = hasHostMic;
    }

    @Override
    public int getItemCount() {
        // Eight regular seats, plus one extra item for the host seat when it is present.
        if (!hasHostMic) {
            return 8;
        }
        return 9;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only list position 0 with a host seat gets 4 spans; every other seat takes
                    // 1.
                    if (position == 0 && hasHostMic) {
                        return 4;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int micPosition) {
        MicViewHolder viewHolder = (MicViewHolder) holder;
        // 有房主麦位时，列表第 0 项对应麦位 -1
        if (hasHostMic) {
            // With a host seat, list position 0 maps to mic -1 and list position 3 maps to mic 2.
            micPosition--;
        }
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (hasHostMic) {
            // The label is the mic position plus one, so mic 0 reads "1" and the host mic -1 reads
            // "0".
            viewHolder.posText.setText(micPosition + 1 + "");
        } else {
            viewHolder.posText.setText(micPosition + 1 + "");
        }

        ViewGroup.MarginLayoutParams baseLp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        baseLp.leftMargin = viewHolder.baseLeftMargin;
        baseLp.rightMargin = viewHolder.baseRightMargin;
        holder.itemView.setLayoutParams(baseLp);
        if (AvRoomDataManager.get().isOpenBlind()) {
            // 在两组麦位之间留出间距
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // In blind mode, mic 1 and 5 get an 18dp right margin and mic 2 and 6 get an 18dp left
            // margin.
            if (micPosition == 1 || micPosition == 5) {
                lp.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            } else if (micPosition == 2 || micPosition == 6) {
                lp.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            }
            holder.itemView.setLayoutParams(lp);
        }

        // A seat with no queue info stops here, after the label and margins but before any
        // state-specific views are set.
        if (roomQueueInfo == null) {
            return;
        }
        // Mic 2, 3, 6 and 7 count as boy seats and mic 0, 1, 4 and 5 as girl seats; the host mic
        // -1 matches neither.
        if (isBoySeat(micPosition)) {
            viewHolder.nickText.setBackgroundResource(R.drawable.shape_bg_mic_boy);
        } else if (isGirlSeat(micPosition)) {
            viewHolder.nickText.setBackgroundResource(R.drawable.shape_bg_mic_girl);
        }
        if (roomQueueInfo.mChatRoomMember == null) {
            // In leave mode an empty host seat shows the room owner's avatar with a disabled mic
            // icon, instead of an up-mic button.
            if (AvRoomDataManager.get().isLeaveMode() && micPosition == -1 && hasHostMic) {
                //持续开黑时第一个麦位显示房主头像
                viewHolder.cover.setVisibility(View.VISIBLE);
                viewHolder.micIcon.setImageResource(R.drawable.room_ic_mic_unable);
                //持续开黑中 房主离开时
                UserModel.get().requestUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe(info -> ImageLoadUtils.loadAvatar(((MicViewHolder) holder).cover, info.getAvatar()),
                                Throwable::printStackTrace);
            } else {
                viewHolder.nickText.setText("未上座");
                // In blind mode the empty seat shows the mic icon and "未上座"; otherwise only the
                // seat number is shown.
                if (AvRoomDataManager.get().isOpenBlind()) {
                    viewHolder.micIcon.setVisibility(View.VISIBLE);
                    viewHolder.posText.setVisibility(View.GONE);
                    viewHolder.nickText.setVisibility(View.VISIBLE);
                    //房主上麦的麦位的文字不需要显示和点击
                    if (micPosition == -1) {
                        viewHolder.nickText.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.micIcon.setVisibility(View.GONE);
                    viewHolder.posText.setVisibility(View.VISIBLE);
                    viewHolder.nickText.setVisibility(View.GONE);
                }

                viewHolder.micIcon.setImageResource(R.drawable.room_ic_up_mic);
                viewHolder.cover.setVisibility(View.GONE);
                // The decremented position is copied into an effectively final local so both click
                // listeners can capture it.
                int finalMicPosition = micPosition;
                viewHolder.micIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (RoomMicAdapter.this.listener != null) {
                            RoomMicAdapter.this.listener.onMicClick(finalMicPosition);
                        }
                    }
                });

                viewHolder.posText.setOnClickListener(v -> {
                    if (RoomMicAdapter.this.listener != null) {
                        RoomMicAdapter.this.listener.onMicClick(finalMicPosition);
                    }
                });

            }
        } else {
            // An occupied seat shows the member's nickname and avatar, with the mic icon switched
            // to its disabled image.
            viewHolder.nickText.setText(roomQueueInfo.mChatRoomMember.getNick());
            viewHolder.micIcon.setImageResource(R.drawable.room_ic_mic_unable);
            viewHolder.cover.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(viewHolder.cover, roomQueueInfo.mChatRoomMember.getAvatar());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_card_up_mic, parent, false);
        return new MicViewHolder(view);
    }

    /**
     * 是否为男生位置
     */
    private boolean isBoySeat(int position) {

        if (position == 2 || position == 3 || position == 6 || position == 7) {
            return true;
        }

        return false;
    }

    /**
     * 是否为女生位置
     */
    private boolean isGirlSeat(int position) {
        if (position == 0 || position == 1 || position == 4 || position == 5) {
            return true;
        }
        return false;
    }

    public void setListener(MicClickListener listener) {
        this.listener = listener;
    }

    public interface MicClickListener {
        void onMicClick(int position);
    }

    public class MicViewHolder extends RecyclerView.ViewHolder {

        private ImageView micIcon;
        private TextView posText;
        private TextView nickText;
        private ImageView cover;
        private int baseLeftMargin;
        private int baseRightMargin;

        public MicViewHolder(View itemView) {
            super(itemView);
            ViewGroup.MarginLayoutParams initialLp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            baseLeftMargin = initialLp.leftMargin;
            baseRightMargin = initialLp.rightMargin;
            micIcon = (ImageView) itemView.findViewById(R.id.iv_mic);
            cover = itemView.findViewById(R.id.cover);
            posText = itemView.findViewById(R.id.tv_pos);
            nickText = itemView.findViewById(R.id.tv_nick);
        }
    }

}
