/*
 * Verifies an SMS code and logs the user in. initView reads the phone number, type and theId from
 * the intent extras, starts a 60-second resend countdown and focuses the code field. Once the
 * field holds six or more characters, a message goes to the handler, which calls getLogin when
 * theId is "xxx" and getLoginApp otherwise. A successful login writes the user's fields into
 * SPStaticUtils, registers the push id and starts LoginService. getdingyuelist then opens either
 * MainActivity or DingYueActivity and finishes this screen. The resend button restarts the
 * countdown and asks the server for a new code.
 */
package com.mirorix.yiqiwa.ui.me.login_regist;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.DingYueBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.JsonObjectEntity;
import com.mirorix.yiqiwa.model.entity.LoginUserBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.MobileInfoUtil;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcquireCodeActivity extends BaseActivity {


    /**
     * Starts empty until initView copies the "theId" extra. The value "xxx" routes to the plain
     * code login, and anything else to the theId-based login.
     */
    private String theId="";
    private String phoneNum, code;
    private String type;

    @BindView(R.id.activity_acquire_code_phone_num)
    TextView activity_acquire_code_phone_num;
    @BindView(R.id.activity_login_back)
    TextView activity_login_back;
    @BindView(R.id.activity_acquire_code_timer)
    TextView codeTimer;
    /**
     * Created and first started in initView. The resend click restarts it and onDestroy cancels
     * it.
     */
    private TimeCount timeCount;
    @BindView(R.id.furel)
    RelativeLayout furel;
    @BindView(R.id.send_again)
    TextView send_again;
    @BindView(R.id.code_ing)
    LinearLayout code_ing;
    @BindView(R.id.yanzhnegma)
    EditText yanzhnegma;
    /**
     * Built as a field of the activity, so it is bound to the main thread's looper. Message 200
     * and message 500 come only from the code field's TextWatcher.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    // The recommend code is always sent as an empty string from this screen.
                    getLogin(phoneNum, code, "");
                    break;
                case 500:
                    Log.e("第三方","szsz");
                    getLoginApp(theId, phoneNum, code,type);
                    break;
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_acquire_code;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.activity_login_back, R.id.send_again})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.activity_login_back:
                finish();
                break;
            case R.id.send_again:
                code_ing.setVisibility(View.VISIBLE);
                send_again.setVisibility(View.GONE);
                // Restarting the timer lets its onFinish later undo the two visibility changes
                // above, which shows the resend button again after 60 seconds.
                timeCount.start();
                getUserSendCode();//发送验证码

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    /**
     * Logs in with phone and code via registerLogin, sending the device's unique id. On success it
     * stores the user profile and hands off to getdingyuelist. On a server error code it clears
     * the input and shows the server message.
     */
    public void getLogin(String phone, String code, String recommendCode) {
        Log.e("验证码登录", "手机"+phone+"验证码sss"+recommendCode);
        showDialog();
        Api apiService = getRetrofit().create(Api.class);
        Call<ResponseBody> call = apiService.registerLogin(phone, code, recommendCode, MobileInfoUtil.getUniqueId(this));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // The dialog is hidden first so it closes on every path below, including the parse
                // and IO failure paths.
                hideDialog();
                try {
                    if (response.body() != null) {
                        // The body can only be read once, so it is parsed straight into
                        // JsonObjectEntity. Its code is then compared with
                        // Constants.HTTP_RESPONSE_OK.
                        final JsonObjectEntity jsonEntity = JSONObject.parseObject(response.body().string(), JsonObjectEntity.class);
                        if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            String dataJson = jsonEntity.getData().toString();
                            LoginUserBean loginUser = JSONObject.parseObject(dataJson, LoginUserBean.class);
                            // The islogin flag and the message setting are written only in this
                            // login path, not in getLoginApp.
                            SPStaticUtils.put("islogin", 1);  //状态
                            SPStaticUtils.put("sp_setting_message", true);
                            // Passes the stored registration id. putpushid falls back to the JPush
                            // SDK's id when the stored one is empty.
                            putpushid(loginUser.getuId() + "", SPStaticUtils.getString("registrationID"));
                            SPStaticUtils.put("yqw_user_id", loginUser.getuId());
                            SPStaticUtils.put("sp_user_token", loginUser.getToken());
                            SPStaticUtils.put("user_nick_name", loginUser.getNickName());
                            SPStaticUtils.put("user_login_phone", loginUser.getLoginPhone());
                            // An empty password from the server is stored as the fixed placeholder
                            // "xxxxxx". Otherwise the server value is stored.
                            if (loginUser.getPassword().isEmpty() || loginUser.getPassword().equals("")) {
                                SPStaticUtils.put("user_password", "xxxxxx");
                            } else {
                                SPStaticUtils.put("user_password", loginUser.getPassword());
                            }

                            SPStaticUtils.put("user_portrait", loginUser.getPortrait());
                            SPStaticUtils.put("user_type", loginUser.getType());

                            SPStaticUtils.put("user_birthday", loginUser.getBirthday());
                            SPStaticUtils.put("user_totalScore", loginUser.getTotalScore());
                            SPStaticUtils.put("user_leftScore", loginUser.getLeftScore());
                            SPStaticUtils.put("user_myCode", loginUser.getMyCode());
                            SPStaticUtils.put("user_cardNumber", loginUser.getCardNumber());
                            SPStaticUtils.put("user_cardBank", loginUser.getCardBank());
                            SPStaticUtils.put("user_status", loginUser.getStatus());
                            SPStaticUtils.put("user_contact_phone", loginUser.getContactPhone());
                            SPStaticUtils.put("user_photo_url", loginUser.getPortrait());
                            SPStaticUtils.put("sp_user_jhid", loginUser.getJhId() + "");
                            SPStaticUtils.put("tuoceh_renzhengfang", loginUser.getPersonalAndCompany() + "");
                            SPStaticUtils.put("tuoceh_renzhengzt", loginUser.getTrailerCompany() + "");
                            SPStaticUtils.put("tuoceh_renzhengsbyy", loginUser.getFailReasonC() + "");
                            SPStaticUtils.put("shangjia_renzhengzt", loginUser.getStoreAuth() + "");
                            SPStaticUtils.put("shangjia_renzhengsbyy", loginUser.getStoreFailBack() + "");

                            // getHadStore returns a boxed Boolean, which is unboxed here before
                            // storing.
                            SPStaticUtils.put("dianpuguanlitijiao", loginUser.getHadStore().booleanValue());

                            // These two calls must come after the puts above, because
                            // getdingyuelist reads yqw_user_id from SPStaticUtils.
                            startService(new Intent(AcquireCodeActivity.this, LoginService.class));
                            getdingyuelist();
                        } else {
                            // Clearing the field fires afterTextChanged with length 0, which is
                            // below 6, so no new login is sent until the user types six characters
                            // again.
                            yanzhnegma.setText("");
                            showCenterShortToast(jsonEntity.getMsg());
                        }


                    } else {
                        // Retrofit gives a null body for unsuccessful HTTP responses, so those
                        // land here as a network error.
                        showCenterShortToast("网络异常,请稍后重试");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    showCenterShortToast("网络异常,请稍后重试");
                }

            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                showCenterShortToast("网络错误");
            }
        });
    }

    /**
     * Variant login for an entry that carries theId and type. The id, phone, code, type and device
     * id go to loginApp, and a success is handled much as in getLogin.
     */
    public void getLoginApp
            (String theId, String phone, String code, String type) {
        showDialog();
        Api apiService = getRetrofit().create(Api.class);
        Call<ResponseBody> call = apiService.loginApp(theId, phone, code, type, MobileInfoUtil.getUniqueId(this));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                try {
                    if (response.body() != null) {
                        final JsonObjectEntity jsonEntity = JSONObject.parseObject(response.body().string(), JsonObjectEntity.class);
                        if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            String dataJson = jsonEntity.getData().toString();
                            // An empty data string means the server found no bound account. The
                            // method toasts and returns before storing anything.
                            if (dataJson.isEmpty()) {
                                ToastUtils.showShort("未绑定");
                                return;
                            }
                            LoginUserBean loginUser = JSONObject.parseObject(dataJson, LoginUserBean.class);
                            // A status of 1 aborts the login with a blacklist toast before any
                            // user data is saved.
                            if(loginUser.getStatus()==1){
                                ToastUtils.showShort("此用户已被拉黑");
                                return;
                            }
                            putpushid(loginUser.getuId() + "", SPStaticUtils.getString("registrationID"));
                            SPStaticUtils.put("yqw_user_id", loginUser.getuId());
                            SPStaticUtils.put("user_nick_name", loginUser.getNickName());
                            SPStaticUtils.put("user_login_phone", loginUser.getLoginPhone());
                            SPStaticUtils.put("sp_user_token", loginUser.getToken());

                            // This path always stores the placeholder password, whatever the
                            // server returned. Unlike getLogin, it does not write islogin,
                            // sp_setting_message or user_photo_url.
                            SPStaticUtils.put("user_password", "xxxxxx");
                            SPStaticUtils.put("user_portrait", loginUser.getPortrait());
                            LogUtils.e(loginUser.getPortrait());
                            SPStaticUtils.put("user_type", loginUser.getType());
                            SPStaticUtils.put("user_birthday", loginUser.getBirthday());
                            SPStaticUtils.put("user_totalScore", loginUser.getTotalScore());
                            SPStaticUtils.put("user_leftScore", loginUser.getLeftScore());
                            SPStaticUtils.put("user_myCode", loginUser.getMyCode());
                            SPStaticUtils.put("user_cardNumber", loginUser.getCardNumber());
                            SPStaticUtils.put("user_cardBank", loginUser.getCardBank());
                            SPStaticUtils.put("user_status", loginUser.getStatus());
                            SPStaticUtils.put("user_contact_phone", loginUser.getContactPhone());
                            SPStaticUtils.put("sp_user_jhid", loginUser.getJhId() + "");
                            SPStaticUtils.put("tuoceh_renzhengfang", loginUser.getPersonalAndCompany() + "");
                            SPStaticUtils.put("tuoceh_renzhengzt", loginUser.getTrailerCompany() + "");
                            SPStaticUtils.put("tuoceh_renzhengsbyy", loginUser.getFailReasonC() + "");
                            SPStaticUtils.put("shangjia_renzhengzt", loginUser.getStoreAuth() + "");
                            SPStaticUtils.put("shangjia_renzhengsbyy", loginUser.getStoreFailBack() + "");

                            SPStaticUtils.put("dianpuguanlitijiao", loginUser.getHadStore().booleanValue());
                            // As in getLogin, the service starts and navigation is decided only
                            // after yqw_user_id has been stored.
                            startService(new Intent(AcquireCodeActivity.this, LoginService.class));
                            getdingyuelist();

                        } else {
                            yanzhnegma.setText("");
                            showCenterShortToast(jsonEntity.getMsg());
                        }


                    } else {
                        showCenterShortToast("网络异常,请稍后重试");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    showCenterShortToast("网络异常,请稍后重试");
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                showCenterShortToast("网络错误");
            }
        });
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Extras are optional. Without them phoneNum, type and theId keep their defaults and the
        // phone label is left unchanged.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            phoneNum = data.getString("phoneNum");
            type = data.getString("type");
            theId = data.getString("theId");
            activity_acquire_code_phone_num.setText(phoneNum);
        }
        // The countdown is 60,000 ms with 1,000 ms ticks, so the timer label counts down about
        // sixty seconds.
        timeCount = new TimeCount(60 * 1000, 1000);
        timeCount.start();

        yanzhnegma.setFocusable(true);
        yanzhnegma.setFocusableInTouchMode(true);
        yanzhnegma.requestFocus();
        // Keeps the soft keyboard open so the code can be typed as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        yanzhnegma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs after every edit. Typing "123456" sends a login on the sixth
                // character, and a seventh character or any later edit while the length is still
                // six or more sends another one.
                if (s.length() >= 6) {
                    code = yanzhnegma.getText().toString();
                // theId "xxx" sends message 200, which goes to getLogin. Any other theId sends
                // 500, which goes to getLoginApp with theId and type.
                if(theId.equals("xxx")){
                    Message message = new Message();
                    message.what = 200;
                    handler.sendMessage(message);

                }else {
                    Message message = new Message();
                    message.what = 500;
                    handler.sendMessage(message);
                }
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Inner, non-static timer so its callbacks can reach the activity's views.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 42,700 ms left is shown as "42s".
            codeTimer.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the counting row is hidden and the resend button is shown.
            code_ing.setVisibility(View.GONE);
            send_again.setVisibility(View.VISIBLE);
        }
    }




    @Override
    public void initData() {

    }
    /**
     * Binds the user id to a push registration id on the server. If regid is empty, the id is
     * taken from JPushInterface instead. A success is only logged, and failures are ignored.
     */
    public void putpushid(String uid, String regid) {
        if (regid.isEmpty() || regid.equals("")) {
            regid = JPushInterface.getRegistrationID(this);
        }
        Api apiService = getRetrofit().create(Api.class);
        Call<JsonEntity> call = apiService.pushid(uid, regid);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                JsonEntity result = response.body();
                GsonUtils.toJson(response.body());
                if (result != null && result.getCode() == Constants.HTTP_RESPONSE_OK) {
                    Log.e("极光绑定成功", "sss");

                }

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });

    }
    private void setSoftKeyBoardListener() {

        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    //订阅列表
    private void getdingyuelist() {
        // Reads the user id that the login callbacks just stored, so this method is only
        // meaningful after those writes.
        Api api = getRetrofit().create(Api.class);

        Call<BaseBeanList<DingYueBean>> call = api.getdingyuelist(SPStaticUtils.getInt("yqw_user_id"));
        call.enqueue(new Callback<BaseBeanList<DingYueBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<DingYueBean>> call, Response<BaseBeanList<DingYueBean>> response) {


                if (response.body() != null) {

                    // Only code -1 leads to DingYueActivity. An OK code, any other code, a null
                    // body or a network failure all open MainActivity. Every branch finishes this
                    // activity.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Intent intent = new Intent(AcquireCodeActivity.this, MainActivity.class);
                        startActivity(intent);
                        AcquireCodeActivity.this.finish();

                    } else if (response.body().getCode() == -1) {
                        Intent intent = new Intent(AcquireCodeActivity.this, DingYueActivity.class);
                        startActivity(intent);
                        AcquireCodeActivity.this.finish();

                    } else {
                        Intent intent = new Intent(AcquireCodeActivity.this, MainActivity.class);
                        startActivity(intent);
                        AcquireCodeActivity.this.finish();

                    }

                } else {

                    Intent intent = new Intent(AcquireCodeActivity.this, MainActivity.class);
                    startActivity(intent);
                    AcquireCodeActivity.this.finish();

                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<DingYueBean>> call, Throwable t) {

                Log.e("订阅", "" + t.getMessage());
                Intent intent = new Intent(AcquireCodeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }


    /**
     * Shows a short toast centred on screen with no offset, unlike the ToastUtils calls elsewhere.
     */
    public void showCenterShortToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // 可以控制toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    /* 获取短信验证码 */
    public void getUserSendCode() {

        // The phone number is read from the displayed label, which initView filled from the
        // "phoneNum" extra.
        Api service = getRetrofit().create(Api.class);
        service.userSendCode(activity_acquire_code_phone_num.getText().toString()).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    // An OK code only logs the body. Code 500 shows a generic network toast, and
                    // any other code shows the server's message.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {

                        Log.e("验证码", response.body() + "");
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {

                        ToastUtils.showShort(response.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort("网络异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

}
