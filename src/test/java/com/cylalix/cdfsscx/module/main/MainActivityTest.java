/*
 * Tests the main screen. It covers the consent dialog on first launch and what agreeing or
 * declining stores and logs, and checks that switching tabs shows one fragment and hides the rest.
 * It also checks that ad settings are fetched from a local mock server after consent and on a
 * later launch, and that each row of the mine page opens its page, along with the feedback form's
 * checks. The FIRST_AGREE preference links these flows: the consent tests set or leave it, and
 * agreedStart() sets it beforehand to skip the dialog. Robolectric's captured log is how the tests
 * see whether analytics or ad loading ran.
 */
package com.cylalix.cdfsscx.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.module.function.FunctionFragment;
import com.cylalix.cdfsscx.module.mine.AgreementActivity;
import com.cylalix.cdfsscx.module.mine.MineFragment;
import com.cylalix.cdfsscx.module.mine.QuestionActivity;
import com.cylalix.cdfsscx.module.zhuanpan.ZhuanPanFragment;
import com.cylalix.cdfsscx.view.CustomTabBar;
import com.syrolor.base_project.App;
import com.syrolor.base_project.activity.GywmActivity;
import com.syrolor.base_project.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * True if any captured log message contains the text.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Stores consent so no dialog appears, then idles the main looper so posted work such as
     * fragment transactions finishes before the caller looks at views.
     */
    private static MainActivity agreedStart() {
        App.sharedPreferences().edit().putBoolean("FIRST_AGREE", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingIsKept() {
        // Robolectric gives each test a fresh application, so FIRST_AGREE starts unset and the
        // dialog must show.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Analytics must not start before the user agrees.
        assertFalse(logged("analytics started"));

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(App.sharedPreferences().getBoolean("FIRST_AGREE", false));
        assertTrue(logged("analytics started"));

        // Clears the recorded dialog so the null check sees only dialogs from the next launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Declining must finish the activity, keep the flag false and leave analytics off.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(App.sharedPreferences().getBoolean("FIRST_AGREE", false));
        assertFalse(logged("analytics started"));
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity activity = agreedStart();
        CustomTabBar tab = activity.findViewById(R.id.tab);
        int[] items = {R.id.navigation_zhuanpan, R.id.navigation_mine, R.id.navigation_home};
        Class<?>[] shown = {ZhuanPanFragment.class, MineFragment.class, FunctionFragment.class};
        for (int i = 0; i < items.length; i++) {
            tab.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Every fragment except shown[i] must be hidden; the class name is the failure
                // message.
                assertEquals(f.getClass().getSimpleName(), f.getClass() != shown[i], f.isHidden());
            }
        }
    }

    @Test
    public void adSettingsFromTheServerTurnTheAdsOnAtEveryLaunch() throws Exception {
        // The base URL comes from a system property. The mock server binds to its host and port so
        // the app's requests reach it.
        URI base = URI.create(System.getProperty("cylalix.base.url"));
        try (MockWebServer server = new MockWebServer()) {
            MockResponse settings = new MockResponse().setBody("{\"code\":200,\"data\":{\"adPlatformId\":\"5001\",\"platFormIsOpen\":true,"
                    + "\"queryAdInfoTypes\":[{\"dictValue\":\"4\",\"adIsOpen\":true,\"adId\":\"k1\"},{\"dictValue\":\"2\",\"adIsOpen\":true,\"adId\":\"b1\"}]}}");
            // The same response is queued twice: once for the request after agreeing, once for the
            // later launch.
            server.enqueue(settings);
            server.enqueue(settings);
            server.start(InetAddress.getByName(base.getHost()), base.getPort());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            CustomTabBar tab = activity.findViewById(R.id.tab);
            // Before consent no settings request has been made, so even a tab switch logs no
            // opening ad.
            tab.setSelectedItemId(R.id.navigation_mine);
            assertFalse(logged("opening ad"));

            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            // Agreeing triggers the settings request; the test waits up to 10 seconds for it, then
            // checks its channel and package query parameters.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("open", request.getRequestUrl().queryParameter("channel"));
            assertEquals("com.cylalix.cdfsscx", request.getRequestUrl().queryParameter("packageName"));
            // Polls up to 500 times at 10 ms (about 5 seconds). Each round idles the main looper
            // and alternates the home and mine tabs, until the opening-ad log appears.
            for (int i = 0; i < 500 && !logged("opening ad"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                tab.setSelectedItemId(i % 2 == 0 ? R.id.navigation_home : R.id.navigation_mine);
            }
            // Both the opening ad and the banner ad must reach the point of reporting that no ad
            // was available.
            assertTrue(logged("opening ad: no ad"));
            assertTrue(logged("banner ad: no ad"));

            // A later launch, with consent already given, fetches the settings again.
            Robolectric.buildActivity(MainActivity.class).setup();
            // Consent is already stored by the earlier agree click, so the new launch requests the
            // settings straight away.
            assertEquals("open", server.takeRequest(10, TimeUnit.SECONDS).getRequestUrl().queryParameter("channel"));
        }
    }

    @Test
    public void eachMineRowOpensItsPage() {
        MainActivity activity = agreedStart();
        // rows[i] must open pages[i].
        int[] rows = {R.id.tab_user, R.id.tab_question, R.id.tab_about, R.id.tab_yszc};
        Class<?>[] pages = {AgreementActivity.class, QuestionActivity.class, GywmActivity.class, PrivacyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
        }

        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // Submitting empty text only shows a prompt. Submitting text shows a success toast and
        // clears the field.
        question.findViewById(R.id.restartButton).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        EditText et = question.findViewById(R.id.et);
        et.setText("很好玩");
        question.findViewById(R.id.restartButton).performClick();
        assertEquals("反馈内容已提交！", ShadowToast.getTextOfLatestToast());
        assertEquals("", et.getText().toString());
    }
}
