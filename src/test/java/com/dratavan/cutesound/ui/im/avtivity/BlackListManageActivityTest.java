/*
 * Robolectric test that a block set through the API shows on the blocker's black list and stops
 * the blocked user's messages. The blocker's list is checked first. The test then signs in as the
 * blocked user, sends a line in a chat with the blocker and waits for the refusal text in the
 * message list. Finally, signed in again as the blocker, no recent contact exists for the blocked
 * user, so the refused line never arrived.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;
import testing.StartedScreens;

public class BlackListManageActivityTest extends AppTest {
    /**
     * Tracks screens started by the test so closeScreens can finish them after each test.
     */
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void aUserBlockedFromTheChatSettingsIsOnTheBlackListAndTheirLineIsRefused() {
        long pest = signIn("13817000031", "Pest");
        long me = signIn("13817000032", "Blocker");
        // The block is set while signed in as the blocker and before any screen opens, so the list
        // shows it when it first loads.
        await(ApiServiceHolder.getInstance().getApi().setBlackList((int) me, (int) pest, 1).compose(RxHelper.handleSchedulers()));

        BlackListManageActivity blackList = screens.start(BlackListManageActivity.class, null);
        pumpUntil(() -> shown(blackList.findViewById(R.id.recycler_view), "Pest") != null);

        signIn("13817000031");
        // The chat is aimed at the blocker through the account extra and uses the common
        // one-to-one customization.
        Activity chat = screens.start(NimP2PMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), NimP2PMessageActivity.class)
                .putExtra("account", String.valueOf(me)).putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization));
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("let me in");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        pumpUntil(() -> shown(chat.findViewById(R.id.messageListView), "对方已将你拉黑，内容发送失败") != null);
        signIn("13817000032");
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(pest), SessionTypeEnum.P2P));
    }
}
