/*
 * Shows a form with a card number and a bank name, filled in from the SharedPreferences keys
 * user_cardNumber and user_cardBank, and sends both for the stored user id when save is tapped.
 * The back and save views share one click handler that branches on the view id. initData writes
 * into the bound EditText fields, so it needs the view bindings in place first. A successful
 * submit closes the screen, while any failure keeps it open with the entered text.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 银行卡信息
 */
public class MyBankActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.cardnum)
    EditText cardnum;
    @BindView(R.id.cardbank)
    EditText cardbank;

    /**
     * 跳转进入
     *
     * @param context 上下文对象
     */
    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as an
        // application context, where starting an activity without it throws.
        Intent intent = new Intent(context, MyBankActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        // This screen only reads these keys; nothing here writes the saved card back to them.
        cardnum.setText(SPStaticUtils.getString("user_cardNumber"));
        cardbank.setText(SPStaticUtils.getString("user_cardBank"));
    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // The raw text is sent as typed, with no trimming, so empty fields go out as empty
                // strings.
                userAddBankCard(cardnum.getText().toString(), cardbank.getText().toString());
                break;
        }
    }

    /**
     * Queues an asynchronous request carrying the user id stored under yqw_user_id, and reports
     * the outcome with a toast from the callback.
     */
    public void userAddBankCard(String cardNum, String cardBank) {
        Api api = getRetrofit().create(Api.class);
        api.userAddBankCard(SPStaticUtils.getInt("yqw_user_id"), cardNum, cardBank).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                // A null body or any other code leaves the screen open and shows a failure message.
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("银行卡添加成功");
                    finish();
                } else {
                    ToastUtils.showShort("银行卡添加失败");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                // Network or conversion errors show the same message as a rejected request, so the
                // user sees no difference between them.
                ToastUtils.showShort("银行卡添加失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick handler to this activity's views after
        // super.onCreate. The returned Unbinder is not kept, so these bindings are never released
        // here.
        ButterKnife.bind(this);
    }

    //=================================================带baseActivity的初始化方法===========================================//

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        // This layout must contain the back, save, toolbar, cardnum and cardbank ids, because the
        // binding looks each one up and throws if it is missing.
        return R.layout.activity_bank;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {

    }
}
