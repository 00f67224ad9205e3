/*
 * Checks the rent-in tab of the user's posts screen against a local ApiServer, driving the rows to
 * bump, unlist and delete posts. setUp logs in through MainActivity and keeps the stored user id,
 * and rentIn() seeds records for that user. The seeded maps are polled for server-side changes
 * such as status and refreshAmount. A copy owned by another user must stay off the list.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.ui.me.adapter.publish.LesseePublishAdapterNew;
import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LesseePublishFragmentTest {

    private ApiServer server;
    private MainActivity main;
    private String uId;

    @Before
    public void setUp() throws Exception {
        // Clearing preferences keeps an earlier test's login and user id out; the new id is read
        // after loginFromMain stores it.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        main = TestSupport.loginFromMain(server, "13800005551");
        // A string, matching how rentIn() stores uId on each record.
        uId = String.valueOf(SPStaticUtils.getInt("yqw_user_id"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Seeds one rent-in post for the logged-in user, with status "1" listed and "2" unlisted. The
     * returned map carries the server-assigned riId used to find its row.
     */
    private Map<String, Object> rentIn(String title, String status) {
        Map<String, Object> post = new HashMap<>();
        post.put("uId", uId);
        post.put("title", title);
        post.put("machineryTypeName", "挖掘机");
        post.put("contactPerson", "王先生");
        post.put("province", "四川省");
        post.put("city", "成都市");
        post.put("factoryDate", "2018");
        post.put("workTime", "3");
        post.put("workTimeUint", "月");
        post.put("priceUint", "月");
        post.put("priceMonth", "15000.0");
        post.put("updateDate", "2020-05-01 08:30:00");
        post.put("status", status);
        return server.put("rentIn", post);
    }

    /** The row showing the post. */
    private static View row(RecyclerView list, Map<String, Object> post) {
        // Assumes the tab's list uses LesseePublishAdapterNew; any other adapter fails the cast.
        List<MacRentIntPoBean> data = ((LesseePublishAdapterNew) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // A record without riId becomes "null" here and matches nothing.
            if (String.valueOf(post.get("riId")).equals(data.get(i).getRiId())) {
                return TestSupport.row(list, i);
            }
        }
        return null; // not listed (yet)
    }

    private static String status(RecyclerView list, Map<String, Object> post) {
        View row = row(list, post);
        // "" for a missing row keeps waitFor conditions polling instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(R.id.zhaungtai)).getText().toString();
    }

    @Test
    public void j93_myRentInPosts() {
        Map<String, Object> shown = rentIn("求租20吨挖掘机", "1");
        Map<String, Object> unlisted = rentIn("求租破碎锤", "2");
        // Without riId the copy is stored as a new record, and owner "99" must keep it off this
        // list.
        Map<String, Object> other = new HashMap<>(shown);
        other.remove("riId");
        other.put("uId", "99");
        server.put("rentIn", other);

        // Main ▸ 我的 ▸ 求租发布: ActivityMyPublish on its first tab
        LesseePublishFragment fragment = (LesseePublishFragment) TestSupport.myPostsTab(main, R.id.tv_chengzupub, 0);
        RecyclerView list = fragment.getView().findViewById(R.id.lv_chengzu);
        // Two rows, not three, shows the list holds only this user's posts.
        TestSupport.waitFor("my two rent-in posts", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("展示中", status(list, shown));
        assertEquals("已下架", status(list, unlisted));

        // bump (刷新置顶) the listed one
        row(list, shown).findViewById(R.id.sxzd).performClick();
        // A single bump should leave refreshAmount at 1 on the server record.
        TestSupport.waitFor("the bump counted", () -> "1".equals(String.valueOf(shown.get("refreshAmount"))));

        // unlist it (下架, confirmed)
        row(list, shown).findViewById(R.id.tv_shangjia).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the post unlisted", () -> "2".equals(String.valueOf(shown.get("status"))));
        // The status changes on the server first; the label follows only after the list reloads,
        // hence both checks.
        TestSupport.waitFor("the list reloaded", () -> list.getAdapter().getItemCount() == 2 && "已下架".equals(status(list, shown)));

        // delete the other one (删除, confirmed): status 3 on the server
        row(list, unlisted).findViewById(R.id.tv_delete).performClick();
        TestSupport.confirm();
        // Deletion shows only on the server, as status "3".
        TestSupport.waitFor("the post deleted", () -> "3".equals(String.valueOf(unlisted.get("status"))));
    }
}
