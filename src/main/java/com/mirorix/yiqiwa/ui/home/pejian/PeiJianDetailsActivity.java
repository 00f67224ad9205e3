/*
 * Shows the details of one parts shop, fetched by its id. start() puts the id in the "theId"
 * extra, and initData reads it back and calls getPeiJianDetails. That request's callback hands the
 * data to initDataView, which fills the views, appends to bannerUrl and sets shareUrl,
 * prodcutTitle and prodcutDescription. The share button later reads those fields and takes a
 * screenshot of the scroll view, so it shares whatever they hold at click time, which is null
 * until a successful response has arrived. Banner taps open the image dialog over the same
 * bannerUrl list.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacPartShopPoBean;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.MapUtils;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeiJianDetailsActivity extends BaseActivity {
    @BindView(R.id.item_fix_shopScore)
    TextView itemFixShopScore;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Shop id from the "theId" extra, used both for the detail request and for building shareUrl.
     */
    private String id;
    @BindView(R.id.peijian_details_banner)
    Banner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.daohang)
    TextView daohang;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.call_shop)
    LinearLayout call_shop;
    @BindView(R.id.copy_address)
    TextView copy_address;

    /**
     * Set by initDataView from the response and passed to PopWindowshowfx.show when sharing; null
     * until a successful response has been handled.
     */
    private String shareUrl, prodcutTitle, prodcutDescription;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen; the id
     * travels under the "theId" key that initData reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PeiJianDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("theId", id);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_peijian_details;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        // The banner position is passed on as the index into bannerUrl, because initDataView adds
        // the URLs in the same order the banner shows them.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
    }

    /**
     * One handler serves all five bound views; the binding class forwards each click here, and the
     * view id picks the branch.
     */
    @OnClick({R.id.back, R.id.tv_share,R.id.daohang,R.id.copy_address,R.id.call_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                try {
                    // The QR strip is made visible before the screenshot so that it appears in the
                    // captured image.
                    lineFx.setVisibility(View.VISIBLE);
                    //生成二维码
                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo512);
                    Bitmap bitmap = ZXingUtils.createCode("https://app.example/machine/mobile/api/qrcodedownload", logoBitmap);
                    caewm.setImageBitmap(bitmap);
                    catitle.setText("长按识别二维码，省钱买配件");
                    // The phone text is replaced with Imgsc.returntel's result only for the
                    // screenshot and restored right after, so the number shown on screen does not
                    // change.
                    String phone = phone_num.getText().toString();
                    String returntel = Imgsc.returntel(phone);
                    phone_num.setText(returntel);
                    /*****截图*******/
                    Bitmap endBitmap = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(PeiJianDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, endBitmap);
                    //立即换回
                    phone_num.setText(phone);
                    // INVISIBLE rather than GONE keeps the strip's space in the layout.
                    lineFx.setVisibility(View.INVISIBLE);

                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.daohang:
                // Passes the displayed address string, in the form built by initDataView, to the
                // map helper.
                MapUtils.openMapGaode(this, address.getText().toString());

                break;
            case R.id.copy_address: // 复制地址
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(address.getText());
                toast("复制成功");
                break;
            case R.id.call_shop: // 打电话
                // The dialog shows the number, and only a confirm press calls call(), which reads
                // the phone text again at that moment.
                CommomDialog dialog = new CommomDialog(PeiJianDetailsActivity.this, phone_num.getText().toString(), "", new CommomDialog.OnCloseListener() {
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
            default:
                break;
        }

    }


    /**
     * // 获取配件店铺详情
     */
    public void getPeiJianDetails(String partShopId) {
        // Shows the progress dialog; onResponse and onFailure both hide it, so it closes whichever
        // way the call ends.
        showDialog();
        getRetrofit().create(Api.class).partShopDetail(partShopId).enqueue(new Callback<BaseBean<MacPartShopPoBean>>() {
            @Override
            public void onResponse(
                    Call<BaseBean<MacPartShopPoBean>> call,
                    Response<BaseBean<MacPartShopPoBean>> response) {
                hideDialog();
                // With a null body (as Retrofit gives for a non-2xx status) or a code other than
                // Constants.HTTP_RESPONSE_OK, the views stay unfilled and no message is shown.
                if (response.body() != null) {
                    BaseBean<MacPartShopPoBean> commonBean = response.body();
                    Log.e("配件店铺详情", "" + GsonUtils.toJson(response.body()));
                    if (commonBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        initDataView(commonBean.getData());
                    }
                }
            }

            @Override
            public void onFailure(
                    Call<BaseBean<MacPartShopPoBean>> call,
                    Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Image URLs shared by the banner and the large-image dialog; initDataView appends to the list
     * and nothing here clears it.
     */
    private ArrayList<String> bannerUrl = new ArrayList<>();

    /**
     * // 加载数据到布局
     */
    private void initDataView(MacPartShopPoBean data) {
        name.setText(data.getName());
        // When province and city are equal, the province is left out to avoid repeating it:
        // province "X", city "X", county "Y" and address "Z" show "XYZ" rather than "XXYZ".
        if (data.getProvince().equals(data.getCity())){
            address.setText(data.getCity() + data.getCounty() +
                    data.getAddress());
        }else {
            address.setText(data.getProvince() + data.getCity() + data.getCounty() +
                    data.getAddress());
        }
        phone_num.setText(data.getPhone());

        content.setText(data.getDescribes());


        // 轮番图
        for (int i = 0; i < data.getPartShopPicturePoList().size(); i++) {
            bannerUrl.add(data.getPartShopPicturePoList().get(i).getUrl());
        }
        // Images load through GlideImageLoader2, and start() runs only after the list and all
        // options are set.
        banner.setImages(bannerUrl).setImageLoader(new GlideImageLoader2()).setBannerStyle(2).setIndicatorGravity(5).start();

        // Concatenating with "" hands setText a string; a bare int would be read as a resource id.
        itemFixShopScore.setText(data.getShopScore()+"");

        // The share link is built from the intent id, not from any id in the response.
        shareUrl =Constants.BASE_URL+"repairShop?rsId="+id;
        prodcutTitle =data.getName();
        prodcutDescription =data.getDescribes();
    }

    // 查看大图
    private void photoShowDialog(int index) {
        ImageDialogFragmentWindow2 imageDialog = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        // The dialog receives the full URL list and the tapped index, sent as a string under
        // "dialogposition".
        bundle.putStringArrayList("dialogimage", bannerUrl);
        bundle.putString("dialogposition", index+"");
        imageDialog.setArguments(bundle);
        imageDialog.show(getSupportFragmentManager(), "DialogFragment2");
    }

    @Override
    public void initData() {
        // Reads the id that start() stored and sends the detail request at once; a missing extra
        // gives null, which is passed on unchanged.
        id = getIntent().getStringExtra("theId");
        getPeiJianDetails(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to the views of the content
        // layout.
        ButterKnife.bind(this);
    }
}
