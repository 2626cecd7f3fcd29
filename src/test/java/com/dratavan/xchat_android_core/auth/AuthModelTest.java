/*
 * Checks phone sign-in, registering a taken number, and logout against the server's state and the
 * IM client status. Signing in sets a uid, a ticket and LOGINED. Logging out resets the uid to 0,
 * the ticket to "" and the IM client to UNLOGIN. Registering twice with the same phone must fail
 * with the server's message.
 */
package com.dratavan.xchat_android_core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.dratavan.xchat_android_core.code.CodeModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;

import stubs.server.AppServer;
import testing.AppTest;

public class AuthModelTest extends AppTest {

    @Test
    public void signingInByPhoneAndPasswordSetsTheUidTicketAndImLogin() {
        long uid = signIn("13900000001");
        assertNotEquals(0, uid);
        assertFalse(AuthModel.get().getTicket().isEmpty());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // A second sign-in with the same phone returns the same uid, so no new account is made.
        assertEquals(uid, signIn("13900000001"));
    }

    @Test
    public void registeringATakenPhoneFailsWithTheServersReason() {
        // A fresh code is requested before each registration, and register uses the code AppServer
        // recorded.
        await(CodeModel.get().sendCode("13900000002", 1));
        assertEquals("注册成功", await(AuthModel.get().register("13900000002", AppServer.sentCode("13900000002"), "abc123")));
        await(CodeModel.get().sendCode("13900000002", 1));
        // awaitError yields the failure, whose message is the server's reason text.
        assertEquals("该手机号已注册", awaitError(AuthModel.get().register("13900000002", AppServer.sentCode("13900000002"), "abc123")).getMessage());
    }

    @Test
    public void loggingOutClearsTheUidAndTicket() {
        signIn("13900000003");
        await(AuthModel.get().logout());
        // After logout the uid is 0 and the ticket is the empty string.
        assertEquals(0, AuthModel.get().getCurrentUid());
        assertEquals("", AuthModel.get().getTicket());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }
}
