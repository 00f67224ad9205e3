/*
 * Hosts a two-tab rental screen. Its pager holds a ChengzuFragment page and a ChuzuListFragment
 * page, with a region label, a search box and a publish button above them. initData builds the
 * pager and picks the starting tab from the "boutique" intent extra. The page listener records the
 * position in pageScrolledNum and refreshes the region label from the static strings dysx1 and
 * dysx2. Region and search results arrive in onActivityResult and are posted on the default
 * EventBus as CitySelectEvenBean events, whose first argument encodes both the filter kind and the
 * target page. onCreate and onDestroy set and reset the shared Constants.SHAIXUAN_TYPE, and
 * onDestroy also clears the static labels.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.sell.SearchActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.publish.ChengzuPubActivity;
import com.mirorix.yiqiwa.ui.publish.ChuZuPubNewActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZulinMainActivity extends BaseActivity {

    /**
     * Region labels per tab, dysx1 for page 0 and dysx2 for page 1; a null or empty value shows
     * the default "地域筛选" label instead.
     */
    public static String dysx1 = "";
    public static String dysx2 = "";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.ll_changecity)
    LinearLayout ll_changecity;
    @BindView(R.id.zulin_adress)
    TextView zulin_adress;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Tab titles, in the same order as the fragments added in initData.
     */
    private String[] title = new String[]{"承租信息", "出租信息"};
    private ZulinHomeFragmentAdapter adapter;
    @BindView(R.id.tablaout_zulin)
    SlidingTabLayout tablaoutZulin;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    private Unbinder mBinder;
    private boolean isSelectCity;
    private String chexAddress;
    private String chexProvince;
    private String serachContext;
    /**
     * Current city and province filter; selectProvince is also sent with search events, so it is
     * null there until a region has been chosen.
     */
    private String selectCity;
    private String selectProvince;
    /**
     * Looked up in initView rather than through the bound homeViewpager and tablaoutZulin fields;
     * initData and the publish branch use these two.
     */
    ViewPager viewpager;
    SlidingTabLayout tablaout;
    /**
     * Position last reported by onPageScrolled, used to decide which page a region or search event
     * targets.
     */
    int pageScrolledNum;

    @Override
    public int getContentView() {
        return R.layout.activity_home_zulin;
    }


    @Override
    public void initData() {
        // Sends two statistics requests, types 0 and 1, before the pager is set up.
        tongji(0);
        tongji(1);
        String boutique = getIntent().getStringExtra("boutique");

        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(),title);
        adapter.addFragment(new ChengzuFragment());
        adapter.addFragment(new ChuzuListFragment());
        viewpager.setAdapter(adapter);
        // TextUtils.equals accepts null, so a missing extra matches no branch: the screen opens on
        // page 0 and ChuzuListFragment.boutique keeps its old value. "1" opens page 1 and sets the
        // static flag to "1", "2" opens page 1 without touching it, and "0" clears it.
        if (TextUtils.equals(boutique, "0")) {
            ChuzuListFragment.boutique = "";
        } else if (TextUtils.equals(boutique, "1")) {
            viewpager.setCurrentItem(1);
            ChuzuListFragment.boutique = "1";
        } else if (TextUtils.equals(boutique, "2")) {
            viewpager.setCurrentItem(1);
        }

        tablaout.setViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here on every scroll step, so the
                // label can switch mid-drag. For example, dragging from page 1 toward page 0
                // reports 0 at once.
                pageScrolledNum = position;
                if (position == 0) {
                    if (dysx1 != null && !dysx1.isEmpty()){
                        zulin_adress.setText(dysx1);
                    }else {
                        zulin_adress.setText("地域筛选");
                    }
                } else {

                    if (dysx2 != null && !dysx2.isEmpty()){
                        zulin_adress.setText(dysx2);
                    }else {
                        zulin_adress.setText("地域筛选");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        // Undoes the "1" set in onCreate and empties the static labels so the next instance starts
        // with the default region label.
        Constants.SHAIXUAN_TYPE = "0";
        dysx1 = "";
        dysx2 = "";
    }

    @Override
    public void initView() {

        viewpager = findViewById(R.id.home_viewpager);
        tablaout = findViewById(R.id.tablaout_zulin);
    }


    @Override
    public void initListener() {

    }


    /**
     * Reached through the bindings class for each of these five views.
     */
    @OnClick({R.id.tv_back, R.id.rl_search, R.id.ll_changecity, R.id.tv_publish, R.id.call_ibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_search:
                Intent intent = new Intent();
                intent.setClass(ZulinMainActivity.this, SearchActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_publish:
                // -1 is what the preferences helper returns for a missing key, so a user without a
                // stored id is sent to login instead of publishing.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(ZulinMainActivity.this, LoginActivity.class));
                    return;
                }
                // 跳转承租,出租发布页面
                if (viewpager.getCurrentItem() == 0) {
                    // Page 0 publishes through ChengzuPubActivity's start helper, and page 1 opens
                    // ChuZuPubNewActivity directly.
                    ChengzuPubActivity.start(ZulinMainActivity.this, "999", "2");
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClass(ZulinMainActivity.this, ChuZuPubNewActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.ll_changecity:
                // Request code 4 is matched in onActivityResult for the region picker; the search
                // screen uses code 1.
                startActivityForResult(new Intent(ZulinMainActivity.this, CitySelectActivity.class), 4);
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ZulinMainActivity.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                // A cancelled selection leaves the current filter and label as they were.
                if (resultCode == RESULT_OK) {
                    isSelectCity = true;
                    chexAddress = data.getStringExtra("checkcity");
                    chexProvince = data.getStringExtra("province");
                    Log.e("地域筛选", chexProvince + chexAddress);
                    // "全省" means the whole province: the label shows the province name and the
                    // city filter is empty. "不限区域" clears both filters and restores the default
                    // label. Any other value is a city within chexProvince.
                    if (chexAddress.equals("全省")) {
                        chexAddress = chexProvince;
                        selectProvince = chexProvince;
                        selectCity = "";
                    } else if (chexAddress.equals("不限区域")) {
                        chexAddress = "地域筛选";
                        selectProvince = "";
                        selectCity = "";
                    } else {
                        selectCity = chexAddress;
                        selectProvince = chexProvince;
                    }
                    zulin_adress.setText(chexAddress);
                    // Event kind 0 or 1 carries a region filter for page 0 or page 1, while the
                    // search branch below uses 2 and 3. For example, picking a city while page 1
                    // is shown posts (1, city, province).
                    if (pageScrolledNum == 0) {
                        CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(0, selectCity,selectProvince);
                        EventBus.getDefault().post(citySelectEvenBean);
                    } else {
                        CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(1, selectCity,selectProvince);
                        EventBus.getDefault().post(citySelectEvenBean);
                    }
                }

                break;
            case 1:
                // Runs whatever the result code is. Without data, the previous search text (null
                // on first use) is shown and posted again.
                if (data != null) {
                    serachContext = data.getStringExtra("search");
                }
                tvSearch.setText(serachContext);
                if (pageScrolledNum == 0) {
                    // Search events carry the text where region events carry the city, plus the
                    // currently selected province.
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(2, serachContext,selectProvince);
                    EventBus.getDefault().post(citySelectEvenBean);
                } else {
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(3, serachContext,selectProvince);
                    EventBus.getDefault().post(citySelectEvenBean);
                }

                break;

        }

    }

    @Override
    public void init(){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared filter type to "1" for as long as this screen exists.
        Constants.SHAIXUAN_TYPE = "1";
        ButterKnife.bind(this);
    }

    /**
     * Fires an asynchronous statistics call with the given type, Constants.TONGJI and the stored
     * user token. Both outcomes are only logged, so nothing on screen waits on it.
     */
    public void tongji(int type){
        Api api2 = getRetrofit().create(Api.class);
        Call<JsonEntity> tongji_call = api2.tongji(type,Constants.TONGJI, SPStaticUtils.getString("sp_user_token"));
        tongji_call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                Log.e("统计","租赁统计成功");
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("统计","租赁统计失败");
            }
        });
    }
}
