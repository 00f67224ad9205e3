/*
 * Runs the login screen in two ways. A typed phone number is checked and sent to the server for an
 * SMS code, and then the code-entry screen takes over. Or a QQ or WEIXIN authorization through the
 * Umeng SDK yields an id that is posted to loginApp. A successful third-party login with empty
 * user data leads to the account-binding screen. One that returns a user stores the profile with
 * SPStaticUtils, registers the push id, starts LoginService and asks the subscription list
 * endpoint which screen comes next. Umeng callbacks depend on onActivityResult passing results on
 * to UMShareAPI.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mirorix.yiqiwa.model.entity.LoginUserBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.me.login_regist.AcquireCodeActivity;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.MobileInfoUtil;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {


    /**
     * These fields are filled in by LoginActivity_ViewBinding, which looks each id up in the
     * activity layout and sets them back to null on unbind.
     */
    @BindView(R.id.activity_login_back)
    TextView activity_login_back;
    @BindView(R.id.activity_login_phone)
    EditText activity_login_phone;
    @BindView(R.id.activity_login_clear)
    ImageView activity_login_clear;
    /**
     * Made visible when a send-code tap finds the number rejected by isChinaPhoneLegal; no code in
     * this class hides it again.
     */
    @BindView(R.id.error_tv)
    TextView error_tv;
    @BindView(R.id.activity_login_btn)
    Button activity_login_btn;
    @BindView(R.id.activity_login_psw)
    TextView activity_login_psw;
    @BindView(R.id.activity_login_qq)
    ImageButton activity_login_qq;
    @BindView(R.id.activity_login_wx)
    ImageButton activity_login_wx;
    @BindView(R.id.tv_usercontract)
    TextView tv_usercontract;
    @BindView(R.id.tv_yinsicontract)
    TextView tv_yinsicontract;


    /**
     * This layout must contain every id bound in LoginActivity_ViewBinding, or the binding throws
     * when the screen is set up.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {


    }

    /**
     * Puts the cursor in the phone field when the screen opens; focusable-in-touch-mode is set
     * first because requestFocus has no effect on a view that cannot take focus in touch mode.
     */
    @Override
    public void initListener() {
        activity_login_phone.setFocusable(true);
        activity_login_phone.setFocusableInTouchMode(true);
        activity_login_phone.requestFocus();

    }

    @Override
    public void init() {


    }

    /**
     * One handler serves all eight clickable views: the binding class calls it with the tapped
     * view, and the switch picks the action by that view's id.
     */
    @OnClick({R.id.activity_login_back,
            R.id.tv_usercontract,
            R.id.tv_yinsicontract,
            R.id.activity_login_clear,
            R.id.activity_login_btn,//登录验证码
            R.id.activity_login_psw,//密码登录
            R.id.activity_login_qq,
            R.id.activity_login_wx,})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.activity_login_back:
                finish();
                break;

            case R.id.activity_login_clear:
                activity_login_phone.setText("");
                break;


            case R.id.activity_login_btn:

                // Two format checks guard the request: this prefix rule here, and
                // RegexUtils.isMobileSimple inside getUserSendCode. For example 16612345678
                // passes, while 16512345678 fails and only makes error_tv visible.
                if (isChinaPhoneLegal(activity_login_phone.getText().toString())) {

                    getUserSendCode();

                } else {
                    error_tv.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.activity_login_psw:

                // Finishing right after the start replaces this screen with the password login
                // instead of stacking the two.
                startActivity(new Intent(LoginActivity.this, LoginWithPswActivity.class));
                finish();
                break;

            case R.id.activity_login_qq:

                shareLoginUmeng(LoginActivity.this, SHARE_MEDIA.QQ);
                break;

            case R.id.activity_login_wx:
                shareLoginUmeng(LoginActivity.this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_usercontract:

                WebViewActivity.start(LoginActivity.this, "https://app.example/assets/update/yonghuxieyi.html");

                break;
            case R.id.tv_yinsicontract:

                WebViewActivity.start(LoginActivity.this, "https://app.example/assets/update/yingshixieyi.html");
                break;

            default:
                break;

        }
    }

    /**
     * Asks the Umeng SDK to authorize with the given platform and fetch the user's profile. The
     * listener runs later, once onActivityResult has handed the platform's reply to UMShareAPI.
     * Only one id from the profile feeds the login; the other values are just logged.
     */
    public void shareLoginUmeng(Activity context, SHARE_MEDIA share_media_type) {
        UMShareAPI.get(context).getPlatformInfo(context, share_media_type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("授权开始", "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Any key the SDK did not put in the profile map comes back as null here.
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String name = map.get("name");//名称
                String gender = map.get("gender");//性别
                String iconurl = map.get("iconurl");//头像地址

                Log.e("SHARE_MEDIA", "onStart授权完成: " + share_media_type);
                Log.e("openid", "onStart授权完成: " + openid);
                Log.e("unionid", "onStart授权完成: " + unionid);
                Log.e("expires_in", "onStart授权完成: " + expires_in);
                Log.e("uid", "onStart授权完成: " + uid);
                Log.e("name", "onStart授权完成: " + name);
                Log.e("gender", "onStart授权完成: " + gender);
                Log.e("iconurl", "onStart授权完成: " + iconurl);
                // The captured share_media_type, not the callback's share_media, picks the id. QQ
                // logs in with uid and type "2", WEIXIN with openid and type "1", both with empty
                // wid and realname. Any other platform falls through and sends no request.
                switch (share_media_type) {
                    case QQ:
                        getLoginApp(uid, "", "", "2");//1-微信，2-QQ
                        break;
                    case WEIXIN:
                        getLoginApp(openid, "", "", "1");//1-微信，2-QQ
                        break;
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Failure and cancel only inform the user; no login request is made and the screen
                // stays open.
                Toast.makeText(context, "授权失败", Toast.LENGTH_LONG).show();
                Log.e("onError", "onError: " + "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_LONG).show();
                Log.e("onError", "onError: " + "授权取消");
            }

        });
    }


    /**
     * Every result goes on to UMShareAPI as well. Without this, an authorization started in
     * shareLoginUmeng that returns through an activity result would never reach its listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Requests an SMS code for the typed number. On success it swaps this screen for
     * AcquireCodeActivity, passing the number in the extras.
     */
    public void getUserSendCode() {
        String registerPhone = activity_login_phone.getText().toString();
        // This is the second format check. A number rejected here gets a toast rather than
        // error_tv, and no request is sent.
        if (!RegexUtils.isMobileSimple(registerPhone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The dialog is dismissed first thing in both onResponse and onFailure, so every outcome
        // clears it.
        showDialog();
        getRetrofit().create(Api.class).userSendCode(registerPhone)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            // Only HTTP_RESPONSE_OK moves on. Code 500 shows a generic network
                            // message, and any other code shows the server's own msg while the
                            // user stays here.
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Log.e("验证码", "" + response.body());
                                // Finishing before the new screen starts means that going back
                                // from the code-entry screen does not return here.
                                finish();
                                Intent intent = new Intent(LoginActivity.this, AcquireCodeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("phoneNum", registerPhone);
                                bundle.putString("type", "xxx");
                                bundle.putString("theId", "xxx");
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Closes the soft keyboard still open from typing the number.
                                SoftKeyBoardListener.hideSoftKeyboard(LoginActivity.this);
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


    /**
     * Accepts exactly 11 digits: a prefix from 130–139, 150–159, 166, 170–178, 180–199, 145 or
     * 147, then any eight digits. For 17912345678 the prefix 179 lies outside 17[0-8], so it
     * fails, while 18812345678 passes. The pattern is compiled again on each call.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        //验证电话号码
        String regExp = "^((13[0-9])|(15[0-9])|(166)|(17[0-8])|(18[0-9])|(19[0-9])|(147)|(145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }


    /**
     * Posts a third-party id and login type ("1" or "2" from shareLoginUmeng) with the device's
     * unique id, parses the raw body with fastjson, and branches on whether the data part is
     * empty.
     */
    public void getLoginApp(String theId, String wid, String realname, String type) {
        showDialog();

        String uniqueId = MobileInfoUtil.getUniqueId(LoginActivity.this);
        getRetrofit().create(Api.class).loginApp(theId, wid, realname, type, uniqueId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonObjectEntity entity = null;
                            try {
                                // The raw body is read once, here. A read failure lands in the
                                // IOException branch, which shows a retry message.
                                entity = JSONObject.parseObject(response.body().string(), JsonObjectEntity.class);
                                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    // The data part is turned into text; empty text means this
                                    // third-party id has no account yet.
                                    String userJson = entity.getData().toString();

                                    LogUtils.e("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u6253\u5370\u7528\u6237\u4fe1\u606f\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + GsonUtils.toJson(userJson));
                                    // Unbound id: this screen closes, and BindingAcountActivity
                                    // receives the same theId and type.
                                    if (userJson.isEmpty()) {

                                        ToastUtils.showShort("未绑定");
                                        Log.e("第三方", "未绑定");
                                        finish();
                                        Intent intent = new Intent(LoginActivity.this, BindingAcountActivity.class);

                                        intent.putExtra("theId", theId);
                                        intent.putExtra("type", type);
                                        startActivity(intent);

                                    } else {

                                        LogUtils.e(userJson);

                                        LoginUserBean bean = JSONObject.parseObject(userJson, LoginUserBean.class);

                                        // Status 1 stops here with a toast, before anything is
                                        // stored or any service is started, and the login screen
                                        // stays open.
                                        if (bean.getStatus() == 1) {
                                            ToastUtils.showShort("此用户已被拉黑");
                                            return;
                                        }

                                        Log.e("第三方", bean.toString());
                                        // Registers the push id against the user id without
                                        // waiting for the result. The id stored under
                                        // registrationID is used when present; otherwise putpushid
                                        // asks JPush.
                                        putpushid(bean.getuId()+"",SPStaticUtils.getString("registrationID"));
                                        // The profile is saved under fixed keys for other screens
                                        // to read. yqw_user_id must be stored before
                                        // getdingyuelist runs, because that method reads it back
                                        // as an int.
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
                                        SPStaticUtils.put("user_leftScore", bean.getLeftScore());//剩余绩点
                                        SPStaticUtils.put("user_myCode", bean.getMyCode());
                                        SPStaticUtils.put("user_cardNumber", bean.getCardNumber());
                                        SPStaticUtils.put("user_cardBank", bean.getCardBank());
                                        SPStaticUtils.put("user_status", bean.getStatus());
                                        SPStaticUtils.put("user_contact_phone", bean.getContactPhone());

                                        // jhId and the certification fields are turned into
                                        // strings with + "" before storing, so readers must fetch
                                        // them as strings.
                                        SPStaticUtils.put("sp_user_jhid", bean.getJhId()+"");//用户加盟商id

                                        SPStaticUtils.put("tuoceh_renzhengfang", bean.getPersonalAndCompany() + "");//申请单位
                                        SPStaticUtils.put("tuoceh_renzhengzt", bean.getTrailerCompany() + "");//认证状态

                                        SPStaticUtils.put("tuoceh_renzhengsbyy", bean.getFailReasonC() + "");//认证失败原因

                                        //商家入驻
                                        SPStaticUtils.put("shangjia_renzhengzt", bean.getStoreAuth() + "");//商家认证状态
                                        SPStaticUtils.put("shangjia_renzhengsbyy", bean.getStoreFailBack() + "");//商家认证状态失败理由

                                        SPStaticUtils.put("dianpuguanlitijiao", bean.getHadStore());//是否提交入驻



                                        // LoginService starts before the next screen is chosen;
                                        // this activity is finished later inside getdingyuelist.
                                        Intent intent = new Intent(LoginActivity.this, LoginService.class);
                                        startService(intent);
                                        //这里去判断是否订阅
                                        getdingyuelist();

                                    }

                                } else {
                                    // A non-OK code shows the server's msg, and the user stays on
                                    // this screen.
                                    ToastUtils.showShort(entity.getMsg());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("网络异常,请稍后重试");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                        // Every transport failure of the login request shows this same
                        // account-or-password message.
                        ToastUtils.showShort("用户账号或者密码错误");
                    }
                });

    }

    /**
     * Sends the user id and push registration id to the server. An empty rid is replaced by
     * JPush's current registration id. Success is only logged, failures are ignored, and the login
     * flow never waits on this call.
     */
    public void putpushid(String uid,String rid) {
        if(rid.isEmpty()||rid.equals("")){
            rid=JPushInterface.getRegistrationID(LoginActivity.this);
        }
        getRetrofit().create(Api.class).pushid(uid,rid)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Log.e("极光绑定成功",  JPushInterface.getRegistrationID(LoginActivity.this)+"sss"+uid);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                    }
                });

    }


    /**
     * Chooses the screen after login from the stored user's subscription list. Code -1 opens
     * DingYueActivity, while OK, any other code, a null body or a failed request all open
     * MainActivity. Every branch finishes this activity, so back does not return to login.
     */
    private void getdingyuelist() {
        getRetrofit().create(Api.class).getdingyuelist(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBeanList<DingYueBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<DingYueBean>> call, Response<BaseBeanList<DingYueBean>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                //订阅成功
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getCode() == -1) {//没有订阅
                                Intent intent = new Intent(LoginActivity.this, DingYueActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<DingYueBean>> call, Throwable t) {
                        Log.e("订阅", "" + t.getMessage());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

}
