/*
 * Robolectric tests of the parts screen opened from the home page, driving it the way a user
 * would. setUp gives the server a two-level part-type tree. Each test posts its parts for sale or
 * buy requests, logs in from MainActivity and opens the parts screen on a chosen ViewPager page.
 * The helpers find that page's fragment and poll until its list has exactly the expected number of
 * rows. They narrow the list by city and by the 斗齿 type through the type picker, which is built by
 * hand from the intent the tab sends. The tests then check the rows and the parameters the list
 * request carried.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianFragment;
import com.mirorix.yiqiwa.ui.home.sell.xianzhiType.XianZhiTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J63 / J64 / J65: home ▸ 拆车件 (menu9, XianZhiJianActivity): parts for sale by type, buy requests, a part's detail. */
@RunWith(RobolectricTestRunner.class)
public class XianZhiJianJobsTest {

    /**
     * Recreated for each test in setUp, so the posts from one test do not show up in another.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // the platform's part types: 挖机配件 ▸ 斗齿 / 液压泵
        server.put("partType", type("5", "挖机配件", type("51", "斗齿"), type("52", "液压泵")));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @SafeVarargs
    private static Map<String, Object> type(String id, String key, Map<String, Object>... children) {
        Map<String, Object> t = new HashMap<>();
        t.put("dictId", id);
        t.put("dictKey", key);
        List<Map<String, Object>> trees = new ArrayList<>();
        Collections.addAll(trees, children);
        t.put("trees", trees);
        return t;
    }

    /** A part for sale made through the sale form's call (XianZhiPubActivity), by a parts dealer. */
    private void sell(String title, String typeId, String typeName, String city) throws IOException {
        // Short form that puts the part in 四川省.
        sell(title, typeId, typeName, "四川省", city);
    }

    private void sell(String title, String typeId, String typeName, String province, String city) throws IOException {
        // Every part for sale comes from the same dealer number, priced "8000".
        FormPosts.as(server, "13900139000").partForSale(title, typeId, typeName, province, city, "8000");
    }

    /** A buy request made through the request form's call (XianZhiJIanGouMaiPubActivity). */
    private void want(String title, String typeId, String typeName, String province, String city) throws IOException {
        // Buy requests come from a second number and carry an empty price.
        FormPosts.as(server, "13700137000").partWanted(title, typeId, typeName, province, city, "");
    }

