/*
 * Screen with a back button and a call button: back finishes the activity, and call opens the
 * dialog from CommomDialogUtils, with the same handler shape as WaJITuoguanActivity.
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

public class WaJiChuShouActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.call)
    Button call;

    @Override
    public int getContentView() {
        return R.layout.activity_wa_ji_chu_shou;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in this activity's window, so it runs after super.onCreate
        // and needs the content layout set.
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
        // Dispatches on the clicked view's id; only tv_back and call are registered in the
        // @OnClick above.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.call:
                // The activity itself is the context for the dialog.
                CommomDialogUtils.showDialog(this);
                break;
        }
    }
}
