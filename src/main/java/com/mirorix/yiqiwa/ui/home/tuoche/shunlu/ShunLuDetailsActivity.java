/*
 * Shows the details of one ride-along vehicle listing, whose id arrives as the intent extra
 * "mtvid", and lets the user share it, give feedback, save it to their collection or contact the
 * poster. initData starts getshunludeta, which on a successful response fills the views through
 * initViewData; that method then builds the share title and description and calls
 * getCollectStatus. The shared field collectUcId holds the collection record id, and an empty
 * value means the listing is not collected; it decides whether the collect button collects or
 * uncollects. A phone text containing "*" is treated as masked: contact and feedback first go
 * through getphone, which swaps in the real number.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.shunlu;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.home.pejian.WeixiuimgAdapter;
import com.mirorix.yiqiwa.ui.home.tuoche.che.LocationSC;
import com.mirorix.yiqiwa.ui.me.setting.PhotoPreviewActivity;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShunLuDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.dengdaitime)
    TextView dengdaitime;
    @BindView(R.id.tv_qiaoshu)
    TextView tvQiaoshu;
    @BindView(R.id.tv_tuochechengdu)
    TextView tvTuochechengdu;
    @BindView(R.id.cfdi)
    TextView cfdi;
    @BindView(R.id.mddi)
    TextView mddi;
    @BindView(R.id.img_recy)
    RecyclerView imgRecy;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.zhixianjuli)
    TextView zhixianjuli;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.layoutda)
    LinearLayout layoutda;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    /**
     * Picture URLs of the listing, in server order. The grid adapter and the photo preview both
     * use this list, so a clicked position maps directly to an index here.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();
    /**
     * Listing id from the intent. Every request uses it, and getphone parses it with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException there.
     */
    private String mtvid;
    private String shareUrl;
    /**
     * Empty means not collected. getCollectStatus and getCollectProduct set it, and
     * getUnCollectProduct resets it to "".
     */
    private String collectUcId = "";
    private String productRoId;
    /**
     * Share title, overwritten by initViewData once the listing has loaded.
     */
    private String prodcutTitle = "顺路信息";
    /**
     * Share description, built in initViewData from the bridge, length and description texts.
     */
    private String prodcutDescription = "";
    /**
     * Vehicle image URL, assigned in initViewData.
     */
    private String imgpath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate; the @BindView fields stay null until it has
        // run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Reads the listing id that the opening intent must supply; productRoId gets the same
        // value.
        mtvid = getIntent().getStringExtra("mtvid");
        productRoId = mtvid;
        Log.e("顺路id", mtvid);
        // Requests the listing with type "1"; the views are filled only when that request
        // succeeds.
        getshunludeta(mtvid, "1");
    }

    private void getshunludeta(String id, String type) {
        // The loading dialog shown here is hidden in both onResponse and onFailure.
        showDialog();
        getRetrofit().create(Api.class).myshunludetail(id, type, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MyshunluListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {
                hideDialog();
                // A null body hides the dialog and does nothing else; any code other than
                // HTTP_RESPONSE_OK shows a toast instead of filling the views.
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        initViewData(response.body().getData());
                    } else {
                        ToastUtils.showShort("网络异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyshunluListBean>> call, Throwable t) {
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    private void initViewData(MyshunluListBean data) {
        Glide.with(this).load("https://images.example/" + data.getPortrait()).into(ivAvatar);
        tvName.setText(data.getNickName());
        tvPhone.setText(data.getPhone());
        // Today's day, month and year are parsed once, then compared against both the waiting time
        // and the creation time.
        SimpleDateFormat sdfday = new SimpleDateFormat("dd");
        SimpleDateFormat sdfmonth = new SimpleDateFormat("M");
        SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
        Date da = new Date(System.currentTimeMillis());
        int timeday = Integer.parseInt(sdfday.format(da));//日期
        int timemonth = Integer.parseInt(sdfmonth.format(da)); //月份
        int timeyear = Integer.parseInt(sdfyear.format(da));
        // Empty waiting time shows "-". Otherwise the time is shown relative to today. Example,
        // with today being the 15th: the 15th of the same month and year gives "HH:mm", the 14th
        // gives "昨天HH:mm", the 13th gives "前天HH:mm", and the 12th gives "MM月dd日 HH:mm". Only day
        // numbers within the same month are compared, so on the 1st a time from the last day of
        // the previous month takes the different-month branch.
        if (data.getWaitingTime().isEmpty()) {
            dengdaitime.setText("-");
        } else {
            int day = Integer.parseInt(DateFormatUtil.getDateFormat(data.getWaitingTime(), "dd"));
            int limonth = Integer.parseInt(DateFormatUtil.getDateFormat(data.getWaitingTime(), "M"));
            int liyear = Integer.parseInt(DateFormatUtil.getDateFormat(data.getWaitingTime(), "yyyy"));
            if (liyear == timeyear) {
                if (limonth == timemonth) {
                    if (timeday == day) {
                        //当天
                        dengdaitime.setText(DateFormatUtil.getDateFormat(data.getWaitingTime(), "HH:mm"));
                    } else if ((timeday - 1) == day) {
                        //跟今天的日期差一天。证明是昨天。
                        dengdaitime.setText("昨天" + DateFormatUtil.getDateFormat(data.getWaitingTime(), "HH:mm"));
                    } else if ((timeday - 2) == day) {
                        dengdaitime.setText("前天" + DateFormatUtil.getDateFormat(data.getWaitingTime(), "HH:mm"));
                    } else {
                        dengdaitime.setText(DateFormatUtil.getDateFormat(data.getWaitingTime(), "MM月dd日 HH:mm"));
                    }
                } else {
                    dengdaitime.setText(DateFormatUtil.getDateFormat(data.getWaitingTime(), "MM月dd日 HH:mm"));
                }
            } else {
                // A different year shows the date with the year and without the time.
                dengdaitime.setText(DateFormatUtil.getDateFormat(data.getWaitingTime(), "yyyy年MM月dd日"));
            }
        }
        tvQiaoshu.setText(data.getMttIdName());
        // Empty or "0" length shows "--"; any other value gets "米" appended, so "12" displays as
        // "12米".
        if (data.gettLength().isEmpty() || data.gettLength().equals("0")) {
            tvTuochechengdu.setText("--");
        } else {
            tvTuochechengdu.setText(data.gettLength() + "米");
        }
        // When the province string equals the city string, it is printed once, followed by the
        // county; otherwise province, city and county are joined with no separator.
        if (data.getsProvince().equals(data.getsCity())) {
            cfdi.setText(data.getsCity() + data.getsCounty());
        } else {
            cfdi.setText(data.getsProvince() + data.getsCity() + data.getsCounty());
        }

        if (data.getdProvince().equals(data.getdCity())) {
            mddi.setText(data.getdCity() + data.getdCounty());
        } else {
            mddi.setText(data.getdProvince() + data.getdCity() + data.getdCounty());
        }
        // Each picture URL is appended in order to imageUrl, which the grid and preview share.
        if (data.getPictureList().size() > 0) {
            for (int i = 0; i < data.getPictureList().size(); i++) {
                imageUrl.add(data.getPictureList().get(i).getUrl());
            }
        }
        WeixiuimgAdapter adapterqian = new WeixiuimgAdapter(R.layout.weixiu_item_img, imageUrl);
        // A three-column vertical grid; a tapped thumbnail opens PhotoPreviewActivity with the
        // whole list and the tapped position.
        imgRecy.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        imgRecy.setAdapter(adapterqian);
        adapterqian.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoPreviewActivity.startActivity(ShunLuDetailsActivity.this, imageUrl, position, 0);
            }
        });
        tvContent.setText(data.getDescribes());
        // Distance runs from the listing's start coordinates to Constants.LATITUDE/LONGITUDE, and
        // both pairs are parsed from strings. An empty start latitude or longitude shows "无距离数据".
        if (data.getsLatitude().isEmpty() || data.getsLongitude().isEmpty()) {
            zhixianjuli.setText("无距离数据");
        } else {
            Double juli = getDistance(new LocationSC(Double.parseDouble(data.getsLatitude()), Double.parseDouble(data.getsLongitude())),
                    new LocationSC(Double.parseDouble(Constants.LATITUDE), Double.parseDouble(Constants.LONGITUDE)));
            // The default NumberFormat keeps at most three fraction digits, so a distance under
            // 0.0005 km, such as 0.0004, formats as "0" and is shown as no distance data.
            NumberFormat format = NumberFormat.getInstance();
            if (format.format(juli).equals("0")) {
                zhixianjuli.setText("无距离数据");
            } else {
                zhixianjuli.setText(format.format(juli) + "km");
            }
        }
        // Creation time uses the same relative rules as the waiting time, except that another year
        // shows "MM月dd日 HH:mm" without the year. An empty value shows "暂无".
        if (data.getCrtTime().isEmpty()) {
            time.setText("暂无");
        } else {
            int day = Integer.parseInt(DateFormatUtil.getDateFormat(data.getCrtTime(), "dd"));
            int limonth = Integer.parseInt(DateFormatUtil.getDateFormat(data.getCrtTime(), "M"));
            int liyear = Integer.parseInt(DateFormatUtil.getDateFormat(data.getCrtTime(), "yyyy"));
            if (liyear == timeyear) {
                if (limonth == timemonth) {
                    if (timeday == day) {
                        //当天
                        time.setText(DateFormatUtil.getDateFormat(data.getCrtTime(), "HH:mm"));
                    } else if ((timeday - 1) == day) {
                        //跟今天的日期差一天。证明是昨天。
                        time.setText("昨天" + DateFormatUtil.getDateFormat(data.getCrtTime(), "HH:mm"));
                    } else if ((timeday - 2) == day) {
                        time.setText("前天" + DateFormatUtil.getDateFormat(data.getCrtTime(), "HH:mm"));
                    } else {
                        time.setText(DateFormatUtil.getDateFormat(data.getCrtTime(), "MM月dd日 HH:mm"));
                    }
                } else {
                    time.setText(DateFormatUtil.getDateFormat(data.getCrtTime(), "MM月dd日 HH:mm"));
                }
            } else {
                time.setText(DateFormatUtil.getDateFormat(data.getCrtTime(), "MM月dd日 HH:mm"));
            }
        }
        imgpath = "https://images.example/" + data.getVehicleImg();
        // The share text is read back from the views, so it must run after cfdi, mddi, tvQiaoshu
        // and tvTuochechengdu are set. Example: start "A", destination "B" give "[顺路车信息]A→B".
        prodcutTitle = "[顺路车信息]" + cfdi.getText() + "→" + mddi.getText();
        // An empty description leaves the description text and its leading comma out of the share
        // text.
        if (data.getDescribes().isEmpty()) {
            prodcutDescription = tvQiaoshu.getText() + ",车长" + tvTuochechengdu.getText();
        } else {
            prodcutDescription = tvQiaoshu.getText() + ",车长" + tvTuochechengdu.getText() + "," + data.getDescribes();
        }
        // Runs last, so the collect button reflects server state only after the details have
        // loaded.
        getCollectStatus();
    }

    @Override
    public void init() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_shun_lu_details;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Great-circle distance in kilometres, computed with the spherical law of cosines and an earth
     * radius of 6378.137.
     */
    public Double getDistance(LocationSC from, LocationSC to) {
        double radLat1 = (from.getLatitude() * (Math.PI / 180.0));
        double radLat2 = (to.getLatitude() * (Math.PI / 180.0));
        double radLng1 = (from.getLongitude() * (Math.PI / 180.0));
        double radLng2 = (to.getLongitude() * (Math.PI / 180.0));

        // Math.min caps the cosine at 1.0. Rounding can push it slightly above 1 for identical
        // points, and acos of that would be NaN instead of 0.
        Double s = Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(radLng2 - radLng1))) * 6378.137;

        // Values under 1 km come back unrounded. Larger ones are rounded to two decimals, for
        // example 12.3456 becomes "12.35" and then 12.35.
        if (s < 1) {
            return s;
        } else {
            // Locale.US makes the decimal separator a dot, which Double.valueOf needs to parse the
            // string.
            String distance = String.format(Locale.US, "%.2f", s);
            return Double.valueOf(distance);
        }
    }

    @OnClick({R.id.back, R.id.xinxi_fankui, R.id.btn_addcolle, R.id.btn_contact, R.id.tv_share, R.id.call_ibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                // The share link combines BASE_URL, the listing id and the stored user id.
                shareUrl = Constants.BASE_URL + "shunlu?id=" + mtvid + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                try {
                    // The QR footer is made visible and the phone masked only while the scroll
                    // view is captured. Both are restored straight after, so the bitmap includes
                    // the footer and a masked number while the screen does not.
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo512);
                    Bitmap caseBitmap = ZXingUtils.createCode("https://app.example/machine/mobile/api/qrcodedownload", logoBitmap);
                    caewm.setImageBitmap(caseBitmap);
                    catitle.setText("长按识别二维码，省钱返空");
                    String shownPhone = tvPhone.getText().toString();
                    tvPhone.setText(Imgsc.returntel(shownPhone));
                    // The capture must come after the footer and masked phone are set and before
                    // they are restored; reordering these lines changes what the shared image
                    // shows.
                    Bitmap bitmap = Imgsc.getBitmapByView(scrollView);//获取截图
                    PopWindowshowfx.show(ShunLuDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmap);
                    tvPhone.setText(shownPhone);
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException writerException) {
                    writerException.printStackTrace();
                }
                // The share is reported with type "3" even if QR generation threw, because this
                // call sits after the try block.
                cehyuancall(mtvid, "3");
                break;
            case R.id.xinxi_fankui:
                // A phone containing "*" has not been revealed yet, so feedback first asks the
                // user to contact through popShowxxfk. An unmasked phone goes straight to
                // informationedit.
                if (tvPhone.getText().toString().contains("*")) {
                    popShowxxfk();
                } else {
                    informationedit();
                }
                break;
            case R.id.btn_addcolle:
                // Toggles the collection according to collectUcId: empty collects, non-empty
                // uncollects using the stored id.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.btn_contact:
                // A masked number is fetched with type 16 before dialing. An unmasked one opens
                // the dial dialog directly and reports a contact with type "1".
                if (tvPhone.getText().toString().contains("*")) {
                    getphone(16, Integer.parseInt(mtvid));
                } else {
                    CommomDialogUtils.showDialog1(this, tvPhone.getText().toString());
                    cehyuancall("" + mtvid, "1");
                }
                break;
            case R.id.call_ibtn:
                // The call icon opens CommomDialogUtils.showDialog, which is separate from the
                // contact button's showDialog1 flow.
                CommomDialogUtils.showDialog(this);
                break;
        }
    }

    /**
     * A modal prompt that cannot be dismissed by touching outside. "立即联系" dismisses it and fetches
     * the phone through getphone(16, id), and the other button only dismisses.
     */
    private void popShowxxfk() {
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View contentview = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView cancel = contentview.findViewById(R.id.cancel);
        TextView textView = contentview.findViewById(R.id.neirong);
        textView.setText("请立即联系后反馈信息");
        cancel.setText("立即联系");
        TextView clean = contentview.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getphone(16, Integer.parseInt(mtvid));
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentview);
        dialog.show();
    }

    /**
     * On success the masked text is replaced by the real number, so later contact and feedback
     * clicks take their unmasked branches. The dial dialog then opens and a type "1" contact is
     * reported.
     */
    public void getphone(int type, int dataId) {
        getRetrofit().create(Api.class).getphone(type, dataId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(ShunLuDetailsActivity.this, response.body().getData().getPhone());
                        cehyuancall("" + mtvid, "1");
                    } else if (response.body().getCode() == -200) {
                        Popwindowjifenshow.show(ShunLuDetailsActivity.this);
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

    //信息反馈
    private void informationedit() {
        // Sends the user id, product type 9 and the listing id. OK opens XinXiFanKuiActivity with
        // productType "9", an empty title and the id; -1 opens Popwindowxxfkshow; 500 shows a
        // toast.
        getRetrofit().create(Api.class).informationedit(SPStaticUtils.getInt("yqw_user_id"), 9, mtvid).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    Log.e("是否反馈", String.valueOf(response.body()));
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Intent intent = new Intent(ShunLuDetailsActivity.this, XinXiFanKuiActivity.class);
                        intent.putExtra("productType", "9");
                        intent.putExtra("title", "");
                        intent.putExtra("productId", "" + mtvid);
                        startActivity(intent);
                    } else if (response.body().getCode() == -1) {
                        Popwindowxxfkshow.show(ShunLuDetailsActivity.this);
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

    /**
     * 分享累计
     */
    public void fenxiangleiji(int productId, int type, int flag) {
        // Sends the product id, type and flag with the user token. A response is ignored, and only
        // a failure is logged.
        getRetrofit().create(Api.class).fenxiangleiji(productId, type, flag, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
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
     * 车源打电话，分享顺路调用
     */
    private void cehyuancall(String dataId, String type) {
        // Fire-and-forget report: both callbacks are empty, so failures are silent. It is sent
        // with type "1" after a contact and type "3" after a share.
        getRetrofit().create(Api.class).cheyuancall(dataId, type, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<MyshunluListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {

            }

            @Override
            public void onFailure(Call<BaseBean<MyshunluListBean>> call, Throwable t) {

            }
        });
    }

    //取消收藏
    public void getUnCollectProduct(String ucId) {
        // On OK, resetting collectUcId to "" makes the next tap collect again; the label and
        // outline icon are restored. Other codes show the server message.
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        btnAddcolle.setText("收藏");
                        collectUcId = "";
                        btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                        ToastUtils.showShort("已取消收藏");
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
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

    //查询收藏
    public void getCollectStatus() {
        // Queries the collection state for product type "9". A non-empty data string is the
        // collection id and switches the button to its collected look; empty data leaves the
        // default state.
        getRetrofit().create(Api.class).collectStatus(SPStaticUtils.getInt("yqw_user_id"), mtvid + "", "9").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        if (!jsonEntity.getData().isEmpty()) {
                            collectUcId = jsonEntity.getData();
                            btnAddcolle.setText("已收藏");
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                        }
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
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

    //收藏
    public void getCollectProduct() {
        // Collects with product type "9". On OK with a non-empty ucId, that id is stored so the
        // next tap uncollects; an empty ucId changes nothing and shows no message.
        getRetrofit().create(Api.class).collectProduct(SPStaticUtils.getInt("yqw_user_id"), mtvid + "", "9", SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBean<CollectBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        CollectBean collectBean = baseBean.getData();
                        if (!collectBean.getUcId().isEmpty()) {
                            collectUcId = collectBean.getUcId();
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
                // Unlike the uncollect and status requests, a failed collect also tells the user
                // with a toast.
                ToastUtils.showShort("收藏失败");
                hideDialog();
            }
        });
    }


}
