/*
 * Checks that refreshing the current user fails with "need nick" while a new user has no nick.
 * Once nick, signature and emotion are saved, both the refreshed profile and the cached login
 * profile show the new values.
 */
package com.dratavan.xchat_android_core.user;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import org.junit.Test;

import testing.AppTest;

public class UserModelTest extends AppTest {

    @Test
    public void aNewUserMustGiveANickAndTheEditedProfileIsTheOneTheAppKeeps() {
        long uid = signIn("13900000021");
        assertEquals("need nick", awaitError(UserModel.get().updateCurrentUserInfo()).getMessage());
        // The profile is fetched from the server by uid, edited in place, then sent back whole.
        UserInfo info = await(UserModel.get().requestUserInfo(uid));
        info.setNick("Lark");
        info.setSignture("hello there");
        info.setEmotion("单身汪");
        await(UserModel.get().requestUpdateUserInfo(info));
        UserInfo current = await(UserModel.get().updateCurrentUserInfo());
        assertEquals("Lark", current.getNick());
        assertEquals("hello there", current.getSignture());
        assertEquals("单身汪", current.getEmotion());
        // The cached login profile is read only after the refresh above.
        assertEquals("Lark", UserModel.get().getCacheLoginUserInfo().getNick());
    }
}
