/*
 * Shows the current user's shop. Each resume fetches the shop record by the stored user id and
 * fills the name, phone, address, description and an image banner. The banner URLs are kept in
 * bannerUrl so a banner tap can open a full-screen image dialog at that index. Two tabs backed by
 * a ViewPager list the user's listings, and one button's label follows the current page and
 * decides which publish screen that button opens. Other taps open the edit screen, copy the
 * address, or start navigation in whichever of two checked map packages is installed, with a store
 * page offered when neither is installed.
 */
package com.mirorix.yiqiwa.ui.me.dainpu;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MypubFragmenetAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.DianPuGunLiBean;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.mypublished.MyXianzhijianFragment;
import com.mirorix.yiqiwa.ui.me.mypublished.SellPublishFragment;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader;
import com.mirorix.yiqiwa.utils.MapUtils;
import com.mirorix.yiqiwa.widget.SelectMapDiaLog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 店铺管理
 */
public class MyDianPuGuanLiActivity extends BaseActivity {

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.line2)
    RelativeLayout line2;
    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.copy_address)
    TextView copyAddress;
    @BindView(R.id.shengjaixinxi)
    TextView shengjaixinxi;
    @BindView(R.id.my_publish_tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.xinzengchushou)
    TextView xinzengchushou;
    private MypubFragmenetAdapter adapter;
    /**
     * checkMapApp sets gdApp and bdApp on each navigation tap, and nothing else writes them; each
     * is true when its package is installed.
     */
    private boolean gdApp;
    private boolean bdApp;
    /**
     * Refilled from the shop's picture list in initViewData; photoShowDialog passes this list with
     * the tapped position, so banner indexes and list indexes must match.
     */
    private ArrayList<String> bannerUrl = new ArrayList<>();//banner图片集合
    @BindView(R.id.daohang)
    TextView daohang;

    @Override
    public int getContentView() {
        return R.layout.activity_my_dian_pu_guan_li;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap switches the page, and a swipe is shown back on the tabs through the
                // setViewPager link made in initData.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
    }

    @Override
    protected void onResume() {

        // Runs on every resume, including the first, so returning from any screen launched here
        // reloads the shop data.
        dianpuid();


        super.onResume();
    }

    @Override
    public void initData() {
        // The two titles and the two fragments added below are given in the same order, index 0
        // then index 1.
        adapter = new MypubFragmenetAdapter(getSupportFragmentManager(), new String[]{"二手出售", "拆车件出售"});
        adapter.addFragment(new SellPublishFragment());
        adapter.addFragment(new MyXianzhijianFragment());
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page on screen. While dragging from page 0 toward page
                // 1 it stays 0 until page 1 covers the screen, then becomes 1, so the label
                // switches only once the scroll settles on page 1.
                if (position == 0) {
                    xinzengchushou.setText("新增二手出售");
                } else {
                    xinzengchushou.setText("新增拆车件出售");
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner's own tap position is forwarded, and photoShowDialog uses it as the
                // start index into bannerUrl.
                photoShowDialog(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; those fields are null until this
        // returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.bianji, R.id.toolbar, R.id.xinzengchushou, R.id.banner, R.id.name, R.id.address, R.id.copy_address,
            R.id.daohang, R.id.line2, R.id.phone_num, R.id.line3, R.id.text1, R.id.shengjaixinxi, R.id.relative1, R.id.text2, R.id.my_publish_tablayout,
            R.id.viewpager, R.id.coordinatorLayout, R.id.line4})
    public void onViewClicked(View view) {
        // Many ids in the @OnClick list have no case below, so taps on them reach this switch and
        // do nothing.
        switch (view.getId()) {
            //编辑
            case R.id.bianji:
                Intent intent = new Intent();
                intent.setClass(this, DianpubianjiActivity.class);
                startActivity(intent);
                break;
            case R.id.xinzengchushou:
                // The target screen depends on the button's current label, set by the page
                // listener: page 1's label opens XianZhiPubActivity, and any other text, including
                // the layout's initial one, opens ChushouPubActivity.
                if (xinzengchushou.getText().equals("新增拆车件出售")) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, XianZhiPubActivity.class);
                    intent1.putExtra("unusedPartsId", "xxx");
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent();
                    intent1.putExtra("sId", "xxx");
                    intent1.setClass(this, ChushouPubActivity.class);
                    startActivity(intent1);
                }
                break;

            //复制地址
            case R.id.copy_address:
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the address view shows at tap time, which is the layout's own
                // text until the first successful fetch.
                cmb.setText(address.getText());
                toast("复制成功");
                break;
            case R.id.daohang:
                // Checks both packages again on every tap, so an app installed or removed while
                // this screen is open is noticed.
                checkMapApp();
                // The key given to SelectMapDiaLog reflects which apps are present: only bdApp
                // true gives "bd", and neither gives an alert whose positive button opens the
                // store page for the gdApp package.
                if (gdApp && bdApp) {
                    intiDiaLog("gdAndbd");
                } else if (gdApp) {
                    intiDiaLog("gd");
                } else if (bdApp) {
                    intiDiaLog("bd");
                } else {
                    AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("检测到您没有安装地图，是否去下载？")
                            .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    openApplicationMarket("com.autonavi.minimap");
                                }
                            })
                            .setNegativeButton("不了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    alertDialog2.show();
                }
                break;
            //  返回
            case R.id.tv_back:
                finish();
                break;
        }
    }

    //店铺管理id
    private void dianpuid() {
        // Both callbacks hide the loading dialog, so each request opens it once and closes it
        // once, whether the response is good, bad or fails.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        // The user id is read from SPStaticUtils under "yqw_user_id"; that library's getInt
        // returns -1 when the key was never stored.
        retrofit2.Call<BaseBean<DianPuGunLiBean>> call = api.dianpuguanliid(SPStaticUtils.getInt("yqw_user_id"));
        // On Android, Retrofit delivers enqueue callbacks on the main thread, which is what lets
        // onResponse update views directly.
        call.enqueue(new Callback<BaseBean<DianPuGunLiBean>>() {
            @Override
            public void onResponse(Call<BaseBean<DianPuGunLiBean>> call, Response<BaseBean<DianPuGunLiBean>> response) {
                hideDialog();
                // Only a non-null body with non-null data and the OK status updates the views. Other
                // responses and failures just close the loading dialog and leave the previous values.
                if (response.body() != null && response.body().getData() != null
                        && response.code() == Constants.HTTP_RESPONSE_OK) {
                    BaseBean<DianPuGunLiBean> baseBean = response.body();
                    Log.e("入驻", "" + baseBean.getData());
                    initViewData(baseBean.getData());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<DianPuGunLiBean>> call, Throwable t) {
                hideDialog();
            }
        });

    }

    /**
     * Builds the address by concatenation and keeps one copy when province equals city; for
     * example, province "A", city "A", county "B" and address "C" give "ABC" rather than "AABC".
     */
    private void initViewData(DianPuGunLiBean dianPuGunLiBean) {

        if (dianPuGunLiBean.getProvince().equals(dianPuGunLiBean.getCity())) {
            address.setText(dianPuGunLiBean.getCity() + dianPuGunLiBean.getCounty() + dianPuGunLiBean.getAddress());
        } else {
            address.setText(dianPuGunLiBean.getProvince() + dianPuGunLiBean.getCity() + dianPuGunLiBean.getCounty() + dianPuGunLiBean.getAddress());
        }
        name.setText(dianPuGunLiBean.getName());
        phoneNum.setText(dianPuGunLiBean.getPhone());

        // Cleared first because every resume refetches; without this, each return to the screen
        // would append the same images again.
        bannerUrl.clear();
        for (int i = 0; i < dianPuGunLiBean.getStopShopPicturePoList().size(); i++) {
            bannerUrl.add(dianPuGunLiBean.getStopShopPicturePoList().get(i).getUrl());
        }

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerUrl);
        //设置指示器样式
        banner.setBannerStyle(2);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        shengjaixinxi.setText(dianPuGunLiBean.getDescribes());

    }


    /**
     * Overwrites both flags on each call from the current install state of the two packages.
     */
    private void checkMapApp() {
        if (MapUtils.checkAppInstalled(MyDianPuGuanLiActivity.this, "com.autonavi.minimap")) {
            gdApp = true;
        } else {
            gdApp = false;
        }
        if (MapUtils.checkAppInstalled(MyDianPuGuanLiActivity.this, "com.baidu.BaiduMap")) {
            bdApp = true;
        } else {
            bdApp = false;
        }
    }

    /**
     * Shows the chooser with the showMap key, then attaches callbacks that each open the chosen
     * map app with the address view's current text and then dismiss the chooser.
     */
    private void intiDiaLog(String showMap) {
        SelectMapDiaLog selectMapDiaLog = new SelectMapDiaLog();
        Bundle bundle = new Bundle();
        bundle.putString("showMap", showMap);
        selectMapDiaLog.setArguments(bundle);
        selectMapDiaLog.show(getSupportFragmentManager(), "SelectMapDiaLog");
        selectMapDiaLog.setCallback(new SelectMapDiaLog.SelectMapCallback() {
            @Override
            public void baidu() {
                MapUtils.openMapBaidu(MyDianPuGuanLiActivity.this, address.getText().toString());
                selectMapDiaLog.dismiss();
            }

            @Override
            public void gaode() {
                MapUtils.openMapGaode(MyDianPuGuanLiActivity.this, address.getText().toString());
                selectMapDiaLog.dismiss();
            }


        });


    }


    /**
     * 启动到app下载仓库界面
     */
    public void openApplicationMarket(String appPkg) {
        // If no app handles the market URI, startActivity throws, and the catch shows a toast and
        // opens a web page instead.
        try {
            String str = "market://details?id=" + appPkg;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打开应用商店失败");
            //打开应用商店失败 可能是没有手机没有安装应用市场 调用系统浏览器打开下载页
            openLinkBySystem("http://app.mi.com/detail/163525?ref=search");
        }
    }

    /**
     * 打开指定链接
     *
     * @param internetUrl 要打开的连接
     */
    public void openLinkBySystem(String internetUrl) {
        // The URL is parsed without checks, and the intent goes to whichever app handles its
        // scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(internetUrl));
        startActivity(intent);
    }

    /**
     * 点击查看大图
     */
    private void photoShowDialog(int position) {
        ImageDialogFragmentWindow2 imageDialogFragmentWindow2 = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        // The whole bannerUrl list goes under "dialogimage", and the position is sent as a string,
        // for example 2 becomes "2" under "dialogposition".
        bundle.putStringArrayList("dialogimage", bannerUrl);
        bundle.putString("dialogposition", position + "");
        imageDialogFragmentWindow2.setArguments(bundle);
        imageDialogFragmentWindow2.show(getSupportFragmentManager(), "DialogFragment2");
    }
}
