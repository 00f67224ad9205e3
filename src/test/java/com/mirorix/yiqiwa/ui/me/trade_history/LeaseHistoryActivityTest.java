package com.mirorix.yiqiwa.ui.me.trade_history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** J102: my deal history, rentals (LeaseHistoryActivity); purchases are in ui.main.MeEntriesTest. */
@RunWith(RobolectricTestRunner.class)
public class LeaseHistoryActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** The post's detail as the lists start it (extra productRoId), once it shows the post's title. */
    private static <A extends Activity> A detail(Intent intent, Class<A> screen, String title) {
        A detail = Robolectric.buildActivity(screen, intent).setup().get();
        TextView shown = detail.findViewById(R.id.title);
        TestSupport.waitFor("the detail of " + title, () -> title.contentEquals(shown.getText()));
        return detail;
    }

    /**
     * Books the post from its detail with the detail's own booking call: ChengzuDetailsActivity and
     * GoumaiDetailsActivity have it (getOrderProduceOrderJson) but no button of theirs calls it.
     */
    private Map<String, Object> book(Class<? extends Activity> screen, String id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("productRoId", id);
        Activity detail = detail(intent, screen, title);
        if (detail instanceof ChengzuDetailsActivity) {
            ((ChengzuDetailsActivity) detail).getOrderProduceOrderJson();
        } else {
            ((GoumaiDetailsActivity) detail).getOrderProduceOrderJson();
        }
        TestSupport.waitFor("the booking", () -> server.records("order").stream().anyMatch(o -> id.equals(o.get("productId"))));
        return server.records("order").stream().filter(o -> id.equals(o.get("productId"))).findFirst().get();
    }

    /** Shows the screen, waits for its one row (its title and number) and taps the row's 更多 (rl_more); returns the screen it opens. */
    private Intent openOnlyRow(Activity activity, int listId, int numberId, String number, String title) {
        RecyclerView list = activity.findViewById(listId);
        TestSupport.waitFor("the one order", () -> list.getAdapter().getItemCount() == 1);
        View row = TestSupport.row(list, 0);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(number, ((TextView) row.findViewById(numberId)).getText().toString());
        row.findViewById(R.id.rl_more).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void j102_myRentalsAndPurchases() throws Exception {
        FormPosts publisher = FormPosts.as(server, "13811112222");
        String rentIn = publisher.rentIn("求租20吨挖掘机", "履带式挖掘机", "四川省", "成都市", "15000", 30.66, 104.07);
        String buy = publisher.buy("求购二手卡特320", "履带式挖掘机", "b1", "20-30吨", "四川省", "成都市", "30");
        TestSupport.login(server, "13900001212");
        Map<String, Object> rental = book(ChengzuDetailsActivity.class, rentIn, "求租20吨挖掘机");
        Map<String, Object> purchase = book(GoumaiDetailsActivity.class, buy, "求购二手卡特320");

        // Me ▸ 租赁记录: the rent-in booking, which opens the rent-in detail
        LeaseHistoryActivity rentals = Robolectric.buildActivity(LeaseHistoryActivity.class).setup().get();
        Intent opened = openOnlyRow(rentals, R.id.lv_zulin, R.id.tv_number, "订单号：" + rental.get("orderSubNum"), "求租20吨挖掘机");
        assertEquals(ChengzuDetailsActivity.class.getName(), opened.getComponent().getClassName());
        detail(opened, ChengzuDetailsActivity.class, "求租20吨挖掘机");

        // Me ▸ 购买记录: the buy booking, which opens the buy detail
        ShopHistoryActivity purchases = Robolectric.buildActivity(ShopHistoryActivity.class).setup().get();
        opened = openOnlyRow(purchases, R.id.lv_goumai, R.id.tv_ordernunb, String.valueOf(purchase.get("orderNum")), "求购二手卡特320");
        assertEquals(GoumaiDetailsActivity.class.getName(), opened.getComponent().getClassName());
        detail(opened, GoumaiDetailsActivity.class, "求购二手卡特320");
    }
}
