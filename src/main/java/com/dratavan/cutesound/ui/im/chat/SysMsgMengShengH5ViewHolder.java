/*
 * Fills the card from a SysMsgMengShengH5Attachment's title, msg and cover, with no action line. A
 * tap hands the attachment's routerType and routerValue to RouterHandler. The row is laid out as a
 * middle item.
 */
package com.dratavan.cutesound.ui.im.chat;

import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A system notice leading to a web page: title, text and cover; tapping follows its route. */
public class SysMsgMengShengH5ViewHolder extends MsgViewHolderCard {
    public SysMsgMengShengH5ViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        SysMsgMengShengH5Attachment attachment = (SysMsgMengShengH5Attachment) message.getAttachment();
        show(attachment.title, attachment.msg, attachment.cover, null);
    }

    /**
     * True marks this row as a middle item for MsgViewHolderBase, the same as the other
     * system-notice holders here.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void onItemClick() {
        SysMsgMengShengH5Attachment attachment = (SysMsgMengShengH5Attachment) message.getAttachment();
        // A routerType of 0 is skipped, so such a notice ignores taps.
        if (attachment.routerType != 0) {
            RouterHandler.handle(context, attachment.routerType, attachment.routerValue);
        }
    }
}
