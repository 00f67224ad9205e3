/*
 * Settings screen whose twelve clickable items are all handled in one method keyed on the view id.
 * Each item opens another screen, shows a dialog, or logs out. To log out, the handler first
 * checks the stored user id; -1 goes straight to login. Otherwise, after the user confirms, it
 * fires a logout request without waiting for the reply, clears caches and resets the stored user
 * preferences. It then posts a LogOutEvenBean, stops LoginService and opens LoginActivity.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.welcome.DingYueActivity;
import com.mirorix.yiqiwa.utils.CacheUtil;
import com.mirorix.yiqiwa.widget.CommomDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    private Button btn_logout;
    @BindView(R.id.cpw_tv)
    TextView cpwTv;
    @BindView(R.id.dingyue)
    TextView dingyue;
    /**
     * Shared by the plain navigation cases, each of which overwrites it before calling
     * startActivity.
     */
    private Intent intent;
    private Unbinder mBinder;
    @BindView(R.id.swicher)
    Switch swicher;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_clearcache)
    TextView tvClearcache;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_fpw)
    TextView tvFpw;
    @BindView(R.id.tv_privatecontract)
    TextView tvPrivatecontract;
    @BindView(R.id.tv_usercontract)
    TextView tvUsercontract;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        // Binds the @BindView fields and the @OnClick handler below against this activity's
        // window.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the ids in the window's current content, so this must come after
        // whatever call sets the content view.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

    }

    /**
     * One handler for all twelve ids. An id missing from this list never reaches the switch, even
     * if it has a case.
     */
    @OnClick({R.id.back, R.id.cpw_tv, R.id.tv_fpw, R.id.tv_contact, R.id.tv_usercontract, R.id.tv_privatecontract, R.id.tv_about, R.id.tv_clearcache, R.id.tv_version, R.id.tv_feedback, R.id.btn_logout,R.id.dingyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // finish only schedules the close, so the log line after it still runs.
                finish();
                LogUtils.e("back");
                break;
            case R.id.cpw_tv:
                intent = new Intent(SettingActivity.this, ModificationPswActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fpw:
                intent = new Intent(SettingActivity.this, ForgetPswActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_contact:
                // The dialog shows the number with dashes, and the call uses the same digits
                // without them. The call happens only when the listener reports confirm as true.
                CommomDialog dialog1 = new CommomDialog(this, "400-000-0000", "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            call("4000000000");
                        }
                    }
                });
                dialog1.setPositiveButton("呼叫");
                dialog1.setNegativeButton("取消");
                dialog1.show();


                break;
            case R.id.tv_usercontract:
                // The agreement page is shown in the app's WebViewActivity instead of an external
                // browser.
                WebViewActivity.start(SettingActivity.this,"https://app.example/assets/update/yonghuxieyi.html");
                break;
            case R.id.tv_privatecontract:
                WebViewActivity.start(SettingActivity.this,"https://app.example/assets/update/yingshixieyi.html");
                break;
            case R.id.tv_about:
                LogUtils.e("tv_about");
                intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_clearcache:
                LogUtils.e("tv_clearcache");
                try {
                    // The size is read when the item is tapped, so the message shows the cache as
                    // it is at that moment. If getTotalCacheSize throws, the catch below swallows
                    // it and no dialog appears.
                    String allCacheSize=CacheUtil.getTotalCacheSize(SettingActivity.this);
                    String message="缓存数量为:"+allCacheSize+" 是否确认清除缓存";
                    new android.app.AlertDialog.Builder(SettingActivity.this)
                            .setTitle("清除缓存")
                            .setMessage(message)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing runs only from the positive button; "取消" passes a
                                    // null listener and just dismisses the dialog.
                                    CacheUtil.clearAllCache(SettingActivity.this);
                                    ToastUtils.showShort("清除成功");
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_version:
                intent = new Intent(SettingActivity.this, VersionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_feedback:
                intent = new Intent(SettingActivity.this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.dingyue:
                Intent dingyueIntent=new Intent(this, DingYueActivity.class);
                // Passes the boolean extra "issz" as true to DingYueActivity.
                dingyueIntent.putExtra("issz",true);
                startActivity(dingyueIntent);
                break;
            case R.id.btn_logout:
                // SPStaticUtils.getInt returns -1 when the key is absent, and logout below also
                // writes -1. So a user who never logged in, or already logged out, skips the
                // dialog.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {

                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    finish();
                    // return rather than break, so no confirmation dialog is built after the
                    // activity has started finishing.
                    return;
                }
                new android.app.AlertDialog.Builder(SettingActivity.this)
                        .setTitle("退出登录")
                        .setMessage("退出登录缓存信息会被清空")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The token is read here, before it is blanked further down, so
                                // the request still carries it. The request is queued
                                // asynchronously and its callbacks are empty, so local logout goes
                                // ahead whether or not the server call succeeds.
                                getRetrofit().create(Api.class).loginout(SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
                                    @Override
                                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<JsonEntity> call, Throwable t) {

                                    }
                                });
                                CacheUtil.clearAllCache(SettingActivity.this);
                                // Integer entries are reset to -1 and string entries to empty,
                                // which are the values the -1 check above treats as logged out.
                                SPStaticUtils.put("yqw_user_id",-1);
                                SPStaticUtils.put("user_nick_name","");

                                SPStaticUtils.put("user_login_phone","");

                                SPStaticUtils.put("user_password","");
                                SPStaticUtils.put("user_portrait","");

                                SPStaticUtils.put("sp_user_token","");
                                SPStaticUtils.put("user_type",-1);

                                SPStaticUtils.put("user_birthday","");
                                SPStaticUtils.put("user_totalScore",-1);

                                SPStaticUtils.put("user_leftScore",-1);
                                SPStaticUtils.put("user_myCode","");

                                SPStaticUtils.put("user_cardNumber","");
                                SPStaticUtils.put("user_cardBank","");
                                SPStaticUtils.put("user_status",-1);

                                SPStaticUtils.put("user_contact_phone","");
                                SPStaticUtils.put("sp_publicsh_goumai_json", "");
                                SPStaticUtils.put("sp_publicsh_chengzhu_json", "");
                                SPStaticUtils.put("user_photo_url","");
                                CacheUtil.clearAllCache(SettingActivity.this);
                                SPStaticUtils.put("chushouruzhu","1");
                                SPStaticUtils.put("xzchushouruzhu","1");
                                LogOutEvenBean logOutEvenBean=new LogOutEvenBean(0);
                                 // Subscribers on the default EventBus can react to the logout;
                                 // the event is built with 0.
                                 EventBus.getDefault().post(logOutEvenBean);
                                Intent lsintent=new Intent(SettingActivity.this, LoginService.class);
                                // LoginService is stopped before the login screen opens.
                                stopService(lsintent);
                                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                // Finishing removes the settings screen, so pressing back from
                                // login does not return to it.
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when an Unbinder has been stored in mBinder. Resetting it to null keeps a
        // second pass from unbinding again, which would throw.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }
}
