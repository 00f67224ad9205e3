/*
 * Shows the full record of one machinery rental listing, identified by the "productRoId" intent
 * extra, and runs the actions offered on it. initData fetches the record with Retrofit, and
 * initViewData fills the banner, badges, date, specs, prices and tags from it. Later taps read
 * state the load leaves behind: productRoId, storeId, the banner URLs, the share title and
 * description, and the phone text in tvPhone. A "*" in that text marks a masked number.
 * collectUcId holds the favourite state, so the one favourite button toggles between collecting
 * and uncollecting.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoDetailBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.model.entity.PictureBean;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdiWangDianDetailsActivity;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.ListDataSave;
import com.mirorix.yiqiwa.utils.Popwindowfenxiangshow;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.StringUtils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChuzuDetailsActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.tv_price1)
    TextView tv_price1;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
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
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_addcontent)
    TextView tvAddcontent;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.line_ljlx)
    LinearLayout lineLjlx;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_tejia)
    TextView tvTejia;
    @BindView(R.id.tv_jingpin)
    TextView tvJingpin;
    @BindView(R.id.btn_yuyue)
    Button btn_yuyue;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.bohaobum)
    TextView bohaobum;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.price_unit)
    TextView price_unit;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price2_unit)
    TextView price2Unit;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.price3_unit)
    TextView price3Unit;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.bq_ischuzu)
    TextView bqIschuzu;
    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;
    @BindView(R.id.text_rent_from)
    TextView text_rent_from;
    private String productId;
    /**
     * An empty string means the listing is not collected. Otherwise it holds the ucId returned by
     * the server, which the uncollect request sends back.
     */
    private String collectUcId = "";
    private String priceHour;
    private String coverImage;
    private String prodcutTitle = "";
    private String prodcutDescription = "";
    private String phoneNum;
    /**
     * Holds the display strings for the tag flow layout. initViewData only appends to it, so the
     * list lives as long as the activity.
     */
    private List<String> projectTypeList = new ArrayList<>();
    private TagAdapter<String> projectAdapter ;
    private String shareUrl;
    /**
     * Set by initViewData and read by photoShowDialog. It stays null until a detail response has
     * arrived.
     */
    private ArrayList<String> homeBannerImages;
    /**
     * Stays "" until the detail loads. The "进入店铺" tap passes it unchanged, so a tap before loading
     * sends an empty id.
     */
    private String storeId="";
    public static void startId(Context context, String productId) {
        Intent i = new Intent(context, ChuzuDetailsActivity.class);
        i.putExtra("productRoId",productId);
        // FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-Activity Context, such
        // as an application context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    /**
     * Read from the same "productRoId" extra as productId, but by initData rather than initView.
     * It is parsed to an int at every use, and that parse throws NumberFormatException if the
     * extra was missing or not numeric.
     */
    private String productRoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must follow super.onCreate, because it looks views up in the content the
        // activity has set. Every @BindView field is null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chuzu_details;
    }

    @Override
    public void initListener() {
        // The tapped page index opens the full-screen image viewer at the same picture. It relies
        // on homeBannerImages having the same order as the banner pages.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
    }
    /**
     * The viewer fragment receives the whole URL list and the start index. The index is passed as
     * a String under "dialogposition" rather than as an int, so the fragment must parse it.
     */
    private void photoShowDialog(int position) {
        ImageDialogFragmentWindow2 imageDialogFragmentWindow;
        imageDialogFragmentWindow = new ImageDialogFragmentWindow2();
        Bundle args = new Bundle();
        args.putStringArrayList("dialogimage",homeBannerImages);
        // For example, tapping the third banner page passes "2".
        args.putString("dialogposition",position+"");
        imageDialogFragmentWindow.setArguments(args);
        imageDialogFragmentWindow.show(getSupportFragmentManager(), "DialogFragment2");
    }

    @Override
    public void initData() {
        // This is the only place that starts the detail load. With no extra, the screen stays
        // empty, but the favourite check and the first-run hint still run.
        productRoId = getIntent().getStringExtra("productRoId");
        if (productRoId != null) {
            getRentOutDetail(Integer.parseInt(productRoId));
        }

        // The favourite check runs in parallel with the detail request, and its callback also
        // calls hideDialog. Whichever response arrives first may therefore close the loading
        // dialog.
        getCollectStatus();
        // A first-run marker. The list saved under key "isfx" in store "yqw" gains the entry "出租"
        // before the share hint pops up. Later visits find the entry and skip the popup, so it
        // appears once per install unless the stored list is cleared.
        ListDataSave dataSave = new ListDataSave(this, "yqw");
        List<String> isfx = dataSave.getDataList("isfx");
        if (!isfx.contains("出租")) {
            isfx.add("出租");
            dataSave.setDataList("isfx", isfx);
            Popwindowfenxiangshow.show(this,"分享信息，快速找活");
        }
    }

    @Override
    public void initView() {
        // productId is the String form used by the favourite and order requests. productRoId, read
        // in initData, is used for the detail, phone, share and feedback calls.
        productId = getIntent().getStringExtra("productRoId");
    }
    /**
     * Shows the loading dialog, then fetches the record with the saved user token. Every callback
     * path hides the dialog again. The view is filled only for a non-null body with code
     * Constants.HTTP_RESPONSE_OK. Any other code shows the server message, and a null body shows
     * "暂无数据".
     */
    public void getRentOutDetail(int productRoId) {
        showDialog();
        Api api = getRetrofit().create(Api.class);
        LogUtils.e("出租详情roId:" + productRoId);
        api.rentOutDetail(productRoId,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MacRentOutPoDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacRentOutPoDetailBean>> call, Response<BaseBean<MacRentOutPoDetailBean>> response) {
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

    private void initViewData(MacRentOutPoDetailBean macRentOutPoDetailBean) {
        Log.e("详情",macRentOutPoDetailBean+"");
        // The status badge always becomes visible. "0" reads as 待租中, and any other value,
        // including an unexpected one, reads as 出租中. This getter and every other String getter
        // below is dereferenced directly, so each field must be non-null.
        if (macRentOutPoDetailBean.getAlreadyOut().equals("0")) {
            bqIschuzu.setText("待租中");
            bqIschuzu.setVisibility(View.VISIBLE);
        }else{
            bqIschuzu.setText("出租中");
            bqIschuzu.setVisibility(View.VISIBLE);
        }
        storeId = macRentOutPoDetailBean.getStoreId();
        // A "SELF" merchant gets the platform badge and the shop link. The two info blocks also
        // get width 0 with weights 3 and 2, so inside a horizontal LinearLayout they share the row
        // width 3:2, that is 60% and 40%.
        if (macRentOutPoDetailBean.getMerchantType().equals("SELF")) {
            bqPtzy.setVisibility(View.VISIBLE);
            text_rent_from.setText("公司名称");
            jinrufainpu.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(layoutParams);
            lineLjlx.setLayoutParams(layoutParams2);
        }else{
            // For other merchants, the SELF branch's changes to jinrufainpu and the layout weights
            // are not made, so those keep their XML values.
            bqPtzy.setVisibility(View.GONE);
            text_rent_from.setText("联系人");
        }

        // A new list replaces the old one on each load, holding one URL per picture in server
        // order. An empty picture list gives an empty banner.
        homeBannerImages = new ArrayList<>();
        for (PictureBean pictureBean : macRentOutPoDetailBean.getPictureList()) {
            homeBannerImages.add(pictureBean.getUrl());
        }
        // The 精品 badge hides only for exactly "0", and 特价 shows only for exactly "1". Any other
        // value shows 精品 and hides 特价.
        if (macRentOutPoDetailBean.getBoutique().equals("0")) {
            tvJingpin.setVisibility(View.GONE);
        } else {
            tvJingpin.setVisibility(View.VISIBLE);
        }

        if (macRentOutPoDetailBean.getBargainPrice().equals("1")) {
            tvTejia.setVisibility(View.VISIBLE);
        } else {
            tvTejia.setVisibility(View.GONE);
        }
        //加载广告条
        banner.setImages(homeBannerImages)
                .setImageLoader(new GlideImageLoader2()).setBannerStyle(2)
                .start();
        // The counters come in as numbers and are concatenated into text. A view count of 25 shows
        // "查看25次".
        tvLiulanliang.setText("查看" + macRentOutPoDetailBean.getViewAmount() + "次");
        bohaobum.setText("拨号" + macRentOutPoDetailBean.getViewCallAmount() + "次");
        // The title is shown with the machinery type name passed as the keyword to highlight, in
        // color red3.
        SpannableString title = HighLightKeyWordUtil.getHighLightKeyWord(getResources().getColor(R.color.red3), macRentOutPoDetailBean.getTitle(),
                        macRentOutPoDetailBean.getMachineryTypeName());
        tvTitle.setText(title);
        // Today's day, month and year are read as separate ints in the default time zone, so they
        // can be compared field by field with the update date below.
        SimpleDateFormat sdfd = new SimpleDateFormat("dd");
        SimpleDateFormat sdfm = new SimpleDateFormat("M");
        SimpleDateFormat sdfy = new SimpleDateFormat("yyyy");
        Date dd = new Date(System.currentTimeMillis());
        int nowd = Integer.parseInt(sdfd.format(dd));
        int nowm = Integer.parseInt(sdfm.format(dd));
        int nowy = Integer.parseInt(sdfy.format(dd));
        //过滤时间
        if (macRentOutPoDetailBean.getUpdateDate().isEmpty()) {
            tvDate.setText("暂无");
        } else {
            // DateFormatUtil reformats the server date string into each field. An empty date
            // already showed "暂无" above, and a date that formats to non-digits would throw here.
            int datad = Integer.parseInt(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "dd"));
            int datam = Integer.parseInt(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "M"));
            int datay = Integer.parseInt(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "yyyy"));
            // Older years show the full date, other months of this year show month and day, and
            // the current month is refined further. Only the day number is subtracted, so "昨天" and
            // "前天" match only inside the same month.
            if (datay == nowy) {
                if (datam == nowm) {
                    if (nowd == datad) {
                        tvDate.setText(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "HH:mm"));
                    } else {
                        // For example, if today is the 15th and the update was on the 14th at
                        // 09:30, this shows "昨天09:30". An update on the 31st of last month, viewed
                        // on the 1st, fails the month check and shows "MM月dd日 HH:mm" instead.
                        if (nowd - 1 == datad) {
                            tvDate.setText("昨天" + DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "HH:mm"));
                        } else {
                            if (nowd - 2 == datad) {
                                tvDate.setText("前天" + DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "HH:mm"));
                            } else {
                                tvDate.setText(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "MM月dd日 HH:mm"));
                            }
                        }
                    }
                } else {
                    tvDate.setText(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "MM月dd日 HH:mm"));
                }
            } else {
                tvDate.setText(DateFormatUtil.getDateFormat(macRentOutPoDetailBean.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }
        // The number is kept in phoneNum, and tvPhone shows whatever form the server sent,
        // possibly masked with "*". The contact, share and feedback handlers all test tvPhone's
        // text for "*".
        phoneNum = macRentOutPoDetailBean.getContactPhone();
        btnContact.setText("立即联系");
        tvPhone.setText(macRentOutPoDetailBean.getContactPhone());
        tvName.setText(macRentOutPoDetailBean.getContactPerson());
        // The oil supply code maps "0" to "-", "1" to 承租方供油, and every other value to 设备方供油.
        if (macRentOutPoDetailBean.getOilSupplyMode().toString().equals("0")) {
            tvGongyou.setText("-");
        } else if(macRentOutPoDetailBean.getOilSupplyMode().toString().equals("1")){
            tvGongyou.setText("承租方供油");
        }else{
            tvGongyou.setText("设备方供油");
        }

        if (!macRentOutPoDetailBean.getFactoryDate().isEmpty()) {
            tvOutfactory.setText(macRentOutPoDetailBean.getFactoryDate());
        } else {
            tvOutfactory.setText("-");
        }
        if (!macRentOutPoDetailBean.getMbName().isEmpty()) {
            tvBrand.setText(macRentOutPoDetailBean.getMbName());
        } else {
            tvBrand.setText("-");
        }

        // " -" is shown only when contact phone and capacity are both empty. Otherwise capacity
        // goes through StringUtils.formatDecimal, and a result of exactly "0" also shows " -". Any
        // other result gets a " m³" suffix, so "12" shows "12 m³".
        if (macRentOutPoDetailBean.getContactPhone().isEmpty() && macRentOutPoDetailBean.getCapacity().isEmpty()) {
            tvRongliang.setText(" -");
        } else {
            if (StringUtils.formatDecimal(macRentOutPoDetailBean.getCapacity()).equals("0")) {
                tvRongliang.setText(" -");
            }else {
                tvRongliang.setText(StringUtils.formatDecimal(macRentOutPoDetailBean.getCapacity()) + " m³");
            }
        }
        if (!macRentOutPoDetailBean.getMbmName().isEmpty()) {
            tvShebeixinghao.setText(macRentOutPoDetailBean.getMbmName());
        } else {
            tvShebeixinghao.setText("-");
        }
        // The location shows "-" if either part is empty. When province and city are equal, the
        // name is shown once, so "北京"/"北京" shows "北京". Otherwise both are joined, as in "江苏·南京".
        if (macRentOutPoDetailBean.getCity().isEmpty()||macRentOutPoDetailBean.getProvince().isEmpty()) {
            tvLocation.setText("-");
        }else{
            if (macRentOutPoDetailBean.getProvince().equals(macRentOutPoDetailBean.getCity())) {
                tvLocation.setText(macRentOutPoDetailBean.getProvince());
            }else{
                tvLocation.setText(macRentOutPoDetailBean.getProvince()+"·"+macRentOutPoDetailBean.getCity());
            }
        }

        if (!macRentOutPoDetailBean.getMachineryType().isEmpty()) {
            tvShebeitype.setText(macRentOutPoDetailBean.getMachineryType());
            tvShebeitype.setText(macRentOutPoDetailBean.getMachineryType());
        } else {
            tvShebeitype.setText("-");
        }
        if (!macRentOutPoDetailBean.getDescribes().isEmpty()) {
            tvAddcontent.setText(macRentOutPoDetailBean.getDescribes());
        } else {
            tvAddcontent.setText("-");
        }
        // Both branches hide the booking button. INVISIBLE keeps its space when appointment is "",
        // and GONE removes it otherwise. The button only reappears if its visibility is set
        // elsewhere.
        if (macRentOutPoDetailBean.getAppointment().equals("")) {
            btn_yuyue.setVisibility(View.INVISIBLE);
        } else {
            btn_yuyue.setVisibility(View.GONE);
        }
        // A price slot counts as set only when it is neither "" nor "0.0"; any other text,
        // including "0", counts as set and goes to Double.parseDouble, which throws on non-numeric
        // text. The first branch needs all three slots set, and each later branch one combination
        // of set and unset slots. With none set, the "价格电议" fallback is shown.
        NumberFormat nf = NumberFormat.getInstance();
        // For example, a month price of "3000.0" with day "" and hour "0.0" skips this branch and
        // takes the next one. There the month slot shows nf's default-locale text, "3,000" in a
        // comma-grouping locale, and both other slots and their units are hidden.
        if (!macRentOutPoDetailBean.getPriceMonth().equals("") && !macRentOutPoDetailBean.getPriceMonth().equals("0.0") &&
                !macRentOutPoDetailBean.getPriceDay().equals("") && !macRentOutPoDetailBean.getPriceDay().equals("0.0")
                && !macRentOutPoDetailBean.getPriceHour().equals("") && !macRentOutPoDetailBean.getPriceHour().equals("0.0")) {
            Log.e("价格", macRentOutPoDetailBean.getPriceMonth() + macRentOutPoDetailBean.getPriceDay() + macRentOutPoDetailBean.getPriceHour());
            tv_price1.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceMonth())));
            price2.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceDay())));
            price3.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceHour())));
        } else if (!macRentOutPoDetailBean.getPriceMonth().equals("") && !macRentOutPoDetailBean.getPriceMonth().equals("0.0") &&
                (macRentOutPoDetailBean.getPriceDay().equals("") || macRentOutPoDetailBean.getPriceDay().equals("0.0")) && (macRentOutPoDetailBean.getPriceHour().equals("") || macRentOutPoDetailBean.getPriceHour().equals("0.0"))) {
            tv_price1.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceMonth())));
            price2.setVisibility(View.GONE);
            price3.setVisibility(View.GONE);
            price2Unit.setVisibility(View.GONE);
            price3Unit.setVisibility(View.GONE);
        } else if (!macRentOutPoDetailBean.getPriceMonth().equals("") && !macRentOutPoDetailBean.getPriceMonth().equals("0.0") &&
                !macRentOutPoDetailBean.getPriceDay().equals("") && !macRentOutPoDetailBean.getPriceDay().equals("0.0") &&
                (macRentOutPoDetailBean.getPriceHour().equals("") || macRentOutPoDetailBean.getPriceHour().equals("0.0"))) {
            tv_price1.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceMonth())));
            price2.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceDay())));
            price3.setVisibility(View.GONE);
            price3Unit.setVisibility(View.GONE);
        } else if (!macRentOutPoDetailBean.getPriceMonth().equals("") && !macRentOutPoDetailBean.getPriceMonth().equals("0.0") &&
                (macRentOutPoDetailBean.getPriceDay().equals("") || macRentOutPoDetailBean.getPriceDay().equals("0.0")) && !macRentOutPoDetailBean.getPriceHour().equals("")&&
                !macRentOutPoDetailBean.getPriceHour().equals("0.0")) {
            tv_price1.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceMonth())));
            price2.setVisibility(View.GONE);
            price2Unit.setVisibility(View.GONE);
            price3.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceHour())));
        } else if ((macRentOutPoDetailBean.getPriceMonth().equals("") || macRentOutPoDetailBean.getPriceMonth().equals("0.0")) && !macRentOutPoDetailBean.getPriceDay().equals("")&&
                !macRentOutPoDetailBean.getPriceDay().equals("0.0")&&
                !macRentOutPoDetailBean.getPriceHour().equals("")&&
                !macRentOutPoDetailBean.getPriceHour().equals("0.0")) {
            tv_price1.setVisibility(View.GONE);
            price_unit.setVisibility(View.GONE);
            price2.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceDay())));
            price3.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceHour())));
        } else if (!macRentOutPoDetailBean.getPriceHour().equals("") && !macRentOutPoDetailBean.getPriceHour().equals("0.0") &&(macRentOutPoDetailBean.getPriceMonth().equals("") || macRentOutPoDetailBean.getPriceMonth().equals("0.0")) &&
                (macRentOutPoDetailBean.getPriceDay().equals("") || macRentOutPoDetailBean.getPriceDay().equals("0.0"))) {
            tv_price1.setVisibility(View.GONE);
            price_unit.setVisibility(View.GONE);
            price2.setVisibility(View.GONE);
            price2Unit.setVisibility(View.GONE);
            price3.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceHour())));
        } else if ((macRentOutPoDetailBean.getPriceHour().equals("") || macRentOutPoDetailBean.getPriceHour().equals("0.0")) && (macRentOutPoDetailBean.getPriceMonth().equals("") || macRentOutPoDetailBean.getPriceMonth().equals("0.0"))&&
                !macRentOutPoDetailBean.getPriceDay().equals("") &&
                !macRentOutPoDetailBean.getPriceDay().equals("0.0")) {
            tv_price1.setVisibility(View.GONE);
            price_unit.setVisibility(View.GONE);
            price3.setVisibility(View.GONE);
            price3Unit.setVisibility(View.GONE);
            price2.setText(nf.format(Double.parseDouble(macRentOutPoDetailBean.getPriceDay())));
        } else {
            // The fallback keeps tv_price1 visible and shows the negotiate text in it, but hides
            // its unit and both other slots.
            tv_price1.setText("价格电议");
            price_unit.setVisibility(View.GONE);
            price2.setVisibility(View.GONE);
            price3.setVisibility(View.GONE);
            price2Unit.setVisibility(View.GONE);
            price3Unit.setVisibility(View.GONE);
        }
        // Tag names are appended to the field list without clearing it, and null entries are
        // skipped.
        if (macRentOutPoDetailBean.getTypeList().size() > 0) {
            for (int i = 0; i < macRentOutPoDetailBean.getTypeList().size(); i++) {
                // If the tag list is non-null but holds no items, nothing is added and the adapter
                // below is built on the existing list. getName() + "" turns a null name into the
                // text "null".
                if (macRentOutPoDetailBean.getTypeList().get(i) != null) {
                    projectTypeList.add(macRentOutPoDetailBean.getTypeList().get(i).getName() + "");
                }
            }
        }

        // The adapter wraps the field list itself, so the tags shown are everything collected so
        // far.
        projectAdapter = new TagAdapter<String>(projectTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates item_tags_bule with flowlayout as the parent for layout
                // params, but does not attach it. The TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(ChuzuDetailsActivity.this).inflate(R.layout.item_tags_bule,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(projectAdapter);
        // The share title is "出租" followed by the type name, brand and model, with no separators.
        // The share description is the raw description text, which may be "" even where the screen
        // shows "-".
        prodcutTitle = "出租" + macRentOutPoDetailBean.getMachineryTypeName() + macRentOutPoDetailBean.getMbName() + macRentOutPoDetailBean.getMbmName();
        prodcutDescription = macRentOutPoDetailBean.getDescribes();
    }
    //累计
    public void fenxiangleiji(int id,int productType,int isCallOrShare) {
        // A fire-and-forget counter request with no loading dialog and no reply handling. In this
        // class, the third argument is 1 after the phone dialog opens and 0 when sharing starts,
        // and the second argument is always 1.
        Api apiService = getRetrofit().create(Api.class);
        apiService.fenxiangleiji(id,productType,isCallOrShare,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
            }
            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败", "" + t.getMessage());
            }
        });
    }
    //获取联系电话
    public void getphone(int recordType,int productId) {
        Api apiService = getRetrofit().create(Api.class);
        // The server answers only codes Constants.HTTP_RESPONSE_OK, -200 and 500. Any other code,
        // or a null body, does nothing visible.
        apiService.getphone(recordType,productId,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                // On success the unmasked number replaces the masked text in tvPhone, so later
                // contact and feedback taps skip this request. The call dialog then opens and the
                // contact is counted.
                if (response.body() != null) {
                    if (response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(ChuzuDetailsActivity.this,response.body().getData().getPhone());
                        fenxiangleiji(Integer.parseInt(productRoId),1,1);
                    }else if (response.body().getCode()==-200) {
                        Popwindowjifenshow.show(ChuzuDetailsActivity.this);
                    }else if (response.body().getCode()==500) {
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
    public void getUnCollectProduct(String ucId) {
        Api apiService = getRetrofit().create(Api.class);
        // Only this request resets the favourite state. Clearing collectUcId makes the next button
        // tap collect again, and the outline icon is restored to match.
        apiService.unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        btnAddcolle.setText("收藏");
                        collectUcId = "";
                        Drawable drawable = getResources().getDrawable(R.mipmap.like);
                        btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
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

    public void getCollectStatus() {
        Api apiService = getRetrofit().create(Api.class);
        // Type "4" is sent with the user id and productId. A non-empty data string counts as
        // collected and is kept as the ucId needed to uncollect. Empty data leaves the button in
        // its "收藏" state.
        apiService.collectStatus(SPStaticUtils.getInt("yqw_user_id"), productId, "4").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (!bean.getData().isEmpty()) {
                            collectUcId = bean.getData();
                            btnAddcolle.setText("已收藏");
                            Drawable drawable = getResources().getDrawable(R.mipmap.like_filled);
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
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
     * Sends the same type "4" and ids as the status check, plus the token. A reply with a
     * non-empty ucId switches the button to collected. An OK reply with an empty ucId changes
     * nothing and shows no toast.
     */
    public void getCollectProduct() {
        Api apiService = getRetrofit().create(Api.class);
        apiService.collectProduct(SPStaticUtils.getInt("yqw_user_id"), productId, "4",SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<CollectBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        CollectBean data = bean.getData();
                        // getData() is dereferenced without a check, so an OK reply must carry a
                        // CollectBean.
                        if (!data.getUcId().isEmpty()) {
                            collectUcId = data.getUcId();
                            btnAddcolle.setText("已收藏");
                            ToastUtils.showShort("收藏成功");
                            Drawable drawable = getResources().getDrawable(R.mipmap.like_filled);
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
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
    public void getOrderProduceOrderJson() {
        // Builds a one-element list of string maps, which Gson turns into a JSON array holding one
        // object. Values are strings even where they are numeric, as in "count":"1" and
        // "type":"3". HashMap gives no key order.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        map.put("count", "1");
        map.put("type", "3");
        // The price comes from the priceHour field and the unit is fixed to "时", so the order is
        // always for a count of one hour.
        map.put("price", priceHour);
        map.put("uint", "时");
        map.put("produceId", productId);
        map.put("describes", tvAddcontent.getText().toString());
        list.add(map);
        Api apiService = getRetrofit().create(Api.class);
        String toJson = GsonUtils.toJson(list);
        LogUtils.e(toJson);
        apiService.orderProduceOrderJsonNew(toJson).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity bean = response.body();
                // A null body still hides the loading dialog, because hideDialog runs before this
                // return.
                if (bean == null) {
                    return;
                }
                String s = GsonUtils.toJson(response.body());
                // On success the contact button is disabled and greyed as "已预约". Nothing in this
                // class enables it again, so the state lasts for the life of the screen.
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

    @OnClick({R.id.back, R.id.btn_addcolle, R.id.call_ibtn, R.id.btn_contact,
            R.id.btn_yuyue, R.id.tv_share,R.id.xinxi_fankui,R.id.jinrufainpu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_addcolle:
                // The favourite button toggles on collectUcId: empty sends the collect request,
                // and non-empty sends the uncollect request with that id.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ChuzuDetailsActivity.this);
                break;
            case R.id.btn_contact:
                // A "*" in the shown number means it is still masked, so it is fetched first and
                // getphone opens the dialog. An unmasked number opens the dialog at once and is
                // counted with code 1.
                if (tvPhone.getText().toString().contains("*")){
                    getphone(1,Integer.parseInt(productRoId));
                }else{
                    CommomDialogUtils.showDialog1(ChuzuDetailsActivity.this, tvPhone.getText().toString());
                    fenxiangleiji(Integer.parseInt(productRoId),1,1);
                }
                break;
            case R.id.btn_yuyue:
                // Confirming the dialog places the order, and the negative button only closes it.
                CommomDialog commomDialog = new CommomDialog(this, "是否立即预约", "",
                        new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getOrderProduceOrderJson();
                                }
                            }
                        });
                commomDialog.setPositiveButton("确认");
                commomDialog.setNegativeButton("取消");
                commomDialog.show();
                break;
            case R.id.jinrufainpu:
                // "" + storeId turns a null storeId into the text "null".
                ChangdiWangDianDetailsActivity.start(this,""+storeId);
                break;
            case R.id.tv_share:
                // The share link carries the listing id and the current user id. The counter
                // request is sent before the image is built, so it is counted even if the QR step
                // throws.
                shareUrl = Constants.BASE_URL + "rentoutshare/new?productId=" + productRoId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                fenxiangleiji(Integer.parseInt(productRoId),1,0);
                try {
                    // The share panel must be visible before the snapshot, so the QR code and
                    // caption are part of the captured image.
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo512);
                    Bitmap qrcodehb = ZXingUtils.createCode("https://download.example/machine/mobile/api/qrcodedownload", logo);
                    caewm.setImageBitmap(qrcodehb);
                    catitle.setText("长按识别二维码，就近租赁");
                    String phone = tvPhone.getText().toString();
                    // The phone is swapped for the form Imgsc.returntel gives only while the
                    // snapshot is taken. The original text is put back right after the popup is
                    // shown, so the screen and the "*" checks keep the earlier value.
                    String phonenew = Imgsc.returntel(phone);
                    tvPhone.setText(phonenew);
                    // The bitmap is drawn from the whole scroll view, so it includes the share
                    // panel made visible above.
                    Bitmap shareBitmap = Imgsc.getBitmapByView(scrollview);
                    PopWindowshowfx.show(ChuzuDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL,shareBitmap);
                    tvPhone.setText(phone);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.xinxi_fankui:
                // Feedback needs the unmasked number first. A masked number leads to the contact
                // prompt, and an unmasked one goes on to the server check.
                if (tvPhone.getText().toString().contains("*")){
                    popShowxxfk();
                }else{
                    informationedit();
                }
                break;
        }
    }
    /**
     * Builds a plain Dialog from layout_jifenpow and rewrites its text for this use. The
     * relabelled "cancel" view starts the phone request, and "clean" only closes the dialog.
     * Touching outside does not close it.
     */
    private void popShowxxfk() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View root = LayoutInflater.from(ChuzuDetailsActivity.this).inflate(R.layout.layout_jifenpow,null);
        TextView cancel = root.findViewById(R.id.cancel);
        TextView neirong = root.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        cancel.setText("立即联系");
        TextView clean = root.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so any result shows as a
                // separate toast, popup or call dialog.
                getphone(1,Integer.parseInt(productRoId));
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(root);
        dialog.show();
    }
    private void informationedit() {
        Api apiService = getRetrofit().create(Api.class);
        // Asks whether feedback may be given for type 4 and this listing. The id is passed as the
        // String productRoId, not parsed.
        apiService.informationedit(SPStaticUtils.getInt("yqw_user_id"),4,productRoId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    Log.e("是否反馈",response.body()+"");
                    // On approval, XinXiFanKuiActivity opens with product type "4", the title text
                    // as shown and the listing id as a String.
                    if (response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                        Intent intent = new Intent(ChuzuDetailsActivity.this, XinXiFanKuiActivity.class);
                        intent.putExtra("productType", "4");
                        intent.putExtra("title", tvTitle.getText().toString());
                        intent.putExtra("productId", productRoId+"");
                        startActivity(intent);
                    }else if (response.body().getCode()==-1) {
                        Popwindowxxfkshow.show(ChuzuDetailsActivity.this);
                    }else if (response.body().getCode()==500) {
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
     * The empty body adds no setup for this screen.
     */
    @Override
    public void init() {

    }
}
