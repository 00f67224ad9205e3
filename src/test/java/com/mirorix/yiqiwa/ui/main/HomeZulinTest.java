/*
 * Tests of the 租赁 module (ZulinMainActivity), opened from the home tab's menu2 by a logged-in user
 * whose device location is allowed. The tests cover the rent-in list (region, keyword and search
 * history), the rent-out list with its dropdown filters, sorts and region, a rent-out detail, and
 * booking from a row. The helpers publish posts as other users through FormPosts and return the
 * record the server stored, so a test can read or change that post. tab and rentOutTab find the
 * module's page fragments, and tearDown resets the device position that j24 sets through system
 * properties and the static Constants fields.
 */
package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.DeviceLocation;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.SearchActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuFragment;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuListFragment;
import com.mirorix.yiqiwa.ui.home.zulin.GJSelectActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinMainActivity;
import com.mirorix.yiqiwa.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeZulinTest {
    private ApiServer server;
    /**
     * Filled by loginFromMain; j28 checks that the booking carries this id.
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
        // System properties and the Constants statics outlive a test in the same JVM, so they are
        // reset to keep the next test from starting at j24's 重庆 position.
        System.clearProperty(DeviceLocation.LAT);
        System.clearProperty(DeviceLocation.LNG);
        Constants.LATITUDE = "0";
        Constants.LONGITUDE = "0";
    }

    /** The app at its main screen, the user logged in through 我的 ▸ login (SMS code). */
    private MainActivity loginFromMain() {
        MainActivity main = TestSupport.loginFromMain(server, "13900002323");
        // Read from preferences right after login, where the logged-in user's id is stored under
        // "yqw_user_id".
        uId = SPStaticUtils.getInt("yqw_user_id");
        return main;
    }

    /** A rent-in request made through ChengzuPubActivity's call, by another user. */
    private Map<String, Object> rentIn(String title, String province, String city) throws IOException {
        String id = FormPosts.as(server, "13800005555").rentIn(title, "履带式挖掘机", province, city, "25000", 30.66, 104.07);
        // A test can publish several requests, so the record is matched by the returned riId.
        // findFirst().get() throws if the server stored none with that id.
        return server.records("rentIn").stream().filter(r -> id.equals(r.get("riId"))).findFirst().get();
    }

    /**
     * A machine for rent made through ChuzuPubActivity's call, by another user: its model (mbmId) gives the
     * tonnage; a machine in 重庆 is the newer one, the less worked one, at 重庆's position.
     */
    private Map<String, Object> rentOut(String title, String type, String mtId, String mbId,
                                        String tonnage, String province, String city) throws IOException {
        return rentOut(FormPosts.as(server, "13811112222"), title, type, mtId, mbId, tonnage, province, city);
    }

    private Map<String, Object> rentOut(FormPosts publisher, String title, String type, String mtId, String mbId,
                                        String tonnage, String province, String city) throws IOException {
        // The model id joins brand and tonnage. For example, "b1" and "20-30吨" give "b120-30吨",
        // which the detail in j26 shows as "型号b120-30吨".
        String model = mbId + tonnage;
        // Several posts can share a model, so its record is added only once.
        if (server.records("machineModel").stream().noneMatch(m -> model.equals(m.get("mbmId")))) {
            server.put("machineModel", new HashMap<>(Map.of("mbmId", model, "mbId", mbId, "name", "型号" + model, "tonnage", tonnage)));
        }
        // A 重庆 post gets factory date "2021-05-01", work time "2000" and position 29.56/106.55,
        // against "2019-05-01", "3000" and 30.66/104.07 for the rest. That is why each sort in j24
        // ranks it first.
        boolean chongqing = city.equals("重庆市");
        String id = publisher.rentOut(title, type, mtId, mbId, model, province, city, "1200",
                chongqing ? "2021-05-01" : "2019-05-01", chongqing ? "2000" : "3000",
                chongqing ? 29.56 : 30.66, chongqing ? 106.55 : 104.07);
        return server.records("rentOut").stream().filter(r -> id.equals(r.get("roId"))).findFirst().get();
    }

    /** Home ▸ 租赁 (menu2), the user having let the app locate the device (at the position of yiqiwa.location.*). */
    private ZulinMainActivity openZulin() {
        MainActivity main = loginFromMain();
        // Fine location is granted through the shadow application, so the module can read the
        // position set in the yiqiwa.location.* properties.
        shadowOf(main.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Gives MainActivity a granted result for request code 1 on both storage permissions, as
        // if the user had accepted its prompt.
        main.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        click(HomeJourney.home(main).getView().findViewById(R.id.menu2));
        return TestSupport.follow(main, ZulinMainActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(ZulinMainActivity zulin, Class<F> cls) {
        for (Fragment f : zulin.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(Fragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    private static String titleOf(RecyclerView list, int i) {
        return HomeJourney.text(TestSupport.row(list, i), R.id.tv_title);
    }

    /** The rent-out tab (出租信息), its list filled. */
    private ChuzuListFragment rentOutTab(ZulinMainActivity zulin, int rows) {
        // swiped over: laid out at phone size, the pager reports the page it scrolls to
        ViewPager pager = zulin.findViewById(R.id.home_viewpager);
        // Without a real size the pager cannot move, so it gets a phone-sized layout first.
        // setCurrentItem(1, false) then jumps to page 1 without animating.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
        pager.setCurrentItem(1, false);
        // Runs the queued work that attaches the rent-out fragment, so tab() below can find it.
        idle();
        ChuzuListFragment tab = tab(zulin, ChuzuListFragment.class);
        // Waits for exactly this many rows, so a list still holding stale rows does not pass.
        waitFor("the rent-out list", () -> list(tab, R.id.lv_history).getAdapter().getItemCount() == rows);
        return tab;
    }

    @Test
    public void j23_rentInRequestsByRegionAndKeyword() throws IOException {
        // Three requests, two in 成都市, and only one of those has 挖掘机 in its title. The three
        // filtered counts below (3, 2, 1) follow from this mix.
        rentIn("求租挖掘机天府新区", "四川省", "成都市");
        rentIn("求租装载机双流", "四川省", "成都市");
        rentIn("求租挖掘机绵阳", "四川省", "绵阳市");
        ZulinMainActivity zulin = openZulin();
        ChengzuFragment tab = tab(zulin, ChengzuFragment.class);
        RecyclerView list = list(tab, R.id.lv_chengzu);
        waitFor("the rent-in list", () -> list.getAdapter().getItemCount() == 3);
        waitFor("today's count", () -> "今天新增3条承租信息".contentEquals(((TextView) tab.getView().findViewById(R.id.xinzeng)).getText()));

        click(zulin.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(zulin, "四川省", "成都市");
        assertEquals("成都市", ((TextView) zulin.findViewById(R.id.zulin_adress)).getText().toString());
        waitFor("the requests in 成都市", () -> list.getAdapter().getItemCount() == 2);

        click(zulin.findViewById(R.id.rl_search));
        HomeJourney.search(zulin, "挖掘机");
        waitFor("the 挖掘机 requests in 成都市", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("求租挖掘机天府新区", HomeJourney.text(TestSupport.row(list, 0), R.id.title));
        // The filtered list comes from the most recent newRentIn call, which carries the keyword
        // and the chosen region together.
        ApiServer.Request asked = server.lastRequest("newRentIn");
        assertEquals("挖掘机", asked.params.get("title"));
        assertEquals("成都市", asked.params.get("city"));
        assertEquals("四川省", asked.params.get("province"));

        // the row opens the request's detail (the app's top activity starts it)
        View detail = HomeJourney.detail(zulin, TestSupport.row(list, 0).findViewById(R.id.rl_all), ChengzuDetailsActivity.class, R.id.title);
        assertEquals("求租挖掘机天府新区", HomeJourney.text(detail, R.id.title));
    }

    @Test
    public void j24_machinesForRentWithFilters() throws IOException {
        // Types m1 (SY215) and m2 (LG6) and brands b1 (三一) and b2 (卡特) feed the type picker and
        // the brand list.
        server.put("machineType", new HashMap<>(Map.of("mtId", "m1", "name", "SY215", "mtType", "1")));
        server.put("machineType", new HashMap<>(Map.of("mtId", "m2", "name", "LG6", "mtType", "2")));
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b1", "name", "三一")));
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b2", "name", "卡特")));
        // The only 重庆 machine; the test keeps its record to watch its view count.
        Map<String, Object> chongqing = rentOut("履带三一重庆", "履带式挖掘机", "m1", "b1", "20-30吨", "重庆市", "重庆市");
        rentOut("履带三一成都", "履带式挖掘机", "m1", "b1", "20-30吨", "四川省", "成都市");
        // the machine of a platform branch's account is the platform's own (平台自营)
        FormPosts branch = FormPosts.as(server, "13822220000");
        // The branch record names the second publisher's uId, so that publisher's machine is the
        // one under 平台自营.
        server.put("branch", new HashMap<>(Map.of("name", "易起挖成都网点", "uId", String.valueOf(branch.uId))));
        rentOut(branch, "履带卡特成都", "履带式挖掘机", "m1", "b2", "20-30吨", "四川省", "成都市");
        rentOut("轮式三一成都", "轮式挖掘机", "m2", "b1", "10-20吨", "四川省", "成都市");
        // the viewer is in 重庆
        System.setProperty(DeviceLocation.LAT, "29.57");
        System.setProperty(DeviceLocation.LNG, "106.55");
        ZulinMainActivity zulin = openZulin();
        ChuzuListFragment tab = rentOutTab(zulin, 4);
        RecyclerView list = list(tab, R.id.lv_history);
        View menu = tab.getView().findViewById(R.id.dropDownMenu);

        // seller: the platform's own, then all again
        TestSupport.clickText(menu, "商家筛选");
        HomeJourney.pick(menu, "平台自营");
        waitFor("the platform's machine", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("履带卡特成都", titleOf(list, 0));
        assertEquals(View.VISIBLE, TestSupport.row(list, 0).findViewById(R.id.bq_ptzy).getVisibility());
        TestSupport.clickText(menu, "商家筛选");
        // 全部 of the sellers' list (出租类别 offers one too)
        HomeJourney.listWith(menu, "平台自营").performItemClick(null, 0, 0);
        idle();
        waitFor("every machine", () -> list.getAdapter().getItemCount() == 4);

        // type: 类型工具 opens the type picker
        TestSupport.clickText(menu, "类型工具");
        GJSelectActivity types = TestSupport.follow(zulin, GJSelectActivity.class);
        // the type rows (GjSelectAdapter) name no items: 履带式挖掘机 is row 1
        View models = types.findViewById(R.id.flowlayout2);
        waitFor("every model", () -> TestSupport.findText(models, "LG6") != null);
        android.widget.ListView typeRows = types.findViewById(R.id.listview);
        // Position 1 with id 1; its row selects 履带式挖掘机 and leaves only the crawler models, so LG6
        // disappears.
        typeRows.performItemClick(null, 1, 1);
        waitFor("the 履带式 models", () -> TestSupport.findText(models, "LG6") == null
                && TestSupport.findText(models, "SY215") != null);
        HomeJourney.tapTag(types.findViewById(R.id.flowlayout2), "SY215");
        click(types.findViewById(R.id.queding));
        // Picking SY215 (m1) keeps the three crawler machines and drops the wheeled 轮式三一成都.
        waitFor("the 履带式 machines", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("m1", server.lastRequest("newRenOuttwoList").params.get("mtIds"));

        // tonnage and brand, then 确定
        TestSupport.clickText(menu, "吨位品牌型号");
        HomeJourney.pick(menu, "20-30吨");
        waitFor("the brands", () -> HomeJourney.listWith(menu, "三一") != null);
        HomeJourney.pick(menu, "三一");
        click(menu.findViewById(R.id.sure_btn));
        // 20-30吨 with 三一 drops the branch's 卡特 machine, leaving the two crawler 三一 machines.
        waitFor("the 三一 20-30吨 machines", () -> list.getAdapter().getItemCount() == 2);

        // newest first; the 重庆 machine, opened from its row, has been viewed
        assertEquals("履带三一成都", titleOf(list, 0));
        click(TestSupport.row(list, 1).findViewById(R.id.ll_item_product));
        TestSupport.follow(zulin, ChuzuDetailsActivity.class).finish();
        waitFor("the view counted", () -> "1".equals(String.valueOf(chongqing.get("viewAmount"))));

        // each sort puts the 重庆 machine first: factory date newest, work time fewest, nearest to the viewer, most viewed
        HomeJourney.checkSorts(server, "newRenOuttwoList", menu, list, new String[]{"出厂时间", "2", "履带三一重庆"},
                new String[]{"工作时间", "3", "履带三一重庆"}, new String[]{"离我最近", "4", "履带三一重庆"},
                new String[]{"查看最多", "5", "履带三一重庆"});

        // region
        click(zulin.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(zulin, "四川省", "成都市");
        // Moving to 成都市 keeps the type, tonnage and brand filters, so one machine is left. The
        // last request below shows all four filters sent together.
        waitFor("the machines in 成都市", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("履带三一成都", titleOf(list, 0));
        ApiServer.Request asked = server.lastRequest("newRenOuttwoList");
        assertEquals("b1", asked.params.get("mbId"));
        assertEquals("20-30吨", asked.params.get("tonnage"));
        assertEquals("履带式挖掘机", asked.params.get("machineryType"));
        assertEquals("成都市", asked.params.get("city"));
    }

    @Test
    public void j25_keywordSearchWithHistory() throws IOException {
        rentIn("求租挖掘机天府新区", "四川省", "成都市");
        rentIn("求租装载机双流", "四川省", "成都市");
        ZulinMainActivity zulin = openZulin();
        RecyclerView list = list(tab(zulin, ChengzuFragment.class), R.id.lv_chengzu);
        waitFor("the rent-in list", () -> list.getAdapter().getItemCount() == 2);

        click(zulin.findViewById(R.id.rl_search));
        SearchActivity search = HomeJourney.openSearch(zulin);
        // the mistake the screen checks: nothing typed
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", TestSupport.latestToast());
        HomeJourney.search(zulin, "装载机");
        assertEquals("装载机", ((TextView) zulin.findViewById(R.id.tvSearch)).getText().toString());
        waitFor("the 装载机 requests", () -> list.getAdapter().getItemCount() == 1);

        // the next search offers the keyword again; tapping it searches it
        click(zulin.findViewById(R.id.rl_search));
        SearchActivity again = HomeJourney.openSearch(zulin);
        RecyclerView history = again.findViewById(R.id.search_history);
        // The history holds just the one keyword searched in this test, because setUp cleared
        // preferences.
        assertEquals(1, history.getAdapter().getItemCount());
        View entry = TestSupport.row(history, 0);
        assertNotNull(TestSupport.findText(entry, "装载机"));
        click(TestSupport.findText(entry, "装载机"));
        assertTrue(again.isFinishing());
        // Tapping a history entry closes the search screen and returns the keyword under the
        // "search" extra.
        assertEquals("装载机", org.robolectric.Shadows.shadowOf(again).getResultIntent().getStringExtra("search"));
    }

    @Test
    public void j26_machineForRentDetail() throws IOException {
        server.put("machineBrand", new HashMap<>(Map.of("mbId", "b1", "name", "三一")));
        Map<String, Object> post = rentOut("出租三一SY215", "履带式挖掘机", "m1", "b1", "20-30吨", "四川省", "成都市");
        // the month price typed as 0.0 beside the day price, and an hour price, as the rent form sends them
        post.put("priceMonth", "0.0");
        post.put("priceHour", "80");
        ZulinMainActivity zulin = openZulin();
        ChuzuListFragment tab = rentOutTab(zulin, 1);
        View detail = HomeJourney.detail(zulin, TestSupport.row(list(tab, R.id.lv_history), 0).findViewById(R.id.ll_item_product),
                ChuzuDetailsActivity.class, R.id.tv_title);
        // The day price of 1200 is shown with a grouping separator as "1,200".
        assertEquals("1,200", HomeJourney.text(detail, R.id.price2));
        assertEquals("80", HomeJourney.text(detail, R.id.price3));
        assertEquals("出租三一SY215", HomeJourney.text(detail, R.id.tv_title));
        assertEquals("三一", HomeJourney.text(detail, R.id.tv_brand));
        assertEquals("型号b120-30吨", HomeJourney.text(detail, R.id.tv_shebeixinghao));
        assertEquals("查看1次", HomeJourney.text(detail, R.id.tv_liulanliang));
        assertEquals("四川省·成都市", HomeJourney.text(detail, R.id.tv_location));
        // The poster's name and masked phone come from the publishing number 13811112222.
        assertEquals("用户2222", HomeJourney.text(detail, R.id.tv_name));
        // the number stays masked until it is paid for
        assertEquals("138****2222", HomeJourney.text(detail, R.id.tv_phone));
        // Opening the detail raised the stored view count to 1.
        assertEquals(1, Integer.parseInt(String.valueOf(post.get("viewAmount"))));
    }

    @Test
    public void j28_bookAListing() throws IOException {
        Map<String, Object> post = rentOut("出租三一SY215", "履带式挖掘机", "m1", "b1", "20-30吨", "四川省", "成都市");
        ZulinMainActivity zulin = openZulin();
        ChuzuListFragment tab = rentOutTab(zulin, 1);
        click(TestSupport.row(list(tab, R.id.lv_history), 0).findViewById(R.id.tv_yuyue));
        // Confirms the dialog that the 预约 tap opens.
        TestSupport.confirm();
        waitFor("the booking", () -> server.records("order").size() == 1);
        Map<String, Object> order = server.records("order").get(0);
        assertEquals(String.valueOf(post.get("roId")), order.get("productId"));
        assertEquals(String.valueOf(uId), order.get("uId"));
        // type "3" is the value the server stored for a booking of a rent-out post.
        assertEquals("3", String.valueOf(order.get("type")));
        // the listing's one price, by the day (its hour and month prices are empty)
        assertEquals("1200", order.get("price"));
        assertEquals("天", order.get("priceUint"));
        // After booking, the row's 预约 button is disabled.
        waitFor("the row booked", () -> !TestSupport.row(list(tab, R.id.lv_history), 0).findViewById(R.id.tv_yuyue).isEnabled());
    }
}
