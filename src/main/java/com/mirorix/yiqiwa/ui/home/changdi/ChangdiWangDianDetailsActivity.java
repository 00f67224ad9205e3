/*
 * Shows one venue's details screen, loaded from the id passed to start(). initData creates the tab
 * adapter and its four fragments, reads the id and fires the network request, whose callback fills
 * the address, phone number, banner, service tags and tabs through intiViewData. The click
 * handlers for back, share, copy, call and navigation then use that loaded state: the share
 * fields, the address text and the phone text. Share and call clicks also post a counter to the
 * server through fenxiangleiji. Until the response arrives, the share fields are null and the
 * banner, tags and tabs stay empty.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MypubFragmenetAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.ChangdDetailsBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.BaoXianSevers.BaoXainActivity;
import com.mirorix.yiqiwa.ui.home.BaoXianSevers.caozuozheng.CaoZuoZhengBanLiActivity;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.DainpuXianzhiListFragment;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.DianPuChuShouListFragment;
import com.mirorix.yiqiwa.ui.home.sell.anjie.WaJITuoguanActivity;
import com.mirorix.yiqiwa.ui.home.sell.anjie.WaJiChuShouActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.Web1ViewActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader;
import com.mirorix.yiqiwa.utils.MapUtils;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SelectMapDiaLog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangdiWangDianDetailsActivity extends BaseActivity {

    /**
     * start() writes the id under this key; initData reads it back under the same key.
     */
    private static final String EXTRA_ID = "theId";
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.copy_address)
    TextView copy_address;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.tag_service_content)
    TagFlowLayout tag_service_content;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.call)
    TextView call;
    @BindView(R.id.daohang)
    TextView daohang;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.my_publish_tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.line4)
    LinearLayout line4;
    /**
     * Set from the intent in initData and parsed with Integer.parseInt for the share and call
     * counters, so it must be a numeric string by the time either button is clicked; a missing
     * extra leaves it null.
     */
    private String rsId = "0";
    /**
     * Image URLs in the order the banner shows them; photoShowDialog hands this same list to the
     * image viewer, so a banner position indexes straight into it. intiViewData only appends and
     * never clears it.
     */
    private ArrayList<String> bannerUrl = new ArrayList<>();
    /**
     * tagList holds the display names and tagListID holds the ids at the same index, so the tag
     * click handler can turn a clicked position into an id.
     */
    private List<String> tagList = new ArrayList<>();
    private List<String> tagListID = new ArrayList<>();
    /**
     * These three stay null until intiViewData runs, so a share click before the response arrives
     * passes nulls to ShareUtils.share.
     */
    private String shareUrl;
    private String prodcutTitle;
    private String prodcutDescription;
    /**
     * The adapter and the four fragments are created in initData and only filled and attached in
     * intiViewData, which runs later from the network callback.
     */
    private MypubFragmenetAdapter adapter;
    private DianPuChuShouListFragment dianPuChuShouListFragment;
    private DainpuXianzhiListFragment dainpuXianzhiListFragment;
    private ZyChuZuFragment zyChuZuFragment;
    private ZyDaiBanFragment zyDaiBanFragment;
    /**
     * Refreshed by checkMapApp on every navigation click, so a map app installed while this screen
     * is open is picked up on the next tap.
     */
    private boolean gdApp;
    private boolean bdApp;

    /**
     * Puts the id under EXTRA_ID; the NEW_TASK flag lets callers pass a non-Activity context such
     * as the application context.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ChangdiWangDianDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each bound view forwards its clicks here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.back, R.id.tv_share, R.id.copy_address, R.id.call, R.id.daohang})
    protected void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //分享
            case R.id.tv_share:
                // The share counter below is sent with type 0 right after the share sheet is
                // requested; the call branch sends type 1.
                ShareUtils.share(this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL);
                //分享累计
                fenxiangleiji(Integer.parseInt(rsId), 24, 0);
                break;
            //复制地址
            case R.id.copy_address:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(address.getText());
                toast("复制成功");
                break;
            //拨打电话
            case R.id.call:
                //开始拨号累计
                fenxiangleiji(Integer.parseInt(rsId), 24, 1);
                // The dial counter above is sent before this dialog appears, so it is recorded
                // even if the user then taps cancel; only a confirm places the call, using the
                // number currently shown.
                CommomDialog dialog = new CommomDialog(this, phone_num.getText().toString(), "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {

                            call(phone_num.getText().toString());
                        }
                    }
                });
                dialog.setPositiveButton("呼叫");
                dialog.setNegativeButton("取消");
                dialog.show();
                break;
            //导航
            case R.id.daohang:
                // The installed map apps decide the dialog mode: both give "gdAndbd", only one
                // gives "gd" or "bd", and with neither the user is offered a download instead.
                checkMapApp();
                if (gdApp && bdApp) {
                    intiDiaLog("gdAndbd");
                } else if (gdApp) {
                    intiDiaLog("gd");

                } else if (bdApp) {
                    intiDiaLog("bd");
                } else {
                    // If the user accepts, the app-store page for the same package that
                    // checkMapApp tests for gdApp is opened.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("检测到您没有安装地图，是否去下载？");
                    //设置正面按钮
                    builder.setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openApplicationMarket("com.autonavi.minimap");
                        }
                    });
                    //设置反面按钮
                    builder.setNegativeButton("不了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    //创建对话框
                    Dialog dialog1 = builder.create();
                    //展示对话框
                    dialog1.show();
                }
                break;
        }
    }

    //跳转应用市场
    public void openApplicationMarket(String appPackageName) {
        try {
            String str = "market://details?id=" + appPackageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            // The exception is only logged; the user sees a toast and is then sent to the browser.
            e.printStackTrace();
            ToastUtils.showShort("打开应用商店失败");
            openLinkBySystem("http://app.mi.com/detail/163525?ref=search");
        }
    }

    //打开系统自带浏览器
    public void openLinkBySystem(String link) {
        // This call has no try/catch, so if no app can open the link, the exception reaches the
        // caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    /**
     * Each flag is simply the result of its installed-app check.
     */
    private void checkMapApp() {
        if (MapUtils.checkAppInstalled(this, "com.autonavi.minimap")) {
            gdApp = true;
        } else {
            gdApp = false;
        }

        if (MapUtils.checkAppInstalled(this, "com.baidu.BaiduMap")) {
            bdApp = true;
        } else {
            bdApp = false;
        }


    }

    /**
     * showMap tells SelectMapDiaLog which choices to show. The callback is attached after show(),
     * which still works because its methods only run later, when the user taps a choice.
     */
    private void intiDiaLog(String showMap) {

        SelectMapDiaLog selectMapDiaLog = new SelectMapDiaLog();
        Bundle bundle = new Bundle();
        bundle.putString("showMap", showMap);
        selectMapDiaLog.setArguments(bundle);
        selectMapDiaLog.show(getSupportFragmentManager(), "SelectMapDiaLog");
        // Both choices pass the displayed address text to the chosen map app and then close the
        // dialog.
        selectMapDiaLog.setCallback(new SelectMapDiaLog.SelectMapCallback() {
            @Override
            public void baidu() {
                MapUtils.openMapBaidu(ChangdiWangDianDetailsActivity.this, address.getText().toString());
                selectMapDiaLog.dismiss();


            }

            @Override
            public void gaode() {
                MapUtils.openMapGaode(ChangdiWangDianDetailsActivity.this, address.getText().toString());
                selectMapDiaLog.dismiss();

            }
        });


    }

    /**
     * The request runs asynchronously through enqueue. A null body or null data leaves the screen
     * unfilled without any message to the user, and a failure is only logged.
     */
    private void getData(String id) {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<ChangdDetailsBean>> stopShopDetail = api.stopShopDetail(id);
        stopShopDetail.enqueue(new Callback<BaseBean<ChangdDetailsBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ChangdDetailsBean>> call, Response<BaseBean<ChangdDetailsBean>> response) {
                BaseBean<ChangdDetailsBean> body = response.body();
                GsonUtils.toJson(response.body());
                // Both checks are needed: response.body() is null for non-2xx responses, and
                // getData() may be null inside a successful one.
                if (body != null && body.getData() != null) {
                    intiViewData(body.getData());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ChangdDetailsBean>> call, Throwable t) {
                // Only logs the failure; there is no retry and no user-facing error.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
            }
        });
    }


    /**
     * The viewer gets the full URL list plus the tapped position as a string, so it can open at
     * that image.
     */
    private void photoShowDialog(int position) {
        //获取DialogFragment对象
        ImageDialogFragmentWindow2 dialogFragment = new ImageDialogFragmentWindow2();
        //Bundle 传递数据

        Bundle bundle = new Bundle();
        // This passes the field itself, so any images appended before the dialog opens are
        // included.
        bundle.putStringArrayList("dialogimage", bannerUrl);
        bundle.putString("dialogposition", position + "");
        dialogFragment.setArguments(bundle);

        dialogFragment.show(getSupportFragmentManager(), "DialogFragment2");
    }

    /**
     * Fills every view from the server response. It also binds the rsid argument to the four
     * fragments and hands them to the adapter, so it must run at most once for each created
     * adapter and fragment set.
     */
    private void intiViewData(ChangdDetailsBean data) {


        Log.e("场地服务", data + "");
        // Stops the region from being repeated when province and city are equal: province "A" and
        // city "A" with address "B" show "AB", while province "P" and city "C" show "PCB".
        if (data.getProvine().equals(data.getCity())) {
            address.setText(data.getCity() + data.getAddress());
        } else {
            address.setText(data.getProvine() + data.getCity() + data.getAddress());
        }


        name.setText(data.getName());
        phone_num.setText((data.getPhone()));
        // Picture URLs are appended in response order, which sets the banner order and the
        // positions used by photoShowDialog.
        for (int i = 0; i < data.getStopShopPicturePoList().size(); i++) {
            bannerUrl.add(data.getStopShopPicturePoList().get(i).getUrl());

        }

        // The setters configure the banner; start() comes last so it picks up everything set
        // before it.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerUrl);
        //设置banner样式
        banner.setBannerStyle(2);
        //设置指示器位置
        banner.setIndicatorGravity(5);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Fills the two parallel tag lists together, so position i in one always matches position
        // i in the other.
        for (int i = 0; i < data.getStopShopTagPoList().size(); i++) {
            tagList.add(data.getStopShopTagPoList().get(i).getStName());
            tagListID.add(data.getStopShopTagPoList().get(i).getStId() + "");
        }

        // Each tag is inflated from the item layout with the flow layout as parent but not
        // attached, and the tag name is its text.
        tag_service_content.setAdapter(new TagAdapter<String>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(ChangdiWangDianDetailsActivity.this)
                        .inflate(R.layout.item_cehngdi_tigongfuwu, tag_service_content, false);
                tv.setText(o);
                return tv;
            }
        });
        //点击事件
        tag_service_content.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The case labels are compared as strings because the ids were stored as strings;
                // an id not listed here does nothing.
                switch (tagListID.get(position)) {
                    case "16"://代办按揭
                        Web1ViewActivity.start(ChangdiWangDianDetailsActivity.this, Constants.BASE_WZ + "mortgage");
                        break;
                    case "17"://设备托管
                        Intent intent = new Intent();
                        intent.setClass(ChangdiWangDianDetailsActivity.this, WaJITuoguanActivity.class);
                        startActivity(intent);
                        break;
                    case "25"://保险服务
                        Intent intent2 = new Intent(ChangdiWangDianDetailsActivity.this, BaoXainActivity.class);
                        startActivity(intent2);
                        break;
                    case "28"://挖机出售
                        Intent intent3 = new Intent();
                        intent3.setClass(ChangdiWangDianDetailsActivity.this, WaJiChuShouActivity.class);
                        startActivity(intent3);
                        break;
                    case "26"://操作证代办
                        Intent intent4 = new Intent(ChangdiWangDianDetailsActivity.this, CaoZuoZhengBanLiActivity.class);
                        startActivity(intent4);
                        break;
                    // Opens the in-page dialog instead of starting another screen.
                    case "27":
                        ischengjiao();
                        break;
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });


        // The share link carries the id from the intent, not the rsId from the response.
        shareUrl = Constants.BASE_URL + "offline?productId=" + rsId;
        String city = data.getCity();
        if (city.contains("市")) {
            city = data.getCity().substring(0, data.getCity().length() - 1);
        } else {
            city = data.getCity();
        }
        // The title reuses the name and the description reuses the address text that were set
        // above, so these lines must stay after those setText calls.
        prodcutTitle = "【平台自营】" + name.getText();
        prodcutDescription = address.getText().toString();

        // All four fragments share one Bundle carrying the rsId from the response.
        Bundle bundle = new Bundle();
        bundle.putString("rsid", data.getRsId());
        dianPuChuShouListFragment.setArguments(bundle);
        dainpuXianzhiListFragment.setArguments(bundle);
        zyChuZuFragment.setArguments(bundle);
        zyDaiBanFragment.setArguments(bundle);
        // Page order is set by these calls: rental, second-hand sale, driver service, then parts
        // sale. This count and order match the four titles given in initData.
        adapter.addFragment(zyChuZuFragment);
        adapter.addFragment(dianPuChuShouListFragment);
        adapter.addFragment(zyDaiBanFragment);
        adapter.addFragment(dainpuXianzhiListFragment);

        // The adapter must be set on the pager before setViewPager, because the tab layout builds
        // its tabs from the pager's adapter.
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // A banner tap opens the full-screen viewer at the tapped image.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
        // A tab click moves the pager to the same index; a reselect does nothing.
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

        // Creates the adapter and fragments before the request starts, so they already exist when
        // intiViewData uses them from the callback.
        adapter = new MypubFragmenetAdapter(getSupportFragmentManager(), new String[]{"挖掘机出租", "二手精品出售", "易起挖代班", "拆车件出售"});
        dianPuChuShouListFragment = new DianPuChuShouListFragment();
        dainpuXianzhiListFragment = new DainpuXianzhiListFragment();
        zyChuZuFragment = new ZyChuZuFragment();
        zyDaiBanFragment = new ZyDaiBanFragment();
        // Reads the id written by start(); if the extra is missing this gives null, which is then
        // sent in the request.
        rsId = getIntent().getStringExtra(EXTRA_ID);
        getData(rsId);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_changdi_wangdian;
    }

    @Override
    public void init() {

    }

    /**
     * Builds a plain dialog from its layout. Both the confirm and cancel buttons only dismiss it,
     * and the title view is looked up but not changed.
     */
    private void ischengjiao() {
        Dialog dialog;
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ptzyfuwu, null);

        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        TextView title = view.findViewById(R.id.title);
        // The listeners use the local dialog, which is effectively final, so the anonymous classes
        // can capture it.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();


    }

    //分享累计
    public void fenxiangleiji(int por, int djType, int fxType) {
        Api api = getRetrofit().create(Api.class);
        // Sends the id, the type codes and the stored user token; the server's reply is ignored.
        Call<JsonEntity> call = api.fenxiangleiji(por, djType, fxType, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                // A failure is only logged, so a lost count never reaches the user.
                Log.e("累计失败", "" + t.getMessage());
            }
        });
    }
}
