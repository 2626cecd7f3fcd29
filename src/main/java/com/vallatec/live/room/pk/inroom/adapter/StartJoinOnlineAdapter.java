/*
 * Binds one online room member in the PK invite list. The member's invite state sets the left
 * tag's text and color, the joined team color, and a line of wealth and charm icons. Binding also
 * lowers the member's refuse countdown by one and returns the member to the invitable state at
 * zero, so the list changes its own data while drawing and the countdown moves once per bind. Taps
 * on the invite tag are passed on through the base adapter's child click mechanism.
 */
package com.vallatec.live.room.pk.inroom.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import app.media.DisplayHelper;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkMemberBinding;

import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_INVITE_STATE_JOIN;
import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_INVITE_STATE_NORMAL;
import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_INVITE_STATE_WAIT;
import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_TYPE_TEAM_BLUE;
import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_TYPE_TEAM_RED;

public class StartJoinOnlineAdapter extends BaseAdapter<PkChatRoomMember> {

    public StartJoinOnlineAdapter(int itemCount) {

        super(R.layout.item_inroom_join_online, itemCount);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BindingViewHolder holder, PkChatRoomMember data) {
        super.convert(holder, data);
        int pkType = data.getPkType();
        PkMemberBinding binding = (PkMemberBinding) holder.getBinding();

        // Resets the shared views first because view holders are recycled, and the branches below
        // only change what their state needs.
        binding.avatarView.setBorder(Color.parseColor("#ffffff"), (int) DisplayHelper.getInstance().dipToPx(1));
        binding.rightTag.setVisibility(View.INVISIBLE);
        binding.leftTag.setTextColor(Color.parseColor("#ffffff"));

        binding.avatarView.setBorder(Color.parseColor("#878788"), (int) DisplayHelper.getInstance().dipToPx(1));

        if (data.getInviteState() == PK_INVITE_STATE_NORMAL) {
            binding.leftTag.setSolidColor(Color.parseColor("#FFFFBE19"));
            binding.leftTag.setText("邀请");
        } else if (data.getInviteState() == PK_INVITE_STATE_WAIT) {
            binding.leftTag.setSolidColor(Color.parseColor("#4dFFFFFF"));
            binding.leftTag.setText("已邀请");

            // A member waiting on an invite can also carry a countdown. It ticks down here without
            // changing the label, and reaching zero returns the member to the invitable state.
            if (data.getRefuseCountdown() > 0) {
                data.setRefuseCountdown(data.getRefuseCountdown() - 1);
                if (data.getRefuseCountdown() == 0) {
                    data.setInviteState(PK_INVITE_STATE_NORMAL);
                }
            }

            binding.leftTag.setTextColor(Color.parseColor("#99ffffff"));
        } else if (data.getInviteState() == PK_INVITE_STATE_JOIN) {
            // A joined member shows the "解除" tag plus a right tag and a border tinted by team:
            // type 1 gets the red color, type 2 the blue one, and any other type, including rank
            // 0, gets #FBB912.
            binding.leftTag.setSolidColor(Color.parseColor("#FFFF5C75"));
            binding.leftTag.setText("解除");
            binding.rightTag.setVisibility(View.VISIBLE);
            if (pkType == PK_TYPE_TEAM_RED) {
                binding.rightTag.setSolidColor(Color.parseColor("#FFFF376F"));
                binding.avatarView.setBorder(Color.parseColor("#FFFF376F"), (int) DisplayHelper.getInstance().dipToPx(1));
            } else if (pkType == PK_TYPE_TEAM_BLUE) {
                binding.rightTag.setSolidColor(Color.parseColor("#FF457EFF"));
                binding.avatarView.setBorder(Color.parseColor("#FF457EFF"), (int)DisplayHelper.getInstance().dipToPx(1));
            } else {
                binding.rightTag.setSolidColor(Color.parseColor("#FBB912"));
                binding.avatarView.setBorder(Color.parseColor("#FBB912"), (int)DisplayHelper.getInstance().dipToPx(1));
            }
        } else {
            // Any other state, such as PK_INVITE_STATE_REFUSE, shows the remaining count. With a
            // countdown of 3, successive binds show 3, 2 and 1, and the bind that shows 1 stores 0
            // and switches the member to the invitable state.
            binding.leftTag.setSolidColor(Color.parseColor("#4dFFFFFF"));

            if (data.getRefuseCountdown() > 0) {
                binding.leftTag.setText(data.getRefuseCountdown() + "s后可邀请");
                data.setRefuseCountdown(data.getRefuseCountdown() - 1);
                if (data.getRefuseCountdown() == 0) {
                    data.setInviteState(PK_INVITE_STATE_NORMAL);
                }
            }
        }

        // The name text holds only the wealth and charm icons, each sized by 40 and 17 dp and
        // separated by two spaces.
        MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(binding.nameText);
        builder.appendClickableWithSize(data.getWealthUrl(), dpToPx(40), dpToPx(17));
        builder.append("  ");
        builder.appendClickableWithSize(data.getCharmUrl(), dpToPx(40), dpToPx(17));
        binding.nameText.setText(builder.getText2());

        // Registers the dtv_invite view so that taps on it reach the adapter's child click
        // listener.
        holder.addOnClickListener(R.id.dtv_invite);

    }

    /**
     * Converts dp to whole pixels by truncating DisplayHelper's float result.
     */
    public int dpToPx(float dp) {
        return (int) DisplayHelper.getInstance().dipToPx(dp);
    }
}
