/*
 * Robolectric tests for the AdShowActivity splash. A MockWebServer listens on the port taken from
 * the ad.server.ali system property, so the activity's config request reaches it. runToNextScreen
 * polls the main looper for up to 15 seconds until the splash records a started activity, then
 * checks that the splash is finishing. One test serves a config and checks what lands in App's
 * shared preferences; the other answers only with errors and checks that the app still goes on to
 * MainActivity.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syrolor.base_project.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class AdShowActivityTest {

    MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // Only the port of the property is used; the property must be set, because URI.create
        // throws on null.
        server.start(URI.create(System.getProperty("ad.server.ali")).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    Intent runToNextScreen(ActivityController<AdShowActivity> controller) throws InterruptedException {
        Intent next = null;
        // Sleeping between idles lets the network thread deliver its response; the loop stops at
        // the first started activity or after 15 seconds.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertNotNull("no screen after the splash", next);
        assertTrue(controller.get().isFinishing());
        return next;
    }

    @Test
    public void storesTheServedConfigAndGoesOnToMain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"adPlatformId\":\"5001\",\"platFormIsOpen\":true,"
                + "\"queryAdInfoTypes\":[{\"dictValue\":\"4\",\"adIsOpen\":true,\"adId\":\"k1\"},"
                + "{\"dictValue\":\"3\",\"adIsOpen\":true,\"adId\":\"f1\"}]}}"));
        Intent next = runToNextScreen(Robolectric.buildActivity(AdShowActivity.class).setup());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // kaipingId takes the adId of the entry whose dictValue is 4; both open entries give
        // status 0 here, while babberStatus reads 1.
        assertEquals("k1", App.sharedPreferences().getString("kaipingId", null));
        assertEquals("0", App.sharedPreferences().getString("kaipingStatus", null));
        assertEquals("0", App.sharedPreferences().getString("fullscreenStatus", null));
        assertEquals("1", App.sharedPreferences().getString("babberStatus", null));
        // The request path carries the package identifier, so the config is requested for that
        // package.
        assertTrue(server.takeRequest().getPath().contains("com.cylalix.cdfsscx"));
    }

    @Test
    public void failingServersStillReachMain() throws Exception {
        for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setResponseCode(500));
        Intent next = runToNextScreen(Robolectric.buildActivity(AdShowActivity.class).setup());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A count of 3 shows that all three enqueued errors were requested before the splash moved
        // on to MainActivity.
        assertEquals(3, server.getRequestCount());
    }
}
