/*
 * Asks for a phone number to bind a third-party account and requests a verification code for it,
 * labelling the platform QQ when the "type" extra is "2". A text watcher enables the login button
 * and shows the clear button only while the field has text. The login button validates the number
 * and calls userSendCode. On success the activity closes itself and opens AcquireCodeActivity,
 * passing on the number together with the type and theId extras it received.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.me.login_regist.AcquireCodeActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.SoftKeyBoardListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信、QQ绑定手机分验证码登录——微信和qq
 */

public class BindingAcountActivity extends BaseActivity {
    @BindView(R.id.platform_tv)
    TextView platformTv;
    @BindView(R.id.clear_btn)
    TextView clearBtn;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.edi_rl)
    LinearLayout ediRl;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.sjhcw)
    TextView sjhcw;

    /**
     * These extras are read in initView and passed unchanged to AcquireCodeActivity once a code
     * has been sent.
     */
    private String type;
    private String theId;

    @Override
    public int getContentView() {
        return R.layout.activity_login_bindwxqq;
    }

    @Override
    public void initView() {
        theId = getIntent().getStringExtra("theId");
        type = getIntent().getStringExtra("type");
        // The intent must carry type, since equals is called on it; any value other than "2" keeps
        // the platform label from the layout.
        if (type.equals("2")) {
            platformTv.setText("QQ");
        }
        // An alpha of 50 out of 255 makes the button look faded before any text is typed.
        loginBtn.getBackground().setAlpha(50);
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit; for example, deleting the last digit leaves an empty
                // string, which fades and disables the button and hides the clear button.
                if (s.toString().isEmpty()) {
                    loginBtn.getBackground().setAlpha(50);
                    clearBtn.setVisibility(View.GONE);
                    loginBtn.setEnabled(false);
                } else {
                    // Setting a color replaces the background drawable, so the orange background
                    // is the one faded again when the field is emptied.
                    loginBtn.setBackgroundColor(getResources().getColor(R.color.orange));
                    clearBtn.setVisibility(View.VISIBLE);
                    loginBtn.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.clear_btn, R.id.login_btn, R.id.back,R.id.platform_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_btn:
                // Clearing the text also fires the watcher, which hides this button and disables
                // login.
                phone.setText("");
                break;
            case R.id.login_btn:
                getUserSendCode();
                break;
            case R.id.back:
              finish();
                break;
        }
    }

    public void getUserSendCode() {
        // The number is read once and kept final, so the callback forwards exactly the number that
        // was sent even if the field changes in the meantime.
        final String registerPhone = phone.getText().toString();
        // An invalid number only shows the sjhcw error view; no dialog is shown and no request is
        // made.
        if (!RegexUtils.isMobileSimple(registerPhone)) {
            sjhcw.setVisibility(View.VISIBLE);
            return;
        }

        showDialog();
        getRetrofit().create(Api.class).userSendCode(registerPhone).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        // finish only schedules the close, so startActivity and the keyboard call
                        // after it still run while the activity is alive.
                        BindingAcountActivity.this.finish();
                        Intent intent = new Intent(BindingAcountActivity.this, AcquireCodeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNum", registerPhone);
                        bundle.putString("type", type);
                        bundle.putString("theId", theId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        SoftKeyBoardListener.hideSoftKeyboard(BindingAcountActivity.this);
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                } else {
                    // A reply without a body is treated as a network problem.
                    ToastUtils.showShort("网络异常,请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }
}
