/*
 * Collects free-text feedback and a contact phone, checks the text, and posts both with the stored
 * user id through the feedbackAdd call. A live counter under the text box shows how much of the
 * 200-character limit is used. The phone box is prefilled from the stored login phone. A
 * successful answer closes the screen. Any other answer, or a network error, leaves the screen
 * open so the user can try again.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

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
 * 意见反馈 (Me ▸ yjfk_ibtn; 设置 ▸ 意见反馈): the user's opinion of the app, up to 200 characters,
 * with a phone number to answer on (the account's own when left empty), sent to the server.
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * One limit serves both the counter text and the length check in commit, so changing it here
     * changes both.
     */
    private static final int MAX_LENGTH = 200;
    private EditText etContent;
    private EditText etPhone;
    private TextView tvNumber;

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        tvNumber = findViewById(R.id.tv_number);
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, spaces included; for example 37 characters shows "37/200".
                // commit checks the trimmed text, so the two numbers can differ.
                tvNumber.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    public void initData() {
        // Prefills the phone box with the phone kept under "user_login_phone". The user may edit
        // or clear it; whatever is in the box at submit time is sent, trimmed.
        etPhone.setText(SPStaticUtils.getString("user_login_phone"));
    }

    private void commit() {
        // Trimming first means text made only of spaces counts as empty and is refused.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            ToastUtils.showShort("反馈内容不能超过200字");
            return;
        }
        // The progress dialog is hidden in both callbacks, so every path out of the request clears
        // it.
        showDialog();
        getRetrofit().create(Api.class).feedbackAdd(SPStaticUtils.getInt("yqw_user_id"), content,
                etPhone.getText().toString().trim()).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // Success needs both a body and the OK code; only then does the screen close.
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("感谢您的反馈");
                    finish();
                } else {
                    // Shows the server's message when there is a body, and a fixed failure text
                    // when there is none.
                    ToastUtils.showShort(response.body() == null ? "提交失败" : response.body().getMsg());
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
