package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;

/**
 * "Brand or model missing?" (缺少品牌 / 缺少型号 on the brand and model pickers). The user names the
 * brand and model that the lists lack; the server has no call for this, so submitting hands the
 * user to platform customer service (the same hotline dialog as the 客服 buttons), who add it.
 */
public class TiJIaoXinXIActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_pinpai)
    EditText etPinpai;
    @BindView(R.id.et_xinghao)
    EditText etXinghao;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;

    @Override
    public int getContentView() {
        return R.layout.activity_ti_jiao_xin_xi;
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

    @OnClick({R.id.tv_back, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_tijiao:
                if (etPinpai.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入品牌");
                } else if (etXinghao.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入型号");
                } else {
                    CommomDialogUtils.showDialog(this);
                }
                break;
            default:
                break;
        }
    }
}
