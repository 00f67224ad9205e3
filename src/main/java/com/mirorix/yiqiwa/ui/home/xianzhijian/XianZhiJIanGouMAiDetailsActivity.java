/*
 * Shows the detail page for one listed item whose id arrives as the "unusedPartsId" intent extra:
 * initData fetches the record, initViewData fills the views, and the same callback then asks for
 * the collect state. The collectUcId field joins the collect button's two requests: while it is
 * empty a tap calls getCollectProduct, otherwise getUnCollectProduct with that id, and each
 * successful reply flips the field and the button. The phone text also serves as state: while it
 * contains "*", the contact and feedback buttons first fetch the full number through getphone,
 * which writes it back into tvPhone. Sharing renders the scroll view to a bitmap with a QR block
 * briefly shown and the phone masked, and several actions report a counter through fenxiangleiji.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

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
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.me.setting.XinXiFanKuiActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.Popwindowxxfkshow;
import com.mirorix.yiqiwa.utils.ZXingUtils;
import com.mirorix.yiqiwa.utils.fenxingnew.Imgsc;
import com.mirorix.yiqiwa.utils.fenxingnew.PopWindowshowfx;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 闲置件
 */
public class XianZhiJIanGouMAiDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.jiagebiaoqian)
    TextView jiagebiaoqian;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.btn_addcolle)
    TextView btnAddcolle;
    @BindView(R.id.call_ibtn)
    ImageView callIbtn;
    @BindView(R.id.caewm)
    ImageView caewm;
    @BindView(R.id.catitle)
    TextView catitle;
    /**
     * Holds the QR image and caption; it is made visible only for the moment the share bitmap is
     * captured, then set back to INVISIBLE.
     */
    @BindView(R.id.line_fx)
    LinearLayout lineFx;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * The whole scroll content is what Imgsc.getBitmapByView renders for the share image, so
     * anything visible inside it at capture time ends up in the picture.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.xinxi_fankui)
    TextView xinxiFankui;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Kept as the raw intent string; it is parsed with Integer.parseInt for the counter, phone and
     * detail calls but passed as a string to the collect, collect-status and feedback calls.
     */
    private String unusedPartsId;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.liulannum)
    TextView liulannum;
    /**
     * Empty string means "not collected"; a non-empty value is the id the server returned for the
     * existing collect record and is what getUnCollectProduct needs to remove it.
     */
    private String collectUcId = "";
    /**
     * Rebuilt on every share tap from Constants.BASE_URL, the item id and the stored user id, then
     * handed to the share popup.
     */
    private String shareUrl;
    /**
     * Filled in initViewData and read only when sharing, so a share before the detail reply
     * arrives passes null title and description.
     */
    private String prodcutTitle;//标题
    private String prodcutDescription;//简介


    @Override
    public int getContentView() {
        return R.layout.activity_xian_zhi_jian_gou_mai_details;
    }

    @Override
    public void init() {

    }

    /**
     * No request is made when the extra is absent, leaving the page with its layout defaults; when
     * present it must be a decimal integer string or Integer.parseInt throws
     * NumberFormatException.
     */
    @Override
    public void initData() {
        unusedPartsId = getIntent().getStringExtra("unusedPartsId");
        if (unusedPartsId != null) {
            getRentOutList(Integer.parseInt(unusedPartsId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }


    /**
     * One handler for the six clickable ids; the contact, feedback and collect branches choose
     * their request from current view text or collectUcId rather than from separate flags.
     */
    @OnClick({R.id.back, R.id.tv_share, R.id.btn_addcolle, R.id.call_ibtn, R.id.xinxi_fankui, R.id.btn_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_share:
                // The user id is read from SPStaticUtils on each tap, so a login change between
                // shares is reflected in the link.
                shareUrl = Constants.BASE_URL + "unusedParts/news?productId=" + unusedPartsId + "&userId=" + SPStaticUtils.getInt("yqw_user_id");
                try {
                    // The QR block is shown before the capture below so that it appears inside the
                    // rendered bitmap.
                    lineFx.setVisibility(View.VISIBLE);
                    Bitmap qr = ZXingUtils.createCode("https://app-download.example/machine/mobile/api/qrcodedownload",
                            BitmapFactory.decodeResource(getResources(), R.mipmap.logo512));
                    caewm.setImageBitmap(qr);
                    catitle.setText("长按识别二维码，买便宜");

                    // Mask the phone number while the share image is rendered, then restore it
                    String goodphone = tvPhone.getText().toString();
                    String phoneNu = Imgsc.returntel(tvPhone.getText().toString());
                    tvPhone.setText(phoneNu);
                    // The capture runs synchronously between the masking and the restore, so the
                    // bitmap contains the masked number and the visible QR block while the screen
                    // returns to its previous state afterwards.
                    Bitmap bitmapByView = Imgsc.getBitmapByView(scrollView);
                    PopWindowshowfx.show(this, shareUrl, prodcutTitle, prodcutDescription, Constants.SHAERIMAGEURL, bitmapByView);

                    tvPhone.setText(goodphone);
                    lineFx.setVisibility(View.INVISIBLE);

                } catch (WriterException e) {
                    e.printStackTrace();
                }

                // Reported with status 0 on every share tap, whether or not the share popup was
                // actually shown.
                fenxiangleiji(Integer.parseInt(unusedPartsId), 12, 0);
                break;

            case R.id.call_ibtn:
                CommomDialogUtils.showDialog(this);
                break;

            case R.id.btn_addcolle:
                // The choice depends only on collectUcId, which is set by getCollectStatus or
                // getCollectProduct and cleared by getUnCollectProduct.
                if (collectUcId.isEmpty()) {
                    getCollectProduct();
                } else {
                    getUnCollectProduct(collectUcId);
                }


                break;

            case R.id.xinxi_fankui:
                // An asterisk means the number is still masked, so the user is first prompted to
                // reveal it; once getphone has written the full number, the feedback check request
                // runs directly.
                if (tvPhone.getText().toString().contains("*")) {
                    popShowxxfk();
                } else {
                    informationedit();
                }


                break;


            case R.id.btn_contact:
                // Both paths end with the same counter report at status 1: the masked path does it
                // inside getphone's success callback, the unmasked path does it here right after
                // opening the call dialog.
                if (tvPhone.getText().toString().contains("*")) {
                    getphone(17, Integer.parseInt(unusedPartsId));
                } else {
                    CommomDialogUtils.showDialog1(this, tvPhone.getText().toString());
                    fenxiangleiji(Integer.parseInt(unusedPartsId), 12, 1);
                }
                break;
        }
    }


    /**
     * Builds a two-button dialog in which both buttons only dismiss it; nothing is sent or stored
     * either way.
     */
    private void ischengjiao() {
        final Dialog dialog = new Dialog(this);
        // With outside taps disabled, the dialog closes only through its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_ischengjiao, null);

        TextView TvCancel = v.findViewById(R.id.cancel);
        TextView TvClean = v.findViewById(R.id.sure);

        TvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        dialog.show();
    }


    /**
     * showDialog here is paired with hideDialog in both callbacks; a reply whose code is not
     * HTTP_RESPONSE_OK, or whose body is null, leaves the views unfilled without any message.
     */
    public void getRentOutList(int id) {
        showDialog();
        getRetrofit()
                .create(Api.class)
                .xianzhiNewxq(id, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<XianZhiListBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<XianZhiListBean>> call, Response<BaseBean<XianZhiListBean>> response) {
                        hideDialog();
                        if (response.body() != null) {
                            Log.e("闲置列表", String.valueOf(response.body()));
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                XianZhiListBean detail = response.body().getData();
                                Log.e("闲置列表", detail + "");
                                // Views are filled before the collect request starts, so the
                                // collect button is updated only after the detail has loaded.
                                initViewData(detail);

//获取收藏状态
                                getCollectStatus();
                            }


                        }
                    }


                    @Override
                    public void onFailure(Call<BaseBean<XianZhiListBean>> call, Throwable t) {
                        Log.e("闲置列表", t.getMessage() + "");
                        hideDialog();
                    }
                });
    }

    /**
     * The reply is ignored and a failure is only logged, so callers never wait on or react to this
     * counter.
     */
    public void fenxiangleiji(int productId, int type, int status) {
        getRetrofit()
                .create(Api.class)
                .fenxiangleiji(productId, type, status, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        Log.e("累计失败", t.getMessage() + "");
                    }


                });
    }

    /**
     * Fills the views from one detail record and keeps the title and description for sharing;
     * string getters such as getProvince and getDescribes are dereferenced directly.
     */
    private void initViewData(XianZhiListBean detail) {
        GlideUtil.showImg(this, "https://img-bucket.example/" + detail.getPortrait(), ivAvatar);

        // Today's day, month and year are taken as ints in the default time zone so they can be
        // compared field by field with the same parts of the update date.
        SimpleDateFormat sdf_d = new SimpleDateFormat("dd");
        SimpleDateFormat sdf_M = new SimpleDateFormat("M");
        SimpleDateFormat sdf_y = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int day = Integer.parseInt(sdf_d.format(date));
        int moth = Integer.parseInt(sdf_M.format(date));
        int year = Integer.parseInt(sdf_y.format(date));
        // A null update date leaves tvTime with whatever the layout gave it, while an empty one
        // shows "--".
        if (detail.getUpdateDate() != null) {
            if (detail.getUpdateDate().isEmpty()) {
                tvTime.setText("--");
            } else {
                int day1 = Integer.parseInt(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "dd"));
                int moth1 = Integer.parseInt(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "M"));
                int year1 = Integer.parseInt(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "yyyy"));
                // Only matching year and month allow the relative labels: if today is day 15 and
                // the record is day 13 of the same month and year, day - 2 == day1 and the text is
                // 前天 plus HH:mm; a record from the last day of the previous month falls to the
                // MM月dd日 HH:mm branch instead of 昨天.
                if (year1 == year) {
                    if (moth1 == moth) {
                        if (day == day1) {
                            tvTime.setText(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "HH:mm"));
                        } else if (day - 1 == day1) {
                            tvTime.setText("昨天" + DateFormatUtil.getDateFormat(detail.getUpdateDate(), "HH:mm"));
                        } else if (day - 2 == day1) {
                            tvTime.setText("前天" + DateFormatUtil.getDateFormat(detail.getUpdateDate(), "HH:mm"));
                        } else {
                            tvTime.setText(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "MM月dd日 HH:mm"));
                        }
                    } else {
                        tvTime.setText(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "MM月dd日 HH:mm"));
                    }
                } else {
                    // Records from any other year show the full year and no time.
                    tvTime.setText(DateFormatUtil.getDateFormat(detail.getUpdateDate(), "yyyy年MM月dd日"));
                }

            }

        }


        // 取得现实商品的价格格式(样式)
        NumberFormat nf = NumberFormat.getInstance();

        // Null, empty and the three zero spellings "0.00", "0.0" and "0" show the negotiable-price
        // text and hide the price label; a value such as "0.000" is not matched and goes through
        // the formatting branch.
        if (detail.getCurrentPrice() == null || detail.getCurrentPrice().isEmpty() || detail.getCurrentPrice().equals("0.00")
                || detail.getCurrentPrice().equals("0.0")
                || detail.getCurrentPrice().equals("0")

        ) {
            tvJiage.setText("价格电议");
            jiagebiaoqian.setVisibility(View.GONE);
        } else {
            // NumberFormat.getInstance uses the default locale's grouping and drops trailing
            // zeros, so "1234.50" becomes "1,234.5元" in a locale that groups with commas.
            tvJiage.setText(nf.format(Double.parseDouble(detail.getCurrentPrice())) + "元");
        }
        tvName.setText(detail.getInfoComeFrom());
        // The number shown here may already be masked; the "*" checks in onViewClicked depend on
        // that.
        tvPhone.setText(detail.getMobileNumber());
        // When province and city are the same string it is shown once; otherwise both are joined
        // with a dot, e.g. province A and city B give "A.B".
        if (detail.getProvince().equals(detail.getCity())) {
            tvAddress.setText(detail.getProvince());
        } else {
            tvAddress.setText(detail.getProvince() + "." + detail.getCity());
        }
        // An empty description shows "-", but the empty string is still stored below as the share
        // description.
        if (detail.getDescribes().isEmpty()) {
            tvContent.setText("-");
        } else {
            tvContent.setText(detail.getDescribes());
        }

        title.setText(detail.getPartsTitle());
        tvShebeileixing.setText(detail.getPartsModelName());

        prodcutTitle = detail.getPartsTitle();
        prodcutDescription = detail.getDescribes();


    }


    /**
     * Reuses a shared popup layout: the view with id cancel is relabelled as the contact-now
     * action that fetches the number, and the view with id clean only closes the dialog.
     */
    private void popShowxxfk() {
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(this).inflate(R.layout.layout_jifenpow, null);

        TextView TvCancel = v.findViewById(R.id.cancel);
        TextView Neirong = v.findViewById(R.id.neirong);
        Neirong.setText("请立即联系后反馈信息");
        TvCancel.setText("立即联系");

        TextView TvClean = v.findViewById(R.id.clean);

        TvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before the request, so a slow or failed reply leaves no
                // popup open.
                getphone(17, Integer.parseInt(unusedPartsId));

            }
        });
        TvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * On HTTP_RESPONSE_OK the full number replaces the masked text, which switches later contact
     * and feedback taps to their unmasked branches, then the call dialog opens and the counter is
     * reported with status 1.
     */
    public void getphone(int type, int productId) {
        getRetrofit()
                .create(Api.class)
                .getphone(type, productId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<Phone>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                tvPhone.setText(response.body().getData().getPhone());
                                CommomDialogUtils.showDialog1(XianZhiJIanGouMAiDetailsActivity.this, response.body().getData().getPhone());
                                fenxiangleiji(Integer.parseInt(unusedPartsId), 12, 1);
                            } else if (response.body().getCode() == -200) {
                                Popwindowjifenshow.show(XianZhiJIanGouMAiDetailsActivity.this);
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
     * Asks the server whether feedback may be given for this item; only on HTTP_RESPONSE_OK does
     * it open XinXiFanKuiActivity with product type "11", the displayed title and the item id, all
     * passed as strings.
     */
    private void informationedit() {
        getRetrofit()
                .create(Api.class)
                .informationedit(SPStaticUtils.getInt("yqw_user_id"), 11, unusedPartsId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        if (response.body() != null) {
                            Log.e("是否反馈", String.valueOf(response.body()));
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Intent intent = new Intent(XianZhiJIanGouMAiDetailsActivity.this, XinXiFanKuiActivity.class);
                                intent.putExtra("productType", "11");
                                intent.putExtra("title", title.getText().toString());
                                intent.putExtra("productId", "" + unusedPartsId);
                                startActivity(intent);

                            } else if (response.body().getCode() == -1) {
                                // A -1 code shows Popwindowxxfkshow instead of opening the
                                // feedback screen; a 500 code shows a toast, and other codes do
                                // nothing.
                                Popwindowxxfkshow.show(XianZhiJIanGouMAiDetailsActivity.this);
                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {

                        ToastUtils.showShort("网络错误");
                        Log.e("是否反馈", t.getMessage() + "");
                    }
                });
    }


    /**
     * 取消收藏
     */
    public void getUnCollectProduct(String ucId) {


        // The request sends only the stored collect id, with no user token or product id.
        getRetrofit()
                .create(Api.class)
                .unCollectProduct(ucId)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity entity = response.body();
                            // On success collectUcId is cleared so the next tap on the button
                            // collects again; any other code shows the server message and leaves
                            // the button and field unchanged.
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                btnAddcolle.setText("收藏");
                                collectUcId = "";
                                btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like), null, null);
                                ToastUtils.showShort("已取消收藏");
                            } else {
                                ToastUtils.showShort(entity.getMsg());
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
     * 获取收藏状态
     */
    public void getCollectStatus() {
        // The same "7" value as getCollectProduct is sent alongside the user id and item id, so
        // both requests refer to the same collect record.
        getRetrofit()
                .create(Api.class)
                .collectStatus(SPStaticUtils.getInt("yqw_user_id"), unusedPartsId, "7")
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            JsonEntity entity = response.body();
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // A non-empty data string is taken as the existing collect id and
                                // marks the button as collected; empty data leaves the default
                                // "not collected" state and collectUcId stays empty.
                                if (!entity.getData().isEmpty()) {
                                    collectUcId = entity.getData();
                                    btnAddcolle.setText("已收藏");
                                    btnAddcolle.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.like_filled), null, null);
                                }
                            } else {
                                ToastUtils.showShort(entity.getMsg());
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
     * showDialog is paired with hideDialog in both callbacks; only an OK reply with a non-empty
     * ucId changes state, so an OK reply with an empty ucId leaves the button as it was and shows
     * no toast.
     */
    public void getCollectProduct() {

        showDialog();
        getRetrofit()
                .create(Api.class)
                .collectProduct(SPStaticUtils.getInt("yqw_user_id"), unusedPartsId, "7", SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<CollectBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<CollectBean>> call, Response<BaseBean<CollectBean>> response) {
                        hideDialog();
                        if (response.body() != null) {
                            BaseBean<CollectBean> baseBean = response.body();
                            if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                CollectBean collectBean = baseBean.getData();
                                if (!collectBean.getUcId().isEmpty()) {
                                    // Storing the returned ucId is what lets the next tap take the
                                    // uncollect branch with the right id.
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

                    // Unlike the status and uncollect requests, a failure here also tells the user
                    // with a toast.
                    @Override
                    public void onFailure(Call<BaseBean<CollectBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        Log.e("拆车件收藏", t.getMessage() + "");
                        ToastUtils.showShort("收藏失败");
                        hideDialog();
                    }
                });
    }


}
