/*
 * Robolectric tests of the buy-and-sell market opened from the home tab's munu3 button, against a
 * local ApiServer. sell publishes sale posts through FormPosts and returns the stored record whose
 * sId matches the id that was returned. catalogue seeds the brands and models that the detail's
 * names resolve from. tab finds a market fragment by class, and saleTab waits for the sale list to
 * hold a row count. j33 filters sale posts by platform, brand, sort and city. j34 filters buy
 * requests by city and keyword. j35 checks the sale detail and then closes a reopened market while
 * its load-more is running.
 */
package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.sell.ChushouListFragment;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiFragment;
import com.mirorix.yiqiwa.ui.home.sell.SellMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeSellTest {
    private ApiServer server;
    /**
     * Set by loginFromMain, so it is only valid after openSell.
     */
    private int uId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        idle();
        TestSupport.stopServer(server);
    }

    /** The app at its main screen, the user logged in through 我的 ▸ login (SMS code). */
    private MainActivity loginFromMain() {
        MainActivity main = TestSupport.loginFromMain(server, "13900003333");
        uId = SPStaticUtils.getInt("yqw_user_id");
        return main;
    }

    /** A machine for sale made through ChushouPubActivity's call: its model (mbmId) names brand and model. */
    private Map<String, Object> sell(FormPosts publisher, String title, String mbId, String province, String city,
                                     String factoryDate, String workTime) throws IOException {
        // The model follows the brand: brand b1 gets SY215, and any other brand gets CAT320,
        // matching the two models catalogue seeds.
        String id = publisher.sell(title, "挖掘机", "m1", mbId, mbId.equals("b1") ? "SY215" : "CAT320", province, city,
                "36", factoryDate, workTime);
        // findFirst().get() throws NoSuchElementException if no record carries the returned sId.
        return server.records("sell").stream().filter(r -> id.equals(r.get("sId"))).findFirst().get();
    }

    /** The catalogue the sale form picks from: two brands, a model of each. */
    private void catalogue() {
        // Each record is a mutable HashMap copy of an immutable Map.of literal.
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b1", "name", "三一")));
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b2", "name", "卡特")));
        // Each model points to its brand through mbId; this lets the detail show 三一 and SY215C for
        // a post sent with b1 and SY215.
        server.put("machineModel", new HashMap<>(Map.of("mbmId", "SY215", "mbId", "b1", "name", "SY215C", "tonnage", "20-30吨")));
        server.put("machineModel", new HashMap<>(Map.of("mbmId", "CAT320", "mbId", "b2", "name", "CAT320D", "tonnage", "20-30吨")));
    }

    /** A buy request made through ShopInformationPubActivity's call, by another user. */
    private void buy(String title, String province, String city) throws IOException {
        // Every buy request is brand b1 at 20-30吨 and comes from one other account; only title,
        // province and city vary.
        FormPosts.as(server, "13855556666").buy(title, "挖掘机", "b1", "20-30吨", province, city, "30");
    }

    /** Home ▸ 买卖 (munu3). */
    private SellMainActivity openSell() {
        MainActivity main = loginFromMain();
        // The id is spelled munu3 in the layout and is used here as it stands.
        click(HomeJourney.home(main).getView().findViewById(R.id.munu3));
        return TestSupport.follow(main, SellMainActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(SellMainActivity sell, Class<F> cls) {
        for (Fragment f : sell.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String title(RecyclerView list, int i) {
        return HomeJourney.text(TestSupport.row(list, i), R.id.tv_title);
    }

    private ChushouListFragment saleTab(SellMainActivity sell, int rows) {
        ChushouListFragment tab = tab(sell, ChushouListFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.lv_history);
        // Waits for an exact count, so a list that briefly shows more or fewer rows keeps waiting
        // until it settles.
        waitFor("the sale list", () -> list.getAdapter().getItemCount() == rows);
        return tab;
    }

    @Test
    public void j33_machinesForSaleWithFilters() throws IOException {
        catalogue();
        // the machines of a platform branch's account are the platform's own (平台自营)
        FormPosts branch = FormPosts.as(server, "13822220000");
        // A branch record naming this account's uId is what makes the account's posts count as
        // 平台自营 (the platform's own).
        server.put("branch", new HashMap<>(Map.of("name", "易起挖成都网点", "uId", String.valueOf(branch.uId))));
        // This record is kept so its viewAmount can be watched after its row is opened.
        Map<String, Object> chongqing = sell(branch, "三一SY135重庆", "b1", "重庆市", "重庆市", "2020-03-01", "2000");
        sell(branch, "三一SY215成都", "b1", "四川省", "成都市", "2018-03-01", "4000");
        sell(branch, "卡特320成都", "b2", "四川省", "成都市", "2018-03-01", "2000");
        // Posted by an account with no branch, so the 平台自营 filter drops it: 4 rows become 3.
        sell(FormPosts.as(server, "13833334444"), "三一SY75成都", "b1", "四川省", "成都市", "2018-03-01", "2000");
        SellMainActivity sell = openSell();
        ChushouListFragment tab = saleTab(sell, 4);
        RecyclerView list = tab.getView().findViewById(R.id.lv_history);
        View menu = tab.getView().findViewById(R.id.dropDownMenu);

        TestSupport.clickText(menu, "商家筛选");
        HomeJourney.pick(menu, "平台自营");
        waitFor("the platform's machines", () -> list.getAdapter().getItemCount() == 3);

        TestSupport.clickText(menu, "吨位品牌型号");
        waitFor("the brands", () -> HomeJourney.listWith(menu, "三一") != null);
        HomeJourney.pick(menu, "三一");
        click(menu.findViewById(R.id.sure_btn));
        // Of the three platform posts, two are brand b1, so choosing 三一 and confirming leaves 2
        // rows.
        waitFor("the platform's 三一 machines", () -> list.getAdapter().getItemCount() == 2);

        // newest first; the 重庆 machine, opened from its row, has been viewed
        assertEquals("三一SY215成都", title(list, 0));
        click(TestSupport.row(list, 1).findViewById(R.id.ll_item_product));
        TestSupport.follow(sell, ChuShouDetails.class).finish();
        // Opening the detail from its row raises the 重庆 post's viewAmount to 1.
        waitFor("the view counted", () -> "1".equals(String.valueOf(chongqing.get("viewAmount"))));

        // each sort puts the 重庆 machine first: factory date newest, work time fewest, most viewed (sale
        // posts carry no position)
        HomeJourney.checkSorts(server, "sellNewList", menu, list, new String[]{"出厂时间", "2", "三一SY135重庆"},
                new String[]{"工作时间", "3", "三一SY135重庆"}, new String[]{"查看最多", "5", "三一SY135重庆"});

        click(sell.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(sell, "四川省", "成都市");
        waitFor("the machines in 成都市", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("三一SY215成都", title(list, 0));
        ApiServer.Request asked = server.lastRequest("sellNewList");
        // After the city change, the request still carries the platform and brand filters along
        // with the city, so one 成都 machine remains.
        assertEquals("1", asked.params.get("selfOperateGoods"));
        assertEquals("b1", asked.params.get("mbId"));
        assertEquals("成都市", asked.params.get("city"));
    }

    @Test
    public void j34_buyRequests() throws IOException {
        buy("求购二手挖掘机20吨", "四川省", "成都市");
        buy("求购装载机", "四川省", "成都市");
        buy("求购挖掘机重庆", "重庆市", "重庆市");
        SellMainActivity sell = openSell();
        // swiped over: laid out at phone size, the pager reports the page it scrolls to
        ViewPager pager = sell.findViewById(R.id.viewpager);
        // The pager is given a phone-sized measure and layout first so that setCurrentItem can
        // scroll to page 1 and report it.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
        pager.setCurrentItem(1, false);
        idle();
        GoumaiFragment tab = tab(sell, GoumaiFragment.class);
        // The buy tab's list reuses the lv_chengzu id.
        RecyclerView list = tab.getView().findViewById(R.id.lv_chengzu);
        waitFor("the buy requests", () -> list.getAdapter().getItemCount() == 3);

        click(sell.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(sell, "四川省", "成都市");
        // The city filter keeps the two 成都 requests. The keyword then removes the 装载机 one, leaving
        // a single row.
        waitFor("the requests in 成都市", () -> list.getAdapter().getItemCount() == 2);
        click(sell.findViewById(R.id.rl_search));
        HomeJourney.search(sell, "挖掘机");
        waitFor("the 挖掘机 requests in 成都市", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("求购二手挖掘机20吨", HomeJourney.text(TestSupport.row(list, 0), R.id.title));
        ApiServer.Request asked = server.lastRequest("newBuy/list");
        assertEquals("成都市", asked.params.get("city"));
        // The search keyword is sent as the title parameter, alongside the city that is still
        // selected.
        assertEquals("挖掘机", asked.params.get("title"));

        // the row opens the request's detail
        View detail = HomeJourney.detail(sell, TestSupport.row(list, 0).findViewById(R.id.rl_all), GoumaiDetailsActivity.class, R.id.title);
        assertEquals("求购二手挖掘机20吨", HomeJourney.text(detail, R.id.title));
    }

    @Test
    public void j35_machineForSaleDetail() throws IOException {
        catalogue();
        Map<String, Object> post = sell(FormPosts.as(server, "13833334444"), "三一SY215成都", "b1", "四川省", "成都市",
                "2018-03-01", "4000");
        SellMainActivity sell = openSell();
        ChushouListFragment tab = saleTab(sell, 1);
        RecyclerView list = tab.getView().findViewById(R.id.lv_history);
        View screen = HomeJourney.detail(sell, TestSupport.row(list, 0).findViewById(R.id.ll_item_product), ChuShouDetails.class, R.id.tv_title);
        assertEquals("三一SY215成都", HomeJourney.text(screen, R.id.tv_title));
        // The publisher is named 用户 followed by the last four digits of its account number.
        assertEquals("用户4444", HomeJourney.text(screen, R.id.tv_name));
        // brand and model named from the ids the form sent, the view counted
        assertEquals("三一", HomeJourney.text(screen, R.id.tv_brand));
        assertEquals("SY215C", HomeJourney.text(screen, R.id.tv_shebeixinghao));
        // Opening the detail counts one view and no dials; the stored record's viewAmount agrees.
        assertEquals("查看1次|拨号0次", HomeJourney.text(screen, R.id.tv_liulanliang));
        assertEquals(1, Integer.parseInt(String.valueOf(post.get("viewAmount"))));

        // the market opened again and closed while the sale list's next page is on the way
        ActivityController<SellMainActivity> again = Robolectric.buildActivity(SellMainActivity.class, sell.getIntent()).setup();
        // Inside one synchronized block on server, load-more is started and the reopened market is
        // destroyed. awaitCalls then waits for the calls still in flight, so any late answer
        // reaches a destroyed screen.
        synchronized (server) {
            ((SmartRefreshLayout) saleTab(again.get(), 1).getView().findViewById(R.id.mFilterContentView)).autoLoadMore();
            idle();
            again.pause().stop().destroy();
        }
        TestSupport.awaitCalls();
    }
}
