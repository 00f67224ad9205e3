/*
 * Shows the detail page of one towing listing whose id arrives as the "tid" intent extra, and lets
 * the user contact its poster, save it, navigate to its addresses, report feedback and share a
 * snapshot of it. initData sends the detail request and the saved-state request; fuzhi then fills
 * the views and stores the phone, the two street addresses and the share URL, title and
 * description in fields. The click handlers read those fields later, so contacting, navigating and
 * sharing work with real data only after the detail response has arrived. collectUcId is shared by
 * the three save-related requests: empty means not saved, and non-empty holds the id that the
 * unsave call needs.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.BordersTextView;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.MapUtils;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;
import com.mirorix.yiqiwa.widget.SelectMapDiaLog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChefangxqActivity extends BaseActivity {
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.jiezhiriqi)
    BordersTextView jiezhiriqi;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.hwxinxi)
    TextView hwxinxi;
    @BindView(R.id.mddi)
    TextView mddi;
    @BindView(R.id.cfdi)
    TextView cfdi;
    @BindView(R.id.cjri)
    TextView cjri;
    @BindView(R.id.liulan)
    TextView liulan;
    @BindView(R.id.dunwei)
    TextView dunwei;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.juli)
    TextView juli;
    /**
     * shareUrl, prodcutTitle and prodcutDescription stay null until fuzhi runs, and the share
     * button passes them unchanged to PopWindowshowfx.
     */
    private String shareUrl;
    private String prodcutTitle;
    private String prodcutDescription;
    private String substring = "0";
    /**
     * Listing id from the intent; it is sent to every request on this page, as an int or as a
     * string.
     */
    private int tid;
    /**
     * Empty means the listing is not saved; otherwise it holds the id from the server that
     * getUnCollectProduct must send to unsave it.
     */
    private String collectUcId = "";
    /**
     * Street-level start and destination addresses from the detail response; they are appended to
     * the region text when a map app is opened.
     */
    private String cfdiaddress = "";
    private String mddiaddress = "";
    /**
     * Full number to show in the call dialog; fuzhi stores the listing's number, which may contain
     * '*', and getphone overwrites it with the number the server returns.
     */
    private String phone;
    /**
     * Refreshed by checkMapApp on every address tap, so an app installed or removed while this
     * page is open is picked up on the next tap.
     */
    private boolean gdApp;
    private boolean bdApp;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Months since the poster registered; it starts at 0 and is only reassigned in the branches of
     * fuzhi that compute a positive or cross-year difference.
     */
    private int zhuceyue = 0;
    private DecimalFormat formatTwo = new DecimalFormat("0.00");
    private DecimalFormat formatone = new DecimalFormat("0");
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;

    @Override
    public int getContentView() {
        return R.layout.activity_chefangxq;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A missing extra gives 0, and the requests below are still sent with that id.
        tid = getIntent().getIntExtra("tid", 0);
        // The detail request and the save-state request run in parallel with no order between
        // their callbacks; each one updates different views.
        huofnegdetail(tid);
        getCollectStatus();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only on creation, so a status stored as "4" in preferences
        // while the user was away still blocks the page when they return.
        if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
            dialogjiefeng();
        }
    }

    /**
     * Builds a blocking dialog: touches outside and the first back press are ignored, so the user
     * must pick one of the two buttons.
     */
    private void dialogjiefeng() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogchefangxqjiefeng, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button places a call to the fixed platform number and then closes
                // the dialog, leaving the page open.
                call("4000000000");
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes the whole page, so the user cannot stay on the listing without
                // confirming.
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Returns true only for the first back key event (repeat count 0), which consumes it and keeps
     * the dialog open; every other key event is passed on to the dialog.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    private void dialogrenzhneg() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        View view = LayoutInflater.from(this).inflate(R.layout.dialogchefengxqrenzheng, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("2")) {
                    ToastUtils.showShort("认证信息审核中请耐心等待");
                } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                    ToastUtils.showShort("货主相关功能已冻结，请联系平台");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ChefangxqActivity.this, TuoCheRenZhengActivity.class);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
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
     * Shows the loading dialog, then hides it on both success and failure. Only a response with a
     * body and the OK code reaches fuzhi; any other response leaves the views empty without a
     * message.
     */
    private void huofnegdetail(int tid) {
        showDialog();
        getRetrofit().create(Api.class)
                .huofnegdetail(tid, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<HuoFangXQ>>() {
                    @Override
                    public void onResponse(Call<BaseBean<HuoFangXQ>> call, Response<BaseBean<HuoFangXQ>> response) {
                        hideDialog();
                        if (response.body() != null) {
                            BaseBean<HuoFangXQ> body = response.body();
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                fuzhi(body.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<HuoFangXQ>> call, Throwable t) {
                        // Network errors are only logged, so the page stays blank with no message
                        // to the user.
                        Log.e("车方详情", "" + t.getMessage());
                        hideDialog();
                    }
                });
    }


    /**
     * 车方分享累计
     */
    public void fenxiangleiji(int prodcutId, int prodcutType, int pingTaiType) {
        // Reports a share or contact event for this listing; the result is ignored and failures
        // are only logged, so the user sees nothing either way.
        getRetrofit().create(Api.class).fenxiangleiji(prodcutId, prodcutType, pingTaiType, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("累计失败", "" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                    }
                });
    }
    public void fenxiangleijis(String prodcutId) {
        // A second counter request that takes the id as a string; it is also fire-and-forget.
        getRetrofit().create(Api.class).huoyuanfenxiangleiji(prodcutId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("累计失败", "" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                    }
                });
    }

    /**
     * 扣积分获取手机号
     */
    public void getphone(final int type, final int id) {
        // Asks the server for the full number. On the OK code it replaces the number shown in
        // tvPhone and stored in phone, opens the call dialog, and records the contact with both
        // counters. Code -200 opens the Popwindowjifenshow popup, 500 shows the server message,
        // and any other code does nothing.
        getRetrofit().create(Api.class).getphone(type, id, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<Phone>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                tvPhone.setText(response.body().getData().getPhone());
                                // Storing the number here means that a later tap on the contact
                                // button finds no '*' in tvPhone and opens the call dialog
                                // directly without a second request.
                                phone = response.body().getData().getPhone();
                                CommomDialogUtils.showDialog1(ChefangxqActivity.this, response.body().getData().getPhone());
                                // Recorded only after a successful unlock, with type 7 and
                                // platform value 1, the same values the contact button uses for an
                                // already visible number.
                                fenxiangleiji(tid, 7, 1);
                                fenxiangleijis(tid + "");
                            } else if (response.body().getCode() == -200) {
                                Popwindowjifenshow.show(ChefangxqActivity.this);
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
     * Copies one detail response into the views and into the fields that the click handlers read
     * later. It calls equals, isEmpty and substring on the response strings, so a null in any of
     * those fields throws here.
     */
    private void fuzhi(HuoFangXQ datas) {
        Log.e("车方详情", "" + datas);
        phone = datas.getTrailPhone();
        tvPhone.setText(datas.getTrailPhone());
        // The share link is built from the configured prefix, the listing id and the poster's uId,
        // followed by fixed query parameters.
        shareUrl =Constants.SHARD_TUOCHE+ tid + "&uId=" + datas.getUId() + "&from=singlemessage&isappinstalled=0";
        Log.e("车方详情", shareUrl);
        // The title uses the full start and destination regions even when province and city are
        // the same, unlike the on-screen text below.
        prodcutTitle = "找拖车:" + datas.getSProvince() + datas.getSCity() + datas.getSCounty() + "→" + datas.getDProvince() + datas.getDCity() + datas.getDCounty();
        prodcutDescription = datas.getTonnage() + "吨挖机";
        hwxinxi.setText(datas.getTitleText());
        // If the province and city strings are equal, the province is left out so the name is not
        // shown twice: province "X", city "X", county "Y" is shown as "XY" instead of "XXY".
        if (datas.getSProvince().equals(datas.getSCity())) {
            cfdi.setText(datas.getSCity() + datas.getSCounty());
        } else {
            cfdi.setText(datas.getSProvince() + datas.getSCity() + datas.getSCounty());
        }

        if (datas.getDProvince().equals(datas.getDCity())) {
            mddi.setText(datas.getDCity() + datas.getDCounty());
        } else {
            mddi.setText(datas.getDProvince() + datas.getDCity() + datas.getDCounty());
        }

        // Kept apart from the region text so the map handlers can join the two into one search
        // string.
        cfdiaddress = datas.getStartingPoint();
        mddiaddress = datas.getDestination();

        SimpleDateFormat day = new SimpleDateFormat("dd");
        SimpleDateFormat month = new SimpleDateFormat("M");
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        int nowday = Integer.parseInt(day.format(date));
        int nowmonth = Integer.parseInt(month.format(date));
        int nowyear = Integer.parseInt(year.format(date));

        // The creation time is split into day, month and year numbers and compared with the
        // current day, month and year taken on the line above.
        int createriqi = Integer.parseInt(DateFormatUtil.getDateFormat(datas.getCreateDate(), "dd"));
        int createyuefen = Integer.parseInt(DateFormatUtil.getDateFormat(datas.getCreateDate(), "M"));
        int createniaof = Integer.parseInt(DateFormatUtil.getDateFormat(datas.getCreateDate(), "yyyy"));

        if (datas.getCreateDate().isEmpty()) {
            cjri.setText("暂无");
        }else {
            // Day labels apply only within the same year and month. For example, if today is the
            // 15th and the listing was created on the 14th of this month, it shows "昨天" plus
            // HH:mm; if it was created on the 12th, it shows MM月dd日 HH:mm. A listing from an
            // earlier year shows only its date.
            if (createniaof == nowyear) {
                if (createyuefen == nowmonth) {
                    if (nowday == createriqi) {
                        cjri.setText(DateFormatUtil.getDateFormat(datas.getCreateDate(), "HH:mm"));
                    } else {
                        // Because only days of the same month are compared, a listing created on
                        // the last day of last month still falls through to the month-and-day
                        // format when today is the 1st.
                        if ((nowday - 1) == createriqi) {
                            cjri.setText("昨天" + DateFormatUtil.getDateFormat(datas.getCreateDate(), "HH:mm"));
                        } else {
                            if ((nowday - 2) == createriqi) {
                                cjri.setText("前天" + DateFormatUtil.getDateFormat(datas.getCreateDate(), "HH:mm"));
                            } else {
                                cjri.setText(DateFormatUtil.getDateFormat(datas.getCreateDate(), "MM月dd日 HH:mm"));
                            }
                        }
                    }
                } else {
                    cjri.setText(DateFormatUtil.getDateFormat(datas.getCreateDate(), "MM月dd日 HH:mm"));
                }
            } else {
                cjri.setText(DateFormatUtil.getDateFormat(datas.getCreateDate(), "yyyy年MM月dd日"));
            }
        }

        // Views and contacts are joined into one line, for example 12 and 3 give "12人浏览|3人联系".
        liulan.setText(datas.getViewAmount() + "人浏览|" + datas.getContactAmount() + "人联系");
        // An empty tonnage shows "---", and any other value gets the "吨" suffix.
        if (datas.getTonnage().isEmpty() || datas.getTonnage().equals("")) {
            dunwei.setText("---");
        } else {
            dunwei.setText(datas.getTonnage() + "吨");
        }
        // An empty price shows "面议". Otherwise the last two characters are dropped before "元" is
        // added: "12345" is shown as "123元". A price shorter than two characters would make
        // substring throw.
        if (datas.getPrice().equals("")) {
            jiage.setText("面议");
        } else {
            jiage.setText(datas.getPrice().substring(0, datas.getPrice().length() - 2) + "元");
        }
        tvContent.setText(datas.getRequirements());
        // An empty image path loads the default avatar; any other path is appended to the image
        // host.
        if (datas.getUserImgURL().equals("")) {
            Glide.with(this).load("http://pic.example/default/default_header.png").into(ivAvatar);
        } else {
            Glide.with(this).load("https://pic.example/" + datas.getUserImgURL()).into(ivAvatar);
        }
        tvName.setText(datas.getUserName());
        SimpleDateFormat day2 = new SimpleDateFormat("dd");
        SimpleDateFormat month2 = new SimpleDateFormat("M");
        SimpleDateFormat year2 = new SimpleDateFormat("yyyy");
        java.util.Date date2 = new java.util.Date(System.currentTimeMillis());
        int nowday2 = Integer.parseInt(day2.format(date));
        int nowmonth2 = Integer.parseInt(month2.format(date));
        int nowyear2 = Integer.parseInt(year2.format(date));

        // The poster's registration date is split the same way as the listing date, so the number
        // of months since registration can be computed.
        int createriqi2 = Integer.parseInt(DateFormatUtil.getDateFormat(datas.getUserCreateDate(), "dd"));
        int createyuefen2 = Integer.parseInt(DateFormatUtil.getDateFormat(datas.getUserCreateDate(), "M"));
        int createniaof2 = Integer.parseInt(DateFormatUtil.getDateFormat(datas.getUserCreateDate(), "yyyy"));
        Log.e("车方详情", (nowyear2 + nowmonth2) + "S" + createniaof2 + createyuefen2);
        // Across years the result is whole years times 12 plus the month difference. For example,
        // registered in month 10 and now month 3 of the following year gives 12 + (3 - 10) = 5. In
        // the same year, only a later current month changes the value.
        if (nowyear2 > createniaof2) {
            zhuceyue = ((nowyear2 - createniaof2) * 12) + (nowmonth2 - createyuefen2);
        } else {
            if (nowmonth2 > createyuefen2) {
                zhuceyue = (nowmonth2 - createyuefen2);
            }
        }
        // A result of 0 is shown as "本月注册" instead of "注册0个月".
        if (zhuceyue == 0) {
            tvZhuce.setText("本月注册");
        } else {
            tvZhuce.setText("注册" + zhuceyue + "个月");
        }

        // An empty delivery count is shown as 1.
        if (datas.getDeliverNum().isEmpty()) {
            tvFahuo.setText("发货" + "1" + "次");
        } else {
            tvFahuo.setText("发货" + datas.getDeliverNum() + "次");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Distance in kilometres between two points, using the spherical law of cosines with an
     * equatorial radius of 6378.137 km. The degrees of latitude and longitude are converted to
     * radians first.
     */
    public Double getDistance(LocationSC locationS1, LocationSC locationS2) {
        //用球面余弦公式计算球面两点间的距离。

        //经纬度转换成弧度
        double lat1 = ((locationS1.getLatitude()) * (Math.PI / 180.0));
        double lat2 = ((locationS2.getLatitude()) * (Math.PI / 180.0));

        double lon1 = ((locationS1.getLongitude()) * (Math.PI / 180.0));
        double lon2 = ((locationS2.getLongitude()) * (Math.PI / 180.0));

        //地球半径
        double R = 6378.137;

        //两点间距离 km，如果想要米的话，结果*1000就可以了
        double d = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)) * R;
        // Distances under 1 km are returned unrounded. Larger ones are rounded to two decimals by
        // formatting and parsing back, so 12.3456 becomes the string "12.35" and then the value
        // 12.35.
        if (d < 1) {
            return d;
        } else {
            return Double.valueOf((String.format("%.2f", d)));
        }
    }


    /**
     * One handler routes all seven bound buttons by view id. A '*' in the shown phone text means
     * the full number has not been unlocked yet, and the feedback and contact branches act
     * differently on that.
     */
    @OnClick({R.id.back, R.id.tv_share, R.id.btn_addcolle, R.id.btn_contact,
            R.id.cfdi, R.id.mddi, R.id.xinxi_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xinxi_fankui:
                // With a number still hidden, the user is asked to make contact first; once it is
                // visible, the server is asked whether feedback is allowed.
                if (tvPhone.getText().toString() != null && !tvPhone.getText().toString().isEmpty()) {
                    if (tvPhone.getText().toString().contains("*")) {
                        popShowxxfk();
                    } else {
                        informationedit();
                    }
                } else {
                    ToastUtils.showShort("暂时没有联系电话");
                }
                break;
            case R.id.btn_addcolle:
                // Saves or unsaves depending on collectUcId; the callbacks update the field and
                // the button, so a second tap before a response arrives sends the same request
                // again.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.btn_contact:
                if (tvPhone.getText().toString() != null && !tvPhone.getText().toString().isEmpty()) {
                    // A hidden number triggers the unlock request. A visible one records the
                    // contact with both counters and opens the call dialog straight from the
                    // stored phone field.
                    if (tvPhone.getText().toString().contains("*")) {
                        getphone(7, tid);
                    } else {
                        fenxiangleijis(tid+"");
                        fenxiangleiji(tid, 7, 1);
                        CommomDialogUtils.showDialog1(this, phone);

                    }
                } else {
                    ToastUtils.showShort("暂时没有联系电话");
                }
                break;
            case R.id.cfdi:
                // The installed map apps decide the picker mode: "gdAndbd" when both are
                // installed, otherwise the single one found. With neither installed, only a toast
                // is shown.
                checkMapApp();
                if (gdApp && bdApp) {
                    intiDiaLog("gdAndbd");
                } else if (gdApp) {
                    intiDiaLog("gd");
                } else if (bdApp) {
                    intiDiaLog("bd");
                } else {
                    ToastUtils.showShort("请先下载高德或百度地图");
                }
                break;
            case R.id.mddi:
                // Same choice as for the start address, but opens the picker that navigates to the
                // destination.
                checkMapApp();
                if (gdApp && bdApp) {
                    intiDiaLogs("gdAndbd");
                } else if (gdApp) {
                    intiDiaLogs("gd");
                } else if (bdApp) {
                    intiDiaLogs("bd");
                } else {
                    ToastUtils.showShort("请先下载高德或百度地图");
                }
                break;
            case R.id.tv_share:
                // The share event is recorded with platform 0 before the snapshot is built, so it
                // counts even if the QR step throws.
                fenxiangleiji(tid, 7, 0);
                try {
                    // The share footer is made visible first so that it is part of the captured
                    // image; it is hidden again after the popup is opened.
                    lineFx.setVisibility(View.VISIBLE);
                    Resources res = getResources();
                    Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.logo512);
                    // The QR code encodes the app download link, with the app logo bitmap passed
                    // in to be drawn with it.
                    Bitmap bitmap = ZXingUtils.createCode("https://app.example/machine/mobile/api/qrcodedownload", bmp);
                    caewm.setImageBitmap(bitmap);
                    catitle.setText("长按识别二维码，轻松配货");
                    // 截图分享时临时替换显示的号码，截图后恢复
                    String shownPhone = tvPhone.getText().toString();
                    // The phone text is swapped only for the capture and restored right after, so
                    // the number on screen does not change for the user.
                    tvPhone.setText(Imgsc.returntel(shownPhone));
                    Bitmap bitmapByView = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmapByView);
                    tvPhone.setText(shownPhone);
                    // If createCode throws, this line is skipped and the footer stays visible.
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Checks the two map apps by their package names: the first check sets gdApp and the second
     * sets bdApp.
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
     * Opens the map picker for the start location; the search text is the shown region followed by
     * the street address from the response.
     */
    private void intiDiaLog(String showMap) {
        SelectMapDiaLog selectMapDiaLog = new SelectMapDiaLog();
        Bundle bundle = new Bundle();
        bundle.putString("showMap", showMap);
        selectMapDiaLog.setArguments(bundle);
        selectMapDiaLog.show(getSupportFragmentManager(), "SelectMapDiaLog");
        selectMapDiaLog.setCallback(new SelectMapDiaLog.SelectMapCallback() {
            @Override
            public void baidu() {

                MapUtils.openMapBaidu(ChefangxqActivity.this, cfdi.getText().toString() + cfdiaddress);
                // Each callback closes the picker itself after starting the map app.
                selectMapDiaLog.dismiss();
            }

            @Override
            public void gaode() {
                MapUtils.openMapGaode(ChefangxqActivity.this, cfdi.getText().toString() + cfdiaddress);
                selectMapDiaLog.dismiss();
            }
        });
    }

    /**
     * Same as intiDiaLog but searches for the destination region and street address.
     */
    private void intiDiaLogs(String showMap) {
        SelectMapDiaLog selectMapDiaLog = new SelectMapDiaLog();
        Bundle bundle = new Bundle();
        bundle.putString("showMap", showMap);
        selectMapDiaLog.setArguments(bundle);
        selectMapDiaLog.show(getSupportFragmentManager(), "SelectMapDiaLog");
        selectMapDiaLog.setCallback(new SelectMapDiaLog.SelectMapCallback() {
            @Override
            public void baidu() {
                MapUtils.openMapBaidu(ChefangxqActivity.this, mddi.getText().toString() + mddiaddress);
                selectMapDiaLog.dismiss();
            }

            @Override
            public void gaode() {
                MapUtils.openMapGaode(ChefangxqActivity.this, mddi.getText().toString() + mddiaddress);
                selectMapDiaLog.dismiss();
            }
        });
    }


    /*
     * 取消收藏
     * */
    public void getUnCollectProduct(String ucId) {
        // Sends the stored save id; on the OK code it resets the button to "收藏" and clears
        // collectUcId so the next tap saves again. A null body is ignored.
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity data = response.body();
                if (data == null) {
                    return;
                }
                if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                    btnAddcolle.setText("收藏");
                    collectUcId = "";
                    btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                    ToastUtils.showShort("已取消收藏");
                } else {
                    ToastUtils.showShort(data.getMsg());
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

    /*
     * 查询是否收藏
     * */
    public void getCollectStatus() {
        // Asks whether the current user has saved this listing, with the user id from preferences
        // and type "5". A non-empty id in the response marks the listing as saved and keeps the id
        // for unsaving.
        getRetrofit().create(Api.class).collectStatus(SPStaticUtils.getInt("yqw_user_id"), tid + "", "5")
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity data = response.body();
                            if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // An empty id in an OK response leaves the button in its layout
                                // state.
                                if (!data.getData().isEmpty()) {
                                    collectUcId = data.getData();
                                    btnAddcolle.setText("已收藏");
                                    btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                                }
                            } else {
                                ToastUtils.showShort(data.getMsg());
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

    /*
     * 收藏
     * */
    public void getCollectProduct() {
        // Saves the listing with the same type "5" as the status check. Only a non-empty ucId in
        // the response updates the state; on failure a toast reports it.
        getRetrofit().create(Api.class).collectProduct(SPStaticUtils.getInt("yqw_user_id"), tid + "", "5", SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<CollectBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                        hideDialog();
                        BaseBean<CollectBean> baseBean = response.body();
                        if (baseBean == null) {
                            return;
                        }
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
     * Reuses the points popup layout to tell the user to make contact before giving feedback; its
     * confirm button starts the same unlock request as the contact button.
     */
    private void popShowxxfk() {
        Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView neirong = view.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        cancel.setText("立即联系");
        TextView clean = view.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getphone(7, tid);
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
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
        // Asks the server whether this user may give feedback on the listing (type 7). The OK code
        // opens the feedback screen with the type, title and id as string extras; -1 shows the
        // Popwindowxxfkshow popup, 500 shows a network toast, and other codes do nothing.
        getRetrofit().create(Api.class).informationedit(SPStaticUtils.getInt("yqw_user_id"), 7, tid + "").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null) {
                    Log.e("是否反馈", "" + response.body());
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Intent intent = new Intent(ChefangxqActivity.this, XinXiFanKuiActivity.class);
                        intent.putExtra("productType", "7");
                        intent.putExtra("title", hwxinxi.getText().toString());
                        intent.putExtra("productId", tid + "");
                        startActivity(intent);
                    } else if (response.body().getCode() == -1) {
                        Popwindowxxfkshow.show(ChefangxqActivity.this);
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
