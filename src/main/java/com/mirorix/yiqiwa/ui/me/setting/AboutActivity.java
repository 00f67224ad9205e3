/*
 * Shows the about screen from activity_about, with a back text view that closes the activity.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.back_tv)
    TextView backTv;
    private Unbinder mBinder;

    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {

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
    protected void onDestroy() {
        super.onDestroy();

        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }


    @OnClick(R.id.back_tv)
    public void onViewClicked(View view) {
        // Only back_tv is routed here, and a click on it finishes the activity, which returns to
        // the screen below it in the back stack.
        switch (view.getId()) {
            case R.id.back_tv:
                AboutActivity.this.finish();
                break;

        }
    }

}
