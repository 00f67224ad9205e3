/*
 * Hosts three tabs (part shops, repair, merchant entry) in a ViewPager with a sliding tab strip,
 * plus a city filter in the header. Tapping the filter opens a city picker; its result updates the
 * header label and is posted on EventBus as a CitySelectEvenBean with id 40 for the first tab or
 * 41 for the second, so the matching fragment reloads. The static dysx1 and dysx2 keep each tab's
 * last filter label, read when tabs switch and cleared in onDestroy. initData also sends two
 * statistics requests.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeijianfixActivity extends BaseActivity {

    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.ll_changecity)
    LinearLayout ll_changecity;
    @BindView(R.id.peijian_fix_address)
    TextView peijian_fix_address;
    private String[] title={"我要配件","我要维修","商家入驻"};
    private ZulinHomeFragmentAdapter adapter;
    private String checkCity;
    private String province;
/**
 * Filter label per tab, static so fragments can write them; an empty string means the default
 * label is shown.
 */
public static String dysx1="";
public static String dysx2="";
    /**
     * 0 for parts, 1 for repair; chooses the event id for a city result. It is not changed on the
     * third tab, where the filter is hidden.
     */
    private int pageSelectPostion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_peijianfix;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.back, R.id.ll_changecity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_changecity:
                // Request code 4 marks the city picker result in onActivityResult.
                startActivityForResult(new Intent(this,CitySelectActivity.class),4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      // Other request codes and cancelled picks are ignored.
      if (requestCode==4&&resultCode==RESULT_OK){
          checkCity = data.getStringExtra("checkcity");
          province = data.getStringExtra("province");
          // The first special value clears both city and province and restores the default label;
          // the two province-wide values keep only the province and clear the city; any other
          // value is a city and is shown as is.
          if (checkCity.equals("不限区域")){
              peijian_fix_address.setText("地域筛选");
              checkCity="";
              province  = "";
          }else if (checkCity.equals("全省")||checkCity.equals("其他")){
              peijian_fix_address.setText(province);
              checkCity="";
          }else {
              peijian_fix_address.setText(checkCity);
          }

          // Posting with the current tab's id lets only that tab's fragment react; PeijianFragment
          // handles 40.
          if (pageSelectPostion==0){
              CitySelectEvenBean evenBean = new CitySelectEvenBean(40,checkCity,province);
              EventBus.getDefault().post(evenBean);
          }else {
              CitySelectEvenBean evenBean = new CitySelectEvenBean(41,checkCity,province);
              EventBus.getDefault().post(evenBean);
          }

      }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        tongji(13);
        tongji(14);
        checkCity = peijian_fix_address.getText().toString();
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(),title);
        // The order of addFragment fixes the tab positions used by boutique, pageSelectPostion and
        // onPageSelected: 0 parts, 1 repair, 2 merchant entry.
        adapter.addFragment(new PeijianFragment());
        adapter.addFragment(new FixFragment());
        adapter.addFragment(new PeiWeiruzhuFragment());
        viewpager.setAdapter(adapter);
        tablaout.setViewPager(viewpager);
        String boutique = getIntent().getStringExtra("boutique");
        //boutique=1：去维修列表  2：去商家入驻列表
        if (boutique!=null){
            // Opening on tab 1 also sets pageSelectPostion, so a city picked before any swipe is
            // posted with id 41.
            switch (boutique){
                case "1":
                    viewpager.setCurrentItem(1);
                    pageSelectPostion=1;
                    break;
                case "2":
                    viewpager.setCurrentItem(2);
                    break;
            }
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each filtered tab shows its stored label or the default text; the third tab
                // hides the filter entirely.
                if (position==0){
                    pageSelectPostion=0;
                    ll_changecity.setVisibility(View.VISIBLE);
                    if (dysx1!=null&&!dysx1.isEmpty()){
                        peijian_fix_address.setText(dysx1);
                    }else {
                        peijian_fix_address.setText("地域筛选");
                    }


                }else if (position==1){
                    if (dysx2!=null&&!dysx2.isEmpty()){
                        peijian_fix_address.setText(dysx2);
                    }else {
                        peijian_fix_address.setText("地域筛选");
                    }
                    pageSelectPostion=1;
                    ll_changecity.setVisibility(View.VISIBLE);
                }else {
                    ll_changecity.setVisibility(View.GONE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static fields outlive the activity, so they are reset here or the next instance would
        // start with the old labels.
        dysx1="";
        dysx2="";
    }

    /**
     * 统计
     */
    public void tongji(int typeA){
        // Only the outcome is logged; nothing on screen depends on this call.
        getRetrofit().create(Api.class).tongji(typeA,Constants.TONGJI, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                Log.e("统计","配件统计成功");
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("统计","租赁统计失败");
            }
        });
    }
}
