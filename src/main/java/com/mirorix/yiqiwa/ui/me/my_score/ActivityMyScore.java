/*
 * Score screen. A two-page pager holds ScoreFragment and IncomeScoreFragment. Above it, a header
 * shows the totals returned by userMyCollectAndScore, together with the daily sign-in state and an
 * invite-share entry. The sign-in label drives the flow: while it reads "签到", a tap calls
 * userqiandao, and a successful call reloads the summary. That reload is what repaints the label
 * and the score figures. Both requests use the user id stored in SPStaticUtils under
 * "yqw_user_id".
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MyCollectCount;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMyScore extends BaseActivity {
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
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.txxt_qd)
    TextView txxtQd;
    @BindView(R.id.lin2_qd)
    LinearLayout lin2Qd;
    @BindView(R.id.lin1_qd)
    LinearLayout lin1Qd;
    @BindView(R.id.text_yq)
    TextView textYq;
    @BindView(R.id.line2_yq)
    LinearLayout line2Yq;
    @BindView(R.id.line1_yq)
    LinearLayout line1Yq;
    ZulinHomeFragmentAdapter adapter;
    /**
     * Titles are matched to pages by position, so this two-entry array has to stay in step with
     * the two fragments added in initData.
     */
    private String[] titles = {"所有", "收入"};
    /**
     * Built once, when the activity instance is created, so it uses whatever user id is stored at
     * that moment; a later change to the stored id is not reflected here.
     */
    private String strRegister = Constants.BASE_URL + "tuijianzhuche/new?uId=" + SPStaticUtils.getInt("yqw_user_id");

    @Override
    public int getContentView() {
        return R.layout.activity_myscore;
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
        // Binds the @BindView fields and the @OnClick handler after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The fragments are added before the adapter is set on the pager, and the tab strip is
        // linked only after that, so the tabs see both pages.
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), titles);
        adapter.addFragment(new ScoreFragment());
        adapter.addFragment(new IncomeScoreFragment());
        viewpager.setAdapter(adapter);
        tablaout.setViewPager(viewpager);
        getUserMyCollectAndScore();
    }

    @Override
    public void initListener() {

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityMyScore.class));
    }

    /**
     * Handles the ids registered by the view binder; an id with no case below falls through the
     * switch without doing anything.
     */
    @OnClick({R.id.btn_withdraw, R.id.tv_back, R.id.tv_rules, R.id.lin1_qd, R.id.line1_yq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin1_qd:
                //签到
                if (txxtQd.getText().equals("签到")) {
                    getUserqiandao();
                } else {
                    ToastUtils.showShort("今日已签到");
                }
                break;
            case R.id.line1_yq:
                // 分享邀请注册链接
                ShareUtils.share(ActivityMyScore.this, strRegister, SPStaticUtils.getString("user_nick_name") +
                        "邀请你加入易起挖", "挖掘机一站式服务平台", Constants.SHAERIMAGEURL);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_rules:
                ScoreRuleActivity.start(ActivityMyScore.this);
                break;
        }
    }

    //我的积分
    public void getUserMyCollectAndScore() {
        Log.e("uid", "" + SPStaticUtils.getInt("yqw_user_id"));
        getRetrofit().create(Api.class).userMyCollectAndScore(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBean<MyCollectCount>>() {
            @Override
            public void onResponse(Call<BaseBean<MyCollectCount>> call, Response<BaseBean<MyCollectCount>> response) {
                hideDialog();
                BaseBean<MyCollectCount> bean = response.body();
                // A null body, such as a non-2xx reply, returns quietly: no toast, and the header
                // stays as it was.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    MyCollectCount data = bean.getData();
                    tvAllscore.setText(data.getTotalScore());
                    tvScoreLatest.setText(data.getLeftScore());
                    tvThismothscore.setText(data.getMonthScore());
                    // A signIn of 0 means not yet signed in today, so the label becomes a blue
                    // "签到" that can be tapped. Any other value turns it into a gray "已签到".
                    if (data.getSignIn() == 0) {
                        txxtQd.setText("签到");
                        txxtQd.setTextColor(getResources().getColor(R.color.blue));
                        lin2Qd.setBackground(getResources().getDrawable(R.drawable.shape_blue));
                    } else {
                        txxtQd.setText("已签到");
                        txxtQd.setTextColor(getResources().getColor(R.color.gray));
                        lin2Qd.setBackground(getResources().getDrawable(R.drawable.shape_gray));
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyCollectCount>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
            }
        });
    }

    //签到
    public void getUserqiandao() {
        Log.e("uid", "" + SPStaticUtils.getInt("yqw_user_id"));
        // A failed sign-in call, or one that returns a non-OK code, shows nothing, and the label
        // stays "签到" so the user can tap again.
        getRetrofit().create(Api.class).userqiandao(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                // Only a success code triggers the refresh; if the server then reports a non-zero
                // signIn, the label flips to "已签到" and later taps only show a toast.
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("签到成功");
                    // 重新加载积分和签到状态
                    getUserMyCollectAndScore();
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable e) {
            }
        });
    }
}
