/*
 * Shows the details of one order named by the productId extra, loaded through an OkGo POST to
 * order/detail and parsed with fastjson into the product and booking-user fields. The type extra,
 * read in initView, picks the status image and what btn_sure does: "1" sends a follow-up request,
 * "2" sends operation code "3" through orderOpOrder, and anything else does nothing. The incoming
 * id is kept as both productId and osId and is reused as the order id for those calls and for the
 * failure screen. The response supplies the phone numbers and orderNo that the click handlers
 * need.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.QuyuOrderDetailBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;

import okhttp3.Call;
import okhttp3.Response;

import retrofit2.Callback;

public class HistoryOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.order_state)
    ImageView order_state;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.call_shop_user)
    TextView call_shop_user;
    @BindView(R.id.quyu)
    TextView quyu;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.subscribe_username)
    TextView subscribe_username;
    @BindView(R.id.subscribe_phone_num)
    TextView subscribe_phone_num;
    @BindView(R.id.call_subscribe_user)
    TextView call_subscribe_user;
    @BindView(R.id.subscribe_date)
    TextView subscribe_date;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.line_order_type)
    LinearLayout line_order_type;
    @BindView(R.id.line_order_explain)
    LinearLayout line_order_explain;
    @BindView(R.id.btn_file)
    Button btn_file;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.subscribe_quyu)
    TextView subscribe_quyu;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.subscribe_dingdan_num)
    TextView subscribe_dingdan_num;

    /**
     * Filled from the detail response by setDataViewProductBean and dialed through call; they stay
     * null if the bean was null or the response has not arrived yet.
     */
    private String shopPhoneNum;
    private String subscribeNum;
    private String productId;
    private String type;
    /**
     * A copy of the productId extra, used as the order id for follow-up, confirm success and the
     * failure screen.
     */
    private String osId;
    /**
     * Taken from data.order.orderSubNum in the detail response and passed to
     * MyOrderFailedActivity; it is null until that response arrives.
     */
    private String orderNo;

    /**
     * Entry point that sets both extras this screen reads: productId for the request and type for
     * the button mode.
     */
    public static void start(Context context, String productId, String type) {
        Intent intent = new Intent(context, HistoryOrderDetailsActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
    }


    @Override
    public void initData() {
        // The dialog stays up until the detail request succeeds or fails, since both callbacks
        // hide it.
        showDialog();
        productId = getIntent().getStringExtra("productId");
        osId = productId;
        getOrderDetails(productId);
        Log.e("Shuju2", "" + productId);
    }


    /**
     * 历史订单详情接口
     */
    public void getOrderDetails(String productId) {
        OkGo.post(Constants.BASE_URL + "order/detail").tag(this).cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .params("theId", productId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        hideDialog();
                        // The body is parsed twice: once as a whole bean for the view fields, and
                        // again section by section, where product and orderResult are read as
                        // strings and reparsed into JSONObjects.
                        JSONObject jsonObject = JSON.parseObject(body);
                        JSONObject data = jsonObject.getJSONObject("data");
                        setDataViewProductBean(JSON.parseObject(data.toJSONString(), QuyuOrderDetailBean.class));
                        JSONObject productData = JSON.parseObject(data.getString("product"));
                        // The product and orderResult handlers run only when their section parsed
                        // to an object.
                        if (productData != null) {
                            setProduct(productData);
                        }
                        JSONObject orderResult = JSON.parseObject(data.getString("orderResult"));
                        if (orderResult != null) {
                            setOrder(orderResult);
                        }

                        JSONObject user = JSON.parseObject(data.getString("user"));
                        JSONObject order = JSON.parseObject(data.getString("order"));
                        // orderNo is set only here, so btn_file passes null to
                        // MyOrderFailedActivity if pressed before this response arrives.
                        orderNo = order.getString("orderSubNum");
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideDialog();
                    }
                });
    }

    /**
     * 跟进订单接口
     */
    public void getOderFollowOrder(int orderOsId) {
        Api api = getRetrofit().create(Api.class);
        // Sends the stored user id with the order id. btn_sure passes osId when type is "1".
        retrofit2.Call<JsonEntity> callBackCall = api.orderFollowOrder(SPStaticUtils.getInt("yqw_user_id"), orderOsId);
        callBackCall.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                JsonEntity jsonEntity = response.body();

                String json = GsonUtils.toJson(response.body());
                // Success shows the server message. Otherwise a fixed failure text is used when
                // the body or its message is null or empty, so every response gives a toast.
                if (jsonEntity != null && jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort(jsonEntity.getMsg());
                } else {
                    if (jsonEntity == null || jsonEntity.getMsg() == null || jsonEntity.getMsg().equals("")) {
                        ToastUtils.showShort("跟进失败");

                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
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

    @OnClick({R.id.back, R.id.btn_sure, R.id.call_shop_user, R.id.call_subscribe_user, R.id.btn_file})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure:
                // type comes from initView; "1" and "2" match the labels set there, and any other
                // type, including "3", makes this button do nothing.
                switch (type) {
                    case "1"://跟进
                        // parseInt needs osId to be a plain decimal string and throws
                        // NumberFormatException otherwise, while setSuccess sends the same id as a
                        // String.
                        getOderFollowOrder(Integer.parseInt(osId));
                        break;
                    case "2"://确认成功
                        setSuccess();
                        break;
                    default:
                        break;
                }
                break;


            case R.id.call_shop_user://拨打店铺电话
                call(shopPhoneNum);
                break;
            case R.id.call_subscribe_user://拨打预约电话
                call(subscribeNum);
                break;
            case R.id.btn_file:
                // Opens the failure screen with the order number from the detail response and the
                // order id from the intent.
                MyOrderFailedActivity.start(this, orderNo, osId);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_historyorderdetails;
    }

    @Override
    public void initView() {
        // Unlike productId, type is read here in initView; a null type leaves the default image
        // and button text.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "1":
                    order_state.setImageDrawable(getDrawable(R.mipmap.order_yy));
                    btn_sure.setText("跟进");
                    break;
                case "2":
                    order_state.setImageDrawable(getDrawable(R.mipmap.order_qt));
                    btn_sure.setText("成功");
                    break;
                // Type "3" sets no button text; it swaps the type row for the explanation row
                // instead.
                case "3":
                    order_state.setImageDrawable(getDrawable(R.mipmap.order_jg));
                    line_order_type.setVisibility(View.GONE);
                    line_order_explain.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    @Override
    public void initListener() {

    }

    /**
     * 用QuyuOrderDetailBean填充商品信息和预约用户信息
     */
    private void setDataViewProductBean(QuyuOrderDetailBean bean) {
        // A null bean fills the product and user rows with a placeholder and leaves shopPhoneNum
        // and subscribeNum unset.
        if (bean == null) {
            user_name.setText("暂无");
            phone_num.setText("暂无");
            quyu.setText("暂无");
            start_time.setText("暂无");
        } else {
            // A non-null bean is expected to carry both product and user objects; the shop number
            // shown here is also kept for the call button.
            user_name.setText(bean.getProduct().getContactPerson());
            phone_num.setText(bean.getProduct().getContactPhone());
            shopPhoneNum = bean.getProduct().getContactPhone();
            quyu.setText(bean.getProduct().getAddress());
            start_time.setText(bean.getProduct().getCreateDate());
            tv_title.setText(bean.getProduct().getTitle());
        }

        if (bean == null) {
            subscribe_username.setText("暂无");
            subscribe_phone_num.setText("暂无");
            subscribe_date.setText("暂无");
        } else {
            subscribe_username.setText(bean.getUser().getNickName());
            subscribe_phone_num.setText(bean.getUser().getContactPhone());
            subscribe_date.setText(bean.getUser().getCreateDate());
            subscribeNum = bean.getUser().getContactPhone();
        }

    }

    /**
     * Wraps the base dial action in a confirm dialog that shows the number; the base call runs
     * only on confirm.
     */
    @Override
    public void call(String phoneNum) {
        Dialog dialog = new CommomDialog(this, phoneNum, "", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                if (confirm) {
                    // The qualified super is needed because a plain super inside this anonymous
                    // listener would refer to the listener's own superclass.
                    HistoryOrderDetailsActivity.super.call(phoneNum);
                }
            }
        });
        ((CommomDialog) dialog).setPositiveButton("呼叫");
        ((CommomDialog) dialog).setNegativeButton("取消");
        dialog.show();
    }

    private void setOrder(JSONObject jsonObject) {

    }

    private void setProduct(JSONObject jsonObject) {

    }

    private void setSuccess() {//订单操作
        Api api = getRetrofit().create(Api.class);
        // Operation code "3" is sent for confirm success, with osId naming the order and the three
        // middle arguments left empty.
        retrofit2.Call<JsonEntity> callBackCall = api.orderOpOrder(SPStaticUtils.getInt("yqw_user_id"), osId, "", "", "", "3");
        callBackCall.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(retrofit2.Call<JsonEntity> call, retrofit2.Response<JsonEntity> response) {
                hideDialog();
                // Only a success response gives feedback; a failure code or a null body just
                // closes the dialog, with no toast.
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort(response.body().getMsg());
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


}
