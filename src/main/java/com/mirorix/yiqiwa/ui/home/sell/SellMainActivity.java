/*
 * Shows a three-page ViewPager with a sliding tab bar: sell listings, buy listings and second-hand
 * merchants. The index of the visible page is recorded in pageScrolledNum. Clicks open the search
 * screen, city selection, a publishing screen (after a login check) or a call dialog. Search
 * results (request 1) and city results (request 4) come back in onActivityResult, which posts a
 * CitySelectEvenBean on EventBus with a type code chosen by pageScrolledNum. The static
 * dysx1..dysx3 supply each page's region label and are cleared in onDestroy. onCreate and
 * onDestroy switch Constants.SHAIXUAN_TYPE between "1" and "0".
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.model.entity.ShaixuanBean;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ErShouShangJiaFragment;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.publish.ShopInformationPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellMainActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.ll_changecity)
    LinearLayout llChangecity;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    /**
     * These titles are in the same order as the fragments added in initData: sell, buy, merchants.
     */
    private String[] title = {"出售信息", "购买信息", "二手商家"};

    private ZulinHomeFragmentAdapter adapter;
    private String currenttiel = "";

    private ArrayList<MacBuyPoBean> macBuyPoBeans = new ArrayList<>();
    private ArrayList<MacSellPoBean> macSellPoBeans = new ArrayList<>();

    /**
     * Replaced by the parcelable from a request-3 result when it returns RESULT_OK.
     */
    private ShaixuanBean shaixuanBean = new ShaixuanBean();
    //地域筛选
    public static String dysx1 = "", dysx2 = "", dysx3 = "";


    /**
     * province and mCity hold the last city-selection result. province is also sent with search
     * events.
     */
    private String province = "";
    private String mCity = "";

    /**
     * Only the "boutique" extra is read in initData. It picks the opening page and the sell list's
     * static filter.
     */
    public static void start(Context context, int position, String boutique) {
        Intent starter = new Intent(context, SellMainActivity.class);
        starter.putExtra("page", position);
        starter.putExtra("boutique", boutique);
        context.startActivity(starter);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_home_sell;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {

    }

    /**
     * Holds the position from onPageScrolled, which is the leftmost page shown during a swipe.
     * onActivityResult uses it to choose the event type code.
     */
    int pageScrolledNum = 0;

    @Override
    public void initData() {
        // Two fire-and-forget statistics requests, categories 4 and 5. Their outcome is only
        // logged.
        tongji(4);
        tongji(5);
        String boutique = getIntent().getStringExtra("boutique");


        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), title);
        adapter.addFragment(new ChushouListFragment());
        adapter.addFragment(new GoumaiFragment());
        adapter.addFragment(new ErShouShangJiaFragment());

        viewpager.setAdapter(adapter);
        // Keeps one page alive on each side of the current page. With three pages, sitting on the
        // middle page keeps all three alive.
        viewpager.setOffscreenPageLimit(1);
        // "0" clears ChushouListFragment.boutique and stays on page 0. "1" sets it to "1" and
        // opens page 1. "2" opens page 2. Null or any other value leaves page 0 and the static
        // field untouched.
        if (boutique != null) {
            switch (boutique) {
                case "0":
                    ChushouListFragment.boutique = "";
                    break;
                case "1":
                    ChushouListFragment.boutique = "1";
                    viewpager.setCurrentItem(1);
                    break;
                case "2":
                    viewpager.setCurrentItem(2);
                    break;
            }
        }

        tablaout.setViewPager(viewpager);
        //按当前页更新地域筛选文字和发布按钮
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // This fires repeatedly while a swipe is in progress, so the label and publish
                // button are refreshed on every frame, not only when the swipe settles.
                pageScrolledNum = i;
                if (i == 0) {
                    //地域筛选变量标识
                    if (dysx1 != null && !dysx1.isEmpty()) {
                        tvCity.setText(dysx1);
                    } else {
                        tvCity.setText("地域筛选");
                    }
                    tvPublish.setVisibility(View.VISIBLE);

                } else if (i == 1) {
                    tvPublish.setVisibility(View.VISIBLE);
                    //地域筛选
                    if (dysx2 != null && !dysx2.isEmpty()) {
                        tvCity.setText(dysx2);
                    } else {
                        tvCity.setText("地域筛选");
                    }

                } else if (i == 2) {
                    //地域筛选
                    if (dysx3 != null && !dysx3.isEmpty()) {
                        tvCity.setText(dysx3);
                    } else {
                        tvCity.setText("地域筛选");
                    }
                    // INVISIBLE hides the publish button on the merchants page but keeps its
                    // layout space, so the title bar does not shift.
                    tvPublish.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Left empty because page tracking is done in onPageScrolled.
            @Override
            public void onPageSelected(int i) {

            }
        });


    }


    @Override
    public void initView() {

    }


    @OnClick({R.id.tv_back, R.id.rl_search, R.id.tv_publish, R.id.ll_changecity, R.id.call_ibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_search:
                //搜索事件
                Intent intent1 = new Intent();
                intent1.setClass(this, SearchActivity.class);
                // Request code 1 is handled in the search branch of onActivityResult.
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_publish:
                // SPStaticUtils.getInt returns -1 when the key is missing, so a user id that was
                // never stored also counts as logged out.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {//判断登录状态

                    startActivity(new Intent(SellMainActivity.this, LoginActivity.class));

                } else {
                    // Page 2 has no case, so a tap there does nothing. The button is hidden on
                    // that page anyway.
                    switch (viewpager.getCurrentItem()) {
                        case 0:

                            Intent intent = new Intent();
                            intent.putExtra("sId", "xxx");
                            intent.setClass(this, ChushouPubActivity.class);
                            startActivity(intent);

                            break;
                        case 1://跳转到 我要买二手

                            Intent intent01 = new Intent();
                            intent01.putExtra("bid", "xxx");


                            intent01.setClass(this, ShopInformationPubActivity.class);
                            startActivity(intent01);
                            break;
                    }
                }
                break;
            case R.id.ll_changecity:
                // Request code 4 is handled in the city branch of onActivityResult.
                startActivityForResult(new Intent(this, CitySelectActivity.class), 4);
                break;
            case R.id.call_ibtn:
                // The dialog shows the number. The call is made only when the positive button
                // gives confirm = true.
                CommomDialog dialog4 = new CommomDialog(this, "400-000-0000", "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            call("4000000000");
                        }
                    }
                });
                dialog4.setPositiveButton("呼叫");
                dialog4.setNegativeButton("取消");
                dialog4.show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("sssssss", "" + requestCode);
        switch (requestCode) {
            case 3://筛选列表选择结果
                if (resultCode == RESULT_OK) {
                    // This assumes data is non-null whenever the result is RESULT_OK.
                    shaixuanBean = data.getParcelableExtra("shaixuanBean");
                    macBuyPoBeans.clear();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    String search = data.getStringExtra("search");
                    tvSearch.setText(search);
                    // Search event codes are 13 on page 0, 12 on page 1 and 14 on page 2. Each
                    // carries the search text and the last selected province, which is "" before
                    // any city is chosen.
                    if (pageScrolledNum == 0) {
                        Log.e("ssssa", "hhhhssvvvv");
                        CitySelectEvenBean citySelectEven = new CitySelectEvenBean(13, search, province);
                        EventBus.getDefault().post(citySelectEven);

                    } else if (pageScrolledNum == 1) {
                        Log.e("ssssa", "hhhhssvvvvsss");
                        CitySelectEvenBean citySelectEven = new CitySelectEvenBean(12, search, province);
                        EventBus.getDefault().post(citySelectEven);
                    } else if (pageScrolledNum == 2) {
                        Log.e("ssssa", "hhhhssvvvvsss");
                        CitySelectEvenBean citySelectEven = new CitySelectEvenBean(14, search, province);
                        EventBus.getDefault().post(citySelectEven);
                    }

                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    mCity = data.getStringExtra("checkcity");
                    province = data.getStringExtra("province");
                    // For "全省" (whole province) or "其他" (other), the label shows the province name
                    // instead of the city.
                    if (mCity.equals("全省")||mCity.equals("其他")) {
                        tvCity.setText(province);
                    } else {
                        tvCity.setText(mCity);
                    }

                    // City event codes are 11 on page 0 and 10 on page 1, both sent with the raw
                    // city and province. Every other position uses code 4 after normalising.
                    if (pageScrolledNum == 0) {
                        Log.e("ssssa", "hhhhss");
                        CitySelectEvenBean citySelectEven = new CitySelectEvenBean(11, mCity, province);
                        EventBus.getDefault().post(citySelectEven);

                    } else if (pageScrolledNum == 1) {
                        CitySelectEvenBean citySelectEven = new CitySelectEvenBean(10, mCity, province);
                        EventBus.getDefault().post(citySelectEven);
                    } else {
                        // "全省" and "其他" become an empty city, and "不限区域" empties both values. For
                        // example, on page 2 with city "其他" and province P, the event is (4, "",
                        // P).
                        if (mCity.equals("全省")||mCity.equals("其他")){
                            mCity = "";
                        }else if (mCity.equals("不限区域")){
                            mCity="";
                            province="";
                        }
                        CitySelectEvenBean citySelectEven = new CitySelectEvenBean(4, mCity, province);
                        EventBus.getDefault().post(citySelectEven);
                    }

                    // The city is stored, falling back to the province when the city is empty.
                    // After "不限区域" on page 2, both are empty, so "" is saved.
                    SPStaticUtils.put("sp_address_city", mCity.isEmpty() ? province : mCity);

                    macBuyPoBeans.clear();
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the statics means the next launch starts with default region labels and
        // SHAIXUAN_TYPE "0".
        Constants.SHAIXUAN_TYPE = "0";
        dysx1 = "";
        dysx2 = "";
        dysx3 = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SHAIXUAN_TYPE stays "1" for as long as this screen exists, until onDestroy sets it back
        // to "0".
        Constants.SHAIXUAN_TYPE = "1";
    }

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;

    //统计
    public void tongji(int category) {
        // The request carries the category, Constants.TONGJI and the saved user token, and enqueue
        // sends it asynchronously. Retrofit calls onResponse for every HTTP reply, including error
        // statuses, and onFailure only for network or conversion errors.
        getRetrofit()
                .create(Api.class)
                .tongji(category, Constants.TONGJI, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        Log.e("统计", "二手统计成功");
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("统计", "租赁统计失败");
                    }
                });
    }
}