    /**
     * page selects the ViewPager page: the tests use 1 for parts for sale and 0 for buy requests.
     */
    private XianZhiJianActivity open(int page) {
        // the user logs in through 我的 ▸ login (SMS code), then goes to the home tab
        MainActivity main = TestSupport.loginFromMain(server, "13800000063");
        TestSupport.click(main.findViewById(R.id.menu9));
        // TestSupport.follow is handed the screen that menu9 starts from MainActivity.
        XianZhiJianActivity screen = TestSupport.follow(main, XianZhiJianActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(page);
        // Idling lets the selected page's fragment create its view before the caller looks for it.
        TestSupport.idle();
        return screen;
    }

    /**
     * The fragment manager can hold fragments of the class with no view, so only one with a view
     * counts. Returns null when there is none: waitForRows allows for that, while the other
     * callers expect the page to be shown.
     */
    private static Fragment tab(XianZhiJianActivity screen, Class<? extends Fragment> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Polls until the tab's rv_cf list holds exactly n rows, so a list that still shows the
     * earlier, larger result does not pass. The tab is then looked up again to return the list.
     */
    private static RecyclerView waitForRows(XianZhiJianActivity screen, Class<? extends Fragment> cls, int n) {
        TestSupport.waitFor(n + " rows on " + cls.getSimpleName(), () -> {
            Fragment f = tab(screen, cls);
            RecyclerView l = f == null ? null : f.getView().findViewById(R.id.rv_cf);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == n;
        });
        return tab(screen, cls).getView().findViewById(R.id.rv_cf);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each row is built through the adapter with no view to reuse and searched for the text. The
     * first match is clicked with i as both position and id. A name on no row fails the test.
     */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (TestSupport.findText(row, name) != null) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The tab's 拆车件类别 ▸ 挖机配件 ▸ 斗齿 ▸ 确定. */
    private static void pickDouChi(XianZhiJianActivity screen, Class<? extends Fragment> cls) {
        TestSupport.click(tab(screen, cls).getView().findViewById(R.id.sahixuanxzpj));
        // The tab's filter starts XianZhiTypeActivity; Robolectric only records the intent, so the
        // test builds the type screen from it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(XianZhiTypeActivity.class.getName(), next.getComponent().getClassName());
        XianZhiTypeActivity types = Robolectric.buildActivity(XianZhiTypeActivity.class, next).setup().get();
        ListView level1 = types.findViewById(R.id.province);
        // The first list is filled from the server, so the test waits until it holds two entries.
        TestSupport.waitFor("the part types", () -> level1.getAdapter().getCount() == 2);
        pick(level1, "挖机配件");
        // Idling lets the second list fill with the children of 挖机配件 before 斗齿 is picked.
        TestSupport.idle();
        pick(types.findViewById(R.id.city), "斗齿");
        TestSupport.click(types.findViewById(R.id.queding));
    }

    @Test
    public void j63_partsForSaleByType() throws Exception {
        // Two parts are posted in 成都市 and one in 济南市. Before any filter, all 3 are listed; the
        // city filter leaves 2, and type 51 leaves only 小松200斗齿.
        sell("小松200斗齿", "51", "斗齿", "成都市");
        sell("卡特320液压泵", "52", "液压泵", "成都市");
        sell("日立斗齿", "51", "斗齿", "山东省", "济南市");
        XianZhiJianActivity screen = open(1);
        waitForRows(screen, XianZhiJianFragment.class, 3);

        // 地域筛选 on the 拆车件出售 page
        TestSupport.click(screen.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(screen, "四川省", "成都市");
        waitForRows(screen, XianZhiJianFragment.class, 2);

        pickDouChi(screen, XianZhiJianFragment.class);
        RecyclerView list = waitForRows(screen, XianZhiJianFragment.class, 1);
        assertEquals("小松200斗齿", text(TestSupport.row(list, 0), R.id.tv_title));
        // After confirming, the filter label shows the chosen type.
        assertEquals("斗齿", text(tab(screen, XianZhiJianFragment.class).getView(), R.id.sahixuanxzpj));
        // The list request must carry the chosen type id.
        assertEquals("51", server.lastRequest("xianzhiNewList").params.get("typesOfPartsId"));
    }

    @Test
    public void j64_partBuyRequests() throws Exception {
        // Three requests are posted, two of them in 成都市, along with one part for sale. The buy
        // page lists only the 3 requests; the city filter leaves 2, and type 51 leaves only
        // 求购小松200斗齿.
        want("求购小松200斗齿", "51", "斗齿", "四川省", "成都市");
        want("求购日立斗齿", "51", "斗齿", "山东省", "济南市");
        want("求购液压泵", "52", "液压泵", "四川省", "成都市");
        sell("卡特320液压泵", "52", "液压泵", "成都市");
        XianZhiJianActivity screen = open(0);
        waitForRows(screen, XianZhiJianGouMaiFragment.class, 3);

        TestSupport.click(screen.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(screen, "四川省", "成都市");
        waitForRows(screen, XianZhiJianGouMaiFragment.class, 2);
        pickDouChi(screen, XianZhiJianGouMaiFragment.class);
        RecyclerView list = waitForRows(screen, XianZhiJianGouMaiFragment.class, 1);
        assertEquals("求购小松200斗齿", text(TestSupport.row(list, 0), R.id.title));
        // The row's address joins province and city with · and adds 周边.
        assertEquals("四川省·成都市周边", text(TestSupport.row(list, 0), R.id.tv_address));
        // The screen-wide city label shows the chosen city.
        assertEquals("成都市", text(screen.getWindow().getDecorView(), R.id.tv_city));
        assertEquals("成都市", server.lastRequest("xianzhigoumaiList").params.get("city"));
        assertEquals("51", server.lastRequest("xianzhigoumaiList").params.get("typesOfPartsId"));

        // the row opens the request's detail
        TestSupport.row(list, 0).performClick();
        XianZhiJIanGouMAiDetailsActivity detail = TestSupport.follow(screen, XianZhiJIanGouMAiDetailsActivity.class);
        TestSupport.waitFor("the request", () -> "求购小松200斗齿".contentEquals(detail.title.getText()));
        // The detail is polled by title because it loads after the activity opens.
        assertEquals("斗齿", detail.tvShebeileixing.getText().toString());
    }

    @Test
    public void j65_partForSaleDetail() throws Exception {
        sell("小松200斗齿", "51", "斗齿", "成都市");
        XianZhiJianActivity screen = open(1);
        RecyclerView list = waitForRows(screen, XianZhiJianFragment.class, 1);
        TestSupport.row(list, 0).performClick();
        XianZhiJianDetailsActivity detail = TestSupport.follow(screen, XianZhiJianDetailsActivity.class);
        TestSupport.waitFor("the part", () -> "小松200斗齿".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        View page = detail.getWindow().getDecorView();
        // On this detail screen the price has a thousands separator but no 元.
        assertEquals("8,000", text(page, R.id.tv_price1));
        assertEquals("用户9000", text(page, R.id.tv_name));
        // Province and city are joined with a dot.
        assertEquals("四川省.成都市", text(page, R.id.tv_location));
    }
}
