/*
 * Hosts a three-page ViewPager of listing fragments, together with a region picker, a keyword
 * search and a work-type spinner. Each filter result is broadcast as a CitySelectEvenBean on the
 * default EventBus, and pageScrolledNum, the current page index, picks which integer code or
 * string tag goes with it. ButterKnife binds the views in onCreate, and initData builds the pager
 * and the listeners. Per-page region labels live in the static dysx1 to dysx3 fields, which
 * onPageScrolled reads and onDestroy resets. initData also sends two usage-statistics requests
 * through tongji.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.sell.SearchActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.publish.CaozuoShowZePubActivity;
import com.mirorix.yiqiwa.ui.publish.JiZhuZhaoPinPubActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.TestArrayAdapter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaozuoshouActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;

    /**
     * Titles for the three tabs, by index. The event codes used below assume page 0, 1 and 2
     * follow this order.
     */
    private String[] title = {"招聘长期", "代班专区", "操作手应聘"};
    private ZulinHomeFragmentAdapter adapter;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.job_select)
    TextView job_select;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.line1)
    LinearLayout line1;
    private String selectCity;
    private String selectProvince;

    /**
     * Index of the page most recently reported by onPageScrolled, starting at 0. It decides which
     * publish screen opens and which event code or tag every filter result carries.
     */
    int pageScrolledNum = 0;

    private String serachContext = "";
    /**
     * Spinner entries. Index 0 is a heading-like entry, yet it is posted like the others if it is
     * chosen.
     */
    private String[] sortList = {"工作性质", "代班", "长期", "代班+长期"};
    /**
     * Starts at 1 so that the spinner's automatic first selection callback is ignored.
     */
    private int spinnerSelectionCount = 1;

    /**
     * Static, so the labels are shared by every instance of this screen. Each one holds the region
     * label shown in the address view for one page index.
     */
    public static String dysx1 = "";
    public static String dysx2 = "";
    public static String dysx3 = "";

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_caozuoshou_fuwu;
    }

    @OnClick({R.id.back, R.id.finish, R.id.address, R.id.call_ibtn, R.id.tvSearch, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.finish:

                // SPStaticUtils.getInt returns -1 when no id is stored, so -1 sends the user to
                // log in.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Page 2 opens CaozuoShowZePubActivity with type "1". Pages 0 and 1 both open
                    // JiZhuZhaoPinPubActivity with jrId "xxx".
                    if (pageScrolledNum == 2) {
                        Intent intent = new Intent();
                        intent.setClass(this, CaozuoShowZePubActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, JiZhuZhaoPinPubActivity.class);
                        intent.putExtra("jrId", "xxx");
                        startActivity(intent);
                    }

                }
                break;
            case R.id.address:
                // Request code 4 is handled by the region branch of onActivityResult.
                startActivityForResult(new Intent(this, CitySelectActivity.class), 4);
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.rl_search:

                Intent intent = new Intent();
                intent.setClass(this, SearchActivity.class);
                // Request code 1 is handled by the search branch of onActivityResult.
                startActivityForResult(intent, 1);

                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared labels so that a later instance starts from the "地域筛选" placeholder.
        dysx1 = "";
        dysx2 = "";
        dysx3 = "";
    }

    @Override
    public void initData() {
        // Fires two statistics requests, type 2 and type 3, before the pager is built.
        tongji(2);
        tongji(3);
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), title);
        adapter.addFragment(new CaozuoshouyinpFragment());
        adapter.addFragment(new DaiBanZhuanQuFragment());
        adapter.addFragment(new JizhuzhaoFragment());
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every fragment instantiated whichever page is
        // current.
        viewpager.setOffscreenPageLimit(2);
        tablaout.setViewPager(viewpager);
        // The extra "1" or "2" opens the screen on page 1 or 2. A null or any other value leaves
        // it on page 0.
        String boutique = getIntent().getStringExtra("boutique");
        if (boutique != null) {
            switch (boutique) {
                case "1":
                    viewpager.setCurrentItem(1);
                    break;
                case "2":
                    viewpager.setCurrentItem(2);
                    break;
            }

        }
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // ViewPager reports the leftmost visible page while scrolling. For example,
                // dragging from page 1 toward page 2 keeps reporting 1 until page 2 fills the
                // screen.
                pageScrolledNum = i;
                // Shows the stored label for this page, or the "地域筛选" placeholder when that label
                // is null or empty.
                if (i == 0) {
                    if (dysx1 != null && !dysx1.isEmpty()) {
                        address.setText(dysx1);
                    } else {
                        address.setText("地域筛选");
                    }
                } else if (i == 1) {
                    if (dysx2 != null && !dysx2.isEmpty()) {
                        address.setText(dysx2);
                    } else {
                        address.setText("地域筛选");
                    }

                } else {
                    if (dysx3 != null && !dysx3.isEmpty()) {
                        address.setText(dysx3);
                    } else {
                        address.setText("地域筛选");
                    }
                }

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        TestArrayAdapter arrayAdapter = new TestArrayAdapter(this, sortList);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView
                    , View view, int i, long l) {
                // The first callback comes from the spinner's initial selection and is skipped.
                if (spinnerSelectionCount == 1) {
                    spinnerSelectionCount++;
                } else {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                    arrayAdapter.setType(i);
                    // The spinner hides itself once a real choice is made, and job_select shows
                    // the chosen text.
                    spinner.setVisibility(View.GONE);
                    job_select.setText(sortList[i]);
                    // Page 1 posts code 32 and every other page posts code 33, each with the
                    // chosen text and the current province.
                    if (pageScrolledNum == 1) {
                        Log.e("工作性质", sortList[i]);
                        CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(32, sortList[i], selectProvince);
                        EventBus.getDefault().post(citySelectEvenBean);
                    } else {
                        CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(33, sortList[i], selectProvince);
                        EventBus.getDefault().post(citySelectEvenBean);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Log.e("接收", pageScrolledNum + "");
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // If no data comes back, the previous search text is kept and re-posted.
                    serachContext = data.getStringExtra("search");

                }
                tvSearch.setText(serachContext);
                // Tag "cq" goes to page 0, "db" to page 1 and "jl" to pages 2 and above, each
                // carrying the search text.
                if (pageScrolledNum == 0) {
                    Log.e("ssssa", "hhhhssvvvv");
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean("cq", serachContext);
                    EventBus.getDefault().post(citySelectEvenBean);
                } else if (pageScrolledNum == 1) {
                    Log.e("ssssa", "hhhhssvvvvsss");
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean("db", serachContext);
                    EventBus.getDefault().post(citySelectEvenBean);
                } else {
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean("jl", serachContext);
                    EventBus.getDefault().post(citySelectEvenBean);
                }

            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                String checkCity = data.getStringExtra("checkcity");
                String province = data.getStringExtra("province");
                // "全省" means the whole province: the city is cleared and the label shows the
                // province name. "不限区域" clears both values and restores the placeholder. Any other
                // value is a city, posted together with its province.
                if (checkCity.equals("全省")) {
                    selectCity = "";
                    selectProvince = province;
                    checkCity = selectProvince;
                } else if (checkCity.equals("不限区域")) {
                    selectCity = "";
                    selectProvince = "";
                    checkCity = "地域筛选";

                } else {
                    selectCity = checkCity;
                    selectProvince = province;
                }
                address.setText(checkCity);
                // The codes do not follow page order: page 0 posts 30, page 1 posts 34, and page 2
                // posts 31.
                if (pageScrolledNum == 1) {
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(34, selectCity, selectProvince);
                    EventBus.getDefault().post(citySelectEvenBean);
                } else if (pageScrolledNum == 0) {
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(30, selectCity, selectProvince);
                    EventBus.getDefault().post(citySelectEvenBean);
                } else {
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(31, selectCity, selectProvince);
                    EventBus.getDefault().post(citySelectEvenBean);
                }

            }

        }
    }

    /**
     * Sends a statistics call with the given type, Constants.TONGJI and the stored user token.
     * Retrofit calls onResponse for any HTTP reply, including error statuses, and the result is
     * only logged, never read.
     */
    public void tongji(int type) {
        getRetrofit().create(Api.class).tongji(type, Constants.TONGJI, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                Log.e("统计", "操作手统计成功");
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("统计", "租赁统计失败");
            }
        });
    }


}
