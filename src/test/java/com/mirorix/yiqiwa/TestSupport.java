package com.mirorix.yiqiwa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.api.Api;

import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.Constants;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.Toast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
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

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (answers arrive on a background thread and
     * are handed to the main looper), failing after 5 s.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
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

    /**
     * Logs a user in by SMS code through the app's own calls and stores what the login screens
     * store (id, token, phone, nickname, merchant state); returns the user's id.
     */
    public static int login(ApiServer server, String phone) throws IOException {
        Api api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        api.userSendCode(phone).execute();
        String body = api.registerLogin(phone, server.smsCode(phone), "", "device-1").execute().body().string();
        JSONObject data = JSONObject.parseObject(body).getJSONObject("data");
        SPStaticUtils.put("yqw_user_id", data.getIntValue("uId"));
        SPStaticUtils.put("sp_user_token", data.getString("token"));
        SPStaticUtils.put("user_login_phone", data.getString("loginPhone"));
        SPStaticUtils.put("user_nick_name", data.getString("nickName"));
        SPStaticUtils.put("shangjia_renzhengzt", data.getString("storeAuth"));
        return data.getIntValue("uId");
    }

    /** The content of the dialog shown last. */
    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** Clicks the first view under root showing exactly this text; fails if there is none. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            fail("no view showing " + text);
        }
        v.performClick();
        idle();
    }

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

    /** The text of the latest toast, also when it shows its text in its own view (ToastUtils). */
    public static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return firstText(toast.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
