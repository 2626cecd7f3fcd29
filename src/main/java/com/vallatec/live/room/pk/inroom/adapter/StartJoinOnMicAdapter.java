/*
 * Binds one seat of the in-room PK mic list, where the row position sets the seat label and the
 * member's PK type and selection state set the status icon and avatar border. The base adapter
 * calls convert for every bound row, so all styling comes only from the PkChatRoomMember and the
 * row position.
 */
package com.vallatec.live.room.pk.inroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.media.DisplayHelper;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkMemberBinding2;

import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_TYPE_RANK;
import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_TYPE_TEAM_BLUE;
import static com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember.PK_TYPE_TEAM_RED;

public class StartJoinOnMicAdapter extends BaseAdapter<PkChatRoomMember> {

    public StartJoinOnMicAdapter(int itemCount) {
        super(R.layout.item_inroom_pk_join_on_mic, itemCount);

    }

    @Override
    protected void convert(BindingViewHolder holder, PkChatRoomMember data) {
        super.convert(holder, data);

        PkMemberBinding2 binding = (PkMemberBinding2) holder.getBinding();

        // The label comes from the adapter position, not the data: row 0 always reads "主持" and row
        // 3 reads "3麦", so reordering the list relabels the seats.
        if (holder.getAdapterPosition() == 0) {
            binding.nameText.setText("主持");
        } else {
            binding.nameText.setText(holder.getAdapterPosition() + "麦");
        }

        // getAvatar returns null when the item has no ChatRoomMember, so an empty seat gets the
        // #FF525252 label fill.
        if (TextUtils.isEmpty(data.getAvatar())) {
            binding.nameText.setSolidColor(Color.parseColor("#FF525252"));
        } else {
            binding.nameText.setSolidColor(Color.parseColor("#CC000000"));
        }

        int pkType = data.getPkType();

        // INVISIBLE rather than GONE keeps the icon's space in the layout for empty seats.
        binding.statusIcon.setVisibility(data.getChatRoomMember() == null ? View.INVISIBLE : View.VISIBLE);

        // Only occupied seats get type styling. A selected member gets the type's own color at 1dp
        // and its selected icon. An unselected member gets the #878788 border and the rank normal
        // icon, whatever its type.
        if (pkType == PK_TYPE_RANK && data.getChatRoomMember() != null) {
            binding.statusIcon.setImageResource(data.isSelect() ? R.mipmap.ic_inroom_pk_rank_selected : R.mipmap.ic_inroom_pk_rank_normal);
            binding.avatarView.setBorder(data.isSelect() ? Color.parseColor("#FBB606") : Color.parseColor("#878788"), (int)DisplayHelper.getInstance().dipToPx(1));
        } else if (pkType == PK_TYPE_TEAM_RED && data.getChatRoomMember() != null) {
            binding.statusIcon.setImageResource(data.isSelect() ? R.mipmap.ic_inroom_pk_red_selected: R.mipmap.ic_inroom_pk_rank_normal);
            binding.avatarView.setBorder(data.isSelect() ? Color.parseColor("#FFFF376F") : Color.parseColor("#878788"), (int)DisplayHelper.getInstance().dipToPx(1));
        } else if (pkType == PK_TYPE_TEAM_BLUE && data.getChatRoomMember() != null) {
            binding.statusIcon.setImageResource(data.isSelect() ? R.mipmap.ic_inroom_pk_blue_selected: R.mipmap.ic_inroom_pk_rank_normal);
            binding.avatarView.setBorder(data.isSelect() ? Color.parseColor("#FF457EFF") : Color.parseColor("#878788"), (int)DisplayHelper.getInstance().dipToPx(1));
        } else {
            // Empty seats, or any pkType other than 0, 1 or 2, get a thinner 0.5dp #878788 border.
            binding.avatarView.setBorder(Color.parseColor("#878788"), (int)DisplayHelper.getInstance().dipToPx(0.5f));
        }

    }

    public void onPositionChanged(int position) {

    }
}
