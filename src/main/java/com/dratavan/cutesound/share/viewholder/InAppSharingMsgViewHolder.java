/*
 * Renders a chat message that carries an in-app share as a card and opens the shared target when
 * it is tapped. sharingInfo pulls the payload out of whichever of the four sharing attachment
 * types the message holds. bindCard and onItemClick both call it, so a message with any other
 * attachment binds nothing and ignores taps.
 */
package com.dratavan.cutesound.share.viewholder;

import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCard;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.dratavan.xchat_android_core.share.bean.InAppSharingInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** A room, family or team shared into the chat: its title, the sharer's avatar and its action; tapping follows its route. */
public class InAppSharingMsgViewHolder extends MsgViewHolderCard {
    public InAppSharingMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The shared thing of whichever sharing attachment the message has. */
    protected InAppSharingInfo<?> sharingInfo() {
        MsgAttachment a = message.getAttachment();
        // The checks are independent instanceof tests; the first matching type supplies the info.
        if (a instanceof InAppSharingRoomAttachment) {
            return ((InAppSharingRoomAttachment) a).getInfo();
        } else if (a instanceof InAppSharingFamilyAttachment) {
            return ((InAppSharingFamilyAttachment) a).getInfo();
        } else if (a instanceof InAppSharingTeamAttachment) {
            return ((InAppSharingTeamAttachment) a).getInfo();
        } else if (a instanceof InAppSharingVoiceAttachment) {
            return ((InAppSharingVoiceAttachment) a).getInfo();
        }
        // Any other attachment type, or none at all, yields null, which both callers treat as
        // nothing to do.
        return null;
    }

    @Override
    protected void bindCard() {
        InAppSharingInfo<?> info = sharingInfo();
        if (info != null) {
            // Title, avatar and action label come straight from the share; show's first argument
            // is passed as null.
            show(null, info.getTitle(), info.getAvatar(), info.getActionName());
        }
    }

    @Override
    protected void onItemClick() {
        InAppSharingInfo<?> info = sharingInfo();
        // Router type 0 is skipped, so such a card does nothing when tapped. Any other type goes
        // to RouterHandler unchanged, together with its value.
        if (info != null && info.getRouterType() != 0) {
            RouterHandler.handle(context, info.getRouterType(), info.getRouterValue());
        }
    }
}
