package com.mirorix.yiqiwa.ui.me.trade_history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J102: my deal history, rentals (LeaseHistoryActivity); purchases are in ui.main.MeEntriesTest. */
@RunWith(RobolectricTestRunner.class)
public class LeaseHistoryActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        SPStaticUtils.put("yqw_user_id", 12);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private void order(String uId, String type, String title, String productId) {
        Map<String, Object> o = new HashMap<>();
        o.put("uId", uId);
        o.put("type", type);
        o.put("orderSubNum", "YQW" + productId);
        o.put("orderNum", "YQW" + productId);
        o.put("productTitle", title);
        o.put("productId", productId);
        o.put("city", "成都市");
        o.put("price", "15000");
        o.put("priceUint", "元/月");
        o.put("createDate", "2020-05-01 08:30:00");
        server.put("order", o);
    }

    /** Shows the screen, waits for its one row and taps the row's 更多 (rl_more); returns the screen it opens. */
    private Intent openOnlyRow(Activity activity, int listId, String title) {
        RecyclerView list = activity.findViewById(listId);
        TestSupport.waitFor("the one order", () -> list.getAdapter().getItemCount() == 1);
        View row = TestSupport.row(list, 0);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.rl_more).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void j102_myRentals() {
        order("12", "3", "租20吨挖掘机", "31");
        order("12", "1", "买二手卡特320", "32");
        order("99", "3", "别人的订单", "33");

        // Me ▸ 租赁记录
        LeaseHistoryActivity rentals = Robolectric.buildActivity(LeaseHistoryActivity.class).setup().get();
        Intent detail = openOnlyRow(rentals, R.id.lv_zulin, "租20吨挖掘机");
        assertEquals(ChengzuDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("31", detail.getStringExtra("productRoId"));
    }
}
