/*
 * Lets the user pick one or more subscription categories from a two-column grid, saves the picks
 * and then moves on to ChengZhuDiActivity. initData requests permissions, offers to open
 * notification settings, attaches the adapter to dingYueBeans and fetches the category list. The
 * click handler and the fetch callback both rebuild dingyuelist and restyle xiayibu from each
 * bean's dictValue, where "1" marks a picked category. Pressing xiayibu joins the picked dictKeys
 * with commas and uploads them through postrolesave. The "issz" extra, held in isszs, decides
 * whether back is shown, whether the back key leaves and which isfh value the next screen gets,
 * while a location fix is written into Constants once permissions are granted.
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.DingYueBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.isNotificationEnabled;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DingYueActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.dingyue)
    RecyclerView dingyue;
    @BindView(R.id.xiayibu)
    Button xiayibu;

    private DingYueAdapter dingYueAdapter;//订阅类型适配器
    /**
     * Recomputed during each rebuild of dingyuelist; it decides which of the two xiayibu styles is
     * applied, and onViewClicked later reads that style back through the button text.
     */
    private boolean xyb = false;//是否至少选中一项
    private List<DingYueBean> dingYueBeans = new ArrayList<>();//订阅类型
    private ArrayList<String> dingyuelist = new ArrayList<>();//选中的订阅集合
    /**
     * Built only in onViewClicked by joining dingyuelist, and stays null until the first join.
     */
    private String strdingyue;//上传的订阅字符串
    private boolean isszs = false;//判断从哪个页面跳转过来

    /**
     * Created in dingwei, which runs only after every requested permission is granted, so it may
     * still be null when onDestroy runs.
     */
    private LocationClient locationClient = null;
    private static final int UPDATE_TIME = 5000;//定位间隔时间

    @Override
    public void initListener() {
        // A missing extra counts as false, which hides back and keeps the back key from closing
        // this screen.
        isszs = getIntent().getBooleanExtra("issz", false);
        if (isszs) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The lambda receives true only when all four permissions are granted, so location starts
        // only then; the request is asynchronous and the rest of initData carries on without
        // waiting.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    //权限请求
                    if (aBoolean) {
                        //定位获取经纬度
                        dingwei();
                    }
                });
        SoftKeyBoardListener.hideSoftKeyboard(this);
        //通知是否开启
        boolean notificationEnabled = isNotificationEnabled.isNotificationEnabled(this);
        // The dialog only offers a way to the settings screen, and either choice leaves the rest
        // of initData unaffected.
        if (!notificationEnabled) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Each branch opens a different settings entry: O and above pass the
                            // package through EXTRA_APP_PACKAGE, 21 to 25 pass it as app_package
                            // plus app_uid, 19 opens the app details page, and 14 to 18 open that
                            // page in a new task.
                            Intent intent = new Intent();
                            //跳转到app通知管理界面
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                //4.0
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(intent);
                        }
                    }).create();
            alertDialog.show();
            // The button colours are set after show(), once the dialog's buttons have been built.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
        //设置2个item一行
        dingyue.setLayoutManager(new GridLayoutManager(this, 2, OrientationHelper.VERTICAL, false));
        // The adapter is given dingYueBeans itself, so later code changes that list in place and
        // then calls notifyDataSetChanged instead of passing new data.
        dingYueAdapter = new DingYueAdapter(R.layout.dingyue_item, dingYueBeans);
        dingyue.setAdapter(dingYueAdapter);
        dingYueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                xyb = false;
                // Toggle step: "0" becomes "1", and any other value becomes "0", which matches the
                // adapter drawing only "1" as picked.
                if (dingYueBeans.get(position).getDictValue().equals("0")) {
                    dingYueBeans.get(position).setDictValue("1");
                } else {
                    dingYueBeans.get(position).setDictValue("0");
                }
                dingYueAdapter.notifyDataSetChanged();
                // The picked keys are rebuilt from scratch in list order, not click order.
                // Example: values "1","0","1" give dingyuelist [key0, key2], xyb true and the
                // enabled style.
                dingyuelist.clear();
                for (int i = 0; i < dingYueBeans.size(); i++) {
                    if (dingYueBeans.get(i).getDictValue().equals("1")) {
                        xyb = true;
                        dingyuelist.add(dingYueBeans.get(i).getDictKey());
                    }
                    // Styling runs once, at the last index, after xyb is final. With an empty list
                    // the loop body never runs and the button keeps its current look.
                    if (i == dingYueBeans.size() - 1) {
                        if (xyb) {
                            xiayibu.setBackground(getResources().getDrawable(R.drawable.shape_dingyuexyb));
                            xiayibu.setText("下一步");
                            xiayibu.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            xiayibu.setBackground(getResources().getDrawable(R.drawable.shape_dingyuexyb2));
                            xiayibu.setText("至少选择一类信息,可多选");
                            xiayibu.setTextColor(getResources().getColor(R.color.gray));
                        }
                    }
                }
            }
        });
        // The fetch comes last, after the adapter is attached, so the callback always has an
        // adapter to notify.
        getdingyuelist();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window's decor view, so the layout must already be set
        // when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the periodic location requests when the screen closes before a usable fix has
        // arrived.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ding_yue;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    //获取订阅列表
    private void getdingyuelist() {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<DingYueBean>> call = api.getdingyuelist(SPStaticUtils.getInt("yqw_user_id"));
        // Retrofit delivers this callback on the main thread, so it can change the list and the
        // views directly.
        call.enqueue(new Callback<BaseBeanList<DingYueBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<DingYueBean>> call, Response<BaseBeanList<DingYueBean>> response) {
                // An empty body only shows a toast, and the grid and button stay as they were.
                if (response.body() == null) {
                    ToastUtils.showShort("暂无数据");
                } else {
                    // Code HTTP_RESPONSE_OK and -1 are handled the same way, and any other code
                    // leaves the screen unchanged. Beans that arrive with dictValue "1" count as
                    // already picked, so the button can start in the enabled style.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        List<DingYueBean> data = response.body().getData();
                        // addAll appends to the current contents; this fetch runs once, from
                        // initData, on a list that starts empty.
                        dingYueBeans.addAll(data);
                        dingYueAdapter.notifyDataSetChanged();
                        dingyuelist.clear();
                        for (int i = 0; i < dingYueBeans.size(); i++) {
                            if (dingYueBeans.get(i).getDictValue().equals("1")) {
                                xyb = true;
                                dingyuelist.add(dingYueBeans.get(i).getDictKey());
                            }
                            if (i == dingYueBeans.size() - 1) {
                                if (xyb) {
                                    xiayibu.setBackground(getResources().getDrawable(R.drawable.shape_dingyuexyb));
                                    xiayibu.setText("下一步");
                                    xiayibu.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    xiayibu.setBackground(getResources().getDrawable(R.drawable.shape_dingyuexyb2));
                                    xiayibu.setText("至少选择一类信息,可多选");
                                    xiayibu.setTextColor(getResources().getColor(R.color.gray));
                                }
                            }
                        }
                    } else if (response.body().getCode() == -1) {
                        List<DingYueBean> data = response.body().getData();
                        dingYueBeans.addAll(data);
                        dingYueAdapter.notifyDataSetChanged();
                        dingyuelist.clear();
                        for (int i = 0; i < dingYueBeans.size(); i++) {
                            if (dingYueBeans.get(i).getDictValue().equals("1")) {
                                xyb = true;
                                dingyuelist.add(dingYueBeans.get(i).getDictKey());
                            }
                            if (i == dingYueBeans.size() - 1) {
                                if (xyb) {
                                    xiayibu.setBackground(getResources().getDrawable(R.drawable.shape_dingyuexyb));
                                    xiayibu.setText("下一步");
                                    xiayibu.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    xiayibu.setBackground(getResources().getDrawable(R.drawable.shape_dingyuexyb2));
                                    xiayibu.setText("至少选择一类信息,可多选");
                                    xiayibu.setTextColor(getResources().getColor(R.color.gray));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<DingYueBean>> call, Throwable t) {
                // On failure the grid stays empty and only a toast appears.
                ToastUtils.showShort("网络错误");
            }
        });
    }


    //上传选择的订阅内容
    private void postrolesave(String dingyueKeys) {
        Api api = getRetrofit().create(Api.class);
        // dingyueKeys is the comma-joined dictKeys built in onViewClicked.
        Call<JsonEntity> call = api.rolesave(SPStaticUtils.getInt("yqw_user_id"), dingyueKeys);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                // A null body or a non-OK code is only ignored, so the user stays on this screen
                // and can press again.
                if (response.body() != null) {
                    Log.e("订阅上传", response.body().getMsg());
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        // The next screen gets isfh equal to isszs; for example, opening this
                        // screen with issz true gives isfh true.
                        finish();
                        if (isszs) {
                            Intent intent = new Intent(DingYueActivity.this, ChengZhuDiActivity.class);
                            intent.putExtra("isfh", true);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(DingYueActivity.this, ChengZhuDiActivity.class);
                            intent.putExtra("isfh", false);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                // The concatenation turns a possibly null message into text before it is logged.
                Log.e("订阅上传", "" + t.getMessage());
                ToastUtils.showShort("网络异常");
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The override returns false and never calls super, so it acts only through finish(): the
        // back key leaves this screen only when isszs is true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isszs) {
                finish();
            }
        }
        return false;
    }

    @OnClick({R.id.back, R.id.xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xiayibu:
                // Acts only when the label equals the text set by the picked-state styling, so a
                // press while nothing is picked does nothing.
                if (xiayibu.getText().equals("下一步")) {
                    //保存订阅内容
                    if (dingyuelist.size() > 0) {
                        // Join example: dingyuelist [a, b, c] gives "a,b,c", and the upload is
                        // sent once, at the last index.
                        strdingyue = null;
                        for (int i = 0; i < dingyuelist.size(); i++) {
                            if (strdingyue == null) {
                                strdingyue = dingyuelist.get(i);
                            } else {
                                strdingyue = strdingyue + "," + dingyuelist.get(i);
                            }
                            if (i == dingyuelist.size() - 1) {
                                postrolesave(strdingyue);
                            }
                        }
                    } else {
                        postrolesave(strdingyue);
                    }
                }
                break;
        }
    }


    private void dingwei() {
        // With the scan span set below, fixes are requested every UPDATE_TIME milliseconds until a
        // usable one stops the client.
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开GPS
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setPriority(2);  //设置网络优先
        option.setProdName("LocationDemo"); //设置产品线名称
        option.setScanSpan(UPDATE_TIME);   //设置定时定位的时间间隔。单位毫秒
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                String lat = bdLocation.getLatitude() + "";
                String lng = bdLocation.getLongitude() + "";
                int locType = bdLocation.getLocType();
                // Only GPS, network and offline fixes count; any other location type leaves the
                // client running for the next scheduled request.
                boolean fixOk = locType == BDLocation.TypeGpsLocation
                        || locType == BDLocation.TypeNetWorkLocation
                        || locType == BDLocation.TypeOffLineLocation;
                if (fixOk && !lat.equals("") && !lat.isEmpty() && !lng.equals("") && !lng.isEmpty()) {
                    // Coordinates are stored as strings in static fields of Constants, in the
                    // bd09ll system set above. Province and city are written only when present, so
                    // earlier values survive a fix that lacks them.
                    Constants.LATITUDE = lat;
                    Constants.LONGITUDE = lng;
                    if (bdLocation.getProvince() != null) {
                        Constants.DWPROVINCE = bdLocation.getProvince();
                    }
                    if (bdLocation.getCity() != null) {
                        Constants.DWCITY = bdLocation.getCity();
                    }
                    // Stopping after the first good fix ends the periodic requests.
                    locationClient.stop();
                    Log.e("经纬", "纬度" + Constants.LATITUDE + "经度" + Constants.LONGITUDE + bdLocation.getProvince() + bdLocation.getCity());
                }
            }
        });
        // requestLocation asks for a fix right after start, in addition to the scheduled ones.
        locationClient.start();
        locationClient.requestLocation();
    }

}
