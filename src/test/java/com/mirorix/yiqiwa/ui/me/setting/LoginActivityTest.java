/*
 * Robolectric tests of the login screens against a local ApiServer: registering by SMS code,
 * logging in by password, and signing in with WeChat or QQ. Each test starts with cleared
 * preferences and a fresh server. A user id of -1, the default getInt returns when the key is
 * absent, means nobody is signed in. The UMShareAPI.UID_PROPERTY system property is set only in
 * j84, where it makes the WeChat sign-in return an account instead of "授权取消". tearDown clears it
 * so it cannot carry over to other tests.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.me.login_regist.AcquireCodeActivity;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13900000103";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        System.clearProperty(UMShareAPI.UID_PROPERTY);
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /**
     * Returns the server's record for PHONE, or null when that number has never registered. j82
     * relies on the null to show that a wrong code creates no user.
     */
    private Map<String, Object> user() {
        for (Map<String, Object> u : server.records("user")) {
            if (PHONE.equals(u.get("loginPhone"))) {
                return u;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Follows the screen's next started activity, checking its class. */
    private static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void j82_smsCodeLoginRegistersNewNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_phone, PHONE);
        click(login.findViewById(R.id.activity_login_btn));
        // The login screen finishes once it has sent the code request and started the code screen.
        waitFor("the code screen", login::isFinishing);
        AcquireCodeActivity code = next(login, AcquireCodeActivity.class);
        // The server keeps the code it sent, so the test can type the real one.
        String sent = server.smsCode(PHONE);
        assertEquals(6, sent.length());

        // A wrong code is refused: the field is cleared and nobody is logged in.
        type(code, R.id.yanzhnegma, sent.equals("000000") ? "111111" : "000000");
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) code.findViewById(R.id.yanzhnegma)).getText().toString());
        assertEquals(-1, SPStaticUtils.getInt("yqw_user_id"));
        assertNull(user());

        type(code, R.id.yanzhnegma, sent);
        waitFor("the login", code::isFinishing);
        Map<String, Object> user = user();
        assertEquals(String.valueOf(user.get("uId")), String.valueOf(SPStaticUtils.getInt("yqw_user_id")));
        assertEquals(user.get("token"), SPStaticUtils.getString("sp_user_token"));
        assertEquals(PHONE, SPStaticUtils.getString("user_login_phone"));
        // After a successful login the app also reports its push id, and the test waits for that
        // request.
        waitFor("the push id", () -> server.lastRequest("pushid") != null);
        // A new user has no subscriptions yet.
        assertEquals(DingYueActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j83_passwordLogin() throws Exception {
        // login() registers the number. The password and roles are then written straight into the
        // server's record, and the preferences are cleared so the screens start signed out.
        TestSupport.login(server, PHONE);
        user().put("password", "secret88");
        user().put("roles", "出租");
        SPStaticUtils.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.activity_login_psw));
        LoginWithPswActivity screen = next(login, LoginWithPswActivity.class);

        type(screen, R.id.pn_tv, PHONE);
        type(screen, R.id.et_psw, "wrong123");
        click(screen.findViewById(R.id.login_btn));
        // A wrong password leaves the stored user id at -1.
        waitFor("the refusal", () -> "账号或密码错误".equals(TestSupport.latestToast()));
        assertEquals(-1, SPStaticUtils.getInt("yqw_user_id"));

        // a blacklisted user is told so and stays signed out
        type(screen, R.id.et_psw, "secret88");
        // Status "1" marks the user as blacklisted. The correct password is still refused, and
        // status is set back to "0" for the final attempt.
        user().put("status", "1");
        click(screen.findViewById(R.id.login_btn));
        waitFor("the blacklist notice", () -> "此用户已被拉黑".equals(TestSupport.latestToast()));
        assertEquals(-1, SPStaticUtils.getInt("yqw_user_id"));
        user().put("status", "0");

        click(screen.findViewById(R.id.login_btn));
        waitFor("the login", screen::isFinishing);
        assertEquals(String.valueOf(user().get("uId")), String.valueOf(SPStaticUtils.getInt("yqw_user_id")));
        assertEquals(user().get("token"), SPStaticUtils.getString("sp_user_token"));
        // A user with subscriptions goes straight to the main screen.
        assertEquals("com.mirorix.yiqiwa.MainActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j84_weChatAndQqSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.activity_login_wx));
        // With no UID property set, the sign-in reports that it was cancelled straight away; the
        // assertion follows the click with no waiting. No loginApp request is made and no screen
        // is started.
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.activity_login_qq));
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("loginApp"));
        assertEquals(-1, SPStaticUtils.getInt("yqw_user_id"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The same on the password screen.
        LoginWithPswActivity psw = Robolectric.buildActivity(LoginWithPswActivity.class).setup().get();
        click(psw.findViewById(R.id.iv_wxlogin));
        click(psw.findViewById(R.id.tb_qqlogin));
        assertNull(server.lastRequest("loginApp"));
        assertEquals(-1, SPStaticUtils.getInt("yqw_user_id"));
        assertFalse(psw.isFinishing());

        // A WeChat account not bound yet: its phone number is asked for, then the code sent to it.
        System.setProperty(UMShareAPI.UID_PROPERTY, "wx-openid-103");
        LoginActivity wx = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(wx.findViewById(R.id.activity_login_wx));
        waitFor("the binding screen", wx::isFinishing);
        BindingAcountActivity binding = next(wx, BindingAcountActivity.class);
        type(binding, R.id.phone, PHONE);
        click(binding.findViewById(R.id.login_btn));
        waitFor("the code screen", binding::isFinishing);
        AcquireCodeActivity code = next(binding, AcquireCodeActivity.class);
        type(code, R.id.yanzhnegma, server.smsCode(PHONE));
        waitFor("the login", code::isFinishing);
        assertEquals(String.valueOf(user().get("uId")), String.valueOf(SPStaticUtils.getInt("yqw_user_id")));
        assertEquals(user().get("token"), SPStaticUtils.getString("sp_user_token"));

        // Logged out, the same account signs straight in (the password screen's WeChat button).
        SPStaticUtils.clear();
        LoginWithPswActivity again = Robolectric.buildActivity(LoginWithPswActivity.class).setup().get();
        click(again.findViewById(R.id.iv_wxlogin));
        waitFor("the second login", again::isFinishing);
        assertEquals(String.valueOf(user().get("uId")), String.valueOf(SPStaticUtils.getInt("yqw_user_id")));
        assertEquals(user().get("token"), SPStaticUtils.getString("sp_user_token"));
    }
}
