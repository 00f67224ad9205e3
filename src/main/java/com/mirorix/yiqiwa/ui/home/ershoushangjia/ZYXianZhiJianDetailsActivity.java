/*
 * Loads one idle-part listing by the id passed in the intent and fills a detail screen with its
 * banner images, dates, prices, location and description. After the details load successfully, it
 * asks the server whether the user has already collected this item. Tap handlers then work from
 * state that the load left in the fields. collectUcId drives the collect/uncollect toggle,
 * ispingtai and storeId choose which store screen opens, and the title and description feed
 * sharing. Whether the phone text contains '*' decides if the contact and feedback taps first
 * fetch the full number through getphone or act on the shown number directly.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.model.entity.PicturesxzBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdiWangDianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZYXianZhiJianDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_jingpin)
    TextView tvJingpin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addcontent)
    TextView tvAddcontent;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.jiagedanwei)
    TextView jiagedanwei;
    @BindView(R.id.jiagedanwei2)
    View jiagedanwei2;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;
    @BindView(R.id.bq_qysj)
    TextView bqQysj;
    @BindView(R.id.bq_grsj)
    TextView bqGrsj;
    @BindView(R.id.xzpjtype)
    TextView xzpjtype;
    @BindView(R.id.rl_yuanjia)
    RelativeLayout rlYuanjia;
    @BindView(R.id.line_ljlx)
    LinearLayout lineLjlx;
    @BindView(R.id.text_yueyue)
    TextView textYueyue;
    @BindView(R.id.tv_tejia)
    TextView tvTejia;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rentFrom)
    TextView rentFrom;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;
    /**
     * Kept as the raw intent string: parsed to int for the details, share-count and phone
     * requests, but sent as a string to the collect, status and feedback endpoints and the share
     * link.
     */
    private String unusedPartsId;//闲置配件id
    /**
     * initViewData replaces this with a new list, so photoShowDialog passes whichever list is
     * current; before the details load it is empty.
     */
    private ArrayList<String> homeBannerImages = new ArrayList<>();
    /**
     * Empty means "not collected"; a non-empty value is the id returned by the collect or status
     * request and is what the uncollect request needs; uncollecting resets it to "".
     */
    private String collectUcId = "";
    /**
     * Set to 平台自营 only when the store type is SELF; left as "" otherwise, which sends the
     * enter-store tap to ErShouDetailActivity.
     */
    private String ispingtai = "";
    /**
     * Stays "" until details load, so an early store tap passes an empty id.
     */
    private String storeId = "";
    /**
     * Rebuilt on every share tap from the current id and user id.
     */
    private String shareUrl;
    /**
     * Both share fields are filled by initViewData and stay null until the details request
     * succeeds.
     */
    private String prodcutDescription;
    private String prodcutTitle;
    @Override
    public int getContentView() {
        return R.layout.activity_xian_zhi_jian_details;
    }

    @Override
    public void initListener() {
        // The banner reports the index of the tapped page, which becomes the start page of the
        // full-size image dialog.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);
            }
        });
    }

    /**
     * 点击bannner显示大图dialog
     *
     * @param position
     */
    private void photoShowDialog(int position) {
        // The dialog gets the whole url list under "dialogimage" and the tapped index as a string
        // under "dialogposition", e.g. index 2 is sent as "2".
        ImageDialogFragmentWindow2 imageDialogFragmentWindow = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dialogimage", homeBannerImages);
        bundle.putString("dialogposition", position + "");
        imageDialogFragmentWindow.setArguments(bundle);
        imageDialogFragmentWindow.show(getSupportFragmentManager(), "DialogFragment2");
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //接收商品id
        unusedPartsId = getIntent().getStringExtra("unusedPartsId");
        // Without the extra no request is made and the screen keeps its layout defaults; with it,
        // the value must be numeric for Integer.parseInt.
        if (unusedPartsId != null) {
            this.getRentOutList(Integer.parseInt(unusedPartsId));//获取闲置详情
        }
    }

    /**
     * Shows the loader and requests the listing with the stored user token. Only a non-null body
     * with the OK code updates the screen; any other code or a failure just hides the loader.
     */
    public void getRentOutList(int id) {
        showDialog();
        Api api = getRetrofit().create(Api.class);//创建请求实例
        Call<BaseBean<XianZhiListBean>> call = api.xianzhiNewxq(id, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<XianZhiListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<XianZhiListBean>> call, Response<BaseBean<XianZhiListBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("闲置列表", "" + response.body());
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        XianZhiListBean bean = response.body().getData();
                        Log.e("闲置列表", "" + bean);
                        initViewData(bean);
                        // The collect state is checked only after the details render, so the
                        // button reflects the item that was just loaded.
                        getCollectStatus();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<XianZhiListBean>> call, Throwable t) {
                Log.e("闲置列表", "" + t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Copies a loaded listing into the views and into the fields that later taps read (storeId,
     * share title and description, ispingtai).
     */
    private void initViewData(XianZhiListBean xianZhiListBean) {
        storeId = xianZhiListBean.getStoreId();
        //轮播图
        homeBannerImages = new ArrayList<>();
        for (PicturesxzBean picturesBean : xianZhiListBean.getPictures()) {
            homeBannerImages.add(picturesBean.getUrl());
        }
        // start() comes after the images and loader are set so the banner renders with both.
        banner.setImages(homeBannerImages).setImageLoader(new GlideImageLoader2()).setBannerStyle(2)
                .setIndicatorGravity(5)
                .start();

        tvTitle.setText(xianZhiListBean.getPartsTitle());
        // e.g. view count 15 and call count 3 give "查看15次|拨号3次".
        tvLiulanliang.setText("查看" + xianZhiListBean.getViewCount() + "次|拨号" + xianZhiListBean.getViewCallCount() + "次");
        //日期转化
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        SimpleDateFormat sdfm = new SimpleDateFormat("M");
        SimpleDateFormat sdfY = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // Today's day, month and year as ints; "M" yields 1 to 12 without a leading zero, matching
        // Calendar.MONTH + 1 used below.
        int day = Integer.parseInt(sdf.format(date));
        int month = Integer.parseInt(sdfm.format(date));
        int year = Integer.parseInt(sdfY.format(date));
        // A null update date leaves the layout text untouched, while an empty one shows "--".
        if (xianZhiListBean.getUpdateDate() != null) {
            if (xianZhiListBean.getUpdateDate().isEmpty()) {
                tvDate.setText("--");
            } else {
                int releaseTimeDay = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "dd"));
                int releaseTimeMonth = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "M"));
                int releaseTimeYear = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "yyyy"));
                // Calendar.add rolls across month and year ends, so on the first of a month
                // "yesterday" correctly lands on the last day of the previous month.
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                Calendar beforeYesterday = Calendar.getInstance();
                beforeYesterday.add(Calendar.DAY_OF_MONTH, -2);
                // The yesterday and day-before checks run before the same-year check, so those two
                // days get 昨天/前天 plus the time instead of a month-day label.
                if (releaseTimeYear == yesterday.get(Calendar.YEAR) && releaseTimeMonth == yesterday.get(Calendar.MONTH) + 1
                        && releaseTimeDay == yesterday.get(Calendar.DAY_OF_MONTH)) {
                    tvDate.setText("昨天" + DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "HH:mm"));
                } else if (releaseTimeYear == beforeYesterday.get(Calendar.YEAR) && releaseTimeMonth == beforeYesterday.get(Calendar.MONTH) + 1
                        && releaseTimeDay == beforeYesterday.get(Calendar.DAY_OF_MONTH)) {
                    tvDate.setText("前天" + DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "HH:mm"));
                } else if (releaseTimeYear == year) {
                    if (releaseTimeMonth == month) {
                        if (day == (releaseTimeDay)) {
                            tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "HH:mm"));
                        } else {
                            tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "MM月dd日 HH:mm"));
                        }
                    } else {
                        tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "MM月dd日 HH:mm"));
                    }
                } else {
                    tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "yyyy年MM月dd日"));
                }
            }
        }
        //价格中间分隔符
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Null, empty, "0", "0.0" and "0.00" all count as no price: the text becomes 价格电议 and the
        // price unit is hidden.
        if (xianZhiListBean.getCurrentPrice() == null || xianZhiListBean.getCurrentPrice().isEmpty() ||
                xianZhiListBean.getCurrentPrice().equals("0.00") || xianZhiListBean.getCurrentPrice().equals("0.0") ||
                xianZhiListBean.getCurrentPrice().equals("0")) {
            tvPrice1.setText("价格电议");
            jiagedanwei.setVisibility(View.GONE);
        } else {
            tvPrice1.setText(numberFormat.format(Double.parseDouble(xianZhiListBean.getCurrentPrice())));
        }
        // The same zero test hides the whole original-price row; otherwise the formatted value
        // gets "元" appended.
        if (xianZhiListBean.getOriginalPrice() == null || xianZhiListBean.getOriginalPrice().isEmpty() || xianZhiListBean.getOriginalPrice().equals("0.00") ||
                xianZhiListBean.getOriginalPrice().equals("0.0") || xianZhiListBean.getOriginalPrice().equals("0")) {
            rlYuanjia.setVisibility(View.GONE);
        } else {
            tvPrice2.setText(numberFormat.format(Double.parseDouble(xianZhiListBean.getOriginalPrice())) + "元");
        }

        tvName.setText(xianZhiListBean.getInfoComeFrom());
        tvPhone.setText(xianZhiListBean.getMobileNumber());
        // When province and city are the same string it is shown once; otherwise both are joined
        // with a dot, e.g. "A.B".
        if (xianZhiListBean.getProvince().equals(xianZhiListBean.getCity())) {
            tvLocation.setText(xianZhiListBean.getProvince());
        } else {
            tvLocation.setText(xianZhiListBean.getProvince() + "." + xianZhiListBean.getCity());
        }
        // An empty description shows "-" on screen, but the share description below keeps the raw
        // value, so it may be empty.
        if (xianZhiListBean.getDescribes().isEmpty()) {
            tvAddcontent.setText("-");
        } else {
            tvAddcontent.setText(xianZhiListBean.getDescribes());

        }
        prodcutTitle = xianZhiListBean.getPartsTitle();
        prodcutDescription = xianZhiListBean.getDescribes();

        // An empty model name is shown as "-".
        if (xianZhiListBean.getPartsModelName().isEmpty()) {
            xzpjtype.setText("-");
        } else {
            xzpjtype.setText(xianZhiListBean.getPartsModelName());

        }

        // SELF and COMPANY both set the label 公司名称. Any other value leaves the layout's own text.
        // SELF also marks a platform store, which the enter-store tap opens as a branch.
        if (xianZhiListBean.getStoreTypeMsg().equals("SELF")) {
            rentFrom.setText("公司名称");
            ispingtai = "平台自营";
        } else if (xianZhiListBean.getStoreTypeMsg().equals("COMPANY")) {
            rentFrom.setText("公司名称");

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Many ids are listed, but only back, share, call, collect, feedback, enter-store and contact
     * have cases; taps on the rest reach default and do nothing.
     */
    @OnClick({R.id.banner, R.id.xinxi_fankui, R.id.jinrufainpu, R.id.back, R.id.tv_share, R.id.tv_tejia, R.id.tv_jingpin, R.id.tv_title,
            R.id.tv_date, R.id.tv_liulanliang, R.id.tv_price1, R.id.jiagedanwei, R.id.tv_price2, R.id.jiagedanwei2, R.id.text_yueyue, R.id.rentFrom, R.id.tv_name,
            R.id.tv_phone, R.id.tv_location, R.id.tv_addcontent, R.id.call_ibtn, R.id.btn_addcolle, R.id.btn_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                // The link joins BASE_URL, the item id and the stored user id read with the key
                // yqw_user_id.
                shareUrl = Constants.BASE_URL + "unusedParts/news?productId=" + unusedPartsId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                ShareUtils.share(ZYXianZhiJianDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL);
                //分享累计接口
                fenxiangleiji(Integer.parseInt(unusedPartsId), 12, 0);
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(ZYXianZhiJianDetailsActivity.this);
                break;

            case R.id.btn_addcolle://收藏或取消
                // The toggle depends only on collectUcId, so it stays correct as long as every
                // collect/uncollect success updates that field.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.xinxi_fankui:
                //进行信息反馈
                //判断是否需要积分
                if (tvPhone.getText().toString().contains("*")) {
                    popShowxxfk();
                } else {
                    informationedit();
                }
                break;
            case R.id.jinrufainpu:
                //进入商铺根据
                if (ispingtai.equals("平台自营")) {
                    ChangdiWangDianDetailsActivity.start(ZYXianZhiJianDetailsActivity.this, "" + storeId);
                } else {
                    //进入二手
                    ErShouDetailActivity.start(ZYXianZhiJianDetailsActivity.this, "" + storeId);

                }
                break;

            case R.id.btn_contact:
                // Masked numbers go through getphone, which dials and records the call itself on
                // success; unmasked ones dial and record here, so each successful tap records one
                // call.
                if (tvPhone.getText().toString().contains("*")) {
                    this.getphone(6, Integer.parseInt(unusedPartsId));
                } else {
                    //根据号码，直拨
                    CommomDialogUtils.showDialog1(ZYXianZhiJianDetailsActivity.this, tvPhone.getText().toString());
                    //进行累计
                    fenxiangleiji(Integer.parseInt(unusedPartsId), 12, 1);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 分享/拨号累计
     */
    public void fenxiangleiji(int productId, int productType, int opType) {
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.fenxiangleiji(productId, productType, opType, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<JsonEntity>() {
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
     * 弹出层  信息反馈
     */
    private void popShowxxfk() {
        // Builds a modal dialog from layout_jifenpow, reusing its cancel view as a "contact now"
        // button and its clean view as close; touches outside do not dismiss it.
        final Dialog applicationDialog = new Dialog(this);
        applicationDialog.setCanceledOnTouchOutside(false);
        final View applicationInflate = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView contactButton = applicationInflate.findViewById(R.id.cancel);
        TextView neirong = applicationInflate.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        contactButton.setText("立即联系");
        TextView closeButton = applicationInflate.findViewById(R.id.clean);
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applicationDialog.dismiss();
                // Goes through the same phone request as the contact button, so a success also
                // unmasks the number and enables the feedback path.
                getphone(6, Integer.parseInt(unusedPartsId));


            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applicationDialog.dismiss();
            }
        });
        applicationDialog.setCanceledOnTouchOutside(false);
        applicationDialog.setContentView(applicationInflate);
        applicationDialog.show();

    }

    /**
     * 闲置  信息反馈
     */
    private void informationedit() {
        // Asks with the user id, product type 10 and the item id whether feedback is allowed. OK
        // opens XinXiFanKuiActivity with that type, the shown title and the id; -1 shows
        // Popwindowxxfkshow; 500 shows a toast. Any other code does nothing.
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.informationedit(SPStaticUtils.getInt("yqw_user_id"), 10, unusedPartsId);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    Log.e("是否反馈", "" + response.body());
                    switch (response.body().getCode()) {
                        case Constants.HTTP_RESPONSE_OK: //反馈情况
                            Intent intent = new Intent(ZYXianZhiJianDetailsActivity.this, XinXiFanKuiActivity.class);
                            intent.putExtra("productType", "10");
                            intent.putExtra("title", tvTitle.getText().toString());
                            intent.putExtra("productId", unusedPartsId + "");
                            startActivity(intent);
                            break;
                        case -1:
                            Popwindowxxfkshow.show(ZYXianZhiJianDetailsActivity.this);
                            break;
                        case 500: //网络异常
                            ToastUtils.showShort("网络异常");
                            break;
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

    //判断是否可以显示手机号(扣除积分)
    public void getphone(int type, int productId) {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<Phone>> call = api.getphone(type, productId, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(ZYXianZhiJianDetailsActivity.this, response.body().getData().getPhone());
                        fenxiangleiji(Integer.parseInt(unusedPartsId), 12, 1);
                    } else if (response.body().getCode() == -200) {
                        Popwindowjifenshow.show(ZYXianZhiJianDetailsActivity.this);
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Phone>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }

    //闲置取消收藏
    public void getUnCollectProduct(String ucId) {
        Api serverApi = getRetrofit().create(Api.class);//创建请求实例
        Call<JsonEntity> call = serverApi.unCollectProduct(ucId);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                //请求成功才能返回结果
                hideDialog();
                if (response.body() != null) {
                    JsonEntity baseBean = response.body();

                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        btnAddcolle.setText("收藏");
                        collectUcId = "";
                        btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                        ToastUtils.showShort("已取消收藏");
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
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

    //查看收藏状态
    public void getCollectStatus() {
        // Asks with the user id, the item id and type "6", the same type used when collecting. A
        // non-empty data string is the collection id and switches the button to collected.
        Api serverApi = getRetrofit().create(Api.class);//创建请求实例
        Call<JsonEntity> call = serverApi.collectStatus(SPStaticUtils.getInt("yqw_user_id"), unusedPartsId, "6");
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                //请求成功才能返回结果
                hideDialog();
                if (response.body() != null) {
                    JsonEntity baseBean = response.body();

                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Empty data leaves the default uncollected state and an empty
                        // collectUcId.
                        if (!baseBean.getData().isEmpty()) {
                            collectUcId = baseBean.getData();
                            btnAddcolle.setText("已收藏");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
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


    //收藏商品
    public void getCollectProduct() {
        // Shows the loader and collects with the user id, item id, type "6" and token; only a
        // non-empty ucId in the reply marks the item collected, and an empty one changes nothing.
        showDialog();
        Api serverApi = getRetrofit().create(Api.class);//创建请求实例
        Call<BaseBean<CollectBean>> call = serverApi.collectProduct(SPStaticUtils.getInt("yqw_user_id"), unusedPartsId, "6", SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                //请求成功才能返回结果
                hideDialog();
                if (response.body() != null) {
                    BaseBean<CollectBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        CollectBean collectBean = baseBean.getData();
                        if (!collectBean.getUcId().isEmpty()) {
                            collectUcId = collectBean.getUcId();
                            //收藏成功后改变文字
                            btnAddcolle.setText("已收藏");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                            ToastUtils.showShort("收藏成功");
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<CollectBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                Log.e("拆车件收藏", "" + t.getMessage());
                // On failure collectUcId is not touched, so the next tap tries to collect again.
                ToastUtils.showShort("收藏失败");
                hideDialog();
            }
        });
    }


}
