/*
 * Binds each MsgAttentionBean to an item_msg_attention row. The avatar view gets the picture, an
 * online marker and no headwear, and a tap on it either enters the user's current room or opens
 * the user's profile. The name shown comes from fetchRemarkByUid with the uid and nickname, cut to
 * five characters.
 */
package com.dratavan.cutesound.ui.im.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.im.bean.MsgAttentionBean;
import com.dratavan.cutesound.ui.widget.AvatarView;

import java.util.List;

public class MsgAttentionAdapter extends BaseQuickAdapter<MsgAttentionBean, BaseViewHolder> {


    public MsgAttentionAdapter(List<MsgAttentionBean> list) {
        super(R.layout.item_msg_attention, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgAttentionBean item) {
        // A null item returns at once, so the recycled row keeps whatever it was last bound to.
        if (item == null) {
            return;
        }
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        // 显示头像
        String avatar = item.getAvatar();
        // An empty avatar string is passed on as null, so the view only ever receives a real
        // address or null.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }

        MsgAttentionBean.UserInRoomBean userInRoom = item.getUserInRoom();
        // 显示在线状态
        boolean userOnline = userInRoom != null && userInRoom.getUid() != 0 && userInRoom.getIsPermitRoom() != 0;
        avatarView.setUserOnline(userOnline);

        avatarView.setHeadWear(null);// 消息列表没有头饰

        // 头像点击事件
        avatarView.setOnClickListener(v -> {
            // 在线点击，直接进房
            if (userInRoom != null && userInRoom.getUid() != 0) {
                AVRoomActivity.startWithSources(mContext, userInRoom.getUid(), 1, 6);
                return;
            }
            // 不在线，进个人资料界面
            UserProfileLauncher.start(mContext, item.getUid());
        });

        // 显示名称
        String name = NimSystemUtils.getInstance().fetchRemarkByUid(item.getUid() + "", item.getNick());
        // Example: a seven-character name abcdefg becomes abcde...; names of five characters or
        // fewer are shown unchanged.
        if (name.length() > 5)
            name = name.substring(0, 5) + "...";
        helper.setText(R.id.tv_nickname, name);

    }
}
