/*
 * Ranking rows from which the room's consortium is chosen. Each row shows its place and a check
 * box that is ticked for users already chosen; ticking or unticking it tells the listener, with
 * the row's user.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.widget.CheckBox;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomConsortiumSelectListAdapter extends BaseAdapter<RoomRankingsInfo> {
    private final OnSelectChangedListener listener;
    private List<UserInfo> selectedUsers = new ArrayList<>();

    public RoomConsortiumSelectListAdapter(int layoutResId, int brid, OnSelectChangedListener listener) {
        super(layoutResId, brid);
        this.listener = listener;
    }

    public void setSelectedUsers(List<UserInfo> selectedUsers) {
        this.selectedUsers = selectedUsers == null ? new ArrayList<>() : selectedUsers;
    }

    private boolean isSelected(long uid) {
        for (UserInfo user : selectedUsers) {
            if (user.getUid() == uid) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomRankingsInfo item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 1));
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(isSelected(item.getUid()));
        checkBox.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            UserInfo user = new UserInfo();
            user.setUid(item.getUid());
            user.setNick(item.getNick());
            user.setAvatar(item.getAvatar());
            user.setGender(item.getGender());
            listener.onUserSelectChanged(user, checkBox.isChecked());
            // The host may refuse (at most ten), so the box follows the selection it keeps.
            checkBox.setChecked(isSelected(item.getUid()));
        });
    }

    public interface OnSelectChangedListener {
        void onUserSelectChanged(UserInfo userInfo, boolean isSelected);
    }
}
