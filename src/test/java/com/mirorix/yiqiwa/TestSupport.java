package com.mirorix.yiqiwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.me.mypublished.ActivityMyPublish;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.OssManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Small helpers the screen tests share: the server stand-in and waiting for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server stand-in on a free port and points the app (Constants.BASE_URL) at it. */
    public static ApiServer startServer() throws IOException {
        ApiServer server = ApiServer.start();
        Constants.BASE_URL = server.url();
        return server;
    }

    /**
     * Clicks a view and runs what the click queued. ButterKnife's click listeners take one click
     * per main-looper turn (a static flag set back by a posted task); a task dropped at the end of
     * an earlier test would leave clicks off, so the flag is set back first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    /** The text of the last toast (ToastUtils puts it in a view of its own), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Stops the server stand-in once the app's calls still on their way have come back and their
     * callbacks have run, so that none of them lands in the next test.
     */
    public static void stopServer(ApiServer server) {
        try {
            awaitCalls();
        } finally {
            server.stop();
            idle();
        }
    }

    /** Waits until the app's calls still on their way have come back and their callbacks have run. */
    public static void awaitCalls() {
        try {
            java.lang.reflect.Method get = Class.forName("com.mirorix.yiqiwa.base.ApiClient").getDeclaredMethod("get");
            get.setAccessible(true);
            okhttp3.Dispatcher retrofitCalls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) get.invoke(null)).callFactory()).dispatcher();
            okhttp3.Dispatcher okGoCalls = com.lzy.okgo.OkGo.getOkHttpClient().dispatcher();
            waitFor("the app's calls to come back",
                    () -> retrofitCalls.runningCallsCount() == 0 && okGoCalls.runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (answers arrive on a background thread and
     * are handed to the main looper), failing after 20 s: a loaded machine may be slow, and a wait
     * that succeeds returns at once.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** Shows the fragment in a plain activity, as the tab page of its host screen, and idles. */
    public static <F extends Fragment> F showFragment(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The view of row {@code position} of the list, laid out at phone size. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Clicks 确定 (id utils_dialog_submit) on the confirm dialog last shown, and idles. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.mirorix.yiqiwa.R.id.utils_dialog_submit).performClick();
        idle();
    }

    /**
     * Logs a phone in by SMS code through the app's own calls (userSendCode, registerLogin with the
     * code the server "sent"; a new user the first time) from the device named; the user as answered.
     */
    public static JSONObject smsLogin(ApiServer server, String phone, String device) throws IOException {
        Api api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        api.userSendCode(phone).execute();
        String body = api.registerLogin(phone, server.smsCode(phone), "", device).execute().body().string();
        return JSONObject.parseObject(body).getJSONObject("data");
    }

    /**
     * Logs a user in by SMS code (smsLogin) and stores what the login screens store (id, token,
     * phone, nickname); returns the user's id.
     */
    public static int login(ApiServer server, String phone) throws IOException {
        JSONObject data = smsLogin(server, phone, "device-1");
        SPStaticUtils.put("yqw_user_id", data.getIntValue("uId"));
        SPStaticUtils.put("sp_user_token", data.getString("token"));
        SPStaticUtils.put("user_login_phone", data.getString("loginPhone"));
        SPStaticUtils.put("user_nick_name", data.getString("nickName"));
        SPStaticUtils.put("sp_user_jhid", data.getString("jhId"));
        return data.getIntValue("uId");
    }

    /** MainActivity as the app starts it, on its home tab (HomeFragment), with its first answers in. */
    public static MainActivity homeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // what the main screen starts itself (its permission request) is not the tab's business
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Main ▸ 我的 ▸ the entry with this id: ActivityMyPublish as it opens; returns the page of its tab, checked to be the one shown. */
    public static Fragment myPostsTab(Activity main, int entry, int tab) {
        click(main.findViewById(R.id.me));
        click(main.findViewById(entry));
        ViewPager pager = follow(main, ActivityMyPublish.class).findViewById(R.id.viewpager);
        assertEquals(tab, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    /** MainActivity as the app starts it, switched to 我的 (MeFragment) once the user's profile is in. */
    public static MainActivity meTab() {
        MainActivity main = homeTab();
        click(main.findViewById(com.mirorix.yiqiwa.R.id.me));
        TextView member = main.findViewById(com.mirorix.yiqiwa.R.id.tv_huiyuan);
        waitFor("the profile", () -> member.getText().toString().startsWith("会员ID"));
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Follows the screen the activity started last: checks its class, starts it as the app would. */
    public static <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !cls.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " to start, got " + next);
        }
        A started = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return started;
    }

    /**
     * Follows the region picker the host started for a result (CitySelectActivity), taps the
     * province and then the city, and hands the picker's result back to the host.
     */
    public static void pickCity(Activity host, String province, String city) {
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class, next).setup().visible().get();
        ListView provinces = picker.findViewById(com.mirorix.yiqiwa.R.id.recy_province);
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            if (province.equals(provinces.getAdapter().getItem(i))) {
                provinces.performItemClick(null, i, i);
            }
        }
        idle();
        ViewGroup cities = picker.findViewById(com.mirorix.yiqiwa.R.id.recy_city);
        for (int i = 0; i < cities.getChildCount(); i++) {
            View tag = cities.getChildAt(i);
            if (findText(tag, city) != null) {
                tag.performClick();
                break;
            }
        }
        idle();
        shadowOf(host).receiveResult(next, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The content of the dialog shown last, or null. */
    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The first view under root showing exactly this text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the first view under root showing exactly this text; fails if there is none. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            fail("no view showing " + text);
        }
        click(v);
    }

    /**
     * Image picking and uploads for a test: the picker hands back the given number of PNG files
     * written into dir ("yiqiwa.picker.dir"), uploaded to the server.
     */
    public static void usePictures(ApiServer server, File dir, int count) throws Exception {
        OssManager.endpoint = server.ossEndpoint();
        OssManager.prefix = server.ossPrefix();
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "picture" + i + ".png"))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("yiqiwa.picker.dir", dir.getAbsolutePath());
    }

    /** Undoes usePictures: no picker folder. */
    public static void stopPictures() throws Exception {
        System.clearProperty("yiqiwa.picker.dir");
    }

    /** Waits until the server's bucket holds this many uploaded objects. */
    public static void waitForUploads(ApiServer server, int count) throws Exception {
        Field f = ApiServer.class.getDeclaredField("objects");
        f.setAccessible(true);
        Map<?, ?> objects = (Map<?, ?>) f.get(server);
        waitFor(count + " uploads", () -> objects.size() >= count);
        // The upload's answer reaches the form's listener just after the object is stored.
        Thread.sleep(300);
        idle();
    }

    /**
     * Taps a publish button until the form sends its request (forms refuse while their pictures
     * are still uploading), then runs what its answer queued.
     */
    public static void publishWhenReady(View button, ApiServer server, String path) {
        waitFor("the " + path + " request", () -> {
            if (server.lastRequest(path) == null) {
                click(button);
            }
            return server.lastRequest(path) != null;
        });
        idle();
    }

    /** Credits the user with points on the server (a phone number costs ApiServer.PHONE_COST). */
    public static void givePoints(ApiServer server, int uId, int points) {
        Map<String, Object> record = new java.util.LinkedHashMap<>();
        record.put("uId", String.valueOf(uId));
        record.put("score", String.valueOf(points));
        record.put("title", "积分任务");
        record.put("type", "2");
        record.put("createDate", "2026-12-01 08:00:00");
        server.put("score", record);
    }

    /** The next screen the activity started, waiting for it as waitFor does. */
    public static Intent startedBy(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor("a screen started by " + activity.getClass().getSimpleName(), () -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /**
     * Opens the app at MainActivity, logs in as a user goes (我的 ▸ its header → LoginActivity, phone,
     * 获取验证码 → AcquireCodeActivity, the code the server sent) and returns the MainActivity the
     * login opens.
     */
    public static com.mirorix.yiqiwa.MainActivity loginFromMain(ApiServer server, String phone) {
        com.mirorix.yiqiwa.MainActivity main = Robolectric.buildActivity(com.mirorix.yiqiwa.MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities(); // its own permission request
        click(main.findViewById(com.mirorix.yiqiwa.R.id.me));
        click(main.findViewById(com.mirorix.yiqiwa.R.id.rl_editprofil));
        Activity login = Robolectric.buildActivity(com.mirorix.yiqiwa.ui.me.setting.LoginActivity.class, startedBy(main)).setup().get();
        ((EditText) login.findViewById(com.mirorix.yiqiwa.R.id.activity_login_phone)).setText(phone);
        click(login.findViewById(com.mirorix.yiqiwa.R.id.activity_login_btn));
        Activity code = Robolectric.buildActivity(com.mirorix.yiqiwa.ui.me.login_regist.AcquireCodeActivity.class, startedBy(login)).setup().get();
        ((EditText) code.findViewById(com.mirorix.yiqiwa.R.id.yanzhnegma)).setText(server.smsCode(phone));
        Intent next = startedBy(code);
        main.finish();
        main = Robolectric.buildActivity(com.mirorix.yiqiwa.MainActivity.class, next).setup().get();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }
}
