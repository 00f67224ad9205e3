/*
 * Hosts a one-tab pager of ErShouShangJiaFragment, a city picker and a shop entry button. On
 * creation, ButterKnife binds the views and the click handler. initData then fills the pager and
 * fires an asynchronous statistics call. A click on ll_changecity opens CitySelectActivity for a
 * result under request code 4; the returned city and province are shown in peijian_fix_address and
 * posted on the default EventBus as a CitySelectEvenBean. A click on call_ibtn routes the user by
 * stored preferences to the login screen, a shop screen or the certification screen, or shows a
 * toast.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdifuwuActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.ui.me.dainpu.MyDianPuGuanLiActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShangJiaShowActivity extends BaseActivity {

    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * One title, paired with the one fragment that initData adds to the adapter.
     */
    private String[] title = {"二手商家"};
    private ZulinHomeFragmentAdapter adapter;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.ll_changecity)
    LinearLayout ll_changecity;
    @BindView(R.id.peijian_fix_address)
    TextView peijian_fix_address;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    /**
     * 城市选择回调
     */
    private String mCity;//市、县级名称
    /**
     * These two values are sent in the CitySelectEvenBean; onActivityResult sets either to an
     * empty string when the pick covers a whole province or no region.
     */
    private String selectCity;//市、县级名称
    private String selectProvince;//省级名称

    @OnClick({R.id.back, R.id.ll_changecity,R.id.call_ibtn})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call_ibtn:
                // A stored yqw_user_id of -1 is treated as no logged-in user, so the login screen
                // opens and no status is checked.
                if (SPStaticUtils.getInt("yqw_user_id")==-1){
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    // Status "1" leads to the shop screens: dianpuguanlitijiao, read with default
                    // true, picks MyDianPuGuanLiActivity when true or unset and
                    // DianpubianjiActivity when false.
                    if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")) {
                        if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                            Intent intent = new Intent();
                            intent.setClass(ShangJiaShowActivity.this, MyDianPuGuanLiActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(ShangJiaShowActivity.this, DianpubianjiActivity.class);
                            startActivity(intent);
                        }
                    } else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")){
                        ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");
                    }else{
                        if (SPStaticUtils.getString("shangjia_renzhengzt").equals("2")) {
                            ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");
                        }else {
                            Intent intent = new Intent();
                            intent.setClass(ShangJiaShowActivity.this, ShangJIaRzActivity.class);
                            startActivity(intent);
                        }
                    }
                }

                break;
            case R.id.ll_changecity:
                /**点击区域选择按钮进入区域选择界面*/
                startActivityForResult(new Intent(ShangJiaShowActivity.this, CitySelectActivity.class), 4);
                break;
        }
    }

    /**
     * 区域选择界面带回市级数据
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode){
            case 4:
                // A cancelled or failed pick changes nothing; only RESULT_OK reads the checkcity
                // and province extras.
                if(resultCode == RESULT_OK){
                    mCity = intent.getStringExtra("checkcity");
                    selectProvince = intent.getStringExtra("province");
                    // Worked cases: 全省 or 其他 shows the province and clears selectCity; 不限区域 shows
                    // that text and clears both; any other value, such as a city name, is shown
                    // and kept as selectCity while selectProvince keeps the returned province.
                    if (mCity.equals("全省")||mCity.equals("其他")){
                        peijian_fix_address.setText(selectProvince);
                        selectCity="";
                    }else if (mCity.equals("不限区域")){
                        peijian_fix_address.setText("不限区域");
                        selectProvince="";
                        selectCity="";
                    }else {
                        peijian_fix_address.setText(mCity);
                        selectCity=mCity;
                    }
                    // The event is posted after whichever branch ran, tagged with 4, so
                    // subscribers on the default bus get the new filter without a reference to
                    // this activity.
                    CitySelectEvenBean citySelectEvenBean = new CitySelectEvenBean(4, selectCity,selectProvince);
                    EventBus.getDefault().post(citySelectEvenBean);
                }
                break;

        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shang_jia_show;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Records a hit with id 6 before the pager is built; the call is queued asynchronously and
        // does not hold up setup.
        tongji(6);
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), title);
        adapter.addFragment(new ErShouShangJiaFragment());
        viewpager.setAdapter(adapter);
        tablaout.setViewPager(viewpager);
        // Keeps up to two pages on each side of the current one alive; with the single fragment
        // here it has no visible effect.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Sets the city selector visible on every scroll callback, so it shows again after
                // any scroll whatever hid it before.
                ll_changecity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated fields and the onClick handler only after super.onCreate has
        // returned; from then on the views can be used.
        ButterKnife.bind(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShangJiaShowActivity.class);
        // NEW_TASK lets start be called with a non-Activity context, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends a statistics hit for the given id with Constants.TONGJI and the stored sp_user_token.
     * Both callbacks only write to the log. Retrofit calls onResponse for any HTTP status, and
     * onFailure only when no response arrives.
     */
    public void tongji(int id) {
        final Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.tongji(id, Constants.TONGJI, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<JsonEntity>() {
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
    /**
     * Builds and shows a dialog that offers to edit the shop; within this method the local
     * TextView named title hides the title array field.
     */
    private void isruzhu2(){
        final Dialog dialog = new Dialog(ShangJiaShowActivity.this);
        // A touch outside the dialog closes it without opening any screen.
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(ShangJiaShowActivity.this);
        View dialogView = inflater.inflate(R.layout.dialog_shengjiaisruzhu, null);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView sure = dialogView.findViewById(R.id.sure);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("您已成功入驻，是否立即编辑店铺信息");
        sure.setText("取消");
        cancel.setText("编辑");

        // The view with id sure only closes the dialog; the texts set just above decide what each
        // view is labelled, not the ids.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
     // Routes the same way as the status "1" branch of onClick, picking the screen by
     // dianpuguanlitijiao, and then closes the dialog.
     cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {                                            if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                    Intent intent = new Intent();
                    intent.setClass(ShangJiaShowActivity.this, MyDianPuGuanLiActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ShangJiaShowActivity.this, DianpubianjiActivity.class);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);

        dialog.show();
    }

}
