/*
 * Binds followed users to avatar cells. Each nickname is shortened for display, and the avatar's
 * online state comes from the item's online type. A room decoration is applied only when the user
 * is in a room and the follow-in-room flag is 1.
 */
package com.dratavan.cutesound.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.UserAvatarItemBinding;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.LogUtils;

/**
 * <p> 个人关注列表 头像</p>
 */
public class PersonFollowingListAdapter extends BaseAdapter<UserInfo> {

    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        UserAvatarItemBinding binding = (UserAvatarItemBinding) helper.getBinding();
        String nick = item.getNick();
        // Names longer than four characters keep their first four plus an ellipsis, so "abcdefg"
        // shows as "abcd...".
        if (nick.length() > 4) {
            nick = nick.substring(0, 4) + "...";
        }
        LogUtils.info(BaseQuickAdapter.TAG, ": item.getOnlineType()===" + item.getOnlineType());
        // An online type of 3 sets only the first flag and 2 sets only the third; any other value
        // leaves both false.
        binding.avatarView.setOnline(item.getOnlineType() == 3, false, item.getOnlineType() == 2);
        binding.tvNickname.setText(nick);
        // Both conditions must hold. Otherwise the else branch resets the decoration with zeros,
        // so a reused cell drops the previous user's room data.
        if (item.getUserInRoom() != null && item.getIsFollowInRoom() == 1) {
            binding.avatarView.setAvatarDecoration(null, item.getUserInRoom().getUid(),
                    item.getUserInRoom().getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline());
        } else {
            binding.avatarView.clearAnimation();
            binding.avatarView.setAvatarDecoration(null, 0L, 0, 0, 0, item.getOnline());
        }
    }

    /**
     * Passes zero for both the layout and header ids of the base adapter.
     */
    protected PersonFollowingListAdapter() {
        super(0, 0);
    }
}
