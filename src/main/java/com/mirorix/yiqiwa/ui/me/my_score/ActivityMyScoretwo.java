/*
 * A second score screen with three pages: ScoreFragment, IncomeScoreFragment and
 * WithdrawScoreFragment. They are shown through a Material TabLayout, with a SliderLayout that
 * follows page changes. The header loads the same summary endpoint as the two-tab screen, but
 * shows the total, remaining and used scores and no sign-in state. The withdraw button opens
 * ActivityScoreWithdraw. A loading dialog is shown before the request and hidden in both
 * callbacks.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MyCollectCount;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.zidingyiTab.SliderLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMyScoretwo extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_allscore)
    TextView tvAllscore;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_score_latest)
    TextView tvScoreLatest;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_thismothscore)
    TextView tvThismothscore;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    ZulinHomeFragmentAdapter adapter;
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.sl)
    SliderLayout sl;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.xaiohao)
    TextView xaiohao;
    /**
     * Matched to pages by position, so the three titles must stay in step with the three fragments
     * added in initData.
     */
    private String[] titles = {"所有", "获取", "消耗"};

    @Override
    public int getContentView() {
        return R.layout.activity_myscoretwo;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), titles);
        adapter.addFragment(new ScoreFragment());
        adapter.addFragment(new IncomeScoreFragment());
        adapter.addFragment(new WithdrawScoreFragment());
        viewpager.setAdapter(adapter);
        // Builds the tabs from the pager's adapter, so it has to come after setAdapter.
        tabLayout.setupWithViewPager(viewpager);
        // With three pages and a limit of 2, all three fragments stay alive whichever page is
        // shown, even from the first or last page.
        viewpager.setOffscreenPageLimit(2);
        // This also removes the page listener that setupWithViewPager registered, so page changes
        // reach only the slider listener added next.
        viewpager.clearOnPageChangeListeners();
        viewpager.addOnPageChangeListener(new SliderLayout.SliderOnPageChangeListener(tabLayout, sl));
        getUserMyCollectAndScore();
    }

    @Override
    public void initListener() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityMyScoretwo.class));
    }

    @OnClick({R.id.tv_back, R.id.tv_rules, R.id.btn_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_rules:
                ScoreRuleActivity.start(ActivityMyScoretwo.this);
                break;
            case R.id.btn_withdraw:
                startActivity(new Intent(ActivityMyScoretwo.this, ActivityScoreWithdraw.class));
                break;
        }
    }

    //我的积分
    public void getUserMyCollectAndScore() {
        // This dialog is closed by hideDialog in both onResponse and onFailure, so it does not
        // stay on screen after either outcome.
        showDialog();
        getRetrofit().create(Api.class).userMyCollectAndScore(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<MyCollectCount>>() {
            @Override
            public void onResponse(Call<BaseBean<MyCollectCount>> call, Response<BaseBean<MyCollectCount>> response) {
                hideDialog();
                // A null body shows "暂无数据". A non-OK code shows the server's message, and the
                // header figures stay as they were in both cases.
                if (response.body() != null) {
                    BaseBean<MyCollectCount> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        MyCollectCount data = bean.getData();
                        tvAllscore.setText(data.getTotalScore());
                        tvScoreLatest.setText(data.getLeftScore());
                        // The used amount from getHadUsed goes into xaiohao; this screen has no
                        // monthly figure.
                        xaiohao.setText(data.getHadUsed());
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                } else {
                    ToastUtils.showShort("暂无数据");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyCollectCount>> call, Throwable e) {
                LogUtils.e("请求失败");
                // Unlike the two-tab screen, a network failure here also tells the user with a
                // toast.
                ToastUtils.showShort("网络错误");
                LogUtils.e(e.getMessage());
                hideDialog();
            }
        });
    }
}
