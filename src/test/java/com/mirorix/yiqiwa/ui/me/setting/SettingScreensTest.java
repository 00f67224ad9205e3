/*
 * Robolectric tests of the settings screens against a local ApiServer: resetting a forgotten
 * password, changing the password, the about and version screens, and sending feedback. Each test
 * starts with cleared preferences and a fresh server. When a test needs a user, TestSupport.login
 * creates one, and the test edits or checks that user's server record through user(). Most checks
 * wait for the server's answer: a finished screen, a toast, or a changed record.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private static final String PHONE = "13900000012";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        SPStaticUtils.clear();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    /**
     * Unlike the LoginActivityTest helper of the same name, this one fails the test when the
     * number has no record, rather than returning null.
     */
    private Map<String, Object> user() {
        for (Map<String, Object> u : server.records("user")) {
            if (PHONE.equals(u.get("loginPhone"))) {
                return u;
            }
        }
        throw new AssertionError("no user " + PHONE);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void j85_resetForgottenPassword() throws Exception {
        // Logging in creates the user record. Clearing the preferences afterwards makes the reset
        // run signed out, as it would from the login screen.
        TestSupport.login(server, PHONE);
        SPStaticUtils.clear();
        // Password login ▸ 忘记密码 passes the phone typed there.
        Intent intent = new Intent(RuntimeEnvironment.application, ForgetPswActivity.class);
        intent.putExtra("phone", PHONE);
        ForgetPswActivity screen = Robolectric.buildActivity(ForgetPswActivity.class, intent).setup().get();
        assertEquals(PHONE, ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());

        TestSupport.click(screen.findViewById(R.id.btn_code));
        // The code counts as sent once the server holds it and the button is disabled, with a
        // countdown label that ends in "s".
        waitFor("the SMS code", () -> server.smsCode(PHONE) != null && !screen.findViewById(R.id.btn_code).isEnabled()
                && ((TextView) screen.findViewById(R.id.btn_code)).getText().toString().endsWith("s"));
        type(screen, R.id.et_code, server.smsCode(PHONE));

        // A harmless mistake: the two passwords differ; nothing is sent.
        type(screen, R.id.et_new_psw, "newpass1");
        type(screen, R.id.et_new_psw_again, "newpass2");
        // The check that the two passwords differ happens before any request: the toast is there
        // at once, and no userForgetPassword request reaches the server.
        TestSupport.click(screen.findViewById(R.id.btn_finish));
        assertEquals("两次输入的密码不一致", TestSupport.latestToast());
        assertEquals(null, server.lastRequest("userForgetPassword"));

        type(screen, R.id.et_new_psw_again, "newpass1");
        TestSupport.click(screen.findViewById(R.id.btn_finish));
        waitFor("the reset", screen::isFinishing);
        assertEquals("newpass1", user().get("password"));
    }

    @Test
    public void j86_changeMyPassword() throws Exception {
        TestSupport.login(server, PHONE);
        // The old password is written straight into the server's record so the test knows what it
        // is.
        user().put("password", "oldpass1");
        ModificationPswActivity screen = Robolectric.buildActivity(ModificationPswActivity.class).setup().get();
        type(screen, R.id.et_old_psw, "wrongold");
        type(screen, R.id.et_new_psw, "better22");
        type(screen, R.id.et_new_psw_again, "better22");
        TestSupport.click(screen.findViewById(R.id.modification_psw_btn_finish));
        waitFor("the refusal", () -> "原密码错误".equals(TestSupport.latestToast()));
        // When the old password is wrong, the server refuses and the stored password stays the
        // same.
        assertEquals("oldpass1", user().get("password"));

        type(screen, R.id.et_old_psw, "oldpass1");
        type(screen, R.id.et_new_psw, "better22");
        type(screen, R.id.et_new_psw_again, "better22");
        TestSupport.click(screen.findViewById(R.id.modification_psw_btn_finish));
        waitFor("the change", screen::isFinishing);
        assertEquals("better22", user().get("password"));
        assertEquals("密码修改成功", TestSupport.latestToast());
    }

    @Test
    public void j90_aboutAndVersion() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestSupport.click(about.findViewById(R.id.back_tv));
        assertTrue(about.isFinishing());

        // A version record for the server to return. The screen shows it as "发现新版本 " followed by
        // newVersion, a line break and updateLog.
        Map<String, Object> version = new HashMap<>();
        version.put("newVersion", "9.9.9");
        version.put("newVersionCode", 999);
        version.put("updateLog", "修复问题");
        version.put("constraint", "false");
        server.put("version", version);
        VersionActivity screen = Robolectric.buildActivity(VersionActivity.class).setup().get();
        TextView latest = screen.findViewById(R.id.tv_latest);
        waitFor("the latest version", () -> latest.getText().toString().startsWith("发现新版本"));
        assertEquals("发现新版本 9.9.9\n修复问题", latest.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_version)).getText().toString().startsWith("当前版本"));
    }

    @Test
    public void j91_sendFeedback() throws Exception {
        TestSupport.login(server, PHONE);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The phone field is filled in from the logged-in user.
        assertEquals(PHONE, ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
        type(screen, R.id.et_content, "希望增加夜间模式");
        // The counter shows the length of the text out of a 200-character limit; the eight Chinese
        // characters give "8/200".
        assertEquals("8/200", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        TestSupport.click(screen.findViewById(R.id.btn_commit));
        waitFor("the feedback", screen::isFinishing);
        List<Map<String, Object>> sent = server.records("appFeedback");
        assertEquals(1, sent.size());
        assertEquals("希望增加夜间模式", sent.get(0).get("content"));
        // Exactly one feedback record is stored, carrying the typed content and the user's phone.
        assertEquals(PHONE, sent.get(0).get("phone"));
    }
}
