/*
 * Shows the detail page of one machinery sale listing, identified by the productRoId intent extra.
 * initData reads that extra and requests the detail through Retrofit, and initViewData copies the
 * result onto the views. It also fills the fields that later taps depend on (productId, storeId,
 * price, share title, banner URLs) and then asks the server for the favorite status. Every tap
 * goes through onViewClicked. From there the page reveals the masked phone, dials, shares, books,
 * toggles the favorite, or opens the store, insurance, finance or feedback screens. productId is
 * set only by initViewData, so the favorite and booking requests rely on the detail having loaded
 * first.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacSellPoDetailBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.model.entity.PicturecsBean;
import com.mirorix.yiqiwa.ui.home.BaoXianSevers.ZhiLiangYanChangActivity;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdiWangDianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.Web1ViewActivity;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BaseActivity supplies getContentView and the init hooks overridden here, plus the showDialog,
 * hideDialog, getRetrofit and toast helpers that this class calls unqualified.
 */
public class ZYChuShouDetails extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.jiagedanwei)
    TextView jiagedanwei;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_rongliang)
    TextView tvRongliang;
    @BindView(R.id.tv_nubfadongji)
    TextView tvNubfadongji;
    @BindView(R.id.tv_shebeishijian)
    TextView tvShebeishijian;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_outfactory)
    TextView tvOutfactory;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_shebeixinghao)
    TextView tvShebeixinghao;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_addcontent)
    TextView tvAddcontent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.back)
    TextView back;
    private int rentType;
    @BindView(R.id.tv_jingpin)
    TextView tvJingpin;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ptwa)
    TextView ptwa;
    @BindView(R.id.baoxain)
    ImageView baoxain;
    /**
     * The server id (sId) of the listing, assigned in initViewData. The favorite-status,
     * add-favorite and booking requests send it, while the counter, phone, share and feedback
     * calls use productRoId instead.
     */
    private String productId;
    /**
     * The listing id taken from the intent extra. It is parsed with Integer.parseInt for the
     * detail, phone and counter calls, so it must hold a decimal int.
     */
    private String productRoId;
    /**
     * The favorite record id, where an empty string means not favorited. getCollectStatus and
     * getCollectProduct set it, getUnCollectProduct clears it, and the favorite tap reads it to
     * choose between adding and removing.
     */
    private String collectUcId = "";
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_huanbaonub)
    TextView tvHuanbaonub;
    private TagAdapter<String> projectAdapter;
    @BindView(R.id.tv_tejia)
    TextView tv_tejia;
    @BindView(R.id.bq_qysj)
    TextView bqQysj;
    @BindView(R.id.bq_grsj)
    TextView bqGrsj;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;
    @BindView(R.id.text_yueyue)
    TextView text_yueyue;
    @BindView(R.id.rentFrom)
    TextView rentFrom;
    /**
     * The picture URLs from the detail, in server order. The banner and the full-screen viewer in
     * photoShowDialog share this list, and it stays null until initViewData runs.
     */
    private ArrayList<String> homeBannerImages;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * Holds "平台自营" only when selfOperateGoods is "1". The store tap compares against that exact
     * text to decide which activity to open.
     */
    private String ispingtai="";
    /**
     * The tag names shown in the flow layout. Nothing here clears the list, so each run of
     * initViewData appends to whatever it already holds.
     */
    private List<String> projectTypeList = new ArrayList<>();
    /**
     * initViewData fills prodcutTitle, prodcutDescription, productPrice and phoneNum. The share
     * tap reads the title and description, and the booking request reads the price.
     */
    private String shareUrl, coverImage, prodcutTitle, prodcutDescription, productPrice, phoneNum;
    @BindView(R.id.aj)
    ImageView aj;
    /**
     * Rebuilt on every finance tap from BASE_WZ, productRoId and the stored user id.
     */
    private String pathurl = "";
    /**
     * The store id from the detail, passed as text to the store activity. It stays empty until the
     * detail has loaded.
     */
    private String storeId="";
    @BindView(R.id.line_ljlx)
    LinearLayout lineLjlx;//联系方式

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context, such as
     * the application context, without Android throwing.
     */
    public static void startId(Context context, String productRoId) {
        Intent intent = new Intent(context, ZYChuShouDetails.class);
        intent.putExtra("productRoId", productRoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chushoudetails;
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

    /**
     * Runs the loading sequence: it sets the insurance image, reads the extra, attaches the banner
     * click and then requests the detail. A missing extra leaves the page empty, and a non-numeric
     * one throws NumberFormatException from parseInt.
     */
    @Override
    public void initData() {
        // Loads a fixed remote image into the insurance view. test_wjj is shown while loading, on
        // error, and when the model is null.
        Glide.with(this).load("http://img.example/default/bxfw/escsbxrkYS.png").error(R.mipmap.test_wjj).placeholder(R.mipmap.test_wjj).fallback(R.mipmap.test_wjj).into(baoxain);

        productRoId = getIntent().getStringExtra("productRoId");
        Log.e("数据2", "" + productRoId);
        // Attached before any data arrives. A click hands the tapped position to photoShowDialog,
        // which reads the homeBannerImages list that initViewData fills.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
        if (productRoId != null) {
            Log.e("出售详情", productRoId);
            getRentOutDetail(Integer.parseInt(productRoId));
        }

    }

    /**
     * Shows the loading dialog, then calls sellDetail with the listing id and the stored token.
     * hideDialog runs on both response and failure. Only a non-null body with code
     * HTTP_RESPONSE_OK reaches initViewData. Other codes toast the server message, and a null
     * body, as Retrofit gives for a non-2xx status, ends silently.
     */
    public void getRentOutDetail(int productRoId) {
        showDialog();
        String token = SPStaticUtils.getString("sp_user_token");
        Api api = getRetrofit().create(Api.class);
        api.sellDetail(productRoId, token).enqueue(new Callback<BaseBean<MacSellPoDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacSellPoDetailBean>> call, Response<BaseBean<MacSellPoDetailBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacSellPoDetailBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        MacSellPoDetailBean data = body.getData();
                        initViewData(data);
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MacSellPoDetailBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                hideDialog();
            }
        });
    }

    /**
     * Deletes the favorite record by its id. On success the button returns to the "收藏" text and
     * the like icon, and collectUcId is emptied so the next favorite tap adds again. Server errors
     * toast the message, and failures only log.
     */
    public void getUnCollectProduct(String collectUcId) {
        ToastUtils.showShort(collectUcId + "ss");
        Api api = getRetrofit().create(Api.class);
        api.unCollectProduct(collectUcId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        btnAddcolle.setText("收藏");
                        ZYChuShouDetails.this.collectUcId = "";
                        ToastUtils.showShort("已取消收藏");
                        btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Asks whether the stored user has favorited productId, using type "2", the same type that
     * getCollectProduct sends. A non-empty data string is kept as the record id and switches the
     * button to the favorited text and icon. Empty data leaves the default state untouched. It is
     * called at the end of initViewData, after productId has been set.
     */
    public void getCollectStatus() {
        int yqw_user_id = SPStaticUtils.getInt("yqw_user_id");
        Api api = getRetrofit().create(Api.class);
        api.collectStatus(yqw_user_id, productId, "2").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (!body.getData().isEmpty()) {
                            collectUcId = body.getData();
                            btnAddcolle.setText("已收藏");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                        }
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Adds a favorite through OkGo rather than Retrofit. It posts the user id, productId and type
     * "2", with the token sent as a header, and parses the reply with fastjson.
     */
    public void getCollectProduct() {
        OkGo.post(Constants.BASE_URL + "collect/product") // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .cacheKey("cachePostKey")            // 设置当前请求的缓存key,建议每个不同功能的请求设置一个
                .cacheMode(CacheMode.DEFAULT)        // 缓存模式
                .params("uId", SPStaticUtils.getInt("yqw_user_id"))
                .params("productId", productId)
                .params("type", "2")
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, okhttp3.Call call, okhttp3.Response response) {
                        if (result != null) {
                            com.alibaba.fastjson.JSONObject json = JSON.parseObject(result);
                            int status = json.getInteger("code");
                            String msg = json.getString("msg");
                            // Only code 500 is handled as a failure here. Any other code, such as
                            // 200 with data holding a ucId, stores that ucId and marks the button
                            // as favorited, so the next tap removes it.
                            if (status != 500) {
                                // data is read back as text and parsed a second time into an
                                // object so that ucId can be read from it.
                                com.alibaba.fastjson.JSONObject data = JSON.parseObject(json.getString("data"));
                                collectUcId = data.getString("ucId");
                                btnAddcolle.setText("已收藏");
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                                toast("收藏成功");
                            } else {
                                toast(msg);
                            }

                        }

                    }

                    // Only the default OkGo error handling runs, so the button and collectUcId
                    // keep their previous state.
                    @Override
                    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Builds a one-element order list: count "1", type "2", unit "时", the listing price, productId
     * and the description shown on screen, plus the user id as text. Gson turns the list into a
     * JSON array string holding one object, and that string is the only argument sent to
     * orderProduceOrderJsonNew.
     */
    public void getOrderProduceOrderJson() {
        List<HashMap<String, String>> orderMapList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> orderMap = new HashMap<String, String>();
        orderMap.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        orderMap.put("count", "1");
        orderMap.put("type", "2");
        orderMap.put("price", productPrice);
        orderMap.put("uint", "时");
        orderMap.put("produceId", productId);
        orderMap.put("describes", tvAddcontent.getText().toString());
        orderMapList.add(orderMap);
        Api api = getRetrofit().create(Api.class);
        String userOrderJson = GsonUtils.toJson(orderMapList);
        LogUtils.e(userOrderJson);
        api.orderProduceOrderJsonNew(userOrderJson).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                // hideDialog runs first so the loading dialog closes whether or not the body is
                // usable.
                hideDialog();
                JsonEntity body = response.body();
                String jsonData = GsonUtils.toJson(response.body());
                // A null body, as Retrofit gives for a non-2xx status, ends the callback without
                // any message.
                if (body == null) {
                    return;
                }
                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        toast("尊敬的会员您好！您发布的出售信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                        // After a successful booking the booking button is hidden, so it cannot be
                        // tapped again on this screen.
                        text_yueyue.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }

                } else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }


    /**
     * Copies the detail bean onto the views and into the fields that later taps read. Most text
     * fields show "-" when the server string is empty, and the isEmpty and equals calls on the
     * bean's strings need them to be non-null. The call to getCollectStatus at the end has to come
     * after productId is assigned.
     */
    private void initViewData(MacSellPoDetailBean data) {
        Log.e("详情", "" + data);
        storeId = data.getStoreId();
        homeBannerImages = new ArrayList<>();
        // The picture order sets the banner page order, so a banner position is also the matching
        // index in the viewer.
        for (PicturecsBean bean : data.getPictureList()) {
            homeBannerImages.add(bean.getUrl());
        }
        banner.setImages(homeBannerImages)
                .setImageLoader(new GlideImageLoader2())
                .setBannerStyle(2)
                .setIndicatorGravity(5)
                .start();
        // For example, viewAmount 120 and viewCallAmount 8 give "查看120次|拨号8次".
        tvLiulanliang.setText("查看" + data.getViewAmount() + "次|拨号" + data.getViewCallAmount() + "次");
        // The title, the machinery type name and the red3 colour go to HighLightKeyWordUtil, and
        // the SpannableString it returns becomes the title text.
        SpannableString spannableString = HighLightKeyWordUtil.getHighLightKeyWord(getResources().getColor(R.color.red3), data.getTitle(), data.getMachineryTypeName());
        tvTitle.setText(spannableString);
        // selfOperateGoods "1" is a platform store, which the enter-store tap opens as a branch.
        if (data.getSelfOperateGoods().equals("1")) {
            rentFrom.setText("公司名称");
            ispingtai = "平台自营";
        } else if (data.getSelfOperateGoods().equals("2")) {
            rentFrom.setText("公司名称");
        }
        Log.e("价格电议", data.getPrice() + "jiage");
        // A price of "" or "0" shows "价格电议" and hides the unit label. Otherwise the price is
        // parsed as a double and formatted, and a non-numeric price throws NumberFormatException.
        if (data.getPrice().equals("") || data.getPrice().equals("0")) {
            tvPrice1.setText("价格电议");
            jiagedanwei.setVisibility(View.GONE);
        } else {
            // The default-locale NumberFormat groups digits and keeps up to three decimals. For
            // example, "12500.5" shows as "12,500.5" in an English locale.
            NumberFormat instance = NumberFormat.getInstance();
            double p = Double.parseDouble(data.getPrice());
            tvPrice1.setText(instance.format(p));
            jiagedanwei.setVisibility(View.VISIBLE);
        }
        rentType = 0;
        btnContact.setText("立即联系");
        tvPhone.setText(data.getContactPhone());
        tvName.setText(data.getContactPerson());
        if (!data.getSerialNumber().isEmpty()) {
            tvRongliang.setText(data.getSerialNumber());
        } else {
            tvRongliang.setText("-");
        }
        if (!data.getFactoryDate().isEmpty()) {
            tvOutfactory.setText(data.getFactoryDate());
        } else {
            tvOutfactory.setText("-");
        }
        if (!data.getMbName().isEmpty()) {
            tvBrand.setText(data.getMbName());
        } else {
            tvBrand.setText("-");
        }


        // A work time of "0" is treated like an empty one and shows "-". Otherwise "小时" is
        // appended, so "1500" shows as "1500小时".
        if (!data.getWorkTime().isEmpty() && !data.getWorkTime().equals("0")){
            tvShebeishijian.setText(data.getWorkTime() + "小时");
        } else {
            tvShebeishijian.setText("-");
        }
        if (!data.getMbmName().isEmpty()) {
            tvShebeixinghao.setText(data.getMbmName());
        } else {
            tvShebeixinghao.setText("-");
        }
        // An empty city shows "-" even when the province is set. When province and city are equal
        // only one name is shown. Otherwise both are joined, so "Hebei" and "Shijiazhuang" become
        // "Hebei·Shijiazhuang".
        if (!data.getCity().isEmpty()) {
            if (data.getProvince().equals(data.getCity())) {
                tvLocation.setText(data.getProvince());
            } else {
                tvLocation.setText(data.getProvince() + "·" + data.getCity());
            }

        } else {
            tvLocation.setText("-");
        }
        if (!data.getMachineryType().isEmpty()) {
            tvShebeitype.setText(data.getMachineryType());

        } else {
            tvShebeitype.setText("-");
        }
        if (!data.getDescribes().isEmpty()) {
            tvAddcontent.setText(data.getDescribes());

        } else {
            tvAddcontent.setText("-");
        }

        // Set here so that getCollectStatus below, and any later favorite or booking tap, can send
        // it.
        productId = data.getsId();


        // Each flag shows its badge only for the exact value "1". Any other value hides it.
        if (data.getBargainPrice().equals("1")) {
            tv_tejia.setVisibility(View.VISIBLE);
        } else {
            tv_tejia.setVisibility(View.GONE);
        }
        if (data.getBoutique().equals("1")) {
            tvJingpin.setVisibility(View.VISIBLE);
        } else {
            tvJingpin.setVisibility(View.GONE);
        }


        // getName() + "" turns a null name into the text "null" rather than throwing.
        if (data.getTypeList().size() > 0) {
            for (int i = 0; i < data.getTypeList().size(); i++) {
                projectTypeList.add(data.getTypeList().get(i).getName() + "");
            }
        }

        // Each tag inflates item_tags_bule with flowlayout as the parent but without attaching it.
        // The layout params still apply, and TagFlowLayout adds the view itself.
        projectAdapter = new TagAdapter<String>(projectTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ZYChuShouDetails.this).inflate(R.layout.item_tags_bule,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(projectAdapter);
        // The share title is "出售" followed by the type name, brand and model with no separators
        // between them.
        prodcutTitle = "出售" + data.getMachineryTypeName() + data.getMbName() + data.getMbmName();
        prodcutDescription = data.getDescribes();
        productPrice = data.getPrice();
        // Adding "" makes a null contact phone the text "null".
        phoneNum = data.getContactPhone() + "";

        getCollectStatus();

    }

    /**
     * Passes every banner URL and the tapped index, stored as a string under "dialogposition", to
     * ImageDialogFragmentWindow2. The fragment is shown with the tag "DialogFragment2".
     */
    private void photoShowDialog(int position) {

        ImageDialogFragmentWindow2 dialogFragmentWindow = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dialogimage", homeBannerImages);
        bundle.putString("dialogposition", position + "");
        dialogFragmentWindow.setArguments(bundle);
        dialogFragmentWindow.show(getSupportFragmentManager(), "DialogFragment2");

    }


    /**
     * ButterKnife routes clicks from the listed ids to this method. A view whose id is not in the
     * list never reaches it.
     */
    @OnClick({R.id.tv_share, R.id.btn_contact, R.id.call_ibtn, R.id.btn_addcolle, R.id.back, R.id.jinrufainpu, R.id.text_yueyue, R.id.baoxain, R.id.xinxi_fankui,R.id.aj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aj:
                // The finance page URL carries the listing id and the stored user id as query
                // parameters.
                pathurl = Constants.BASE_WZ + "finance?id=" + productRoId + "&uId=" + SPStaticUtils.getInt("yqw_user_id");
                Web1ViewActivity.start(this, pathurl);
                break;
            case R.id.baoxain:
                //找免费保险
                startActivity(new Intent(this, ZhiLiangYanChangActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            //拨打咨询
            case R.id.btn_contact:
                // A "*" in the displayed number marks it as masked, so getphone fetches the real
                // number first and shows the dialog only on success. An unmasked number goes
                // straight to the dial dialog, and the call is counted with connectType 1.
                if (tvPhone.getText().toString().contains("*")){
                    getphone(5,Integer.parseInt(productRoId));
                }else{
                    CommomDialogUtils.showDialog1(ZYChuShouDetails.this, tvPhone.getText().toString());
                    fenxiangleiji(Integer.parseInt(productRoId), 5, 1);
                }

                break;
            case R.id.jinrufainpu:
              // The exact "平台自营" text selects the branch detail page, and anything else opens the
              // second-hand store page. Both receive storeId as text.
              if (ispingtai.equals("平台自营")){
                  ChangdiWangDianDetailsActivity.start(this, "" + storeId);
              }else{
                  ErShouDetailActivity.start(this, "" + storeId);
              }
                break;
            //分享
            case R.id.tv_share:
                // The share link carries the listing and user ids. In this file connectType 0 is
                // sent for a share and 1 for a contact.
                shareUrl = Constants.BASE_URL + "sellshare/new?productId=" + productRoId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                ShareUtils.share(ZYChuShouDetails.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL);

                fenxiangleiji(Integer.parseInt(productRoId), 5, 0);
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ZYChuShouDetails.this);
                break;
            //在线预约
            case R.id.text_yueyue:
                // Only the confirm button triggers the booking request. Cancelling just closes the
                // dialog.
                CommomDialog dialog = new CommomDialog(ZYChuShouDetails.this, "是否立即预约", "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            getOrderProduceOrderJson();
                        }
                    }
                });
                dialog.setPositiveButton("确认");
                dialog.setNegativeButton("取消");
                dialog.show();
                break;
            //收藏
            case R.id.btn_addcolle:
                // An empty collectUcId means not yet favorited, so the tap adds. Otherwise it
                // removes the stored record.
                if (collectUcId.equals("")) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                Log.e("收藏", collectUcId + "ss");
                break;
            //信息反馈
            case R.id.xinxi_fankui:
                    // While the number is still masked, popShowxxfk offers to contact first. Once
                    // it has been revealed, informationedit asks the server whether feedback is
                    // allowed.
                    if (tvPhone.getText().toString().contains("*")){
                        popShowxxfk();
                    }else{
                        informationedit();
                    }

                break;

        }
    }
    /*
    * 信息反馈
    * */
    private void informationedit(){
        // Sends the user id, product type 3 and productRoId. Code OK opens XinXiFanKuiActivity
        // with type "3", the title text and the listing id. Code -1 shows Popwindowxxfkshow, and
        // 500 shows a network toast. Any other code does nothing.
        Api api = getRetrofit().create(Api.class);
        api.informationedit(SPStaticUtils.getInt("yqw_user_id"),3, productRoId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
               if (response.body()!=null){
                   Log.e("是否反馈",""+ response.body());
                   if (response.body().getCode() == Constants.HTTP_RESPONSE_OK){
                       Intent intent = new Intent(ZYChuShouDetails.this, XinXiFanKuiActivity.class);
                       intent.putExtra("productType", "3");
                       intent.putExtra("title", tvTitle.getText().toString());
                       intent.putExtra("productId", productRoId + "");
                       startActivity(intent);
                   }else if (response.body().getCode() == -1){
                       Popwindowxxfkshow.show(ZYChuShouDetails.this);
                   }else if (response.body().getCode() == 500){
                       ToastUtils.showShort("网络异常");
                   }
               }

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                ToastUtils.showShort("网络错误");
                Log.e("是否反馈","" + t.getMessage());
            }
        });
    }
    /**
     * Counter request whose reply is ignored and whose failure is only logged, so counting never
     * changes the screen.
     */
    public void fenxiangleiji(int productRoId, int type, int connectType) {

        Api api = getRetrofit().create(Api.class);
        api.fenxiangleiji(productRoId, type, connectType, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败", "" + t.getMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * orderType and bussId tell the server which number to reveal. Both callers in this file pass
     * 5 and the parsed productRoId.
     */
    public void getphone(int orderType, int bussId) {
        Api api = getRetrofit().create(Api.class);
        api.getphone(orderType, bussId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if (response.body() != null) {
                    // On 200, the masked number in tvPhone is replaced with the real one, so later
                    // taps on contact or feedback take the unmasked path. -200 shows the points
                    // popup, and 500 shows the server message. Other codes give no feedback, and
                    // a failure shows a network-error toast.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(ZYChuShouDetails.this, response.body().getData().getPhone());
                        //累计拨打
                        fenxiangleiji(Integer.parseInt(productRoId), 5, 1);
                    } else if (response.body().getCode() == -200) {
                        Popwindowjifenshow.show(ZYChuShouDetails.this);

                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<Phone>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }
    /**
     * 信息反馈弹出框
     */
    private void popShowxxfk() {
        // Reuses the points popup layout with new text. The cancel view becomes the "立即联系" button,
        // which dismisses the dialog and calls getphone, while clean only dismisses. Touches
        // outside the dialog do not close it.
        final Dialog myDialog = new Dialog(this);
        myDialog.setCanceledOnTouchOutside(false);//点击外部不消失
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        final TextView cancel = dialogView.findViewById(R.id.cancel);
        final TextView neirong = dialogView.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        cancel.setText("立即联系");
        final TextView clean = dialogView.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                getphone(5,Integer.parseInt(productRoId));
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.setCanceledOnTouchOutside(false);//点击外部不消失
        myDialog.setContentView(dialogView);
        myDialog.show();

    }

}
