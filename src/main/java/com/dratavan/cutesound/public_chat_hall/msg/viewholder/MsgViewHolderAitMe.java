/*
 * Draws an AitMe private message as a card: the title names the mentioner's nick, the body is the
 * mentioned text, and the avatar comes from the attachment. No button text is passed. Tapping the
 * card opens the public chat hall screen from the holder's context, whatever the message said.
 */
package com.dratavan.cutesound.public_chat_hall.msg.viewholder;

import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCard;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** "Someone mentioned you in the public chat hall": who and what; tapping opens the hall. */
public class MsgViewHolderAitMe extends MsgViewHolderCard {
    public MsgViewHolderAitMe(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        AitMeAttachment attachment = (AitMeAttachment) message.getAttachment();
        show(attachment.getNick() + " 在公聊大厅@了你", attachment.getContent(), attachment.getAvatar(), null);
    }

    @Override
    protected void onItemClick() {
        PublicChatHallHomeActivity.start(context);
    }
}
