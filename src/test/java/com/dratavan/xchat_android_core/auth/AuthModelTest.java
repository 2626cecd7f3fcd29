package com.dratavan.xchat_android_core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;

import testing.AppTest;

public class AuthModelTest extends AppTest {

    @Test
    public void signingInByPhoneAndPasswordSetsTheUidTicketAndImLogin() {
        long uid = signIn("13900000001");
        assertNotEquals(0, uid);
        assertFalse(AuthModel.get().getTicket().isEmpty());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(uid, signIn("13900000001"));
    }

    @Test
    public void registeringATakenPhoneFailsWithTheServersReason() {
        assertEquals("注册成功", await(AuthModel.get().register("13900000002", "1234", "abc123")));
        assertEquals("该手机号已注册", awaitError(AuthModel.get().register("13900000002", "1234", "abc123")).getMessage());
    }

    @Test
    public void loggingOutClearsTheUidAndTicket() {
        signIn("13900000003");
        await(AuthModel.get().logout());
        assertEquals(0, AuthModel.get().getCurrentUid());
        assertEquals("", AuthModel.get().getTicket());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
    }
}
