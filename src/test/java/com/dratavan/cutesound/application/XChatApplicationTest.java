/*
 * Checks what the application's start leaves in place under Robolectric: the running application
 * as the app's singleton and its base context, every server address derived from one system
 * property, and the start-up configuration cached with the public chat hall's ids.
 */
package com.dratavan.cutesound.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class XChatApplicationTest extends AppTest {

    @Test
    public void startsFromTheManifestAndPointsEveryAddressAtTheServerSetting() {
        XChatApplication app = (XChatApplication) RuntimeEnvironment.getApplication();
        assertSame(app, XChatApplication.getInstance());
        assertSame(app, BasicConfig.INSTANCE.getAppContext());
        String server = System.getProperty(RetrofitClient.SERVER_URL_PROPERTY);
        assertEquals(server, RetrofitClient.getBaseUrl());
        assertEquals(server.replaceAll("/+$", "") + "/changwan/static/faq/", UriProvider.getRules());
    }

    @Test
    public void theStartFetchesTheStartUpConfigurationThatSaysWhereThePublicChatHallIs() {
        // The configuration is fetched by the start itself, so pending work is settled before the
        // cache is read.
        settle();
        InitInfo init = InitialModel.get().getCacheInitInfo();
        assertNotNull(init);
        assertEquals(init.getPublicChatRoomUid(), InitialModel.get().getPublicChatHallUid());
        assertTrue(Long.parseLong(init.getPublicChatRoomUid()) > 0);   // as a gift sent in the hall reads it
        assertEquals(init.getPublicChatRoomId(), PublicChatHallDataManager.get().getPublicChatHallId());
        assertNotEquals(0, init.getPublicChatRoomId());
    }
}
