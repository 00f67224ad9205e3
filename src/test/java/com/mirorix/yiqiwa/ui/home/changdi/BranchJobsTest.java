/*
 * Robolectric tests drive the 线下直营 screens against a local ApiServer that each test starts afresh,
 * with SPStaticUtils cleared first. Records are either put straight into the server or posted
 * through FormPosts as a user account. The test then logs in from MainActivity, taps the home tile
 * and follows each started activity. It waits on list row counts before it asserts the shown texts
 * and the parameters of the last request the server received. The helpers find a tab's list
 * through its fragment class, because a ViewPager tab has no view until the pager creates it.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import static com.mirorix.yiqiwa.ui.home.HomeTestData.fields;
import static org.junit.Assert.assertEquals;

import android.view.View;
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
import com.mirorix.yiqiwa.ui.home.ershoushangjia.DainpuXianzhiListFragment;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.DianPuChuShouListFragment;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ZYChuShouDetails;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ZYXianZhiJianDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/** J43 / J44: home ▸ 线下直营 (menu6): branches by region, then one branch's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class BranchJobsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing SPStaticUtils keeps anything an earlier test saved from carrying into this one.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so each test gets its own server.
        TestSupport.stopServer(server);
    }

    /** A platform branch as the server keeps it (the platform's own data: nothing in the app adds one). */
    private Map<String, Object> branch(String name, String province, String city) {
        // The record holds the province under both "province" and "provine" with the same value,
        // and its county and cover image are empty strings.
        Map<String, Object> f = fields("name", name, "province", province, "provine", province, "city", city,
                "county", "", "address", "三环路8号", "phone", "02888886666", "describes", "平台直营网点", "coverImage", "");
        // The picture and tag lists are given as empty lists rather than left out of the record.
        f.put("stopShopPicturePoList", new ArrayList<>());
        f.put("stopShopTagPoList", new ArrayList<>());
        // The returned record carries the server-assigned "rsId" that callers read.
        return server.put("branch", f);
    }

    /** Home ▸ 线下直营 tile; the branches' list once its first page is in. */
    private ChangdifuwuActivity openBranches(int expected) {
        // the user logs in through 我的 ▸ login (SMS code), then goes to the home tab
        MainActivity main = TestSupport.loginFromMain(server, "13800000043");
        TestSupport.click(main.findViewById(R.id.menu6));
        ChangdifuwuActivity branches = TestSupport.follow(main, ChangdifuwuActivity.class);
        RecyclerView list = branches.findViewById(R.id.rv_changdinwangdian);
        // Waits for exactly the expected row count. In j43, 11 branches are stored and 10 is
        // passed, so the first page holds ten rows.
        TestSupport.waitFor(expected + " branches", () -> list.getAdapter().getItemCount() == expected);
        return branches;
    }

    /**
     * Scans the fragments for the first instance of cls that already has a view and returns the
     * list with that id inside it. It returns null while no such fragment has a view, which is the
     * case for a pager tab that has not been created yet.
     */
    private static <F extends Fragment> RecyclerView listOf(ChangdiWangDianDetailsActivity detail, Class<F> cls, int id) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /**
     * Polls until the tab's list exists, has an adapter and shows exactly one row; in j44 each tab
     * has one matching record.
     */
    private static void waitForRows(ChangdiWangDianDetailsActivity detail, Class<? extends Fragment> cls, int id, String what) {
        TestSupport.waitFor(what, () -> {
            RecyclerView list = listOf(detail, cls, id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void j43_branchesByRegion() {
        // Eleven branches in all: one in Chengdu and, with the loop below, ten in Chongqing.
        branch("易起挖成都网点", "四川省", "成都市");
        branch("易起挖重庆网点", "重庆市", "重庆市");
        for (int i = 1; i <= 9; i++) {
            branch("易起挖重庆" + i + "号网点", "重庆市", "重庆市");
        }
        // a merchant's own store (二手商家) is not one of the platform's branches
        server.put("store", fields("name", "老王二手机", "province", "四川省", "city", "成都市"));
        // Only the first ten of the eleven arrive before any load-more.
        ChangdifuwuActivity branches = openBranches(10);
        RecyclerView list = branches.findViewById(R.id.rv_changdinwangdian);
        // the second page, before any city is picked
        ((SmartRefreshLayout) branches.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The load-more appends the eleventh branch, so 10 + 1 = 11 rows.
        TestSupport.waitFor("all 11 branches", () -> list.getAdapter().getItemCount() == 11);

        TestSupport.click(branches.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(branches, "四川省", "成都市");
        // After 成都市 is picked, only the single Chengdu branch is left.
        TestSupport.waitFor("the Chengdu branch", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("易起挖成都网点", ((TextView) TestSupport.row(list, 0).findViewById(R.id.item_name)).getText().toString());
        // The city filter is sent to the server as the "city" parameter of stopShopList.
        assertEquals("成都市", server.lastRequest("stopShopList").params.get("city"));
    }

    @Test
    public void j44_branchRentalsSalesOperatorsParts() throws IOException {
        Map<String, Object> branch = branch("易起挖成都网点", "四川省", "成都市");
        // The branch's rsId is what the rental request's storeId and the 进入店铺 intents are checked
        // against.
        String rsId = String.valueOf(branch.get("rsId"));
        // the branch's machines and part, published through the forms by the branch's account; another
        // user's machines are no branch's
        FormPosts staff = FormPosts.as(server, "13800000044");
        // Giving the branch the staff account's uId is what ties that account's postings to the
        // branch.
        branch.put("uId", String.valueOf(staff.uId));
        String rentalId = staff.rentOut("网点出租20吨挖机", "挖掘机", "m1", "b1", "", "四川省", "成都市", "1200", "2018-01-01", "3000", 30.66, 104.07);
        // its month price typed as 0.0 beside the day price, and an hour price, as the rent form sends them
        Map<String, Object> rental = server.records("rentOut").stream().filter(r -> rentalId.equals(r.get("roId"))).findFirst().get();
        rental.put("priceMonth", "0.0");
        rental.put("priceHour", "80");
        staff.sell("网点出售卡特320", "挖掘机", "m1", "b2", "", "四川省", "成都市", "35", "2016-05-01", "3000");
        staff.partForSale("网点液压泵", "p1", "液压泵", "四川省", "成都市", "8000");
        FormPosts other = FormPosts.as(server, "13800000045");
        other.rentOut("个人出租挖机", "挖掘机", "m1", "b1", "", "四川省", "成都市", "1000", "2018-01-01", "3000", 30.66, 104.07);
        other.sell("个人出售挖机", "挖掘机", "m1", "b1", "", "四川省", "成都市", "30", "2016-05-01", "3000");
        // The operator is linked to the branch only through storeId equal to the branch's rsId.
        server.put("jobHunting", fields("huntName", "张师傅", "huntPhone", "13700000001", "jobType", "代班",
                "province", "四川省", "city", "成都市", "drivingAge", "8", "machineryTypeName", "挖掘机", "machineTonge", "20", "hadSelected", "1", "hadRead", "1",
                "payMax", "", "payMin", "500", "imageUrl", "", "userHeadUrl", "", "storeId", rsId));
        ChangdifuwuActivity branches = openBranches(1);
        RecyclerView list = branches.findViewById(R.id.rv_changdinwangdian);
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.item_line_cd));

        ChangdiWangDianDetailsActivity detail = TestSupport.follow(branches, ChangdiWangDianDetailsActivity.class);
        TestSupport.waitFor("the branch", () -> "易起挖成都网点".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        assertEquals("02888886666", ((TextView) detail.findViewById(R.id.phone_num)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.viewpager);

        // The rental tab is the pager's first page, so its list exists without any paging.
        waitForRows(detail, ZyChuZuFragment.class, R.id.lv_history, "the branch's rental");
        // The rental list request names the branch through storeId.
        assertEquals(rsId, server.lastRequest("zynewRenOutList").params.get("storeId"));
        TestSupport.click(TestSupport.row(listOf(detail, ZyChuZuFragment.class, R.id.lv_history), 0).findViewById(R.id.ll_item_product));
        ZYChuzuDetailsActivity rentalDetail = TestSupport.follow(detail, ZYChuzuDetailsActivity.class);
        // The day price of 1200 is shown grouped as "1,200", and price3 shows the hour price of 80
        // put on the record above.
        TestSupport.waitFor("the day price", () -> "1,200".equals(((TextView) rentalDetail.findViewById(R.id.price2)).getText().toString()));
        assertEquals("80", ((TextView) rentalDetail.findViewById(R.id.price3)).getText().toString());
        // The sale tab is waited on without moving the pager, since a ViewPager creates the page
        // next to the current one by default.
        waitForRows(detail, DianPuChuShouListFragment.class, R.id.lv_history, "the branch's sale");
        // Tabs 2 and 3 get fragments only once the pager moves to them; idle lets that creation
        // run before the wait.
        pager.setCurrentItem(2);
        TestSupport.idle();
        waitForRows(detail, ZyDaiBanFragment.class, R.id.lv_jizhu, "the branch's operator");
        View operator = TestSupport.row(listOf(detail, ZyDaiBanFragment.class, R.id.lv_jizhu), 0);
        assertEquals("张师傅", ((TextView) operator.findViewById(R.id.name)).getText().toString());
        pager.setCurrentItem(3);
        TestSupport.idle();
        waitForRows(detail, DainpuXianzhiListFragment.class, R.id.rv_cf, "the branch's part");

        // the part's and the sale's 进入店铺 open the branch again, not a merchant's store
        TestSupport.click(TestSupport.row(listOf(detail, DainpuXianzhiListFragment.class, R.id.rv_cf), 0));
        ZYXianZhiJianDetailsActivity part = TestSupport.follow(detail, ZYXianZhiJianDetailsActivity.class);
        TestSupport.waitFor("the part", () -> "网点液压泵".equals(((TextView) part.findViewById(R.id.tv_title)).getText().toString()));
        TestSupport.click(part.findViewById(R.id.jinrufainpu));
        // 进入店铺 on the part opens ChangdiWangDianDetailsActivity with the branch's rsId as "theId".
        assertEquals(rsId, TestSupport.follow(part, ChangdiWangDianDetailsActivity.class).getIntent().getStringExtra("theId"));
        TestSupport.click(TestSupport.row(listOf(detail, DianPuChuShouListFragment.class, R.id.lv_history), 0).findViewById(R.id.ll_item_product));
        ZYChuShouDetails sale = TestSupport.follow(detail, ZYChuShouDetails.class);
        TestSupport.waitFor("the sale", () -> ((TextView) sale.findViewById(R.id.tv_title)).getText().toString().contains("卡特320"));
        TestSupport.click(sale.findViewById(R.id.jinrufainpu));
        assertEquals(rsId, TestSupport.follow(sale, ChangdiWangDianDetailsActivity.class).getIntent().getStringExtra("theId"));

        // the branch opened again and closed while its sale list's next page is on the way
        ActivityController<ChangdiWangDianDetailsActivity> again = Robolectric.buildActivity(ChangdiWangDianDetailsActivity.class, detail.getIntent()).setup();
        waitForRows(again.get(), DianPuChuShouListFragment.class, R.id.lv_history, "the sale, again");
        // The load-more request is started and the screen destroyed while this thread holds the
        // server's lock, so that the page's reply is to land only after the screen is gone.
        synchronized (server) {
            for (Fragment f : again.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof DianPuChuShouListFragment) {
                    ((SmartRefreshLayout) f.getView().findViewById(R.id.mFilterContentView)).autoLoadMore();
                }
            }
            TestSupport.idle();
            again.pause().stop().destroy();
        }
        // Lets the outstanding call finish, so the late reply is handled before the test ends.
        TestSupport.awaitCalls();
    }
}
