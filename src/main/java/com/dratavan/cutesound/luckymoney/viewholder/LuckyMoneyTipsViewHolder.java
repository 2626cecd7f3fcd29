/*
 * Draws the take notice as a centred line with no bubble, title or avatar. The taker is the
 * message's sender: the name comes from the NIM user cache and falls back to the raw account when
 * the cache has no entry. The other name is the lucky money sender's nick, which is empty when the
 * attachment has no info.
 */
package com.dratavan.cutesound.luckymoney.viewholder;

import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCard;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** The tip that someone took a lucky money, shown in the middle of the chat. */
public class LuckyMoneyTipsViewHolder extends MsgViewHolderCard {
    public LuckyMoneyTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        LuckyMoneyInfo info = ((LuckyMoneyTipsAttachment) message.getAttachment()).getLuckyMoneyInfo();
        NimUserInfo taker = NimUserInfoCache.getInstance().getUserInfo(message.getFromAccount());
        String who = taker != null ? taker.getName() : message.getFromAccount();
        show(null, who + " 领取了 " + (info == null ? "" : info.getNick()) + " 的红包", null, null);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
