/*
 * Private-message helpers: the unread count, deleting a conversation, and the filter that keeps a
 * lucky-money tip (21/212) only for its sender and its receiver.
 */
package com.dratavan.xchat_android_core.manager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds private-message helpers over the NIM MsgService. filterMessage is static and reads the
 * current uid from AuthModel, so it needs no instance.
 */
public class IMMessageManager {

    /**
     * The instance is created once, when Helper is first loaded on the first get().
     */
    public static IMMessageManager get() {
        return Helper.INSTANCE;
    }

    public int queryUnreadMsg() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    public void deleteRecentContact(String account) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Only the P2P conversation with account is looked up; a null result means there is
        // nothing to delete.
        RecentContact recent = msgService.queryRecentContact(account, SessionTypeEnum.P2P);
        if (recent != null) {
            msgService.deleteRecentContact(recent);
        }
    }

    /** The messages without the lucky-money tips meant for other users. */
    public static List<IMMessage> filterMessage(List<IMMessage> messages) {
        // Builds a new list in the input order; the input list is left unchanged.
        List<IMMessage> result = new ArrayList<>();
        // The uids are compared as strings, so the current uid and the tip's uids need not share a
        // number type.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        for (IMMessage message : messages) {
            MsgAttachment attachment = message.getAttachment();
            // Any message whose attachment is not a lucky-money tip is always kept.
            if (attachment instanceof LuckyMoneyTipsAttachment) {
                LuckyMoneyInfo info = ((LuckyMoneyTipsAttachment) attachment).getLuckyMoneyInfo();
                // With current uid 100, a tip from 5 to 7 is dropped. A tip from 5 to 100 is kept,
                // and so is a tip whose info is null.
                if (info != null && !uid.equals(String.valueOf(info.getReceiveUid()))
                        && !uid.equals(String.valueOf(info.getSenderUid()))) {
                    continue;
                }
            }
            result.add(message);
        }
        return result;
    }

    private static final class Helper {
        private static final IMMessageManager INSTANCE = new IMMessageManager();
    }
}
