/*
 * Checks private messages sent through XIMUtils.sendMessage. Once the server allows a private
 * chat, a text arrives at the other account as its only unread message, with a recent P2P session
 * holding that text and sender. A text to someone who has blacklisted the sender fails with a
 * nonzero error code. The send helper turns the callback into a return value by waiting until
 * either callback has run.
 */
package com.dratavan.xchat_android_core.xim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.ui.im.avtivity.NimFriendModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.xim.abs.XRequestCallback;
import com.dratavan.xchat_android_core.xim.nim.NIMMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;

import testing.AppTest;

public class XIMUtilsTest extends AppTest {

    @Test
    public void aPrivateMessageReachesTheOtherAccountAsAnUnreadSession() {
        long ann = signIn("13900000071", "Ann");
        long ben = signIn("13900000072", "Ben");
        signIn("13900000071");
        assertTrue(await(UserModel.get().requestPrivateChat(String.valueOf(ben))).isSuccess());
        // send returns 0 only when the success callback ran.
        assertEquals(0, send(ben, "hi Ben"));

        signIn("13900000072");
        MsgService messages = NIMClient.getService(MsgService.class);
        // The count is across all sessions, so no other message may have reached this account.
        assertEquals(1, messages.getTotalUnreadCount());
        RecentContact session = messages.queryRecentContact(String.valueOf(ann), SessionTypeEnum.P2P);
        assertEquals("hi Ben", session.getContent());
        assertEquals(String.valueOf(ann), session.getFromAccount());
    }

    @Test
    public void aMessageToSomeoneWhoBlockedTheSenderFails() {
        long pest = signIn("13900000073", "Pest");
        long calm = signIn("13900000074", "Calm");
        // Calm, signed in last, blacklists Pest, and the first blacklist entry must be Pest's
        // account.
        await(NimFriendModel.get().addToBlackList(String.valueOf(pest)));
        assertEquals(String.valueOf(pest), await(NimFriendModel.get().getMyBlackListInfos()).get(0).getAccount());

        signIn("13900000073");
        assertNotEquals(0, send(calm, "hello?"));
    }

    /** Sends a text as the chat screen does; waits for the IM's answer: its error code, 0 when it went through. */
    private static int send(long to, String text) {
        // Slot 0 holds the error code and stays 0 on success, and slot 1 turns to 1 once either
        // callback has run. An array is used because the anonymous callback may change elements of
        // a captured local but not the local itself.
        int[] failed = {0, 0};
        XIMUtils.sendMessage(new NIMMessage(MessageBuilder.createTextMessage(String.valueOf(to), SessionTypeEnum.P2P, text)),
                false, new XRequestCallback() {
                    @Override
                    public void onSuccess() {
                        failed[1] = 1;
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        failed[0] = errorCode;
                        failed[1] = 1;
                    }
                });
        // A failure reported with error code 0 would read as success here.
        pumpUntil(() -> failed[1] == 1);
        return failed[0];
    }
}
