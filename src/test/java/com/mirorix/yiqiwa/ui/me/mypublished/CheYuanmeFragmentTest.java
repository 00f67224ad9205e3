/*
 * Checks two tabs of the user's posts screen, the truck-source list (CheYuanmeFragment) and the
 * return-trip list (ShunLumyFragment), against a local ApiServer. No login is done: setUp stores
 * user id 12 directly, and truck() seeds records owned by "12". row() and status() find a record's
 * row by mtvId, show() attaches a fragment and waits for a row count, and the tests click row
 * buttons, then poll the seeded maps for the server's status changes. The second test pages past
 * the first ten rows and checks that unlisting reloads page one.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.publish.CheYuanPubActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J100: the truck-source tab (CheYuanmeFragment) and the return-trip tab (ShunLumyFragment) of my posts. */
@RunWith(RobolectricTestRunner.class)
public class CheYuanmeFragmentTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // Stands in for a login; the fragments read this id to ask for the user's trucks.
        SPStaticUtils.put("yqw_user_id", 12);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * releaseType "0" seeds a truck source and "1" a return trip, since each tab lists only one
     * kind. Status "1" is listed, "2" unlisted and "3" deleted; the returned map carries the
     * server-assigned mtvId.
     */
    private Map<String, Object> truck(String releaseType, String type, String status) {
        Map<String, Object> t = new HashMap<>();
        t.put("uId", "12");
        t.put("releaseType", releaseType);
        t.put("mttIdName", type);
        t.put("tLength", "13");
        t.put("sCity", "成都市");
        t.put("sCounty", "双流区");
        t.put("dCity", "重庆市");
        t.put("dCounty", "江北区");
        t.put("waitingTime", "");
        t.put("crtTime", "2020-05-01 08:30:00");
        t.put("status", status);
        return server.put("truck", t);
    }

    private static View row(RecyclerView list, Map<String, Object> truck) {
        @SuppressWarnings("unchecked")
        List<MyshunluListBean> data = ((BaseQuickAdapter<MyshunluListBean, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // String.valueOf on both sides lets a numeric mtvId in the bean match the record's
            // value.
            if (String.valueOf(truck.get("mtvId")).equals(String.valueOf(data.get(i).getMtvId()))) {
                return TestSupport.row(list, i);
            }
        }
        return null;
    }

    private static String status(RecyclerView list, Map<String, Object> truck) {
        View row = row(list, truck);
        return row == null ? "" : ((TextView) row.findViewById(R.id.zhaungtai)).getText().toString();
    }

    /**
     * Attaches the fragment, then blocks until its list holds exactly the given number of rows.
     */
    private RecyclerView show(Fragment fragment, int rows) {
        TestSupport.showFragment(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.lv_chengzu);
        TestSupport.waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void j100_myTruckSourceAndReturnTripPosts() {
        Map<String, Object> source = truck("0", "13米平板", "1");
        Map<String, Object> trip = truck("1", "17米半挂", "1");

        // ActivityMyPublish tab 8: my truck sources only
        CheYuanmeFragment sources = new CheYuanmeFragment();
        // Two trucks exist but one row is expected: the source tab leaves out the return trip.
        RecyclerView list = show(sources, 1);
        assertEquals("展示中", status(list, source));
        assertEquals("13米平板", ((TextView) row(list, source).findViewById(R.id.carleiixng)).getText().toString());

        // unlist (下架, confirmed), then delete
        row(list, source).findViewById(R.id.tv_shangjia).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the truck source unlisted", () -> "2".equals(String.valueOf(source.get("status"))));
        TestSupport.waitFor("the list reloaded", () -> "已下架".equals(status(list, source)));
        // Delete is clicked on the same row after it reloads as unlisted.
        row(list, source).findViewById(R.id.tv_delete).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the truck source deleted", () -> "3".equals(String.valueOf(source.get("status"))));

        // ActivityMyPublish tab 9: my return trips; 刷新 opens the truck form to edit the trip
        ShunLumyFragment trips = new ShunLumyFragment();
        RecyclerView tripList = show(trips, 1);
        assertEquals("展示中", status(tripList, trip));
        row(tripList, trip).findViewById(R.id.sxzd).performClick();
        // Here the refresh button starts an activity rather than bumping, and the started Intent
        // is read back from the shadow.
        Intent edit = shadowOf(trips.getActivity()).getNextStartedActivity();
        assertEquals(CheYuanPubActivity.class.getName(), edit.getComponent().getClassName());
        // The form gets the trip's id as the string extra "mtvid" and the releaseType "1" for a
        // return trip.
        assertEquals(String.valueOf(trip.get("mtvId")), edit.getStringExtra("mtvid"));
        assertEquals("1", edit.getStringExtra("releaseType"));
        row(tripList, trip).findViewById(R.id.tv_shangjia).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the return trip unlisted", () -> "2".equals(String.valueOf(trip.get("status"))));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void j100_unlistAfterLoadMoreShowsPageOneAgain() {
        Map<String, Map<String, Object>> byId = new HashMap<>();
        // Eleven identical sources: ten fill the first page and load-more brings the eleventh.
        for (int i = 0; i < 11; i++) {
            Map<String, Object> t = truck("0", "13米平板", "1");
            byId.put(String.valueOf(t.get("mtvId")), t);
        }
        CheYuanmeFragment sources = new CheYuanmeFragment();
        RecyclerView list = show(sources, 10);
        ((SmartRefreshLayout) sources.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        TestSupport.waitFor("page 2 loaded", () -> list.getAdapter().getItemCount() == 11);

        // The records differ only by id, so the first row's record is found through byId using the
        // bean's mtvId.
        Map<String, Object> first = byId.get(String.valueOf(
                ((BaseQuickAdapter<MyshunluListBean, ?>) list.getAdapter()).getData().get(0).getMtvId()));
        TestSupport.row(list, 0).findViewById(R.id.tv_shangjia).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the truck source unlisted", () -> "2".equals(String.valueOf(first.get("status"))));
        // Ten rows after an unlist shows the list was reloaded from page one rather than keeping
        // the eleven loaded rows.
        TestSupport.waitFor("page 1 shown again",
                () -> list.getAdapter().getItemCount() == 10 && "已下架".equals(status(list, first)));
    }
}
