/*
 * Robolectric tests that take a region manager's orders through the order screens, using a local
 * ApiServer. setUp clears shared preferences, starts the server and logs in the manager, and
 * tearDown undoes both. Orders are created in one of two ways: order() writes them straight into
 * the server, and booking() goes through the app's own sale form and detail screen. The tests then
 * read the stored records back with stored() to see what the screens sent. j104 moves one booking
 * through the booked, negotiating and history tabs, and j105 closes one order as a success and
 * another as a failure.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderQueueTest {
    private ApiServer server;
    /**
     * The logged-in manager's id as a string; order() stores it as uId so the seeded orders belong
     * to this manager.
     */
    private String manager;

    @Before
    public void setUp() throws Exception {
        // Cleared before the login so that a user id or token left by an earlier test cannot
        // change which user the screens act as.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        manager = String.valueOf(TestSupport.login(server, "13900000041"));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /** A rent-out post and a booking of it in the region manager's queue. */
    private String order(String title, String person, String status) {
        Map<String, Object> post = new HashMap<>();
        post.put("title", title);
        post.put("contactPerson", "王师傅");
        post.put("contactPhone", "13700000001");
        post.put("address", "四川省成都市");
        post.put("createDate", "2026-12-01 09:00:00");
        // The map returned by put carries the generated id, which is cast to String because the
        // order stores it as productId.
        String roId = (String) server.put("rentOut", post).get("roId");
        Map<String, Object> order = new HashMap<>();
        order.put("uId", manager);
        order.put("productId", roId);
        order.put("productTitle", title);
        order.put("orderSubNum", "YQW" + roId);
        order.put("contactPerson", person);
        order.put("contactPhone", "13600000002");
        order.put("orderType", "3");
        order.put("status", status);
        order.put("createDate", "2026-12-02 10:00:00");
        return (String) server.put("order", order).get("osId");
    }

    /**
     * A linear scan of the order records. A missing id fails with an AssertionError that names the
     * id, rather than a NullPointerException later on.
     */
    private Map<String, Object> stored(String osId) {
        for (Map<String, Object> o : server.records("order")) {
            if (osId.equals(o.get("osId"))) {
                return o;
            }
        }
        throw new AssertionError("no order " + osId);
    }

    /** Lets answers still on their way arrive (idling the main looper for half a second). */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080×4000 px makes the RecyclerView bind its view
        // holders; without this, findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // This is null when the position has no bound holder, for example a row that does not fit
        // in the 4000 px height.
        return holder == null ? null : holder.itemView;
    }

    /** A sale posted through its form by another user, booked with 预约 on its detail; the order's id. */
    private String booking(String title) throws Exception {
        // The sale is posted by a second user through FormPosts, so the manager books someone
        // else's listing. The detail screen is opened with the new id as productRoId.
        String sId = FormPosts.as(server, "13811110041").sell(title, "履带式挖掘机", "m1", "b1", "b1m", "四川省", "成都市",
                "26", "2018-05-01", "3000");
        Intent intent = new Intent(RuntimeEnvironment.application, ChuShouDetails.class).putExtra("productRoId", sId);
        ChuShouDetails detail = Robolectric.buildActivity(ChuShouDetails.class, intent).setup().get();
        waitFor("the sale", () -> title.contentEquals(((TextView) detail.findViewById(R.id.tv_title)).getText()));
        // 预约 opens a confirmation that TestSupport.confirm accepts; only then is the order sent.
        TestSupport.click(detail.findViewById(R.id.text_yueyue));
        TestSupport.confirm();
        // Waiting for exactly one order record lets the next line take record 0 as this booking.
        waitFor("the booking", () -> server.records("order").size() == 1);
        return (String) server.records("order").get(0).get("osId");
    }

    @Test
    public void j104_workMyOrderQueue() throws Exception {
        String osId = booking("三一SY75出售");
        // Me ▸ tv_qy_allorder: MyOrderActivity on tab 0 (预约订单).
        Intent intent = new Intent(RuntimeEnvironment.application, MyOrderActivity.class);
        intent.putExtra("position", "0");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        RecyclerView booked = screen.findViewById(R.id.lv_order);
        // The tab loads in initData and again through its pull-to-refresh started in initView; the
        // later answer replaces the earlier one, so the booking is listed once.
        waitFor("the booked orders", () -> booked.getAdapter() != null && booked.getAdapter().getItemCount() >= 1);
        settle();
        // Kept so the follow-up step can expect one row fewer, which here is 1 - 1 = 0.
        int rows = booked.getAdapter().getItemCount();
        assertEquals("the one booking is listed once", 1, rows);
        View first = row(booked, 0);
        // the sale's title and contact; its type (2, a sale) hides the type label
        assertEquals("三一SY75出售", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("用户0041", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("13811110041", ((TextView) first.findViewById(R.id.phone_num)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.item_order_type).getVisibility());
        // 失败 on the row: the failure screen gets the order's number
        TestSupport.click(first.findViewById(R.id.shibai));
        // startedBy(screen) gives the intent the queue screen started. Its orderNo extra must be
        // the stored orderSubNum, not the osId.
        assertEquals(stored(osId).get("orderSubNum"), TestSupport.startedBy(screen).getStringExtra("orderNo"));

        // 跟进: the order goes to the negotiating queue.
        TestSupport.click(first.findViewById(R.id.genjin));
        // After 跟进 the row leaves the booked list and the stored order gets follow = "1".
        waitFor("the follow-up", () -> booked.getAdapter().getItemCount() == rows - 1);
        assertEquals("1", stored(osId).get("follow"));

        ViewPager pager = screen.findViewById(R.id.home_viewpager);
        pager.setCurrentItem(1);
        idle();
        // The loop keeps the last QiatanFragment the fragment manager holds.
        QiatanFragment negotiating = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof QiatanFragment) {
                negotiating = (QiatanFragment) f;
            }
        }
        RecyclerView list = negotiating.getView().findViewById(R.id.lv_order);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) negotiating.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the negotiating orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        assertEquals("三一SY75出售", ((TextView) row(list, 0).findViewById(R.id.title_tv)).getText().toString());
        // 失败 on the negotiating row: the failure screen gets the order's number
        TestSupport.click(row(list, 0).findViewById(R.id.ll_defeat));
        Intent failed = TestSupport.startedBy(screen);
        assertEquals(MyOrderFailedActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(stored(osId).get("orderSubNum"), failed.getStringExtra("orderNo"));
        // Opened on that tab, its two first loads also list the order once.
        Intent onNegotiating = new Intent(RuntimeEnvironment.application, MyOrderActivity.class);
        onNegotiating.putExtra("position", "1");
        MyOrderActivity negotiatingScreen = Robolectric.buildActivity(MyOrderActivity.class, onNegotiating).setup().get();
        QiatanFragment opened = null;
        for (androidx.fragment.app.Fragment f : negotiatingScreen.getSupportFragmentManager().getFragments()) {
            if (f instanceof QiatanFragment) {
                opened = (QiatanFragment) f;
            }
        }
        RecyclerView openedList = opened.getView().findViewById(R.id.lv_order);
        waitFor("the negotiating orders", () -> openedList.getAdapter() != null && openedList.getAdapter().getItemCount() >= 1);
        settle();
        assertEquals(1, openedList.getAdapter().getItemCount());

        // 历史订单 lists the manager's orders.
        pager.setCurrentItem(2);
        idle();
        RecyclerView history = screen.findViewById(R.id.lv_history);
        waitFor("the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() >= 1);
        assertEquals("用户0041", ((TextView) row(history, 0).findViewById(R.id.tv_name)).getText().toString());

        // Opened on the negotiating tab (all three tabs load) and left before any list has answered.
        ActivityController<MyOrderActivity> left = Robolectric.buildActivity(MyOrderActivity.class, onNegotiating);
        // The controller is set up, idled and destroyed while the server object's monitor is held,
        // so the screen is gone before the server answers, as the comment above says. awaitCalls
        // then runs once the monitor is free, so the late answers reach a destroyed screen inside
        // this test.
        synchronized (server) {
            left.setup();
            idle();
            left.pause().stop().destroy();
        }
        TestSupport.awaitCalls();
    }

    @Test
    public void j105_closeOrderSuccessOrFailure() {
        // Both orders start in status "1", so the detail screen offers the choice of success or
        // failure for each of them.
        String won = order("三一SY75出租", "李四", "1");
        String lost = order("卡特320出售", "赵六", "1");
        // Negotiating row ▸ detail (type "2": 成功).
        Intent intent = new Intent(RuntimeEnvironment.application, HistoryOrderDetailsActivity.class);
        // The productId extra carries the order's osId, not the rentOut id, even though the extra
        // is named productId.
        intent.putExtra("productId", won);
        intent.putExtra("type", "2");
        HistoryOrderDetailsActivity detail = Robolectric.buildActivity(HistoryOrderDetailsActivity.class, intent).setup().get();
        TextView owner = detail.findViewById(R.id.user_name);
        // The owner shown is the rent-out post's contactPerson, 王师傅, not the order's contact 李四.
        waitFor("the order detail", () -> "王师傅".equals(owner.getText().toString()));
        assertEquals("三一SY75出租", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("成功", ((TextView) detail.findViewById(R.id.btn_sure)).getText().toString());
        // 呼叫 on the owner's number, confirmed: the dialer with that number
        TestSupport.click(detail.findViewById(R.id.call_shop_user));
        TestSupport.confirm();
        Intent dial = TestSupport.startedBy(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the post's contactPhone, 13700000001, not the order's 13600000002.
        assertEquals("tel:13700000001", dial.getDataString());
        TestSupport.click(detail.findViewById(R.id.btn_sure));
        // 成功 changes the stored status from "1" to "3".
        waitFor("the success", () -> "3".equals(stored(won).get("status")));

        // 失败 from the detail of the other order: a reason is required.
        Intent failIntent = new Intent(RuntimeEnvironment.application, HistoryOrderDetailsActivity.class);
        failIntent.putExtra("productId", lost);
        failIntent.putExtra("type", "2");
        HistoryOrderDetailsActivity other = Robolectric.buildActivity(HistoryOrderDetailsActivity.class, failIntent).setup().get();
        waitFor("the other order's detail", () -> "卡特320出售".equals(((TextView) other.findViewById(R.id.tv_title)).getText().toString()));
        TestSupport.click(other.findViewById(R.id.btn_file));
        // 失败 starts the failure screen. It is built from that same intent so it gets the order's
        // number as orderNo.
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(MyOrderFailedActivity.class.getName(), next.getComponent().getClassName());
        MyOrderFailedActivity failed = Robolectric.buildActivity(MyOrderFailedActivity.class, next).setup().get();
        assertEquals(stored(lost).get("orderSubNum"), ((TextView) failed.findViewById(R.id.tv_ordernumb)).getText().toString());
        TagFlowLayout reasons = failed.findViewById(R.id.tagflowlayout);
        // The failure screen offers four preset reason tags, but the test types a reason of its
        // own instead of picking one.
        assertEquals(4, reasons.getChildCount());
        ((EditText) failed.findViewById(R.id.et_text)).setText("价格谈不拢");
        TestSupport.click(failed.findViewById(R.id.btn_commit));
        // Submitting finishes the screen once the server has stored status "4" and the typed
        // reason.
        waitFor("the failure", failed::isFinishing);
        assertEquals("4", stored(lost).get("status"));
        assertEquals("价格谈不拢", stored(lost).get("reason"));
        // Failing the second order leaves the first order's success status as it was.
        assertEquals("3", stored(won).get("status"));
        assertTrue(detail.findViewById(R.id.line_order_type).getVisibility() == View.VISIBLE);
    }
}
