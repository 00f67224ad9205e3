/*
 * Shows nine collection lists as pages of a ViewPager under a sliding tab strip, and runs a manage
 * mode for the first four of them through EventBus. initView builds the adapter from nine titles
 * and nine child fragments in matching order, links the tab strip to the pager, and keeps the
 * on-screen page in currenpage from both tab and page listeners. The tv_manage label holds the
 * mode, and clicks and page changes post CollectEvenBean events that carry a page index and a
 * label. Showing the fragment again with a stored user id of -1 calls DengLuDialog.denglu.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.CollectEvenBean;
import com.mirorix.yiqiwa.ui.collection.CheYuanCollectionFragment;
import com.mirorix.yiqiwa.ui.collection.ChengzuCollectionFragment;
import com.mirorix.yiqiwa.ui.collection.ChushouCollectionFragment;
import com.mirorix.yiqiwa.ui.collection.CollectionFragmentAdapter;
import com.mirorix.yiqiwa.ui.collection.GoumaiCollectionFragment;
import com.mirorix.yiqiwa.ui.collection.LeaseCollectionFragment;
import com.mirorix.yiqiwa.ui.collection.ShunLuCollectionFragment;
import com.mirorix.yiqiwa.ui.collection.TuoCheshoucangFragment;
import com.mirorix.yiqiwa.ui.collection.XianZhiJianGouMaiShouCANGFragment;
import com.mirorix.yiqiwa.ui.collection.XianZhiShouCangFragment;
import com.mirorix.yiqiwa.utils.DengLuDialog;

import org.greenrobot.eventbus.EventBus;

public class CollectionFragment extends BaseFragment{

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    private Unbinder mBinder;

    @Override
    protected void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pops the back stack as the fragment detaches, but only while the manager is neither
        // destroyed nor past saving its state, because popBackStack after onSaveInstanceState
        // throws IllegalStateException.
        if (getFragmentManager() != null && !getFragmentManager().isStateSaved()
                && !getFragmentManager().isDestroyed()) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when a hide or show changes the fragment's visibility, not on first
            // display, so the stored id is checked each time the fragment returns to view.
            if (SPStaticUtils.getInt("yqw_user_id")==-1) {
                DengLuDialog.denglu(getActivity());
            }
        }
    }

    private CollectionFragmentAdapter adapter;
    /**
     * Index of the on-screen page as last recorded by the listeners; onPageSelected reads it
     * before overwriting it, so there it still names the page being left, and onViewClicked uses
     * it to choose which page's event to post.
     */
    private int currenpage;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        viewpager.setOffscreenPageLimit(2);
        // Titles and the addFragment calls below pair by position, so tab i shows title i over the
        // i-th fragment added; the indices 0 to 3 that onViewClicked and the page listener post
        // depend on this order.
        adapter = new CollectionFragmentAdapter(getChildFragmentManager(), new String[]{"承租", "出租", "购买", "出售","拆车件购买","拆车件出售","货源","车源","顺路"});

        adapter.addFragment(new ChengzuCollectionFragment());
        adapter.addFragment(new LeaseCollectionFragment());
        adapter.addFragment(new GoumaiCollectionFragment());
        adapter.addFragment(new ChushouCollectionFragment());

        adapter.addFragment(new XianZhiJianGouMaiShouCANGFragment());
        adapter.addFragment(new XianZhiShouCangFragment());
        adapter.addFragment(new TuoCheshoucangFragment());
        adapter.addFragment(new CheYuanCollectionFragment());
        adapter.addFragment(new ShunLuCollectionFragment());
        viewpager.setAdapter(adapter);
        // SlidingTabLayout builds its tabs from the pager's adapter, so this call has to come
        // after setAdapter.
        tablayout.setViewPager(viewpager);
        currenpage = viewpager.getCurrentItem();
        viewpager.setCurrentItem(0);
        // This later value replaces the 2 set above, so up to three pages on each side of the
        // current one are kept rather than rebuilt.
        viewpager.setOffscreenPageLimit(3);

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Taps land here; swipes reach currenpage through onPageSelected below.
                currenpage = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving a page whose label reads "完成" posts the same event a click there would.
                // Example: on page 2 in manage mode, a swipe to page 5 sets the label to "管理",
                // posts (2, "完成"), then sets currenpage to 5, where clicks do nothing.
                if (currenpage != position && "完成".equals(tvManage.getText().toString())) {
                    tvManage.setText("管理");
                    EventBus.getDefault().post(new CollectEvenBean(currenpage, "完成"));
                }
                currenpage = position;//记录当前的页签下标
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_collection;
    }



    /**
     * Only tabs 0 to 3 respond. On tabs 4 to 8 a click changes nothing. The event carries the
     * label shown before the click: "管理" enters manage mode and "完成" leaves it. When the tab
     * changes, a tab left in manage mode is told to leave it and the label returns to "管理".
     */
    @OnClick(R.id.tv_manage)
    public void onViewClicked(View view) {
        // Reached through the debouncing listener in CollectionFragment_ViewBinding; the four
        // branches differ only in the index they post, which is the currenpage value each one
        // tests.
        switch (view.getId()) {
            case R.id.tv_manage:
                if (currenpage == 0) {
                    if (tvManage.getText().equals("管理")) {
                        tvManage.setText("完成");
                        CollectEvenBean bean = new CollectEvenBean(0, "管理");
                        EventBus.getDefault().post(bean);
                    } else {
                        tvManage.setText("管理");
                        CollectEvenBean bean = new CollectEvenBean(0, "完成");
                        EventBus.getDefault().post(bean);
                    }
                } else if (currenpage == 1) {
                    if (tvManage.getText().equals("管理")) {
                        tvManage.setText("完成");
                        CollectEvenBean bean = new CollectEvenBean(1, "管理");
                        EventBus.getDefault().post(bean);
                    } else {
                        tvManage.setText("管理");
                        CollectEvenBean bean = new CollectEvenBean(1, "完成");
                        EventBus.getDefault().post(bean);
                    }

                } else if (currenpage == 2) {
                    if (tvManage.getText().equals("管理")) {
                        tvManage.setText("完成");
                        CollectEvenBean bean = new CollectEvenBean(2, "管理");
                        EventBus.getDefault().post(bean);
                    } else {
                        tvManage.setText("管理");
                        CollectEvenBean bean = new CollectEvenBean(2, "完成");
                        EventBus.getDefault().post(bean);
                    }
                }else if (currenpage == 3) {
                    if (tvManage.getText().equals("管理")) {
                        tvManage.setText("完成");
                        CollectEvenBean bean = new CollectEvenBean(3, "管理");
                        EventBus.getDefault().post(bean);
                    } else {
                        tvManage.setText("管理");
                        CollectEvenBean bean = new CollectEvenBean(3, "完成");
                        EventBus.getDefault().post(bean);
                    }
                }
                break;
        }
    }
}
