/*
 * Shows the details of one rent-in listing fetched by its id, and lets the user reveal and call
 * the contact number, share a screenshot of the page, collect or uncollect the listing, send
 * feedback and report a completed deal on leaving. initData reads the id, builds the share link
 * and calls getRentOutDetail. On success that fills the views through initViewData, then calls
 * getCollectStatus, which needs the productId that initViewData stores. Two pieces of shared state
 * steer the buttons: a '*' in the tvPhone text marks the number as still hidden, and a non-empty
 * collectUcId marks the listing as collected.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;
import com.mirorix.yiqiwa.utils.ListDataSave;
import com.mirorix.yiqiwa.utils.Popwindowfenxiangshow;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * * 承租详情
 */
public class ChengzuDetailsActivity extends BaseActivity {

    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Its text also serves as state. A '*' in it means the number is still hidden, which sends
     * back, contact and feedback clicks down the reveal path. A plain number means it was already
     * shown.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_shebeidunwei)
    TextView tvShebeidunwei;
    @BindView(R.id.tv_shebeishuliang)
    TextView tvShebeishuliang;
    @BindView(R.id.tv_yuzujiage)
    TextView tvYuzujiage;
    @BindView(R.id.tv_chengzugongqi)
    TextView tvChengzugongqi;
    @BindView(R.id.tv_chengzugongqidw)
    TextView tvChengzugongqidw;
    @BindView(R.id.tv_fukuanfangshi)
    TextView tvFukuanfangshi;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.gfrz)
    TextView gfrz;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.cklx)
    TextView cklx;
    @BindView(R.id.dunweitype)
    TextView dunweitype;

    private Bitmap bitmapByView;
    private String shebeileixing;
    private String prodcutDescription;
    private TextView tv_projectType;
    private String prodcutTitle;
    /**
     * Listing id taken from the detail response (getRiId). Only the collect calls and the order
     * map use it. The other requests use productRoId from the intent.
     */
    private String productId;
    private String version;
    private String uId;
    private String contactPhone;
    private String rentFrom;
    private String conceal;
    private String priceHour;
    private String shareUrl;
    private String coverImage;
    /**
     * Collection record id. It stays empty while the listing isn't collected, and holds the
     * server's id after getCollectStatus or getCollectProduct succeeds. getUnCollectProduct clears
     * it again, and the collect button uses it to decide which of the two requests to send.
     */
    private String collectUcId = "";
    /**
     * Tag names for the flow layout, filled by initViewData from the listing's type list and read
     * by projectAdapter.
     */
    private List<String> projectTypeList = new ArrayList<>();
    TagFlowLayout flowlayout;
    private TagAdapter<String> projectAdapter;
    /**
     * Optional intent extra. When it is present, initData only recolours the tag label.
     */
    private String goumai="";
    /**
     * Launches the screen for one listing id. FLAG_ACTIVITY_NEW_TASK lets a caller that is not an
     * Activity, such as an application context, start it.
     */
    public static void startId(Context context, String productRoId) {
        Intent intent = new Intent(context, ChengzuDetailsActivity.class);
        intent.putExtra("productRoId", productRoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private String productTile;
    /**
     * Listing id from the intent, kept as text. Every use passes it through Integer.parseInt, so
     * it must be numeric text, or those calls throw NumberFormatException.
     */
    private String productRoId;
    private String status="";
    @Override
    public int getContentView() {
        return R.layout.activity_chengzudetails;
    }

    @Override
    public void init() {
        // The flow layout is looked up by hand rather than through the bind annotations;
        // initViewData's adapter inflates each tag view against it.
        flowlayout = findViewById(R.id.flowlayout);
    }

    @Override
    public void initData() {
        productRoId = getIntent().getStringExtra("productRoId");
        Log.e("承租详情ID",""+productRoId);
        goumai = getIntent().getStringExtra("goumai");
if(goumai!=null){
    tvTag.setTextColor(getResources().getColor(R.color.per2));
}
        // Without an id, neither the share link is built nor the details requested, and the views
        // keep their layout defaults. The share link joins the base share address, the listing id
        // and the stored user id.
        if(productRoId!=null){
            shareUrl= Constants.SHARD_RENTINSHARE+productRoId+"&userId="+SPStaticUtils.getInt("yqw_user_id");
            getRentOutDetail(Integer.parseInt(productRoId));
        }
        // One-time tip: the stored "isfx" list records which screens have shown the share hint.
        // Adding the marker before showing the popup means later visits skip it.
        ListDataSave dataSave = new ListDataSave(this,
                "yqw");
        List<String> isfx = dataSave.getDataList("isfx");
        if (!isfx.contains("承租")) {
            isfx.add("承租");
            dataSave.setDataList("isfx",isfx);
            Popwindowfenxiangshow.show(ChengzuDetailsActivity.this,"分享信息，立即接听机主电话");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    /**
     * 承租详情
     * @param productRoId
     */
    public void getRentOutDetail(int productRoId) {
        // The progress dialog opened here is closed in both callbacks, and hideDialog is called
        // again by getCollectStatus.
        showDialog();
        getRetrofit().create(Api.class).rentInDetail(productRoId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MacRentIntPoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MacRentIntPoBean>> call, Response<BaseBean<MacRentIntPoBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<MacRentIntPoBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {

                        // initViewData must run before getCollectStatus, because it sets
                        // productId, which the status request sends.
                        initViewData(body.getData());
                        getCollectStatus();

                    }else {
                        // A body whose code isn't OK only shows the server message; a null body
                        // (an error response) leaves the screen unfilled without a message.
                        ToastUtils.showShort( body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MacRentIntPoBean>> call, Throwable t) {
                LogUtils.e(  "请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();

            }
        });
    }

    /**
     * Reports a share or contact event for the listing. Callers pass flag 0 when sharing and flag
     * 1 after a number is shown for calling. The response is ignored, and a failure is only
     * logged.
     */
    public void fenxiangleiji(int productId, int type, int flag) {

        getRetrofit().create(Api.class).fenxiangleiji(productId, type, flag, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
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
     * Asks the server for the full contact number. On OK the number replaces the masked text in
     * tvPhone, so later clicks take the already-revealed branch, then the call dialog opens and a
     * contact event is recorded. Code -200 opens the points popup, 500 shows the server message,
     * and any other code does nothing.
     */
    public void getphone(int productType,int productId) {
        getRetrofit().create(Api.class).getphone(productType,productId,SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if(response.body()!=null){
                    if(response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(ChengzuDetailsActivity.this, response.body().getData().getPhone());
                        fenxiangleiji(Integer.parseInt(productRoId), 0, 1);
                    }else if(response.body().getCode()==-200){
                        Popwindowjifenshow.show(ChengzuDetailsActivity.this);
                    }else if(response.body().getCode()==500){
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
     * Copies one listing into the views and caches the fields that later calls need. Every string
     * getter is dereferenced directly, so the response is expected to carry non-null strings.
     * Empty values show a dash, and some missing values show the negotiable label.
     */
    private void initViewData(MacRentIntPoBean productInfo) {
        Log.e("承租",productInfo.toString());
        if (productInfo.getCommonlyTypeName().isEmpty()) {
            dunweitype.setText("-");
        } else {
            dunweitype.setText(productInfo.getCommonlyTypeName());
        }
 // Only the exact value "0" hides the official-certification badge; any other value shows it.
 if(productInfo.getOfficial().equals("0")){
     gfrz.setVisibility(View.GONE);
 }else{
     gfrz.setVisibility(View.VISIBLE);
 }
        prodcutTitle = productInfo.getTitle();
        conceal = productInfo.getConceal();
        status = productInfo.getStatus();
        // A non-empty portrait path is appended to the image host and loaded, and that full
        // address is kept in URL. An empty path loads the default header image instead and leaves
        // URL unchanged.
        if (!productInfo.getPortrait().isEmpty()) {
            Glide.with(this)
                    .load("https://pic-storage.example/" + productInfo.getPortrait())
                    .into(ivAvatar);
            URL = "https://pic-storage.example/" + productInfo.getPortrait();
        } else {
            Glide.with(this)
                    .load("http://pic-storage.example/default/default_header.png")
                    .into(ivAvatar);
        }
        // Builds the counter line, e.g. 12 views and 3 calls give "查看12次|联系3次".
        cklx.setText("查看"+productInfo.getViewCount()+"次"+"|"+"联系"+productInfo.getViewCallCount()+"次");
        // The title is highlighted with the red3 colour at the machinery type name found inside
        // it, through HighLightKeyWordUtil.
        SpannableString productName = HighLightKeyWordUtil.getHighLightKeyWord(getResources().getColor(R.color.red3), productInfo.getTitle(), productInfo.getMachineryTypeName());
        title.setText(productName);
        coverImage = productInfo.getPortrait();
        if (!productInfo.getContactPerson().isEmpty()) {
            String substringLastName = productInfo.getContactPerson().substring(0, 1);
            tvName.setText(productInfo.getContactPerson());
        } else {
            tvName.setText("-");
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

        // Today's day, month and year are each read by formatting the current time and parsing the
        // text, e.g. "dd" on the 15th gives 15.
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        int day = Integer.parseInt(dayFormat.format(curDate));
        int month = Integer.parseInt(monthFormat.format(curDate));
        int year = Integer.parseInt(yearFormat.format(curDate));

        int day2 = Integer.parseInt(DateFormatUtil.getDateFormat(productInfo.getUpdateDate(), "dd"));
        int month2 = Integer.parseInt(DateFormatUtil.getDateFormat(productInfo.getUpdateDate(), "M"));
        int year2 = Integer.parseInt(DateFormatUtil.getDateFormat(productInfo.getUpdateDate(), "yyyy"));


        if (productInfo.getUpdateDate().isEmpty()) {
            tvTime.setText("暂无");
        } else {
            // Relative labels apply only within the same year and month. On the 15th, an update on
            // the 15th shows 今天 (today), on the 14th 昨天 (yesterday), on the 13th 前天 (the day
            // before), and on the 10th "MM月dd日". Another month shows "MM月dd日", and another year
            // adds the year.
            if (year2 == year) {
                if (month2 == month) {
                    if (day == day2) {
                        tvTime.setText("今天");
                    } else if (day - 1 == day2) {
                        tvTime.setText("昨天");
                    } else if (day - 2 == day2) {
                        tvTime.setText("前天");
                    } else {
                        tvTime.setText(DateFormatUtil.getDateFormat(productInfo.getUpdateDate(), "MM月dd日"));
                    }
                } else {
                    tvTime.setText(DateFormatUtil.getDateFormat(productInfo.getUpdateDate(), "MM月dd日"));
                }
            } else {
                tvTime.setText(DateFormatUtil.getDateFormat(productInfo.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }
        // The full contact text is shown as received; the server's value decides whether it
        // arrives masked with '*'.
        if (!productInfo.getContactPhone().isEmpty()) {
            String phone = productInfo.getContactPhone().substring(0, 3);
            tvPhone.setText(productInfo.getContactPhone() + "");
        } else {
            tvPhone.setText("-");
        }
        if (!productInfo.getProvince().isEmpty()) {
            // When province and city are equal only one is shown; otherwise both are joined with a
            // middle dot, e.g. province "A" and city "B" give "A·B".
            if (productInfo.getProvince().equals(productInfo.getCity())) {
                tvAddress.setText(productInfo.getProvince());
            } else {
                tvAddress.setText(productInfo.getProvince() + "·" + productInfo.getCity());
            }

        } else {
            tvAddress.setText("-");
        }
        if (productInfo.getMachineryType().isEmpty()) {
            tvShebeileixing.setText("-");
        } else {
            tvShebeileixing.setText(productInfo.getMachineryType());
        }


        if (!productInfo.getTonnage().isEmpty()) {
            tvShebeidunwei.setText(productInfo.getTonnage());
        } else {
            tvShebeidunwei.setText("-");
        }

        // An empty work time or exactly "0" shows the negotiable label in red and hides the unit
        // view. Otherwise the value and its unit are shown side by side.
        if (productInfo.getWorkTime().isEmpty() || productInfo.getWorkTime().equals("0")) {
            tvChengzugongqi.setText("面议");
            tvChengzugongqidw.setVisibility(View.GONE);
            tvChengzugongqi.setTextColor(getResources().getColor(R.color.red));
        } else {
            Log.e("承租工期",""+productInfo.getWorkTime());
            tvChengzugongqi.setText(productInfo.getWorkTime());
            tvChengzugongqidw.setText(productInfo.getWorkTimeUint());
            tvChengzugongqidw.setVisibility(View.VISIBLE);
        }
        if (!productInfo.getCount().isEmpty()) {
            tvShebeishuliang.setText(productInfo.getCount() + "台");
        } else {
            tvShebeishuliang.setText("-");
        }
        if (productInfo.getPriceMonth().isEmpty() && productInfo.getPriceHour().isEmpty() ) {
            tvFukuanfangshi.setText("价格面议");
        } else {
            if (productInfo.getPriceUint().equals("月")) {
                tvFukuanfangshi.setText(productInfo.getPriceMonth() + "元/月");
            } else {
                tvFukuanfangshi.setText(productInfo.getPriceHour() + "元/时");
            }
        }
            if (!productInfo.getPaymentMethod().isEmpty()) {
                tvFukuanfangshi.setText(productInfo.getPaymentMethod());
            } else {
                tvFukuanfangshi.setText("-");
            }

        if (productInfo.getDescribes().isEmpty()) {
            tvContent.setText("-");
        } else {
            tvContent.setText(productInfo.getDescribes());
        }
        // These cached values feed the later requests: uId goes to completedAdd, productId to the
        // collect calls, and the title and description to the share popup.
        uId = productInfo.getuId();
        prodcutDescription = productInfo.getDescribes();
        contactPhone = productInfo.getContactPhone();
        productId = productInfo.getRiId();
        rentFrom = productInfo.getRentFrom();
        productTile = productInfo.getTitle();
        // The asking price follows the price unit: 时 uses the hourly price, 月 the monthly price, 天
        // the daily price. Within the matching case, an empty value or "0.0" shows the negotiable
        // label in red, e.g. unit 月 with "5000" shows "5000元/月". Any other unit leaves the price
        // view as it was.
        switch (productInfo.getPriceUint()) {
            case "时":
                if (productInfo.getPriceHour().isEmpty() || productInfo.getPriceHour().equals("") || productInfo.getPriceHour().equals("0.0")) {
                    tvYuzujiage.setText("面议");
                    tvYuzujiage.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvYuzujiage.setText(productInfo.getPriceHour() + "元/时");
                }
                break;
            case "月":
                if (productInfo.getPriceMonth().isEmpty() || productInfo.getPriceMonth().equals("") || productInfo.getPriceMonth().equals("0.0")) {
                    tvYuzujiage.setText("面议");
                    tvYuzujiage.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvYuzujiage.setText(productInfo.getPriceMonth() + "元/月");
                }
                break;
            case "天":
                if (productInfo.getPriceDay().isEmpty() || productInfo.getPriceDay().equals("") || productInfo.getPriceDay().equals("0.0")) {
                    tvYuzujiage.setText("面议");
                    tvYuzujiage.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvYuzujiage.setText(productInfo.getPriceDay() + "元/天");
                }
                break;
        }
        if (productInfo.getTypeList().size() > 0) {
            for (int i = 0; i < productInfo.getTypeList().size(); i++) {
                projectTypeList.add("" + productInfo.getTypeList().get(i).getName());
            }
        }

        // Each tag string is shown in its own view, inflated from the blue tag layout against the
        // flow layout without attaching it, as TagFlowLayout adds it itself.
        projectAdapter = new TagAdapter<String>(projectTypeList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                tv_projectType = (TextView) LayoutInflater.from(ChengzuDetailsActivity.this).inflate(R.layout.item_tags_bule,
                        flowlayout, false);

                tv_projectType.setText(s);
                return tv_projectType;
            }
        };
        flowlayout.setAdapter(projectAdapter);
    }

    /**
     * One handler for all six bound clicks, dispatched on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.btn_addcolle,R.id.btn_contact,R.id.call_ibtn,R.id.tv_share,R.id.xinxi_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // While the number is still masked, the user never saw it, so the screen just
                // closes. Once it was revealed, the deal question is asked before leaving.
                if (tvPhone.getText().toString().contains("*")){
                    finish();
                }else {
                    ischengjiao();
                }

                break;
            case R.id.btn_addcolle:

                // Collect and uncollect share one button, and collectUcId decides which request is
                // sent.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.btn_contact:
                // A masked number is first fetched from the server. A revealed one goes straight
                // to the call dialog and also records a contact event.
                if (tvPhone.getText().toString().contains("*")){
                    getphone(0,Integer.parseInt(productRoId));


                }else {
                    CommomDialogUtils.showDialog1(ChengzuDetailsActivity.this, tvPhone.getText().toString());
                    fenxiangleiji(Integer.parseInt(productRoId),0,1);
                }

                break;
            case R.id.call_ibtn:
               CommomDialogUtils.showDialog(ChengzuDetailsActivity.this);

                break;
            case R.id.tv_share:

                // Records a share event, then takes the screenshot. The QR strip is made visible
                // and the phone text replaced through Imgsc.returntel before the scroll view is
                // captured, so the image holds both. Both are undone right after the popup is
                // shown, which is why the capture must sit between these steps.
                fenxiangleiji(Integer.parseInt(productRoId),0,0);
                try {
                    lineFx.setVisibility(View.VISIBLE);
                    // The QR code encodes the download address with the app logo drawn in it.
                    // createCode can throw WriterException, in which case the strip stays visible
                    // and nothing is shared.
                    Bitmap weima = ZXingUtils.createCode("https://app-download.example/machine/mobile/api/qrcodedownload",
                            BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.logo512));
                    caewm.setImageBitmap(weima);
                    catitle.setText("长按识别二维码，快速找活");
                    //隐藏电话部分
                    String shouji = tvPhone.getText().toString();
                    String newshouji=Imgsc.returntel(shouji);
                    tvPhone.setText(newshouji);
                    Bitmap image = Imgsc.getBitmapByView(scrollview);
                    PopWindowshowfx.show(ChengzuDetailsActivity.this, shareUrl, prodcutTitle,prodcutDescription, Constants.SHAERIMAGEURL,image);
                    //恢复电话部分
                    tvPhone.setText(shouji);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.xinxi_fankui://信息反馈
                // Feedback needs a revealed number: while masked, a popup offers to fetch it
                // first; otherwise the server is asked whether feedback is allowed.
                if (tvPhone.getText().toString().contains("*")){
                    popShowxxfk();
                }else {
                    informationedit();
                }
                break;
        }
    }

    //点击收藏
    public void getCollectProduct() {
        // Sends the user id, productId and type "3" with the token. A successful reply with a
        // non-empty record id stores it and switches the button to its collected text and filled
        // icon. An empty id changes nothing and shows no message.
        getRetrofit().create(Api.class).collectProduct(SPStaticUtils.getInt("yqw_user_id"), productId, "3", SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<CollectBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        CollectBean data = body.getData();
                        if (!data.getUcId().isEmpty()) {
                            collectUcId = data.getUcId();
                            btnAddcolle.setText("已收藏");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                            ToastUtils.showShort("收藏成功");
                        }
                    }else {
                        ToastUtils.showShort( body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<CollectBean>> call, Throwable t) {
                LogUtils.e(  "请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("收藏失败");
                hideDialog();

            }
        });
    }

    //点击取消收藏
    public void getUnCollectProduct(String ucId) {
        // Removes the record by its id. On OK the button returns to its uncollected text and icon,
        // and collectUcId is emptied so the next click collects again.
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        btnAddcolle.setText("收藏");
                        collectUcId = "";
                        btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                        ToastUtils.showShort("已取消收藏");
                    }else {
                        ToastUtils.showShort( body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e(  "请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    //获取收藏状态
    public void getCollectStatus() {
        // Runs after the details load. A non-empty data string on an OK reply is the record id,
        // and the button starts out in its collected state. An empty one leaves the button as laid
        // out.
        getRetrofit().create(Api.class).collectStatus(SPStaticUtils.getInt("yqw_user_id"), productId, "3").enqueue(new Callback<JsonEntity>() {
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
                    }else {
                        ToastUtils.showShort( body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e(  "请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Holds the full avatar address once initViewData finds a portrait; until then it keeps this
     * placeholder text.
     */
    String URL="XXX";

    /**
     * Reports a completed deal when the user confirms on leaving. It sends the listing id, the
     * displayed title and phone text, the login phone, the user id, the lister's uId and the app
     * version name. If the package lookup fails, version keeps its earlier value, which is null on
     * first use. The reply is ignored.
     */
    public void completedAdd() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        try {
            version = packageManager.getPackageInfo(
                    "com.mirorix.yiqiwa", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getRetrofit().create(Api.class).completedAdd("1", productRoId + "", title.getText() + "", SPStaticUtils.getString("user_login_phone")
                , SPStaticUtils.getInt("yqw_user_id") + "", tvPhone.getText() + "", uId,"0",version).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });
    }




    /**
     * Builds a single order as a one-element list of string maps (count 1, type "4", unit 时, the
     * cached price and productId) and posts it as JSON text. On OK it shows a confirmation and
     * greys out and disables the contact button so it can't be sent twice.
     */
    public void getOrderProduceOrderJson() {
        List<HashMap> orders = new ArrayList<>();
        HashMap  hashMap = new HashMap<>();
        hashMap.put("userId",""+ SPStaticUtils.getInt("yqw_user_id"));
        hashMap.put("count","1");
        hashMap.put("type","4");
        hashMap.put("price",priceHour);
        hashMap.put("uint","时");
        hashMap.put("produceId",productId);
        hashMap.put("describes","");

        orders.add(hashMap);
        Api api =getRetrofit().create(Api.class);

        String toJson = GsonUtils.toJson(orders);
        LogUtils.e(toJson);
        api.orderProduceOrderJsonNew(toJson).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();

                // A null body, such as an error response, returns silently after the dialog is
                // hidden.
                JsonEntity body = response.body();
                String toJson = GsonUtils.toJson(response.body());
                if (body == null) {
                    return;
                }
                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    toast("尊敬的会员您好！您发布的承租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                    btnContact.setText("已预约");
                    btnContact.setEnabled(false);
                    btnContact.setTextColor(getResources().getColor(R.color.gray));
                    btnContact.setBackgroundColor(getResources().getColor(R.color.divider));
                }else {
                    ToastUtils.showShort( body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e(  "请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated view fields and the click handler to this activity's views, which
        // must already exist when the bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the on-screen back button. The method
        // returns false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvPhone.getText().toString().contains("*")){
                finish();
            }else {
                ischengjiao();
            }
        }
        return false;
    }

    /**
     * Asks whether a deal was made before closing. Confirming reports it through completedAdd, and
     * both answers dismiss the dialog and finish the activity. Touching outside the dialog does
     * not close it, so the user must pick one.
     */
    private void ischengjiao() {
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ischengjiao, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completedAdd();
                dialog.dismiss();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Popup shown when feedback is requested while the number is masked. Its contact button
     * dismisses the dialog and fetches the number through getphone; the other button only
     * dismisses.
     */
    private void popShowxxfk() {
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView tvCancel = view.findViewById(R.id.cancel);
        TextView content = view.findViewById(R.id.neirong); content.setText("请立即联系后反馈信息");
        TextView tvClean = view.findViewById(R.id.clean);
        tvCancel.setText("立即联系");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getphone(0,Integer.parseInt(productRoId));
            }
        });
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Checks with the server whether this user may give feedback on the listing. On OK it opens
     * the feedback screen with product type "1", the displayed title and the listing id. Code -1
     * opens the feedback popup, 500 shows a network message, and other codes do nothing.
     */
    private void informationedit() {
        getRetrofit().create(Api.class).informationedit(SPStaticUtils.getInt("yqw_user_id"),1,productRoId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                if(response.body()!=null){
                    Log.e("是否反馈",""+response.body());
                    if(response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                        Intent intent = new Intent(ChengzuDetailsActivity.this, XinXiFanKuiActivity.class);
                        intent.putExtra("productType","1");
                        intent.putExtra("title",title.getText().toString());
                        intent.putExtra("productId",""+productRoId);
                        startActivity(intent);
                    }else if(response.body().getCode()==-1){
                        Popwindowxxfkshow.show(ChengzuDetailsActivity.this);
                    }else if(response.body().getCode()==500){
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

}
