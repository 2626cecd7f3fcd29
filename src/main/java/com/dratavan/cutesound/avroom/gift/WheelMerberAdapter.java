/*
 * Renders a fixed ten-slot seat wheel. Slot 0 is labelled 主, slots 1 to 8 show their number, and
 * the last slot is an all-mic button showing only nameView. Each bind looks up the seat occupant
 * by adapter position minus one, shows that occupant's avatar or a placeholder, and highlights the
 * slot that equals selectedPosition. When the all-mic slot is selected, every occupied seat except
 * the current user's is highlighted. On first draw each item also records its centre and size into
 * the public seatBounds list, which must be created before binding starts.
 */
package com.dratavan.cutesound.avroom.gift;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.wakka.giftpack.bean.MicroWHBean;
import com.dratavan.cutesound.databinding.AvatarItemBinding3;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;

public class WheelMerberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {
    private int selectedPosition;

    /**
     * An entry already held at the item's adapter position is replaced; otherwise it is inserted
     * there with List.add(index, ...). The list must already hold at least that many entries, or
     * add throws.
     */
    public ArrayList<MicroWHBean> seatBounds;
    @Override
    protected void convert(BaseViewHolder holder, MicMemberInfo item) {
        // Layout coordinates are valid only after layout, so the bounds are read in the first
        // pre-draw pass. The listener then removes itself, so it runs once per bind.
        holder.itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // x and y are the item's centre in parent coordinates; for example, left 100 and
                // right 180 give x 140.
                int x = (holder.itemView.getLeft() + holder.itemView.getRight()) / 2;
                int y = (holder.itemView.getTop() + holder.itemView.getBottom()) / 2;
                MicroWHBean rectF = new MicroWHBean(x, y);
                rectF.width = holder.itemView.getWidth();
                rectF.height = holder.itemView.getHeight();
                int position = holder.getAdapterPosition();
                if (position < seatBounds.size()) {
                    seatBounds.set(position, rectF);
                } else {
                    seatBounds.add(position, rectF);
                }
                holder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        AvatarItemBinding3 binding = (AvatarItemBinding3) DataBindingUtil.bind(holder.getView(R.id.root));
        // Slot 0 maps to mic position -1 and slot n maps to n - 1, so slot 1 shows the occupant of
        // mic 0.
        int micPosition = holder.getAdapterPosition() - 1;
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPositionIsGiftWheel(micPosition);


        if (holder.getAdapterPosition() == 0) {
            binding.subtitleView.setText("主");
        } else {
            binding.subtitleView.setText(holder.getAdapterPosition() + "");
        }
        if (AvRoomDataManager.get().isOpenBlind() && holder.getAdapterPosition() == 9 ){
            binding.subtitleView.setText("vip");
        }

        // With the fixed count of 10 this is slot 9. It hides the avatar views and shows nameView
        // as a button, styled as selected when selectedPosition is also 9.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            binding.nameView.setVisibility(View.VISIBLE);
            binding.subtitleView.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.avatarView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);

            if (selectedPosition == getItemCount() - 1) {
                binding.nameView.setBackgroundResource(R.drawable.room_ic_present_selected);
                binding.nameView.setTextColor(Color.parseColor("#3DFFF2"));
            } else {
                binding.nameView.setBackgroundResource(R.drawable.gp_shape_quanmai);
                binding.nameView.setTextColor(Color.parseColor("#D1D1D1"));
            }
        } else {
            // Ordinary seats restore the views that the last slot hides, which recycled holders
            // need. imageView is left to updateSeatState.
            binding.nameView.setVisibility(View.GONE);
            binding.view.setVisibility(View.VISIBLE);
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.avatarView.setVisibility(View.VISIBLE);

        }

        //离开模式下主位显示房主头像
        if (AvRoomDataManager.get().isLeaveMode() && holder.getAdapterPosition() == 0) {
            // The owner's info arrives in a callback after loading. The avatar and highlight set
            // there come later than the synchronous steps below and can override them for slot 0.
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((userInfo) -> {
                        binding.avatarView.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadAvatar(binding.avatarView, userInfo.getAvatar());
                        //全麦特殊处理
                        if (selectedPosition == getItemCount() - 1 && userInfo.getUid() != AuthModel.get().getCurrentUid()) {
                            // In all-mic mode the owner's seat is highlighted unless the owner is
                            // the current user.
                            updateSeatState(binding, true);
                        } else {
                            if (selectedPosition == holder.getAdapterPosition()) {
                                updateSeatState(binding, true);
                            } else {
                                updateSeatState(binding, false);
                            }
                        }
                    });
        }
        // With no queue entry for this mic position, binding stops here, so neither the avatar nor
        // the highlight is set by this path.
        if (roomQueueInfo == null) {
            return;
        }

        if (roomQueueInfo.mChatRoomMember != null) {
            ImageLoadUtils.loadAvatar(binding.avatarView, roomQueueInfo.mChatRoomMember.getAvatar());
            //全麦特殊处理
            if (selectedPosition == getItemCount() - 1 && NumberUtils.toLong(roomQueueInfo.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
                // When the all-mic slot is selected, every occupied seat is highlighted if its
                // account, parsed to a long, differs from the current uid. For example, with
                // selectedPosition 9, seat 3 held by another user is highlighted, while the user's
                // own seat is not.
                updateSeatState(binding, true);
            } else {
                if (selectedPosition == holder.getAdapterPosition()) {
                    updateSeatState(binding, true);
                } else {
                    updateSeatState(binding, false);
                }
            }
        }else{
            // An empty seat is never highlighted, even in all-mic mode, and shows the placeholder
            // seat image.
            updateSeatState(binding, false);
            binding.avatarView.setImageResource(R.drawable.room_ic_gift_seat);

        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 whatever the size of the data list, and the last-slot checks in
        // convert rely on it being 10.
        return 10;
    }

    /**
     * Toggles the highlight in three places: the marker imageView, the number badge background,
     * and the subtitle colour, which is #333333 when selected and #B6B6B6 otherwise.
     */
    private void updateSeatState(AvatarItemBinding3 binding, boolean selected) {
        if (selected) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.view.setBackgroundResource(R.drawable.gp_tv_shape_micro_num);
            binding.subtitleView.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.view.setBackgroundResource(R.drawable.gp_tv_shape_micro_num_normal);
            binding.subtitleView.setTextColor(Color.parseColor("#B6B6B6"));
        }
    }

    /**
     * Only stores the slot; the caller notifies the adapter so that the old and new slots redraw.
     * The last slot selects all mics.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected WheelMerberAdapter() {
        super(0);
    }
}
