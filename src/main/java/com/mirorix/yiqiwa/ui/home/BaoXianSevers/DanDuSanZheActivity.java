/*
 * Shows one remote image, a back control, and a button that opens a confirmation dialog and calls
 * a number when the user confirms. ButterKnife binds the views after super.onCreate, initData
 * loads the image, and onViewClicked handles both clickable views.
 */
package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.widget.CommomDialog;

public class DanDuSanZheActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_publish)
    Button btnPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dan_du_san_zhe;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The test_wjj drawable covers loading, a failed load and a null URL alike.
        Glide.with(this)
                .load("http://images.example/default/bxfw/pic_bxfw_ddsz_02@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(img);
    }

    @OnClick({R.id.tv_back, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_publish:
                // The listener receives confirm as true only for the positive button, and only
                // then is the digits-only number passed to call.
                final CommomDialog dialog = new CommomDialog(this, "400-000-0000", "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            call("4000000000");
                        }
                    }
                });
                dialog.setPositiveButton("呼叫");
                dialog.setNegativeButton("取消");
                dialog.show();
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {

    }
}
