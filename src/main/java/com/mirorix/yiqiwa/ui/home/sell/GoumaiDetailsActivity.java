/*
 * Shows the detail page for one buy request and lets the user reveal the poster's phone, save or
 * unsave the listing, share a snapshot and send feedback. initData reads the listing ID and starts
 * the detail request. Its response fills the views through initViewData, which then asks for this
 * user's saved state. Whether the phone text still contains "*" is the shared state that tells the
 * other handlers if the number has been revealed. Once it is revealed, leaving the page asks
 * whether a deal was made and may report it with completedAdd before finishing.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.mirorix.yiqiwa.model.entity.GouMaiDelectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.ListDataSave;
import com.mirorix.yiqiwa.utils.Popwindowfenxiangshow;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import retrofit2.Callback;

public class GoumaiDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shebeipinpai)
    TextView tv_shebeipinpai;
    @BindView(R.id.tv_shebeishuliang)
    TextView tv_shebeishuliang;
    @BindView(R.id.tv_shebeileixing)
    TextView tv_shebeileixing;
    @BindView(R.id.tv_jiage)
    TextView tv_jiage;
    @BindView(R.id.jiagebiaoqian)
    TextView jiagebiaoqian;
    @BindView(R.id.nianxianyaoqiu)
    TextView nianxianyaoqiu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shebeidunwei)
    TextView tvShebeidunwei;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.call_ibtn)
    ImageView call_ibtn;
    @BindView(R.id.liulannum)
    TextView liulannum;
    @BindView(R.id.btn_addcolle)
    TextView btn_addcolle;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.catitle)
    TextView catitle;
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gfrz)
    TextView gfrz;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    /**
     * Link handed to the share popup, built in initData from the listing ID and the stored user
     * ID.
     */
    private String shareUrl;
    /**
     * Raw price string from the detail response; stays null when the listing has no price or
     * "0.0", so getOrderProduceOrderJson would then put null into its map.
     */
    private String price;
    /**
     * Listing ID from the launching intent; most requests here use this ID, not productId.
     */
    private int productRoId;
    /**
     * Poster's user ID from the detail response, passed on to completedAdd.
     */
    private String uId;
    /**
     * Empty means the listing is not saved; any other value is the ID that getUnCollectProduct
     * needs to remove the save, so the save button uses this to choose which request to send.
     */
    private String collectUcId = "";//产品收藏ID
    /**
     * App version name sent as a request header and to completedAdd; stays null if the package
     * lookup in getRentOutDetail fails.
     */
    private String version;
    /**
     * The "bId" value from the detail response, used for the saved-state check and the order
     * payload.
     */
    private String productId;
    private String describes;
    private String prodcutTitle;
    private String prodcutDescription;
    /**
     * Entries parsed from the response's "typeList" array; each detail response appends to it
     * without clearing first.
     */
    List<GouMaiDelectBean> list = new ArrayList<>();
    @Override
    public int getContentView() {
        return R.layout.activity_goumai_details;
    }

    @Override
    public void initData() {
        showDialog();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra goes through String.valueOf so it parses whether it was stored as a number
            // or a string; a missing key becomes "null" and parseInt throws NumberFormatException.
            productRoId = Integer.parseInt(String.valueOf(bundle.get("productRoId")));
            getRentOutDetail(productRoId);
            // Example: listing 57 and stored user 9 give BASE_URL +
            // "buyshare/new?productId=57&userId=9".
            shareUrl = Constants.BASE_URL + "buyshare/new?productId=" + productRoId +"&userId=" + SPStaticUtils.getInt("yqw_user_id");
        }

        // The "isfx" list under the "yqw" store records which page kinds have already shown the
        // share hint, so the popup appears only the first time a buy detail is opened.
        ListDataSave dataSave = new ListDataSave(this, "yqw");
        List<String> isfx = dataSave.getDataList("isfx");
        if (!isfx.contains("购买")) {
            isfx.add("购买");
            dataSave.setDataList("isfx", isfx);
            Popwindowfenxiangshow.show(this, "分享信息，二手精品挖机随你挑");
        }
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
     * Reads the installed version name, then posts the listing ID with version and token headers;
     * a successful response fills the page, and initViewData in turn starts getCollectStatus.
     */
    public void getRentOutDetail(int productRoId) {
        PackageManager pm = getPackageManager();
        try {
            // Looks the app up by its package name; on NameNotFoundException the trace is printed
            // and version keeps its old value.
            PackageInfo packageInfo = pm.getPackageInfo("com.mirorix.yiqiwa", 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shows the loading dialog a second time after initData already did; it is hidden in the
        // callbacks below or by getCollectStatus.
        showDialog();
        OkGo.<String>post(Constants.BASE_URL + "buy/detail")//
                .tag(this)//
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .params("bId", productRoId)
                .headers("versionNumber", version)
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The whole body is parsed before "data" is read; when "data" is absent
                        // nothing is filled and no view changes.
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                        com.alibaba.fastjson.JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            JSONObject object = new JSONObject(data);
                            try {
                                initViewData(object);
                                // The loading dialog is hidden after the view fill, and also
                                // when initViewData throws.
                                hideDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideDialog();
                            }
                            // Each element of "typeList" is turned back into a JSON string and
                            // parsed into GouMaiDelectBean, then appended to list.
                            if (data.getJSONArray("typeList") != null) {
                                JSONArray typeList = data.getJSONArray("typeList");
                                for (int i = 0; i < typeList.size(); i++) {
                                    GouMaiDelectBean gouMaiDelectBean = com.alibaba.fastjson.JSONObject.parseObject(typeList.getJSONObject(i).toJSONString(), GouMaiDelectBean.class);
                                    list.add(gouMaiDelectBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a failed request only the dialog is hidden; the views keep their
                        // layout defaults.
                        hideDialog();
                    }
                });
    }

    //根据产品ID获取收藏状态
    public void getCollectStatus(String productID) {
        // Asks for this user's saved state for the listing with type "1"; runs only after
        // initViewData has set productId.
        getRetrofit().create(Api.class).collectStatus(SPStaticUtils.getInt("yqw_user_id"), productID, "1").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                // The dialog is hidden first, so it closes on any HTTP reply, including an empty
                // body.
                hideDialog();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // A non-empty data string is the save ID, so the button switches to the
                        // saved label and the filled icon; an empty one only clears collectUcId
                        // and leaves the button text as it was.
                        if (!entity.getData().isEmpty()) {
                            collectUcId = entity.getData();
                            btn_addcolle.setText("已收藏");
                            btn_addcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                        } else {
                            collectUcId = "";
                        }
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Copies the detail fields into the views, using "-" or another placeholder for empty values,
     * and stores IDs and text later used by saving, sharing and ordering.
     */
    private void initViewData(JSONObject object) {
        if (object.getString("machineryType") != null && !object.getString("machineryType").isEmpty()) {
            tv_shebeileixing.setText(object.getString("machineryType"));
        } else {
            tv_shebeileixing.setText("-");
        }
        // "official" equal to "0" hides the gfrz badge; any other value shows it.
        if (object.getString("official").equals("0")) {
            gfrz.setVisibility(View.GONE);
        } else {
            gfrz.setVisibility(View.VISIBLE);
        }
        // Kept for completedAdd, which sends it as the other party's user ID.
        uId = object.getString("uId");
        title.setText(object.getString("title"));
        if (!object.getString("contactPerson").equals("")) {
            tvName.setText(object.getString("contactPerson"));
        } else {
            tvName.setText("-");
        }
        // Today's day, month and year are read as numbers in the default time zone so they can be
        // compared field by field with updateDate.
        SimpleDateFormat d = new SimpleDateFormat("dd");
        SimpleDateFormat m = new SimpleDateFormat("M");
        SimpleDateFormat y = new SimpleDateFormat("yyyy");
        //获取当前时间
        Date date = new Date(System.currentTimeMillis());
        //当前日期
        int day = Integer.parseInt(d.format(date));
        //当前月份
        int month = Integer.parseInt(m.format(date));
        //当前年份
        int year = Integer.parseInt(y.format(date));
        if (object.getString("updateDate").isEmpty()) {
            tvTime.setText("暂无");
        } else {
            //天
            int day1 = Integer.parseInt(DateFormatUtil.getDateFormat(object.getString("updateDate"), "dd"));
            //月
            int month1 = Integer.parseInt(DateFormatUtil.getDateFormat(object.getString("updateDate"), "M"));
            //年
            int year1 = Integer.parseInt(DateFormatUtil.getDateFormat(object.getString("updateDate"), "yyyy"));
            // Same year and month: same day shows only "HH:mm", one or two days earlier get the 昨天
            // or 前天 prefix, anything else shows month and day. Example: today is the 15th and
            // updateDate is the 14th at 09:30, so the text is 昨天09:30. Because the day is compared
            // only inside the same month, the 31st seen on the 1st falls to the month-and-day
            // form.
            if (year1 == year) {

                if (month1 == month) {
                    if (day == day1) {
                        tvTime.setText(DateFormatUtil.getDateFormat(object.getString("updateDate"), "HH:mm"));
                    } else if (day - 1 == day1) {
                        tvTime.setText("昨天" + DateFormatUtil.getDateFormat(object.getString("updateDate"), "HH:mm"));
                    } else if (day - 2 == day1) {
                        tvTime.setText("前天" + DateFormatUtil.getDateFormat(object.getString("updateDate"), "HH:mm"));
                    } else {
                        tvTime.setText(DateFormatUtil.getDateFormat(object.getString("updateDate"), "MM月dd日 HH:mm"));
                    }
                } else {
                    tvTime.setText(DateFormatUtil.getDateFormat(object.getString("updateDate"), "MM月dd日 HH:mm"));
                }
            } else {
                // A different year shows the full date without a time.
                tvTime.setText(DateFormatUtil.getDateFormat(object.getString("updateDate"), "yyyy年MM月dd日"));
            }
        }

        if (!object.getString("contactPhone").equals("")) {
            tvPhone.setText(object.getString("contactPhone"));
        } else {
            tvPhone.setText("-");
        }
        // The avatar URL is the fixed image host plus the "portrait" value.
        Glide.with(this)
                .load("https://images.example/" + object.getString("portrait"))
                .into(ivAvatar);
        // When province and city are the same string only one is shown; otherwise they are joined
        // with a dot, as in "A.B".
        if(object.getString("province").equals(object.getString("city"))){
            tvAddress.setText(object.getString("province"));
        }else {
            tvAddress.setText(object.getString("province")+"."+object.getString("city"));
        }

        if (!object.getString("tonnage").equals("")) {
            tvShebeidunwei.setText(object.getString("tonnage"));
        } else {
            tvShebeidunwei.setText("-");
        }

        if (!object.getString("mbName").equals("")) {
            tv_shebeipinpai.setText(object.getString("mbName"));
        } else {
            tv_shebeipinpai.setText("-");
        }
        // Both "" and "0.0" count as no price and show 价格电议 with the price label hidden.
        if (!object.getString("price").equals("") && !object.getString("price").equals("0.0")) {
            price = object.getString("price");
            NumberFormat numberFormat = NumberFormat.getInstance();
            // NumberFormat.getInstance uses the device locale and at most three fraction digits,
            // so "1234.5" shows as "1,234.5万元" in an English locale and "3.14159" shows as
            // "3.142万元".
            tv_jiage.setText(numberFormat.format(Double.parseDouble(price)) + "万元");
            jiagebiaoqian.setVisibility(View.VISIBLE);
        } else {
            tv_jiage.setText("价格电议");
            jiagebiaoqian.setVisibility(View.GONE);
        }

        if (!object.getString("arrivalTime").equals("")) {
            // Only the first four characters are kept when the value is longer, so "2015-06" shows
            // as "2015年左右".
            if (object.getString("arrivalTime").length() > 4) {
                nianxianyaoqiu.setText(object.getString("arrivalTime").substring(0, 4) + "年左右");
            } else {
                nianxianyaoqiu.setText(object.getString("arrivalTime") + "年左右");
            }
        } else {
            nianxianyaoqiu.setText("-");
        }
        if (object.getString("describes").isEmpty()) {
            tvContent.setText("-");
        } else {
            tvContent.setText(object.getString("describes"));
        }
        describes = object.getString("describes");
        // Count is shown as given, with 台 appended, e.g. "3" becomes "3台".
        tv_shebeishuliang.setText(object.getString("count") + "台");
        productId = object.getString("bId");
        // The saved-state request starts here, after productId is set, so it always follows a
        // successful detail load.
        getCollectStatus(productId);
        prodcutTitle = object.getString("title");
        prodcutDescription = object.getString("describes");


    }

    //收藏产品
    public void getCollectProduct() {
        // Saves the listing with type "1"; on a success code the returned "ucId" becomes
        // collectUcId so the next tap removes the save instead.
        OkGo.<String>post(Constants.BASE_URL + "collect/product")//
                .tag(this)//
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .params("uId", SPStaticUtils.getInt("yqw_user_id"))
                .params("productId", productRoId)
                .params("type", "1")
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        String msg = jsonObject.getString("msg");
                        // Other codes are ignored without a message; only transport errors are
                        // logged in onError.
                        if (code == Constants.HTTP_RESPONSE_OK) {
                            com.alibaba.fastjson.JSONObject data = jsonObject.getJSONObject("data");
                            JSONObject dataObject = new JSONObject(data);
                            collectUcId = dataObject.getString("ucId");
                            btn_addcolle.setText("已收藏");
                            btn_addcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                            toast("收藏成功");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.e("收藏失败", e.getMessage() + "");
                    }
                });
    }

    /**
     * Reports an action on a listing; the shown callers send type 4 with flag 0 for a share and
     * flag 1 for a contact, and the reply is not read.
     */
    public void fenxiangleiji(int prodId, int type, int flag) {
        getRetrofit().create(Api.class).fenxiangleiji(prodId, type, flag, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                Log.e("累计失败", t.getMessage() + "");
            }
        });
    }

    //完成交易
    public void completedAdd() {
        // This local price shadows the field and is always "2", whatever the listing price is.
        String price = "2";
        //产品ID
        String productID = productRoId + "";
        // Takes the title and phone from what the views currently show, so it must run after
        // initViewData and, for targetId, after the phone was revealed.
        String productName = title.getText() + "";
        String telephone = SPStaticUtils.getString("user_login_phone");
        String oid = SPStaticUtils.getInt("yqw_user_id") + "";
        String targetId = tvPhone.getText() + "";
        String unionOrderId = "0";
        // Sent without waiting: the dialog's sure button calls finish right after this line, and
        // both callbacks are empty.
        getRetrofit().create(Api.class).completedAdd(price, productID, productName, telephone, oid, targetId, uId, unionOrderId, version).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for the unmasked phone. On a success code the number replaces the masked text, which
     * clears the "*" check used by the back and contact handlers, shows the call dialog and
     * records a contact with flag 1. Code -200 opens Popwindowjifenshow and code 500 shows the
     * server message; other codes do nothing.
     */
    public void getphone(int type, int productRoId) {
        getRetrofit().create(Api.class).getphone(type, productRoId, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseBean<Phone>> call, retrofit2.Response<BaseBean<Phone>> response) {
                if (response.body() != null) {
                    if(response.body().getCode() == Constants.HTTP_RESPONSE_OK){
                        tvPhone.setText(response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(GoumaiDetailsActivity.this, response.body().getData().getPhone());
                        fenxiangleiji(GoumaiDetailsActivity.this.productRoId, 4, 1);
                    }else if(response.body().getCode() == -200){
                        Popwindowjifenshow.show(GoumaiDetailsActivity.this);

                    }else if(response.body().getCode() == 500){
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseBean<Phone>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }




    //取消收藏，传入收藏ID
    public void getUnCollectProduct(String ucId) {
        // Removes a save by its ID; on success collectUcId is cleared and the button returns to
        // the unsaved label and icon.
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        btn_addcolle.setText("收藏");
                        collectUcId = "";
                        btn_addcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                        ToastUtils.showShort("已取消收藏");
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Back goes through the same check as the back button: a masked phone just finishes, a
     * revealed one asks whether the deal was made. Other keys are not handled, and false is
     * returned for every key without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tvPhone.getText().toString().contains("*")) {
                finish();
            } else {
                ischengjiao();
            }
        }
        return false;
    }

    /**
     * Both buttons close the page; only sure reports the deal through completedAdd first. Touching
     * outside does not dismiss it, so one of the two buttons must be chosen.
     */
    private void ischengjiao() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_ischengjiao, null);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated views are bound once super.onCreate returns; until then those fields are
        // null, so view access must happen after this line or in later callbacks.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.btn_contact, R.id.call_ibtn, R.id.tv_share, R.id.btn_addcolle, R.id.xinxi_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (tvPhone.getText().toString().contains("*")) {
                    finish();
                } else {
                    ischengjiao();
                }
                break;
            case R.id.btn_contact:
                // With the number still masked, the reveal request is sent and its callback shows
                // the dialog; with it already revealed, the contact is recorded and the dialog
                // opens at once with the shown number.
                if (tvPhone.getText().toString().contains("*")) {
                    getphone(4, productRoId);
                } else {
                    fenxiangleiji(productRoId, 4, 1);
                    CommomDialogUtils.showDialog1(this, tvPhone.getText().toString());
                }
                break;
            case R.id.btn_addcolle:
                //如果原来未收藏则请求收藏，若已经存在收藏则取消收藏
                if (collectUcId.equals("")) {
                    // 收藏产品
                    getCollectProduct();
                } else {
                    // 取消收藏
                    getUnCollectProduct(collectUcId);
                }
                break;
            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;
            case R.id.tv_share:
                // The share is recorded before the snapshot is made, even if building the QR code
                // later throws.
                fenxiangleiji(productRoId, 4, 0);
                try {
                    // The lineFx block with the QR code and caption must be visible and the phone
                    // text replaced before the scroll view is drawn to a bitmap, so the snapshot
                    // carries the code and the Imgsc.returntel form of the number.
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap qrcode = ZXingUtils.createCode("https://app.example/machine/mobile/api/qrcodedownload", BitmapFactory.decodeResource(getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(qrcode);
                    catitle.setText("长按识别二维码，快速卖机");
                    // The shown number is saved first so it can be put back right after the
                    // snapshot, leaving the screen as it was.
                    String shownPhone = tvPhone.getText().toString();
                    tvPhone.setText(Imgsc.returntel(shownPhone));
                    Bitmap bitmap = null;
                    bitmap = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(GoumaiDetailsActivity.this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmap);
                    tvPhone.setText(shownPhone);
                    // INVISIBLE hides the share block but keeps its space in the layout. If
                    // createCode throws, the steps after it are skipped and lineFx stays visible.
                    lineFx.setVisibility(View.INVISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.xinxi_fankui:

                // Feedback needs a revealed phone: a masked one opens the prompt to contact first,
                // otherwise the server is asked whether feedback is allowed.
                if (tvPhone.getText().toString().contains("*")) {
                    popShowxxfk();

                } else {
                    informationedit();
                }


                break;
        }
    }

    /**
     * Builds a one-item list of string maps with type "2", count "1", this listing's ID, price and
     * description and the user ID, and sends it as a JSON array string. Because the map is a
     * HashMap, the key order inside the JSON is not fixed.
     */
    public void getOrderProduceOrderJson() {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("produceId", productId);
        map.put("count", "1");
        map.put("price", price);
        map.put("describes", describes);
        map.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        list.add(map);
        Api api = getRetrofit().create(Api.class);
        final String toJson = GsonUtils.toJson(list);
        LogUtils.e(toJson);
        retrofit2.Call<JsonEntity> orderProduceOrderJson = api.orderProduceOrderJsonNew(toJson);
        orderProduceOrderJson.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                Log.e("预约订单", GsonUtils.toJson(response.body()) + "");
                // On success the contact button is disabled and greyed out with the 已预约 label;
                // other codes show the server message.
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    toast("尊敬的会员您好！您发布的承租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                    btnContact.setText("已预约");
                    btnContact.setEnabled(false);
                    btnContact.setTextColor(getResources().getColor(R.color.gray));
                    btnContact.setBackgroundColor(getResources().getColor(R.color.divider));
                } else {
                    ToastUtils.showShort(entity.getMsg());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }


    //弹窗框
    private void popShowxxfk() {
        // Reuses the layout_jifenpow layout with new text: its cancel view is relabeled as the
        // contact button and starts the phone reveal, while clean only dismisses.
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_jifenpow, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView neirong;
        neirong = view.findViewById(R.id.neirong);
        neirong.setText("请立即联系后反馈信息");
        cancel.setText("立即联系");
        TextView clean = view.findViewById(R.id.clean);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //获取联系电话
                getphone(4, productRoId);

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
        // Asks whether this user may give feedback on the listing, with type 2 and the ID as a
        // string.
        getRetrofit().create(Api.class).informationedit(SPStaticUtils.getInt("yqw_user_id"), 2, productRoId + "")
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                        if (response.body() != null) {
                            Log.e("是否反馈",response.body()+"");
                            // A success code opens XinXiFanKuiActivity with product type "2", the
                            // shown title and the listing ID as a string; -1 opens
                            // Popwindowxxfkshow and 500 shows a toast, while any other code does
                            // nothing.
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Intent intent=new Intent(GoumaiDetailsActivity.this, XinXiFanKuiActivity.class);
                                intent.putExtra("productType","2");
                                intent.putExtra("title",title.getText().toString());
                                intent.putExtra("productId",productRoId+"");
                                startActivity(intent);
                            } else if (response.body().getCode() == -1) {
                                Popwindowxxfkshow.show(GoumaiDetailsActivity.this);
                            } else if (response.body().getCode() == 500){
                                ToastUtils.showShort("网络异常");
                            }

                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<JsonEntity> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                        Log.e("是否反馈", "" + t.getMessage());
                    }
                });

    }
}
