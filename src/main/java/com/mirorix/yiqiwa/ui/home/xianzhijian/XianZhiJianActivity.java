/*
 * Hosts two tabbed fragments in a ViewPager and passes the picks from the search and city screens
 * to them over EventBus. init finds the views and routes four clicks to onClick; it must run
 * first, because initData, initListener and onActivityResult all use the views it stores.
 * Publishing opens the form that matches the shown page, or the login screen when no user is
 * stored.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.ui.home.CitySelectActivity;
import com.mirorix.yiqiwa.ui.home.sell.SearchActivity;
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianFragment;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinHomeFragmentAdapter;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiJIanGouMaiPubActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiPubActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Dismantled parts: page 0 the buy requests (XianZhiJianGouMaiFragment, region label dysx1), page 1 the
 * parts for sale (XianZhiJianFragment, dysx2). Extra "boutique" = "1" opens page 1. The region and
 * search picks go to the shown page's fragment as CitySelectEvenBean, whose xzid the fragments read
 * (0/1 region, 10/11 search).
 */
public class XianZhiJianActivity extends BaseActivity implements View.OnClickListener {
    //地域筛选
    public static String dysx1 = "", dysx2 = "";

    /**
     * Tab titles, listed in the same order as the fragments added in initData: page 0 first, then
     * page 1.
     */
    private String[] title = {"拆车件购买", "拆车件出售"};
    private ViewPager viewpager;
    private TextView tvCity;
    private TextView tvSearch;
    /**
     * Province from the last city pick. It is also sent with search events, and it stays empty
     * until a city has been chosen.
     */
    private String province = "";

    @Override
    public int getContentView() {
        return R.layout.activity_home_sell;
    }

    @Override
    public void init() {
        viewpager = findViewById(R.id.viewpager);
        tvCity = findViewById(R.id.tv_city);
        tvSearch = findViewById(R.id.tv_search);
        // The call button of the shared layout is hidden on this screen.
        findViewById(R.id.call_ibtn).setVisibility(View.GONE);
        int[] ids = {R.id.tv_back, R.id.rl_search, R.id.tv_publish, R.id.ll_changecity};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ZulinHomeFragmentAdapter adapter = new ZulinHomeFragmentAdapter(getSupportFragmentManager(), title);
        adapter.addFragment(new XianZhiJianGouMaiFragment());
        adapter.addFragment(new XianZhiJianFragment());
        viewpager.setAdapter(adapter);
        // The page is set before the tab strip is given the pager.
        if ("1".equals(getIntent().getStringExtra("boutique"))) {
            viewpager.setCurrentItem(1);
        }
        ((SlidingTabLayout) findViewById(R.id.tablaout)).setViewPager(viewpager);
    }

    @Override
    public void initListener() {
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: switching to page 1 with dysx2 empty shows the default 地域筛选 label; if
                // dysx2 holds a region name, that name is shown instead.
                String label = position == 0 ? dysx1 : dysx2;
                tvCity.setText(label != null && !label.isEmpty() ? label : "地域筛选");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_search:
                startActivityForResult(new Intent(this, SearchActivity.class), 1);
                break;
            case R.id.ll_changecity:
                startActivityForResult(new Intent(this, CitySelectActivity.class), 4);
                break;
            case R.id.tv_publish:
                // A stored user id of -1, which is also what the lookup returns when nothing is
                // stored, means no user is logged in. Publishing then goes to the login screen
                // instead.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Page 0 opens the buy-request form and page 1 opens the for-sale form.
                    Intent intent = new Intent(this, viewpager.getCurrentItem() == 0
                            ? XianZhiJIanGouMaiPubActivity.class : XianZhiPubActivity.class);
                    intent.putExtra("unusedPartsId", "xxx");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or city pick changes nothing and posts no event.
        if (resultCode != RESULT_OK) {
            return;
        }
        int page = viewpager.getCurrentItem();
        if (requestCode == 1) {
            String search = data.getStringExtra("search");
            tvSearch.setText(search);
            // The search event uses page + 10 for both ids, so 10 on page 0 and 11 on page 1. It
            // carries the province of the last city pick.
            EventBus.getDefault().post(new CitySelectEvenBean(page + 10, page + 10, search, province));
        } else if (requestCode == 4) {
            String city = data.getStringExtra("checkcity");
            province = data.getStringExtra("province");
            // When the pick is 全省 or 其他, the label shows the province instead of that word.
            tvCity.setText(city.equals("全省") || city.equals("其他") ? province : city);
            // The region event uses the plain page index, 0 or 1, to target the fragment being
            // shown.
            EventBus.getDefault().post(new CitySelectEvenBean(page, page, city, province));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static labels are reset so that the next instance starts with no region filter
        // shown.
        dysx1 = "";
        dysx2 = "";
    }
}
