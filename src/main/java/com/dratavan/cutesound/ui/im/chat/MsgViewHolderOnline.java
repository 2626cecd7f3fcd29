/*
 * Fills the card from an OpenRoomNotiAttachment: no title, the nick followed by the went-live
 * text, the avatar as picture and an enter-room action line. A tap starts AVRoomActivity through
 * start2.
 */
package com.dratavan.cutesound.ui.im.chat;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** "A user you follow is live": who, with their avatar; tapping enters their room. */
public class MsgViewHolderOnline extends MsgViewHolderCard {
    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        show(null, attachment.getNick() + " 开播了", attachment.getAvatar(), "进入房间");
    }

    @Override
    protected void onItemClick() {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        // When roomUid is 0 the user's own uid is used instead, e.g. roomUid 0 with uid 42 opens
        // with 42, while roomUid 7 opens with 7.
        AVRoomActivity.start2(context, attachment.getRoomUid() != 0 ? attachment.getRoomUid() : attachment.getUid());
    }
}
