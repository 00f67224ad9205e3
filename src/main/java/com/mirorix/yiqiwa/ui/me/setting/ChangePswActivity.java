/*
 * Lets the stored user change their password. The original password and two copies of the new one
 * are read from edit texts, the two copies must match, and userResetPassword is then called with
 * the user id. The server's message is shown, and the screen closes only when the reply code is
 * HTTP_RESPONSE_OK.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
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

public class ChangePswActivity extends BaseActivity implements View.OnClickListener {
    private TextView back;
    private EditText et_newpsw1, et_newpsw2, et_originalpsw;
    private Button finish;


    @Override
    public int getContentView() {
        return R.layout.activity_change_psw;
    }

    @Override
    public void initView() {
        et_newpsw1 = findViewById(R.id.et_newpsw1);
        et_newpsw2 = findViewById(R.id.et_newpsw2);
        et_originalpsw = findViewById(R.id.et_originalpsw);
        finish = findViewById(R.id.finish);
        back = findViewById(R.id.back);

    }

    @Override
    public void init() {


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }


    @Override
    public void onClick(View view) {
        // Routes clicks by view id: finish submits the change, and back closes the screen without
        // a request.
        switch (view.getId()) {

            case R.id.finish:
                getUserResetPassword();
                break;
            case R.id.back:
                ChangePswActivity.this.finish();
                break;
        }
    }

    // 修改密码
    public void getUserResetPassword() {
        String originalPsw = et_originalpsw.getText().toString();
        String newPsw1 = et_newpsw1.getText().toString();
        String newPsw2 = et_newpsw2.getText().toString();
        // Only the two new entries are compared, so two empty entries pass this check; the
        // original password is sent as typed.
        if (newPsw1.equals(newPsw2) == false) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }

        showDialog();
        getRetrofit().create(Api.class).userResetPassword(SPStaticUtils.getInt("yqw_user_id"), originalPsw, newPsw1).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                // A reply without a body only hides the dialog and shows no message.
                if (response.body() == null) {
                    return;
                }
                // The message is shown for every reply with a body, success or not, before the
                // code decides whether the screen closes.
                ToastUtils.showShort(response.body().getMsg());
                if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ChangePswActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                ToastUtils.showShort("请求失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
