/*
 * Robolectric tests of the collection tabs, run against a local ApiServer. Each test stores posts
 * and the user's collect records, shows one tab fragment, and checks its list. setUp clears shared
 * preferences, starts the server and stores user id 12, which matches the uId that collected()
 * writes into every collect record. collected() returns the collect record with the post's id
 * added under "post". j80 compares that id with the extra that each row click puts on the detail
 * screen it starts. j81 uses the three ways to remove collections and checks both the server
 * records and the list.
 */
package com.mirorix.yiqiwa.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongDetailsActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJIanGouMAiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J80 / J81: the collection tabs outside the hub (承租, 购买, 拆车件购买, 货源, 车源, 顺路). */
@RunWith(RobolectricTestRunner.class)
public class CollectionTabsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared first so that no user id or other preference from an earlier test carries into
        // this one.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // The logged-in user id, the same 12 that collected() writes as each collect record's uId
        // "12".
        SPStaticUtils.put("yqw_user_id", 12);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Stores a post of the kind and the user's collection of it (collect type as the detail screens send it). */
    private Map<String, Object> collected(String kind, String idField, String type, Map<String, Object> post) {
        // Every post gets the same place and contact fields, whatever its kind, on top of the
        // fields the caller set.
        post.put("province", "四川省");
        post.put("city", "成都市");
        post.put("contactPerson", "王先生");
        // The post's id is read from the record the server returns, so the collect record points
        // at the id that record actually carries.
        Map<String, Object> stored = server.put(kind, post);
        Map<String, Object> c = new HashMap<>();
        c.put("uId", "12");
        // String.valueOf gives the same text whether the id is held as a number or a string.
        c.put("collectId", String.valueOf(stored.get(idField)));
        // The collect type tells the tabs apart: j80 uses 3 for rentIn, 1 for buy, 7 for part, 5
        // for cargo, and 8 and 9 for the two truck posts.
        c.put("type", type);
        c.put("createDate", "2020-05-01 08:30:00");
        Map<String, Object> collect = server.put("collect", c);
        // Added to the returned map after storing, for the tests' own comparison with the started
        // screen's extras.
        collect.put("post", stored.get(idField));
        return collect;
    }

    private static Map<String, Object> post(String titleField, String title) {
        Map<String, Object> p = new HashMap<>();
        p.put(titleField, title);
        return p;
    }

    /**
     * Both truck posts share this route and length, and only mttIdName differs; that is the text
     * the truck tabs show.
     */
    private static Map<String, Object> truck(String type) {
        Map<String, Object> t = new HashMap<>();
        t.put("mttIdName", type);
        t.put("tlength", "13");
        t.put("sCity", "成都市");
        t.put("sCounty", "双流区");
        t.put("dCity", "重庆市");
        t.put("dCounty", "江北区");
        t.put("sLatitude", "");
        t.put("sLongitude", "");
        t.put("waitingTime", "");
        return t;
    }

    /** Shows the tab, checks its one row's text and opens the row; returns the screen it starts. */
    private Intent browse(Fragment tab, int listId, int textId, String text) {
        TestSupport.showFragment(tab);
        RecyclerView list = tab.getView().findViewById(listId);
        // Polls until exactly one row is listed; in j80 all six collections exist at once, so this
        // also checks that each tab lists only its own type.
        TestSupport.waitFor("one collection", () -> list.getAdapter().getItemCount() == 1);
        View row = TestSupport.row(list, 0);
        assertEquals(text, ((TextView) row.findViewById(textId)).getText().toString());
        row.performClick();
        // This is null when the click starts nothing, so the caller's getComponent() then fails
        // the test.
        return shadowOf(tab.getActivity()).getNextStartedActivity();
    }

    @Test
    public void j80_browseMyCollections() {
        Map<String, Object> rentIn = collected("rentIn", "riId", "3", post("title", "求租20吨挖掘机"));
        Map<String, Object> buy = collected("buy", "bId", "1", post("title", "求购二手卡特320"));
        Map<String, Object> part = collected("part", "unusedPartsId", "7", post("title", "求购液压泵"));
        Map<String, Object> cargoPost = post("title", "20吨挖机成都到重庆");
        cargoPost.put("status", 1);
        cargoPost.put("price", "3000");
        Map<String, Object> cargo = collected("cargo", "tId", "5", cargoPost);
        // Both truck posts are kind "truck" with id field mtvId; only their collect types, 8 and
        // 9, separate the 车源 and 顺路 tabs.
        Map<String, Object> source = collected("truck", "mtvId", "8", truck("13米平板"));
        Map<String, Object> trip = collected("truck", "mtvId", "9", truck("17米半挂"));

        Intent open = browse(new ChengzuCollectionFragment(), R.id.lv_chengzu, R.id.tv_title, "求租20吨挖掘机");
        assertEquals(ChengzuDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(rentIn.get("post")), open.getStringExtra("productRoId"));

        open = browse(new GoumaiCollectionFragment(), R.id.lv_goumai, R.id.tv_title, "求购二手卡特320");
        assertEquals(GoumaiDetailsActivity.class.getName(), open.getComponent().getClassName());
        // This screen takes the id as an int extra, where -1 marks a missing extra; both sides go
        // through String.valueOf so the id compares as text.
        assertEquals(String.valueOf(buy.get("post")), String.valueOf(open.getIntExtra("productRoId", -1)));

        open = browse(new XianZhiJianGouMaiShouCANGFragment(), R.id.lv_chengzu, R.id.tv_title, "求购液压泵");
        assertEquals(XianZhiJIanGouMAiDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(part.get("post")), open.getStringExtra("unusedPartsId"));

        open = browse(new TuoCheshoucangFragment(), R.id.lv_chengzu, R.id.hwxinxi, "20吨挖机成都到重庆");
        assertEquals(ChefangxqActivity.class.getName(), open.getComponent().getClassName());
        // The cargo detail reads the id as the int extra "tid", with 0 when it is absent.
        assertEquals(String.valueOf(cargo.get("post")), String.valueOf(open.getIntExtra("tid", 0)));

        open = browse(new CheYuanCollectionFragment(), R.id.lv_chengzu, R.id.carleiixng, "13米平板");
        assertEquals(FanKongDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(source.get("post")), open.getStringExtra("mtvid"));

        // The 顺路 tab's list has the id lv_chuzu, unlike the other five tabs.
        open = browse(new ShunLuCollectionFragment(), R.id.lv_chuzu, R.id.carleiixng, "17米半挂");
        assertEquals(ShunLuDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(trip.get("post")), open.getStringExtra("mtvid"));
    }

    @Test
    public void j81_removeCollections() {
        // Three collections of the same kind and type, so one tab lists all three for removal.
        Map<String, Object> a = collected("rentIn", "riId", "3", post("title", "求租20吨挖掘机"));
        Map<String, Object> b = collected("rentIn", "riId", "3", post("title", "求租破碎锤"));
        Map<String, Object> c = collected("rentIn", "riId", "3", post("title", "求租装载机"));
        ChengzuCollectionFragment tab = TestSupport.showFragment(new ChengzuCollectionFragment());
        RecyclerView list = tab.getView().findViewById(R.id.lv_chengzu);
        TestSupport.waitFor("three collections", () -> list.getAdapter().getItemCount() == 3);

        // 删除 with nothing ticked: a hint, nothing removed
        TestSupport.click(tab.getView().findViewById(R.id.tv_delete));
        // Lets the queued toast post before latestToast() reads it.
        TestSupport.idle();
        assertEquals("请至少选择一项", TestSupport.latestToast());
        assertEquals(3, server.records("collect").size());

        // one row's 取消收藏
        TestSupport.row(list, 0).findViewById(R.id.tv_cancel).performClick();
        // Removal happens only after the confirm dialog is accepted.
        TestSupport.confirm();
        // Waits on both counts because the server record and the list refresh can arrive at
        // different times.
        TestSupport.waitFor("one removed", () -> server.records("collect").size() == 2 && list.getAdapter().getItemCount() == 2);

        // tick one row, 删除
        TestSupport.row(list, 0).findViewById(R.id.cb_item).performClick();
        TestSupport.click(tab.getView().findViewById(R.id.tv_delete));
        TestSupport.confirm();
        TestSupport.waitFor("the ticked one removed", () -> server.records("collect").size() == 1 && list.getAdapter().getItemCount() == 1);

        // 全选, 删除
        tab.getView().findViewById(R.id.seleall_rb).performClick();
        TestSupport.click(tab.getView().findViewById(R.id.tv_delete));
        TestSupport.confirm();
        TestSupport.waitFor("all removed", () -> server.records("collect").isEmpty());
        // Once nothing is left, the tab shows its empty layout.
        TestSupport.waitFor("the empty view", () -> tab.getView().findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }
}
