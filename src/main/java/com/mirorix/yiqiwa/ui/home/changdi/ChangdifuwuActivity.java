/*
 * Hosts a one-tab pager for shop outlets and lets the user pick a region that is passed on to the
 * tab's fragment. initData sends a statistics call, builds the pager with one
 * ChangdiWangdianFragment and links it to the tab strip. Tapping the city row opens
 * CitySelectActivity with request code 4. onActivityResult turns the chosen city and province into
 * a filter, shows it in the header and posts a CitySelectEvenBean with id 4, which
 * ChangdiWangdianFragment listens for.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangdifuwuActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.ll_changecity)
    LinearLayout ll_changecity;
    @BindView(R.id.peijian_fix_address)
    TextView peijian_fix_address;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String mCity;
    private String selectProvince;
    private String selectCity;
    /**
     * One title per tab; with this single entry and the single fragment added in initData, the
     * pager has one page.
     */
    private String[] title = {"线下直营分公司"};
    private ZulinHomeFragmentAdapter adapter;

    @Override
    public void init() {

    }

    /**
     * 启动页面
     *
     * @param context 上下文环境
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangdifuwuActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.ll_changecity, R.id.call_ibtn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_changecity:
                // Request code 4 is matched again in onActivityResult.
                startActivityForResult(new Intent(this, CitySelectActivity.class),4);
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the city picker started with code 4 that end in RESULT_OK are handled.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            //获取返回的城市
            mCity = data.getStringExtra("checkcity");
            selectProvince = data.getStringExtra("province");
            // "全省" or "其他" filters by province only and shows the province; "不限区域" clears both
            // filters; any other value filters by that city and keeps the returned province.
            // Example: city X in province P posts the event (4, X, P).
            if (mCity.equals("全省") || mCity.equals("其他")) {
                peijian_fix_address.setText(selectProvince);
                selectCity = "";
            } else if (mCity.equals("不限区域")) {
                peijian_fix_address.setText("不限区域");
                selectProvince = "";
                selectCity = "";
            } else {
                peijian_fix_address.setText(mCity);
                selectCity = mCity;
            }
            // Id 4 is the value ChangdiWangdianFragment.CityEven checks before it applies the
            // filter and refreshes.
            CitySelectEvenBean e = new CitySelectEvenBean(4, selectCity, selectProvince);
            EventBus.getDefault().post(e);
        }
    }


    @Override
    public void initData() {
        // The statistics call runs each time initData runs; its result is only logged.
        tongji(12);
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), title);
        adapter.addFragment(new ChangdiWangdianFragment());
        viewpager.setAdapter(adapter);
        tablaout.setViewPager(viewpager);
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The city row is made visible whenever the pager scrolls; nothing in this class
                // hides it.
                ll_changecity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through
        // ChangdifuwuActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_changdifuwu;
    }


    @Override
    public void initView() {

    }

    /**
     * Sends one statistics event of type tyod with Constants.TONGJI and the stored user token;
     * both outcomes are only logged, so a failure leaves the screen unchanged.
     */
    public void tongji(int tyod) {
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> baseCall = api.tongji(tyod,
                Constants.TONGJI,
                SPStaticUtils.getString("sp_user_token"));
        baseCall.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                Log.e("统计", "场地服务统计成功");
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("统计", "租赁统计失败");
            }
        });
    }
}
