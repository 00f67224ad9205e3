/*
 * Covers the 拖车 screen's three pages, cargo listings, truck sources and return trips, against the
 * local ApiServer. Each test seeds posts through FormPosts, then open() logs in from MainActivity,
 * enters TuoCheActivity from menu7 and selects the page in its ViewPager. The helpers then work
 * the page: tab() finds the live fragment, waitForRows and waitForOrder poll its list, pickPlace
 * walks the place picker, and choose taps drop-down filter entries. open() writes the device
 * position into the static Constants fields, and tearDown restores them, because that state is
 * shared across tests.
 */
package com.mirorix.yiqiwa.ui.home.tuoche;

import static com.mirorix.yiqiwa.ui.home.HomeTestData.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangFragment;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongDetailsActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongFragment;
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuFragment;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J56 / J58 / J59: home ▸ 拖车 (menu7): cargo listings, truck sources and return trips. */
@RunWith(RobolectricTestRunner.class)
public class TuoCheJobsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // the platform's truck types
        server.put("truckType", fields("mttId", "31", "name", "13米平板"));
        server.put("truckType", fields("mttId", "32", "name", "17米半挂"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        // The static position is reset from system properties, with 0 when unset, so the 成都
        // position from open() does not leak into other tests.
        Constants.LATITUDE = System.getProperty("yiqiwa.location.lat", "0");
        Constants.LONGITUDE = System.getProperty("yiqiwa.location.lng", "0");
    }

    /**
     * page is the ViewPager index: 0 is cargo, 1 is truck sources and 2 is return trips. The
     * position is set before the screen loads, so sorting by distance measures from 成都.
     */
    private TuoCheActivity open(int page) {
        // the device places the user in 成都
        Constants.LATITUDE = "30.66";
        Constants.LONGITUDE = "104.07";
        // the user logs in through 我的 ▸ login (SMS code), then goes to the home tab
        MainActivity main = TestSupport.loginFromMain(server, "13800000056");
        // a driver's number costs points (getphone): the user has them
        TestSupport.givePoints(server, SPStaticUtils.getInt("yqw_user_id"), 100);
        TestSupport.click(main.findViewById(R.id.menu7));
        TuoCheActivity screen = TestSupport.follow(main, TuoCheActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(page);
        TestSupport.idle();
        return screen;
    }

    /**
     * Skips fragments whose view is null, so callers can call getView() on the result; returns
     * null when no match has a view.
     */
    private static Fragment tab(TuoCheActivity screen, Class<? extends Fragment> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * The count must equal n exactly. For example, waiting for 2 after 3 rows keeps waiting until
     * the filtered reload replaces the first list.
     */
    private static RecyclerView waitForRows(TuoCheActivity screen, Class<? extends Fragment> cls, int id, int n) {
        TestSupport.waitFor(n + " rows on " + cls.getSimpleName(), () -> {
            Fragment f = tab(screen, cls);
            RecyclerView l = f == null ? null : f.getView().findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == n;
        });
        // The list is looked up again here because the lambda cannot hand its result out.
        return tab(screen, cls).getView().findViewById(id);
    }

    /** Taps a start or end place on the tab and walks the place picker: province, city, 全市. */
    private static void pickPlace(TuoCheActivity screen, Fragment tab, int placeId, String province, String city) {
        TestSupport.click(tab.getView().findViewById(placeId));
        // The tap must start TuoCheselectActivity; Robolectric only records that intent, so a
        // picker is built from it by hand.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TuoCheselectActivity.class.getName(), next.getComponent().getClassName());
        TuoCheselectActivity picker = Robolectric.buildActivity(TuoCheselectActivity.class, next).setup().get();
        ListView rows = picker.findViewById(R.id.select_list);
        // Names are tried in order, one click each, as the picker moves from province to city to
        // 全市. A name not found in the current rows is passed over without failing. For 北京市, the
        // province and city share one name.
        for (String name : new String[]{province, city, "全市"}) {
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                if (name.equals(rows.getAdapter().getItem(i))) {
                    rows.performItemClick(null, i, i);
                    break;
                }
            }
        }
        TestSupport.idle();
    }

    /** A driver's truck source (releaseType 0) or return trip (1) made through CheYuanPubActivity's call, standing at the position given. */
    private void truck(int releaseType, int mttId, String type, String sCity, String dCity, double latitude,
                       double longitude) throws IOException {
        // Both ends lie in 四川省, and an empty dCity is passed for truck sources. The posting number
        // 13911112222 later shows as 用户2222.
        FormPosts.as(server, "13911112222").truck(releaseType, mttId, type, "四川省", sCity, "四川省", dCity, latitude, longitude);
    }

    /** Opens a header of the filter menu and taps its entry. */
    private static void choose(ViewGroup menu, String header, String entry) {
        // Every ListView under the menu is searched, but only a shown one is clicked, so a
        // matching entry in a hidden panel is ignored. Returning true right after the click stops
        // waitFor, so the entry is clicked once.
        TestSupport.clickText(menu, header);
        TestSupport.waitFor("the entry " + entry, () -> {
            for (ListView panel : panels(menu)) {
                for (int i = 0; i < panel.getAdapter().getCount(); i++) {
                    if (entry.equals(String.valueOf(panel.getAdapter().getItem(i))) && panel.isShown()) {
                        panel.performItemClick(null, i, i);
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** Waits until the tab's rows show these truck types, top down. */
    private static void waitForOrder(TuoCheActivity screen, Class<? extends Fragment> cls, String... types) {
        TestSupport.waitFor("the rows " + Arrays.toString(types) + " on " + cls.getSimpleName(), () -> {
            Fragment f = tab(screen, cls);
            RecyclerView list = f == null ? null : f.getView().findViewById(R.id.lv_history);
            // Not ready if the fragment, list or adapter is missing or the count differs; then
            // each row's carleiixng text must match in order.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != types.length) {
                return false;
            }
            for (int i = 0; i < types.length; i++) {
                // A row that is not laid out yet counts as not ready, not as a mismatch.
                View row = TestSupport.row(list, i);
                if (row == null || !types[i].equals(text(row, R.id.carleiixng))) {
                    return false;
                }
            }
            return true;
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The tab's trucks, the 13米平板 (in 成都, posted first) and the 17米半挂 (in 绵阳), newest first; then
     * 默认排序 ▸ 离我最近 (the user stands in 成都) and 最新发布 order them. Returns the tab's filter menu.
     */
    private ViewGroup sorted(TuoCheActivity screen, Class<? extends Fragment> cls, String path) {
        // By default the 17米半挂, posted after the 13米平板, comes first. 离我最近 puts the 13米平板 (成都,
        // where the user stands) first and sends sortType 2. Choosing 最新发布 restores newest first.
        // The header then reads 离我最近, so that text opens it the second time.
        waitForOrder(screen, cls, "17米半挂", "13米平板");
        ViewGroup menu = tab(screen, cls).getView().findViewById(R.id.dropDownMenu);
        choose(menu, "默认排序", "离我最近");
        waitForOrder(screen, cls, "13米平板", "17米半挂");
        assertEquals("2", server.lastRequest(path).params.get("sortType"));
        choose(menu, "离我最近", "最新发布");
        waitForOrder(screen, cls, "17米半挂", "13米平板");
        return menu;
    }

    @Test
    public void j56_cargoListings() throws IOException {
        // Two cargo posts start in 成都, one going to 北京 and one to 绵阳, and one goes from 绵阳 to 北京.
        // The start filter cuts 3 rows to 2, and the end filter cuts them to 1.
        FormPosts shipper = FormPosts.as(server, "13800138000");
        shipper.cargo("20吨挖机成都到北京", "四川省", "成都市", "武侯区", "北京市", "北京市", "朝阳区", "20", "3000");
        // An empty price is posted for this listing.
        shipper.cargo("装载机成都到绵阳", "四川省", "成都市", "武侯区", "四川省", "绵阳市", "涪城区", "5", "");
        shipper.cargo("装载机绵阳到北京", "四川省", "绵阳市", "涪城区", "北京市", "北京市", "朝阳区", "5", "2000");
        TuoCheActivity screen = open(0);
        waitForRows(screen, ChefangFragment.class, R.id.rv_cf, 3);

        pickPlace(screen, tab(screen, ChefangFragment.class), R.id.start_weizhi, "四川省", "成都市");
        assertEquals("成都市", text(tab(screen, ChefangFragment.class).getView(), R.id.start_weizhi));
        waitForRows(screen, ChefangFragment.class, R.id.rv_cf, 2);
        pickPlace(screen, tab(screen, ChefangFragment.class), R.id.eng_weizhi, "北京市", "北京市");
        RecyclerView list = waitForRows(screen, ChefangFragment.class, R.id.rv_cf, 1);
        // The filter reaches the server as the sCity and dCity parameters of huofnegList.
        assertEquals("成都市", server.lastRequest("huofnegList").params.get("sCity"));
        assertEquals("北京市", server.lastRequest("huofnegList").params.get("dCity"));
        View row = TestSupport.row(list, 0);
        assertEquals("20吨挖机成都到北京", text(row, R.id.hwxinxi));
        // The price 3000 is shown with a thousands separator as 3,000元.
        assertEquals("3,000元", text(row, R.id.jg));

        row.performClick();
        TestSupport.idle();
        ChefangxqActivity detail = TestSupport.follow(screen, ChefangxqActivity.class);
        TestSupport.waitFor("the cargo detail", () -> "20吨挖机成都到北京".equals(text(detail.getWindow().getDecorView(), R.id.hwxinxi)));
        assertEquals("用户8000", text(detail.getWindow().getDecorView(), R.id.tv_name));
        // 发货3次 counts all three of this shipper's posts, not only the filtered one.
        assertEquals("发货3次", text(detail.getWindow().getDecorView(), R.id.tv_fahuo));
    }

    @Test
    public void j58_truckSourcesAndCall() throws IOException {
        // Two truck sources and one return trip are seeded. The source tab shows only the two
        // releaseType 0 rows, which is why sorted() expects exactly two.
        truck(0, 31, "13米平板", "成都市", "", 30.66, 104.07);
        truck(0, 32, "17米半挂", "绵阳市", "", 31.46, 104.7);
        truck(1, 31, "13米平板", "成都市", "绵阳市", 30.66, 104.07);
        TuoCheActivity screen = open(1);
        ViewGroup menu = sorted(screen, FanKongFragment.class, "cheyuanlist");

        // 拖车类型 ▸ 17米半挂
        choose(menu, "拖车类型", "17米半挂");
        // Filtering by 17米半挂 leaves one row and sends mttId 32, the id seeded for that type.
        RecyclerView list = waitForRows(screen, FanKongFragment.class, R.id.lv_history, 1);
        View row = TestSupport.row(list, 0);
        assertEquals("17米半挂", text(row, R.id.carleiixng));
        assertEquals("32", server.lastRequest("cheyuanlist").params.get("mttId"));

        // 打电话: the driver's number, and the call counted
        TestSupport.click(row.findViewById(R.id.call));
        // The dialog must show the driver's full number, and the server must separately record a
        // cheyuancall request.
        TestSupport.waitFor("the driver's number", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "13911112222") != null);
        TestSupport.waitFor("the call counted", () -> server.lastRequest("cheyuancall") != null);

        // the row opens the truck's detail, with its driver
        row.performClick();
        TestSupport.idle();
        FanKongDetailsActivity detail = TestSupport.follow(screen, FanKongDetailsActivity.class);
        // The detail names the driver 用户2222, from the last four digits of 13911112222.
        TestSupport.waitFor("the truck detail", () -> "用户2222".equals(text(detail.getWindow().getDecorView(), R.id.tv_name)));
    }

    @Test
    public void j59_returnTripsAndCall() throws IOException {
        // Two return trips run in opposite directions, plus one truck source that this tab must
        // not list. The end place 成都 leaves only the 绵阳→成都 trip.
        truck(1, 31, "13米平板", "成都市", "绵阳市", 30.66, 104.07);
        truck(1, 32, "17米半挂", "绵阳市", "成都市", 31.46, 104.7);
        truck(0, 31, "13米平板", "绵阳市", "", 31.46, 104.7);
        TuoCheActivity screen = open(2);
        sorted(screen, ShunLuFragment.class, "shunlulist");

        pickPlace(screen, tab(screen, ShunLuFragment.class), R.id.eng_weizhi, "四川省", "成都市");
        RecyclerView list = waitForRows(screen, ShunLuFragment.class, R.id.lv_history, 1);
        // The return-trip list is requested with releaseType 1 and the chosen end city.
        assertEquals("1", server.lastRequest("shunlulist").params.get("releaseType"));
        assertEquals("成都市", server.lastRequest("shunlulist").params.get("dCity"));

        View row = TestSupport.row(list, 0);
        TestSupport.click(row.findViewById(R.id.call));
        TestSupport.waitFor("the driver's number", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "13911112222") != null);
        // getphone is the lookup that costs the points given in open().
        assertNotNull(server.lastRequest("getphone"));

        row.performClick();
        TestSupport.idle();
        ShunLuDetailsActivity detail = TestSupport.follow(screen, ShunLuDetailsActivity.class);
        TestSupport.waitFor("the return-trip detail", () -> "用户2222".equals(text(detail.getWindow().getDecorView(), R.id.tv_name)));
        // The destination shows province and city joined with no separator.
        assertEquals("四川省成都市", text(detail.getWindow().getDecorView(), R.id.mddi));
    }

    /**
     * Collects every ListView under root depth-first, root included; children of a ListView are
     * not searched.
     */
    private static List<ListView> panels(View root) {
        List<ListView> out = new ArrayList<>();
        if (root instanceof ListView) {
            out.add((ListView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(panels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
