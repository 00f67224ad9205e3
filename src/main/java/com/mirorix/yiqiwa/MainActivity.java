package com.mirorix.yiqiwa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.app.hubert.guide.core.Controller;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CheckFragmentEvenBean;
import com.mirorix.yiqiwa.model.entity.GengXin;
import com.mirorix.yiqiwa.model.entity.HuanxingBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.TuiJianDiolog;
import com.mirorix.yiqiwa.model.entity.UpdateBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.main.CollectionFragment;
import com.mirorix.yiqiwa.ui.main.HomeFragment;
import com.mirorix.yiqiwa.ui.main.MeFragment;
import com.mirorix.yiqiwa.ui.main.MsgFragment;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.ModificationPswActivity;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.utils.CacheUtil;
import com.mirorix.yiqiwa.utils.CheckVersionProgressDialog;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.HtmlUtil;
import com.mirorix.yiqiwa.utils.ProgressBean;
import com.mirorix.yiqiwa.widget.MoreWindow;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout container;

    private Fragment mCurrentFragment = new Fragment();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int currentIndex = 0;
    @BindView(R.id.rg_group)
    RadioGroup mRadioGroup;
    public static RadioButton msg, collection, publish, me;

    private MoreWindow mMoreWindow;
    private Controller anchor;

    @BindView(R.id.home)
    RadioButton home;

    public static TextView msgnum, xiaoxinum;

    @Override
    public int getContentView() {
        return R.layout.main;
    }


    @Override
    public void init() {
        msg = findViewById(R.id.msg);
        collection = findViewById(R.id.collection);
        me = findViewById(R.id.me);
        publish = findViewById(R.id.publish);

    }

    @OnClick({R.id.publish, R.id.dxyz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    isOpen = false;
                    showMoreWindow(view);
                    isOpen = true;
                }
                break;
        }
    }

    private boolean isOpen = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CheckFragmentEvenBean message) {
        int currenId = message.getId();
        switch (currenId) {
            case 0:
                Log.e("跳转", "0" + "sdsdsd");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        msg.setChecked(true);
                    }
                });
                break;
            case 1:
                Log.e("跳转", "1" + "sdsdsd");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        home.setChecked(true);
                    }
                });
                break;
            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        collection.setChecked(true);
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        me.setChecked(true);
                    }
                });
                break;
        }
        currenId = message.getId();


    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        mBDLocationListener = new MyBDLocationListener();


    }

    private BDLocationListener mBDLocationListener = new MyBDLocationListener();


    @Override
    public void initData() {
        xiaoxinum = findViewById(R.id.xiaoxinum);
        msgnum = findViewById(R.id.msgnum);
        Constants.MAINACTIVITY_ISCUNZAI = true;
        /**
         * 清理更新包
         */
        qingzhigengxin();
        verifyStoragePermissions(this);
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }

        if (!SPStaticUtils.getString("user_password").isEmpty() && !SPStaticUtils.getString("user_password").equals("xxxxxx") && !SPStaticUtils.getString("user_password").equals("")) {
            /**
             * 提示修改app登录密码
             */
            dxyz();

        }
        /**
         * 获取JPushRegisterID
         */
        SPStaticUtils.put("registrationID", JPushInterface.getRegistrationID(MainActivity.this));

        /**
         * 展示推荐弹框
         */
        tuijianqingqiu();

        /**
         * 唤醒与下线请求
         */
        if(SPStaticUtils.getInt("yqw_user_id") != -1){
            huanxing(SPStaticUtils.getInt("yqw_user_id") + "");
            xiaxian(SPStaticUtils.getInt("yqw_user_id") + "");
            Intent intent_Service = new Intent(MainActivity.this, LoginService.class);
            startService(intent_Service);

            /**
             * push 服务  推送id
             */
            putpushid(SPStaticUtils.getInt("yqw_user_id") + "", SPStaticUtils.getString("registrationID"));
        }
        PackageManager packageManager = this.getPackageManager();
        try {
             PackageInfo packageInfo=packageManager.getPackageInfo("com.mirorix.yiqiwa",0);
            String versionName=packageInfo.versionName;
            SPStaticUtils.put("versionname",versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    private void qingzhigengxin() {
        getRetrofit().create(Api.class).gengxin().enqueue(new retrofit2.Callback<BaseBean<GengXin>>() {
            @Override
            public void onResponse(Call<BaseBean<GengXin>> call, Response<BaseBean<GengXin>> response) {
                if (response.code() == Constants.HTTP_RESPONSE_OK) {
                    BaseBean bean = response.body();
                    GengXin gengXin = (GengXin) bean.getData();
                    if (gengXin == null) {
                        return;
                    }
                    if (gengXin.getApkFileUrl() == null) {
                        return;
                    }
                    Log.e("新版本", bean.getData() + gengXin.getApkFileUrl());
                    FileUtils.delete(new File("/storage/emulated/0/AllenVersionPath/"));
                    if (gengXin.getNewVersionCode() > AppUtils.getAppVersionCode()) {
                        List<List<String>> strings = new ArrayList<>();
                        if (gengXin.getConstraint().equals("true")) {
                            updateVersionApk(gengXin);
                        } else {
                            updateVersionApk1(gengXin);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<GengXin>> call, Throwable t) {

            }
        });
    }

    /**
     * 固定推荐
     */
    private void tuijianqingqiu() {
        getRetrofit().create(Api.class).tuijianqingqiu().enqueue(new retrofit2.Callback<BaseBean<TuiJianDiolog>>() {
            @Override
            public void onResponse(Call<BaseBean<TuiJianDiolog>> call, Response<BaseBean<TuiJianDiolog>> response) {
                if (response.code() == Constants.HTTP_RESPONSE_OK) {
                    BaseBean tuijian = response.body();
                    Log.e("TuiJianDiolog", tuijian.getData() + "");
                    TuiJianDiolog recommendation = (TuiJianDiolog) tuijian.getData();
                    if (recommendation != null) {
                        tuijianDialog(recommendation);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<TuiJianDiolog>> call, Throwable t) {

            }
        });
    }


    static final private String BROADCAST_ACTION = "xiaxian";
    static final private String BROADCAST_HUANXING = "huanxing";
    private MyBroadcastReceiver mBroadcastReceiver;
    private MyhuanxingReceiver mhuanxingReceiver;
    private DownloadManager manager;
    private static final int UPDATE_TIME = 5000;
    private CheckVersionProgressDialog checkVersionProgressDialog;


    private void tuijianDialog(TuiJianDiolog recommendation) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        @SuppressLint("InflateParams") View dialog_view = LayoutInflater.from(this).inflate(R.layout.tuijiandialog, null);
        TextView title = dialog_view.findViewById(R.id.title);
        TextView nirong = dialog_view.findViewById(R.id.nirong);
        TextView time = dialog_view.findViewById(R.id.time);
        ImageView dismiss = dialog_view.findViewById(R.id.dismiss);
        title.setText(recommendation.getTitle());
        if (recommendation.getNotes().contains("<p>")) {
            nirong.setText(HtmlUtil.delHTMLTag(recommendation.getNotes()));
        } else {
            Log.e("提示更新", recommendation.getNotes());
            nirong.setText(recommendation.getNotes().replace("\\n", "\n"));
        }
        time.setText(DateFormatUtil.getDateFormat(recommendation.getCrtTime(), "yyyy年MM月dd日"));
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialog_view);
        dialog.show();
    }


    /**
     * 定位
     */
    private LocationClient locationClient = null;
    private Button startButton = null;

    private void dingwei() {

        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setPriority(2);
        option.setProdName("LocationDemo");
        option.setScanSpan(UPDATE_TIME);
        locationClient.setLocOption(option);
        // 注册监听函数
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                String LATITUDE = "" + location.getLatitude();
                String LONGITUDE = "" + location.getLongitude();
                int locType = location.getLocType();
                if ((locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation)
                        || LATITUDE.equals("") || LATITUDE.isEmpty() || LONGITUDE.equals("") || LONGITUDE.isEmpty()) {
                    return;
                }
                Constants.LATITUDE = LATITUDE;
                Constants.LONGITUDE = LONGITUDE;
                if (location.getProvince() != null) {
                    Constants.DWPROVINCE = location.getProvince();
                }
                if (location.getCity() != null) {
                    Constants.DWCITY = location.getCity();
                }
                /**
                 * 定位一次关闭
                 */
                locationClient.stop();
                Log.e("经纬", "纬度" + Constants.LATITUDE + "经度" + Constants.LONGITUDE + location.getProvince() + location.getCity());
            }
        });
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "必须同意所有权限才能使用本程序", Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                }
                /**
                 * 开启定位
                 */
                startLocation();

            } else {
                Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dingwei();
            }
        }
    }

    private void startLocation() {
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            dingwei();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, REQUEST_LOCATION);
        }
    }

    private void dxyz() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        @SuppressLint("InflateParams") View dialog_view = LayoutInflater.from(this).inflate(R.layout.morenpsw, null);
        TextView cancel = dialog_view.findViewById(R.id.cancel);
        TextView sure = dialog_view.findViewById(R.id.sure);
        TextView et_psw = dialog_view.findViewById(R.id.et_psw);
        et_psw.setText(SPStaticUtils.getString("user_password"));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, ModificationPswActivity.class);
                startActivity(intent);
                SPStaticUtils.put("user_password", "xxxxxx");
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPStaticUtils.put("user_password", "xxxxxx");
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialog_view);
        dialog.show();
    }

    /**
     * 强制更新
     *
     * @param updateBean
     */


    private void updateVersionApk(GengXin updateBean) {
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //设置跳转系统安装页面
                .setJumpInstallPage(true)
                //设置按钮的颜色
                .setDialogButtonTextColor(Color.WHITE)
                //是否显示通知栏进度
                .setShowNotification(true)
                //是否提示后台下载toast
                .setShowBgdToast(false)
                .setForcedUpgrade(true)
                .setButtonClickListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                        if (checkVersionProgressDialog == null) {
                            checkVersionProgressDialog = new CheckVersionProgressDialog(ActivityUtils.getTopActivity());
                        }
                        checkVersionProgressDialog.setCancelable(false);
                        checkVersionProgressDialog.setCanceledOnTouchOutside(false);
                        checkVersionProgressDialog.show();
                    }
                })
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void downloading(int max, int progress) {

                        EventBus.getDefault().post(new ProgressBean(max, progress));
                        if (checkVersionProgressDialog != null) {
                            if (max == progress) {
                                checkVersionProgressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void done(File apk) {

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void error(Exception e) {
                        if (checkVersionProgressDialog != null) {
                            checkVersionProgressDialog.dismiss();
                        }
                    }
                });
        manager = DownloadManager.getInstance(this);
        manager.setApkName("yiqiwa.apk")
                .setApkUrl(updateBean.getApkFileUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(updateBean.getNewVersionCode())
                .setApkVersionName(updateBean.getNewVersion())
                .setApkSize(updateBean.getTargetSize())
                .setApkDescription(updateBean.getUpdateLog())
                .download();

    }

    /**
     * 提示更新
     *
     * @param updateBean
     */
    private void updateVersionApk1(GengXin updateBean) {
        // 更新包配置
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //设置跳转系统安装页面
                .setJumpInstallPage(true)
                //设置按钮的颜色
                .setDialogButtonTextColor(Color.WHITE)
                //是否显示通知栏进度
                .setShowNotification(true)
                //是否提示后台下载toast
                .setShowBgdToast(false)
                .setForcedUpgrade(false)
                .setButtonClickListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                        if (id == 0) {
                            if (checkVersionProgressDialog == null) {
                                checkVersionProgressDialog = new CheckVersionProgressDialog(ActivityUtils.getTopActivity());
                            }
                            checkVersionProgressDialog.setCancelable(false);
                            checkVersionProgressDialog.setCanceledOnTouchOutside(false);
                            checkVersionProgressDialog.show();
                        }
                    }
                })
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void downloading(int max, int progress) {

                        EventBus.getDefault().post(new ProgressBean(max, progress));
                        if (checkVersionProgressDialog != null) {
                            if (max == progress) {
                                checkVersionProgressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void done(File apk) {

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void error(Exception e) {
                        if (checkVersionProgressDialog != null) {
                            checkVersionProgressDialog.dismiss();
                        }
                    }
                });
        manager = DownloadManager.getInstance(this);
        manager.setApkName("yiqiwa.apk")
                .setApkUrl(updateBean.getApkFileUrl())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(updateBean.getNewVersionCode())
                .setApkVersionName(updateBean.getNewVersion())
                .setApkSize(updateBean.getTargetSize())
                .setApkDescription(updateBean.getUpdateLog())
                .download();

    }

    private int getVersionCode() {

        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);

            return info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return 0;// 获取版本号失败

        }

    }

    private void updateVersionApk2(UpdateBean updateBean) {
    }

    private void yindaoDialog() {
    }

    /**
     * 两次返回键退出标志
     */
    boolean isExit;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        Log.e("唤起", intent.getData() + "");
        if (null != uri) {
            Log.e("唤起", uri.getQueryParameter("type") + "cc" + uri.getQueryParameter("productRoId") + "vv" + uri);

        } else {
            Log.e("唤起", "不成");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * ButterKnife绑定
         **/
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();
        fragments.add(new HomeFragment());
        fragments.add(new MsgFragment());
        fragments.add(new CollectionFragment());
        fragments.add(new MeFragment());
        showFragment();

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.home:
                        currentIndex = 0;

                        showFragment();

                        break;
                    case R.id.msg:
                        currentIndex = 1;
                        showFragment();
                        break;
                    case R.id.collection:
                        currentIndex = 2;
                        showFragment();
                        break;
                    case R.id.me:
                        currentIndex = 3;
                        showFragment();
                        break;

                }
            }
        });
        // 在我们需要的地方注册广播
        registersReceiver();

    }


    private void showMoreWindow(View view) {
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(view, 100);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        //添加你需要保存的数据到outState
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void showFragment() {
        FragmentTransaction transaction;
        transaction = fragmentManager.beginTransaction();
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(mCurrentFragment).add(R.id.container, fragments.get(currentIndex), currentIndex + "");
        } else {
            transaction.hide(mCurrentFragment);
            transaction.show(fragments.get(currentIndex));
        }
        mCurrentFragment = fragments.get(currentIndex);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
        }
        //注销广播
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mhuanxingReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (msg != null && msg.getContext() == this) {
            msg = null;
            collection = null;
            publish = null;
            me = null;
        }
        if (msgnum != null && msgnum.getContext() == this) {
            msgnum = null;
            xiaoxinum = null;
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_LOCATION = 2;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 获取存储读写权限
     *
     * @param activity 上下文
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限

            int permission = ActivityCompat.checkSelfPermission(activity,

                    "android.permission.WRITE_EXTERNAL_STORAGE");

            if (permission != PackageManager.PERMISSION_GRANTED) {

                // 没有写的权限，去申请写的权限，会弹出对话框

                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    public void registersReceiver() {
        mBroadcastReceiver = new MyBroadcastReceiver();
        //动态注册广播
        IntentFilter intentFilter = new IntentFilter();
        //对应BROADCAST_ACTION
        intentFilter.addAction(BROADCAST_ACTION);
        registerReceiver(mBroadcastReceiver, intentFilter);

        mhuanxingReceiver = new MyhuanxingReceiver();
        //动态注册广播
        IntentFilter intentFilter1 = new IntentFilter();
        //对应BROADCAST_HUANXING
        intentFilter1.addAction(BROADCAST_HUANXING);
        registerReceiver(mhuanxingReceiver, intentFilter1);
    }

    /**
     * 向服务器发请求
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("LoginService", "广播");
            if (SPStaticUtils.getInt("yqw_user_id") != -1) {
                xiaxian(SPStaticUtils.getInt("yqw_user_id") + "");
            }
        }
    }

    /**
     * 向服务器发请求
     */
    public class MyhuanxingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("LoginService", "沉睡唤醒");
            if (SPStaticUtils.getInt("yqw_user_id") != -1) {
                huanxing(SPStaticUtils.getInt("yqw_user_id") + "");
            }
        }
    }

    private void huanxing(String userid) {
        getRetrofit().create(Api.class).posthuanxing(new HuanxingBean(userid)).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });
    }

    /**
     * 下线接口
     */
    public void xiaxian(String userid) {
        Log.e("app状态", "进去前台请求数据");
        Log.e("用户基础数据", userid + "uid");
        getRetrofit().create(Api.class).getxaixian(userid).enqueue(new retrofit2.Callback<BaseBean<XiaXian>>() {
            @Override
            public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {
                if (response.body() == null) {
                    ToastUtils.showShort("网络错误,可能导致数据异常" + "  可继续浏览或退出重新进入");
                    return;
                }
                BaseBean xiaXianBean = response.body();
                if (xiaXianBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    if (xiaXianBean.getData() == null) {
                        return;
                    }
                    Log.e("用户基础数据", xiaXianBean.getData() + "");
                    Log.e("app状态", "前台数据" + xiaXianBean.getData());
                    String token = SPStaticUtils.getString("sp_user_token");
                    if (token.equals("") || token.isEmpty()) {
                        return;
                    }
                    if (token.equals(((XiaXian) xiaXianBean.getData()).getToken())) {
                        SPStaticUtils.put("tuoceh_renzhengfang", ((XiaXian) xiaXianBean.getData()).getPersonalAndCompany() + "");
                        SPStaticUtils.put("tuoceh_renzhengzt", ((XiaXian) xiaXianBean.getData()).getTrailerCompany() + "");
                        SPStaticUtils.put("tuoceh_renzhengsbyy", ((XiaXian) xiaXianBean.getData()).getFailReasonC() + "");
                        SPStaticUtils.put("user_portrait", ((XiaXian) xiaXianBean.getData()).getPortrait());
                        SPStaticUtils.put("dianpuguanlitijiao", ((XiaXian) xiaXianBean.getData()).getHadStore().booleanValue());
                    } else {
                        ToastUtils.showShort("已在其他设备登录或token已过期");

                        Intent intent_Service = new Intent(MainActivity.this, LoginService.class);
                        stopService(intent_Service);
                        CacheUtil.clearAllCache(MainActivity.this);
                        SPStaticUtils.put("yqw_user_id", -1);
                        SPStaticUtils.put("user_nick_name", "");
                        SPStaticUtils.put("user_login_phone", "");
                        SPStaticUtils.put("user_password", "");
                        SPStaticUtils.put("user_portrait", "");
                        SPStaticUtils.put("user_type", -1);
                        SPStaticUtils.put("user_birthday", "");
                        SPStaticUtils.put("user_totalScore", -1);
                        SPStaticUtils.put("user_leftScore", -1);
                        SPStaticUtils.put("user_myCode", "");
                        SPStaticUtils.put("user_cardNumber", "");
                        SPStaticUtils.put("user_cardBank", "");
                        SPStaticUtils.put("user_status", -1);
                        SPStaticUtils.put("user_contact_phone", "");

                        SPStaticUtils.put("sp_publicsh_goumai_json", "");
                        SPStaticUtils.put("sp_publicsh_chengzhu_json", "");
                        SPStaticUtils.put("user_photo_url", "");
                        SPStaticUtils.put("chushouruzhu", "1");
                        SPStaticUtils.put("xzchushouruzhu", "1");
                        CacheUtil.clearAllCache(MainActivity.this);
                        LogOutEvenBean message = new LogOutEvenBean(0);
                        EventBus.getDefault().post(message);
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort(xiaXianBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<XiaXian>> call, Throwable t) {
                Log.e("xiaxian", "错误原因" + t.getMessage());
                ToastUtils.showShort("网络错误,可能导致数据异常" + " " + " 可继续浏览或退出重新进入！");
            }
        });
    }

    /**
     * 我的消息数
     */
    private void getxaioxi() {
        Log.e("消息数", "kaishi");
        getRetrofit().create(Api.class).weiduxaioxi(SPStaticUtils.getInt("yqw_user_id")).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                // the badge is gone once this screen is destroyed (onDestroy clears it)
                if (response.body() != null && xiaoxinum != null) {
                    Log.e("消息数", response.body() + "");
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Log.e("消息数", response.body() + "");
                        if (response.body().getData().equals("0")) {
                            xiaoxinum.setVisibility(View.GONE);
                        } else {
                            xiaoxinum.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(response.body().getData()) > 99) {
                                xiaoxinum.setText("99+");
                            } else {
                                xiaoxinum.setText(response.body().getData());
                            }
                        }
                        //将未读消息数存入缓存
                        SPStaticUtils.put("weidunum", response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });
    }

    private void getmsgxaioxi() {
        getRetrofit().create(Api.class).msgxaioxi(SPStaticUtils.getInt("yqw_user_id")).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null && msgnum != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (response.body().getData().equals("0")) {
                            msgnum.setVisibility(View.GONE);
                        } else {
                            msgnum.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(response.body().getData()) > 99) {
                                msgnum.setText("99+");
                            } else {
                                msgnum.setText(response.body().getData());
                            }
                        }
                        SPStaticUtils.put("msgnum", response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(0, 2000);//延时2s，如果2s内没有按下返回键，则退出程序
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void putpushid(String userid, String pushid) {
        String push = "";
        if (pushid.isEmpty() || pushid.equals("")) {
            push = JPushInterface.getRegistrationID(this);
        } else {
            push = pushid;
        }
        getRetrofit().create(Api.class).pushid(userid, push).enqueue(new retrofit2.Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() == null) {
                    return;
                }


            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
            }
        });
    }

    /**
     * 声明LocationListener类
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            float radius = location.getRadius();    //获取定位精度
            String coorType = location.getCoorType();
            //获取经纬度坐标类型
            int errorCode = location.getLocType();
            //获取定位类型、定位错误返回码
            Log.e("经纬", latitude + "sss" + longitude);
        }
    }

    /**
     * 声明百度定位SDK的定位option类，进行定位参数配置
     */
    private void initLocationOption() {
        //定义一个LocationClientOption类保存连接时的配置参数
        LocationClient mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        /**
         * 注册监听函数定位结果监听
         */
        mLocationClient.registerLocationListener(new MyLocationListener());
        //设置定位精度(此处为高精度)
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置坐标系
        option.setCoorType("gcj02");
        //设置定位间隔
        option.setScanSpan(100000);
        //设置返回地址信息
        option.setIsNeedAddress(true);
        //设置是否返回地址描述
        option.setIsNeedLocationDescribe(true);
        //设置是否需要设备方向，false为不需要，true为需要
        option.setNeedDeviceDirect(false);
        //设置是否当GPS有效时，按照1秒一次频率定位
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        //设置是否需要当前地址信息
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        //对网络定位结果是否进行过滤，默认过滤，想要看见所有网络定位结果，设置为false
        option.SetIgnoreCacheException(false);
        //设置是否开启GPS
        option.setOpenGps(true);
        //设置是否需要海拔信息
        option.setIsNeedAltitude(false);
        // 设置 打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者
        option.setOpenAutoNotifyMode();
        // 设置 打开自动回调位置模式，指定回调间隔、距离与灵敏度
        option.setOpenAutoNotifyMode(3000, 1, 1);
        //设置连接的参数
        mLocationClient.setLocOption(option);
        //开始定位
        mLocationClient.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        Log.e("main跳转", "onResume()");
        if (Constants.maintiaozahun.equals("2")) {
            Constants.maintiaozahun = "1";
            msg.setChecked(true);
        }
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            xiaoxinum.setVisibility(View.GONE);
            msgnum.setVisibility(View.GONE);
        } else {
            getxaioxi();
            /**
             * 获取消息数
             */
            getmsgxaioxi();
        }

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("main跳转", "onRestart()");
    }


    private class MyBDLocationListener implements BDLocationListener {


        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

        }
    }


}
