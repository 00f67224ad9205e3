/*
 * Shows one listing's details, fetched by the id passed in the launching Intent. It lets the user
 * favourite the listing, reveal and call its contact number, share a screenshot with a QR code,
 * and send feedback. initData reads the id and requests the details; the success callback fills
 * every view through initViewData, which then asks for the favourite status. The field collectUcId
 * is shared by the favourite calls: empty means not favourited, so one button either adds or
 * removes. A number containing '*' counts as masked; getphone replaces it, and contact and share
 * actions report a counter through cehyuancall with a type code.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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

public class FanKongDetailsActivity extends BaseActivity  {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qiaoshu)
    TextView tvQiaoshu;
    @BindView(R.id.tv_tuochechengdu)
    TextView tvTuochechengdu;
    @BindView(R.id.zhixianjuli)
    TextView zhixianjuli;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_recy)
    RecyclerView imgRecy;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    /**
     * Picture URLs of the listing, filled in initViewData. The same list instance backs the grid
     * adapter and is handed to the preview screen, so grid positions match preview positions.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();
    /**
     * Record id of this user's favourite for the listing, or empty when not favourited.
     * getCollectStatus and getCollectProduct set it, getUnCollectProduct clears it, and the
     * favourite button branches on it.
     */
    private String collectUcId = "";
    /**
     * Default share title, replaced by initViewData once the details have loaded.
     */
    private String prodcutTitle = "车源信息";
    /**
     * Stays null until initViewData runs; sharing passes it on as it is.
     */
    private String prodcutDescription;
    private String imgpath = "";
    /**
     * Listing id from the Intent extra "mtvid". getphone needs it as an int, so Integer.parseInt
     * throws NumberFormatException if it is not a numeric string.
     */
    private String mtvid;
    private String productRoId;
    /**
     * Rebuilt on every share tap from the base URL, the listing id and the stored user id.
     */
    private String shareUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_fan_kong_details;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        mtvid = getIntent().getStringExtra("mtvid");
        productRoId = mtvid;
        // Type "0" is sent with the detail request; its success path runs initViewData.
        getshunludeta(mtvid, "0");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }


    /**
     * One handler serves all six listed views and chooses the action by view id.
     */
    @OnClick({R.id.back, R.id.btn_addcolle, R.id.btn_contact, R.id.call_ibtn, R.id.tv_share,R.id.xinxi_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_addcolle:

                // Toggle: with no stored record id the listing is added to favourites, otherwise
                // that record is removed.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.btn_contact:

                // A masked number is first fetched with product type 15, and getphone's success
                // path shows the dialog and logs counter type "1" itself. An already revealed
                // number goes straight to the dialog, so each contact action logs exactly one type
                // "1" call.
                if (tvPhone.getText().toString().contains("*")) {
                    getphone(15, Integer.parseInt(mtvid));
                } else {
                    CommomDialogUtils.showDialog1(FanKongDetailsActivity.this, tvPhone.getText().toString());//详情
                    cehyuancall(mtvid, "1");
                }
                break;
            case R.id.call_ibtn:
                // Opens the shared call dialog without passing this listing's number.
                CommomDialogUtils.showDialog(this);//电话
                break;
            case R.id.tv_share://分享
                shareUrl = Constants.BASE_URL + "cheyuan?id=" + mtvid + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                /*执行生成二维码写法*/
                try {
                    /*行二维码显示*/
                    lineFx.setVisibility(View.VISIBLE);
                    // The QR code encodes a fixed download address, not shareUrl, with the app
                    // logo drawn over it by ZXingUtils.createCode.
                    String contents = "https://app.example/machine/mobile/api/qrcodedownload";
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo512);
                    Bitmap bitmap = ZXingUtils.createCode(contents, logo);
                    caewm.setImageBitmap(bitmap);
                    catitle.setText("长按识别二维码，找车更迅捷");
                    // The phone text is swapped for Imgsc.returntel's version only while the
                    // scroll view is captured, then restored at the next step. The QR panel is
                    // likewise visible only for the capture and is then set INVISIBLE, so it still
                    // keeps its layout space.
                    String shownPhone=tvPhone.getText().toString();
                    tvPhone.setText(Imgsc.returntel(shownPhone));
                    /*生成图片*/
                    Bitmap bitmapByView = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(FanKongDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmapByView);
                    tvPhone.setText(shownPhone);
                   lineFx.setVisibility(View.INVISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
                // Type "3" records a share, whether or not the share popup was shown.
                cehyuancall(mtvid, "3");
                break;
            case R.id.xinxi_fankui:
                // Feedback is only offered once the number has been revealed; a masked number gets
                // a popup that asks the user to make contact first.
                if (tvPhone.getText().toString().contains("*")) {
                    popShowxxfk();
                } else {
                    informationedit();
                }

                break;
           }
    }

    /**
     * 信息反馈弹窗
     */
    private void popShowxxfk() {

        // Reuses layout_jifenpow with new texts. Its "cancel" view becomes the contact-now button,
        // which dismisses the dialog and runs getphone; the "clean" view only dismisses it.
        Dialog popupDialog = new Dialog(FanKongDetailsActivity.this);
        //点击外部不消失
        popupDialog.setCanceledOnTouchOutside(false);
        View popupView = LayoutInflater.from(FanKongDetailsActivity.this).inflate(R.layout.layout_jifenpow, null);
        TextView cancel = popupView.findViewById(R.id.cancel);
        TextView neirong = popupView.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        cancel.setText("立即联系");
        TextView cl = popupView.findViewById(R.id.clean);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                getphone(15, Integer.parseInt(mtvid));
            }
        });
        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        popupDialog.setCanceledOnTouchOutside(false);
        popupDialog.setContentView(popupView);
        popupDialog.show();
    }

    //获取号码
    public void getphone(int productType, int productId) {
        // Requests the real number with the product type, the id and the stored token. OK shows it
        // in tvPhone and in the dialog and logs counter type "1"; code -200 opens
        // Popwindowjifenshow; 500 shows a toast. Any other code or a null body does nothing.
        getRetrofit().create(Api.class)
                .getphone(productType, productId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<Phone>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {

                        if (null != response.body()) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                // After this the text no longer contains '*', so later contact
                                // taps skip this request and feedback taps go to informationedit.
                                tvPhone.setText(response.body().getData().getPhone());//电话号码
                                CommomDialogUtils.showDialog1(FanKongDetailsActivity.this, response.body().getData().getPhone());
                                cehyuancall(mtvid, "1");//接口计数
                            } else if (response.body().getCode() == -200) {
                                Popwindowjifenshow.show(FanKongDetailsActivity.this);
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


    /**
     * 信息反馈
     */
    private void informationedit() {
        // Asks whether this user may give feedback on type 8 for this id. OK opens
        // XinXiFanKuiActivity with productType "8", an empty title and the id as a string; -1
        // opens Popwindowxxfkshow; 500 shows a toast; other codes and a null body do nothing.
        getRetrofit().create(Api.class)
                .informationedit(SPStaticUtils.getInt("yqw_user_id"), 8, mtvid)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (null != response.body()) {

                            Log.e("是否反馈", response.body() + "");
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Intent intent = new Intent(FanKongDetailsActivity.this, XinXiFanKuiActivity.class);
                                intent.putExtra("productType", "8");
                                intent.putExtra("title", "");
                                intent.putExtra("productId", mtvid + "");
                                startActivity(intent);
                            } else if (response.body().getCode() == -1) {
                                Popwindowxxfkshow.show(FanKongDetailsActivity.this);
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

    /*
     * 分享累计
     * */
    public void fenxiangleiji(int productId, int type, int flag) {
        // Sends a share tally for the given id, type and flag with the stored token. The response
        // is ignored and a failure is only logged.
        getRetrofit().create(Api.class)
                .fenxiangleiji(productId, type, flag, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {


                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        // 调用累计失败不做处理
                        Log.e("累计失败", "" + t.getMessage());
                    }
                });
    }

    /*获取详情*/
    private void getshunludeta(String id, String type) {
        // Shows the loading dialog; both callbacks hide it before doing anything else. A null body
        // then does nothing, and a non-OK code only shows a toast.
        showDialog();
        getRetrofit().create(Api.class)
                .myshunludetail(id, type, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<MyshunluListBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {
                        hideDialog();
                        if (null != response.body()) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                MyshunluListBean myshunluListBean = response.body().getData();//返回的对象
                                initViewData(myshunluListBean);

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

    private void initViewData(MyshunluListBean mDataEntity) {
        // The avatar URL is a fixed image host prefix plus the portrait path from the response.
        Glide.with(FanKongDetailsActivity.this).load("https://pictures.example/" + mDataEntity.getPortrait()).into(ivAvatar);//头像
        tvName.setText(mDataEntity.getNickName());//名字
        tvPhone.setText(mDataEntity.getPhone());//电话号码
        tvQiaoshu.setText(mDataEntity.getMttIdName());

        // An empty length or "0" shows "--"; any other value gets the metre suffix, e.g. "9.6"
        // becomes "9.6米".
        if (mDataEntity.gettLength().isEmpty() || mDataEntity.gettLength().equals("0")) {
            tvTuochechengdu.setText("--");  //托车程度
        } else {
            tvTuochechengdu.setText(mDataEntity.gettLength() + "米");  //托车程度
        }

        // If either coordinate is empty, no distance is computed. Otherwise both are parsed as
        // doubles and measured against Constants.LATITUDE and LONGITUDE, which must also parse as
        // doubles.
        if (mDataEntity.getsLatitude().isEmpty() || mDataEntity.getsLongitude().isEmpty()) {
            zhixianjuli.setText("无距离数据");//直线距离设置
        } else {
            Double distance = getDistance(new LocationSC(Double.parseDouble(mDataEntity.getsLatitude()), Double.parseDouble(mDataEntity.getsLongitude())),
                    new LocationSC(Double.parseDouble(Constants.LATITUDE), Double.parseDouble(Constants.LONGITUDE)));
            // The default NumberFormat uses the device locale with at most three fraction digits
            // and grouping. 12.35 shows as "12.35km", 0.123456 as "0.123km", and anything under
            // 0.0005 rounds to "0", which is treated as missing data.
            NumberFormat nf = NumberFormat.getInstance();
            String format = nf.format(distance);
            if (format.equals("0")) {
                zhixianjuli.setText("无距离数据");//直线距离设置
            } else {
                zhixianjuli.setText(nf.format(distance) + "km");//直线距离设置
            }
        }


        // When province and city are equal, the province is left out so the name is not shown
        // twice; e.g. province A, city A, county B gives "AB", not "AAB".
        if (mDataEntity.getsProvince().equals(mDataEntity.getsCity())) {
            address.setText(mDataEntity.getsCity() + mDataEntity.getsCounty());//信息所在地

        } else {
            address.setText(mDataEntity.getsProvince() + mDataEntity.getsCity() + mDataEntity.getsCounty());//信息所在地
        }
        //图片
        if (mDataEntity.getPictureList().size() > 0) {
            for (int i = 0; i < mDataEntity.getPictureList().size(); i++) {
                imageUrl.add(mDataEntity.getPictureList().get(i).getUrl());
            }
        }
        final WeixiuimgAdapter imgAdapter = new WeixiuimgAdapter(R.layout.weixiu_item_img, imageUrl);
        // Three-column vertical grid. A tap passes the whole list and the tapped position to
        // PhotoPreviewActivity.
        imgRecy.setLayoutManager(new GridLayoutManager(FanKongDetailsActivity.this, 3, GridLayoutManager.VERTICAL, false));
        imgRecy.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoPreviewActivity.startActivity(FanKongDetailsActivity.this, imageUrl, position, 0);
            }
        });
        tvContent.setText(mDataEntity.getDescribes());

        // Today's day, month and year as ints, formatted with the device's default time zone, for
        // comparison with the creation time.
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatday = new SimpleDateFormat("dd");
        SimpleDateFormat formatMon = new SimpleDateFormat("M");
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        // 今天
        int nowDay = Integer.parseInt(formatday.format(nowTime));
        int nowMonth = Integer.parseInt(formatMon.format(nowTime));
        int nowYear = Integer.parseInt(formatYear.format(nowTime));


        // An empty creation time shows "暂无" and skips all date parsing.
        if (mDataEntity.getCrtTime().isEmpty()) {
            time.setText("暂无");

        } else {
            // The creation time is split with the same "dd", "M" and "yyyy" patterns, so its parts
            // compare directly with today's.
            int daye = Integer.parseInt(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "dd"));
            int mons = Integer.parseInt(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "M"));
            int years = Integer.parseInt(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "yyyy"));
            // 前天
            int dayBeforeYesterday = Integer.parseInt(formatday.format(nowTime)) - 2;
            // Same day shows "HH:mm"; the day before gets 昨天 and two days before 前天, both with
            // time. Other dates this year show month, day and time; other years show year, month
            // and day without time. E.g. on the 15th, a listing from the 14th at 09:30 shows
            // "昨天09:30".
            if (years == nowYear) {       //年份相等
                if (mons == nowMonth) {    //月份相等
                    if (nowDay == daye) {    //今天
                        time.setText(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "HH:mm"));

                    } else if (nowDay - 1 == daye) {   //昨天
                        time.setText("昨天" + DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "HH:mm"));

                    } else if (dayBeforeYesterday == daye) {    //前天
                        time.setText("前天" + DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "HH:mm"));

                    } else {
                        time.setText(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "MM月dd日 HH:mm"));

                    }
                } else {
                    time.setText(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "MM月dd日 HH:mm"));

                }

            } else {
                time.setText(DateFormatUtil.getDateFormat(mDataEntity.getCrtTime(), "yyyy年MM月dd日"));

            }
        }


        /*分享的图片*/
        imgpath = "https://pictures.example/" + mDataEntity.getVehicleImg();
        //分享的标题
        prodcutTitle = "[车源信息]" + "车在" + address.getText();
        // The share title and description read the text views filled above, so these steps must
        // follow them. E.g. type text A and length "9.6米" give "A,车长9.6米", and a non-empty
        // description is appended after another comma.
        if (mDataEntity.getDescribes().isEmpty()) {
            prodcutDescription = tvQiaoshu.getText() + "," + "车长" + tvTuochechengdu.getText();//分享的描述
        } else {
            prodcutDescription = tvQiaoshu.getText() + "," + "车长" + tvTuochechengdu.getText() + "," + mDataEntity.getDescribes();//分享的描述
        }
        // Runs last, after the views are filled; its callback sets collectUcId and the button
        // state.
        getCollectStatus();
    }


    /**
     * 计算两个经纬度之间的距离
     *
     * @return 距离, 单位km
     */
    public Double getDistance(LocationSC start, LocationSC end) {
        // Spherical law of cosines with an equatorial radius of 6378.137 km. Math.min caps the
        // cosine at 1.0, because rounding can push it just above 1 for identical or very close
        // points and acos would then return NaN.
        final double EARTH_RADIUS = 6378.137;
        double radLat1 = start.getLatitude() * (Math.PI / 180);
        double radLat2 = end.getLatitude() * (Math.PI / 180);
        double radLng1 = start.getLongitude() * (Math.PI / 180);
        double radLng2 = end.getLongitude() * (Math.PI / 180);
        double cal = Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(radLng2 - radLng1))) * EARTH_RADIUS;

        // Distances under 1 km are returned unrounded; the display step formats them later.
        if (cal < 1) {//返回千米之后还要保留两位小数
            return cal;
        }
        // Rounds to two decimals using Locale.US so the string always uses '.' and Double.valueOf
        // can parse it on any device; e.g. 12.3456 becomes "12.35" and then 12.35.
        return Double.valueOf(String.format(Locale.US, "%.2f", cal));
    }


    /**
     * 取消收藏
     */

    public void getUnCollectProduct(String ucId) {
        // Deletes the favourite by its record id alone. OK resets the label and outline icon and
        // clears collectUcId, so the next tap adds again; other codes show the server message. A
        // null body is ignored.
        getRetrofit().create(Api.class)
                .unCollectProduct(ucId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        Drawable drawable;
                        JsonEntity jsonEntity = response.body();
                        if (jsonEntity == null) {
                            return;
                        }
                        if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            btnAddcolle.setText("收藏");
                            collectUcId = "";
                            drawable = getResources().getDrawable(R.mipmap.like);
                            btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            ToastUtils.showShort("已取消收藏");


                        } else {
                            ToastUtils.showShort(jsonEntity.getMsg());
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
     * 获取商品收藏状态
     */
    public void getCollectStatus() {
        // Queries the favourite state for the stored user id, this id and type "8". A non-empty
        // data string is the favourite record id and switches the button to the filled state;
        // empty data leaves the default label and icon.
        getRetrofit().create(Api.class)
                .collectStatus(SPStaticUtils.getInt("yqw_user_id"), mtvid + "", "8")
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (null != response.body()) {
                            Drawable drawable;
                            JsonEntity jsonEntity = response.body();
                            if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                if (!jsonEntity.getData().isEmpty()) {
                                    collectUcId = jsonEntity.getData();
                                    btnAddcolle.setText("已收藏");
                                    drawable = getResources().getDrawable(R.mipmap.like_filled);
                                    btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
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

    /**
     * 添加收藏
     */
    public void getCollectProduct() {
        // Adds a favourite for the stored user, this id and type "8", sending the token. On OK
        // with a non-empty ucId it stores that id, so the next tap removes it. Other codes show
        // the server message, and a network failure shows a toast.
        getRetrofit().create(Api.class)
                .collectProduct(SPStaticUtils.getInt("yqw_user_id"), mtvid + "", "8", SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<CollectBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<CollectBean>> call,
                                           Response<BaseBean<CollectBean>> response) {
                        hideDialog();
                        BaseBean<CollectBean> collectBaseBean = response.body();
                        if (collectBaseBean == null) {
                            return;
                        }
                        Drawable drawable;
                        if (collectBaseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            CollectBean collectBean = collectBaseBean.getData();
                            if (!collectBean.getUcId().isEmpty()) {
                                collectUcId = collectBean.getUcId();

                                btnAddcolle.setText("已收藏");
                                drawable = getResources().getDrawable(R.mipmap.like_filled);
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                ToastUtils.showShort("收藏成功");
                            }

                        } else {
                            ToastUtils.showShort(collectBaseBean.getMsg());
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

    /*接口记录，次数累加 */
    private void cehyuancall(String id, String type) {
        // Fire-and-forget counter call for this listing: type "1" is sent after a contact and "3"
        // after a share. Both callbacks are empty, so the result never changes the screen.
        getRetrofit().create(Api.class)
                .cheyuancall(id, type, SPStaticUtils.getString("sp_user_token"))//记录浏览，详情
                .enqueue(new Callback<BaseBean<MyshunluListBean>>() {

                    @Override
                    public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyshunluListBean>> call, Throwable t) {

                    }
                });
    }
}
