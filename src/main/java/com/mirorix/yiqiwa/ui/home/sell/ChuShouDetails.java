/*
 * Shows the detail page for one machine offered for sale, loaded by the id passed in the launching
 * Intent. initData reads that id and calls getRentOutDetail, whose response goes to initViewData;
 * that fills the views and stores the server id, price, title and description in fields that the
 * favourite, booking and share actions read later. initViewData ends by calling getCollectStatus,
 * so the favourite button only reflects the saved state once the detail has loaded. Click handling
 * runs through onViewClicked, which sends each tapped view to a network call, a dialog or another
 * screen.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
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
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ErShouDetailActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.Web1ViewActivity;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.ListDataSave;
import com.mirorix.yiqiwa.utils.Popwindowfenxiangshow;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for one sale listing; all server calls use Retrofit or OkGo callbacks that update views
 * directly when they return.
 */
public class ChuShouDetails extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_huanbaonub)
    TextView tvHuanbaonub;
    @BindView(R.id.tv_nubfadongji)
    TextView tvNubfadongji;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rongliang)
    TextView tvRongliang;
    @BindView(R.id.tv_outfactory)
    TextView tvOutfactory;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_shebeishijian)
    TextView tvShebeishijian;
    @BindView(R.id.tv_shebeixinghao)
    TextView tvShebeixinghao;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_addcontent)
    TextView tvAddcontent;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_jingpin)
    TextView tvJingpin;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.text_yueyue)
    TextView text_yueyue;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.jiagedanwei)
    TextView jiagedanwei;
    /**
     * Server-side id of the listing, taken from the detail response in initViewData; it stays null
     * until that response arrives, so the favourite and booking calls depend on the detail loading
     * first.
     */
    private String productId;

    /**
     * Starts this screen with the listing id as the "productRoId" extra. FLAG_ACTIVITY_NEW_TASK
     * lets a Context that is not an Activity launch it.
     */
    public static void startId(Context mContext, String productRoId) {
        Intent starter = new Intent(mContext, ChuShouDetails.class);
        starter.putExtra("productRoId", productRoId);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(starter);
    }

    /**
     * Favourite record id: empty means not saved, anything else is the id that getUnCollectProduct
     * sends to remove the favourite. The button click uses this to choose between saving and
     * removing.
     */
    private String collectUcId = "";
    /**
     * Listing id string from the Intent; every Integer.parseInt call in this class requires it to
     * be a decimal integer.
     */
    private String productRoId;
    /**
     * Set to 0 when the detail is shown; the shown code never reads it.
     */
    private int rentType;

    @Override
    public int getContentView() {
        return R.layout.activity_chushoudetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this Activity's views; until then
        // every view field is null.
        ButterKnife.bind(this);

    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Loads the banner image for the insurance entry, reads the listing id, then requests the
     * detail, and shows a one-time share hint.
     */
    @Override
    public void initData() {
        // On a load error, a missing source or while loading, Glide shows the same local mipmap,
        // so the view is never left empty.
        Glide.with(this)
                .load("http://images.example/default/bxfw/escsbxrkYS.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(baoxain);
        productRoId = getIntent().getStringExtra("productRoId");
        Log.e("数据2", productRoId + "");
        // Tapping a banner slide opens the full-screen viewer at that slide's index.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });

        // Without the extra, no detail request is made and the page keeps its layout defaults.
        if (productRoId != null) {
            Log.e("出售详情", productRoId);
            getRentOutDetail(Integer.parseInt(productRoId));
        }
        // The share hint is shown once: a marker is stored in the "isfx" list under "yqw", and
        // later launches find it and skip the popup.
        ListDataSave mSharePreferenceManager = new ListDataSave(this, "yqw");
        List<String> fxall = mSharePreferenceManager.getDataList("isfx");
        if (!fxall.contains("出售")) {
            fxall.add("出售");
            // The list is saved before the popup shows, so the marker is kept even if the popup is
            // dismissed at once.
            mSharePreferenceManager.setDataList("isfx", fxall);
            Popwindowfenxiangshow.show(this, "分享信息，更多买家找上门");
        }
    }

    @Override
    public void initView() {

    }

    /**
     * Fetches the listing detail with the stored user token; a progress dialog is shown here and
     * hidden in both callbacks.
     */
    public void getRentOutDetail(int productId) {
        showDialog();
        String token = SPStaticUtils.getString("sp_user_token");
        getRetrofit().create(Api.class)
                .sellDetail(productId, token)
                .enqueue(new Callback<BaseBean<MacSellPoDetailBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MacSellPoDetailBean>> call, Response<BaseBean<MacSellPoDetailBean>> response) {
                        hideDialog();
                        // A null body only hides the dialog; the page is then left unfilled and no
                        // message is shown.
                        if (response.body() != null) {
                            BaseBean<MacSellPoDetailBean> mBean = response.body();
                            if (mBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Only an OK code fills the page; any other code shows the
                                // server's message.
                                initViewData(mBean.getData());

                            } else {
                                ToastUtils.showShort(mBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MacSellPoDetailBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                    }
                });
    }

    /**
     * Removes the favourite whose record id is given, then resets the button to its unsaved text
     * and outline icon.
     */
    public void getUnCollectProduct(String ucId) {
        ToastUtils.showShort(ucId + "ss");
        getRetrofit().create(Api.class)
                .unCollectProduct(ucId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity mJsonEntity = response.body();
                            if (mJsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                btnAddcolle.setText("收藏");
                                // Clearing the id makes the next tap on the button save the
                                // listing again instead of removing it.
                                collectUcId = "";
                                ToastUtils.showShort("已取消收藏");
                                Drawable drawableTop = getResources().getDrawable(
                                        R.mipmap.like
                                );
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
                            } else {
                                ToastUtils.showShort(mJsonEntity.getMsg());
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
     * 查询当前收藏状态
     */
    public void getCollectStatus() {
        getRetrofit().create(Api.class)
                .collectStatus(SPStaticUtils.getInt("yqw_user_id"),
                        productId, "2"
                )
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity mJsonEntity = response.body();
                            if (mJsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // A non-empty data string means the listing is already saved; it
                                // becomes the record id, and the button switches to the filled
                                // icon. Empty data leaves the button unchanged.
                                if (!mJsonEntity.getData().isEmpty()) {
                                    collectUcId = mJsonEntity.getData();
                                    btnAddcolle.setText("已收藏");
                                    Drawable drawableTop = getResources().getDrawable(
                                            R.mipmap.like_filled
                                    );
                                    btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
                                }

                            } else {
                                ToastUtils.showShort(mJsonEntity.getMsg());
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
     * Saves the listing as a favourite through an OkGo form post carrying user id, productId, type
     * "2" and the token header. The response is parsed with fastjson rather than the Retrofit
     * model.
     */
    public void getCollectProduct() {
        OkGo.<String>post(Constants.BASE_URL + "collect/product")//
                .tag(this)//
                .cacheKey("cachePostKey")//
                .cacheMode(CacheMode.DEFAULT)
                .params("uId", SPStaticUtils.getInt("yqw_user_id"))
                .params("productId", productId)
                .params("type", "2")
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                        if (s != null) {
                            JSONObject jsonObject = JSON.parseObject(s);
                            int code = jsonObject.getInteger("code");
                            String msg = jsonObject.getString("msg");

                            // Every code except 500 counts as success; "data" holds a JSON string
                            // whose "ucId" becomes the record id for a later removal.
                            if (code != 500) {
                                JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                                collectUcId = data.getString("ucId");
                                btnAddcolle.setText("已收藏");
                                Drawable drawableTop = getResources().getDrawable(
                                        R.mipmap.like_filled
                                );
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
                                toast("收藏成功");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }

                    // Errors are only passed to the base callback; the button keeps its current
                    // state.
                    @Override
                    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


    /**
     * 提交预约订单
     */
    public void getOrderProduceOrderJson() {
        // The request body is a JSON array with one order map, for example
        // [{"userId":"42","count":"1","type":"2",...}]. All values are strings, so the user id is
        // turned into text before it is stored.
        List<Map<String, String>> bodyParms = new ArrayList<>();
        Map<String, String> bodyParms2 = new HashMap<>();
        bodyParms2.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        bodyParms2.put("count", "1");
        bodyParms2.put("type", "2");
        // productPrice is set by initViewData, so booking before the detail loads sends a null
        // price and a null produceId.
        bodyParms2.put("price", productPrice);
        bodyParms2.put("uint", "时");
        bodyParms2.put("produceId", productId);
        // The description is read from the view, so when the listing had no description it is the
        // "-" placeholder.
        bodyParms2.put("describes", tvAddcontent.getText().toString());
        bodyParms.add(bodyParms2);
        Api mRetrofitApi = getRetrofit().create(Api.class);
        String parmsNmew = GsonUtils.toJson(bodyParms);
        LogUtils.e(parmsNmew);

        mRetrofitApi.orderProduceOrderJsonNew(parmsNmew)
                .enqueue(new Callback<JsonEntity>() {
                             @Override
                             public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                                 hideDialog();
                                 JsonEntity body = response.body();
                                 // A missing body is reported as a network error and stops here,
                                 // so the code checks below always have a body.
                                 if (body == null) {
                                     ToastUtils.showShort("网络错误");
                                     return;
                                 }
                                 String bodyString = GsonUtils.toJson(response.body());
                                 if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                     if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                         toast("尊敬的会员您好！您发布的出售信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                                         // After a successful booking the book button is hidden,
                                         // so it cannot be sent twice from this screen.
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
                         }
                );
    }


    private List<String> projectTypeList = new ArrayList<>();
    private TagAdapter<String> projectAdapter;
    private ArrayList<String> homeBannerImages;
    private String pathurl = "";
    private String ispingtai = "";
    private String storeId = "";

    /**
     * Copies the detail bean into the views and keeps the values that later actions need: store
     * id, server id, price, share title and description. It ends by querying the favourite state.
     */
    private void initViewData(MacSellPoDetailBean bean) {
        Log.e("详情", bean + "");
        storeId = bean.getStoreId();
        homeBannerImages = new ArrayList<>();
        // Banner images are collected in server order; the same list is passed to the full-screen
        // viewer, so slide positions match.
        for (PicturecsBean picture : bean.getPictureList()) {
            homeBannerImages.add(picture.getUrl());
        }
        banner.setImages(homeBannerImages).setImageLoader(new GlideImageLoader2()).setBannerStyle(2).setIndicatorGravity(Gravity.RIGHT).start();
        tvLiulanliang.setText("查看" + bean.getViewAmount() + "次|拨号" + bean.getViewCallAmount() + "次");
        // The title is drawn with the machinery type name highlighted in red wherever it appears
        // inside it.
        SpannableString mTitle = HighLightKeyWordUtil.getHighLightKeyWord(getResources().getColor(R.color.red3), bean.getTitle(), bean.getMachineryTypeName());
        tvTitle.setText(mTitle);
        // The owner type chooses which badge is visible. Only "1" sets ispingtai, which later
        // sends the store link to the site-details screen; "1" and "3" also relabel the seller
        // field. Any other value leaves the layout as it is.
        if (bean.getSelfOperateGoods().equals("1")) {
            bqPtzy.setVisibility(View.VISIBLE);
            bqGrsj.setVisibility(View.GONE);
            bqQysj.setVisibility(View.GONE);
            ptwa.setVisibility(View.VISIBLE);
            jinrufainpu.setVisibility(View.VISIBLE);

            // Width 0 with weights 3 and 2 splits the row's width 3:2 between the two blocks.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(param);
            lineLjlx.setLayoutParams(param2);
            ispingtai = "平台自营";
            rentFrom.setText("公司名称");
        } else if (bean.getSelfOperateGoods().equals("2")) {
            bqPtzy.setVisibility(View.GONE);
            bqGrsj.setVisibility(View.VISIBLE);
            bqQysj.setVisibility(View.GONE);
            ptwa.setVisibility(View.GONE);
            jinrufainpu.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(param);
            lineLjlx.setLayoutParams(param2);
        } else if (bean.getSelfOperateGoods().equals("3")) {
            bqPtzy.setVisibility(View.GONE);
            bqGrsj.setVisibility(View.GONE);
            bqQysj.setVisibility(View.VISIBLE);
            jinrufainpu.setVisibility(View.VISIBLE);
            ptwa.setVisibility(View.GONE);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(param);
            lineLjlx.setLayoutParams(param2);
            rentFrom.setText("公司名称");
        }

        Log.e("价格电议", bean.getPrice() + "jiage");
        // An empty price or "0" shows the negotiable label and hides the unit. Any other value
        // must parse as a double, or parseDouble throws.
        if (bean.getPrice().equals("") || bean.getPrice().equals("0")) {
            tvPrice1.setText("价格电议");
            jiagedanwei.setVisibility(View.GONE);
        } else {
            // The default-locale NumberFormat adds grouping; for example "125000" shows as
            // "125,000" in an English locale, and it keeps at most three fraction digits.
            NumberFormat nf = NumberFormat.getInstance();
            double price = Double.parseDouble(bean.getPrice());
            tvPrice1.setText(nf.format(price));
            jiagedanwei.setVisibility(View.VISIBLE);
        }

        rentType = 0;
        btnContact.setText("立即联系");
        tvPhone.setText(bean.getContactPhone());
        tvName.setText(bean.getContactPerson());

        // Each optional field falls back to "-" when empty; the getters must not return null,
        // because isEmpty is called on them directly.
        if (!bean.getSerialNumber().isEmpty()) {
            tvRongliang.setText(bean.getSerialNumber());
        } else {
            tvRongliang.setText("-");
        }

        if (!bean.getFactoryDate().isEmpty()) {
            tvOutfactory.setText(bean.getFactoryDate());
        } else {
            tvOutfactory.setText("-");
        }
        if (!bean.getMbName().isEmpty()) {
            tvBrand.setText(bean.getMbName());
        } else {
            tvBrand.setText("-");
        }
        // A work time of "0" is treated like a missing one; for example "1200" is shown as "1200"
        // plus the hours suffix.
        if (!bean.getWorkTime().isEmpty() && !bean.getWorkTime().equals("0")) {
            tvShebeishijian.setText(bean.getWorkTime() + "小时");
        } else {
            tvShebeishijian.setText("-");
        }
        if (!bean.getMbmName().isEmpty()) {
            tvShebeixinghao.setText(bean.getMbmName());
        } else {
            tvShebeixinghao.setText("-");
        }
        if (!bean.getCity().isEmpty()) {
            // When province and city match, the name is shown once; otherwise both are joined with
            // a middle dot, for example "A·B".
            if (bean.getProvince().equals(bean.getCity())) {
                tvLocation.setText(bean.getProvince());
            } else {
                tvLocation.setText(bean.getProvince() + "·" + bean.getCity());
            }
        } else {
            tvLocation.setText("-");
        }
        if (!bean.getMachineryType().isEmpty()) {
            tvShebeitype.setText(bean.getMachineryType());
        } else {
            tvShebeitype.setText("-");
        }
        if (!bean.getDescribes().isEmpty()) {
            tvAddcontent.setText(bean.getDescribes());
        } else {
            tvAddcontent.setText("-");
        }
        // From here on, the favourite, status and booking calls use this server id instead of the
        // Intent id.
        productId = bean.getsId();
        if (bean.getBargainPrice().equals("1")) {
            tv_tejia.setVisibility(View.VISIBLE);
        } else {
            tv_tejia.setVisibility(View.GONE);
        }
        if (bean.getBoutique().equals("1")) {
            tvJingpin.setVisibility(View.VISIBLE);
        } else {
            tvJingpin.setVisibility(View.GONE);
        }

        // Type tags are appended to the shared list, skipping null entries, and then shown through
        // a new TagAdapter.
        if (bean.getTypeList().size() > 0) {
            for (int i = 0; i < bean.getTypeList().size(); i++) {
                if (bean.getTypeList().get(i) != null) {
                    projectTypeList.add("" + bean.getTypeList().get(i).getName());
                }
            }
        }
        projectAdapter = new TagAdapter<String>(projectTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from the blue tag layout with the flow layout as parent but
                // not attached; the flow layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(ChuShouDetails.this).inflate(R.layout.item_tags_bule, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(projectAdapter);
        // The share title joins the "sell" prefix with type, brand and model names; the
        // description and price are kept for sharing and booking.
        prodcutTitle = "出售" + bean.getMachineryTypeName() + bean.getMbName() + bean.getMbmName();
        prodcutDescription = bean.getDescribes();
        phoneNum = bean.getContactPhone() + "";
        productPrice = bean.getPrice();
        // The status query is made only here, after productId has been set.
        getCollectStatus();
    }

    private String prodcutTitle;
    private String prodcutDescription;
    private String phoneNum;
    private String productPrice;
    private String shareUrl;
    private String coverImage;

    /**
     * Opens the image viewer fragment with every banner URL and the tapped index, which is passed
     * as a string under "dialogposition".
     */
    private void photoShowDialog(int position) {
        ImageDialogFragmentWindow2 dialogFragment2 = new ImageDialogFragmentWindow2();
        //Activity数据传到Fragment
        Bundle args = new Bundle();
        args.putStringArrayList("dialogimage", homeBannerImages);
        args.putString("dialogposition", position + "");
        dialogFragment2.setArguments(args);
        dialogFragment2.show(getSupportFragmentManager(), "DialogFragment2");
    }

    /**
     * One handler covers every clickable view; the switch on the view id picks the action.
     */
    @OnClick({R.id.back, R.id.baoxain, R.id.xinxi_fankui, R.id.aj, R.id.btn_addcolle, R.id.jinrufainpu, R.id.call_ibtn,
            R.id.btn_contact, R.id.text_yueyue, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aj:
                // The finance page URL carries the Intent listing id and the current user id and
                // opens in the in-app web view.
                pathurl = Constants.BASE_WZ + "finance?id=" + productRoId + "&uId=" + (SPStaticUtils.getInt("yqw_user_id"));
                Web1ViewActivity.start(this, pathurl);
                break;
            case R.id.xinxi_fankui:

                // A phone number that contains "*" is still masked, so feedback first asks the
                // user to contact the seller; an unmasked number goes straight to the feedback
                // permission check.
                if (tvPhone.getText().toString().contains("*")) {
                    popShowxxfk();
                } else {
                    informationedit();
                }

                break;
            case R.id.back:
                finish();
                break;
            case R.id.btn_addcolle:
                // The button toggles: an empty record id saves the listing, and a non-empty one
                // removes that record.
                if (collectUcId.equals("")) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                Log.e("收藏", collectUcId + "ss");
                break;
            case R.id.btn_contact:

                // A masked number is fetched from the server first; an unmasked one is shown at
                // once, and the contact is recorded with source 1.
                if (tvPhone.getText().toString().contains("*")) {
                    getphone(5, Integer.parseInt(productRoId));
                } else {
                    CommomDialogUtils.showDialog1(ChuShouDetails.this, tvPhone.getText().toString());
                    fenxiangleiji(Integer.parseInt(productRoId), 5, 1);
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.jinrufainpu:
                // Only listings marked "1" in initViewData open the site-details screen; every
                // other listing opens the second-hand dealer screen with the same store id.
                if (ispingtai.equals("平台自营")) {
                    ChangdiWangDianDetailsActivity.start(this, storeId + "");
                } else {
                    ErShouDetailActivity.start(this, storeId + "");
                }
                break;
            case R.id.text_yueyue:
                //是否立即预约
                CommomDialog dialog = new CommomDialog(ChuShouDetails.this, "是否立即预约", "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm == true) {
                            getOrderProduceOrderJson();
                        }
                    }
                });
                dialog.setPositiveButton("确认");
                dialog.setNegativeButton("取消");
                dialog.show();
                break;
            case R.id.tv_share:
                // Sharing records the share with source 0, then builds a poster image from the
                // page itself.
                shareUrl = Constants.BASE_URL + "sellshare/new?productId=" + productRoId + "&userId=" + (SPStaticUtils.getInt("yqw_user_id"));
                fenxiangleiji(Integer.parseInt(productRoId), 5, 0);
                try {
                    // The hidden footer with the QR code is made visible just for the snapshot and
                    // is made invisible again afterwards.
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap qrBitmap = ZXingUtils.createCode("https://app.example/machine/mobile/api/qrcodedownload", BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(qrBitmap);
                    catitle.setText("长按识别二维码，一手精品任你选");
                    // The phone text is replaced by Imgsc.returntel's form while the bitmap is
                    // captured, then restored, so the poster and the screen can show different
                    // forms of the number.
                    String shownPhone = tvPhone.getText().toString();
                    tvPhone.setText(Imgsc.returntel(shownPhone));
                    // The snapshot is taken from the whole scroll view, so it includes content
                    // that is off screen.
                    Bitmap bitmap = Imgsc.getBitmapByView(scrollView);

                    PopWindowshowfx.show(this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmap);
                    tvPhone.setText(shownPhone);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.baoxain:
                Intent intent = new Intent(this, ZhiLiangYanChangActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Reports a contact or share event for the listing without waiting for a reply. The type is
     * always 5 here, and the source is 1 for contacts and 0 for shares.
     */
    public void fenxiangleiji(int productId, int type, int source) {
        Api mRetrofitApi = getRetrofit().create(Api.class);
        mRetrofitApi.fenxiangleiji(productId, type, source, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    // The reply is ignored; only failures are logged.
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("累计失败", "" + t.getMessage());
                    }
                });
    }

    /**
     * Asks the server to reveal the seller's phone for this listing. On success it replaces the
     * masked text, so later taps take the unmasked path.
     */
    public void getphone(int open_type, int open_id) {
        getRetrofit().create(Api.class)
                .getphone(open_type, open_id, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<Phone>>() {

                    @Override
                    public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                        if (response.body() != null) {
                            BaseBean<Phone> body = response.body();
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                tvPhone.setText(body.getData().getPhone());
                                CommomDialogUtils.showDialog1(ChuShouDetails.this, body.getData().getPhone());
                                fenxiangleiji(Integer.parseInt(productRoId), 5, 1);
                            } else if (response.body().getCode() == -200) {
                                Popwindowjifenshow.show(ChuShouDetails.this);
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
     * Builds a modal dialog that tells the user to contact the seller before giving feedback; its
     * contact button closes the dialog and fetches the phone.
     */
    private void popShowxxfk() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow,
                null);
        // The view with id "cancel" is relabelled and used as the contact button, and "clean" only
        // closes the dialog.
        TextView contactButton = inflate.findViewById(R.id.cancel);
        TextView closeButton = inflate.findViewById(R.id.clean);
        TextView message = inflate.findViewById(R.id.neirong);
        message.setText("请立即联系后反馈信息");
        contactButton.setText("立即联系");
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getphone(5, Integer.parseInt(productRoId));
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        dialog.show();
    }

    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;
    @BindView(R.id.bq_grsj)
    TextView bqGrsj;
    @BindView(R.id.bq_qysj)
    TextView bqQysj;
    @BindView(R.id.ptwa)
    TextView ptwa;
    @BindView(R.id.baoxain)
    ImageView baoxain;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.tv_tejia)
    TextView tv_tejia;
    @BindView(R.id.line_ljlx)
    LinearLayout lineLjlx;
    @BindView(R.id.rentFrom)
    TextView rentFrom;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.aj)
    ImageView financeIcon;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;

    /**
     * Checks whether the user may give feedback on this listing with product type 3. On OK it
     * opens the feedback screen with that type, the visible title and the Intent id; -1 shows an
     * explanation popup, and 500 shows a network message.
     */
    private void informationedit() {
        getRetrofit().create(Api.class)
                .informationedit(SPStaticUtils.getInt("yqw_user_id"), 3, productRoId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (response.body() != null) {
                            JsonEntity mBean = response.body();
                            Log.e("是否反馈", mBean + "");
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Intent intent = new Intent(ChuShouDetails.this, XinXiFanKuiActivity.class);
                                intent.putExtra("productType", "3");
                                intent.putExtra("title", tvTitle.getText().toString());
                                // The id goes as a string extra, so a missing id arrives as "null"
                                // rather than as a missing extra.
                                intent.putExtra("productId", productRoId+"");
                                startActivity(intent);
                            } else if (response.body().getCode() == -1) {
                                Popwindowxxfkshow.show(ChuShouDetails.this);
                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                        Log.e("是否反馈", "" + t.getMessage());
                    }
                });
    }
}
