/*
 * Resets a forgotten password in two steps. First, sendCode asks the server for an SMS code to the
 * phone and locks the code button for a 60-second countdown. Then reset checks the phone, the code
 * and the new password typed twice, and posts them through userForgetPassword. The code button is
 * locked from the first send until the countdown ends or the request fails. onDestroy stops the
 * timer.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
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
 * 忘记密码 (password login ▸ 忘记密码, with the phone typed there; 设置 ▸ 忘记密码): an SMS code to the
 * phone, then a new password twice; the code stands for the old password.
 */
public class ForgetPswActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etCode;
    private EditText etNewPsw;
    private EditText etNewPswAgain;
    private Button btnCode;
    /**
     * Held so onDestroy can cancel it. It stays null until a code has been sent successfully.
     */
    private CountDownTimer timer;

    /**
     * phone may be null; initData shows an empty box in that case.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ForgetPswActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etNewPsw = findViewById(R.id.et_new_psw);
        etNewPswAgain = findViewById(R.id.et_new_psw_again);
        btnCode = findViewById(R.id.btn_code);
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        btnCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_finish).setOnClickListener(v -> reset());
    }

    @Override
    public void initData() {
        String phone = getIntent().getStringExtra("phone");
        etPhone.setText(phone == null ? "" : phone);
    }

    /**
     * Checks the phone with blankj's simple mobile pattern before calling the server, so bad
     * numbers never cost a request.
     */
    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Disabled before the request so repeated taps can't send several codes. It is re-enabled
        // on a refused answer or a network error; on success it stays disabled until the countdown
        // finishes.
        btnCode.setEnabled(false);
        getRetrofit().create(Api.class).userSendCode(phone).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("验证码已发送");
                    startCountDown();
                } else {
                    btnCode.setEnabled(true);
                    ToastUtils.showShort(response.body() == null ? "发送失败" : response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                btnCode.setEnabled(true);
                ToastUtils.showShort("网络错误");
            }
        });
    }

    private void startCountDown() {
        // Counts down 60 seconds in 1-second ticks. Because the button stays disabled until
        // onFinish, a new countdown can't start while one is running.
        timer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the milliseconds; for example 59,400 ms left shows "59s".
                btnCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Ending the countdown unlocks the button and puts its label back, so the user can
                // ask for another code.
                btnCode.setEnabled(true);
                btnCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * The checks run in order: phone, code, length, match. Only the first failing check shows a
     * toast, and nothing is sent until all four pass.
     */
    private void reset() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The password is not trimmed, so spaces count towards the 6-character minimum and must
        // match exactly in both boxes.
        String psw = etNewPsw.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else if (psw.length() < 6) {
            ToastUtils.showShort("密码不能少于6位");
        } else if (!psw.equals(etNewPswAgain.getText().toString())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            showDialog();
            // The phone and code are sent trimmed, and the password is sent as typed.
            getRetrofit().create(Api.class).userForgetPassword(phone, code, psw).enqueue(new Callback<JsonEntity>() {
                @Override
                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    hideDialog();
                    if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        ToastUtils.showShort("密码重置成功");
                        finish();
                    } else {
                        ToastUtils.showShort(response.body() == null ? "重置失败" : response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<JsonEntity> call, Throwable t) {
                    hideDialog();
                    ToastUtils.showShort("网络错误");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks from writing to btnCode after the screen is gone. The null check covers
        // screens where no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
