/*
 * Shows the details of one listed item, loaded from the server by the id passed in the launching
 * intent. The item's pictures, prices, update time, seller, location and store type are filled
 * into the bound views. Loading runs as initData, then getRentOutList, then initViewData, then
 * getCollectStatus. Later clicks depend on fields set by that load: collectUcId drives the
 * collect/uncollect toggle, storeId and ispingtai pick the store screen, and the title and
 * description feed sharing. The phone text acts as shared state too: while it contains "*" it is
 * masked, and contact or feedback clicks first call getphone to fetch the real number.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.model.entity.PicturesxzBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.home.changdi.ChangdiWangDianDetailsActivity;
import com.mirorix.yiqiwa.ui.home.ershoushangjia.ErShouDetailActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianZhiJianDetailsActivity extends BaseActivity {


    /**
     * The banner shows the item's pictures, and tapping one opens them full screen at the tapped
     * index (see initListener).
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_liulanliang)
    TextView tvLiulanliang;
    @BindView(R.id.tv_jingpin)
    TextView tvJingpin;
    @BindView(R.id.tv_tejia)
    TextView tvTejia;
    @BindView(R.id.text_yueyue)
    TextView textYueyue;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.rl_yuanjia)
    RelativeLayout rlYuanjia;
    @BindView(R.id.jiagedanwei)
    TextView jiagedanwei;
    @BindView(R.id.jiagedanwei2)
    View jiagedanwei2;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.bq_grsj)
    TextView bqGrsj;
    @BindView(R.id.bq_qysj)
    TextView bqQysj;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.jinrufainpu)
    TextView jinrufainpu;
    @BindView(R.id.line_ljlx)
    LinearLayout lineLjlx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rentFrom)
    TextView rentFrom;
    @BindView(R.id.tv_addcontent)
    TextView tvAddcontent;
    @BindView(R.id.xzpjtype)
    TextView xzpjtype;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    /**
     * The store id from the loaded item, appended to an empty string and passed to whichever store
     * screen jinrufainpu opens; it stays empty until a load succeeds.
     */
    private String storeId = "";

    /**
     * Read from the intent as a string; it is sent unchanged to the collect and feedback calls and
     * parsed to an int for the detail, phone and counter calls.
     */
    private String unusedPartsId;

    /**
     * An empty value means the item is not collected; otherwise it holds the id returned by the
     * server that getUnCollectProduct needs to remove the collection.
     */
    private String collectUcId = "";
    /**
     * Set to "平台自营" only when the store type is SELF; onViewClicked compares against that exact
     * string to choose between the two store detail screens.
     */
    private String ispingtai = "";
    /**
     * Built fresh on each share click from BASE_URL, the item id and the stored user id.
     */
    private String shareUrl;
    /**
     * Title and description are copied here during initViewData so the share popup can use them
     * later.
     */
    private String prodcutTitle;
    private String prodcutDescription;
    /**
     * The listener reads homeBannerImages when a tap happens, not when it is registered, so it
     * picks up the list that initViewData rebuilds later.
     */
    @Override
    public void initListener() {
        //设置图片点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                photoShowDialog(position);

            }
        });
    }

    /**
     * Replaced with a new list on each load, so the full-screen viewer always gets the URLs of the
     * latest response in banner order.
     */
    private ArrayList<String> homeBannerImages = new ArrayList<>();

    /**
     * The position is sent as a string under "dialogposition" alongside the whole URL list; e.g.
     * tapping the third picture passes "2".
     */
    private void photoShowDialog(int position) {
        ImageDialogFragmentWindow2 imageDialog = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dialogimage", homeBannerImages);
        bundle.putString("dialogposition", position + "");
        imageDialog.setArguments(bundle);
        imageDialog.show(getSupportFragmentManager(), "DialogFragment2");
    }

    @Override
    public void initData() {
        // The extra is a string; Integer.parseInt below throws NumberFormatException if it is not
        // numeric.
        unusedPartsId = getIntent().getStringExtra("unusedPartsId");

        // Without an id nothing is requested and the bound views keep their layout defaults.
        if (unusedPartsId != null) {
            getRentOutList(Integer.parseInt(unusedPartsId));
        }
    }


    /**
     * The loading dialog shown here is hidden on failure and on every response.
     */
    public void getRentOutList(int id) {
        showDialog();
        getRetrofit().create(Api.class).xianzhiNewxq(id,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<XianZhiListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<XianZhiListBean>> call, Response<BaseBean<XianZhiListBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("闲置列表", "" + response.body());
                    // Any non-OK code is dropped without a message, and getCollectStatus runs only
                    // after the views are filled.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        XianZhiListBean xianZhiListBean = response.body().getData();
                        Log.e("闲置列表", "" + xianZhiListBean);
                        initViewData(xianZhiListBean);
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
     * Fills every bound view from one response and sets storeId, ispingtai, prodcutTitle and
     * prodcutDescription, which later clicks rely on.
     */
    private void initViewData(XianZhiListBean xianZhiListBean) {
        storeId = xianZhiListBean.getStoreId();
        homeBannerImages = new ArrayList<>();
        for (PicturesxzBean picturesxzBean : xianZhiListBean.getPictures()) {
            homeBannerImages.add(picturesxzBean.getUrl());
        }
        // The numbers passed to setBannerStyle and setIndicatorGravity are banner library
        // constants, used here as they stand.
        banner.setImages(homeBannerImages)
                .setImageLoader(new GlideImageLoader2())
                .setBannerStyle(2)
                .setIndicatorGravity(5)
                .start();
        tvTitle.setText(xianZhiListBean.getPartsTitle());
        // e.g. viewCount 35 and viewCallCount 4 gives "查看35次|拨号4次".
        tvLiulanliang.setText("查看" + xianZhiListBean.getViewCount() + "次" +
                "|拨号" + xianZhiListBean.getViewCallCount() + "次");
        // With a null update date, tvDate keeps its layout text; an empty string shows "--".
        if ((xianZhiListBean.getUpdateDate() != null)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("M");
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy");
            // Today's day, month and year are taken as separate ints so they can be compared field
            // by field with the same fields of the update date.
            Date now = new Date(System.currentTimeMillis());
            int dqriqi = Integer.parseInt(simpleDateFormat.format(now));
            int dqyue = Integer.parseInt(simpleDateFormat2.format(now));
            int dqnian = Integer.parseInt(simpleDateFormat3.format(now));
            if (xianZhiListBean.getUpdateDate().isEmpty()) {
                tvDate.setText("--");
            } else {
                int riqi = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "dd"));
                int yue = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "M"));
                int nian = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "yyyy"));
                if (nian == dqnian) {
                    if (yue == dqyue) {
                        if (dqriqi == riqi) {
                            tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "HH:mm"));
                        } else if (dqriqi - 1 == riqi) {
                            tvDate.setText("昨天" + DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "HH:mm"));
                        } else if (dqriqi - 2 == riqi) {
                            tvDate.setText("前天" + DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "HH:mm"));
                        } else {
                            tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "MM月dd日 HH:mm"));
                        }
                    } else {
                        tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "MM月dd日 HH:mm"));
                    }
                } else {
                    // An update from any other year shows the date only, with no time.
                    tvDate.setText(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(), "yyyy年MM月dd日"));
                }
            }
        }

        // The default NumberFormat uses the device locale's grouping and keeps at most three
        // fraction digits; e.g. "12500.50" becomes "12,500.5" in a locale that groups with commas.
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Null, empty, "0", "0.0" and "0.00" all count as no price; the text is replaced and the
        // unit view hidden. Any other non-numeric text makes Double.parseDouble throw.
        if (xianZhiListBean.getCurrentPrice() == null || xianZhiListBean.getCurrentPrice().isEmpty() || xianZhiListBean.getCurrentPrice().equals("0.00") || xianZhiListBean.getCurrentPrice().equals("0.0") || xianZhiListBean.getCurrentPrice().equals("0")) {
            tvPrice1.setText("价格电议");
            jiagedanwei.setVisibility(View.GONE);
        } else {
            tvPrice1.setText(numberFormat.format(Double.parseDouble(xianZhiListBean.getCurrentPrice())));
        }

        // The same zero/empty test hides the whole original-price row instead of showing a
        // placeholder.
        if (xianZhiListBean.getOriginalPrice() == null || xianZhiListBean.getOriginalPrice().isEmpty() || xianZhiListBean.getOriginalPrice().equals("0.00") || xianZhiListBean.getOriginalPrice().equals("0.0") || xianZhiListBean.getOriginalPrice().equals("0")) {
            rlYuanjia.setVisibility(View.GONE);
        } else {
            tvPrice2.setText(numberFormat.format(Double.parseDouble(xianZhiListBean.getOriginalPrice())) + "元");
        }
        tvName.setText(xianZhiListBean.getInfoComeFrom());
        tvPhone.setText(xianZhiListBean.getMobileNumber());
        // When province and city are the same string only one is shown; otherwise they are joined
        // with "." e.g. "A.B".
        if (xianZhiListBean.getProvince().equals(xianZhiListBean.getCity())) {
            tvLocation.setText(xianZhiListBean.getProvince());
        } else {
            tvLocation.setText(xianZhiListBean.getProvince() + "." + xianZhiListBean.getCity());
        }

        // getDescribes, getPartsModelName, getProvince and getStoreTypeMsg are called without a
        // null check, so a null in any of them throws here and the rest of the views stay
        // unfilled.
        if(xianZhiListBean.getDescribes().isEmpty()){
            tvAddcontent.setText("-");
        }else {
            tvAddcontent.setText(xianZhiListBean.getDescribes());
        }

        // The raw description is stored for sharing even when the screen shows "-" for an empty
        // one.
        prodcutTitle = xianZhiListBean.getPartsTitle();
        prodcutDescription = xianZhiListBean.getDescribes();
        if(xianZhiListBean.getPartsModelName().isEmpty()){
            xzpjtype.setText("-");
        }else {
            xzpjtype.setText(xianZhiListBean.getPartsModelName());
        }

        // All three recognised store types show the store entry and give line and lineLjlx weights
        // 3 and 2. Only SELF sets ispingtai, and SELF and COMPANY relabel rentFrom. Any other type
        // leaves the tags and layout as inflated.
        if (xianZhiListBean.getStoreTypeMsg().equals("SELF")) {//平台
            bqPtzy.setVisibility(View.VISIBLE);
            bqGrsj.setVisibility(View.GONE);
            bqQysj.setVisibility(View.GONE);
            jinrufainpu.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(params1);
            lineLjlx.setLayoutParams(params2);
            ispingtai = "平台自营";
            rentFrom.setText("公司名称");
        } else if (xianZhiListBean.getStoreTypeMsg().equals("SINGLE")) {//个人
            bqPtzy.setVisibility(View.GONE);
            bqGrsj.setVisibility(View.VISIBLE);
            bqQysj.setVisibility(View.GONE);
            jinrufainpu.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(params1);
            lineLjlx.setLayoutParams(params2);
        } else if (xianZhiListBean.getStoreTypeMsg().equals("COMPANY")) {//企业商家
            bqPtzy.setVisibility(View.GONE);
            bqGrsj.setVisibility(View.GONE);
            bqQysj.setVisibility(View.VISIBLE);
            jinrufainpu.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
            line.setLayoutParams(params1);
            lineLjlx.setLayoutParams(params2);
            rentFrom.setText("公司名称");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs, so nothing that touches them
        // can work before this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xian_zhi_jian_details;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    /**
     * Many ids are registered, but the switch handles only back, collect, call, contact, store
     * entry, share and feedback; clicks on the other views do nothing.
     */
    @OnClick({R.id.banner, R.id.xinxi_fankui, R.id.jinrufainpu, R.id.back, R.id.tv_share, R.id.tv_tejia, R.id.tv_jingpin, R.id.tv_title,
            R.id.tv_date, R.id.tv_liulanliang, R.id.tv_price1, R.id.jiagedanwei, R.id.tv_price2, R.id.jiagedanwei2, R.id.text_yueyue, R.id.rentFrom, R.id.tv_name,
            R.id.tv_phone, R.id.tv_location, R.id.tv_addcontent, R.id.call_ibtn, R.id.btn_addcolle, R.id.btn_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_addcolle:
                // Toggles on collectUcId: empty means collect, otherwise uncollect. Each
                // successful response updates the field, so the next click takes the other branch.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(XianZhiJianDetailsActivity.this);
                break;
            case R.id.btn_contact:
                // A "*" in the shown number means it is still masked, so the real number is
                // fetched first and getphone shows the dial dialog. An unmasked number is dialled
                // directly and counted with flag 1.
                if(tvPhone.getText().toString().contains("*")){
                    getphone(6,Integer.parseInt(unusedPartsId));
                }else {
                    CommomDialogUtils.showDialog1(XianZhiJianDetailsActivity.this, tvPhone.getText().toString());
                    fenxiangleiji(Integer.parseInt(unusedPartsId),12,1);
                }
                break;
            case R.id.jinrufainpu:
                // Decided by the ispingtai string set in initViewData. If the item never loaded,
                // ispingtai is empty and the second screen is opened with an empty storeId.
                if(ispingtai.equals("平台自营")){
                    ChangdiWangDianDetailsActivity.start(XianZhiJianDetailsActivity.this,""+storeId);
                }else {
                    ErShouDetailActivity.start(XianZhiJianDetailsActivity.this,""+storeId);
                }
                break;
            case R.id.tv_share:
                shareUrl = Constants.BASE_URL + "unusedParts/news?productId=" + unusedPartsId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");//分享地址
                // The share strip is made visible and the phone text is swapped before
                // getBitmapByView, so the snapshot of the scroll view includes the QR code and the
                // text from Imgsc.returntel. Both are restored right after the popup is shown.
                try {
                    lineFx.setVisibility(View.VISIBLE);
                    // The QR content is a fixed download URL with the app logo passed in;
                    // createCode can throw WriterException, which skips the rest of this block.
                    Bitmap bitmap1 = ZXingUtils.createCode("https://download.example/machine/mobile/api/qrcodedownload", BitmapFactory.decodeResource(getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(bitmap1);
                    catitle.setText("长按识别二维码，快速变现");
                    String shownPhone = tvPhone.getText().toString();
                    tvPhone.setText(Imgsc.returntel(shownPhone));
                    Bitmap snapshot = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(XianZhiJianDetailsActivity.this, shareUrl,prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL,snapshot);
                    tvPhone.setText(shownPhone);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                // The share is counted with flag 0 even if the QR code could not be built.
                fenxiangleiji(Integer.parseInt(unusedPartsId),12,0);
                break;
            case R.id.xinxi_fankui:
                // Feedback needs the unmasked number: while masked, the user is asked to contact
                // first, otherwise the server is asked whether feedback is allowed.
                if(tvPhone.getText().toString().contains("*")){
                    popShowxxfk();
                }else {
                    informationedit();
                }
                break;
        }
    }
    /**
     * Sends the item id, type and flag with the user token. The response is ignored and only
     * failures are logged, so callers continue without waiting. In this screen, flag 1 follows
     * showing the dial dialog and flag 0 follows a share.
     */
    public void fenxiangleiji(int id,int type,int flag) {
        getRetrofit().create(Api.class).fenxiangleiji(id,type,flag,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {


            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败","" + t.getMessage());
            }
        });
    }
    /**
     * Reuses layout_jifenpow with new texts. Its "cancel" view becomes the contact button, which
     * closes the dialog and calls getphone; "clean" only closes it. Touches outside are ignored.
     */
    private void popShowxxfk() {
        //初始化Dialog
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        //实例化View
        View view = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView contactButton = view.findViewById(R.id.cancel);
        TextView message = view.findViewById(R.id.neirong);
        message.setText("请立即联系后反馈信息");
        contactButton.setText("立即联系");
        TextView closeButton = view.findViewById(R.id.clean);
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getphone(6, Integer.parseInt(unusedPartsId));


            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }
    private void informationedit() {
        // Checks with product type 10 and the raw id string, and shows no loading dialog.
        getRetrofit().create(Api.class).informationedit(SPStaticUtils.getInt("yqw_user_id"), 10, unusedPartsId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if(response.body()!=null){
                    Log.e("是否反馈",""+response.body());
                    // OK opens the feedback form with the product type, the current title text and
                    // the id. Code -1 shows the feedback popup and 500 shows a toast; other codes
                    // show nothing.
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Intent intent = new Intent(XianZhiJianDetailsActivity.this, XinXiFanKuiActivity.class);
                        intent.putExtra("productType", "10");
                        intent.putExtra("title", tvTitle.getText().toString());
                        intent.putExtra("productId", unusedPartsId + "");
                        startActivity(intent);

                    }else if (response.body().getCode() == -1){
                        Popwindowxxfkshow.show(XianZhiJianDetailsActivity.this);
                    }else if (response.body().getCode() == 500) {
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
     * Type 6 with the item id is what this screen passes from both the contact button and the
     * feedback prompt.
     */
    public void getphone(int type, int id) {
        getRetrofit().create(Api.class).getphone(type, id, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if(response.body()!=null){
                    if(response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                        // Writing the real number into tvPhone removes the "*", so later contact
                        // and feedback clicks take the unmasked branches without calling here
                        // again.
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(XianZhiJianDetailsActivity.this, response.body().getData().getPhone());
                        // Counted with flag 1, the same as dialling a number that was already
                        // unmasked.
                        fenxiangleiji(Integer.parseInt(unusedPartsId),12,1);
                    }else if (response.body().getCode() == -200) {//-200判断为积分不足
                        Popwindowjifenshow.show(XianZhiJianDetailsActivity.this);
                    }else if (response.body().getCode() == 500) {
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
    /**
     * Sends only the collection id, with no token. A loading dialog is hidden, but none is shown
     * first.
     */
    public void getUnCollectProduct(String ucId) {
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        {
                            btnAddcolle.setText("收藏");
                            // Clearing collectUcId returns the toggle to the collect state; it is
                            // cleared only on an OK code, and other codes just toast the server
                            // message.
                            collectUcId = "";
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                            ToastUtils.showShort("已取消收藏");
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
     * 查询收藏状态
     */
    public void getCollectStatus() {
        // Queries by the stored user id, the item id string and type "6", the same type
        // getCollectProduct uses.
        int userId = SPStaticUtils.getInt("yqw_user_id");
        String type = "6";

        getRetrofit().create(Api.class).collectStatus(userId, unusedPartsId, type).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        {
                            // Only a non-empty data string marks the item collected; an empty one
                            // leaves the button and collectUcId as they are.
                            if (!bean.getData().isEmpty()) {
                                collectUcId = bean.getData();
                                btnAddcolle.setText("已收藏");
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);

                            }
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
     * 收藏产品
     */
    public void getCollectProduct() {
        // Unlike the status and uncollect calls, this one shows the loading dialog first and also
        // sends the token.
        showDialog();
        int userId = SPStaticUtils.getInt("yqw_user_id");
        String type = "6";

        getRetrofit().create(Api.class).collectProduct(userId, unusedPartsId, type,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<CollectBean> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        {
                            CollectBean collectBean = bean.getData();
                            // An empty ucId on an OK response changes nothing and shows no toast,
                            // so the button stays in the collect state.
                            if (!collectBean.getUcId().isEmpty()) {
                                collectUcId = collectBean.getUcId();
                                btnAddcolle.setText("已收藏");
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                                ToastUtils.showShort("收藏成功");
                            }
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
                Log.e("拆车件收藏", "" + t.getMessage());
                // A network failure shows a toast here, but a failed status or uncollect call is
                // only logged.
                ToastUtils.showShort("收藏失败");
                hideDialog();

            }
        });
    }
}
