/*
 * Hosts a swipeable three-page screen: initData sets up the pager, tabs and start page and records
 * the scrolled page index, and onViewClicked handles the five clickable views once
 * ButterKnife.bind has run in onCreate. The publish button uses that recorded index to choose
 * which publish screen to open. The location and publish buttons first send users with no stored
 * user id to login. xiaxian caches a certification record in shared preferences and shows a dialog
 * that cannot be dismissed by outside touches or the back key when the cached status is not "1".
 * tongji sends statistics requests whose results are only logged.
 */
package com.mirorix.yiqiwa.ui.home.tuoche;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangFragment;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongFragment;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuFragment;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.ui.me.mypublished.HuoFangXGActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.setting.XiaXian;
import com.mirorix.yiqiwa.ui.publish.CheYuanPubActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TuoCheActivity extends BaseActivity{

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.start_weizhi)
    TextView startWeizhi;
    @BindView(R.id.eng_weizhi)
    TextView engWeizhi;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.weizhi)
    LinearLayout weizhi;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;

    /**
     * Tab titles given to the adapter; their order must match the addFragment calls in initData so
     * each label sits over the right fragment.
     */
    private String[] title = new String[]{"货源展示", "车源展示", "顺路返空"};
    private ZulinHomeFragmentAdapter adapter;
    /**
     * Page index last reported by onPageScrolled, starting at 0; the publish button maps 0, 1 and
     * 2 to its three targets.
     */
    int pageScrolledNum = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_tuo_che;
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
        // Three separate asynchronous statistics requests, one per doType; nothing waits on them.
        tongji(7);
        tongji(15);
        tongji(16);

        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(),title);
        adapter.addFragment(new ChefangFragment());
        adapter.addFragment(new FanKongFragment());
        adapter.addFragment(new ShunLuFragment());
        viewpager.setAdapter(adapter);
        // With three pages a limit of 2 keeps every fragment alive from any position, so swiping
        // never recreates a page.
        viewpager.setOffscreenPageLimit(2);
        // Called after setAdapter because the tab layout takes its titles and tab count from the
        // pager's adapter.
        tablaout.setViewPager(viewpager);


        // 按传入的 boutique 切换初始页
        String boutique = getIntent().getStringExtra("boutique");
        // "1" or "2" opens the second or third page; a missing extra or any other value leaves the
        // pager on page 0.
        if(boutique!=null){
            switch (boutique) {
                case "1":
                    viewpager.setCurrentItem(1);
                    break;
                case "2":
                    viewpager.setCurrentItem(2);
                    break;
            }
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge, so while dragging from page 1 toward page
                // 2 this stays 1 until page 2 settles.
                pageScrolledNum = position;
            }

            @Override
            public void onPageSelected(int position) {
                
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Fetches a record for yqwTel and copies four of its fields into shared preferences; the
     * status check then reads the stored value back rather than the response.
     */
    public void xiaxian(String yqwTel) {
        getRetrofit().create(com.mirorix.yiqiwa.api.Api.class).getxaixian(yqwTel).enqueue(new Callback<BaseBean<XiaXian>>() {
            @Override
            public void onResponse(Call<BaseBean<XiaXian>> call, Response<BaseBean<XiaXian>> response) {
                // An empty body, a non-OK code or null data returns without touching preferences
                // or showing the dialog.
                if (response.body() == null){
                    return;
                }else{
                    BaseBean<XiaXian> xiaXianBaseBean = response.body();
                    if (xiaXianBaseBean.getCode() == Constants.HTTP_RESPONSE_OK){
                        if (xiaXianBaseBean.getData() == null){
                            return;
                        }else{
                            // The +"" turns each value into a string, which is why the status is
                            // later compared as a string.
                            SPStaticUtils.put("tuoceh_renzhengfang",xiaXianBaseBean.getData().getPersonalAndCompany()+"");
                            SPStaticUtils.put("tuoceh_renzhengzt",xiaXianBaseBean.getData().getTrailerCompany()+"");
                            SPStaticUtils.put("tuoceh_renzhengsbyy",xiaXianBaseBean.getData().getFailReasonC()+"");
                            SPStaticUtils.put("user_portrait",xiaXianBaseBean.getData().getPortrait());
                            // getString yields an empty string for a key never stored, so a
                            // missing status also counts as not "1" and shows the dialog.
                            if (!SPStaticUtils.getString("tuoceh_renzhengzt").equals("1")){//认证没有通过
                                dialogrenzhneg();//去认证
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseBean<XiaXian>> call, Throwable t) {
                Log.e("xiaxian", "错误原因" + t.getMessage());
                // On network failure the status cached by an earlier successful call decides
                // whether the dialog appears.
                if (!SPStaticUtils.getString("tuoceh_renzhengzt").equals("1")){//认证没有通过
                    dialogrenzhneg();//去认证
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after the superclass onCreate returns; it fills the @BindView fields and routes the
        // five clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.start_weizhi, R.id.eng_weizhi, R.id.fabu, R.id.call_ibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start_weizhi:
                //判断是否登录
                if(SPStaticUtils.getInt("yqw_user_id")==-1){
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                Intent intent = new Intent(this, TuoCheselectActivity.class);
                // ids 0 here and 1 in the eng_weizhi branch are the only difference between the
                // two selector launches.
                intent.putExtra("ids",0);
                startActivity(intent);
                break;
            case R.id.eng_weizhi:
                //判断是否登录
                if(SPStaticUtils.getInt("yqw_user_id")==-1){
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                Intent engIntent = new Intent(this, TuoCheselectActivity.class);
                engIntent.putExtra("ids",1);
                startActivity(engIntent);
                break;
            case R.id.fabu:
                //判断是否登录
                if(SPStaticUtils.getInt("yqw_user_id")==-1){
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Chooses by pageScrolledNum, not getCurrentItem(); a value other than 0, 1 or 2
                // starts nothing.
                switch (pageScrolledNum){
                    case 0:
                        Intent intent2 = new Intent(this, HuoFangXGActivity.class);
                        intent2.putExtra("tid",-1);
                        startActivity(intent2);
                        break;
                    case 1:
                        Intent intent1 = new Intent();
                        intent1.setClass(this, CheYuanPubActivity.class);
                        intent1.putExtra("mtvid", "xxx");
                        // Pages 1 and 2 open the same screen and differ only in releaseType "0"
                        // versus "1".
                        intent1.putExtra("releaseType", "0");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent3 = new Intent();
                        intent3.setClass(this, CheYuanPubActivity.class);
                        intent3.putExtra("mtvid", "xxx");
                        intent3.putExtra("releaseType", "1");
                        startActivity(intent3);
                        break;
                }

                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
        }
    }
    /**
     * The dialog can be left only through its two buttons: outside touches and the first back
     * press are ignored.
     */
    private void dialogrenzhneg() {
        final Dialog dialog=new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        View inflate= LayoutInflater.from(this).inflate(R.layout.dialogchefengxqrenzheng2,null);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView sure = inflate.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "2" only shows a toast; any other status opens TuoCheRenZhengActivity,
                // and both paths then dismiss the dialog.
                if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("2")){//认证信息审核中
                    ToastUtils.showShort("认证信息审核中请耐心等待");
                }else {
                    Intent intent=new Intent();
                    intent.setClass(TuoCheActivity.this, TuoCheRenZhengActivity.class);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also moves the pager back to page 0.
                viewpager.setCurrentItem(0);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        dialog.show();
    }
    //拦截返回键，dialog不消失
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes the first back key event so the dialog stays; repeated
            // events and other keys get default handling.
            if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
                return true;
            }
            return false;
        }
    };

    /**
     * Sends one statistics event of type doType with the stored token; the response body is
     * ignored and success or failure is only logged.
     */
    public void tongji(int doType) {
        getRetrofit().create(Api.class).tongji(doType, Constants.TONGJI, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                Log.e("统计", "设备运输统计成功");
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("统计", "租赁统计失败");
            }
        });

    }



}
