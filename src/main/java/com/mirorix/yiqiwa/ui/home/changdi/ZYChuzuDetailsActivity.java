/*
 * Shows one machinery rental listing and handles the actions on it: calling the contact, adding or
 * removing a favourite, sharing, booking, giving feedback and opening the listing's store. The
 * listing id arrives as the "productRoId" extra. initView copies it into productId, and initData
 * parses it to request the detail and also asks for the favourite state. The detail response goes
 * to initViewData, which fills the views and keeps storeId, priceHour, the banner URLs and the
 * share text for the click handlers to use later. collectUcId is the shared favourite state: an
 * empty value means not favourited, and the collect, uncollect and status callbacks update it.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoDetailBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.model.entity.PictureBean;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.utils.StringUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getRetrofit, showDialog, hideDialog and toast are inherited, and getContentView, init,
 * initListener, initData and initView override hooks declared higher up.
 */
public class ZYChuzuDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.tv_share)
    TextView tvShare;
    TextView back;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gongyou)
    TextView tvGongyou;
    @BindView(R.id.tv_outfactory)
    TextView tvOutfactory;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_rongliang)
    TextView tvRongliang;
    @BindView(R.id.tv_shebeixinghao)
    TextView tvShebeixinghao;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_addcontent)
    TextView tvAddcontent;
    @BindView(R.id.btn_yuyue)
    Button btn_yuyue;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.bohaobum)
    TextView bohaobum;
    @BindView(R.id.tv_jingpin)
    TextView tvJingpin;
    @BindView(R.id.tv_tejia)
    TextView tvTejia;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.price2_unit)
    TextView price2Unit;
    @BindView(R.id.price3_unit)
    TextView price3Unit;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;

    @BindView(R.id.text_rent_from)
    TextView text_rent_from;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.line_ljlx)
    LinearLayout lineLjlx;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;
    @BindView(R.id.tv_price1)
    TextView tv_price1;
    @BindView(R.id.price_unit)
    TextView price_unit;
    /**
     * Listing id as a string from the intent. It goes through Integer.parseInt before the requests
     * that take an int, so a non-numeric value throws NumberFormatException at those calls.
     */
    private String productRoId;
    /**
     * Banner image URLs in picture-list order. They are built in initViewData and handed whole to
     * the image viewer, and the field is null until the detail has loaded.
     */
    private ArrayList<String> homeBannerImages;
    /**
     * Hourly price string from the detail, sent as the order price by getOrderProduceOrderJson.
     */
    private String priceHour;
    private String phoneNum;
    /**
     * Favourite record id: "" means not favourited, and a non-empty value is what unCollectProduct
     * needs. btn_addcolle picks collect or uncollect from this value.
     */
    private String collectUcId = "";
    /**
     * Same intent extra as productRoId, kept as a string for the favourite and order requests.
     */
    private String productId;
    private String shareUrl;
    /**
     * Share title and description stay "" until initViewData fills them, so a share before the
     * detail loads sends empty text.
     */
    private String prodcutTitle = "";
    private String prodcutDescription = "";
    private String coverImage;
    /**
     * Tag names from the detail's type list, drawn into flowlayout one view each through
     * projectAdapter.
     */
    private TagAdapter<String> projectAdapter;
    private List<String> projectTypeList = new ArrayList<>();
    /**
     * Store id for the jinrufainpu click; it stays "" until the detail arrives.
     */
    private String storeId="";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity, such as an application context.
     */
    public static void startId(Context context, String productRoId) {
        Intent intent = new Intent(context, ZYChuzuDetailsActivity.class);
        intent.putExtra("productRoId", productRoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chuzu_details;
    }

    @Override
    public void init() {

    }

    /**
     * A banner tap opens the full-screen image viewer at the tapped index.
     */
    @Override
    public void initListener() {
        //监听轮播图 添加点击事件

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
    }

    /**
     * The viewer gets the whole URL list plus the start index as a string under "dialogposition",
     * for example "2" for the third image. The positions line up because the banner was fed the
     * same list.
     */
    private void photoShowDialog(int position) {
        ImageDialogFragmentWindow2 window = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dialogimage", homeBannerImages);
        bundle.putString("dialogposition", "" + position);
        window.setArguments(bundle);
        window.show(getSupportFragmentManager(), "DialogFragment2");
    }

    @Override
    public void initData() {
        // If the extra is missing, no detail request is made, but the favourite status below is
        // still queried with a null productId.
        productRoId = getIntent().getStringExtra("productRoId");

        if (productRoId != null) {
            getRentOutDetail(Integer.parseInt(productRoId));
        }
        // The status request runs alongside the detail request, and both callbacks call
        // hideDialog, so whichever finishes first dismisses the loading dialog.
        getCollectStatus();
    }

    @Override
    public void initView() {
        productId = getIntent().getStringExtra("productRoId");

    }

    /**
     * Shows the loading dialog and sends the id with the stored "sp_user_token". Only a body whose
     * code equals Constants.HTTP_RESPONSE_OK reaches initViewData; any other code toasts the
     * server message, and a null body toasts "暂无数据".
     */
    public void getRentOutDetail(int roId) {
        showDialog();
        Api api = getRetrofit().create(Api.class);
        LogUtils.e("出租详情" + "roId:" + roId);
        api.rentOutDetail(roId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MacRentOutPoDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacRentOutPoDetailBean>> call, Response<BaseBean<MacRentOutPoDetailBean>> response) {
                // Hides the dialog before any checks, so every response path dismisses it.
                // onFailure does the same after its toast.
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacRentOutPoDetailBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        initViewData(bean.getData());
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                } else {
                    ToastUtils.showShort("暂无数据");
                }

            }

            @Override
            public void onFailure(Call<BaseBean<MacRentOutPoDetailBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    /**
     * Fills every view from the detail. Most text fields fall back to "-" when empty. The getters'
     * strings are used directly with equals or isEmpty, so a null field would throw
     * NullPointerException here.
     */
    private void initViewData(MacRentOutPoDetailBean data) {
        Log.e("详情", data + "");
        storeId = data.getStoreId();
        text_rent_from.setText("公司名称");
        //banner
        homeBannerImages = new ArrayList<>();
        // Picture order becomes banner order and the viewer index.
        for (PictureBean pictureBean : data.getPictureList()) {
            homeBannerImages.add(pictureBean.getUrl());
        }
        // Only "0" hides the 精品 badge, and any other value shows it. The 特价 badge is the reverse:
        // only "1" shows it.
        if (data.getBoutique().equals("0")) {
            tvJingpin.setVisibility(View.GONE);
        } else {
            tvJingpin.setVisibility(View.VISIBLE);
        }
        if (data.getBargainPrice().equals("1")) {
            tvTejia.setVisibility(View.VISIBLE);
        } else {
            tvTejia.setVisibility(View.GONE);
        }
        // The banner starts only after the URL list is complete, so the click positions index into
        // homeBannerImages.
        banner.setImages(homeBannerImages).setImageLoader(new GlideImageLoader2()).setBannerStyle(2).start();
        //浏览量
        tvLiulanliang.setText("查看" + data.getViewAmount() + "次");
        //拨号
        bohaobum.setText("拨号" + data.getViewCallAmount() + "次");
        //标题
        SpannableString titleS = HighLightKeyWordUtil.getHighLightKeyWord(getResources().getColor(R.color.red3), data.getTitle(), data.getMachineryTypeName());
        tvTitle.setText(titleS);
        //日期
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        int curDay = Integer.parseInt(dayFormat.format(curDate));
        int curMonth = Integer.parseInt(monthFormat.format(curDate));
        int curYear = Integer.parseInt(yearFormat.format(curDate));
        // An empty updateDate shows "暂无" and skips the parsing below.
        if (data.getUpdateDate().isEmpty()) {
            tvDate.setText("暂无");
        } else {
            int Day = Integer.parseInt(DateFormatUtil.getDateFormat(data.getUpdateDate(), "dd"));
            int Month = Integer.parseInt(DateFormatUtil.getDateFormat(data.getUpdateDate(), "M"));
            int Year = Integer.parseInt(DateFormatUtil.getDateFormat(data.getUpdateDate(), "yyyy"));
            // Relative words apply only inside the same month and year. With curDay 15, an update
            // on day 15 shows just HH:mm, day 14 shows 昨天 plus HH:mm, day 13 shows 前天 plus HH:mm,
            // and day 10 shows MM月dd日 HH:mm. Another year shows the year, month and day only.
            if (Year == curYear) {
                if (Month == curMonth) {
                    if (curDay == Day) { //当天
                        tvDate.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(), "HH:mm"));
                    } else if (curDay - 1 == Day) { //昨天
                        tvDate.setText("昨天" + DateFormatUtil.getDateFormat(data.getUpdateDate(), "HH:mm"));
                    } else if (curDay - 2 == Day) {//前天
                        tvDate.setText("前天" + DateFormatUtil.getDateFormat(data.getUpdateDate(), "HH:mm"));
                    } else {
                        tvDate.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(), "MM月dd日 HH:mm"));
                    }
                } else {
                    tvDate.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(), "MM月dd日 HH:mm"));
                }

            } else {
                tvDate.setText(DateFormatUtil.getDateFormat(data.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }

        //电话
        phoneNum = data.getContactPhone();
        priceHour = data.getPriceHour();
        btnContact.setText("立即联系");
        // The click handlers treat a displayed number containing '*' as one that must first be
        // fetched with getphone before it can be shown in the call dialog.
        tvPhone.setText(data.getContactPhone());
        //联系人
        tvName.setText(data.getContactPerson());
        //供油方式
        if (data.getOilSupplyMode().toString().equals("0")) {
            tvGongyou.setText("-");
        } else if (data.getOilSupplyMode().toString().equals("1")) {
            tvGongyou.setText("承租方供油");
        } else {
            tvGongyou.setText("设备方供油");
        }
        //出厂时间
        if (!data.getFactoryDate().isEmpty()) {
            tvOutfactory.setText(data.getFactoryDate());
        } else {
            tvOutfactory.setText("-");
        }
        //品牌
        if (!data.getMbName().isEmpty()) {
            tvBrand.setText(data.getMbName());
        } else {
            tvBrand.setText("-");
        }
        //容量
        if (data.getContactPhone().isEmpty() && data.getCapacity().isEmpty()) {
            tvRongliang.setText(" -");
        } else {
            // StringUtils.formatDecimal normalises the capacity string. A result of exactly "0" is
            // shown as " -", and any other result gets a " m³" suffix.
            if (StringUtils.formatDecimal(data.getCapacity()).equals("0")) {
                tvRongliang.setText(" -");
            } else {
                tvRongliang.setText(StringUtils.formatDecimal(data.getCapacity()) + " m³");
            }


        }
        //型号
        if (!data.getMbmName().isEmpty()) {
            tvShebeixinghao.setText(data.getMbmName());
        } else {
            tvShebeixinghao.setText("-");
        }
        //地址
        if (!data.getCity().isEmpty() && !data.getProvince().isEmpty()) {
            if (data.getProvince().equals(data.getCity())) {
                tvLocation.setText(data.getProvince());
            } else {
                tvLocation.setText(data.getProvince() + "·" + data.getCity());
            }
        } else {
            tvLocation.setText("-");
        }
        //设备类型
        if (!data.getMachineryType().isEmpty()) {
            tvShebeitype.setText(data.getMachineryType());
            tvShebeitype.setText(data.getMachineryType());
        } else {
            tvShebeitype.setText("-");
        }
        //描述
        if (!data.getDescribes().isEmpty()) {
            tvAddcontent.setText(data.getDescribes());
        } else {
            tvAddcontent.setText("-");
        }
        if (data.getAppointment().equals("")) {
            btn_yuyue.setVisibility(View.INVISIBLE);
        } else {
            btn_yuyue.setVisibility(View.GONE);
        }
        // NumberFormat.getInstance uses the default locale's grouping and keeps up to three
        // fraction digits, so in an English locale "12000.0" is shown as "12,000" and "85.5" as
        // "85.5".
        NumberFormat nn = NumberFormat.getInstance();
        // Only the exact strings "" and "0.0" count as an absent price; a value such as "0" or
        // "0.00" counts as present. When all three prices are present, the else branch shows all
        // three. For example, month "0.0", day "150.0" and hour "" fail this test and fall through
        // to the day-only branch, which shows "150" in price2.
        if (data.getPriceMonth().equals("") || data.getPriceMonth().equals("0.0") || data.getPriceDay().equals("") || data.getPriceDay().equals("0.0") || data.getPriceHour().equals("") || data.getPriceHour().equals("0.0")) {
            // The branches cover month only, month+day, month+hour, day+hour, hour only and day
            // only, each absent price being "" or "0.0". With none of them set, 价格电议 is shown.
            if (!data.getPriceMonth().equals("") && !data.getPriceMonth().equals("0.0") && (data.getPriceDay().equals("") || data.getPriceDay().equals("0.0")) && (data.getPriceHour().equals("") || data.getPriceHour().equals("0.0"))) {
                tv_price1.setText(nn.format(Double.parseDouble(data.getPriceMonth())));
                price2.setVisibility(View.GONE);
                price3.setVisibility(View.GONE);
                price2Unit.setVisibility(View.GONE);
                price3Unit.setVisibility(View.GONE);
            } else if (!data.getPriceMonth().equals("") && !data.getPriceMonth().equals("0.0") && !data.getPriceDay().equals("") && !data.getPriceDay().equals("0.0") && (data.getPriceHour().equals("") || data.getPriceHour().equals("0.0"))) {
                tv_price1.setText(nn.format(Double.parseDouble(data.getPriceMonth())));
                price2.setText(nn.format(Double.parseDouble(data.getPriceDay())));
                price3.setVisibility(View.GONE);
                price3Unit.setVisibility(View.GONE);
            } else if (!data.getPriceMonth().equals("") && !data.getPriceMonth().equals("0.0") && (data.getPriceDay().equals("") || data.getPriceDay().equals("0.0")) && !data.getPriceHour().equals("") && !data.getPriceHour().equals("0.0")) {
                tv_price1.setText(nn.format(Double.parseDouble(data.getPriceMonth())));
                price2.setVisibility(View.GONE);
                price2Unit.setVisibility(View.GONE);
                price3.setText(nn.format(Double.parseDouble(data.getPriceHour())));
            } else if ((data.getPriceMonth().equals("") || data.getPriceMonth().equals("0.0")) && !data.getPriceDay().equals("") && !data.getPriceDay().equals("0.0") && !data.getPriceHour().equals("") && !data.getPriceHour().equals("0.0")) {
                // Without a month price, tv_price1 and its unit price_unit are hidden, so the day
                // and hour views carry the listing.
                tv_price1.setVisibility(View.GONE);
                price_unit.setVisibility(View.GONE);
                price2.setText(nn.format(Double.parseDouble(data.getPriceDay())));
                price3.setText(nn.format(Double.parseDouble(data.getPriceHour())));
            } else if (!data.getPriceHour().equals("") && !data.getPriceHour().equals("0.0") && (data.getPriceMonth().equals("") || data.getPriceMonth().equals("0.0")) && (data.getPriceDay().equals("") || data.getPriceDay().equals("0.0"))) {
                tv_price1.setVisibility(View.GONE);
                price_unit.setVisibility(View.GONE);
                price2.setVisibility(View.GONE);
                price2Unit.setVisibility(View.GONE);
                price3.setText(nn.format(Double.parseDouble(data.getPriceHour())));
            } else if ((data.getPriceHour().equals("") || data.getPriceHour().equals("0.0")) && (data.getPriceMonth().equals("") || data.getPriceMonth().equals("0.0")) && !data.getPriceDay().equals("") && !data.getPriceDay().equals("0.0")) {
                tv_price1.setVisibility(View.GONE);
                price_unit.setVisibility(View.GONE);
                price3.setVisibility(View.GONE);
                price3Unit.setVisibility(View.GONE);
                price2.setText(nn.format(Double.parseDouble(data.getPriceDay())));
            } else {
                // tv_price1 stays visible to carry 价格电议, while every unit and secondary price view
                // is hidden.
                tv_price1.setText("价格电议");
                price_unit.setVisibility(View.GONE);
                price2.setVisibility(View.GONE);
                price3.setVisibility(View.GONE);
                price2Unit.setVisibility(View.GONE);
                price3Unit.setVisibility(View.GONE);

            }
        } else {
            //价格
            Log.e("价格", data.getPriceMonth() + data.getPriceDay() + data.getPriceHour());
            // Double.parseDouble throws NumberFormatException on any non-numeric price string, and
            // nothing here catches it.
            tv_price1.setText(nn.format(Double.parseDouble(data.getPriceMonth())));
            price2.setText(nn.format(Double.parseDouble(data.getPriceDay())));
            price3.setText(nn.format(Double.parseDouble(data.getPriceHour())));
        }
        //标签
        if (data.getTypeList().size() > 0) {
            for (int i = 0; i < data.getTypeList().size(); i++) {
                // Appending "" turns a null type name into the text "null".
                projectTypeList.add(data.getTypeList().get(i).getName() + "");
            }
        }
        projectAdapter = new TagAdapter<String>(projectTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates item_tags_bule with flowlayout as layout parent but not
                // attached (false), so the layout params come from the parent while TagFlowLayout
                // adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(ZYChuzuDetailsActivity.this).inflate(R.layout.item_tags_bule, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(projectAdapter);
        //分享
        prodcutTitle = "出租" + data.getMachineryTypeName() + data.getMbName() + data.getMbmName();
        prodcutDescription = data.getDescribes();
    }

    //分享/拨号记录
    public void fenxiangleiji(int produceId, int type, int recordType) {
        Api api = getRetrofit().create(Api.class);
        api.fenxiangleiji(produceId, type, recordType, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败", "" + t.getMessage());

            }
        });
    }

    //查看电话
    public void getphone(int type, int produceId) {
        Api api = getRetrofit().create(Api.class);
        api.getphone(type, produceId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {

                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(ZYChuzuDetailsActivity.this, response.body().getData().getPhone());
                        fenxiangleiji(Integer.parseInt(productRoId), 1, 1);
                    } else if (response.body().getCode() == -200) {
                        Popwindowjifenshow.show(ZYChuzuDetailsActivity.this);
                    }
                    else if(response.body().getCode()==500){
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
     * No token is sent, only the favourite record id. Success clears collectUcId so the next tap
     * collects again, and puts back the 收藏 label and the plain like icon. Any other code toasts
     * the message.
     */
    public void getUnCollectProduct(String collectUcId) {
        Api api = getRetrofit().create(Api.class);
        api.unCollectProduct(collectUcId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {

                        btnAddcolle.setText("收藏");
                        ZYChuzuDetailsActivity.this.collectUcId = "";
                        btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
                                .getDrawable(R.mipmap.like), null, null);
                        ToastUtils.showShort("已取消收藏");
                    } else {
                        ToastUtils.showShort(bean.getMsg());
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
     * Asks with the stored user id, productId and type "4". A non-empty data string is the
     * existing favourite record id; it switches the button to 已收藏 and stores the id. Empty data
     * leaves the default label and an empty collectUcId.
     */
    public void getCollectStatus() {
        Api api = getRetrofit().create(Api.class);
        api.collectStatus(SPStaticUtils.getInt("yqw_user_id"), productId, "4").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (!bean.getData().isEmpty()) {
                            collectUcId = bean.getData();
                            btnAddcolle.setText("已收藏");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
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
     * Uses the same user id, productId and type "4" as the status check, plus the token. Only a
     * non-empty ucId changes the state and shows 收藏成功; an OK reply with an empty ucId changes
     * nothing and shows no message.
     */
    public void getCollectProduct() {
        Api api = getRetrofit().create(Api.class);
        api.collectProduct(SPStaticUtils.getInt("yqw_user_id"), productId, "4",
                SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<CollectBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        CollectBean data = bean.getData();
                        // Storing ucId is what lets the next btn_addcolle tap call
                        // getUnCollectProduct instead of collecting again.
                        if (!data.getUcId().isEmpty()) {
                            collectUcId = data.getUcId();
                            btnAddcolle.setText("已收藏");
                            ToastUtils.showShort("收藏成功");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean<CollectBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("收藏失败");
                hideDialog();

            }
        });
    }

    /**
     * Builds a one-element list of string maps that Gson turns into a JSON array such as
     * [{"userId":"12","count":"1","type":"3",...}]. The user id int becomes a string. The price is
     * the hourly price with unit 时, and describes is whatever tvAddcontent currently shows, which
     * may be "-".
     */
    public void getOrderProduceOrderJson() {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        map.put("count", "1");
        map.put("type", "3");
        map.put("price", priceHour);
        map.put("uint", "时");
        map.put("produceId", productId);
        map.put("describes", tvAddcontent.getText().toString());
        list.add(map);

        Api api = getRetrofit().create(Api.class);
        String json = GsonUtils.toJson(list);
        LogUtils.e(json);
        api.orderProduceOrderJsonNew(json).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity bean = response.body();
                GsonUtils.toJson(response.body());
                // A null body returns after the dialog is already hidden, so nothing else changes.
                if (bean == null) {
                    return;
                }
                // Success locks btnContact into a grey, disabled 已预约 state for the rest of this
                // screen's life.
                if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    toast("尊敬的会员您好！您发布的出租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                    btnContact.setText("已预约");
                    btnContact.setTextColor(getResources().getColor(R.color.gray));
                    btnContact.setEnabled(false);
                    btnContact.setBackground(getDrawable(R.color.divider));
                } else {
                    ToastUtils.showShort(bean.getMsg());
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
     * One handler serves every clickable view, dispatching on the view id.
     */
    @OnClick({R.id.back, R.id.btn_addcolle, R.id.btn_contact, R.id.btn_yuyue, R.id.tv_share, R.id.call_ibtn, R.id.xinxi_fankui, R.id.jinrufainpu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xinxi_fankui:
                // With a '*' number the user is asked to contact first (popShowxxfk); otherwise
                // the server is asked whether feedback is allowed (informationedit).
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
                // An empty collectUcId means collect; otherwise uncollect with the stored record
                // id.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.btn_contact:
                // A masked number is fetched by getphone, which opens the dialog and records the
                // contact itself. An already-shown number opens the dialog and records directly,
                // so each path records once per click.
                if (tvPhone.getText().toString().contains("*")) {
                    getphone(1, Integer.parseInt(productRoId));//type=1出租
                } else {
                    CommomDialogUtils.showDialog1(this, tvPhone.getText().toString());

                    fenxiangleiji(Integer.parseInt(productRoId), 1, 1);
                }
                break;
            case R.id.btn_yuyue:
                // Only the confirm button triggers the order request; cancel just closes the
                // dialog.
                CommomDialog dialog = new CommomDialog(this, "是否立即预约", "", new CommomDialog.OnCloseListener() {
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
            case R.id.jinrufainpu:
                // Before the detail loads, storeId is still "", and that is what gets passed.
                ChangdiWangDianDetailsActivity.start(this, storeId+"");
                break;
            case R.id.tv_share:
                // The query carries the listing id and the stored user id: with productRoId "35"
                // and user 12 it ends in productId=35&userId=12. Constants.SHAERIMAGEURL is the
                // share image.
                shareUrl = Constants.BASE_URL + "rentoutshare/new?productId=" + productRoId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                ShareUtils.share(this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL);
                fenxiangleiji(Integer.parseInt(productRoId), 1, 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the @BindView views in the activity's content view and wires
        // the @OnClick handler, so the bound fields are null until this line runs.
        ButterKnife.bind(this);
    }

    /**
     * Reuses the layout_jifenpow dialog with new text. Its cancel view is relabelled 立即联系 and
     * starts getphone after dismissing, while the clean view only dismisses. Outside touches do
     * not close it.
     */
    private void popShowxxfk() {

        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        final TextView tv_cancel = contentView.findViewById(R.id.cancel);
        TextView tv_neirong = contentView.findViewById(R.id.neirong);
        tv_neirong.setText("请立即联系后反馈信息");
        tv_cancel.setText("立即联系");
        TextView tv_qingkong = contentView.findViewById(R.id.clean);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                getphone(1, Integer.parseInt(productRoId));

            }
        });
        tv_qingkong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * Asks the server with user id, product type 4 and the listing id. OK opens
     * XinXiFanKuiActivity with productType "4", the current title text and the id. Code -1 opens
     * Popwindowxxfkshow, and 500 toasts 网络异常. Other codes and a null body do nothing.
     */
    private void informationedit() {
        Api api = getRetrofit().create(Api.class);
        api.informationedit(SPStaticUtils.getInt("yqw_user_id"), 4, productRoId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    Log.e("是否反馈", String.valueOf(response.body()) + "");
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Intent intent = new Intent(ZYChuzuDetailsActivity.this, XinXiFanKuiActivity.class);
                        intent.putExtra("productType", "" + 4);
                        intent.putExtra("title", tvTitle.getText().toString());
                        intent.putExtra("productId", productRoId + "");
                        startActivity(intent);
                    } else if (response.body().getCode() == -1) {
                        Popwindowxxfkshow.show(ZYChuzuDetailsActivity.this);
                    }
                    else if(response.body().getCode()==500){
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
