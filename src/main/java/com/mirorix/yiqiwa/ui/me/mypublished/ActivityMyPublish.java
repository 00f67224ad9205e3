/*
 * Shows the user's own posts in ten tabs, one fragment per post type, inside a ViewPager driven by
 * a SlidingTabLayout. Callers open it through start with a tab index. That index travels as an
 * intent extra and is applied once the adapter is attached in initView. Tapping a tab moves the
 * pager, and the back text view closes the activity. The ViewPager and tab layout fields must be
 * bound before initView and initListener use them.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MypubFragmenetAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;

public class ActivityMyPublish extends BaseActivity  {
    private Unbinder mBinder;
    private Context context;
    private Activity activity;

    //返回键
    @BindView(R.id.back_tv)
    TextView backTv;
    //标题
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;
    //工具栏
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    //Tab页
    @BindView(R.id.my_publish_tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    //tab页适配器
    private MypubFragmenetAdapter adapter;
    /**
     * Stays at its default of 0 and serves only as the fallback tab index when the intent carries
     * no extra.
     */
    int position;

    /**
     * The position is the zero-based tab index, so 6 opens the seventh tab, which holds
     * RecruitPublishFragment.
     */
    public static void start(Context context,int position) {
        Intent intent = new Intent(context, ActivityMyPublish.class);
        intent.putExtra("myfbpostion",position);
        // NEW_TASK lets callers pass a non-Activity context, such as the application context, to
        // startActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public int getContentView() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Titles are matched to fragments by position, so the ten strings and the ten addFragment
        // calls below must stay in the same order and count.
        adapter = new MypubFragmenetAdapter(getSupportFragmentManager(), new String[]{"承租","出租","购买","出售","拆车件购买","拆车件出售","招聘","货源","车源","顺路"});
        adapter.addFragment(new LesseePublishFragment());
        adapter.addFragment(new RentOutPublishFragment());
        adapter.addFragment(new BuyPublishFragment());
        adapter.addFragment(new SellPublishFragment());
        adapter.addFragment(new MyXianZhiJIanGouMaiFragment());
        adapter.addFragment(new MyXianzhijianFragment());
        adapter.addFragment(new RecruitPublishFragment());
        adapter.addFragment(new HuoYuanFragment());
        adapter.addFragment(new CheYuanmeFragment());
        adapter.addFragment(new ShunLumyFragment());
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // Applies the requested tab. ViewPager clamps an index outside 0..9 to the nearest valid
        // page.
        viewpager.setCurrentItem(getIntent().getIntExtra("myfbpostion",position));

    }

    @Override
    public void init() {
        activity = this;
        context = this.getApplicationContext();
    }

    @Override
    public void initListener() {
        // Keeps the pager in step when a tab is tapped. Reselecting the current tab leaves the
        // page as it is.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
                //什么都不做
            }
        });

    }

    @OnClick({R.id.back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when a binder is stored, and clearing the field prevents a second unbind,
        // which would throw.
        if (mBinder != null){
            mBinder.unbind();
            mBinder = null;
        }
    }

}
