/*
 * Robolectric tests that start MainActivity against a local ApiServer and check what the main
 * screen does at start and afterwards. Each test begins with emptied SPStaticUtils storage and a
 * fresh server. It seeds server records with put and drives the screen by clicks or broadcasts.
 * Because the app's requests run off the main thread, it uses waitFor before asserting on views,
 * dialogs, started screens or stored values. tearDown runs queued main-thread work before the
 * server stops.
 */
package com.mirorix.yiqiwa;

import static com.mirorix.yiqiwa.TestSupport.click;
import static com.mirorix.yiqiwa.TestSupport.idle;
import static com.mirorix.yiqiwa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.location.DeviceLocation;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.model.entity.CheckFragmentEvenBean;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.main.CollectionFragment;
import com.mirorix.yiqiwa.ui.main.HomeFragment;
import com.mirorix.yiqiwa.ui.main.MeFragment;
import com.mirorix.yiqiwa.ui.main.MsgFragment;
import com.mirorix.yiqiwa.ui.me.login_regist.AcquireCodeActivity;
import com.mirorix.yiqiwa.ui.me.mypublished.HuoFangXGActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.ModificationPswActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.ui.publish.CheYuanPubActivity;
import com.mirorix.yiqiwa.ui.publish.ChengzuPubActivity;
import com.mirorix.yiqiwa.ui.publish.ChuZuPubNewActivity;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.publish.JiZhuZhaoPinPubActivity;
import com.mirorix.yiqiwa.ui.publish.ShopInformationPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiJIanGouMaiPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiPubActivity;
import com.mirorix.yiqiwa.utils.Constants;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The jobs of the main screen as the app starts it: tabs, start-up checks, publish menu, links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A new server is created for every test and stopped in tearDown, so records put in one test
     * never reach another.
     */
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Clears any login left by an earlier test; SPStaticUtils.getInt then returns its default
        // -1 for yqw_user_id, which the tests read as logged out.
        SPStaticUtils.clear();
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        idle();
        TestSupport.stopServer(server);
    }

    /**
     * setup() runs create, start, resume and makes the activity visible, so its start-up requests
     * and dialogs are already under way when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Pairs alternating key and value arguments into one record, keeping their order; for example
     * fields("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws ArrayIndexOutOfBoundsException
     * and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> fields(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * MainActivity's tab fragments are found by the tag "0" to "3"; a tab never opened gives null.
     */
    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    /** The latest of the app's screens started (not the permission dialog), or null; forgets the rest. */
    private static Intent lastStarted(android.app.Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Intents without a component, such as the implicit permission request, are popped and
        // skipped.
        Intent last = shadow.getNextStartedActivity();
        while (last != null && last.getComponent() == null) {
            last = shadow.getNextStartedActivity();
        }
        // Clearing the remaining starts means the next call sees only screens started after this
        // one.
        shadow.clearNextStartedActivities();
        return last;
    }

    /** Logs in by SMS code on the login screen this intent opens, as a user does. */
    private void loginOnScreens(Intent loginScreen, String phone) {
        // The login screen is built from the caller's intent, so extras set by whoever opened it
        // are kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginScreen).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_phone)).setText(phone);
        click(login.findViewById(R.id.activity_login_btn));
        // The code screen starts only after the async request answers, hence the wait instead of a
        // direct read.
        waitFor("the code screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(AcquireCodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        AcquireCodeActivity code = Robolectric.buildActivity(AcquireCodeActivity.class, codeScreen).setup().get();
        ((EditText) code.findViewById(R.id.yanzhnegma)).setText(server.smsCode(phone));
        waitFor("the login", () -> SPStaticUtils.getInt("yqw_user_id") != -1);
    }

    @Test
    public void j05_switchTabsAndUnreadBadges() throws Exception {
        // Three unread items for this user, then one read item and one unread item for another
        // uId. A badge of 3 therefore proves the count filters on both uId and hadRead.
        int uId = TestSupport.login(server, "13800000005");
        for (int i = 0; i < 3; i++) {
            server.put("news", fields("uId", String.valueOf(uId), "hadRead", "0", "title", "新消息" + i, "productId", ""));
        }
        server.put("news", fields("uId", String.valueOf(uId), "hadRead", "1", "title", "已读", "productId", ""));
        server.put("news", fields("uId", "999", "hadRead", "0", "title", "别人的", "productId", ""));

        MainActivity main = start();
        TextView msgnum = main.findViewById(R.id.msgnum);
        TextView xiaoxinum = main.findViewById(R.id.xiaoxinum);
        // Both badges have to reach 3; a badge still empty when the first answer lands would fail
        // the check.
        waitFor("the unread badges", () -> "3".contentEquals(msgnum.getText()) && "3".contentEquals(xiaoxinum.getText()));
        assertEquals(View.VISIBLE, msgnum.getVisibility());
        assertEquals(View.VISIBLE, xiaoxinum.getVisibility());

        assertTrue(tab(main, 0) instanceof HomeFragment);
        assertTrue(tab(main, 0).isVisible());
        // pages and buttons share the tab index, so pages[i] is the fragment that buttons[i]
        // shows.
        Class<?>[] pages = {HomeFragment.class, MsgFragment.class, CollectionFragment.class, MeFragment.class};
        int[] buttons = {R.id.home, R.id.msg, R.id.collection, R.id.me};
        // The order 1, 2, 3, 0 opens every tab once and ends by going back to home, whose fragment
        // already exists.
        for (int i : new int[]{1, 2, 3, 0}) {
            click(main.findViewById(buttons[i]));
            assertTrue(pages[i].isInstance(tab(main, i)));
            for (int j = 0; j < 4; j++) {
                // For each tab j, it is shown only when j is the one just clicked; every other tab
                // must be either not yet created or hidden.
                assertEquals("page " + j + " after tab " + i, i == j, tab(main, j) != null && !tab(main, j).isHidden());
            }
        }

        // other screens switch the tab through the event bus (3 = 我的)
        EventBus.getDefault().post(new CheckFragmentEvenBean(3));
        // Runs the main-thread work the event queued before the tab state is read.
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.me)).isChecked());
        assertFalse(tab(main, 3).isHidden());
    }

    @Test
    public void j06_newerVersionOffersTheUpdate() {
        // newVersionCode 2 and constraint "false" make an optional update; the apk path is on the
        // local server, which offers no such file.
        server.put("version", fields("newVersion", "2.0.0", "newVersionCode", 2, "apkFileUrl", server.url() + "yiqiwa.apk",
                "targetSize", "25MB", "updateLog", "修复已知问题", "constraint", "false"));
        MainActivity main = start();
        // The version check answers asynchronously, so the dialog is awaited rather than read at
        // once.
        waitFor("the update offer", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog offer = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        View content = offer.getWindow().getDecorView();
        assertNotNull(TestSupport.findText(content, "发现新版本 v2.0.0"));
        // The message joins the size line and the update log with one blank line between them.
        assertTrue(TestSupport.findText(content, "新版本大小：25MB\n\n修复已知问题") != null);

        // Accepting starts the download, which fails against the local server.
        click(offer.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // the download can't be had: the library's error notification, and the progress dialog goes
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification failed = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("下载出错", shadowOf(failed).getContentTitle().toString());
        // After the failure, the latest dialog is the download progress dialog, and it must
        // already be closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof com.mirorix.yiqiwa.utils.CheckVersionProgressDialog);
        assertFalse(progress.isShowing());
    }

    @Test
    public void j07_noticeDialogAtStart() throws Exception {
        // nothing stored: no dialog
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // A missing dialog can only be asserted once the request has gone out and its answer has
        // had time to land. Hence the wait, the short sleep and the idle before the check.
        waitFor("the notice request", () -> server.lastRequest("tuijianqingqiu") != null);
        Thread.sleep(300);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        // The first instance is torn down so the second start below is a fresh run of the start-up
        // checks.
        first.pause().stop().destroy();

        // notes carries a literal backslash and n; the expected dialog text has a real line break,
        // so the app turns one into the other.
        server.put("notice", fields("title", "平台公告", "notes", "设备租赁上线\\n欢迎使用", "crtTime", "2026-12-01 08:00:00"));
        start();
        waitFor("the notice dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("平台公告", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("设备租赁上线\n欢迎使用", ((TextView) dialog.findViewById(R.id.nirong)).getText().toString());
        // crtTime is shown as the date alone in the 年月日 form, with the clock time dropped.
        assertEquals("2026年12月01日", ((TextView) dialog.findViewById(R.id.time)).getText().toString());
        click(dialog.findViewById(R.id.dismiss));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j08_forcedLogoutWhenTokenUsedElsewhere() throws Exception {
        String phone = "13800000008";
        int uId = TestSupport.login(server, phone);
        // The token from this login is kept so it can be put back after the second login replaces
        // it.
        String myToken = SPStaticUtils.getString("sp_user_token");
        MainActivity main = start();
        // A logged-in start launches LoginService as the first service.
        assertEquals(LoginService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        waitFor("the session check", () -> server.lastRequest("getxaixian") != null);
        // The same wait, sleep and idle as for the notice; the user id must still be set, so a
        // check with the current token does not log out.
        Thread.sleep(300);
        idle();
        assertEquals(uId, SPStaticUtils.getInt("yqw_user_id"));

        // the app comes back to the foreground
        app.sendBroadcast(new Intent("huanxing"));
        waitFor("the wake-up call", () -> server.lastRequest("posthuanxing") != null);
        assertEquals(String.valueOf(uId), server.lastRequest("posthuanxing").params.get("userId"));

        // the same user logs in on another device; this one keeps its old token
        TestSupport.login(server, phone);
        // The second login gives the server a new token, while this device is left holding the old
        // one.
        SPStaticUtils.put("sp_user_token", myToken);
        // The xiaxian broadcast triggers the check that now fails. The id returns to -1, the toast
        // shows, the stored phone is emptied, LoginService is stopped and the login screen opens.
        app.sendBroadcast(new Intent("xiaxian"));
        waitFor("the forced logout", () -> SPStaticUtils.getInt("yqw_user_id") == -1);
        assertEquals("已在其他设备登录或token已过期", TestSupport.latestToast());
        assertEquals("", SPStaticUtils.getString("user_login_phone"));
        assertEquals(LoginService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), lastStarted(main).getComponent().getClassName());
    }

    @Test
    public void j09_pushRegistrationIdReachesServer() {
        String registrationId = JPushInterface.getRegistrationID(app);
        // An empty id would make the equality waits below prove nothing.
        assertFalse(registrationId.isEmpty());

        // logged out: nothing sent; publishing asks for a login
        MainActivity main = start();
        // With no user id stored, no pushid request is sent at start.
        assertNull(server.lastRequest("pushid"));
        click(main.findViewById(R.id.publish));
        Intent login = lastStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        loginOnScreens(login, "13800000009");
        // The only user record, created by the login above; it is the server's live map, so
        // waitFor sees later changes to it.
        Map<String, Object> user = server.records("user").get(0);
        waitFor("the id after login", () -> registrationId.equals(user.get("registrationId")));

        // a later start of the app, logged in, sends it again
        user.remove("registrationId");
        start();
        waitFor("the id at start", () -> registrationId.equals(user.get("registrationId")));
        assertEquals(String.valueOf(user.get("uId")), server.lastRequest("pushid").params.get("uId"));
    }

    @Test
    public void j10_promptToReplaceDefaultPassword() throws Exception {
        String phone = "13800000010";
        // This login only creates the account; its local state is cleared below.
        TestSupport.login(server, phone);
        Map<String, Object> user = server.records("user").get(0);
        // the platform gave the account a default password
        user.put("password", "123456");
        SPStaticUtils.clear();
        // Logging in through the screens stores what the server returns for this account, which is
        // what the prompt at start reads.
        loginOnScreens(new Intent(app, LoginActivity.class), phone);

        MainActivity main = start();
        // No wait is needed: the prompt is the latest dialog as soon as setup returns.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("123456", ((TextView) prompt.findViewById(R.id.et_psw)).getText().toString());
        click(prompt.findViewById(R.id.sure));
        assertFalse(prompt.isShowing());
        // Confirming closes the prompt and overwrites the stored password with the value asserted
        // here.
        assertEquals("xxxxxx", SPStaticUtils.getString("user_password"));
        Intent change = lastStarted(main);
        assertEquals(ModificationPswActivity.class.getName(), change.getComponent().getClassName());

        ModificationPswActivity form = Robolectric.buildActivity(ModificationPswActivity.class, change).setup().get();
        ((EditText) form.findViewById(R.id.et_old_psw)).setText("123456");
        ((EditText) form.findViewById(R.id.et_new_psw)).setText("wajueji88");
        ((EditText) form.findViewById(R.id.et_new_psw_again)).setText("wajueji88");
        click(form.findViewById(R.id.modification_psw_btn_finish));
        // The change reaches the server record through the form's async request.
        waitFor("the new password", () -> "wajueji88".equals(user.get("password")));

        // prompted once only
        start();
        // The latest dialog is still the same object, so this start opened no new dialog.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void j11_locatedCityReachesConstants() {
        // The Constants fields are static and outlive the test, so their values are saved for the
        // finally block.
        String lat = Constants.LATITUDE;
        String lng = Constants.LONGITUDE;
        // The position is supplied through system properties under the DeviceLocation keys.
        System.setProperty(DeviceLocation.LAT, "30.2741");
        System.setProperty(DeviceLocation.LNG, "120.1551");
        System.setProperty(DeviceLocation.PROVINCE, "浙江省");
        System.setProperty(DeviceLocation.CITY, "杭州市");
        try {
            MainActivity main = start();
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertNotNull(asked);
            assertEquals(1, asked.requestCode);
            // Robolectric does not answer permission requests itself. The test grants them in the
            // shadow and calls onRequestPermissionsResult by hand. A new int array is all zeros,
            // which equals PackageManager.PERMISSION_GRANTED.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            idle();
            // storage alone doesn't locate: the location permission is asked for next
            ShadowActivity.PermissionsRequest location = shadowOf(main).getLastRequestedPermission();
            // Request code 1 covers storage and request code 2 covers location; only after the
            // second grant does the position reach Constants.
            assertEquals(2, location.requestCode);
            shadowOf(app).grantPermissions(location.requestedPermissions);
            main.onRequestPermissionsResult(location.requestCode, location.requestedPermissions, new int[location.requestedPermissions.length]);
            idle();
            assertEquals("30.2741", Constants.LATITUDE);
            assertEquals("120.1551", Constants.LONGITUDE);
            assertEquals("浙江省", Constants.DWPROVINCE);
            assertEquals("杭州市", Constants.DWCITY);
            // Granting both keeps the activity open.
            assertFalse(main.isFinishing());

            // a later start, the permission granted already: the position the setting gives now
            System.setProperty(DeviceLocation.LAT, "30.5728");
            System.setProperty(DeviceLocation.CITY, "成都市");
            // The permissions are granted already, so this start locates without another request
            // round.
            start();
            idle();
            assertEquals("30.5728", Constants.LATITUDE);
            assertEquals("成都市", Constants.DWCITY);
        } finally {
            System.clearProperty(DeviceLocation.LAT);
            System.clearProperty(DeviceLocation.LNG);
            System.clearProperty(DeviceLocation.PROVINCE);
            System.clearProperty(DeviceLocation.CITY);
            Constants.LATITUDE = lat;
            Constants.LONGITUDE = lng;
            Constants.DWPROVINCE = "";
            Constants.DWCITY = "";
        }
    }

    @Test
    public void j12_publishMenuOpensPublishScreens() throws Exception {
        // logged out: the menu asks for a login first
        MainActivity out = start();
        click(out.findViewById(R.id.publish));
        assertEquals(LoginActivity.class.getName(), lastStarted(out).getComponent().getClassName());

        TestSupport.login(server, "13800000012");
        MainActivity main = start();
        // Each row holds the menu view id, the expected screen, and an extra key with its expected
        // String value; a null key means no extra is checked.
        Object[][] entries = {
                {R.id.menu1, ChuZuPubNewActivity.class, null, null},
                {R.id.menu2, ChengzuPubActivity.class, "riId", "999"},
                {R.id.munu3, ChushouPubActivity.class, "sId", "xxx"},
                {R.id.menu4, ShopInformationPubActivity.class, "bid", "xxx"},
                {R.id.menu5, JiZhuZhaoPinPubActivity.class, "jrId", "xxx"},
                {R.id.menu6, CaozuoShowZePubActivity.class, "type", "1"},
                {R.id.menu8, CheYuanPubActivity.class, "releaseType", "0"},
                {R.id.menu9, CheYuanPubActivity.class, "releaseType", "1"},
                {R.id.menu10, XianZhiPubActivity.class, "unusedPartsId", "xxx"},
                {R.id.menu13, XianZhiJIanGouMaiPubActivity.class, "unusedPartsId", "xxx"},
        };
        for (Object[] e : entries) {
            // Each round reopens the menu, because a click on an entry closes it, as asserted
            // below.
            click(main.findViewById(R.id.publish));
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            click(menu.getContentView().findViewById((Integer) e[0]));
            assertFalse(menu.isShowing());
            Intent opened = lastStarted(main);
            assertEquals(((Class<?>) e[1]).getName(), opened.getComponent().getClassName());
            if (e[2] != null) {
                assertEquals(e[3], opened.getExtras().getString((String) e[2]));
            }
        }
        // menu7 is checked apart from the rows because its extra is an int. The default of 0 in
        // getIntExtra tells an absent extra from the expected -1.
        click(main.findViewById(R.id.publish));
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.menu7));
        Intent cargo = lastStarted(main);
        assertEquals(HuoFangXGActivity.class.getName(), cargo.getComponent().getClassName());
        assertEquals(-1, cargo.getIntExtra("tid", 0));

        // the sale form opens empty, for a new post
        ChushouPubActivity form = Robolectric.buildActivity(ChushouPubActivity.class,
                new Intent(app, ChushouPubActivity.class).putExtra("sId", "xxx")).setup().get();
        idle();
        assertFalse(form.isFinishing());
        assertNull(server.lastRequest("sellDetail"));
    }

    @Test
    public void j124_deepLinkReachesOnNewIntent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // An ACTION_VIEW intent carrying a link in the app's scheme.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yiqiwa://open?type=1&productRoId=42"));
        // Resolved through the manifest, the link must target MainActivity in singleTask mode, so
        // a running instance receives it through onNewIntent.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.activityInfo.launchMode);

        // Clearing the log leaves only entries written while the new intent is handled.
        ShadowLog.clear();
        controller.newIntent(link);
        boolean read = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("唤起")) {
            // read becomes true as soon as any entry under the tag has the expected prefix, and
            // later entries cannot reset it.
            read |= item.msg.startsWith("1cc42vv");
        }
        assertTrue("the link's type and productRoId are read", read);
        assertFalse(controller.get().isFinishing());
    }
}
