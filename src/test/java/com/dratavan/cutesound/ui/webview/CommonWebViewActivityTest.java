/*
 * Opens the privacy page the way the app does and checks both the WebView and the server behind
 * its URL. start() is called with the application as context, so the intent is read from the
 * application's shadow and used to build the activity. The WebView's last loaded URL must equal
 * UriProvider.getPrivacy(). The test then fetches that URL over real HTTP, so it needs the server
 * to be reachable.
 */
package com.dratavan.cutesound.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.dratavan.xchat_android_core.UriProvider;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import testing.AppTest;

public class CommonWebViewActivityTest extends AppTest {

    @Test
    public void thePrivacyPageOpensFromTheServerTheAppPointsAt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starting from the application context puts the intent on the application's shadow, not
        // on an activity.
        CommonWebViewActivity.start(app, UriProvider.getPrivacy());
        Intent started = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(UriProvider.getPrivacy(), url);

        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200, including a redirect that HttpURLConnection does not follow,
        // fails here.
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            // The "\\A" delimiter makes Scanner return the whole body as one token. The check
            // looks for the literal lowercase "<html>" tag, with no attributes.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<html>"));
        }
    }
}
