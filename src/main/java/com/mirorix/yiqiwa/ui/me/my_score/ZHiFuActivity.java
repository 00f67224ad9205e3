/*
 * Runs a points top-up screen. initData builds a three-column grid of recharge options, and
 * getjiner fills it. Tapping an option marks it selected and copies its points and price into
 * jifen and jiage, while the two payment checkboxes are kept mutually exclusive by their listeners
 * and by the row clicks in onViewClicked. The publish button reads the price from jiage and starts
 * either a WeChat order (weixinpay, then sendWeixinPayReq) or an Alipay order (zhifubaopay, then
 * its String overload on a worker thread). Alipay results come back through mHandler on the main
 * thread, and WeChat results arrive as Weixinevent posts handled by WXEven once onStart has
 * registered with EventBus.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.ChongZhiJIFen;
import com.mirorix.yiqiwa.model.entity.Weixinevent;
import com.mirorix.yiqiwa.model.entity.ZhiFuBaoPayBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.KaishiChouJInagDialog;
import com.mirorix.yiqiwa.utils.PayResult;
import com.mirorix.yiqiwa.wxapi.WeixinPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 充值
 */

public class ZHiFuActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_allscore)
    TextView jifen;
    @BindView(R.id.tv_score_latest)
    TextView jiage;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_zfb)
    CheckBox cbZfb;
    @BindView(R.id.zhifujiner_recy)
    RecyclerView zhifujinerRecy;
    @BindView(R.id.weixin)
    LinearLayout weixin;
    @BindView(R.id.zhifubao)
    LinearLayout zhifubao;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    /**
     * Backing list shared with jinErAdapter. getjiner fills it in place, so replacing the
     * instance would detach it from the grid.
     */
    private ArrayList<ChongZhiJIFen> chongZhiJiFenList = new ArrayList<>();
    private ZhiFuJinErAdapter jinErAdapter;
    /**
     * Holds the order string returned by the most recent Alipay order request.
     */
    String page="";
    /**
     * Tag set on the Message posted from the Alipay worker thread; mHandler only acts on messages
     * carrying this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Override
    public int getContentView() {
        return R.layout.activity_zhi_fu;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // This runs before the listener below is attached, so the default choice does not get that
        // listener's background and enabled-state updates.
        cbWx.setChecked(true);//默认选择微信
        // When WeChat becomes checked, this unchecks Alipay, whose listener then sees false and
        // does nothing. It shades the WeChat row and disables cbWx so it cannot be tapped off
        // while selected. Setting cbWx to true again here does not fire the listener a second time
        // because the state does not change.
        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZfb.setChecked(false);
                    cbWx.setChecked(true);
                    //微信按钮制灰
                    weixin.setBackground(getResources().getDrawable(R.drawable.shape_white2));
                    zhifubao.setBackgroundColor(getResources().getColor(R.color.white));
                    cbWx.setEnabled(false);
                    cbZfb.setEnabled(true);
                }
            }
        });
        // Mirror of the WeChat listener: checking Alipay unchecks and re-enables cbWx and disables
        // cbZfb so it stays selected until WeChat is chosen.
        cbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbWx.setChecked(false);
                    cbZfb.setChecked(true);
                    //支付宝制灰
                    zhifubao.setBackground(getResources().getDrawable(R.drawable.shape_white2));
                    weixin.setBackgroundColor(getResources().getColor(R.color.white));
                    cbZfb.setEnabled(false);
                    cbWx.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        //网格布局，每行3个
        zhifujinerRecy.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // The grid stays empty until getjiner's callback appends options to the shared list and
        // notifies the adapter.
        jinErAdapter = new ZhiFuJinErAdapter(R.layout.layout_itemjiner, chongZhiJiFenList);
        zhifujinerRecy.setAdapter(jinErAdapter);
        //监听事件
        jinErAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every option's selection flag before setting the tapped one, so only one
                // tile is highlighted; notifyDataSetChanged then rebinds all tiles through the
                // adapter's convert.
                for (int j = 0; j < chongZhiJiFenList.size(); j++) {
                    chongZhiJiFenList.get(j).setIsxz(false);
                }
                chongZhiJiFenList.get(position).setIsxz(true);
                jinErAdapter.notifyDataSetChanged();
                // dictValue is the points amount and dictKey the price, as the adapter labels
                // them, and jiage's text is what both pay requests send as the amount. For
                // example, tapping a tile with dictKey "6" and dictValue "60" shows 60 and 6 here,
                // and the order is requested for "6".
                jifen.setText(chongZhiJiFenList.get(position).getDictValue());
                jiage.setText(chongZhiJiFenList.get(position).getDictKey());
            }
        });
        getjiner();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views and click handlers after super.onCreate; ButterKnife throws if any bound id
        // cannot be found in the window's views.
        ButterKnife.bind(this);
    }
    /**
     * Row clicks on weixin and zhifubao repeat the checkbox listeners' work directly, so the
     * backgrounds and enabled states update even when the box state does not change; tv_allscore
     * and tv_score_latest are bound but do nothing.
     */
    @OnClick({R.id.tv_back, R.id.tv_allscore, R.id.tv_score_latest, R.id.weixin, R.id.zhifubao, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_allscore:
                break;
            case R.id.tv_score_latest:
                break;
            case R.id.weixin:
                cbZfb.setChecked(false);
                cbWx.setChecked(true);
                //微信按钮制灰
                weixin.setBackground(getResources().getDrawable(R.drawable.shape_white2));
                zhifubao.setBackgroundColor(getResources().getColor(R.color.white));
                cbWx.setEnabled(false);
                cbZfb.setEnabled(true);
                break;
            case R.id.zhifubao:
                cbWx.setChecked(false);
                cbZfb.setChecked(true);
                //支付宝制灰
                zhifubao.setBackground(getResources().getDrawable(R.drawable.shape_white2));
                weixin.setBackgroundColor(getResources().getColor(R.color.white));
                cbZfb.setEnabled(false);
                cbWx.setEnabled(true);
                break;
            case R.id.btn_publish:
                // WeChat takes priority when checked, then Alipay; if neither box is checked, only
                // a toast is shown.
                if(cbWx.isChecked()){
                    //微信支付
                    weixinpay();
                }else if(cbZfb.isChecked()){
                    zhifubaopay();
                }else{
                    ToastUtils.showShort("请选择支付方式");
                }
                break;
        }
    }

    private void zhifubaopay() {
        getRetrofit().create(Api.class)
                .zhifubaopay(SPStaticUtils.getInt("yqw_user_id"),jiage.getText()+"","积分充值", Constants.BASE_URL+"notify")
                .enqueue(new Callback<ZhiFuBaoPayBean>() {
                    @Override
                    public void onResponse(Call<ZhiFuBaoPayBean> call, Response<ZhiFuBaoPayBean> response) {
                        if (response.body() != null) {
                            page = response.body().getBody();
                            zhifubaopay(response.body().getBody());
                        } else {
                            ToastUtils.showShort("服务异常,稍后重试");
                        }

                    }

                    @Override
                    public void onFailure(Call<ZhiFuBaoPayBean> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }
    /**
     * Takes the order string from the server. PayTask.payV2 blocks until the Alipay flow ends, so
     * it runs on a new thread, and the result map is handed back through mHandler instead of
     * touching views from that thread.
     */
    private void zhifubaopay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ZHiFuActivity.this);
                // The true argument asks the SDK to show its loading indicator while the payment
                // runs.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("msp", result.toString());

                // The message carries SDK_PAY_FLAG and the raw result map, which handleMessage
                // casts back to Map<String, String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Created with no Looper argument while the activity is being constructed on the main thread,
     * so handleMessage runs there and can update views and show dialogs.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ZHiFuActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The success dialog reuses jifen's current text, which is the points of
                        // the option selected when the pay button was pressed; on failure, the SDK
                        // memo is shown both in a dialog and in a toast.
                        KaishiChouJInagDialog.show(ZHiFuActivity.this,"支付成功","获得"+jifen.getText()+"积分");
                    } else {
                        KaishiChouJInagDialog.show(ZHiFuActivity.this,"支付失败",payResult.getMemo());
                        Toast.makeText(ZHiFuActivity.this, payResult.getMemo(),Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 执行弹出框
     *
     * @param activity
     * @param msg
     */
    private static void showAlert(Context activity, String msg) {
        // Convenience overload with no dismiss callback.
        showAlert(activity, msg, null);
    }
    private static void showAlert(Context activity, String msg,
                                  DialogInterface.OnDismissListener onDismiss) {
        // Shows a message dialog with a single confirm button that only dismisses it; onDismiss
        // runs on any dismissal.
        new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton("确定", null).setOnDismissListener(onDismiss)
                .show();
    }
    /**
     * 调用微信支付
     */
    private void weixinpay() {
        //支付金额
        if (jiage.getText().equals("0")) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }

        //调用微信支付
        getRetrofit().create(Api.class)
                .weixinpay(SPStaticUtils.getInt("yqw_user_id"),jiage.getText()+"","积分充值",Constants.BASE_URL+"wxNotifySignContract")
                .enqueue(new Callback<BaseBean<WeixinPayBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<WeixinPayBean>> call, Response<BaseBean<WeixinPayBean>> response) {
                        // Only HTTP_RESPONSE_OK leads to a payment request; code 500 gets a fixed
                        // toast, any other code shows the server's message, and a null body shows
                        // nothing.
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                WeixinPayBean bean = response.body().getData();
                                sendWeixinPayReq(bean);
                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<WeixinPayBean>> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * 传递支付信息
     *
     * @param bean
     */
    private void sendWeixinPayReq(WeixinPayBean bean) {
        // Registers the app id from the server response before sending, and the seven PayReq
        // fields are copied unchanged from that response. sendReq does not wait for the outcome;
        // WXEven handles the Weixinevent posts instead.
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(bean.getAppid());//appid
        PayReq req = new PayReq();

        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
    /*
   获取支付金额
     */
    private void getjiner() {
        // Shows a loading dialog that both callbacks hide, whether the request succeeds or fails.
        showDialog();
        getRetrofit().create(Api.class).getjiner()
                .enqueue(new Callback<BaseBeanList<ChongZhiJIFen>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<ChongZhiJIFen>> call, Response<BaseBeanList<ChongZhiJIFen>> response) {
                        hideDialog();
                        if (response.body()!=null){
                            if (response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                                // Appends rather than replaces, so the list keeps its identity
                                // with the adapter. The first option is preselected and mirrored
                                // into jifen and jiage, which is what the pay button uses if the
                                // user never taps a tile.
                                chongZhiJiFenList.addAll(response.body().getData());
                                if(chongZhiJiFenList.size()>0){
                                    chongZhiJiFenList.get(0).setIsxz(true);
                                    jifen.setText(chongZhiJiFenList.get(0).getDictValue());
                                    jiage.setText(chongZhiJiFenList.get(0).getDictKey());
                                }
                                jinErAdapter.notifyDataSetChanged();
                            }else if(response.body().getCode()==500){
                                ToastUtils.showShort("网络异常");
                            }
                        }else{
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<ChongZhiJIFen>> call, Throwable t) {
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so this check lets onStart run
        // on every return to the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Receives Weixinevent on the main thread. A pay value of "0" shows success with jifen's
     * points, "-1" and "-2" show failure dialogs, and any other value or a null event shows
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//主线程订阅  微信支付回调
    public void WXEven(Weixinevent weixinEvent) {
        if (weixinEvent != null) {
            switch (weixinEvent.getPay()) {
                case "0":
                    KaishiChouJInagDialog.show(ZHiFuActivity.this,"支付成功","获得"+jifen.getText()+"积分");
                    break;
                case "-1":
                    KaishiChouJInagDialog.show(ZHiFuActivity.this,"支付失败","支付错误");
                    break;
                case "-2":
                    KaishiChouJInagDialog.show(ZHiFuActivity.this,"支付失败","用户取消");
                    break;
            }
        }
    }
}
