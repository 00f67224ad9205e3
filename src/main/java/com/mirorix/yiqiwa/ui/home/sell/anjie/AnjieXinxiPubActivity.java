/*
 * Runs a form screen with EditText fields (name, idcard, shebeinum, phone, yanzhengma) and a
 * huoquyzm button that starts a 60-second lockout shown on the button itself. initData builds the
 * TimeCount. The click handler disables and greys huoquyzm, then starts the timer. TimeCount's
 * ticks rewrite the label until onFinish restores the button. onDestroy cancels the timer so no
 * tick reaches the view after teardown.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

public class AnjieXinxiPubActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.contactperson_title)
    TextView contactpersonTitle;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.shebeinum)
    EditText shebeinum;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.huoquyzm)
    TextView huoquyzm;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.btn_publish)
    Button btnPublish;

    /**
     * Created once in initData and reused for every tap on huoquyzm, so the click path assumes
     * initData has already run.
     */
    private TimeCount timeCount;

    @Override
    public int getContentView() {
        return R.layout.activity_anjie_xinxi_pub;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the annotated views up in this activity's window, so the content layout has
        // to be set before this line.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from firing after the activity is gone, since both
        // write to huoquyzm.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        timeCount = new TimeCount(60000, 1000);

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_back, R.id.huoquyzm, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.huoquyzm:
                // A disabled view gets no clicks until onFinish re-enables it, so a second
                // countdown cannot start while one is running.
                huoquyzm.setEnabled(false);
                huoquyzm.setBackground(getResources().getDrawable(R.drawable.shape_gray1));
                huoquyzm.setTextColor(getResources().getColor(R.color.gray1));
                timeCount.start();
                break;
            case R.id.btn_publish:

                break;
        }
    }

    /**
     * Non-static inner class, so its callbacks can reach huoquyzm and getResources of the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长，countDownInterval时间间隔(一般为1000ms)
        }

        @Override
        public void onFinish() {//计时完毕时触发
            huoquyzm.setEnabled(true);
            huoquyzm.setText("重新获取验证码");
            huoquyzm.setBackground(getResources().getDrawable(R.drawable.shape_blue3));
            huoquyzm.setTextColor(getResources().getColor(R.color.blue));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction: with 42,700 ms left the label starts with 42.
            huoquyzm.setText(millisUntilFinished / 1000 + "秒后可重发");
        }
    }
}
