/*
 * Tests the operator recruitment form: a plain publish, and a draft kept on back that must still
 * carry the detailed address picked on the map. setUp clears preferences, starts the in-process
 * ApiServer, logs in and seeds one tool type; tearDown stops the server and clears the
 * device-location properties the second test sets. The second test uses
 * PublishFormsTest.pickAddress to drive the map screen and hand its result back to the form, then
 * reopens the form from the same intent to restore the draft.
 */
package com.mirorix.yiqiwa.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.DeviceLocation;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JiZhuZhaoPinPubActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.login(server, "13800138050");
        Map<String, Object> tool = new HashMap<>();
        tool.put("mtId", "11");
        tool.put("name", "20吨挖机");
        tool.put("mtType", "1");
        // This single seeded type is the one tool tag both tests wait for, and its id "11" is what
        // the form sends as mtIds.
        server.put("machineType", tool);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        // System properties outlive the test, so the location set in the second test is removed
        // here to keep it from reaching later tests.
        System.clearProperty(DeviceLocation.LAT);
        System.clearProperty(DeviceLocation.LNG);
    }

    @Test
    public void j50_publishRecruitment() {
        // The operators screen and the publish menu open the form with jrId "xxx".
        Intent intent = new Intent().putExtra("jrId", "xxx");
        JiZhuZhaoPinPubActivity activity = Robolectric.buildActivity(JiZhuZhaoPinPubActivity.class, intent).setup().get();
        TagFlowLayout tools = activity.findViewById(R.id.flowlayout2);
        TestSupport.waitFor("the tools of the machine type", () -> tools.getChildCount() == 1);
        // The phone field is filled in from the login, not typed.
        assertEquals("13800138050", ((EditText) activity.findViewById(R.id.jizhu_publish_phone)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_title)).setText("招聘挖机师傅");
        TestSupport.click(activity.findViewById(R.id.edt_address));
        // The address dialog is confirmed with its preset choice; only a non-empty result is
        // required.
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        assertEquals(false, ((TextView) activity.findViewById(R.id.edt_address)).getText().toString().isEmpty());
        // Two machines wanted.
        TestSupport.click(activity.findViewById(R.id.btn_up));
        ((EditText) activity.findViewById(R.id.et_tsyq)).setText("包吃住");

        // Nothing here picks the job type, so "长期" below is the form's value when it is left
        // untouched.
        TestSupport.click(activity.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the post stored", () -> server.records("jobRecruit").size() == 1);
        Map<String, Object> stored = server.records("jobRecruit").get(0);
        assertEquals("招聘挖机师傅", stored.get("title"));
        assertEquals("长期", stored.get("jobType"));
        assertEquals("11", stored.get("mtIds"));
        // One press of btn_up takes the count to 2, which the server stores as drivingAge.
        assertEquals("2", stored.get("drivingAge"));
        assertEquals("包吃住", stored.get("describes"));
        assertEquals("13800138050", stored.get("phone"));
        TestSupport.waitFor("the notice", () -> TestSupport.findText(TestSupport.latestDialog(), "发布成功") != null);
    }

    @Test
    public void j50_keptDraftKeepsTheDetailedAddress() {
        // the map opens at the device's position
        System.setProperty(DeviceLocation.LAT, "30.57");
        // These properties give DeviceLocation the position the map opens at; tearDown clears them
        // again.
        System.setProperty(DeviceLocation.LNG, "104.06");
        Intent intent = new Intent().putExtra("jrId", "xxx");
        JiZhuZhaoPinPubActivity activity = Robolectric.buildActivity(JiZhuZhaoPinPubActivity.class, intent).setup().get();
        TestSupport.waitFor("the tools of the machine type", () -> ((TagFlowLayout) activity.findViewById(R.id.flowlayout2)).getChildCount() == 1);
        ((EditText) activity.findViewById(R.id.et_title)).setText("招聘挖机师傅");
        TestSupport.click(activity.findViewById(R.id.edt_address));
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        // Picks the detailed address through the map screen; the assertions at the end check that
        // the draft keeps it.
        PublishFormsTest.pickAddress(activity, activity.findViewById(R.id.xiangxi_address), "车城大道8号");
        // Back is sent as a key event to the activity instead of a tap on a view; "保留" in the
        // dialog that follows keeps the draft.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.clickText(TestSupport.latestDialog(), "保留");

        // the draft reopened and published without opening the map again
        JiZhuZhaoPinPubActivity again = Robolectric.buildActivity(JiZhuZhaoPinPubActivity.class, intent).setup().get();
        // Reopening with the same jrId "xxx" intent restores the kept draft, which is detected by
        // its title.
        TestSupport.waitFor("the draft", () -> "招聘挖机师傅".equals(((EditText) again.findViewById(R.id.et_title)).getText().toString()));
        TestSupport.click(again.findViewById(R.id.btn_publish));
        TestSupport.waitFor("the post stored", () -> server.records("jobRecruit").size() == 1);
        // The address and latitude come only from the draft, since the map screen is not opened
        // again before publishing.
        assertEquals("车城大道8号", server.records("jobRecruit").get(0).get("address"));
        assertNotNull(server.records("jobRecruit").get(0).get("latitude"));
    }
}
