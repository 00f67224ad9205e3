/*
 * Covers the machine-for-sale form: the merchant-certification prompt, a full publish, and
 * reopening a draft saved after the default machine type was deselected. setUp clears preferences,
 * starts the in-process ApiServer, places one picture, logs in and seeds one tool under mtType
 * "1"; tearDown stops the pictures and the server. The brand and model reach the form over
 * EventBus without their screens being opened, and the factory-date and address dialogs are
 * confirmed with their preset choices. The stored "sell" record is then compared field by field
 * with what was entered.
 */
package com.mirorix.yiqiwa.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.model.entity.PinPaiEventBean;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChushouPubActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.usePictures(server, folder.getRoot(), 1);
        TestSupport.login(server, "13800138037");
        Map<String, Object> tool = new HashMap<>();
        tool.put("mtId", "21");
        tool.put("name", "破碎锤");
        tool.put("mtType", "1");
        // This is the only tool on the server, so the form's default machine type shows exactly
        // one tool tag, and its id "21" is what mtIds carries.
        server.put("machineType", tool);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    @Test
    public void j37_publishMachineForSale() throws Exception {
        // SellMainActivity (tab 出售) and the publish menu open the form with sId "xxx".
        ChushouPubActivity activity = Robolectric.buildActivity(ChushouPubActivity.class,
                new Intent().putExtra("sId", "xxx")).setup().get();

        // Not a certified merchant: the form suggests applying; 申请入驻 opens the certification screen.
        TestSupport.waitFor("the merchant dialog", () -> TestSupport.latestDialog() != null
                && TestSupport.findText(TestSupport.latestDialog(), "申请入驻") != null);
        // The wait above checks both that a dialog exists and that it holds the button, because
        // the dialog appears only after the form's asynchronous checks.
        TestSupport.clickText(TestSupport.latestDialog(), "申请入驻");
        assertEquals(ShangJIaRzActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Choosing to apply leaves "0" under the chushouruzhu preference key.
        assertEquals("0", SPStaticUtils.getString("chushouruzhu"));

        // Back on the form: the tools of the default machine type are loaded, the first one chosen.
        TagFlowLayout tools = activity.findViewById(R.id.flowlayout2);
        // The form stays open behind the certification screen, so the tool list is still loaded
        // into it.
        TestSupport.waitFor("the tools", () -> tools.getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.et_title)).setText("转让卡特320D");
        ((EditText) activity.findViewById(R.id.et_price)).setText("35");
        ((EditText) activity.findViewById(R.id.et_shijianbiao)).setText("6000");
        ((EditText) activity.findViewById(R.id.et_fadongjihao)).setText("C6.4-001");
        // The brand and model screens answer with a PinPaiEventBean.
        EventBus.getDefault().post(new PinPaiEventBean("7", "卡特彼勒", "71", "320D"));
        // idle() runs the main looper so the event subscriber has updated the brand label before
        // it is read.
        TestSupport.idle();
        // The brand and model names are shown joined by two spaces.
        assertEquals("卡特彼勒  320D", ((TextView) activity.findViewById(R.id.tv_pinpaitype)).getText().toString());
        TestSupport.click(activity.findViewById(R.id.rl_entertime));
        // The date dialog is confirmed unchanged; the test only requires some date, then expects
        // the same text to be sent as factoryDate.
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        String factoryDate = ((TextView) activity.findViewById(R.id.tv_entertime)).getText().toString();
        assertFalse(factoryDate.isEmpty());
        TestSupport.click(activity.findViewById(R.id.rl_tv_adress));
        // The address dialog is confirmed with its preset choice; the address fields are not
        // asserted in this test.
        TestSupport.clickText(TestSupport.latestDialog(), "确定");

        RecyclerView pictures = activity.findViewById(R.id.img_spzt);
        TestSupport.click(pictures.findViewHolderForAdapterPosition(0).itemView);
        // Publishing waits until one upload has reached the server, so img0 below names an object
        // that already exists.
        TestSupport.waitForUploads(server, 1);
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "sellAdd");
        TestSupport.waitFor("the listing stored", () -> server.records("sell").size() == 1);
        Map<String, Object> sell = server.records("sell").get(0);
        assertEquals("转让卡特320D", sell.get("title"));
        // The seller kind and machinery type are not entered by the test; they are the values the
        // form sends when these are left untouched.
        assertEquals("个人", sell.get("rentFrom"));
        assertEquals("履带式挖掘机", sell.get("machineryType"));
        // mtIds carries the id of the one tool the form chose by default.
        assertEquals("21", sell.get("mtIds"));
        assertEquals("7", sell.get("mbId"));
        assertEquals("71", sell.get("mbmId"));
        assertEquals("35", sell.get("price"));
        assertEquals("6000", sell.get("workTime"));
        assertEquals(factoryDate, sell.get("factoryDate"));
        assertEquals("C6.4-001", sell.get("enginCode"));
        assertEquals("13800138037", sell.get("contactPhone"));
        assertNotNull(server.object(String.valueOf(sell.get("img0"))));
        // The success notice is shown as a dialog after the record is stored.
        TestSupport.waitFor("the notice", () -> TestSupport.findText(TestSupport.latestDialog(), "发布成功") != null);
    }
    /**
     * Checks that a draft saved after the only machine type was deselected can be reopened without
     * the form closing itself.
     */
    @Test
    public void j37_draftWithTypeDeselectedReopens() throws Exception {
        ChushouPubActivity activity = Robolectric.buildActivity(ChushouPubActivity.class,
                new Intent().putExtra("sId", "xxx")).setup().get();
        TagFlowLayout tools = activity.findViewById(R.id.flowlayout2);
        TestSupport.waitFor("the tools", () -> tools.getChildCount() == 1);
        // Tapping the chosen machine type deselects it; back keeps the draft.
        TestSupport.click(((TagFlowLayout) activity.findViewById(R.id.flowlayout4)).getChildAt(0));
        TestSupport.click(activity.findViewById(R.id.tv_back));
        // The dialog's submit button keeps the draft on leaving.
        TestSupport.click(TestSupport.latestDialog().findViewById(R.id.utils_dialog_submit));
        ChushouPubActivity again = Robolectric.buildActivity(ChushouPubActivity.class,
                new Intent().putExtra("sId", "xxx")).setup().get();
        TestSupport.idle();
        // After idle(), the reopened form is still running, so restoring a draft with no machine
        // type does not finish it.
        assertFalse(again.isFinishing());
    }
}
