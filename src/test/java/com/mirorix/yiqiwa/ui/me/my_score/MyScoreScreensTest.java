/*
 * Robolectric tests of the points screens against a local ApiServer. Each test starts with fresh
 * preferences and a logged-in user, whose id setUp keeps in uId. Points records are put straight
 * on the server, and leftScore sums them as a balance, so a test can check that sign-in, payment
 * or withdrawal changed the server by exactly the right amount. The tests cover the records list
 * and rules screen, daily sign-in, buying points with both payment methods left unpaid, saving a
 * bank card, and withdrawing the whole balance. The row helper lays a RecyclerView out so its rows
 * exist before they are read.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyScoreScreensTest {
    private static final String PHONE = "13900000021";
    private ApiServer server;
    private String uId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        uId = String.valueOf(TestSupport.login(server, PHONE));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /** The view of row {@code position} of the list, laid out at phone size. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The score is stored as a string, and leftScore parses it back. Type "1" marks spending and
     * any other type marks income.
     */
    private void points(int score, String title, String type) {
        Map<String, Object> rec = new HashMap<>();
        rec.put("uId", uId);
        rec.put("score", String.valueOf(score));
        rec.put("title", title);
        rec.put("type", type);
        rec.put("createDate", "2026-12-01 10:00:00");
        server.put("score", rec);
    }

    /**
     * Sums this user's records: type "1" subtracts and any other type adds. For 50 of type 2 and
     * 20 of type 1 it gives 50 - 20 = 30, the value j106 waits for on screen. A score that is not
     * numeric throws NumberFormatException.
     */
    private int leftScore() {
        int left = 0;
        for (Map<String, Object> s : server.records("score")) {
            if (uId.equals(String.valueOf(s.get("uId")))) {
                left += "1".equals(s.get("type")) ? -Integer.parseInt((String) s.get("score")) : Integer.parseInt((String) s.get("score"));
            }
        }
        return left;
    }

    @Test
    public void j106_myPointsRecordsAndRules() {
        points(50, "发布奖励", "2");
        points(20, "抽奖", "1");
        ActivityMyScoretwo screen = Robolectric.buildActivity(ActivityMyScoretwo.class).setup().get();
        // 30 is income 50 minus spending 20, while tv_allscore shows only the income, 50.
        waitFor("the points", () -> "30".equals(text(screen, R.id.tv_score_latest)));
        assertEquals("50", text(screen, R.id.tv_allscore));

        // 所有: both records, the income red "+", the spending "-".
        RecyclerView all = screen.findViewById(R.id.income_recycle);
        waitFor("the records", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        // Both records have the same creation time, yet the one put second is row 0, so the list
        // runs in reverse of put order.
        View first = row(all, 0);
        assertEquals("抽奖", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("-20", ((TextView) first.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("+50", ((TextView) row(all, 1).findViewById(R.id.tv_score)).getText().toString());

        TestSupport.click(screen.findViewById(R.id.tv_rules));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScoreRuleActivity.class.getName(), next.getComponent().getClassName());
        ScoreRuleActivity rules = Robolectric.buildActivity(ScoreRuleActivity.class, next).setup().get();
        assertTrue(text(rules, R.id.rule_text).contains("签到"));
    }

    @Test
    public void j107_signInForPoints() {
        ActivityMyScore screen = Robolectric.buildActivity(ActivityMyScore.class).setup().get();
        waitFor("the sign-in state", () -> "签到".equals(text(screen, R.id.txxt_qd)));
        // A new user has no points; one sign-in adds 5, both on screen and in the server's score
        // records.
        assertEquals("0", text(screen, R.id.tv_score_latest));

        TestSupport.click(screen.findViewById(R.id.lin1_qd));
        waitFor("the sign-in", () -> "已签到".equals(text(screen, R.id.txxt_qd)));
        assertEquals("5", text(screen, R.id.tv_score_latest));
        assertEquals(5, leftScore());

        // Signed in already: a second tap asks nothing of the server.
        TestSupport.click(screen.findViewById(R.id.lin1_qd));
        assertEquals("今日已签到", TestSupport.latestToast());
        // The balance is still 5, so the second tap added no record.
        assertEquals(5, leftScore());
    }

    @Test
    public void j108_buyPointsUnpaid() {
        points(40, "签到", "2");
        // The server lists the newest first.
        for (String[] option : new String[][]{{"50", "600"}, {"10", "100"}}) {
            Map<String, Object> rec = new HashMap<>();
            rec.put("dictKey", option[0]);
            rec.put("dictValue", option[1]);
            server.put("rechargeOption", rec);
        }
        ZHiFuActivity screen = Robolectric.buildActivity(ZHiFuActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.zhifujiner_recy);
        waitFor("the amounts", () -> grid.getAdapter().getItemCount() == 2);
        assertEquals("100", text(screen, R.id.tv_allscore));
        TestSupport.click(row(grid, 1));
        assertEquals("600", text(screen, R.id.tv_allscore));
        // For the chosen option, tv_score_latest shows the price, 50, and tv_allscore shows its
        // points, 600.
        assertEquals("50", text(screen, R.id.tv_score_latest));

        // WeChat Pay (checked first): an order of 50 yuan is made; WeChat never answers paid.
        TestSupport.click(screen.findViewById(R.id.btn_publish));
        waitFor("the WeChat order", () -> server.records("payment").size() == 1);
        assertEquals("50", server.records("payment").get(0).get("price"));

        // Alipay: the stand-in answers unpaid, the screen says so.
        TestSupport.click(screen.findViewById(R.id.zhifubao));
        assertTrue(((android.widget.CheckBox) screen.findViewById(R.id.cb_zfb)).isChecked());
        TestSupport.click(screen.findViewById(R.id.btn_publish));
        waitFor("the Alipay answer", () -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "支付失败") != null);
        // One payment record per attempt, both with paid "0". The balance stays at the 40 put at
        // the start, so an unpaid order grants no points.
        assertEquals(2, server.records("payment").size());
        for (Map<String, Object> pay : server.records("payment")) {
            assertEquals("0", pay.get("paid"));
        }
        assertEquals(40, leftScore());
    }

    @Test
    public void j110_saveMyBankCard() {
        MyBankActivity screen = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.cardnum)).setText("6222020200112233445");
        ((EditText) screen.findViewById(R.id.cardbank)).setText("工商银行");
        TestSupport.click(screen.findViewById(R.id.save));
        // The screen finishing marks that the save was answered; the card then sits on the first
        // user record, the one the login created.
        waitFor("the card saved", screen::isFinishing);
        Map<String, Object> user = server.records("user").get(0);
        assertEquals("6222020200112233445", user.get("cardNumber"));
        assertEquals("工商银行", user.get("cardBank"));
    }

    @Test
    public void j111_withdrawPoints() {
        points(80, "签到", "2");
        // The card is put straight on the user record so the withdrawal screen has one to send.
        server.records("user").get(0).put("cardNumber", "6222020200112233445");
        server.records("user").get(0).put("cardBank", "工商银行");
        // 我的积分 ▸ 提现
        ActivityMyScoretwo score = Robolectric.buildActivity(ActivityMyScoretwo.class).setup().get();
        TestSupport.click(score.findViewById(R.id.btn_withdraw));
        Intent next = shadowOf(score).getNextStartedActivity();
        assertEquals(ActivityScoreWithdraw.class.getName(), next.getComponent().getClassName());
        ActivityScoreWithdraw screen = Robolectric.buildActivity(ActivityScoreWithdraw.class, next).setup().get();
        TestSupport.click(screen.findViewById(R.id.help));
        waitFor("the withdrawal", () -> server.records("withdrawal").size() == 1);
        waitFor("the answer", () -> "积分提取申请成功，请等待管理员审核".equals(TestSupport.latestToast()));
        List<Map<String, Object>> out = server.records("withdrawal");
        // The whole balance of 80 is withdrawn with the stored card. leftScore drops to 0, so the
        // withdrawal must also change this user's score records by 80.
        assertEquals("80", out.get(0).get("score"));
        assertEquals("6222020200112233445", out.get(0).get("cardNumber"));
        assertEquals(0, leftScore());
        assertNotNull(out.get(0).get("createDate"));
    }
}
