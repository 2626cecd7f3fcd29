/*
 * Draws a lucky money message as a card without a bubble and lets a tap take it once. Whether it
 * has been taken is read from the message's local extension, and both bindCard and onItemClick use
 * that same check, so the button text and the tap behaviour agree. Taking a lucky money updates
 * the stored message, sends a take notice to the same session and then redraws the card.
 */
package com.dratavan.cutesound.luckymoney.viewholder;

import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCard;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * A family lucky money: its greeting and sender. Tapping one the user has not taken yet takes it:
 * the message is marked taken (claimStatus 2 in its local extension) and a tip is sent to the chat.
 */
public class LuckyMoneyMsgViewHolder extends MsgViewHolderCard {
    private static final int TAKEN = 2;

    public LuckyMoneyMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Counts as taken only when claimStatus is a Number equal to 2. A missing extension, a missing
     * key or a value of another type all count as not taken.
     */
    private boolean taken() {
        Map<String, Object> local = message.getLocalExtension();
        Object status = local == null ? null : local.get("claimStatus");
        return status instanceof Number && ((Number) status).intValue() == TAKEN;
    }

    @Override
    protected void bindCard() {
        LuckyMoneyInfo info = ((LuckyMoneyAttachment) message.getAttachment()).getLuckyMoneyInfo();
        // When info is missing, the card shows a null nick and greeting instead of failing; no
        // avatar is passed.
        show(info == null ? null : info.getNick(), info == null ? null : info.getMessage(), null, taken() ? "已领取" : "领取红包");
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void onItemClick() {
        LuckyMoneyAttachment attachment = (LuckyMoneyAttachment) message.getAttachment();
        LuckyMoneyInfo info = attachment.getLuckyMoneyInfo();
        if (info == null || taken()) {
            return;
        }
        // The status is set on the info before updateLuckyMoneyMessage, so that update carries it
        // for this message's uuid.
        info.setClaimStatus(TAKEN);
        IMNetEaseManager.get().updateLuckyMoneyMessage(message.getUuid(), info);
        // Team sessions map to SessionType.TEAM, and every other session type goes as P2P. The
        // notice carries the sender uid from the attachment.
        int type = message.getSessionType() == SessionTypeEnum.Team ? SessionType.TEAM : SessionType.P2P;
        IMNetEaseManager.get().receiveLuckyMoneyMessage(type, message.getSessionId(), attachment.getUid(), info);
        // Redraws at once so the button switches to the taken text.
        bindCard();
    }
}
