/*
 * Shows the points rules: a static text resource put into the layout's rule_text view, with a back
 * button that closes the screen.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 积分规则: the rules of the points, opened from the score screens (规则).
 */
public class ScoreRuleActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    /**
     * Opens the rules screen. It takes no extras, so any Context that can start an activity will
     * do.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ScoreRuleActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_score_rule;
    }

    @Override
    public void initView() {
        TextView rules = findViewById(R.id.rule_text);
        // The rules come from the string resource me2_score_rules, not from the server, so
        // changing them means changing the resource.
        rules.setText(R.string.me2_score_rules);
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

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
