/*
 * Shows one repair shop's details for the id passed through start, and lets the user preview its
 * photos, phone it, navigate to it, copy its address and share a screenshot. initData reads the id
 * and fires two asynchronous requests, one for the shop detail and one for its comments. It also
 * wires the comment list and the three-column photo grid to list fields that those callbacks later
 * fill in place. The detail callback fills the text views, the imageUrl list and the share fields
 * that the share button reads. The call, navigation and copy handlers read back the text currently
 * shown on screen rather than a stored model.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.UserEvaluateAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.MacForumCommentBean;
import com.mirorix.yiqiwa.model.entity.MacRepairShopPoBean;
import com.mirorix.yiqiwa.ui.me.setting.PhotoPreviewActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.MapUtils;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.SelectMapDiaLog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维修详情
 */
public class FixDetailsActivity extends BaseActivity {
    /**
     * Puts the shop id under the key "theId", which initData reads back; FLAG_ACTIVITY_NEW_TASK
     * lets a non-activity context, such as an application context, start this screen.
     */
    public static void start(Context context,String theId) {
        Intent starter = new Intent(context, FixDetailsActivity.class);
        starter.putExtra("theId",theId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
    /**
     * Filled from the shop detail response in initDataView and handed to the share popup as title
     * and description; until that response arrives both are null.
     */
    private String prodcutTitle,prodcutDescription;

    @BindView(R.id.pingjia_recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_comment)
    TextView no_comment;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Built in initDataView from Constants.BASE_URL plus the intent's theId, so it is null until
     * the detail response has been handled.
     */
    private String shareUrl;
    /**
     * Backed by the same imageUrl instance that initDataView appends to, which is why a bare
     * notifyDataSetChanged there is enough to show new photos.
     */
    private WeixiuimgAdapter weixiuimgAdapter;
    UserEvaluateAdapter mAdapter;   //用户评价适配器

    @BindView(R.id.activity_peijian_image1)
    ImageView imageView1;
    @BindView(R.id.activity_peijian_image2)
    ImageView imageView2;
    @BindView(R.id.activity_peijian_image3)
    ImageView imageView3;
    @BindView(R.id.peijian_title)
    TextView peijian_title;
    @BindView(R.id.activity_peijian_score)
    TextView activity_peijian_score;
    @BindView(R.id.activity_peijian_address)
    TextView activity_peijian_address;
    @BindView(R.id.activity_peijian_phone_num)
    TextView activity_peijian_phone_num;
    @BindView(R.id.img_spzt)
    RecyclerView imgSpzt;
    @BindView(R.id.fix_delita_daohang)
    TextView fix_delita_daohang;
    @BindView(R.id.photo_num)
    TextView photo_num;
    /**
     * Holds the QR code block; the share handler makes it visible only for the moment the
     * screenshot is taken.
     */
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    /**
     * Recomputed by checkMapApp on every navigation tap, so an app installed while this screen is
     * open is picked up on the next tap.
     */
    private boolean gdApp, bdApp;
    private String theId;
    /**
     * Relative picture paths in server order, shared by the photo grid and every
     * PhotoPreviewActivity launch; only the three header images prefix them with a host before
     * loading.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.line_photo)
    LinearLayout line_photo;
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.fix_fuzhi_address)
    TextView fix_fuzhi_address;
    /**
     * The three header images open the preview at fixed indexes 0, 1 and 2 of imageUrl, matching
     * the first three pictures that initDataView loads into them.
     */
    @OnClick({R.id.activity_peijian_image1,R.id.activity_peijian_image2,R.id.activity_peijian_image3,R.id.back, R.id.call,
            R.id.fix_delita_daohang, R.id.fix_fuzhi_address, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_peijian_image1:
                PhotoPreviewActivity.startActivity(this, imageUrl, 0, 0);
                break;
            case R.id.activity_peijian_image2:
                PhotoPreviewActivity.startActivity(this, imageUrl, 1, 0);
                break;
            case R.id.activity_peijian_image3:
                PhotoPreviewActivity.startActivity(this, imageUrl, 2, 0);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.call:
                // The number is read from the text view again inside the listener, and call runs
                // only when the dialog reports confirm as true; cancelling does nothing.
                CommomDialog dialog = new CommomDialog(this, activity_peijian_phone_num.getText().toString(), "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            call(activity_peijian_phone_num.getText().toString());
                        }
                    }
                });
                dialog.setPositiveButton("呼叫");
                dialog.setNegativeButton("取消");
                dialog.show();
                break;
            case R.id.fix_delita_daohang:
                // The two flags pick the key passed to SelectMapDiaLog as its showMap argument:
                // "gdAndbd" when both packages are installed, otherwise "gd" or "bd". With
                // neither, the user is offered the store page for the first checked package.
                checkMapApp();
                if (gdApp && bdApp) {
                    intiDiaLog("gdAndbd");
                } else if (gdApp) {
                    intiDiaLog("gd");
                } else if (bdApp) {
                    intiDiaLog("bd");
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("检测到您没有安装地图，是否去下载？")
                            .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    openApplicationMarket("com.autonavi.minimap");
                                }
                            }).setNegativeButton("不了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();
                }
                break;
            case R.id.fix_fuzhi_address:
                // Copies the combined address string built in initDataView, not the raw address
                // field of the response.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(activity_peijian_address.getText());
                toast("复制成功");
                break;
            case R.id.tv_share:
                // The order matters: the QR block is shown and the phone text swapped before
                // scrollView is captured, then both are restored. Capturing after the restore
                // would give a screenshot without the QR code and with the unchanged number. A
                // WriterException from createCode skips everything after it in the try block.
                try {
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap createBitmap = ZXingUtils.createCode("https://app.example/machine/mobile/api/qrcodedownload", BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(createBitmap);
                    catitle.setText("长按识别二维码，就近维修");
                    String shownPhone = activity_peijian_phone_num.getText().toString();
                    // Imgsc.returntel's result is shown only for the screenshot; shownPhone holds
                    // the original so the screen text can be restored afterwards.
                    activity_peijian_phone_num.setText(Imgsc.returntel(shownPhone));
                    Bitmap bitmaplayout_one = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(FixDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmaplayout_one);
                    activity_peijian_phone_num.setText(shownPhone);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }


    /**
     * 通过系统匹配打开应用商店
     *
     * @param apkPackage 包名
     */
    public void openApplicationMarket(String apkPackage) {
        // Opens the market details page for the package; if startActivity throws, for example when
        // no app handles market URIs, a toast is shown and a fixed web page is opened in the
        // browser instead.
        try {
            String str = "market://details?id=" + apkPackage;
            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打开应用商店失败");

            //打开应用商店失败 可能是没有手机没有应用商店 也可能是应用商店中没有该应用 使用系统浏览器下载
            openLinkBySystem("http://app.mi.com/detail/163525?ref=search");

        }
    }


    /**
     * 使用系统默认的浏览器打开网页
     *
     * @param url 网址链接
     */
    public void openLinkBySystem(String url) {
        // Unlike openApplicationMarket, there is no catch here, so an exception from startActivity
        // when nothing handles the URL reaches the caller.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Sets both flags on each call, so a stale true from an earlier check cannot survive an
     * uninstall.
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
     * The callback is registered right after show; DialogFragment.show only commits a transaction,
     * so the callback is in place before the user can tap. Each choice opens that map with the
     * address text currently shown and then dismisses the dialog.
     */
    private void intiDiaLog(String showMap) {
        SelectMapDiaLog dialog = new SelectMapDiaLog();
        Bundle bundle = new Bundle();
        bundle.putString("showMap", showMap);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "SelectMapDiaLog");

        dialog.setCallback(new SelectMapDiaLog.SelectMapCallback() {
            @Override
            public void gaode() {
                MapUtils.openMapGaode(FixDetailsActivity.this, activity_peijian_address.getText().toString());
                dialog.dismiss();
            }

            @Override
            public void baidu() {

                MapUtils.openMapBaidu(FixDetailsActivity.this, activity_peijian_address.getText().toString());
                dialog.dismiss();
            }
        });
    }


    /**
     * Backing list of mAdapter; getCommentList appends to this same instance so the adapter sees
     * the new rows.
     */
    private List<MacForumCommentBean> macForumCommentBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick handler against the activity's
        // views, so they resolve only if the layout is already set when this runs.
        ButterKnife.bind(this);
    }

    /**
     * These are hooks declared by the superclass and left empty; all setup for this screen happens
     * in initData.
     */
    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_fix_delita;
    }

    /**
     * The requests are enqueued before the adapters are built, but Retrofit on Android delivers
     * callbacks later on the main thread, so mAdapter and weixiuimgAdapter exist by the time the
     * callbacks use them.
     */
    @Override
    public void initData() {
        theId = getIntent().getStringExtra("theId");
        getFixDetalis(theId);
        getCommentList(theId);
        mAdapter = new UserEvaluateAdapter(R.layout.item_user_evaluate, macForumCommentBeans); //内容实现类
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        weixiuimgAdapter = new WeixiuimgAdapter(R.layout.weixiu_item_img, imageUrl);
        // Three columns, so, for example, seven photos fill three rows: three, three and one.
        imgSpzt.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imgSpzt.setAdapter(weixiuimgAdapter);
        weixiuimgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoPreviewActivity.startActivity(FixDetailsActivity.this, imageUrl, position, 0);
            }
        });
    }

    /**
     * Rows are shown only when the response code equals Constants.HTTP_RESPONSE_OK. An empty list
     * shows no_comment; a non-empty one hides it and appends the rows. A null body, another code
     * or a failure leaves the list as it was; every outcome calls hideDialog.
     */
    public void getCommentList(String id) {
        getRetrofit().create(Api.class).forumCommentList(id).enqueue(new Callback<BaseBeanList<MacForumCommentBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MacForumCommentBean>> call, Response<BaseBeanList<MacForumCommentBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MacForumCommentBean> bodyBaseBean = response.body();
                    if (bodyBaseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (bodyBaseBean.getData().size() == 0) {
                            no_comment.setVisibility(View.VISIBLE);
                        } else {
                            no_comment.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            macForumCommentBeans.addAll(bodyBaseBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MacForumCommentBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Shows the progress dialog, then requests the shop; hideDialog runs on both success and
     * failure. Only a body with code Constants.HTTP_RESPONSE_OK reaches initDataView; otherwise
     * the views keep their layout defaults.
     */
    public void getFixDetalis(String id) {
        showDialog();
        getRetrofit().create(Api.class).repairShopDetail(id).enqueue(new Callback<BaseBean<MacRepairShopPoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacRepairShopPoBean>> call, Response<BaseBean<MacRepairShopPoBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacRepairShopPoBean> bodyBaseBean = response.body();
                    Log.e("维修店铺详情", GsonUtils.toJson(response.body()) + "");
                    if (bodyBaseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        initDataView(bodyBaseBean.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MacRepairShopPoBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }


    /**
     * Fills the views from one shop record and appends its picture paths to imageUrl; it also sets
     * the share fields that the share button depends on.
     */
    private void initDataView(MacRepairShopPoBean dataBean) {
        peijian_title.setText(dataBean.getName());
        activity_peijian_score.setText(dataBean.getShopScore());
        // The province is dropped when it equals the city, so no name repeats. For example,
        // province "A", city "A", county "B", address "C" gives "ABC", while province "P" and city
        // "A" give "PABC".
        if (dataBean.getProvince().equals(dataBean.getCity())){
            activity_peijian_address.setText(dataBean.getCity() + dataBean.getCounty() + dataBean.getAddress());
        }else {
            activity_peijian_address.setText(dataBean.getProvince()+dataBean.getCity() + dataBean.getCounty() + dataBean.getAddress());
        }
        activity_peijian_phone_num.setText(dataBean.getPhone());
        content.setText(dataBean.getDescribes());
        // The count comes from the full picture list, for example five pictures give "(5)", even
        // though the header shows at most three.
        photo_num.setText("(" + dataBean.getRepairShopPicturePoList().size() + ")");
        for (int i = 0; i < dataBean.getRepairShopPicturePoList().size(); i++
        ) {
            imageUrl.add(dataBean.getRepairShopPicturePoList().get(i).getUrl());
        }
        weixiuimgAdapter.notifyDataSetChanged();
        // With one picture only imageView1 is loaded and the other two hidden; with two,
        // imageView3 is hidden; with three or more only the first three are loaded. With zero
        // pictures no branch runs, and the views keep their layout state.
        if (dataBean.getRepairShopPicturePoList().size() == 1) {
            Glide.with(this).load("https://oss.example/" + dataBean.getRepairShopPicturePoList().get(0).getUrl()).into(imageView1);
            imageView2.setVisibility(View.INVISIBLE);
            imageView3.setVisibility(View.INVISIBLE);
        } else if (dataBean.getRepairShopPicturePoList().size() == 2) {
            Glide.with(this).load("https://oss.example/" + dataBean.getRepairShopPicturePoList().get(0).getUrl()).into(imageView1);
            Glide.with(this).load("https://oss.example/" + dataBean.getRepairShopPicturePoList().get(1).getUrl()).into(imageView2);
            imageView3.setVisibility(View.INVISIBLE);
        } else if (dataBean.getRepairShopPicturePoList().size() >= 3) {
            Glide.with(this).load("https://oss.example/" + dataBean.getRepairShopPicturePoList().get(0).getUrl()).into(imageView1);
            Glide.with(this).load("https://oss.example/" + dataBean.getRepairShopPicturePoList().get(1).getUrl()).into(imageView2);
            Glide.with(this).load("https://oss.example/" + dataBean.getRepairShopPicturePoList().get(2).getUrl()).into(imageView3);
        }
        // Uses the id from the launch intent rather than any id in the response.
        shareUrl = Constants.BASE_URL + "partRepaired?theId=" + theId;
        prodcutTitle = dataBean.getName();
        prodcutDescription = dataBean.getDescribes();
    }

    /**
     * Empty superclass hook; the views are bound in onCreate and filled by the request callbacks.
     */
    @Override
    public void initView() {

    }

}
