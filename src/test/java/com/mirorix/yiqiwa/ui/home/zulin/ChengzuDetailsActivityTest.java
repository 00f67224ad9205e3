/*
 * Robolectric tests of the rent-in request detail screen (ChengzuDetailsActivity) against a local
 * ApiServer. setUp logs in a viewer with 100 points, gives the server a machine-type entry and
 * posts a request as another user, keeping its id in riId. open() starts the screen with that id
 * and waits for the title. reveal() pays for the number and closes the dialog that appears. The
 * tests cover the shown fields, dialling the number, collecting and uncollecting, sending
 * feedback, and reporting a closed deal when leaving.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.FormPosts;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.HomeTestData;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChengzuDetailsActivityTest {
    private ApiServer server;
    /**
     * Id of the request posted in setUp; every test opens the screen with it and compares the
     * stored records against it.
     */
    private String riId;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // a number costs points: the user has them
        TestSupport.givePoints(server, HomeTestData.login(server, "13900001111"), 100);
        // a rent-in request made through ChengzuPubActivity's call, for a machine type of the catalogue
        server.put("machineType", HomeTestData.fields("mtId", "11", "name", "挖掘机"));
        riId = FormPosts.as(server, "13812345678").rentIn("求租挖掘机20吨", "挖掘机", "四川省", "成都市", "25000", 30.66, 104.07);
    }

    @After
    public void tearDown() {
        // Queued main-thread work is allowed to finish while the server is still up.
        idle();
        TestSupport.stopServer(server);
    }

    /** Started as ChengzuFragment / messages / collections start it: extra "productRoId". */
    private ChengzuDetailsActivity open() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChengzuDetailsActivity.class);
        intent.putExtra("productRoId", riId);
        ChengzuDetailsActivity activity = Robolectric.buildActivity(ChengzuDetailsActivity.class, intent).setup().get();
        // The fields fill only after the server answers, so a non-empty title means the detail has
        // arrived.
        waitFor("the rent-in detail", () -> activity.title.getText().length() > 0);
        return activity;
    }

    /** 立即联系 pays for the masked number and shows it. */
    private static void reveal(ChengzuDetailsActivity activity) {
        activity.findViewById(R.id.btn_contact).performClick();
        // Any * left in the text means the number is still masked.
        waitFor("the number", () -> !activity.tvPhone.getText().toString().contains("*"));
        // The dialog that shows the number is closed, so a later getLatestDialog call returns the
        // next dialog instead.
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void j27_rentInRequestDetail() {
        ChengzuDetailsActivity activity = open();
        assertEquals("求租挖掘机20吨", activity.title.getText().toString());
        assertEquals("挖掘机", activity.tvShebeileixing.getText().toString());
        // The tonnage and machine count are not among rentIn's arguments here.
        assertEquals("10吨以下", activity.tvShebeidunwei.getText().toString());
        assertEquals("1台", activity.tvShebeishuliang.getText().toString());
        // The price posted as "25000" is shown without a separator, with 元/月 added.
        assertEquals("25000元/月", activity.tvYuzujiage.getText().toString());
        assertEquals("四川省·成都市", activity.tvAddress.getText().toString());
        assertEquals("用户5678", activity.tvName.getText().toString());
        // what the form leaves out shows as unset; the server counted the view and names the machine type
        assertEquals("-", activity.dunweitype.getText().toString());
        assertEquals("-", activity.tvContent.getText().toString());
        // After one opening and no contact, the counters read 1 view and 0 contacts.
        assertEquals("查看1次|联系0次", activity.cklx.getText().toString());
        assertNotNull(TestSupport.findText(activity.findViewById(R.id.flowlayout), "挖掘机"));
    }

    @Test
    public void j71_revealAndCallPhone() {
        ChengzuDetailsActivity activity = open();
        // The steps of reveal are repeated here because the number dialog is inspected before it
        // is closed.
        activity.findViewById(R.id.btn_contact).performClick();
        waitFor("the number", () -> !activity.tvPhone.getText().toString().contains("*"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13812345678", text(dialog, R.id.utils_dialog_content));
        // Confirming the dialog starts a dial intent; ACTION_DIAL opens the dialer with the number
        // instead of placing the call.
        dialog.findViewById(R.id.utils_dialog_submit).performClick();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getData().toString());
        // the contact was recorded (fenxiangleiji flag 1)
        waitFor("the contact count", () -> "1".equals(String.valueOf(server.records("rentIn").get(0).get("viewShareAmount"))));
    }

    @Test
    public void j73_collectAndUncollect() {
        ChengzuDetailsActivity activity = open();
        // The collect state arrives through its own request; the test waits for that request and
        // then idles so the reply is applied.
        waitFor("the collect state", () -> server.lastRequest("collectStatus") != null);
        idle();
        assertEquals("收藏", activity.btnAddcolle.getText().toString());

        // The first press stores one collect record for riId, with type "3".
        activity.findViewById(R.id.btn_addcolle).performClick();
        waitFor("collected", () -> "已收藏".equals(activity.btnAddcolle.getText().toString()));
        assertEquals(1, server.records("collect").size());
        assertEquals(riId, String.valueOf(server.records("collect").get(0).get("collectId")));
        assertEquals("3", String.valueOf(server.records("collect").get(0).get("type")));

        // Idling lets the first reply settle before the second press, which must remove the record
        // again.
        idle();
        activity.findViewById(R.id.btn_addcolle).performClick();
        waitFor("uncollected", () -> "收藏".equals(activity.btnAddcolle.getText().toString()));
        assertEquals(0, server.records("collect").size());
    }

    @Test
    public void j74_feedbackAfterContact() {
        ChengzuDetailsActivity activity = open();
        reveal(activity);
        activity.findViewById(R.id.xinxi_fankui).performClick();
        // peek leaves the recorded intent in place; get then takes it, so only one started
        // activity is consumed.
        waitFor("the feedback form", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(XinXiFanKuiActivity.class.getName(), started.getComponent().getClassName());
        // The feedback form receives the product type "1" together with the request's id and
        // title.
        assertEquals("1", started.getStringExtra("productType"));
        assertEquals(riId, started.getStringExtra("productId"));
        assertEquals("求租挖掘机20吨", started.getStringExtra("title"));

        XinXiFanKuiActivity form = Robolectric.buildActivity(XinXiFanKuiActivity.class, started).setup().get();
        // the mistake the form checks: nothing ticked
        form.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("请选择反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("feedback").isEmpty());

        android.widget.LinearLayout types = form.findViewById(R.id.ll_types);
        // The first type row is expected to be 已成交.
        types.getChildAt(0).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        waitFor("the feedback stored", () -> !server.records("feedback").isEmpty());
        Map<String, Object> feedback = server.records("feedback").get(0);
        assertEquals(riId, String.valueOf(feedback.get("productId")));
        assertEquals("已成交", String.valueOf(feedback.get("informationTypeName")));
    }

    @Test
    public void j75_reportDealClosed() {
        ChengzuDetailsActivity activity = open();
        reveal(activity);
        // the number is shown in full, so leaving asks whether the deal was closed
        activity.findViewById(R.id.back).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.sure));
        // Confirming finishes the activity and stores a deal record with the request's id and
        // title.
        dialog.findViewById(R.id.sure).performClick();
        idle();
        assertTrue(activity.isFinishing());
        waitFor("the deal stored", () -> !server.records("deal").isEmpty());
        Map<String, Object> deal = server.records("deal").get(0);
        assertEquals(riId, String.valueOf(deal.get("productId")));
        assertEquals("求租挖掘机20吨", String.valueOf(deal.get("productName")));
    }
}
