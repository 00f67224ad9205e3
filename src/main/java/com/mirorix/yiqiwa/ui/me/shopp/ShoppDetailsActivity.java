/*
 * Shows one points-mall article fetched by its sgId. The user chooses a quantity and types a
 * shipping address, then posts an exchange for points. initData reads sgId and calls getDetail.
 * Until that call succeeds, goods is null: setNumber then caps the quantity at 1, and exchange
 * returns without sending anything. setNumber keeps the quantity between 1 and the stock and
 * redraws the points total. A successful exchange shows a toast and closes the screen.
 * ShoppActivity then reads the points again in its onResume.
 */
package com.mirorix.yiqiwa.ui.me.shopp;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.ShopGoodsBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader;
import com.mirorix.yiqiwa.utils.OssManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One article of the points mall (extra "sgId" from ShoppActivity): pictures, points, the number
 * to exchange and the shipping address; 立即兑换 exchanges it for the user's points.
 */
public class ShoppDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.jfmingxi)
    TextView jfmingxi;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.yuanjia)
    TextView yuanjia;
    @BindView(R.id.bq_ptzy)
    TextView bqPtzy;
    @BindView(R.id.bt_down)
    TextView btDown;
    @BindView(R.id.tv_shebeinub)
    TextView tvShebeinub;
    @BindView(R.id.btn_up)
    TextView btnUp;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rladdress)
    RelativeLayout rladdress;
    @BindView(R.id.goumai)
    TextView goumai;
    @BindView(R.id.line4)
    LinearLayout line4;

    /**
     * Overwritten from the intent extra in initData before getDetail uses it.
     */
    private String sgId = "";
    /**
     * Null until getDetail succeeds. setNumber and exchange both check for that state.
     */
    private ShopGoodsBean goods;
    /**
     * The quantity to exchange. setNumber keeps it between 1 and the stock.
     */
    private int number = 1;
    /**
     * Empty until the address dialog is confirmed with text. exchange refuses to post while it is
     * empty.
     */
    private String shippingAddress = "";

    @Override
    public int getContentView() {
        return R.layout.activity_shopp_details;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        // The step buttons only pass number minus or plus one. The bounds are enforced by
        // setNumber.
        btDown.setOnClickListener(v -> setNumber(number - 1));
        btnUp.setOnClickListener(v -> setNumber(number + 1));
    }

    @Override
    public void initData() {
        sgId = getIntent().getStringExtra("sgId");
        getDetail();
    }

    private void setNumber(int n) {
        // The upper bound is the stock, but at least 1, so a stock of 0 still allows one. Before
        // the detail arrives the bound is 1.
        int max = goods == null ? 1 : Math.max(1, goods.getStock());
        // Clamps n into the range 1 to max. With stock 5, n = 7 gives 5 and n = 0 gives 1.
        number = Math.max(1, Math.min(n, max));
        tvShebeinub.setText(String.valueOf(number));
        if (goods != null) {
            // The total is the per-article points times the quantity. For example, 200 points × 3
            // shows "600积分".
            tvJifen.setText(goods.getScore() * number + "积分");
        }
    }

    /**
     * Closes the screen. tv_back is also listed in the View-taking onViewClicked below, whose
     * switch has no case for it.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_back, R.id.address, R.id.rladdress, R.id.goumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
            case R.id.rladdress:
                final EditText input = new EditText(this);
                input.setText(shippingAddress);
                input.setHint("省市区、街道、门牌号、收货人、电话");
                new AlertDialog.Builder(this).setTitle("收货地址").setView(input)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // The text is trimmed. An empty answer restores the placeholder and
                            // leaves shippingAddress empty, so exchange still blocks.
                            shippingAddress = input.getText().toString().trim();
                            address.setText(shippingAddress.isEmpty() ? "请填写收货地址" : shippingAddress);
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.goumai:
                exchange();
                break;
        }
    }

    private void exchange() {
        // Nothing can be exchanged until the detail has loaded.
        if (goods == null) {
            return;
        }
        if (TextUtils.isEmpty(shippingAddress)) {
            ToastUtils.showShort("请填写收货地址");
            return;
        }
        // The progress dialog covers the request, and both callbacks hide it.
        showDialog();
        // Sends the stored user id, the article id, the clamped quantity and the typed address.
        getRetrofit().create(Api.class).shopExchange(SPStaticUtils.getInt("yqw_user_id"), sgId, number, shippingAddress)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("兑换成功");
                            // Closing returns the user to the previous screen.
                            finish();
                        } else {
                            // A refusal shows the server's message, and a missing body shows a
                            // generic failure.
                            ToastUtils.showShort(response.body() == null ? "兑换失败" : response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    private void getDetail() {
        getRetrofit().create(Api.class).shopGoodsDetail(sgId).enqueue(new Callback<BaseBean<ShopGoodsBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ShopGoodsBean>> call, Response<BaseBean<ShopGoodsBean>> response) {
                BaseBean<ShopGoodsBean> bean = response.body();
                if (bean == null || bean.getCode() != Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort(bean == null ? "暂无数据" : bean.getMsg());
                    return;
                }
                // goods is set before any UI is drawn, because setNumber below needs its score and
                // stock.
                goods = bean.getData();
                ((TextView) findViewById(R.id.shopp_title)).setText(goods.getTitle());
                yuanjia.setText(TextUtils.isEmpty(goods.getOriginalPrice()) ? "" : "原价" + goods.getOriginalPrice() + "元");
                bqPtzy.setText(goods.getDescription());
                // Resets the quantity to 1 and writes the first points total now that score and
                // stock are known.
                setNumber(1);
                List<String> images = new ArrayList<>();
                // Each comma-separated key becomes one banner image after OssManager.prefix. Empty
                // pictures start the banner with an empty list.
                if (!TextUtils.isEmpty(goods.getPictures())) {
                    for (String key : goods.getPictures().split(",")) {
                        images.add(OssManager.prefix + key);
                    }
                }
                banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
            }

            @Override
            public void onFailure(Call<BaseBean<ShopGoodsBean>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });
    }
}
