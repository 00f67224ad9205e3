/*
 * Robolectric tests of the home tab, each run against an ApiServer started fresh for that test and
 * stopped after it. A test seeds server records with put, reaches the home tab through TestSupport
 * (logged in or not), drives its views, and asserts on the activity started next, the popup shown,
 * shared preferences, or the records the server stored. setUp clears the SPStaticUtils preferences
 * before anything runs, so login state and one-time flags from an earlier test cannot carry over.
 * The private helpers publish a rent-out post as another user, find a banner's clickable page, and
 * count feature-guide overlays.
 */
package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.hubert.guide.core.GuideLayout;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ShangJiaShowActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinMainActivity;
import com.mirorix.yiqiwa.ui.me.choujiang.GonggeChoujiangActivity;
import com.mirorix.yiqiwa.ui.me.setting.Web1ViewActivity;
import com.mirorix.yiqiwa.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Replaced in every setUp, so records put or stored by one test are never seen by the next.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // j19 needs this: its guide only shows while the "zuihouyiye" flag is still unset.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Drains the main looper while the server is still up, so work queued by the test settles
        // before the server is stopped.
        idle();
        TestSupport.stopServer(server);
    }

    /** A machine for rent made through ChuzuPubActivity's call, by another user. */
    private Map<String, Object> rentOut(String title, String city) throws IOException {
        // Published under a second phone number, so the poster is never the user who logs in
        // later.
        FormPosts.as(server, "13811112222").rentOut(title, "挖掘机", "m1", "b1", "", "四川省", city, "1200", "2019-05-01",
                "3000", 30.66, 104.07);
        // get(0) assumes this is the test's only rent-out post. The map is the server's own
        // record: j13 waits on its viewAmount changing after the detail opens.
        return server.records("rentOut").get(0);
    }

    /**
     * Measuring and laying out at a fixed 1080x500 gives the banner's pages real children. Returns
     * null until a page with a click listener exists, which lets waitFor poll on it.
     */
    private static View pageOf(View banner) {
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 500);
        return clickable((ViewGroup) banner);
    }

    /**
     * Depth-first search over the children in order. A child with a click listener wins before its
     * descendants are searched; null when the whole subtree has none.
     */
    private static View clickable(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v.hasOnClickListeners()) {
                return v;
            }
            if (v instanceof ViewGroup && clickable((ViewGroup) v) != null) {
                return clickable((ViewGroup) v);
            }
        }
        return null;
    }

    @Test
    public void j13_homeFeedAndRecommendedItem() throws Exception {
        // One rent-out post in 成都市 should become the feed's only recommended row.
        Map<String, Object> post = rentOut("出租三一SY215", "成都市");
        // Copied into a HashMap because Map.of returns an immutable map.
        server.put("marquee", new HashMap<>(Map.of("content", "易起挖客服在线", "wenXin", "客服", "weiPhone", 1)));
        MainActivity main = TestSupport.loginFromMain(server, "13900001313");
        HomeFragment home = HomeJourney.home(main);
        ListView feed = home.getView().findViewById(R.id.lv_tuijian);
        waitFor("the recommended list", () -> feed.getAdapter() != null && feed.getAdapter().getCount() == 1);
        // getView with a null convertView inflates a new row straight from the adapter, so the
        // ListView itself need not be laid out.
        View row = feed.getAdapter().getView(0, null, feed);
        assertNotNull(TestSupport.findText(row, "出租三一SY215"));
        assertNotNull(TestSupport.findText(row, "成都市"));
        waitFor("the marquee", () -> ((android.widget.ViewFlipper) home.getView().findViewById(R.id.viewflipper)).getChildCount() == 1);

        // Item position 0 and id 0, standing in for a user's tap on the first row.
        feed.performItemClick(row, 0, 0);
        ChuzuDetailsActivity detail = TestSupport.follow(main, ChuzuDetailsActivity.class);
        assertEquals(String.valueOf(post.get("roId")), detail.getIntent().getStringExtra("productRoId"));
        // The server's stored record counts the view, so its viewAmount goes from unset to "1".
        waitFor("the detail", () -> "1".equals(String.valueOf(post.get("viewAmount"))));
    }

    @Test
    public void j14_homeBannerOpensModule() throws Exception {
        // A banner of type 2 that jumps to 机主出租; clicking it should open ZulinMainActivity with
        // boutique "2".
        Map<String, Object> banner = new HashMap<>();
        banner.put("imageUrl", server.ossPrefix() + "banner.png");
        banner.put("jump", "机主出租");
        banner.put("type", 2);
        server.put("banner", banner);
        MainActivity main = TestSupport.loginFromMain(server, "13900001414");
        View bannerView = HomeJourney.home(main).getView().findViewById(R.id.home_banner);
        // pageOf is called again on every poll, so pages filled in after the image loads are still
        // found.
        waitFor("the banner page", () -> pageOf(bannerView) != null);
        click(pageOf(bannerView));
        ZulinMainActivity zulin = TestSupport.follow(main, ZulinMainActivity.class);
        assertEquals("2", zulin.getIntent().getStringExtra("boutique"));
        // 机主出租 opens the rent-out tab
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) zulin.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    @Test
    public void j16_customerServiceFromMarquee() {
        // Here wenXin holds a phone number. Tapping the first line in the popup should dial "tel:"
        // followed by that number.
        Map<String, Object> line = new HashMap<>();
        line.put("content", "客服热线 4000000000");
        line.put("wenXin", "4000000000");
        line.put("weiPhone", 1);
        server.put("marquee", line);
        MainActivity main = TestSupport.homeTab();
        View flipper = HomeJourney.home(main).getView().findViewById(R.id.viewflipper);
        waitFor("the marquee", () -> ((ViewGroup) flipper).getChildCount() == 1);
        click(flipper);
        // The most recent popup the application knows of, which is the one the flipper's click
        // opened.
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView lines = pop.getContentView().findViewById(R.id.weixin_list);
        lines.performItemClick(lines.getAdapter().getView(0, null, lines), 0, 0);
        // Lets the item click's queued effects run before the dismissal and the dial intent are
        // checked.
        idle();
        assertFalse(pop.isShowing());
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
    }

    @Test
    public void j17_inviteBySharing() throws Exception {
        MainActivity main = TestSupport.loginFromMain(server, "13900001717");
        int uId = SPStaticUtils.getInt("yqw_user_id");
        // Cleared first, so get(0) below is the message logged by this click and no other.
        ShadowLog.clear();
        click(HomeJourney.home(main).getView().findViewById(R.id.tv_msg));
        idle();
        // The share link puts the logged-in user's id after "uId=". For example, user 7 gets
        // BASE_URL + "tuijianzhuche/new?uId=7".
        String offered = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertEquals("offered " + Constants.BASE_URL + "tuijianzhuche/new?uId=" + uId, offered);
        // the share is cancelled: the home tab stays
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void j18_cashCampaignPopup() throws Exception {
        // A campaign record with status 1. After login its popup appears, and webtz should close
        // it and open the grid lottery.
        Map<String, Object> campaign = new HashMap<>();
        campaign.put("status", 1);
        campaign.put("intranet", "1");
        campaign.put("title", "现金红包");
        campaign.put("mainUrl", "main.png");
        campaign.put("copyUrl", "copy.png");
        campaign.put("jumpUrl", "");
        server.put("cashActivity", campaign);
        MainActivity main = TestSupport.loginFromMain(server, "13900001818");
        waitFor("the campaign popup", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.webtz));
        assertFalse(pop.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GonggeChoujiangActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Counts only the direct children of the decor view that are GuideLayouts, so a guide nested
     * deeper is not counted.
     */
    private static int guides(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            n += decor.getChildAt(i) instanceof GuideLayout ? 1 : 0;
        }
        return n;
    }

    @Test
    public void j19_featureGuideShownOnce() {
        // The first visit shows exactly one guide overlay.
        MainActivity first = TestSupport.homeTab();
        assertEquals(1, guides(first));
        // skip (tiaoguoyd1) ends the guide
        click(first.getWindow().getDecorView().findViewById(R.id.tiaoguoyd1));
        assertEquals(0, guides(first));
        assertTrue(SPStaticUtils.getBoolean("zuihouyiye"));

        // Preferences are cleared only in setUp, so the flag set by skipping is still there and
        // the second visit shows no guide.
        MainActivity again = TestSupport.homeTab();
        assertEquals(0, guides(again));
    }

    @Test
    public void j20_moduleEntryStatistics() {
        MainActivity main = TestSupport.homeTab();
        click(HomeJourney.home(main).getView().findViewById(R.id.menu2));
        ZulinMainActivity zulin = TestSupport.follow(main, ZulinMainActivity.class);
        // Opening 租赁 stores two statistic records, one for each of its tabs.
        waitFor("the two counts", () -> server.records("statistic").size() == 2);
        // A TreeSet sorts the types, so the check below passes whatever order the records arrive
        // in.
        java.util.Set<String> types = new java.util.TreeSet<>();
        for (Map<String, Object> count : server.records("statistic")) {
            types.add(String.valueOf(count.get("type")));
        }
        // one count for each of the module's tabs (承租信息 0, 出租信息 1)
        assertEquals("[0, 1]", types.toString());
        // Only the first record's tongji value is checked.
        assertEquals(Constants.TONGJI, server.records("statistic").get(0).get("tongji"));
        assertFalse(zulin.isFinishing());

        // 二手商家 (pic1) counts its own (6, after the sale module's 出售信息 4 and 购买信息 5)
        click(HomeJourney.home(main).getView().findViewById(R.id.pic1));
        TestSupport.follow(main, ShangJiaShowActivity.class);
        // The third record belongs to the pic1 entry: index 2, after 租赁's two.
        waitFor("its count", () -> server.records("statistic").size() == 3);
        assertEquals("6", String.valueOf(server.records("statistic").get(2).get("type")));
    }

    @Test
    public void j22_mortgagePage() {
        MainActivity main = TestSupport.homeTab();
        // menu13 opens a web page at BASE_WZ + "mortgage" and stores one statistic record of type
        // 9.
        click(HomeJourney.home(main).getView().findViewById(R.id.menu13));
        Web1ViewActivity page = TestSupport.follow(main, Web1ViewActivity.class);
        assertEquals(Constants.BASE_WZ + "mortgage", page.getIntent().getStringExtra("url"));
        waitFor("the mortgage count", () -> server.records("statistic").size() == 1);
        assertEquals("9", String.valueOf(server.records("statistic").get(0).get("type")));
    }
}
