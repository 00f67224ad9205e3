package com.mirorix.yiqiwa.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ChuZuHistoryActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ChushouHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** J102 / J107 / J112 / J117: screens reached from Main ▸ 我的. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private ApiServer server;
    private MainActivity main;
    private String uId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        main = TestSupport.loginFromMain(server, "13800004444");
        uId = String.valueOf(SPStaticUtils.getInt("yqw_user_id"));
        TestSupport.click(main.findViewById(R.id.me));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 我的 ▸ the entry with this id; returns the screen it opens, set up. */
    private <A extends Activity> A open(int entry, Class<A> screen) {
        TestSupport.click(main.findViewById(entry));
        Intent intent = TestSupport.startedBy(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void order(String type, String title, String productId) {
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

    /** Waits for the screen's one deal, checks its title and taps its 更多; returns the screen that opens. */
    private Intent onlyDeal(Activity screen, int listId, String title) {
        RecyclerView list = screen.findViewById(listId);
        TestSupport.waitFor("the one deal", () -> list.getAdapter().getItemCount() == 1);
        View row = TestSupport.row(list, 0);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.click(row.findViewById(R.id.rl_more));
        return TestSupport.startedBy(screen);
    }

    @Test
    public void j102_mySaleAndRentOutDeals() {
        order("2", "卖出卡特320", "41");
        order("4", "租出三一215", "42");
        order("3", "租入的挖机", "43");

        ChushouHistoryActivity sales = open(R.id.tv_chushouhistory, ChushouHistoryActivity.class);
        Intent detail = onlyDeal(sales, R.id.lv_chushou_history, "卖出卡特320");
        assertEquals(ChuShouDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("productRoId"));

        ChuZuHistoryActivity rentOuts = open(R.id.tv_chuzuhistory, ChuZuHistoryActivity.class);
        detail = onlyDeal(rentOuts, R.id.lv_chuzu, "租出三一215");
        assertEquals(ChuzuDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("42", detail.getStringExtra("productRoId"));
    }
}
