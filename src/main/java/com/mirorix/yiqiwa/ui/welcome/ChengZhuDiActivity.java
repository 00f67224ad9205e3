/*
 * Lets the user view and save a resident region. On start it loads the saved record; if that has
 * no muId it falls back to the province and city in Constants.DWPROVINCE and DWCITY, otherwise it
 * shows the saved province and city and keeps the muId. Tapping the address opens a picker for a
 * result that overwrites province and city. Confirm posts province, city, county and muId, then
 * closes and, unless the main-screen flag is set, starts MainActivity. The other button closes and
 * opens DingYueActivity with isfh passed on as "issz".
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChengZhuDiActivity extends BaseActivity {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.syb)
    Button syb;
    @BindView(R.id.queding)
    Button queding;
    /**
     * Shared by the initial load, the picker result and the save; the save refuses to send while
     * province is null or empty, and city "" stands for the whole province.
     */
    private String province = "";
    private String city = "";
    private String county;
    /**
     * Set only when the server returns a record with a non-empty muId, and sent back with the
     * save.
     */
    private String muId;
    private boolean isfh = false;

    @Override
    public void initData() {
        // Affects only the "issz" value sent when the syb button opens DingYueActivity.
        isfh = getIntent().getBooleanExtra("isfh", false);
        postchangzhuaddressselect();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.tv_xuanze)
    TextView tvXuanze;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 200 is used; any other result leaves province and
        // city unchanged.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                province = bundle.getString("province");
                city = bundle.getString("city");
                // A city equal to the province, or the whole-province label, is stored as "" and
                // only the province is shown; for example province X with city X shows X and saves
                // city "".
                if (province.equals(city) || city.equals("全省")) {
                    address.setText(province);
                    city = "";
                } else {
                    city = bundle.getString("city");
                    address.setText(province + city);
                }
            }
        }
    }

    @OnClick({R.id.address, R.id.queding, R.id.syb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                startActivityForResult(new Intent(this, ChnegZhudISelectActivity.class), 100);
                break;
            case R.id.queding:
                postchangzhuaddresssave();
                break;
            case R.id.syb:
                // Both branches below finish this screen and start DingYueActivity, differing only
                // in that "issz" equals isfh.
                finish();
                if (isfh) {
                    Intent intent = new Intent(this, DingYueActivity.class);
                    intent.putExtra("issz", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, DingYueActivity.class);
                    intent.putExtra("issz", false);
                    startActivity(intent);
                }
                break;
        }
    }

    //保存常驻地址
    private void postchangzhuaddresssave() {
        // Blocks the request until a province is set by the load or the picker; otherwise only a
        // toast is shown.
        if (province != null && !province.equals("") && !province.isEmpty()) {

            // User id from SPStaticUtils, -1 when none is stored; county is sent as held in its
            // field.
            getRetrofit().create(Api.class).changzhuaddresssave(SPStaticUtils.getInt("yqw_user_id"), province, city, county, muId).enqueue(new Callback<JsonEntity>() {
                @Override
                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    if (response.body() != null) {
                        if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("订阅成功");
                            // When the flag is set only this screen closes; otherwise MainActivity
                            // is started after finishing.
                            if (Constants.MAINACTIVITY_ISCUNZAI) {
                                finish();
                            } else {
                                finish();
                                Intent intent = new Intent(ChengZhuDiActivity.this, MainActivity.class);
                                startActivity(intent);
                            }

                        } else if (response.body().getCode() == 500) {
                            ToastUtils.showShort("网络异常,订阅失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonEntity> call, Throwable t) {
                    ToastUtils.showShort("网络错误");
                }
            });

        } else {
            ToastUtils.showShort("请先选择常驻地址");
        }
    }

    private void postchangzhuaddressselect() {
        getRetrofit().create(Api.class).changzhuaddressselect(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<ChangZhuBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ChangZhuBean>> call, Response<BaseBean<ChangZhuBean>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        ChangZhuBean changZhuBean = response.body().getData();
                        // An empty muId means no saved record, so the values in Constants are
                        // tried; muId stays unset in this branch.
                        if (changZhuBean.getMuId().isEmpty()) {

                            if (!Constants.DWPROVINCE.isEmpty() && !Constants.DWPROVINCE.equals("")) {
                                province = Constants.DWPROVINCE;
                                city = Constants.DWCITY;
                                if (Constants.DWPROVINCE.equals(Constants.DWCITY)) {
                                    address.setText(Constants.DWPROVINCE);
                                } else {
                                    address.setText(Constants.DWPROVINCE + Constants.DWCITY);
                                }
                            } else {
                                // With no saved record and no province in Constants only the
                                // prompt text changes, and province stays "" so confirm shows the
                                // choose-first toast.
                                tvXuanze.setText("请选择常驻地址");
                            }

                        } else {
                            province = changZhuBean.getProvice();
                            city = changZhuBean.getCity();
                            muId = changZhuBean.getMuId();
                            // Same display rule as the picker, but here city keeps its value even
                            // when it equals the province.
                            if (province.equals(city)) {
                                address.setText(city);
                            } else {
                                address.setText(province + city);
                            }
                        }

                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ChangZhuBean>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cheng_zhu_di;
    }

    @Override
    public void init() {

    }
}
