/*
 * Shows the installed version name and checks the server's gengxin answer for a newer build. It
 * runs the check on open and again each time the check button is tapped. A newer version is shown
 * with its update notes. It only displays information and does not download anything.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.GengXin;
import com.mirorix.yiqiwa.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 版本信息 (设置 ▸ 版本): the installed version and, on 检查更新, the latest one the server offers
 * (gengxin) with its notes. The download itself is MainActivity's update dialog.
 */
public class VersionActivity extends BaseActivity {
    private TextView tvVersion;
    private TextView tvLatest;

    @Override
    public int getContentView() {
        return R.layout.activity_version;
    }

    @Override
    public void initView() {
        tvVersion = findViewById(R.id.tv_version);
        tvLatest = findViewById(R.id.tv_latest);
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_check).setOnClickListener(v -> check());
    }

    @Override
    public void initData() {
        tvVersion.setText("当前版本 " + AppUtils.getAppVersionName());
        // Checks right away, so the result line is filled in without a tap.
        check();
    }

    private void check() {
        getRetrofit().create(Api.class).gengxin().enqueue(new Callback<BaseBean<GengXin>>() {
            @Override
            public void onResponse(Call<BaseBean<GengXin>> call, Response<BaseBean<GengXin>> response) {
                BaseBean<GengXin> bean = response.body();
                // Reduces every non-usable answer to null: no body, a code other than OK, or no
                // data. These then fall into the "latest" branch below.
                GengXin latest = bean == null || bean.getCode() != Constants.HTTP_RESPONSE_OK ? null : bean.getData();
                // Compares version codes, not names. For example, a server code of 12 against an
                // installed 12 reads as up to date, while 13 would show the new version.
                if (latest == null || latest.getNewVersionCode() <= AppUtils.getAppVersionCode()) {
                    tvLatest.setText("已是最新版本");
                } else {
                    // Adds the update notes on a second line only when the server sent them.
                    tvLatest.setText("发现新版本 " + latest.getNewVersion()
                            + (latest.getUpdateLog() == null ? "" : "\n" + latest.getUpdateLog()));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<GengXin>> call, Throwable t) {
                // On a network error only a toast appears; tvLatest keeps whatever it showed
                // before.
                ToastUtils.showShort("网络错误");
            }
        });
    }
}
