/*
 * Screen with a back button and a call button: tapping call opens the dialog from
 * CommomDialogUtils, and tapping back closes the screen.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;

public class WaJITuoguanActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.call)
    Button call;
    @BindView(R.id.cz_mm)
    TextView czMm;
    @BindView(R.id.cz_yj)
    TextView czYj;

    @Override
    public int getContentView() {
        return R.layout.activity_wa_jituoguan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window, so the content layout must
        // already be set.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_back, R.id.call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.call:
                // Passes this activity as the context the dialog is shown in.
                CommomDialogUtils.showDialog(this);
                break;
        }
    }
}
