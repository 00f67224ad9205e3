/*
 * Signs a user in either with phone number and password or through a WEIXIN or QQ authorization
 * run by UMShareAPI, then routes them to the next screen. Both paths call the Retrofit Api and
 * parse the raw body with fastjson into a JsonObjectEntity. On success they copy the LoginUserBean
 * fields into SPStaticUtils preferences, register the push id through putpushid, start
 * LoginService and call getdingyuelist. getdingyuelist reads the user id back from preferences, so
 * that id must be stored before it runs. Its answer chooses between MainActivity and
 * DingYueActivity, while an empty third-party result leads to BindingAcountActivity instead.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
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
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.LoginUserBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.MobileInfoUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its only state of its own is isvisible; everything else lives in the bound views or in the
 * preferences written after a successful login.
 */
public class LoginWithPswActivity extends BaseActivity {

    @BindView(R.id.tb_qqlogin)
    ImageButton tbQqlogin;
    @BindView(R.id.iv_wxlogin)
    ImageButton ivWxlogin;
    /**
     * Phone number input, read by getLogin for the request and by the forgot-password click to
     * prefill the next screen.
     */
    @BindView(R.id.pn_tv)
    EditText pnTv;

    /**
     * Its background switches between icon_view and icon_view_off on each tap of ll_visible, so it
     * shows the current password visibility.
     */
    @BindView(R.id.clear_btn)
    TextView clearBtn;
    /**
     * Made visible when the phone number fails the mobile pattern check and hidden again once a
     * number passes.
     */
    @BindView(R.id.error_tv)
    TextView erroTv;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.tv_regist)
    TextView tvRegist;

    @BindView(R.id.ll_visible)
    LinearLayout llVisible;


    @BindView(R.id.tv_forgaotpsw)
    TextView tvForgaotpsw;
    /**
     * Password input; its masking is toggled through ll_visible, and its text is only checked for
     * being empty before it is sent as typed.
     */
    @BindView(R.id.et_psw)
    EditText etPsw;

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_usercontract)
    TextView tvUsercontract;
    @BindView(R.id.tv_yinsicontract)
    TextView tvYinsicontract;


    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.edi_rl)
    LinearLayout ediRl;

    /**
     * Flips on every tap of ll_visible: true means the next tap masks the password, false means
     * the next tap reveals it. It starts true, so the first tap always masks the text, whatever
     * the layout shows at first.
     */
    private Boolean isvisible = true;

    @Override
    public int getContentView() {
        return R.layout.activity_login_usepsw;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * Validates the inputs before any network call. A phone such as "123" fails
     * RegexUtils.isMobileSimple, which shows erroTv and a toast and stops. An empty password stops
     * with its own toast. Only when both checks pass is the progress dialog shown and the login
     * request queued, with the device id from MobileInfoUtil sent along.
     */
    public void getLogin() {
        final String phone = pnTv.getText().toString();
        String password = etPsw.getText().toString();
        if (RegexUtils.isMobileSimple(phone)) {
            erroTv.setVisibility(View.GONE);
        } else {
            erroTv.setVisibility(View.VISIBLE);
            ToastUtils.showShort("手机号错误");
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        showDialog();
        Api api = getRetrofit().create(Api.class);
        api.login(phone, password, MobileInfoUtil.getUniqueId(LoginWithPswActivity.this))//参数传值
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The dialog is hidden first so that every branch below leaves the form
                        // usable again, including the blocked-user return and the IOException
                        // catch.
                        hideDialog();
                        try {
                            //响应成功
                            if (response.body() != null) {
                                // body().string() can throw IOException. The catch below shows
                                // a toast, and the user stays on this screen.
                                JsonObjectEntity entity = JSONObject.parseObject(response.body().string(), JsonObjectEntity.class);
                                // Only this code counts as success. Code 500 and any other code
                                // end with a toast, store nothing and leave the user on the form.
                                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    // The data object is turned back into a JSON string so that
                                    // fastjson can map it onto LoginUserBean.
                                    String data = entity.getData().toString();
                                    LoginUserBean bean = JSONObject.parseObject(data, LoginUserBean.class);
                                    // Status 1 stops the login before anything is written, so a
                                    // blocked account leaves no session values in preferences.
                                    if (bean.getStatus() == 1) {
                                        ToastUtils.showShort("此用户已被拉黑");
                                        return;
                                    }
                                    // Order matters here: yqw_user_id must be stored before
                                    // getdingyuelist runs at the end of this block, because that
                                    // method reads the id from preferences rather than from the
                                    // bean. putpushid receives the id as an argument, so it can be
                                    // called before the put.
                                    SPStaticUtils.put("islogin", 1);
                                    Log.e("用户信息", "" + bean);
                                    putpushid(bean.getuId() + "", SPStaticUtils.getString("registrationID"));
                                    SPStaticUtils.put("sp_setting_message", true);
                                    SPStaticUtils.put("yqw_user_id", bean.getuId());
                                    Log.e("uid", "" + bean.getuId());
                                    SPStaticUtils.put("sp_user_token", bean.getToken());
                                    SPStaticUtils.put("user_nick_name", bean.getNickName());
                                    SPStaticUtils.put("user_login_phone", bean.getLoginPhone());
                                    SPStaticUtils.put("user_password", "xxxxxx");
                                    SPStaticUtils.put("user_portrait", bean.getPortrait());
                                    SPStaticUtils.put("user_type", bean.getType());
                                    SPStaticUtils.put("user_birthday", bean.getBirthday());
                                    SPStaticUtils.put("user_totalScore", bean.getTotalScore());
                                    SPStaticUtils.put("user_leftScore", bean.getLeftScore());
                                    SPStaticUtils.put("user_myCode", bean.getMyCode());
                                    SPStaticUtils.put("user_cardNumber", bean.getCardNumber());
                                    SPStaticUtils.put("user_cardBank", bean.getCardBank());
                                    SPStaticUtils.put("user_status", bean.getStatus());
                                    SPStaticUtils.put("user_contact_phone", bean.getContactPhone());
                                    SPStaticUtils.put("user_photo_url", bean.getPortrait());
                                    SPStaticUtils.put("sp_user_jhid", bean.getJhId() + "");
                                    SPStaticUtils.put("tuoceh_renzhengfang", bean.getPersonalAndCompany() + "");
                                    SPStaticUtils.put("tuoceh_renzhengzt", bean.getTrailerCompany() + "");
                                    SPStaticUtils.put("tuoceh_renzhengsbyy", bean.getFailReasonC() + "");
                                    SPStaticUtils.put("dianpuguanlitijiao", bean.getHadStore());
                                    // Event 0 is posted only on this password path. getLoginApp
                                    // does not post it, and it also skips islogin,
                                    // sp_setting_message and user_photo_url.
                                    LogOutEvenBean event = new LogOutEvenBean(0);
                                    //发送消息
                                    EventBus.getDefault().post(event);
                                    //开启服务
                                    Intent intent = new Intent(LoginWithPswActivity.this, LoginService.class);
                                    // getdingyuelist, not this method, moves the user on: it
                                    // starts the next screen and finishes this one only when its
                                    // own request completes.
                                    startService(intent);
                                    getdingyuelist();
                                } else if (entity.getCode() == 500) {
                                    ToastUtils.showShort("网络异常");
                                } else {
                                    //返回值message
                                    ToastUtils.showShort(entity.getMsg());
                                }
                            } else {
                                // A null body stores nothing and keeps the user on the form with a
                                // retry toast.
                                ToastUtils.showShort("网络异常,请稍后重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("网络异常,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached only on transport failures. The dialog is hidden and the form
                        // stays as typed, so the user can tap login again.
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        Log.e("登录", "" + t.getMessage());
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * Single handler for every listed view, dispatched on the view id. Register and back leave at
     * once. Login and the two third-party buttons finish this activity only after the server has
     * answered.
     */
    @OnClick({R.id.clear_btn, R.id.ll_visible, R.id.login_btn, R.id.tv_regist, R.id.tv_forgaotpsw, R.id.tv_usercontract, R.id.tv_yinsicontract, R.id.tv_back, R.id.iv_wxlogin, R.id.tb_qqlogin})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.login_btn:
                getLogin();
                break;
            case R.id.tv_regist:
                // Register opens LoginActivity and finishes this screen, so pressing back there
                // does not return here.
                intent = new Intent(LoginWithPswActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_visible:
                // The eye view is made clickable on every toggle before its icon is changed.
                clearBtn.setClickable(true);
                if (isvisible) {
                    // Each branch then sets the selection to the text length, so the cursor sits
                    // after the last character when the masking changes.
                    etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPsw.setSelection(etPsw.getText().length());
                    clearBtn.setBackgroundResource(R.mipmap.icon_view);
                    isvisible = false;
                } else {
                    etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    clearBtn.setBackgroundResource(R.mipmap.icon_view_off);
                    etPsw.setSelection(etPsw.getText().length());
                    isvisible = true;
                }
                break;
            case R.id.tv_forgaotpsw:
                // An empty phone field opens the reset screen with an empty string. Otherwise the
                // typed number is passed on to prefill it, without the mobile pattern check.
                if (TextUtils.isEmpty(pnTv.getText())) {
                    ForgetPswActivity.start(LoginWithPswActivity.this, "");
                } else {
                    ForgetPswActivity.start(LoginWithPswActivity.this, pnTv.getText().toString());
                }
                break;
            // Both agreement views open fixed pages in WebViewActivity and keep this screen on the
            // back stack.
            case R.id.tv_usercontract:
                WebViewActivity.start(LoginWithPswActivity.this, "https://portal.example/assets/update/yonghuxieyi.html");
                break;
            case R.id.tv_yinsicontract:
                WebViewActivity.start(LoginWithPswActivity.this, "https://portal.example/assets/update/yingshixieyi.html");
                break;
            case R.id.tb_qqlogin:
                qqlogin();
                break;
            case R.id.iv_wxlogin:
                wxlogin();
                break;
        }
    }


    /**
     * Starts a WEIXIN authorization through UMShareAPI. The listener forwards the returned openid
     * to getLoginApp with type "1" and an empty nickname and portrait. The other callbacks only
     * show a toast.
     */
    public void wxlogin() {

        UMAuthListener umAuthListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                ToastUtils.showShort("开始");
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                LogUtils.e(data);
                ToastUtils.showShort("成功了");
                Log.e("第三方", "成功了");
                // If the map has no openid entry, get returns null, and null is what reaches
                // loginApp as the id.
                getLoginApp(data.get("openid"), "", "", "1");
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("失败了");
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("取消了");
            }
        };
        // The result of the external WEIXIN screen comes back through onActivityResult below,
        // which hands it to UMShareAPI so that this listener is called.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * Same flow as wxlogin, but for QQ. The id is read from the uid entry, the type is "2",
     * onStart shows nothing, and onError includes the throwable message in its toast.
     */
    public void qqlogin() {

        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LogUtils.e(data);
                Log.e("QQ失败", "dfd");
                getLoginApp(data.get("uid"), "", "", "2");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showShort("失败：" + throwable.getMessage());
                Log.e("QQ失败", "" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showShort("取消了");
            }

        };
        UMShareAPI.get(LoginWithPswActivity.this).getPlatformInfo(LoginWithPswActivity.this, SHARE_MEDIA.QQ, umAuthListener);

    }

    /**
     * 处理qq登录回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to UMShareAPI, not only QQ ones. This hand-off lets it finish the
        // authorization started by getPlatformInfo and call the listeners above.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(LoginWithPswActivity.this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Exchanges a third-party id for an app session. type is "1" from wxlogin and "2" from
     * qqlogin. It goes to the server unchanged and, when no account is bound yet, to
     * BindingAcountActivity together with theId.
     */
    public void getLoginApp(String theId, String nickName, String portrait, final String type) {

        showDialog();
        Api api = getRetrofit().create(Api.class);
        api.loginApp(theId, nickName, portrait, type, MobileInfoUtil.getUniqueId(LoginWithPswActivity.this))//参数传值
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // As in getLogin, the dialog is hidden before any branch so that early
                        // returns and the catch leave the screen usable.
                        hideDialog();
                        try {
                            //响应成功
                            if (response.body() != null) {
                                // Same parsing as getLogin, but every non-success code, 500
                                // included, shows the server message.
                                JsonObjectEntity entity = JSONObject.parseObject(response.body().string(), JsonObjectEntity.class);
                                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    String data = entity.getData().toString();

                                    // An empty data string means the third-party id has no account
                                    // yet. This activity finishes and BindingAcountActivity
                                    // receives theId and type to complete the link, with nothing
                                    // stored.
                                    if (data.isEmpty()) {
                                        ToastUtils.showShort("未绑定");
                                        Log.e("第三方", "未绑定");
                                        finish();
                                        Intent intent = new Intent(LoginWithPswActivity.this, BindingAcountActivity.class);
                                        intent.putExtra("theId", theId);
                                        intent.putExtra("type", type);
                                        startActivity(intent);
                                        return;
                                    }
                                    LoginUserBean bean = JSONObject.parseObject(data, LoginUserBean.class);
                                    // A blocked account stops here, before any preference is
                                    // written.
                                    if (bean.getStatus() == 1) {
                                        ToastUtils.showShort("此用户已被拉黑");
                                        return;
                                    }
                                    Log.e("第三方", bean.toString());
                                    // Stores mostly the same keys as getLogin. yqw_user_id again
                                    // has to be written before getdingyuelist reads it at the end
                                    // of this block.
                                    putpushid(bean.getuId() + "", SPStaticUtils.getString("registrationID"));
                                    SPStaticUtils.put("yqw_user_id", bean.getuId());
                                    SPStaticUtils.put("user_nick_name", bean.getNickName());
                                    SPStaticUtils.put("user_login_phone", bean.getLoginPhone());
                                    SPStaticUtils.put("user_password", "xxxxxx");
                                    SPStaticUtils.put("sp_user_token", bean.getToken());
                                    SPStaticUtils.put("user_portrait", bean.getPortrait());
                                    LogUtils.e(bean.getPortrait());
                                    SPStaticUtils.put("user_type", bean.getType());
                                    SPStaticUtils.put("user_birthday", bean.getBirthday());
                                    SPStaticUtils.put("user_totalScore", bean.getTotalScore());
                                    SPStaticUtils.put("user_leftScore", bean.getLeftScore());
                                    SPStaticUtils.put("user_myCode", bean.getMyCode());
                                    SPStaticUtils.put("user_cardNumber", bean.getCardNumber());
                                    SPStaticUtils.put("user_cardBank", bean.getCardBank());
                                    SPStaticUtils.put("user_status", bean.getStatus());
                                    SPStaticUtils.put("user_contact_phone", bean.getContactPhone());
                                    SPStaticUtils.put("sp_user_jhid", bean.getJhId() + "");
                                    SPStaticUtils.put("tuoceh_renzhengfang", bean.getPersonalAndCompany() + "");
                                    SPStaticUtils.put("tuoceh_renzhengzt", bean.getTrailerCompany() + "");
                                    SPStaticUtils.put("tuoceh_renzhengsbyy", bean.getFailReasonC() + "");
                                    SPStaticUtils.put("dianpuguanlitijiao", bean.getHadStore());
                                    //开启服务
                                    Intent intent = new Intent(LoginWithPswActivity.this, LoginService.class);
                                    startService(intent);
                                    getdingyuelist();
                                } else {
                                    //返回值message
                                    ToastUtils.showShort(entity.getMsg());
                                }
                            } else {
                                ToastUtils.showShort("网络异常,请稍后重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("网络异常,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failure only: the dialog is hidden and the user can try the
                        // third-party button again.
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * Binds the push registration id to the user on the server. Callers pass the value cached
     * under registrationID; when it is empty, JPushInterface is asked directly. The response only
     * affects logging, and failures are ignored, so login continues either way.
     */
    public void putpushid(String uid, String registrationId) {
        if (registrationId.isEmpty() || registrationId.equals("")) {
            registrationId = JPushInterface.getRegistrationID(LoginWithPswActivity.this);
        }
        Log.e("极光绑定数据", registrationId + "      " + uid);

        Api api = getRetrofit().create(Api.class);
        api.pushid(uid, registrationId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        //响应成功
                        if (response.body() != null) {
                            JsonEntity entity = response.body();
                            GsonUtils.toJson(response.body());
                            // A non-success code is ignored, the same as a failed call; nothing is
                            // retried or stored.
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                Log.e("极光绑定成功", "sss");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                    }
                });
    }


    //获取订阅列表，判断新人引导页面显示
    private void getdingyuelist() {

        // Takes the user id that the caller has just written under yqw_user_id, so this must run
        // after that put.
        Api api = getRetrofit().create(Api.class);
        api.getdingyuelist(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBeanList<DingYueBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<DingYueBean>> call, Response<BaseBeanList<DingYueBean>> response) {
                        // Only code -1 sends the user to DingYueActivity. A success code, any
                        // other code, a null body or a failed request all open MainActivity. Every
                        // branch finishes this activity, which ends both login paths.
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Intent intent = new Intent(LoginWithPswActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getCode() == -1) {
                                Intent intent = new Intent(LoginWithPswActivity.this, DingYueActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LoginWithPswActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(LoginWithPswActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    // A network failure still lets the signed-in user through, falling back to
                    // MainActivity after logging the message.
                    @Override
                    public void onFailure(Call<BaseBeanList<DingYueBean>> call, Throwable t) {
                        Log.e("订阅", "" + t.getMessage());
                        Intent intent = new Intent(LoginWithPswActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
