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
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangFragment;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongFragment;
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuFragment;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    }

    private TuoCheActivity open(int page) {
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

    private static Fragment tab(TuoCheActivity screen, Class<? extends Fragment> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView waitForRows(TuoCheActivity screen, Class<? extends Fragment> cls, int id, int n) {
        TestSupport.waitFor(n + " rows on " + cls.getSimpleName(), () -> {
            Fragment f = tab(screen, cls);
            RecyclerView l = f == null ? null : f.getView().findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == n;
        });
        return tab(screen, cls).getView().findViewById(id);
    }

    /** Taps a start or end place on the tab and walks the place picker: province, city, 全市. */
    private static void pickPlace(TuoCheActivity screen, Fragment tab, int placeId, String province, String city) {
        TestSupport.click(tab.getView().findViewById(placeId));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TuoCheselectActivity.class.getName(), next.getComponent().getClassName());
        TuoCheselectActivity picker = Robolectric.buildActivity(TuoCheselectActivity.class, next).setup().get();
        ListView rows = picker.findViewById(R.id.select_list);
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

    private Map<String, Object> truck(String releaseType, String mttId, String type, String sCity, String dCity) {
        return server.put("truck", fields("uId", "9", "releaseType", releaseType, "mttId", mttId, "mttIdName", type,
                "tLength", "13", "sProvince", "四川省", "sCity", sCity, "sCounty", "", "dProvince", "四川省", "dCity", dCity,
                "dCounty", "", "phone", "13911112222", "status", "1", "crtTime", "2020-05-01 08:30:00", "waitingTime", "3",
                "vehicleImg", "", "viewCallAmount", "0"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void j56_cargoListings() {
        for (String[] c : new String[][]{{"20吨挖机成都到重庆", "成都市"}, {"装载机绵阳到重庆", "绵阳市"}}) {
            server.put("cargo", fields("titleText", c[0], "sProvince", "四川省", "sCity", c[1], "sCounty", "",
                    "dProvince", "重庆市", "dCity", "重庆市", "dCounty", "", "price", "3000", "status", "1",
                    "createDate", "2020-05-01 08:30:00"));
        }
        TuoCheActivity screen = open(0);
        RecyclerView list = waitForRows(screen, ChefangFragment.class, R.id.rv_cf, 2);

        pickPlace(screen, tab(screen, ChefangFragment.class), R.id.start_weizhi, "四川省", "成都市");
        assertEquals("成都市", text(tab(screen, ChefangFragment.class).getView(), R.id.start_weizhi));
        list = waitForRows(screen, ChefangFragment.class, R.id.rv_cf, 1);
        assertEquals("成都市", server.lastRequest("huofnegList").params.get("sCity"));
        TestSupport.row(list, 0).performClick();
        TestSupport.idle();
        assertEquals(ChefangxqActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j58_truckSourcesAndCall() {
        truck("0", "31", "13米平板", "成都市", "绵阳市");
        truck("0", "32", "17米半挂", "成都市", "绵阳市");
        truck("1", "31", "13米平板", "成都市", "绵阳市");
        TuoCheActivity screen = open(1);
        waitForRows(screen, FanKongFragment.class, R.id.lv_history, 2);

        // 拖车类型 ▸ 17米半挂
        ViewGroup menu = tab(screen, FanKongFragment.class).getView().findViewById(R.id.dropDownMenu);
        TestSupport.clickText(menu, "拖车类型");
        TestSupport.waitFor("the truck types", () -> {
            for (ListView panel : panels(menu)) {
                for (int i = 0; i < panel.getAdapter().getCount(); i++) {
                    if ("17米半挂".equals(String.valueOf(panel.getAdapter().getItem(i))) && panel.isShown()) {
                        panel.performItemClick(null, i, i);
                        return true;
                    }
                }
            }
            return false;
        });
        RecyclerView list = waitForRows(screen, FanKongFragment.class, R.id.lv_history, 1);
        View row = TestSupport.row(list, 0);
        assertEquals("17米半挂", text(row, R.id.carleiixng));
        assertEquals("32", server.lastRequest("cheyuanlist").params.get("mttId"));

        // 打电话: the driver's number, and the call counted
        TestSupport.click(row.findViewById(R.id.call));
        TestSupport.waitFor("the driver's number", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "13911112222") != null);
        TestSupport.waitFor("the call counted", () -> server.lastRequest("cheyuancall") != null);
    }

    @Test
    public void j59_returnTripsAndCall() {
        truck("1", "31", "13米平板", "绵阳市", "成都市");
        truck("1", "31", "13米平板", "成都市", "绵阳市");
        truck("0", "31", "13米平板", "绵阳市", "成都市");
        TuoCheActivity screen = open(2);
        waitForRows(screen, ShunLuFragment.class, R.id.lv_history, 2);

        pickPlace(screen, tab(screen, ShunLuFragment.class), R.id.eng_weizhi, "四川省", "成都市");
        RecyclerView list = waitForRows(screen, ShunLuFragment.class, R.id.lv_history, 1);
        assertEquals("1", server.lastRequest("shunlulist").params.get("releaseType"));
        assertEquals("成都市", server.lastRequest("shunlulist").params.get("dCity"));

        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.call));
        TestSupport.waitFor("the driver's number", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "13911112222") != null);
        assertNotNull(server.lastRequest("getphone"));
    }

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
