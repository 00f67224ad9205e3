/*
 * Robolectric test of the profile editor in its two modes: editing the user's own profile from the
 * Me tab, and adding a freight contact from the cargo form. setUp starts a local ApiServer, serves
 * pictures from a temporary folder for uploads, logs in, and keeps the server's record for that
 * user. After saving, the test reads that record to see what the editor sent. tearDown stops the
 * picture source before the server.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.me.mypublished.HuoFangXGActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModificationUserDataActivityTest {

    /**
     * Gives each test a fresh directory, which JUnit deletes afterwards; usePictures serves images
     * from it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    /**
     * The server's user record for the logged-in phone, found in setUp. The assertions read it
     * after each save.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        TestSupport.usePictures(server, folder.getRoot(), 1);
        int uId = TestSupport.login(server, "13800138089");
        for (Map<String, Object> u : server.records("user")) {
            // Both sides are turned into strings so the match does not depend on whether the
            // record holds the id as a number or as text.
            if (String.valueOf(uId).equals(String.valueOf(u.get("uId")))) {
                user = u;
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.stopPictures();
        TestSupport.stopServer(server);
    }

    @Test
    public void j89_editProfileAndCargoContact() throws Exception {
        // Me ▸ 编辑资料, once the profile is in, opens the editor with yemain "1": the own profile.
        MainActivity main = TestSupport.meTab();
        TestSupport.click(main.findViewById(R.id.rl_editprofil));
        ModificationUserDataActivity activity = TestSupport.follow(main, ModificationUserDataActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.linehuoyun).getVisibility());
        // a new user has no birthday yet
        assertEquals("", ((TextView) activity.findViewById(R.id.user_birth)).getText().toString());
        EditText nick = activity.findViewById(R.id.edt_user_name);
        assertEquals(SPStaticUtils.getString("user_nick_name"), nick.getText().toString());
        nick.setText("挖机老张");
        TestSupport.click(activity.findViewById(R.id.set_user_image));
        // Tapping the avatar uploads one picture, and the test waits for that single upload before
        // going on.
        TestSupport.waitForUploads(server, 1);
        TestSupport.click(activity.findViewById(R.id.line_user_birth));
        // The date picker is accepted with its default value. The date is then read back from the
        // screen, so any default passes as long as one is shown.
        TestSupport.clickText(TestSupport.latestDialog(), "完成");
        String birthday = ((TextView) activity.findViewById(R.id.user_birth)).getText().toString();
        assertFalse(birthday.isEmpty());
        TestSupport.click(activity.findViewById(R.id.line_user_address));
        TestSupport.clickText(TestSupport.latestDialog(), "确定");
        // The region picker's default is confirmed. The saved record must give the same text when
        // province, city and county are joined with no separator.
        String region = ((TextView) activity.findViewById(R.id.user_address)).getText().toString();

        TestSupport.click(activity.findViewById(R.id.modification_user_data_finish));
        TestSupport.waitFor("the profile saved", () -> "挖机老张".equals(user.get("nickName")) && activity.isFinishing());
        assertEquals(birthday, user.get("birthday"));
        assertEquals("13800138089", user.get("contactPhone"));
        assertEquals(region, user.get("province") + "" + user.get("city") + user.get("county"));
        // The portrait field must name an object the server actually received.
        assertNotNull(server.object(String.valueOf(user.get("portrait"))));
        assertEquals("挖机老张", SPStaticUtils.getString("user_nick_name"));
        assertEquals(birthday, SPStaticUtils.getString("user_birthday"));

        // The cargo form opens the editor with yemain "2" to add a freight contact, which it then offers.
        user.put("trailerCompany", "1");
        HuoFangXGActivity cargo = Robolectric.buildActivity(HuoFangXGActivity.class, new Intent()).setup().get();
        TestSupport.waitFor("the account check", () -> "1".equals(SPStaticUtils.getString("tuoceh_renzhengzt")));
        TestSupport.click(cargo.findViewById(R.id.add_gly));
        Intent started = shadowOf(cargo).getNextStartedActivity();
        ModificationUserDataActivity contact = Robolectric.buildActivity(ModificationUserDataActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, contact.findViewById(R.id.linehuoyun).getVisibility());
        ((EditText) contact.findViewById(R.id.edt_user_huoyunguanli)).setText("调度小刘");
        ((EditText) contact.findViewById(R.id.edt_user_guanliyuanphone)).setText("13700137000");
        // There is no wait here: the contact appears on the cargo form straight after the editor's
        // finish button, and the phone is kept under GLY_PHONE.
        TestSupport.click(contact.findViewById(R.id.modification_user_data_finish));
        TextView offered = cargo.findViewById(R.id.test4);
        assertEquals("调度小刘 13700137000", offered.getText().toString());
        assertEquals(View.VISIBLE, offered.getVisibility());
        assertEquals("13700137000", SPStaticUtils.getString("GLY_PHONE"));
    }
}
