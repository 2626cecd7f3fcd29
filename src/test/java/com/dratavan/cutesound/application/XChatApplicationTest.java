package com.dratavan.cutesound.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XChatApplicationTest {

    @Test
    public void startsFromTheManifestAndPointsEveryAddressAtTheServerSetting() {
        XChatApplication app = (XChatApplication) RuntimeEnvironment.getApplication();
        assertSame(app, XChatApplication.getInstance());
        assertSame(app, BasicConfig.INSTANCE.getAppContext());
        String server = System.getProperty(RetrofitClient.SERVER_URL_PROPERTY);
        assertEquals(server, RetrofitClient.getBaseUrl());
        assertEquals(server.replaceAll("/+$", "") + "/changwan/static/faq/", UriProvider.getRules());
    }
}
