/*
 * Lets the user report an order as failed. It shows the order number from the launching intent and
 * offers a single-choice row of reason tags and a text box. On commit it sends the typed reason
 * for the order id osId with "4" through orderOpOrder. The screen closes only when the server
 * answers with the OK code, and a blank reason never reaches the server.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderFailedActivity extends BaseActivity {


    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_ordernumb)
    TextView tvOrdernumb;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagflowlayout;
    private TextView tv1;
    View view;
    /**
     * Tag texts; the tag adapter builds one tag per entry in this order, so a tag position indexes
     * this array.
     */
    private String[] resons = {"误操作", "设备不匹配", "价格原因", "其他原因"};
    private String selectedReason = "";

    @BindView(R.id.et_text)
    EditText etText;
    private String orderNo;
    private String osId;


    /**
     * osId is later sent as the order id in the request.
     */
    public static void start(Context context, String orderNo, String osId) {
        Intent intent = new Intent(context, MyOrderFailedActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("osId", osId);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        // Both extras come from start(); if either is absent it is null, and the order number view
        // then shows no text.
        orderNo = getIntent().getStringExtra("orderNo");
        osId = getIntent().getStringExtra("osId");
        tvOrdernumb.setText(orderNo);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_orderfaild;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        tagflowlayout.setAdapter(new TagAdapter<String>(resons) {
            @Override
            public View getView(FlowLayout parent, int callPos, String s) {
                // Inflated with attachToRoot false because the flow layout adds the returned view
                // itself.
                TextView tv = (TextView) LayoutInflater.from(MyOrderFailedActivity.this).inflate(R.layout.item_order_text, tagflowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // At most one tag can be selected at a time.
        tagflowlayout.setMaxSelectCount(1);
        tagflowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectedReason = resons[position];
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    @Override
    public void initListener() {

    }


    /**
     * tv_ordernumb is wired to this method but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.back, R.id.btn_commit, R.id.tv_ordernumb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commit:
                getuUerAddBankCard();
                break;

        }
    }


    public void getuUerAddBankCard() {
        // Trimming first means a reason of only spaces counts as empty and only prompts the user.
        String reason = etText.getText().toString().trim();
        if (reason.isEmpty()) {
            ToastUtils.showShort("请输入原因");
            return;
        }
        // The progress dialog shown here is hidden in both callbacks.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        // The arguments in order are the user id from preferences, the osId extra, two empty
        // strings, the typed reason and "4".
        api.orderOpOrder(SPStaticUtils.getInt("yqw_user_id"), osId, "", "", reason, "4").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // A null body returns silently with the dialog already hidden, leaving the user on
                // the form.
                if (response.body() == null) {
                    return;
                }
                // The server's message is shown for every parsed reply, success or not; only the
                // OK code closes the screen.
                ToastUtils.showShort(response.body().getMsg());
                if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                // A transport failure is only logged, so the dialog closes and the user can commit
                // again.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }


}
