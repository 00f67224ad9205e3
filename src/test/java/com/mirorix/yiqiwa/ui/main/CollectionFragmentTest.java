/*
 * Robolectric tests of the main screen's collections tab, run against a local ApiServer. setUp
 * clears shared preferences, starts the server and logs in, then keeps the stored user id, which
 * every collect record carries. collect stores a post under a kind and then a collect record
 * pointing at that post's id. It finds the id field through the ID table. tab clicks into the
 * collections fragment, moves its pager to a page and waits until the page's list holds an exact
 * row count. j80 spreads nine collect types over nine tabs, and j81 removes four rent-out
 * collections by row, by tick and by select-all.
 */
package com.mirorix.yiqiwa.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J80 / J81: Main ▸ 收藏, the user's collections by category. */
@RunWith(RobolectricTestRunner.class)
public class CollectionFragmentTest {

    private ApiServer server;
    private MainActivity main;
    /**
     * Kept as a string because collect records store uId in string form, while preferences hold it
     * as an int.
     */
    private String uId;

    @Before
    public void setUp() throws Exception {
        // Clearing before login means the yqw_user_id read below can only come from this test's
        // login, not from an earlier test.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        main = TestSupport.loginFromMain(server, "13800002222");
        uId = String.valueOf(SPStaticUtils.getInt("yqw_user_id"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Stores a post of the kind and the user's collection of it (collect type as the detail screens send it). */
    private String collect(String kind, String type, String title, String... fields) {
        Map<String, Object> post = new HashMap<>();
        post.put("title", title);
        post.put("province", "四川省");
        post.put("city", "成都市");
        post.put("createDate", "2020-05-01 08:30:00");
        // fields are read as key/value pairs, so the varargs must have an even length; an odd
        // count throws ArrayIndexOutOfBoundsException at fields[i + 1]. Pairs are put after the
        // base fields, so a pair such as ("title", …) would replace them.
        for (int i = 0; i < fields.length; i += 2) {
            post.put(fields[i], fields[i + 1]);
        }
        Map<String, Object> stored = server.put(kind, post);
        // The id field differs per kind; for example, "rentOut" maps to "roId", so a stored
        // rent-out record's roId becomes collectId below.
        String id = String.valueOf(stored.get(ID.get(kind)));
        Map<String, Object> c = new HashMap<>();
        c.put("uId", uId);
        c.put("collectId", id);
        // type is the collect type code; j80 pairs each kind with its own code, for example
        // rent-out with "4".
        c.put("type", type);
        c.put("createDate", "2020-05-01 08:30:00");
        server.put("collect", c);
        return id;
    }

    /**
     * Filled by the static block below, which runs when the class initialises, so it is ready
     * before any test calls collect even though it is declared after it.
     */
    private static final Map<String, String> ID = new HashMap<>();

    static {
        // Alternating kind and id-field name, read two at a time.
        String[] ids = {"rentIn", "riId", "rentOut", "roId", "buy", "bId", "sell", "sId", "part", "unusedPartsId",
                "cargo", "tId", "truck", "mtvId"};
        for (int i = 0; i < ids.length; i += 2) {
            ID.put(ids[i], ids[i + 1]);
        }
    }

    /**
     * Key/value pairs for a truck post, passed as collect's varargs; coordinates and waiting time
     * are left empty.
     */
    private static final String[] TRUCK = {"mttIdName", "13米平板", "tlength", "13", "sCity", "成都市", "sCounty", "双流区",
            "dCity", "重庆市", "dCounty", "江北区", "sLatitude", "", "sLongitude", "", "waitingTime", ""};

    /**
     * Set by each tab call so that j81 can reach the current page's fragment afterwards.
     */
    private ViewPager pager;

    /** Opens 收藏 and the tab at index; returns the tab's list once it shows the number of rows. */
    private RecyclerView tab(int index, int rows) {
        // The collections fragment is found by the tag "2" only after its bottom button has been
        // clicked.
        TestSupport.click(main.findViewById(R.id.collection));
        View collections = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        pager = collections.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        // idle lets the pager create and attach the page before its fragment is read.
        TestSupport.idle();
        // getView is read from the fragment getItem returns, so this needs getItem to hand back
        // the instance the pager attached; a freshly built fragment would have no view.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = firstList(page.getView());
        // The list is the first RecyclerView in a depth-first walk of the page; if there is none,
        // the lambda fails on a null list.
        TestSupport.waitFor(rows + " rows on tab " + index, () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Pre-order depth-first search: the view itself first, then each child subtree in order;
     * returns null when no RecyclerView exists.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void j80_browseCollectionsByCategoryAndOpenOne() {
        collect("rentIn", "3", "求租20吨挖掘机");
        String rentOut = collect("rentOut", "4", "出租卡特320", "priceMonth", "15000");
        collect("buy", "1", "求购二手卡特320");
        collect("sell", "2", "出售三一215", "priceMonth", "");
        collect("part", "7", "求购液压泵", "buyOrSell", "1");
        collect("part", "6", "出售液压泵");
        collect("cargo", "5", "20吨挖机成都到重庆", "status", "1", "price", "3000");
        collect("truck", "8", "", TRUCK);
        collect("truck", "9", "", TRUCK);

        // Nine collect types, one per tab; walking pages 8 down to 0 and requiring exactly one row
        // on each shows that every type lands on its own tab.
        for (int i = 8; i >= 0; i--) {
            tab(i, 1);
        }
        // Page 1 holds the rent-out collection: its row opens ChuzuDetailsActivity, which is
        // handed the post's id as productRoId.
        RecyclerView leases = tab(1, 1);
        TestSupport.click(TestSupport.row(leases, 0));
        Intent detail = TestSupport.startedBy(main);
        assertEquals(ChuzuDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rentOut, detail.getStringExtra("productRoId"));
    }

    @Test
    public void j81_removeCollectionsOneSelectedAll() {
        for (String title : new String[]{"出租卡特320", "出租三一215", "出租小松200", "出租柳工922"}) {
            // Four rent-out posts priced only by the day, each collected by this user.
            collect("rentOut", "4", title, "priceMonth", "", "priceDay", "800", "priceHour", "");
        }
        RecyclerView list = tab(1, 4);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The manage button belongs to the activity, while the delete label and controls belong to
        // the page's own view.
        TestSupport.click(main.findViewById(R.id.tv_manage));
        assertEquals("删除", ((TextView) page.findViewById(R.id.tv_delete)).getText().toString());

        // 删除 with nothing ticked: a hint, nothing removed
        TestSupport.click(page.findViewById(R.id.tv_delete));
        assertEquals("请至少选择一项", TestSupport.latestToast());

        // one row's 取消收藏
        TestSupport.click(TestSupport.row(list, 0).findViewById(R.id.item_lease_cancel));
        TestSupport.confirm();
        // Both the server's collect records and the adapter must reach 3, so the row is gone on
        // both sides and not just hidden.
        TestSupport.waitFor("one removed", () -> server.records("collect").size() == 3 && list.getAdapter().getItemCount() == 3);

        // tick one row, 删除
        TestSupport.click(TestSupport.row(list, 1).findViewById(R.id.item_lease_check));
        TestSupport.click(page.findViewById(R.id.tv_delete));
        TestSupport.confirm();
        TestSupport.waitFor("the ticked one removed", () -> server.records("collect").size() == 2 && list.getAdapter().getItemCount() == 2);

        // 全选, 删除
        TestSupport.click(page.findViewById(R.id.seleall_rb));
        TestSupport.click(page.findViewById(R.id.tv_delete));
        TestSupport.confirm();
        TestSupport.waitFor("all removed", () -> server.records("collect").isEmpty());
        // After the last removal, the page swaps the list for its empty layout.
        TestSupport.waitFor("the empty view", () -> page.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }
}
