/*
 * Drives the Me tab of MainActivity under Robolectric against an ApiServer started for each test.
 * Tests seed server records for one phone number, launch MainActivity, switch tabs through meTab
 * and wait for the fragment to show the data. The logout test also walks the settings screen's
 * confirm dialog, then checks the stored preferences and the server's session. Preferences are
 * cleared around each test so no login carries over between them.
 */
package com.mirorix.yiqiwa.ui.main;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.SettingActivity;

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
public class MeFragmentTest {
    private static final String PHONE = "13900000104";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared before startServer so a login stored by an earlier test cannot make the app look
        // signed in.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        // The guide pages of the tabs were seen on an earlier run.
        SPStaticUtils.put("zuihouyiye", true);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    private Map<String, Object> user() {
        // Returns the live stored record for PHONE, so puts on it change what the app later loads;
        // throws AssertionError if login has not created it.
        for (Map<String, Object> u : server.records("user")) {
            if (PHONE.equals(u.get("loginPhone"))) {
                return u;
            }
        }
        throw new AssertionError("no user " + PHONE);
    }

    /** MainActivity as the launcher starts it, switched to the Me tab. */
    private MeFragment meTab(MainActivity main) {
        // Drops activities started during launch, so getNextStartedActivity later sees only the
        // ones started from the Me tab.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.me));
        // The Me tab's fragment is looked up by the tag "3".
        MeFragment me = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        assertTrue(me.isVisible());
        return me;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void j88_profileSummary() throws Exception {
        // Login comes first because user() needs the record it leaves on the server.
        int uId = TestSupport.login(server, PHONE);
        user().put("nickName", "老王");
        user().put("recommendId", "88");
        user().put("recommendName", "老李");
        Map<String, Object> points = new HashMap<>();
        points.put("uId", String.valueOf(uId));
        points.put("score", "120");
        points.put("type", "2");
        server.put("score", points);
        Map<String, Object> trailer = new HashMap<>();
        trailer.put("uId", String.valueOf(uId));
        trailer.put("status", "1");
        server.put("trailerAuth", trailer);
        // Three news records with hadRead "0" give the expected unread count of 3.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> news = new HashMap<>();
            news.put("uId", String.valueOf(uId));
            news.put("hadRead", "0");
            server.put("news", news);
        }

        // Everything is seeded before the activity is built, so its first load of the tab sees it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main).getView();
        waitFor("the profile", () -> "老王".equals(text(me, R.id.name_tv)));
        assertEquals(PHONE, text(me, R.id.tv_phone));
        assertEquals("120", text(me, R.id.tv_jifen));
        // Note the two spaces after the colon; the inviter line joins recommendId 88 and
        // recommendName 老李 as "88(老李)".
        assertEquals("会员ID:  " + uId, text(me, R.id.tv_huiyuan));
        assertEquals("邀请人ID: 88(老李)", text(me, R.id.tv_yaoqingren));
        assertEquals("货主已认证", text(me, R.id.my_tuoche));
        // The unread count is waited for on its own, as it may arrive after the name.
        waitFor("the unread count", () -> "3".equals(text(me, R.id.xiaoxinum)));
        assertEquals(View.VISIBLE, me.findViewById(R.id.xiaoxinum).getVisibility());
    }

    @Test
    public void j87_logout() throws Exception {
        TestSupport.login(server, PHONE);
        // Read before logout, to compare with the token the logout request carries.
        String token = SPStaticUtils.getString("sp_user_token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = meTab(main).getView();
        // With no nickName seeded, a name starting with 用户 marks the profile as loaded.
        waitFor("the profile", () -> text(me, R.id.name_tv).startsWith("用户"));

        click(me.findViewById(R.id.setting));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent does not run by itself; the settings screen is built from it here.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        click(setting.findViewById(R.id.btn_logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出登录缓存信息会被清空", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertEquals(-1, SPStaticUtils.getInt("yqw_user_id"));
        assertEquals("", SPStaticUtils.getString("sp_user_token"));
        // Logout finishes the settings screen and hands over to LoginActivity.
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The server ends the session: the old token no longer works.
        waitFor("the logout", () -> server.lastRequest("loginout") != null && "".equals(user().get("token")));
        assertEquals(token, server.lastRequest("loginout").params.get("token"));
        // Back on the Me tab, the summary shows nobody logged in.
        waitFor("the logged-out summary", () -> "未登录".equals(text(me, R.id.name_tv)));
    }
}
