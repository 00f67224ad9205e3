/*
 * Shows a history screen whose title switches between two texts based on a string tag passed in
 * the launch intent. startActivity packs the tag under EXTRA_TAG, and initView reads it back to
 * choose the title.
 */
package com.mirorix.yiqiwa.ui.me.deal_history;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

/**
 * 租赁记录与购买记录页面
 */
public class LeaseAndBuyHistoryActivity extends BaseActivity {

    @BindView(R.id.history_title)
    TextView history_title;

    private String myTag;

    private static final String EXTRA_TAG = "getTag";

    /**
     * 启动Activity
     */
    public static void startActivity(Context content,String getTag){
        Intent intent = new Intent(content, LeaseAndBuyHistoryActivity.class);
        // The new-task flag is needed so the launch also works when the given Context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TAG,getTag);
        content.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_lease_buy_history;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        myTag = getIntent().getStringExtra(EXTRA_TAG);

        // A tag of "1" selects the first title, and any other tag value selects the second.
        if (myTag.equals("1")){
            history_title.setText("租赁记录");
        }else {
            history_title.setText("购买记录");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
