/*
 * Works the same as the H5 notice holder, but reads a SysMsgMengShengTopicAttachment. Its title,
 * msg and cover fill the card with no action line, and the row is a middle item. A tap passes
 * routerType and routerValue to RouterHandler.
 */
package com.dratavan.cutesound.ui.im.chat;

import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A system notice about a topic: title, text and cover; tapping follows its route. */
public class SysMsgMengShengTopicViewHolder extends MsgViewHolderCard {
    public SysMsgMengShengTopicViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        SysMsgMengShengTopicAttachment attachment = (SysMsgMengShengTopicAttachment) message.getAttachment();
        show(attachment.title, attachment.msg, attachment.cover, null);
    }

    @Override
    protected boolean isMiddleItem() {
        // Middle-item layout, as for the other system-notice holders.
        return true;
    }

    @Override
    protected void onItemClick() {
        SysMsgMengShengTopicAttachment attachment = (SysMsgMengShengTopicAttachment) message.getAttachment();
        // Notices whose routerType is 0 do nothing when tapped; every other type goes to
        // RouterHandler as is.
        if (attachment.routerType != 0) {
            RouterHandler.handle(context, attachment.routerType, attachment.routerValue);
        }
    }
}
