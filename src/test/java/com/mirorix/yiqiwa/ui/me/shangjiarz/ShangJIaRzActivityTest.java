/*
 * Drives merchant certification end to end against an in-process ApiServer. A fresh user first
 * applies as an individual from the Me tab. While the application awaits review, the Me entry only
 * shows a notice. Reopening the form brings back the stored application, and the user resends it
 * as a company, which updates the same stored record and leads on to the store form. Each step
 * waits for the server's answer before checking the screen, so the steps must run in the order
 * written.
 */
package com.mirorix.yiqiwa.ui.me.shangjiarz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Robolectric runs the activities, popups and toasts on the JVM, so the test reads views and
 * started intents directly instead of driving a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ShangJIaRzActivityTest {

    /**
     * Gives each test its own directory, which setUp passes to usePictures as the root for the
     * picture files the album picks return.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started fresh in setUp and stopped in tearDown, so stored records and uploads never carry
     * over between tests.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Shared preferences hold the login and the certification status; clearing them first
        // keeps another test's state from changing which entry text and form appear.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.usePictures(server, folder.getRoot(), 1);
        // Logging in before any activity starts means every request below is made as this phone's
        // user.
        TestSupport.login(server, "13800138115");
    }

    @After
    public void tearDown() throws Exception {
        // The picture source is stopped before the server it uploads to.
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    /** Taps an image view, then 从相册选择 (or 上传照片) in the sheet it opens. */
    private void pick(ShangJIaRzActivity activity, int image, int album) {
        // The sheet is read right after this tap because getLatestPopupWindow returns only the
        // most recently shown popup.
        TestSupport.click(activity.findViewById(image));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(sheet.getContentView().findViewById(album));
    }

    private ShangJIaRzActivity open(Intent intent) {
        // Me ▸ 商家, the sale forms' 申请入驻 and the home banner open it without extras.
        ShangJIaRzActivity activity = Robolectric.buildActivity(ShangJIaRzActivity.class, intent).setup().get();
        // Returning before the earlier-submission lookup has been made would let the checks race
        // with the form being filled from the server; idle then runs whatever the response posted
        // to the main looper.
        TestSupport.waitFor("the earlier submission looked up", () -> server.lastRequest("essjrenzhengfx") != null);
        TestSupport.idle();
        return activity;
    }

    @Test
    public void j115_individualThenCompanyCertification() throws Exception {
        // 我的 ▸ 二手商家入驻 (a new user's state) opens the form.
        MainActivity main = TestSupport.meTab();
        TextView merchant = main.findViewById(R.id.my_shangjia);
        assertEquals("二手商家入驻", merchant.getText().toString());
        TestSupport.click(merchant);
        // startedBy gives the intent MainActivity launched, so the form opens exactly as the tap
        // opened it.
        ShangJIaRzActivity activity = open(TestSupport.startedBy(main));
        // The company form is shown first; 个体户商家 switches to the individual form.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qiyehuozhu).getVisibility());
        // huozhu1 toggles between the two forms: here company becomes individual, and later on the
        // reopened form it switches back to company.
        TestSupport.click(activity.findViewById(R.id.huozhu1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gerenhuozhu).getVisibility());
        ((EditText) activity.findViewById(R.id.gr_et_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.gr_et_idcard)).setText("510100199001011234");
        ((EditText) activity.findViewById(R.id.gr_et_xydm)).setText("92510100MA6C000001");
        pick(activity, R.id.gr_img_idcard, R.id.tv_album);
        pick(activity, R.id.gr_img_idcardfm, R.id.tv_album);
        pick(activity, R.id.img_gryyzz, R.id.tv_album1);
        // Three pictures were picked, so the server must hold three uploads before publish has
        // every URL to send.
        TestSupport.waitForUploads(server, 3);
        TestSupport.publishWhenReady(activity.findViewById(R.id.btn_publish), server, "essjgrrenzheng");
        // Both conditions are needed: a stored record alone does not show the form reacted, and
        // finishing alone does not show the record arrived.
        TestSupport.waitFor("the application stored", () -> server.records("storeAuth").size() == 1 && activity.isFinishing());
        Map<String, Object> application = server.records("storeAuth").get(0);
        // "0" marks the individual application; the company resend below turns the same field into
        // "1".
        assertEquals("0", application.get("individualsAndBusiness"));
        assertEquals("李四", application.get("userName"));
        assertEquals("510100199001011234", application.get("identityId"));
        assertEquals("92510100MA6C000001", application.get("creditCode"));
        // Each stored URL must resolve to an uploaded object, which proves the record points at
        // pictures that really reached the server.
        assertNotNull(server.object(String.valueOf(application.get("identityUrlA"))));
        assertNotNull(server.object(String.valueOf(application.get("identityUrlB"))));
        assertNotNull(server.object(String.valueOf(application.get("companyUrl"))));
        // The status "2" kept in preferences is what the relaunched Me tab reads to show 审核中
        // instead of the apply entry.
        assertEquals("2", SPStaticUtils.getString("shangjia_renzhengzt"));
        assertEquals("上传成功，待审核", TestSupport.latestToast());

        // The app started again, 我的 ▸ 商家: the application awaits review, so a notice instead of the form.
        MainActivity relaunched = TestSupport.meTab();
        assertEquals("审核中", ((TextView) relaunched.findViewById(R.id.my_shangjia)).getText().toString());
        TestSupport.click(relaunched.findViewById(R.id.my_shangjia));
        assertEquals("二手商家身份审核中，请耐心等待，谢谢！", TestSupport.latestToast());
        // No activity is started, so during review the notice is the only response to the tap.
        assertNull(shadowOf(relaunched).getNextStartedActivity());

        // Opened again (a sale form's 申请入驻) it shows the individual application; the user applies as a company instead.
        ShangJIaRzActivity again = open(new Intent());
        EditText name = again.findViewById(R.id.gr_et_name);
        // The individual name is filled in only after the lookup's response reaches the form,
        // hence the wait rather than a direct read.
        TestSupport.waitFor("the restored application", () -> "李四".contentEquals(name.getText()));
        TestSupport.click(again.findViewById(R.id.huozhu1));
        assertEquals("公司商家", ((TextView) again.findViewById(R.id.huozhu)).getText().toString());
        ((EditText) again.findViewById(R.id.qy_et_name)).setText("王五");
        ((EditText) again.findViewById(R.id.qy_et_phone)).setText("510100198505054321");
        ((EditText) again.findViewById(R.id.qy_et_xydm)).setText("91510100MA6C000002");
        // A new licence over the restored one: while its upload is held up at the server, publish
        // refuses rather than send the old picture.
        synchronized (server) {
            pick(again, R.id.img_yyzz, R.id.tv_album1);
            TestSupport.click(again.findViewById(R.id.btn_publish));
            assertEquals("请上传营业执照原件", TestSupport.latestToast());
        }
        // The count is cumulative: three earlier uploads plus the new licence make four.
        TestSupport.waitForUploads(server, 4);
        TestSupport.click(again.findViewById(R.id.btn_publish));
        // The test keeps reading the map taken from the first storeAuth record, so it expects the
        // company resend to update that record in place rather than add a second one.
        TestSupport.waitFor("the company application", () -> "1".equals(String.valueOf(application.get("individualsAndBusiness"))));
        assertEquals("王五", application.get("companyName"));
        assertEquals("91510100MA6C000002", application.get("creditCode"));
        assertEquals("510100198505054321", application.get("identityId"));
        // A company goes on to its store profile.
        TestSupport.waitFor("the store form", () -> shadowOf(again).peekNextStartedActivity() != null);
        // Only the company path starts DianpubianjiActivity; the individual publish above just
        // finished.
        assertEquals(DianpubianjiActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Opened once more it shows the company application.
        ShangJIaRzActivity third = open(new Intent());
        EditText company = third.findViewById(R.id.qy_et_name);
        TestSupport.waitFor("the restored company", () -> "王五".contentEquals(company.getText()));
        // The identity number comes back in qy_et_phone, matching where it was typed.
        assertEquals("510100198505054321", ((EditText) third.findViewById(R.id.qy_et_phone)).getText().toString());
        // the credit code too, so sending the form again keeps it
        assertEquals("91510100MA6C000002", ((EditText) third.findViewById(R.id.qy_et_xydm)).getText().toString());
    }
}
