/*
 * Robolectric tests run the 配件维修 screen against a fresh local ApiServer. The screen has a parts
 * shop tab (PeijianFragment) and a repair shop tab (FixFragment). open() opens the screen, loads
 * it, backs out of it and opens it again, so the tests work on a second screen. Each test waits
 * for both shops, picks a city, waits for one row and opens that shop's detail screen. list()
 * finds a tab's list through its fragment class, and waitForRows polls it until it shows the given
 * count.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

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

/** J52 / J53: home ▸ 配件维修 (menu5): parts shops and repair shops by region, then one shop. */
@RunWith(RobolectricTestRunner.class)
public class PeijianfixJobsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * The kind names the server collection the shop goes into, such as "partShop".
     */
    private Map<String, Object> shop(String kind, String name, String province, String city) {
        Map<String, Object> f = fields("name", name, "province", province, "city", city, "county", "金牛区",
                "address", "二环路8号", "phone", "02888886666", "describes", "原厂配件与维修", "shopScore", "4.8", "coverImage", "");
        // The picture list is given as an empty list rather than left out of the record.
        f.put("partShopPicturePoList", new ArrayList<>());
        return server.put(kind, f);
    }

    /**
     * Returns null until a fragment of the given class has a view, for example a tab the pager has
     * not created yet.
     */
    private static RecyclerView list(PeijianfixActivity screen, Class<? extends Fragment> tab, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /**
     * Once the count is reached, the list is looked up again and returned for the caller to read
     * rows from.
     */
    private static RecyclerView waitForRows(PeijianfixActivity screen, Class<? extends Fragment> tab, int id, int n) {
        TestSupport.waitFor(n + " shops", () -> {
            RecyclerView l = list(screen, tab, id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == n;
        });
        return list(screen, tab, id);
    }

    private PeijianfixActivity open() {
        // the user logs in through 我的 ▸ login (SMS code), then goes to the home tab
        MainActivity main = TestSupport.loginFromMain(server, "13800000052");
        // 配件维修, 返回 once its tabs are loaded, then 配件维修 again: the region goes to the new screen's tabs only
        TestSupport.click(main.findViewById(R.id.menu5));
        // The first screen is built from the intent that MainActivity started, so this test holds
        // its controller and can destroy it.
        ActivityController<PeijianfixActivity> first = Robolectric.buildActivity(PeijianfixActivity.class, TestSupport.startedBy(main)).setup();
        // Lets the first screen's tab requests finish before 返回 is tapped.
        TestSupport.awaitCalls();
        TestSupport.click(first.get().findViewById(R.id.back));
        // Fully destroying the first screen before the second tap leaves only the new screen's
        // tabs to receive the region.
        first.pause().stop().destroy();
        TestSupport.click(main.findViewById(R.id.menu5));
        return TestSupport.follow(main, PeijianfixActivity.class);
    }

    @Test
    public void j52_partsShops() {
        shop("partShop", "成都挖机配件城", "四川省", "成都市");
        shop("partShop", "重庆配件行", "重庆市", "重庆市");
        PeijianfixActivity screen = open();
        // Both parts shops show before any city is picked.
        waitForRows(screen, PeijianFragment.class, R.id.lv_peijian, 2);

        TestSupport.click(screen.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(screen, "四川省", "成都市");
        // Picking 成都市 leaves one of the two parts shops.
        RecyclerView shops = waitForRows(screen, PeijianFragment.class, R.id.lv_peijian, 1);
        View row = TestSupport.row(shops, 0);
        assertEquals("成都挖机配件城", ((TextView) row.findViewById(R.id.item_peijian_name)).getText().toString());

        TestSupport.click(row.findViewById(R.id.item_peijian_jindian));
        PeiJianDetailsActivity detail = TestSupport.follow(screen, PeiJianDetailsActivity.class);
        TestSupport.waitFor("the parts shop", () -> "成都挖机配件城".contentEquals(((TextView) detail.findViewById(R.id.name)).getText()));
        assertEquals("02888886666", ((TextView) detail.findViewById(R.id.phone_num)).getText().toString());
    }

    @Test
    public void j53_repairShops() throws IOException {
        // two shops registered through WeixiuFabuActivity's call
        String rsId = FormPosts.as(server, "13700137001").repairShop("老王挖机维修", "四川省", "成都市", "金牛区");
        FormPosts.as(server, "13700137002").repairShop("重庆修理厂", "重庆市", "重庆市", "渝中区");
        // The only comment is filed under the Chengdu shop, so its detail screen should list one
        // review.
        server.put("forumComment", fields("ftId", rsId, "content", "修得快，价格公道", "nickName", "用户1", "headUrl", "",
                "createDate", "2020-06-01 12:00:00"));
        PeijianfixActivity screen = open();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestSupport.idle();
        waitForRows(screen, FixFragment.class, R.id.lv_fix, 2);

        TestSupport.click(screen.findViewById(R.id.ll_changecity));
        TestSupport.pickCity(screen, "四川省", "成都市");
        // Picking 成都市 leaves one of the two repair shops.
        RecyclerView shops = waitForRows(screen, FixFragment.class, R.id.lv_fix, 1);
        View row = TestSupport.row(shops, 0);
        assertEquals("老王挖机维修", ((TextView) row.findViewById(R.id.item_name)).getText().toString());

        TestSupport.click(row.findViewById(R.id.item_fix_jindian));
        FixDetailsActivity detail = TestSupport.follow(screen, FixDetailsActivity.class);
        TestSupport.waitFor("the repair shop", () -> "老王挖机维修".contentEquals(((TextView) detail.findViewById(R.id.peijian_title)).getText()));
        RecyclerView reviews = detail.findViewById(R.id.pingjia_recycle);
        // Exactly one review shows, matching the one forumComment filed under the shop's id.
        TestSupport.waitFor("its review", () -> reviews.getAdapter().getItemCount() == 1);
    }
}
