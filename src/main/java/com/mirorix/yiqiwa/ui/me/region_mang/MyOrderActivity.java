/*
 * Hosts the user's order lists as three swipeable tabs: reservation, negotiation and history. It
 * opens on the tab whose index start() passed as a string. initData parses that index, builds the
 * pager adapter with titles and fragments in matching order, links the tab strip to the pager and
 * selects the page.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;

import java.util.Objects;

public class MyOrderActivity extends BaseActivity {
    private static final String EXTRA_POSITION = "position";
    @BindView(R.id.tablaout_zulin)
    SlidingTabLayout tablaout;
    @BindView(R.id.home_viewpager)
    ViewPager home_viewpager;
    @BindView(R.id.back)
    TextView back;

    /**
     * Titles are paired with fragments by position, so this order must follow the addFragment
     * calls.
     */
    private String[] title = {"预约订单", "洽淡订单", "历史订单"};
    private ZulinHomeFragmentAdapter adapter;

    private int currentItem;

    /**
     * position must be a decimal index, such as "2" for history. The new-task flag lets callers
     * that are not activities start this screen.
     */
    public static void start(Context context, String position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        // A missing extra throws NullPointerException and a non-numeric one throws
        // NumberFormatException, both before the pager is set up.
        currentItem = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra(EXTRA_POSITION)));
        adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), title);
        adapter.addFragment(new MakeOrderFragment());
        adapter.addFragment(new QiatanFragment());
        adapter.addFragment(new MyHistoryOrderFragmentNew());
        home_viewpager.setAdapter(adapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter is set first.
        tablaout.setViewPager(home_viewpager);
        home_viewpager.setCurrentItem(currentItem);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_myorder;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
