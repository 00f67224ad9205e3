/*
 * Checks the cargo tab of the user's posts screen against a local ApiServer: listing, unlisting,
 * republishing and deleting posts, and recovery from a failed load-more. setUp logs in through
 * MainActivity, cargo() seeds records for that user, and row() and status() find a post's row by
 * tId. Confirmations go through this screen's own dialog, clicked by sure(). The seeded maps are
 * read afterwards for the server's status changes.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFnagList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HuoYuanFragmentTest {

    private ApiServer server;
    private MainActivity main;
    /**
     * Kept as an int because the cargo records store uId as a number.
     */
    private int uId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        main = TestSupport.loginFromMain(server, "13800005553");
        uId = SPStaticUtils.getInt("yqw_user_id");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Status 1 is listed and 2 unlisted; the returned map carries the server-assigned tId.
     */
    private Map<String, Object> cargo(String title, int status) {
        Map<String, Object> c = new HashMap<>();
        c.put("uId", uId);
        c.put("titleText", title);
        c.put("sCity", "成都市");
        c.put("sCounty", "双流区");
        c.put("dCity", "重庆市");
        c.put("dCounty", "江北区");
        c.put("closingDate", "2020-06-01 18:00:00");
        c.put("status", status);
        return server.put("cargo", c);
    }

    private static View row(RecyclerView list, Map<String, Object> cargo) {
        List<HuoFnagList> data = ((HuoYuanAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(cargo.get("tId")).equals(String.valueOf(data.get(i).getTId()))) {
                return TestSupport.row(list, i);
            }
        }
        return null;
    }

    private static String status(RecyclerView list, Map<String, Object> cargo) {
        View row = row(list, cargo);
        // On this tab the status label sits in the cjri view, not the zhaungtai view the other
        // tabs use.
        return row == null ? "" : ((TextView) row.findViewById(R.id.cjri)).getText().toString();
    }

    /** 确定 ("sure") on the app's own confirm dialog (dialog_dynamic_confirm). */
    private static void sure() {
        // Clicks the sure button inside the latest dialog, then idles so the work the click starts
        // can run.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        TestSupport.idle();
    }

    @Test
    public void j99_myCargoPosts() {
        Map<String, Object> shown = cargo("20吨挖机从成都运到重庆", 1);
        Map<String, Object> old = cargo("小挖运输", 2);

        // Main ▸ 我的 ▸ 货源: ActivityMyPublish tab 7
        HuoYuanFragment fragment = (HuoYuanFragment) TestSupport.myPostsTab(main, R.id.tv_huoyuan, 7);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_cf);
        TestSupport.waitFor("my two cargo posts", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("展示中", status(list, shown));
        assertEquals("已下架", status(list, old));
        // The departure is shown as city and county separated by one space.
        assertEquals("成都市 双流区", ((TextView) row(list, shown).findViewById(R.id.chufadi)).getText().toString());

        // unlist (下架 ▸ 确定)
        row(list, shown).findViewById(R.id.hyxj).performClick();
        sure();
        TestSupport.waitFor("the post unlisted", () -> "2".equals(String.valueOf(shown.get("status"))));
        TestSupport.waitFor("the list reloaded", () -> "已下架".equals(status(list, shown)));

        // republish opens the cargo edit screen with the post's tid
        row(list, old).findViewById(R.id.hyfb).performClick();
        Intent edit = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(HuoFangXGActivity.class.getName(), edit.getComponent().getClassName());
        // tid is sent as an int extra; the -1 default shows up as a mismatch if the extra is
        // missing.
        assertEquals(String.valueOf(old.get("tId")), String.valueOf(edit.getIntExtra("tid", -1)));

        // delete (删除 ▸ 确定)
        row(list, old).findViewById(R.id.hysc).performClick();
        sure();
        TestSupport.waitFor("the post deleted", () -> "3".equals(String.valueOf(old.get("status"))));
    }

    @Test
    public void j99_aFailedLoadMoreIsEnded() {
        // Eleven posts: ten on the first page, the eleventh only after load-more.
        for (int i = 0; i < 11; i++) {
            cargo("挖机运输" + i, 1);
        }
        HuoYuanFragment fragment = (HuoYuanFragment) TestSupport.myPostsTab(main, R.id.tv_huoyuan, 7);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_cf);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshLayout);
        TestSupport.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        // the next page is refused (the session has run out): load-more ends, the page is asked again later
        String token = SPStaticUtils.getString("sp_user_token");
        // With a token the server refuses, the next-page request fails.
        SPStaticUtils.put("sp_user_token", "expired");
        refresh.autoLoadMore();
        TestSupport.awaitCalls();
        // Two awaitCalls let the refused call and whatever it starts finish before the state is
        // read.
        TestSupport.awaitCalls();
        // None means the failed load-more was ended, not left spinning.
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, refresh.getState());
        SPStaticUtils.put("sp_user_token", token);
        // With the real token back, load-more asks for the same second page again and gets the
        // eleventh post.
        refresh.autoLoadMore();
        TestSupport.waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
    }
}
