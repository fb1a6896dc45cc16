/*
 * Robolectric tests for the pages reached from the 我的 tab, each entered the way a user would. open
 * starts MainActivity, switches to tab 5, taps an item of MyFragment's list and builds the
 * activity named by the recorded intent. title reads the TitleBar found by its view tag, html
 * takes the data last loaded into the page's WebView and checks that its placeholders were filled,
 * and follow hands a made-up link to the WebView's client. The tests cover the agreement, privacy,
 * feedback and about pages, plus TitleBar's status-bar spacer.
 */
package com.syrolor.base_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.syrolor.base_project.activity.AgreeActivity;
import com.syrolor.base_project.activity.ChildPrivacyActivity;
import com.syrolor.base_project.activity.GywmActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.PrivacyActivity;
import com.syrolor.base_project.activity.WTFKActivity;
import com.syrolor.base_project.databinding.ActivityGywmBinding;
import com.syrolor.base_project.databinding.ActivityWtfkactivityBinding;
import com.syrolor.base_project.fragment.MyFragment;
import com.syrolor.base_project.view.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The 我的 tab: each item opens its page from the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    // Starts the main screen, opens the 我的 tab, taps item pos and starts the page it asked for.
    private static <A extends Activity> A open(int pos, Class<A> page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 5 is the 我的 tab; idling lets the fragment switch commit before MyFragment's
        // list is searched.
        main.binding.nvNavigation.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The fragment manager also lists the other tab fragments, so only the MyFragment
            // instance receives the tap.
            if (f instanceof MyFragment) {
                ((MyFragment) f).binding.recycler.findViewHolderForAdapterPosition(pos).itemView.performClick();
            }
        }
        // Robolectric only records the start request, so the intent is read back, its target class
        // is checked, and the activity is then built from that same intent so its extras arrive.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String title(Activity page) {
        return ((TitleBar) page.getWindow().getDecorView().findViewWithTag("titleBar")).binding.title.getText().toString();
    }

    // The page's HTML, with every placeholder filled from the app's strings.
    private static String html(Activity page) {
        // getLastLoadDataWithBaseURL returns the HTML passed to loadDataWithBaseURL, so these
        // pages are expected to load their templates as data rather than by URL.
        String html = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        for (int s : new int[]{R.string.app_name, R.string.company, R.string.email}) {
            assertTrue(html, html.contains(page.getString(s)));
        }
        // None of these markers may survive the filling step; finding any one means a placeholder
        // was left in the page.
        for (String left : new String[]{"${", "[[", "应用名称", "公司名称"}) {
            assertFalse(html, html.contains(left));
        }
        return html;
    }

    // Follows a link of the page's WebView; returns whether the page handled it.
    private static boolean follow(Activity page, String url) {
        WebView web = page.findViewById(R.id.web);
        // WebResourceRequest is an interface, so a dynamic proxy implements it: getUrl returns the
        // parsed link and every other method returns null, which is enough for a client that reads
        // only the URL.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(MyTabTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> "getUrl".equals(m.getName()) ? Uri.parse(url) : null);
        return web.getWebViewClient().shouldOverrideUrlLoading(web, link);
    }

    private static void childPrivacyOpensFrom(Activity page) {
        // The childprivacy scheme must be consumed by the client (true) and turned into an
        // activity start instead of a page load.
        assertTrue(follow(page, "childprivacy://open"));
        Intent intent = shadowOf(page).getNextStartedActivity();
        ChildPrivacyActivity child = Robolectric.buildActivity(ChildPrivacyActivity.class, intent).setup().get();
        assertEquals("儿童隐私保护声明", title(child));
        assertTrue(html(child).contains("儿童隐私保护声明"));
    }

    @Test
    public void agreementShowsItsFilledTemplate() {
        AgreeActivity page = open(0, AgreeActivity.class);
        assertEquals("用户协议", title(page));
        assertTrue(html(page).contains(page.getString(R.string.app_name) + "用户协议"));
        childPrivacyOpensFrom(page);
        // The title bar's left image acts as back and finishes the page.
        page.binding.tbTitle.leftImg.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyShowsItsFilledTemplate() {
        PrivacyActivity page = open(3, PrivacyActivity.class);
        assertEquals("隐私政策", title(page));
        assertTrue(html(page).contains(page.getString(R.string.app_name) + "隐私政策"));
        childPrivacyOpensFrom(page);
        // Any other link loads in the page itself.
        assertTrue(follow(page, "file:///android_asset/templates/child-privacy-policy.html"));
        // An ordinary link starts no activity; the WebView itself loads the URL.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("file:///android_asset/templates/child-privacy-policy.html", shadowOf(page.binding.web).getLastLoadedUrl());
    }

    @Test
    public void feedbackNamesTheFirstEmptyFieldThenClearsTheFullForm() {
        WTFKActivity page = open(1, WTFKActivity.class);
        ActivityWtfkactivityBinding form = page.binding;
        assertEquals("问题反馈", title(page));
        EditText[] fields = {form.etName, form.etEmail, form.etTel, form.etText};
        String[] toasts = {"请输入您的名字", "请输入您的邮箱地址", "请输入您的手机号码", "请输入反馈内容"};
        String[] values = {"张三", "zhang@example.com", "13800000000", "很好玩"};
        // Each round taps submit with only fields 0 to i−1 filled, so the toast has to name field
        // i; for example, with only the name filled (i = 1) the email message is expected. The
        // order of fields therefore fixes the order of the checks in WTFKActivity.
        for (int i = 0; i < fields.length; i++) {
            form.tvResult.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText(values[i]);
        }
        // With all four fields filled, submitting succeeds and every field is emptied.
        form.tvResult.performClick();
        assertEquals("反馈内容已提交！", ShadowToast.getTextOfLatestToast());
        for (EditText field : fields) {
            assertEquals("", field.getText().toString());
        }
    }

    @Test
    public void aboutShowsNameVersionCompanyAndEmail() {
        GywmActivity page = open(2, GywmActivity.class);
        ActivityGywmBinding about = page.binding;
        assertEquals("关于我们", title(page));
        assertEquals(page.getString(R.string.app_name), about.tvName.getText().toString());
        assertEquals("版本号：1.8", about.tv1.getText().toString());
        assertEquals("公司：" + page.getString(R.string.company), about.tv2.getText().toString());
        assertEquals("邮箱：" + page.getString(R.string.email), about.tv3.getText().toString());
    }

    @Test
    public void statusBarSpacerOfAShownBarIsSetWithoutACrash() throws Exception {
        // Any page with a TitleBar would do; the about page is opened here because its bar is on
        // screen.
        GywmActivity page = open(2, GywmActivity.class);
        TitleBar bar = (TitleBar) page.getWindow().getDecorView().findViewWithTag("titleBar");
        // The bar is on screen and no status bar height is cached yet.
        TitleBar.stateHeight = 0;
        bar.binding.vState.getLayoutParams().height = 0;
        // A CopyOnWriteArrayList is used because the handler may add to it on the background
        // thread while the test thread reads it afterwards.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // An exception on another thread would not fail JUnit by itself, so the default handler
        // records it for the assertion below.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            bar.setStatesBarParams(page);
            // setStatesBarParams may start a thread held in TitleBar's private field thread;
            // reflection reads that field so the test can join the thread for up to five seconds.
            Field field = TitleBar.class.getDeclaredField("thread");
            field.setAccessible(true);
            Thread poll = (Thread) field.get(bar);
            if (poll != null) {
                poll.join(5000);
            }
        } finally {
            // The previous handler is restored even if the call throws, so later tests keep the
            // normal behaviour.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Idling after the join runs any work posted back to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing the list's text puts any recorded exceptions into the failure message.
        assertEquals("[]", thrown.toString());
        assertTrue(TitleBar.stateHeight > 0);
        // The spacer's height must equal the cached stateHeight that the call filled in.
        assertEquals(TitleBar.stateHeight, bar.binding.vState.getHeight());
    }
}
