/*
 * Builds a follow graph of three users and opens the mention picker as one of them. The picker
 * should list only users the viewer follows who also follow back.
 */
package com.dratavan.cutesound.public_chat_hall.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.dratavan.xchat_android_core.user.AttentionModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testing.AppTest;

public class PublicChatHallAitFriendsActivityTest extends AppTest {

    @Test
    public void aMutualFollowIsOfferedInTheMentionPickerAndAOneWayFollowIsNot() {
        long lou = signIn("13817000041", "Ait Lou");
        long kim = signIn("13817000042", "Ait Kim");
        long fan = signIn("13817000043", "Ait Fan");
        // fan, the last user signed in, follows lou.
        await(AttentionModel.get().addAttention(fan, lou));
        signIn("13817000042");
        await(AttentionModel.get().addAttention(kim, lou));
        signIn("13817000041");
        // Now lou and kim follow each other, while fan's follow of lou is not returned.
        await(AttentionModel.get().addAttention(lou, kim));

        ActivityController<PublicChatHallAitFriendsActivity> picker = Robolectric.buildActivity(PublicChatHallAitFriendsActivity.class).setup();
        ListView friends = picker.get().findViewById(R.id.ait_friends);
        pumpUntil(() -> friends.getAdapter() != null);
        // Only kim is mutual, so the picker has exactly one entry; fan follows lou one way and is
        // left out.
        assertEquals(1, friends.getAdapter().getCount());
        assertEquals("Ait Kim", friends.getAdapter().getItem(0));
        picker.pause().stop().destroy();
    }
}
