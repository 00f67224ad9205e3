package com.mirorix.yiqiwa.base;

import com.mirorix.yiqiwa.TestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    /**
     * The same number sends the code, logs in, and is compared with the loginPhone that userDetail
     * answers.
     */
    private static final String PHONE = "13800000001";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared first so a token stored by an earlier test cannot make the first call's header
        // non-blank.
        SPStaticUtils.clear();
        // The same two steps as TestSupport.startServer, done before any Api is created here.
        server = ApiServer.start();
        Constants.BASE_URL = server.url();
    }

    @After
    public void tearDown() {
        // stopServer waits for the app's calls still on their way, so none lands in the next test.
        // Preferences are cleared afterwards, so anything a late callback stored is gone too.
        TestSupport.stopServer(server);
        SPStaticUtils.clear();
    }

    @Test
    public void j126_tokenHeaderOnEveryCall() throws Exception {
        // Screen is constructed directly, never through Robolectric, so none of its lifecycle
        // runs; only its Retrofit is used.
        Api activityApi = new Screen().getRetrofit().create(Api.class);

        // No token stored: the header is still there, blank (the interceptor's single space;
        // OkHttp trims header values, so it arrives empty).
        Response<JsonEntity> sent = activityApi.userSendCode(PHONE).execute();
        assertEquals(200, sent.body().getCode());
        assertEquals("", server.lastRequest("userSendCode").header("token"));

        // Log in with the code the server sent and store the token as the login screens do.
        String code = server.smsCode(PHONE);
        // smsCode is the code the server recorded for this phone; null would mean userSendCode
        // never reached it.
        assertNotNull(code);
        Response<ResponseBody> login = activityApi.registerLogin(PHONE, code, "", "device-1").execute();
        // The login answer is read as raw text and parsed with fastjson; its "data" object holds
        // the token and uId used below.
        JSONObject data = JSONObject.parseObject(login.body().string()).getJSONObject("data");
        String token = data.getString("token");
        int uId = data.getIntValue("uId");
        // The same preference keys TestSupport.login writes, which the header and userDetail read
        // back.
        SPStaticUtils.put("sp_user_token", token);
        SPStaticUtils.put("yqw_user_id", uId);

        // From a screen and from a fragment, the stored token goes out and the server accepts it.
        Response<BaseBean<XiaXian>> me = activityApi.userDetail(SPStaticUtils.getInt("yqw_user_id")).execute();
        // Compared on the request as the server saw it, not on what the client built.
        assertEquals(token, server.lastRequest("userDetail").header("token"));
        assertEquals(200, me.body().getCode());
        assertEquals(PHONE, me.body().getData().getLoginPhone());

        // A second Api from the fragment base, so both base classes are covered by the same stored
        // token.
        Api fragmentApi = new Part().getRetrofit().create(Api.class);
        Response<JsonEntity> unread = fragmentApi.weiduxaioxi(uId).execute();
        assertEquals(token, server.lastRequest("weiduxaioxi").header("token"));
        // A user created moments ago has no unread messages, so the count comes back as "0".
        assertEquals("0", unread.body().getData());
    }

    /** The smallest screen and fragment on the base classes; only getRetrofit() is used. */
    public static class Screen extends BaseActivity {
        @Override
        public int getContentView() {
            return 0;
        }

        @Override
        public void initView() {
        }

        @Override
        public void init() {
        }

        @Override
        public void initListener() {
        }

        @Override
        public void initData() {
        }
    }

    /**
     * Fragment counterpart of Screen; it is never attached to an activity.
     */
    public static class Part extends BaseFragment {
        @Override
        public int getContentView() {
            return 0;
        }

        @Override
        public void initView(View rootView) {
        }

        @Override
        public void initView() {
        }

        @Override
        public void initListener() {
        }

        @Override
        public void initData() {
        }

        @Override
        protected void loadData() {
        }
    }
}
