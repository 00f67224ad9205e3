/*
 * Checks the parts-request tab of the user's posts screen against a local ApiServer: bumping,
 * relisting, unlisting and deleting requests. setUp stores user id 12 without a login, wanted()
 * seeds buy requests for that user, and row() and status() find a request's row by unusedPartsId.
 * Here the state is currentAlive, with "1" listed, "-2" unlisted and "-3" deleted, and the
 * tv_shangjia button switches between listed and unlisted. A for-sale copy must not be listed.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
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
public class MyXianZhiJIanGouMaiFragmentTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // Stands in for a login; records owned by "12" belong to this user.
        SPStaticUtils.put("yqw_user_id", 12);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * buyOrSell "1" marks a buy request; the returned map carries the server-assigned
     * unusedPartsId.
     */
    private Map<String, Object> wanted(String title, String alive) {
        Map<String, Object> part = new HashMap<>();
        part.put("uId", "12");
        part.put("buyOrSell", "1");
        part.put("partsTitle", title);
        part.put("province", "四川省");
        part.put("city", "成都市");
        part.put("currentPrice", "800");
        part.put("updateDate", "2020-05-01 08:30:00");
        part.put("currentAlive", alive);
        return server.put("part", part);
    }

    private static View row(RecyclerView list, Map<String, Object> part) {
        List<XianZhiListBean> data = ((MyXianZhiListgoumaiAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // String.valueOf on both ids lets a numeric bean id match the record's value.
            if (String.valueOf(part.get("unusedPartsId")).equals(String.valueOf(data.get(i).getUnusedPartsId()))) {
                return TestSupport.row(list, i);
            }
        }
        return null; // not listed (yet)
    }

    private static String status(RecyclerView list, Map<String, Object> part) {
        View row = row(list, part);
        return row == null ? "" : ((TextView) row.findViewById(R.id.zhaungtai)).getText().toString();
    }

    @Test
    public void j97_myPartsBuyRequests() {
        Map<String, Object> shown = wanted("求购卡特320液压泵", "1");
        Map<String, Object> unlisted = wanted("求购斗齿", "-2");
        Map<String, Object> forSale = new HashMap<>(shown);
        forSale.remove("unusedPartsId");
        // The copy with an empty buyOrSell is a separate non-request record, so the list must
        // still show two rows.
        forSale.put("buyOrSell", "");
        server.put("part", forSale);

        // ActivityMyPublish tab 4 (Me ▸ 拆车件求购).
        MyXianZhiJIanGouMaiFragment fragment = TestSupport.showFragment(new MyXianZhiJIanGouMaiFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.rv_cf);
        TestSupport.waitFor("my two parts requests", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("展示中", status(list, shown));
        assertEquals("已下架", status(list, unlisted));
        assertEquals("求购卡特320液压泵", ((TextView) row(list, shown).findViewById(R.id.title_tv)).getText().toString());

        row(list, shown).findViewById(R.id.sxzd).performClick();
        TestSupport.waitFor("the bump counted", () -> "1".equals(String.valueOf(shown.get("refreshAmount"))));

        // relist the unlisted one (重新上架, confirmed)
        row(list, unlisted).findViewById(R.id.tv_shangjia).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the request relisted", () -> "1".equals(String.valueOf(unlisted.get("currentAlive"))));
        TestSupport.waitFor("the list reloaded", () -> list.getAdapter().getItemCount() == 2 && "展示中".equals(status(list, unlisted)));

        // delete the other: currentAlive -3
        row(list, shown).findViewById(R.id.tv_shangjia).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the request unlisted", () -> "-2".equals(String.valueOf(shown.get("currentAlive"))));
        TestSupport.waitFor("the list reloaded", () -> "已下架".equals(status(list, shown)));
        row(list, shown).findViewById(R.id.tv_delete).performClick();
        TestSupport.confirm();
        TestSupport.waitFor("the request deleted", () -> "-3".equals(String.valueOf(shown.get("currentAlive"))));
    }
}
