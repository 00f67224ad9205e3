/*
 * Checks the points mall flow with data seeded straight into the test server: a 500-point balance
 * and one 200-point article. The flow goes from the mall list to the article detail, where two
 * units and a typed address are exchanged for 400 points, and the mall shown again reflects the
 * 100 left. It ends with the return form's character counter and its submit behaviour.
 */
package com.mirorix.yiqiwa.ui.me.shopp;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared both before and after, so the login kept in preferences does not leak into or
        // out of this test.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no row views until it is measured and laid out; a fixed 1080 by
        // 4000 size makes the first rows exist, and a position past what fits would give a null
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void j114_pointsMallAndReturnRequest() throws Exception {
        // login returns the user id, which the seeded points record needs as a string uId.
        String uId = String.valueOf(TestSupport.login(server, "13900000061"));
        Map<String, Object> points = new HashMap<>();
        points.put("uId", uId);
        points.put("score", "500");
        points.put("type", "2");
        points.put("title", "签到");
        // Seeding the balance as a server record means the mall's 我的积分 text comes from a real
        // request, not from local state.
        server.put("score", points);
        Map<String, Object> goods = new HashMap<>();
        goods.put("title", "挖掘机模型");
        goods.put("description", "1:50合金模型");
        goods.put("score", 200);
        goods.put("originalPrice", "98");
        goods.put("stock", 5);
        // put returns the stored record with its generated sgId, which the tap on the row must
        // pass on as an extra.
        String sgId = (String) server.put("goods", goods).get("sgId");

        // Me ▸ 积分商城
        ShoppActivity mall = Robolectric.buildActivity(ShoppActivity.class).setup().get();
        RecyclerView list = mall.findViewById(R.id.shopp_recycle);
        // Both waits are needed because the article list and the balance arrive as separate
        // responses.
        waitFor("the articles", () -> list.getAdapter().getItemCount() == 1);
        waitFor("my points", () -> "我的积分 500".equals(text(mall, R.id.my_score)));
        View first = row(list, 0);
        assertEquals("200积分", ((TextView) first.findViewById(R.id.item_shopp_score)).getText().toString());
        TestSupport.click(first);
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(sgId, next.getStringExtra("sgId"));

        ShoppDetailsActivity detail = Robolectric.buildActivity(ShoppDetailsActivity.class, next).setup().get();
        waitFor("the article", () -> "200积分".equals(text(detail, R.id.tv_jifen)));
        assertEquals("原价98元", text(detail, R.id.yuanjia));
        // One tap of btn_up raises the count from 1 to 2, and the price follows as count times
        // score: 2 × 200 = 400.
        TestSupport.click(detail.findViewById(R.id.btn_up));
        assertEquals("2", text(detail, R.id.tv_shebeinub));
        assertEquals("400积分", text(detail, R.id.tv_jifen));
        TestSupport.click(detail.findViewById(R.id.rladdress));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The address dialog's custom view is a bare EditText, so the shadow's view can be cast
        // and typed into.
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("四川省成都市人民南路1号 张三 13900000061");
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("四川省成都市人民南路1号 张三 13900000061", text(detail, R.id.address));
        TestSupport.click(detail.findViewById(R.id.goumai));
        waitFor("the exchange", detail::isFinishing);
        Map<String, Object> exchange = server.records("exchange").get(0);
        assertEquals("2", exchange.get("number"));
        // The exchange stores number and score as strings, "2" and "400", matching the detail's
        // displayed values.
        assertEquals("400", exchange.get("score"));
        assertEquals("四川省成都市人民南路1号 张三 13900000061", exchange.get("address"));

        // Back in the mall the points are 100 now.
        ShoppActivity again = Robolectric.buildActivity(ShoppActivity.class).setup().get();
        // A new mall instance reloads the balance: 500 − 400 = 100.
        waitFor("my points after", () -> "我的积分 100".equals(text(again, R.id.my_score)));

        // A return request: the form counts the characters of the reason.
        TuiHuoActivity tuiHuo = Robolectric.buildActivity(TuiHuoActivity.class).setup().get();
        ((EditText) tuiHuo.findViewById(R.id.gongsi_name)).setText("顺丰速运");
        ((EditText) tuiHuo.findViewById(R.id.et_kuaididan)).setText("SF1234567890");
        ((EditText) tuiHuo.findViewById(R.id.et_content)).setText("模型有划痕");
        // "模型有划痕" has five characters, so the counter reads 5 out of the 200 allowed.
        assertEquals("5/200", text(tuiHuo, R.id.tv_number));
        TestSupport.click(tuiHuo.findViewById(R.id.tijiao));
        // After 提交 the return form stays open.
        assertTrue(!tuiHuo.isFinishing());
    }
}
