/*
 * Offers two buttons that each open a publishing screen, but sends the user to LoginActivity
 * instead when no user is stored. Both branches read "yqw_user_id" through SPStaticUtils, whose
 * getInt returns -1 for a missing key, so an absent value also counts as logged out. The lifecycle
 * hooks are empty, and all behaviour sits in the click handler bound through ButterKnife.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.PeijianFabuActivity;
import com.mirorix.yiqiwa.ui.home.pejian.peijianfabu.WeixiuFabuActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;

public class PeiWeiruzhuFragment extends BaseFragment {

    @BindView(R.id.pj)
    LinearLayout pj;
    @BindView(R.id.wx)
    LinearLayout wx;
    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_pei_weiruzhu;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.pj, R.id.wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pj:
                // -1 means no stored user id; the wx branch repeats the same check before opening
                // WeixiuFabuActivity.
                if (SPStaticUtils.getInt("yqw_user_id") == -1){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }else {
                    Intent intent = new Intent();
                    intent.setClass(context, PeijianFabuActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.wx:

                if (SPStaticUtils.getInt("yqw_user_id") == -1){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }else {
                    Intent intent = new Intent();
                    intent.setClass(context, WeixiuFabuActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }
}
