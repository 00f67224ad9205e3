/*
 * Covers the launcher screen YindaoActivity. On a first run it shows a four-page guide, with the
 * agreement popup on the last page. After agreeing, a launch shows a one-second splash (img6) and
 * then starts MainActivity, or DingYueActivity for a logged-in user without subscriptions. The
 * first-run flag is FIRSTStart in the "SHARE_APP_TAG" preferences. setUp clears that file, so
 * every test begins as a first run. j02 checks that the popup's links open WebViewActivity, and
 * that leaving without agreeing keeps the flag set.
 */
package com.mirorix.yiqiwa.ui;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.main.HomeFragment;
import com.mirorix.yiqiwa.ui.me.setting.WebViewActivity;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class YindaoActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        // This is the file firstStart() reads. Without clearing it, an agreement stored by an
        // earlier test would skip the guide.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE).edit().clear().commit();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /** The launcher's intent: ui.YindaoActivity as the manifest starts it. */
    static ActivityController<YindaoActivity> launch() {
        // An ACTION_MAIN + CATEGORY_LAUNCHER intent, as a launcher sends it; setClass names the
        // component directly.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(RuntimeEnvironment.getApplication(), YindaoActivity.class);
        // setup() carries the activity through resume and makes it visible, which the splash timer
        // and the popup both run on.
        return Robolectric.buildActivity(YindaoActivity.class, intent).setup();
    }

    private static View popup() {
        // The last popup shown anywhere in the app. Checking isShowing keeps an earlier, dismissed
        // popup from passing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the agreement popup", popup);
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /**
     * An absent key reads as true, so a cleared file counts as a first run.
     */
    private static boolean firstStart() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE)
                .getBoolean("FIRSTStart", true);
    }

    @Test
    public void j01_firstRunGuideThenLaterRunStraightOn() throws Exception {
        // First run: the guide pages, the agreement on the last page, then the main screen.
        YindaoActivity first = launch().get();
        ViewPager pager = first.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.img6).getVisibility());
        // Four pages, so the last one is index 3.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        // Idling lets the page change show the agreement popup.
        idle();
        View agreement = popup();
        click(agreement.findViewById(R.id.tongyi));
        // Agreeing alone does not leave the guide; the last page's own click starts MainActivity.
        click(lastPage(pager));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Tag "0" is the home tab's fragment, and the home radio button is checked with it.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0") instanceof HomeFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.home)).isChecked());
        // What the main screen starts itself (the permission request) is not the launcher's business.
        shadowOf(main).clearNextStartedActivities();

        // A later run: the splash for a second, then straight on to the main screen.
        YindaoActivity later = launch().get();
        assertEquals(View.VISIBLE, later.findViewById(R.id.img6).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.pager).getVisibility());
        // Nothing is started at once; the splash waits first.
        assertEquals(null, shadowOf(later).getNextStartedActivity());
        // Advances the virtual clock by the splash's second, which runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        next = shadowOf(later).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(later.isFinishing());

        // A later run of a logged-in user without subscriptions: on to the subscription screen.
        TestSupport.login(server, "13900000101");
        YindaoActivity loggedIn = launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The subscription check is a server call answered on another thread, so the test waits
        // until the launcher has decided and finished.
        waitFor("the subscription check", () -> loggedIn.isFinishing());
        next = shadowOf(loggedIn).getNextStartedActivity();
        assertEquals(DingYueActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The view of the guide's last page (the pager keeps it as a child once it is shown). */
    private static View lastPage(ViewPager pager) {
        // Only pages the pager has created are its children. The last page is the only one with a
        // click listener, so it is found that way.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        throw new AssertionError("the last guide page is not shown");
    }

    @Test
    public void j02_agreementLinksAndExit() {
        YindaoActivity first = launch().get();
        ViewPager pager = first.findViewById(R.id.pager);
        pager.setCurrentItem(3);
        idle();
        View agreement = popup();

        // The user-agreement link; the url extra must name the agreement page.
        click(agreement.findViewById(R.id.yhxy));
        Intent page = shadowOf(first).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/assets/update/yonghuxieyi.html", page.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // WebViewActivity loads exactly the url it was given.
        assertEquals("https://app.example/assets/update/yonghuxieyi.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // The privacy-policy link opens the same kind of screen with its own url.
        click(agreement.findViewById(R.id.yszc));
        page = shadowOf(first).getNextStartedActivity();
        assertEquals("https://app.example/assets/update/yingshixieyi.html", page.getStringExtra("url"));

        // 退出 leaves without agreeing: the next launch shows the guide again.
        click(agreement.findViewById(R.id.tuichu));
        // 退出 closes the launcher and leaves FIRSTStart unset, so it still reads true.
        assertTrue(first.isFinishing());
        assertTrue(firstStart());
        // Relaunching with the flag still true shows the guide again, not the splash.
        YindaoActivity again = launch().get();
        ViewPager guide = again.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, guide.getVisibility());

        // 同意 stores the choice and closes the popup; the guide stays.
        guide.setCurrentItem(3);
        idle();
        // The popup the relaunched screen just showed, not the one from the first launch.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tongyi));
        assertFalse(popup.isShowing());
        assertFalse(firstStart());
        // Agreeing only dismisses the popup and clears the flag; the launcher keeps running until
        // the last page is clicked.
        assertFalse(again.isFinishing());
    }
}
