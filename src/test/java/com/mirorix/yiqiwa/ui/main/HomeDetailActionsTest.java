/*
 * Robolectric tests of a listing detail's actions against a local ApiServer: revealing the phone
 * for points, sharing, collecting, feedback and the closed-deal question. rentOut publishes one
 * machine from another account through FormPosts. openRecommended logs in, waits for the home
 * feed's single recommended row, taps it and follows into ChuzuDetailsActivity until its phone
 * field is filled. Results are checked in the server's records and in the record map rentOut
 * returns. The tests poll that map's counters, so it has to be the live record the server updates.
 */
package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuFragment;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinMainActivity;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.Map;

/**
 * The actions of a listing's detail screen, reached from the home tab: the rent-out detail
 * (ChuzuDetailsActivity) of a recommended machine for J71-J74; the deal question (J75) is asked
 * by the rent-in detail only, reached through 租赁 ▸ 承租信息.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailActionsTest {
    private ApiServer server;
    /**
     * Set by loginFromMain; givePoints and the expected share link both need it, so it is only
     * valid after login.
     */
    private int uId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Lets queued main-looper work run while the server is still up, before it stops.
        idle();
        TestSupport.stopServer(server);
    }

    /** The app at its main screen, the user logged in through 我的 ▸ login (SMS code). */
    private MainActivity loginFromMain() {
        MainActivity main = TestSupport.loginFromMain(server, "13900007171");
        uId = SPStaticUtils.getInt("yqw_user_id");
        return main;
    }

    /** A machine for rent made through ChuzuPubActivity's call, by another user. */
    private Map<String, Object> rentOut() throws IOException {
        String id = FormPosts.as(server, "13811112222").rentOut("出租三一SY215", "挖掘机", "m1", "b1", "", "四川省", "成都市",
                "1200", "2019-05-01", "3000", 30.66, 104.07);
        // Returns the first stored rent-out record, which is this post because each test publishes
        // only one.
        return server.records("rentOut").get(0);
    }

    /** Home ▸ 为您推荐 ▸ the machine: its detail, loaded. */
    private ChuzuDetailsActivity openRecommended() {
        MainActivity main = loginFromMain();
        ListView feed = HomeJourney.home(main).getView().findViewById(R.id.lv_tuijian);
        // The feed must hold exactly one entry, the post made by rentOut, before it is tapped.
        waitFor("the recommended list", () -> feed.getAdapter() != null && feed.getAdapter().getCount() == 1);
        // The row view comes from the adapter's getView at position 0; position and id are both 0.
        feed.performItemClick(feed.getAdapter().getView(0, null, feed), 0, 0);
        ChuzuDetailsActivity detail = TestSupport.follow(main, ChuzuDetailsActivity.class);
        // The detail counts as loaded once its phone field has any text, masked or not.
        waitFor("the detail", () -> phone(detail).length() > 0);
        return detail;
    }

    private static String phone(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString();
    }

    /**
     * The most recent dialog's decor view, so tests can search its texts and buttons.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Sums the score records: type "1" subtracts, any other type adds. For example, a grant of 30
     * plus a type "1" record of 5 leaves 25. The score may be stored as a number or a string
     * because it goes through String.valueOf; a missing score parses "null" and throws
     * NumberFormatException.
     */
    private int pointsLeft() {
        int left = 0;
        for (Map<String, Object> s : server.records("score")) {
            int v = Integer.parseInt(String.valueOf(s.get("score")));
            left += "1".equals(s.get("type")) ? -v : v;
        }
        return left;
    }

    @Test
    public void j71_revealPhoneForPoints() throws IOException {
        Map<String, Object> post = rentOut();
        ChuzuDetailsActivity detail = openRecommended();
        // Before any payment, the number shows masked with its middle digits starred.
        assertEquals("138****2222", phone(detail));

        // the mistake the server checks: no points to pay with
        click(detail.findViewById(R.id.btn_contact));
        // With zero points the server refuses, a 积分不足 dialog appears, and the number stays masked.
        waitFor("the points notice", () -> TestSupport.findText(dialog(), "积分不足") != null);
        assertEquals("138****2222", phone(detail));

        TestSupport.givePoints(server, uId, 30);
        click(detail.findViewById(R.id.btn_contact));
        waitFor("the number", () -> "13811112222".equals(phone(detail)));
        // Only one charge of PHONE_COST is recorded for the reveal.
        assertEquals(30 - ApiServer.PHONE_COST, pointsLeft());
        // Confirming the dialog starts a dial intent for the revealed number.
        TestSupport.confirm();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13811112222", dial.getData().toString());
        // The post's viewCallAmount becomes "1" once the call is counted.
        waitFor("the call counted", () -> "1".equals(String.valueOf(post.get("viewCallAmount"))));

        // paid once: the detail shows the number from now on, and calling again costs nothing
        ChuzuDetailsActivity again = Robolectric.buildActivity(ChuzuDetailsActivity.class, detail.getIntent()).setup().get();
        waitFor("the number", () -> "13811112222".equals(phone(again)));
        assertEquals(30 - ApiServer.PHONE_COST, pointsLeft());
    }

    @Test
    public void j72_shareListing() throws IOException {
        Map<String, Object> post = rentOut();
        ChuzuDetailsActivity detail = openRecommended();
        // Clearing the log makes the first ShareAction entry this share's.
        ShadowLog.clear();
        click(detail.findViewById(R.id.tv_share));
        // the share sheet with the poster; the link goes to the share stand-in, which cancels
        click(dialog().findViewById(R.id.utils_share_link));
        idle();
        // The expected link is built from BASE_URL, the post's roId and the logged-in user's id.
        assertEquals("offered " + Constants.BASE_URL + "rentoutshare/new?productId=" + post.get("roId") + "&userId=" + uId,
                ShadowLog.getLogsForTag("ShareAction").get(0).msg);
        waitFor("the share counted", () -> "1".equals(String.valueOf(post.get("viewShareAmount"))));
        // the poster's number swap is undone
        assertEquals("138****2222", phone(detail));
    }

    @Test
    public void j73_collectAndUncollect() throws IOException {
        Map<String, Object> post = rentOut();
        ChuzuDetailsActivity detail = openRecommended();
        TextView collect = detail.findViewById(R.id.btn_addcolle);
        // The label is checked only after the collectStatus answer is in and idle has applied it;
        // checking earlier would read the label before that answer is shown.
        waitFor("the collect state", () -> server.lastRequest("collectStatus") != null);
        idle();
        assertEquals("收藏", collect.getText().toString());

        click(collect);
        waitFor("collected", () -> "已收藏".contentEquals(collect.getText()));
        // Collecting creates exactly one collect record: collectId is the post's roId and type is
        // "4".
        assertEquals(1, server.records("collect").size());
        assertEquals(String.valueOf(post.get("roId")), server.records("collect").get(0).get("collectId"));
        assertEquals("4", server.records("collect").get(0).get("type"));

        // opened again, the detail knows it is collected
        ChuzuDetailsActivity again = Robolectric.buildActivity(ChuzuDetailsActivity.class, detail.getIntent()).setup().get();
        TextView collectAgain = again.findViewById(R.id.btn_addcolle);
        waitFor("the collected state", () -> "已收藏".contentEquals(collectAgain.getText()));
        click(collectAgain);
        waitFor("uncollected", () -> "收藏".contentEquals(collectAgain.getText()));
        // Uncollecting from the reopened screen deletes the record outright, leaving none.
        assertTrue(server.records("collect").isEmpty());
    }

    @Test
    public void j74_feedbackAfterContact() throws IOException {
        Map<String, Object> post = rentOut();
        ChuzuDetailsActivity detail = openRecommended();
        // Points are granted first so that 立即联系 below can pay for the number.
        TestSupport.givePoints(server, uId, 30);
        // not contacted yet: the screen asks to contact first, and 立即联系 pays for the number
        click(detail.findViewById(R.id.xinxi_fankui));
        assertNotNull(TestSupport.findText(dialog(), "请立即联系后反馈信息"));
        TestSupport.clickText(dialog(), "立即联系");
        waitFor("the number", () -> "13811112222".equals(phone(detail)));
        ShadowDialog.getLatestDialog().dismiss();

        click(detail.findViewById(R.id.xinxi_fankui));
        // Waits until the screen has started an activity before following it into the feedback
        // form.
        waitFor("the feedback form", () -> shadowOf(detail).peekNextStartedActivity() != null);
        XinXiFanKuiActivity form = TestSupport.follow(detail, XinXiFanKuiActivity.class);
        // The form is given the post's type "4" and its roId, and the stored feedback below is
        // checked against that roId.
        assertEquals("4", form.getIntent().getStringExtra("productType"));
        assertEquals(String.valueOf(post.get("roId")), form.getIntent().getStringExtra("productId"));
        android.widget.LinearLayout types = form.findViewById(R.id.ll_types);
        // Picks the first feedback type before submitting.
        click(types.getChildAt(0));
        click(form.findViewById(R.id.btn_submit));
        waitFor("the feedback stored", () -> !server.records("feedback").isEmpty());
        assertEquals(String.valueOf(post.get("roId")), String.valueOf(server.records("feedback").get(0).get("productId")));
    }

    @Test
    public void j75_reportClosedDeal() throws IOException {
        FormPosts.as(server, "13812345678").rentIn("求租挖掘机20吨", "挖掘机", "四川省", "成都市", "25000", 30.66, 104.07);
        Map<String, Object> post = server.records("rentIn").get(0);
        MainActivity main = loginFromMain();
        TestSupport.givePoints(server, uId, 30);
        click(HomeJourney.home(main).getView().findViewById(R.id.menu2));
        ZulinMainActivity zulin = TestSupport.follow(main, ZulinMainActivity.class);
        Fragment tab = null;
        // Keeps the last ChengzuFragment among the fragments; if there is none, tab stays null and
        // the next line throws.
        for (Fragment f : zulin.getSupportFragmentManager().getFragments()) {
            tab = f instanceof ChengzuFragment ? f : tab;
        }
        RecyclerView list = tab.getView().findViewById(R.id.lv_chengzu);
        waitFor("the rent-in list", () -> list.getAdapter().getItemCount() == 1);
        click(TestSupport.row(list, 0).findViewById(R.id.rl_all));
        // the row starts the detail through ActivityUtils (the app's top activity)
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(zulin).getNextStartedActivity();
        }
        assertEquals(ChengzuDetailsActivity.class.getName(), next.getComponent().getClassName());
        ChengzuDetailsActivity detail = Robolectric.buildActivity(ChengzuDetailsActivity.class, next).setup().get();
        // A starred number means the rent-in detail has loaded.
        waitFor("the masked number", () -> phone(detail).contains("*"));

        click(detail.findViewById(R.id.btn_contact));
        waitFor("the number", () -> "13812345678".equals(phone(detail)));
        ShadowDialog.getLatestDialog().dismiss();
        // having called, leaving asks whether the deal was closed
        click(detail.findViewById(R.id.back));
        click(dialog().findViewById(R.id.sure));
        assertTrue(detail.isFinishing());
        waitFor("the deal stored", () -> !server.records("deal").isEmpty());
        Map<String, Object> deal = server.records("deal").get(0);
        // The deal record names the rent-in post by its riId and its title.
        assertEquals(String.valueOf(post.get("riId")), String.valueOf(deal.get("productId")));
        assertEquals("求租挖掘机20吨", String.valueOf(deal.get("productName")));
    }
}
