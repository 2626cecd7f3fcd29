/*
 * Checks following between two users. After the fan follows the star, the star heads the fan's
 * following list and the fan heads the star's fans list. PraiseModel then reports the fan as
 * praising the star, and unfollowing turns that report false.
 */
package com.dratavan.xchat_android_core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.praise.PraiseModel;

import org.junit.Test;

import testing.AppTest;

public class AttentionModelTest extends AppTest {

    @Test
    public void followingPutsEachInTheOthersListsUntilUnfollowed() {
        long star = signIn("13900000111", "Star");
        // The fan signs in last, so the follow and unfollow calls are made as the fan.
        long fan = signIn("13900000112", "Fan");
        await(AttentionModel.get().addAttention(fan, star));
        assertEquals(star, await(AttentionModel.get().getAttentionList(fan, 1, 20)).get(0).getUid());
        assertEquals("Fan", await(AttentionModel.get().getFansList(star, 1, 20)).get(0).getNick());
        assertTrue(await(PraiseModel.get().isPraised(fan, star)));

        await(AttentionModel.get().removeAttention(fan, star));
        assertFalse(await(PraiseModel.get().isPraised(fan, star)));
    }
}
