/*
 * Shows the detail page of one second-hand shop, whose id arrives as an intent extra through
 * start(). initData reads that id, starts an asynchronous detail request, and builds the tab
 * adapter and two list fragments. Those fragments are attached only when the response reaches
 * initViewData, which also fills the header text, the image banner and the share fields. Click
 * handling reads the values that initViewData stored or displayed: navigation picks among
 * installed map apps, and the call and share actions each also send a counter request through
 * fenxiangleiji.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.app.AlertDialog;
import android.app.Dialog;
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
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader;
import com.mirorix.yiqiwa.utils.MapUtils;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SelectMapDiaLog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErShouDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.my_publish_tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.daohang)
    TextView daohang;
    @BindView(R.id.copy_address)
    TextView copyAddress;
    @BindView(R.id.line2)
    RelativeLayout line2;
    @BindView(R.id.shengjaixinxi)
    TextView shengjaixinxi;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.xinzengchushou)
    TextView xinzengchushou;
    @BindView(R.id.bianji)
    TextView bianji;
    /**
     * Shared by start() and initData(), so the two always agree.
     */
    private static final String EXTRA_ID = "theId";
    /**
     * Created in initData with two tab titles but no fragments; initViewData adds the fragments
     * and attaches it to the pager.
     */
    private MypubFragmenetAdapter adapter;
    private DianPuChuShouListFragment dianPuChuShouListFragment;
    private DainpuXianzhiListFragment dainpuXianzhiListFragment;
    //高德地图是否下载应用了
    private boolean gdApp;
    //百度地图是否下载应用了
    private boolean bdApp;
    /**
     * Raw id from the intent. It builds the share URL and is passed through Integer.parseInt for
     * the counter requests, so those clicks need it to be a decimal number.
     */
    private String rsId;
    /**
     * Filled in list order by initViewData. It is passed in full to the full-screen image dialog,
     * so the banner index and dialog position refer to the same entries.
     */
    private ArrayList<String> bannerUrl = new ArrayList<>();
    /**
     * shareUrl, prodcutTitle and prodcutDescription stay null until the detail response has been
     * applied.
     */
    private String shareUrl;
    private String prodcutTitle;
    private String prodcutDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here wires both the view fields and the onViewClicked handler.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_er_shou_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Tab taps move the pager; the opposite direction, swipe to tab, comes from
        // tablayout.setViewPager in initViewData.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initData() {
        rsId = getIntent().getStringExtra(EXTRA_ID);
        // Retrofit on Android delivers the callback on the main thread after this method returns,
        // so the adapter and fragments created below already exist when initViewData uses them.
        dianpuid(rsId);
        ArrayList<String> tabList = new ArrayList<String>();
        tabList.add("二手出售");
        tabList.add("拆车件出售");
        // The two titles must stay in the same order as the two addFragment calls in initViewData.
        adapter = new MypubFragmenetAdapter(getSupportFragmentManager(), tabList.toArray(new String[tabList.size()]));
        dianPuChuShouListFragment = new DianPuChuShouListFragment();
        dainpuXianzhiListFragment = new DainpuXianzhiListFragment();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
    }


    /**
     * Shows the progress dialog, and both callbacks hide it again. initViewData runs only when the
     * body is non-null and the HTTP code equals Constants.HTTP_RESPONSE_OK; otherwise the page
     * keeps its layout defaults and no fragments are attached.
     */
    private void dianpuid(String id) {
        showDialog();
        getRetrofit().create(Api.class).ershoudianpudetail(id).enqueue(new Callback<BaseBean<DianPuGunLiBean>>() {
            @Override
            public void onResponse(Call<BaseBean<DianPuGunLiBean>> call, Response<BaseBean<DianPuGunLiBean>> response) {
                hideDialog();
                if (response.body() != null && response.code() == (Constants.HTTP_RESPONSE_OK)) {
                    BaseBean<DianPuGunLiBean> dataBean = response.body();
                    Log.e("入驻", dataBean.getData() + "");

                    initViewData(dataBean.getData());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<DianPuGunLiBean>> call, Throwable t) {
                hideDialog();
            }
        });
    }


    private void initViewData(DianPuGunLiBean shopInfo) {
        // Drops the province when it equals the city, to avoid a repeat. For example, province
        // "A", city "A", county "B", address "C" gives "ABC" instead of "AABC".
        if (shopInfo.getProvince().equals(shopInfo.getCity())) {
            address.setText(shopInfo.getCity() + shopInfo.getCounty() + shopInfo.getAddress());
        } else {
            address.setText(shopInfo.getProvince() + shopInfo.getCity() + shopInfo.getCounty() + shopInfo.getAddress());
        }
        name.setText(shopInfo.getName());
        phoneNum.setText(shopInfo.getPhone());
        // Built from the intent's rsId, not from the response's getRsId().
        shareUrl = Constants.BASE_URL + "offline?productId=" + rsId;
        // Read back from the TextView, so the title is the name just displayed.
        prodcutTitle = name.getText().toString();
        prodcutDescription = shopInfo.getDescribes();
        // Appends each picture URL in order; the banner shows them in that order.
        for (int i = 0; i < shopInfo.getStopShopPicturePoList().size(); i++) {
            bannerUrl.add(shopInfo.getStopShopPicturePoList().get(i).getUrl());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerUrl).setBannerStyle(2).setIndicatorGravity(5).start();
        shengjaixinxi.setText(shopInfo.getDescribes());
        // One bundle serves both fragments. They receive the response's rsId under the key "rsid",
        // and the arguments are set before the fragments are added to the adapter.
        Bundle bundle1 = new Bundle();
        bundle1.putString("rsid", shopInfo.getRsId());
        dianPuChuShouListFragment.setArguments(bundle1);
        dainpuXianzhiListFragment.setArguments(bundle1);
        adapter.addFragment(dianPuChuShouListFragment);
        adapter.addFragment(dainpuXianzhiListFragment);
        viewpager.setAdapter(adapter);
        // Called after setAdapter so the tab strip can take its tabs from the adapter's pages.
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);

    }

    /**
     * 检查是否安装了高德、百度地图
     */
    private void checkMapApp() {
        gdApp = MapUtils.checkAppInstalled(this, "com.autonavi.minimap");

        bdApp = MapUtils.checkAppInstalled(this, "com.baidu.BaiduMap");

    }

    //地图选择dialog
    private void intiDiaLog(String gd) {
        final SelectMapDiaLog selectMapDiaLog = new SelectMapDiaLog();
        Bundle bundle = new Bundle();
        bundle.putString("showMap", gd);
        selectMapDiaLog.setArguments(bundle);
        // The callback is set after show(); that works because it is only invoked later, when the
        // user taps an option.
        selectMapDiaLog.show(this.getSupportFragmentManager(), "SelectMapDiaLog");
        selectMapDiaLog.setCallback(new SelectMapDiaLog.SelectMapCallback() {
            @Override
            public void baidu() {
                //这里是百度地图导航
                MapUtils.openMapBaidu(ErShouDetailActivity.this, address.getText().toString());
                selectMapDiaLog.dismiss();

            }

            @Override
            public void gaode() {
                //这里是高德地图导航
                MapUtils.openMapGaode(ErShouDetailActivity.this, address.getText().toString());
                selectMapDiaLog.dismiss();
            }
        });
    }

    /**
     * 打开第三方应用市场
     *
     * @param packageName 包名
     */
    public void openApplicationMarket(String packageName) {
        try {
            String str = "market://details?id=" + packageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打开应用商店失败");
            String url = "http://app.mi.com/detail/163525?ref=search";
            //打开网页版应用商店
            openLinkBySystem(url);
        }

    }

    /**
     * 打开浏览器的方法
     */
    public void openLinkBySystem(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse(link);
        intent.setData(contentUrl);
        startActivity(intent);
    }

    /**
     * 图片点击事件
     */
    private void photoShowDialog(int position) {
        ImageDialogFragmentWindow2 imageDialogFragmentWindow2 = new ImageDialogFragmentWindow2();
        Bundle args = new Bundle();
        args.putStringArrayList("dialogimage", bannerUrl);
        args.putString("dialogposition", position + "");
        imageDialogFragmentWindow2.setArguments(args);
        imageDialogFragmentWindow2.show(getSupportFragmentManager(), "DialogFragment2");
    }

    @OnClick({R.id.tv_back, R.id.bianji, R.id.toolbar, R.id.xinzengchushou, R.id.banner, R.id.name, R.id.address, R.id.copy_address,
            R.id.daohang, R.id.line2, R.id.phone_num, R.id.line3, R.id.text1, R.id.shengjaixinxi, R.id.relative1, R.id.text2, R.id.my_publish_tablayout,
            R.id.viewpager, R.id.coordinatorLayout, R.id.line4})
    public void onViewClicked(View view) {
        // Only four ids have cases; clicks on the other registered views match none and do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.daohang:
                //前面几个if是判断设备是否下载有第三方地图
                checkMapApp();
                // Both apps found gives "gdAndbd", and exactly one gives "gd" or "bd". With none
                // installed, an install prompt is shown instead.
                if (gdApp && bdApp) {
                    intiDiaLog("gdAndbd");
                } else if (gdApp) {
                    intiDiaLog("gd");

                } else if (bdApp) {
                    intiDiaLog("bd");

                } else {
                    //设备并未安装第三方地图，弹窗提醒用户下载
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("检测到您没有安装地图，是否去下载？")
                            .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //高德地图包名
                                    String gdPackageName = "com.autonavi.minimap";
                                    // The download button offers only the package checked first in
                                    // checkMapApp.
                                    openApplicationMarket(gdPackageName);
                                }
                            })
                            .setNegativeButton("不了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }

                break;
            case R.id.copy_address:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the address view shows, which is the layout's default text
                // before the detail has loaded.
                cmb.setText(address.getText());
                toast("复制成功");
                break;
            case R.id.xinzengchushou:
                // Reports action 1 with type 24 as soon as the tap happens, before the user
                // confirms the call; sharing reports action 0 with the same type.
                fenxiangleiji(Integer.parseInt(rsId), 24, 1);
                CommomDialog dialog = new CommomDialog(this, phoneNum.getText().toString(), "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only the confirm button dials; cancel does nothing here.
                        if (confirm) {
                            call(phoneNum.getText().toString());
                        }
                    }
                });
                dialog.setPositiveButton("呼叫");
                dialog.setNegativeButton("取消");
                dialog.show();

                break;
            case R.id.bianji:
                // Shares the link, title and description set by initViewData along with the fixed
                // share image constant.
                ShareUtils.share(ErShouDetailActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL);
                fenxiangleiji(Integer.parseInt(rsId), 24, 0);

                break;

        }
    }

    @Override
    public void init() {

    }

    /**
     * Sends the id, type and action together with the user token stored in shared preferences
     * under "sp_user_token". The response is ignored, and a failure is only logged, so the caller
     * is never told the outcome.
     */
    public void fenxiangleiji(int id, int type, int action) {
        getRetrofit().create(Api.class).fenxiangleiji(id, type, action, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败", String.valueOf(t.getMessage()));
            }
        });
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ErShouDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this page from a non-activity Context such as
        // an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
