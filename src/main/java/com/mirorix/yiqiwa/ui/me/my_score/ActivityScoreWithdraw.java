/*
 * Screen for withdrawing score: getContentView supplies its layout, and its tap handler either
 * closes the screen or sends a withdrawal request. Each network call is queued with Retrofit's
 * enqueue, and its callbacks run later. Each callback hides the shared progress dialog, returns on
 * an empty body and toasts the server's msg when the code is not Constants.HTTP_RESPONSE_OK. A
 * successful withdrawal chains into a request for the user's collection and score counts. Requests
 * take the user id from the "yqw_user_id" key in SPStaticUtils.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MyCollectCount;
import com.mirorix.yiqiwa.model.entity.ScoreLeftRatioBean;
import com.mirorix.yiqiwa.model.entity.ScoreRatioBean;
import com.mirorix.yiqiwa.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityScoreWithdraw extends BaseActivity {


    /**
     * Filled by ActivityScoreWithdraw_ViewBinding; back and help also get click listeners there
     * that call onViewClicked.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.score_money_tv)
    TextView scoreMoneyTv;
    @BindView(R.id.et_money)
    EditText etMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_myscore_withdraw;
    }

    @Override
    public void initView() {

    }



    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {

    }



    /**
     * Requests the score ratio. Unlike getScoreGetOut, it does not show the dialog first, yet its
     * callbacks still hide it.
     */
    public void getScoreRatio() {
        getRetrofit().create(Api.class).scoreRatio(
                )
                .enqueue(new Callback<BaseBean<ScoreRatioBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<ScoreRatioBean>> call, Response<BaseBean<ScoreRatioBean>> response) {
                        // Hiding comes before the body check, so the dialog is also hidden when
                        // the body is null.
                        hideDialog();
                        BaseBean<ScoreRatioBean> baseBean = response.body();
                        if (baseBean == null) {
                            return;
                        }
                        // Only a non-OK code has a visible effect here: the server's msg is
                        // toasted.
                        if (baseBean.getCode() != Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort(baseBean.getMsg());

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<ScoreRatioBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    /**
     * Submits a withdrawal request for the stored user and reports the result in a toast.
     */
    public void getScoreGetOut() {
        // Paired with hideDialog in both callbacks, so the dialog goes away whether the request
        // succeeds or fails.
        showDialog();

        // Sends the stored user id and a fixed second argument of 1; etMoney's text is not read.
        getRetrofit().create(Api.class).scoreGetOut(
                SPStaticUtils.getInt("yqw_user_id"),1
        )
                .enqueue(new Callback<BaseBean<ScoreLeftRatioBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<ScoreLeftRatioBean>> call, Response<BaseBean<ScoreLeftRatioBean>> response) {
                        hideDialog();
                        BaseBean<ScoreLeftRatioBean> baseBean = response.body();
                        if (baseBean == null) {
                            return;
                        }
                        if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            // The refresh is queued asynchronously, so the fixed success toast
                            // below appears without waiting for it.
                            getUserMyCollectAndScore();
                            ToastUtils.showShort("积分提取申请成功，请等待管理员审核");
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<ScoreLeftRatioBean>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }







    /**
     * Fetches the stored user's collection and score counts; it runs after a successful
     * withdrawal.
     */
    public void getUserMyCollectAndScore() {
        getRetrofit().create(Api.class).userMyCollectAndScore(
                SPStaticUtils.getInt("yqw_user_id")
        )
                .enqueue(new Callback<BaseBean<MyCollectCount>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyCollectCount>> call, Response<BaseBean<MyCollectCount>> response) {
                        hideDialog();

                        BaseBean<MyCollectCount> baseBean = response.body();
                        if (baseBean == null) {
                            return;
                        }
                        // On an OK code the counts are read into a local and not used any further
                        // in this method.
                        if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                            MyCollectCount myCollectCount = baseBean.getData();

                        } else {
                            ToastUtils.showShort(baseBean.getMsg());

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyCollectCount>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }













    /**
     * Reached through the debounced listeners set up in ActivityScoreWithdraw_ViewBinding; taps on
     * ids other than these two fall through the switch.
     */
    @OnClick({R.id.back, R.id.help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Tapping the help view is what submits the withdrawal.
            case R.id.help:
                getScoreGetOut();
                break;
        }
    }
}
