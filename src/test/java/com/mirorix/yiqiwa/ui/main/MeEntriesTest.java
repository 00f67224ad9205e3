/*
 * Tests of screens opened from the 我的 tab: sale and rent-out deal histories, the points-task list,
 * the points lottery, and store management. setUp starts a fresh server, logs in with a fixed
 * number, keeps the user id as a string and opens 我的; every test starts from there. A test seeds
 * server records, taps an entry, checks the intent it started, and builds that screen from the
 * same intent with Robolectric. The helpers book a post, check a history screen holding one deal,
 * define a quest, add up the points, read a row's button text, and credit points.
 */
package com.mirorix.yiqiwa.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuListFragment;
import com.mirorix.yiqiwa.ui.me.choujiang.GonggeChoujiangActivity;
import com.mirorix.yiqiwa.ui.me.dainpu.MyDianPuGuanLiActivity;
import com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ChuZuHistoryActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ChushouHistoryActivity;
import com.mirorix.yiqiwa.ui.me.trade_history.ShopHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** J102 / J107 / J112 / J117: screens reached from Main ▸ 我的. */
@RunWith(RobolectricTestRunner.class)
public class MeEntriesTest {

    private ApiServer server;
    private MainActivity main;
    /**
     * A string, because the records this file seeds and compares store uId as text.
     */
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
        TestSupport.stopServer(server);
    }

    /** 我的 ▸ the entry with this id; returns the screen it opens, set up. */
    private <A extends Activity> A open(int entry, Class<A> screen) {
        // The intent started by the tap is checked against the expected screen, and the screen is
        // then built from it and taken through setup.
        TestSupport.click(main.findViewById(entry));
        Intent intent = TestSupport.startedBy(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a booking's 预约 and 确认 in the dialog it opens; returns the order the server stored for the post. */
    private Map<String, Object> book(View button, String id) {
        TestSupport.click(button);
        TestSupport.confirm();
        TestSupport.waitFor("the booking", () -> server.records("order").stream().anyMatch(o -> id.equals(o.get("productId"))));
        return server.records("order").stream().filter(o -> id.equals(o.get("productId"))).findFirst().get();
    }

    /**
     * 我的 ▸ the history entry: waits for the screen's one deal, checks its title and number, taps its
     * 更多 and follows it to the post's detail, which shows the post.
     */
    private void onlyDeal(int entry, Class<? extends Activity> history, int listId, Map<String, Object> order,
                          Class<? extends Activity> detail, String title) {
        Activity screen = open(entry, history);
        RecyclerView list = screen.findViewById(listId);
        TestSupport.waitFor("the one deal", () -> list.getAdapter().getItemCount() == 1);
        View row = TestSupport.row(list, 0);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("订单号：" + order.get("orderSubNum"), ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        TestSupport.click(row.findViewById(R.id.rl_more));
        Intent intent = TestSupport.startedBy(screen);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(order.get("productId"), intent.getStringExtra("productRoId"));
        TextView shown = Robolectric.buildActivity(detail, intent).setup().get().findViewById(R.id.tv_title);
        TestSupport.waitFor("the detail of " + title, () -> title.contentEquals(shown.getText()));
    }

    @Test
    public void j102_mySaleAndRentOutDeals() throws Exception {
        FormPosts seller = FormPosts.as(server, "13811113333");
        // The sale is priced "26", and the booking below copies that price into the order.
        String sale = seller.sell("出售卡特320", "履带式挖掘机", "m1", "b1", "b1m", "四川省", "成都市", "26", "2018-05-01", "3000");
        String rentOut = seller.rentOut("出租三一215", "履带式挖掘机", "m1", "b1", "b1m", "四川省", "成都市", "1200",
                "2019-05-01", "3000", 30.66, 104.07);
        // 预约 on the sale's detail, and on the rent-out's row of 租赁 ▸ 出租信息 (its detail hides the button)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChuShouDetails.class).putExtra("productRoId", sale);
        ChuShouDetails saleDetail = Robolectric.buildActivity(ChuShouDetails.class, intent).setup().get();
        TestSupport.waitFor("the sale", () -> "出售卡特320".contentEquals(((TextView) saleDetail.findViewById(R.id.tv_title)).getText()));
        Map<String, Object> sold = book(saleDetail.findViewById(R.id.text_yueyue), sale);
        assertEquals("26", sold.get("price"));
        // The rent-out list fragment is shown on its own, without going through the 租赁 module.
        RecyclerView rentOuts = TestSupport.showFragment(new ChuzuListFragment()).getView().findViewById(R.id.lv_history);
        TestSupport.waitFor("the rent-out", () -> rentOuts.getAdapter().getItemCount() == 1);
        Map<String, Object> rented = book(TestSupport.row(rentOuts, 0).findViewById(R.id.tv_yuyue), rentOut);

        onlyDeal(R.id.tv_chushouhistory, ChushouHistoryActivity.class, R.id.lv_chushou_history, sold, ChuShouDetails.class, "出售卡特320");
        onlyDeal(R.id.tv_chuzuhistory, ChuZuHistoryActivity.class, R.id.lv_chuzu, rented, ChuzuDetailsActivity.class, "出租三一215");
        // 购买记录 opens the purchases (LeaseHistoryActivityTest books one and follows it)
        open(R.id.tv_goumaihistory, ShopHistoryActivity.class);
    }

    /**
     * Returns what server.put returns. doneBy names what completes the quest: j107 puts the CV
     * under "jobHunting", the same key its 发布简历 quest uses.
     */
    private Map<String, Object> quest(String type, String sortNum, String title, String button, String score, String doneBy) {
        Map<String, Object> q = new HashMap<>();
        q.put("type", type);
        q.put("sortNum", sortNum);
        q.put("questMessage", title);
        q.put("questDescription", "完成可得" + score + "积分");
        q.put("buttonMessage", button);
        q.put("buttonWrite", "领取");
        q.put("buttonSelectedMessage", "已领取");
        q.put("score", score);
        q.put("doneBy", doneBy);
        return server.put("quest", q);
    }

    /**
     * Adds up every score record: type "1" subtracts, anything else adds. For example, earn(100)
     * and then a draw costing 10 leave 90.
     */
    private int points() {
        int left = 0;
        for (Map<String, Object> s : server.records("score")) {
            int v = Integer.parseInt(String.valueOf(s.get("score")));
            left += "1".equals(s.get("type")) ? -v : v;
        }
        return left;
    }

    @Test
    public void j107_dailySignInAndTaskRewards() {
        // The type "1" quest goes to the spending list and the two type "0" quests to the earning
        // list. sortNum 1 puts 每日签到 above 发布简历 (sortNum 4).
        quest("1", "6", "抽奖", "去抽奖", "10", "");
        quest("0", "4", "发布简历", "去发布", "20", "jobHunting");
        quest("0", "1", "每日签到", "签到", "5", "signIn");

        TestSupport.click(main.findViewById(R.id.line_zqjf));
        Intent intent = TestSupport.startedBy(main);
        ActivityController<JiFenRenWuActivity> controller = Robolectric.buildActivity(JiFenRenWuActivity.class, intent).setup();
        JiFenRenWuActivity tasks = controller.get();
        RecyclerView earn = tasks.findViewById(R.id.jfhq_recy);
        RecyclerView spend = tasks.findViewById(R.id.jfxh_recy);
        TestSupport.waitFor("the tasks", () -> earn.getAdapter().getItemCount() == 2 && spend.getAdapter().getItemCount() == 1);
        assertEquals("每日签到", button(earn, 0, R.id.qiandao));
        assertEquals("签到", button(earn, 0, R.id.butText));
        assertEquals("去发布", button(earn, 1, R.id.butText));

        // 签到, then claim its reward
        TestSupport.click(TestSupport.row(earn, 0).findViewById(R.id.butText));
        TestSupport.waitFor("signed in", () -> earn.getAdapter().getItemCount() == 2 && "领取".equals(button(earn, 0, R.id.butText)));
        // Signing in credits 5, and claiming the reward credits another 5.
        assertEquals(5, points());
        TestSupport.click(TestSupport.row(earn, 0).findViewById(R.id.butText));
        TestSupport.waitFor("claimed", () -> earn.getAdapter().getItemCount() == 2 && "已领取".equals(button(earn, 0, R.id.butText)));
        assertEquals(10, points());

        // 去发布 opens the CV form; with a CV published the task's reward can be claimed
        TestSupport.click(TestSupport.row(earn, 1).findViewById(R.id.butText));
        assertEquals(CaozuoShowZePubActivity.class.getName(), TestSupport.startedBy(tasks).getComponent().getClassName());
        Map<String, Object> cv = new HashMap<>();
        cv.put("uId", uId);
        cv.put("huntName", "张师傅");
        server.put("jobHunting", cv);
        // Pausing and resuming makes the task screen reload, so it sees the CV put on the server.
        controller.pause().resume();
        TestSupport.waitFor("the task done", () -> earn.getAdapter().getItemCount() == 2 && "领取".equals(button(earn, 1, R.id.butText)));
        TestSupport.click(TestSupport.row(earn, 1).findViewById(R.id.butText));
        TestSupport.waitFor("claimed", () -> earn.getAdapter().getItemCount() == 2 && "已领取".equals(button(earn, 1, R.id.butText)));
        // The 发布简历 reward of 20 brings the total from 10 to 30.
        assertEquals(30, points());
    }

    private static String button(RecyclerView list, int position, int id) {
        View row = TestSupport.row(list, position);
        // Gives "" when the row does not exist yet, so the waitFor checks never dereference a
        // missing row.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    private void earn(int score) {
        Map<String, Object> s = new HashMap<>();
        s.put("uId", uId);
        s.put("score", String.valueOf(score));
        s.put("title", "签到");
        // Type "2", so points() adds this score.
        s.put("type", "2");
        s.put("createDate", "2020-05-01 08:30:00");
        server.put("score", s);
    }

    @Test
    public void j112_lotteryDrawNeedsPointsAndChances() {
        Map<String, Object> act = new HashMap<>();
        // One draw a day, costing 10 points. The two prizes, "10积分" and "20积分", are both points
        // prizes.
        act.put("currentAlive", "1");
        act.put("expend", "10");
        act.put("times", "1");
        server.put("drawActivity", act);
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> prize = new HashMap<>();
            prize.put("dictKey", i * 10 + "积分");
            prize.put("dictValue", "");
            // points prizes
            prize.put("parentId", "2");
            prize.put("sortNum", i);
            server.put("prize", prize);
        }

        TestSupport.click(main.findViewById(R.id.line_cjhd));
        Intent intent = TestSupport.startedBy(main);
        ActivityController<GonggeChoujiangActivity> controller = Robolectric.buildActivity(GonggeChoujiangActivity.class, intent).setup();
        GonggeChoujiangActivity lottery = controller.get();
        TextView chances = lottery.findViewById(R.id.text_sycs);
        // With no points, the screen shows 0 chances left today.
        TestSupport.waitFor("the prizes and chances", () -> "今日剩余次数0次".contentEquals(chances.getText())
                && "10积分".contentEquals(((TextView) lottery.findViewById(R.id.zjtext1)).getText()));

        // no points: refused
        TestSupport.click(lottery.findViewById(R.id.kaishi));
        TestSupport.waitFor("the no-points notice", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "积分不足，无法抽奖") != null);
        // A refused draw stores no draw record.
        assertEquals(0, server.records("draw").size());

        // with points, one draw a day
        earn(100);
        // Resuming reloads the points and chances after the server credit.
        controller.pause().resume();
        TestSupport.waitFor("one chance", () -> "今日剩余次数1次".contentEquals(chances.getText()));
        TextView left = lottery.findViewById(R.id.syjf);
        TestSupport.click(lottery.findViewById(R.id.kaishi));
        TestSupport.waitFor("the draw", () -> server.records("draw").size() == 1 && "剩余积分:90".contentEquals(left.getText()));
        // the wheel stops on the prize won: its points are credited, and the points left shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        String won = String.valueOf(server.records("draw").get(0).get("giftKey"));
        int points = points();
        // The prize's name carries its points. For example, "20积分" leaves 90 + 20 = 110.
        assertEquals(90 + Integer.parseInt(won.replace("积分", "")), points);
        assertEquals("剩余积分:" + points, left.getText().toString());
        assertNotNull(TestSupport.findText(TestSupport.latestDialog(), "+" + won));

        // the day's chance used: refused
        TestSupport.click(lottery.findViewById(R.id.kaishi));
        TestSupport.waitFor("the no-chances notice", () -> TestSupport.findText(TestSupport.latestDialog(), "抽奖次数不足") != null);
        // The second tap is refused, so no draw is stored and the points stay as they were.
        assertEquals(1, server.records("draw").size());
        assertEquals(points, points());
    }

    @Test
    public void j117_manageMyStoreAndAddAListing() {
        Map<String, Object> auth = new HashMap<>();
        auth.put("uId", uId);
        // Store auth status "1" and a store record for this user give 我的 the merchant state it
        // reads on return.
        auth.put("status", "1");
        server.put("storeAuth", auth);
        Map<String, Object> store = new HashMap<>();
        store.put("uId", uId);
        store.put("name", "成都挖机二手行");
        store.put("phone", "13800004444");
        store.put("province", "四川省");
        store.put("city", "成都市");
        store.put("county", "双流区");
        store.put("address", "机场路8号");
        store.put("describes", "二手挖机买卖");
        store.put("stopShopPicturePoList", new java.util.ArrayList<>());
        server.put("store", store);
        Map<String, Object> sale = new HashMap<>();
        sale.put("uId", uId);
        sale.put("title", "出售卡特320");
        sale.put("status", "1");
        sale.put("price", "260000");
        sale.put("coverImage", "");
        sale.put("workTimeUint", "2018");
        sale.put("updateDate", "2020-05-01 08:30:00");
        server.put("sell", sale);

        // back to 我的: it reads the merchant state again
        TestSupport.click(main.findViewById(R.id.home));
        TestSupport.click(main.findViewById(R.id.me));
        TestSupport.waitFor("the merchant state", () -> "1".equals(SPStaticUtils.getString("shangjia_renzhengzt"))
                && SPStaticUtils.getBoolean("dianpuguanlitijiao", false));
        TestSupport.click(main.findViewById(R.id.my_dainpu));
        Intent intent = TestSupport.startedBy(main);
        assertEquals(MyDianPuGuanLiActivity.class.getName(), intent.getComponent().getClassName());
        MyDianPuGuanLiActivity shop = Robolectric.buildActivity(MyDianPuGuanLiActivity.class, intent).setup().get();
        TestSupport.waitFor("the store", () -> "成都挖机二手行".contentEquals(((TextView) shop.findViewById(R.id.name)).getText()));
        // The address is the province, city, county and street joined with no separator.
        assertEquals("四川省成都市双流区机场路8号", ((TextView) shop.findViewById(R.id.address)).getText().toString());

        // its sale listings
        ViewPager pager = shop.findViewById(R.id.viewpager);
        // The first pager page lists the store's sale listings.
        RecyclerView sales = MePostsTest.firstList(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView());
        TestSupport.waitFor("the store's sale", () -> sales.getAdapter().getItemCount() == 1);

        // 新增二手出售: the sale form for a new listing
        TestSupport.click(shop.findViewById(R.id.xinzengchushou));
        Intent add = TestSupport.startedBy(shop);
        assertEquals(ChushouPubActivity.class.getName(), add.getComponent().getClassName());
        // The add-listing intent carries sId "xxx", and the sale form must set up from that
        // intent.
        assertEquals("xxx", add.getStringExtra("sId"));
        Robolectric.buildActivity(ChushouPubActivity.class, add).setup();
    }
}
