/*
 * Hosts four post-list fragments in a ViewPager under a sliding tab strip, with a back button and
 * a button that opens the publish screen. initView fills MyFourFragmentAdapter with the fragments
 * in the same order as the title array, then links the tabs to the pager.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MyFourFragmentAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;

public class MyForumActivity extends BaseActivity {
    private MyFourFragmentAdapter adapter;
    /**
     * Tab labels, where index i labels the i-th fragment added in initView, so both must keep the
     * same order and count.
     */
    private String[] title = {"全部类型","机器维护","机器修理","机器整理"};
    @BindView(R.id.tablaout)
    SlidingTabLayout tablaout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.publish)
    TextView publish;
    @Override
    public void init() {
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start this screen.
     */
    public static void start(Context mCon) {
        Intent intent = new Intent(mCon,MyForumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mCon.startActivity(intent);
    }
    /**
     * Shared handler for both views; the binding class forwards their clicks here, and the id
     * picks the action.
     */
    @OnClick({R.id.back, R.id.publish})
    protected void onClick(View v) {
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.publish:
                    startActivity(new Intent(this, MyForumPuilshActivity.class));
                break;
        }
    }

    @Override
    public void initView() {
        // Order of addFragment calls must match the title array: all posts first, then the three
        // list fragments.
        adapter = new MyFourFragmentAdapter(getSupportFragmentManager(),title);
        adapter.addFragment(new AllPostMsgFragment());
        adapter.addFragment(new RobotMainTainFragment());
        adapter.addFragment(new RobotFixFragment());
        adapter.addFragment(new RobotUpFragment());
        viewpager.setAdapter(adapter);
        // Connects the tab strip after the pager has its adapter, so the tabs can read the page
        // count and titles.
        tablaout.setViewPager(viewpager);
        viewpager.setOffscreenPageLimit(0);
    }


    @Override
    public void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_post_message;
    }

    @Override
    public void initListener() {

    }
}
