/*
 * Lets the signed-in user change their password. A click on the finish button first checks locally
 * that the new password has at least six characters and matches its confirmation. Only then does
 * userResetPassword send the stored user id with the old and new passwords through Retrofit. The
 * response callback shows a toast and closes the screen on success. The back view just finishes,
 * and the four BaseActivity hooks do nothing here.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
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

public class ModificationPswActivity extends BaseActivity {

    @BindView(R.id.et_old_psw)
    EditText et_old_psw;
    @BindView(R.id.et_new_psw)
    EditText et_new_psw;
    @BindView(R.id.et_new_psw_again)
    EditText et_new_psw_again;
    @BindView(R.id.modification_psw_btn_finish)
    Button modification_psw_btn_finish;
    @BindView(R.id.modification_back)
    TextView modification_back;



    @Override
    public int getContentView() {
        return R.layout.activity_modification_psw;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.modification_psw_btn_finish, R.id.modification_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.modification_psw_btn_finish:
                // The length is counted in characters of the new field only. For example, "abc12"
                // (5) shows the minimum-length toast and sends nothing, and the old-password field
                // is not checked here.
                if(et_new_psw.getText().length() >= 6){
                    if(et_new_psw.getText().toString().equals(et_new_psw_again.getText().toString())){
                        // Appending "" turns each Editable into a String before the call.
                        userResetPassword(et_old_psw.getText()+"",et_new_psw.getText()+"");
                    }else{
                        ToastUtils.showShort("两次新密码不一致");
                    }
                }else{
                    ToastUtils.showShort("密码至少6位");
                }

                break;
            case R.id.modification_back:
                finish();
                break;
            default:
                break;
        }
    }

    public void userResetPassword(String oldPassword, String newPassword) {

        Api api = getRetrofit().create(Api.class);
        // The user id comes from shared preferences under "yqw_user_id" and is sent as-is with
        // both passwords.
        int SzUserId = SPStaticUtils.getInt("yqw_user_id");
        Call<JsonEntity> call = api.userResetPassword(SzUserId, oldPassword,newPassword);

        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, where the toasts and finish() run.
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                JsonEntity result = response.body();
                // A missing body, which Retrofit gives for a non-2xx HTTP status, ends silently
                // with no toast.
                if (result == null) {
                    return;
                }
                // Only the code inside the body is checked. The OK code shows a success toast and
                // closes the screen.
                if (result.getCode() == Constants.HTTP_RESPONSE_OK){
                    ToastUtils.showShort("密码修改成功");
                    ModificationPswActivity.this.finish();

                }
                else if (result.getCode() == 500){

                    ToastUtils.showShort("原密码错误");
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                // A transport or conversion failure shows the exception's message as a toast.
                ToastUtils.showShort(t.getMessage());
            }
        });

    }


}
