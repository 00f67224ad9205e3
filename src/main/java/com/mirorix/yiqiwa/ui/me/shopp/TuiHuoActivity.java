/*
 * Shows a form with company name, tracking-number and content fields, and keeps a live character
 * count for the content field. Views are injected by ButterKnife when onCreate runs. Of the
 * BaseActivity hooks, only initListener has a body here.
 */
package com.mirorix.yiqiwa.ui.me.shopp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

public class TuiHuoActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.xing5)
    TextView xing5;
    @BindView(R.id.gongsi_name)
    EditText gongsiName;
    @BindView(R.id.xing4)
    TextView xing4;
    @BindView(R.id.et_kuaididan)
    EditText etKuaididan;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.relatye)
    RelativeLayout relatye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection looks up every @BindView id in the window, so it needs the getContentView
        // layout attached already. It fails with IllegalStateException if any bound id is missing.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tui_huo;
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        // Relies on etContent and tvNumber having been injected before initListener is called.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewritten after every edit as the current length over a fixed 200; for example,
                // 37 characters shows "37/200".
                tvNumber.setText(s.length() + "/200");

            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    /**
     * Registered for both tv_back and tijiao through the generated binding, which debounces the
     * taps.
     */
    @OnClick({R.id.tv_back, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                break;
            case R.id.tijiao:
                break;
        }
    }
}
