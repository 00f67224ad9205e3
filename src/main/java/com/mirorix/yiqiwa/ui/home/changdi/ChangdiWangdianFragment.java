/*
 * Shows a paged two-column grid of shops from the server, filtered by province and city.
 * initView(View) finds the refresh layout, empty view and list. initView() builds the adapter over
 * the shared shopShopBeanArrayList, and initListener() starts an automatic refresh whose handlers
 * call getShopList. Pull-to-refresh clears the list and restarts at page 1, and load-more advances
 * pageNo and appends. The response callback switches the empty view on page 1 and closes the
 * load-more state on later pages. A CitySelectEvenBean with id 4, posted by ChangdifuwuActivity,
 * stores a new filter and starts a fresh refresh.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.ChangdiWangdianAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.ShopShopBean;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangdiWangdianFragment extends BaseFragment {

    /**
     * empty_text is the only field filled through ChangdiWangdianFragment_ViewBinding; the other
     * views are looked up by id in initView(View).
     */
    @BindView(R.id.empty_text)
    TextView empty_text;
    LinearLayout empty_layout;
    RefreshLayout refreshLayout;
    RecyclerView rv_changdinwangdian;
    /**
     * The adapter is built over shopShopBeanArrayList itself, so changing that list and then
     * calling notifyDataSetChanged is how the grid updates.
     */
    ChangdiWangdianAdapter mAdapter;
    /**
     * Shared by the adapter, the refresh handler and the response callback; adapter positions
     * index straight into it.
     */
    private ArrayList<ShopShopBean> shopShopBeanArrayList = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Filter values passed to getShopList; both stay null until the first city event arrives.
     */
    private String mCity, mProvince;

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        empty_layout = view.findViewById(R.id.empty_layout);
        rv_changdinwangdian = view.findViewById(R.id.rv_changdinwangdian);
    }

    @Override
    public void initView() {
        mAdapter = new ChangdiWangdianAdapter(R.layout.item_changdiwangdian, shopShopBeanArrayList);
        // Two columns, scrolling vertically.
        rv_changdinwangdian.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        rv_changdinwangdian.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_line_cd) {
                    // A stored user id of -1 means no logged-in user, so the tap opens the login
                    // screen instead of the shop details.
                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        // position indexes the same list the adapter shows; the rsId is turned
                        // into a String by concatenation.
                        ChangdiWangDianDetailsActivity.start(getActivity(), shopShopBeanArrayList.get(position).getRsId() + "");
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it touches refreshLayout. Only id 4 changes the filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean e) {
        if (e.getId() == 4) {
            mCity = e.getCity();
            mProvince = e.getProvince();
            // autoRefresh leads to the onRefresh handler from initListener, which clears the list,
            // resets pageNo to 1 and requests with the new mProvince and mCity.
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void initListener() {
        // initData and loadData are empty, so this refresh is the only startup path to
        // getShopList.
        refreshLayout.autoRefresh();
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old items disappear at once, before the reply arrives; pageNo is reset so the
                // next load-more asks for page 2.
                shopShopBeanArrayList.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getShopList(pageNo, mProvince, mCity);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; both failure paths in getShopList step it back
                // by one.
                pageNo++;
                getShopList(pageNo, mProvince, mCity);
            }
        });
    }

    /**
     * The pageNo parameter shadows the field, so the field is only changed through
     * ChangdiWangdianFragment.this.pageNo inside the callback.
     */
    private void getShopList(int pageNo, String province, String city) {
        Api api = getRetrofit().create(Api.class);
        retrofit2.Call<BaseBean<PagesBean<ShopShopBean>>> baseCall = api.stopShopList(pageNo, province, city);
        // Kept so the callback can tell a first-page reply from a load-more reply.
        final int finalPageNo = pageNo;
        baseCall.enqueue(new Callback<BaseBean<PagesBean<ShopShopBean>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseBean<PagesBean<ShopShopBean>>> call, Response<BaseBean<PagesBean<ShopShopBean>>> response) {
                // Called on every reply, load-more replies included, so a running refresh
                // indicator is always stopped.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<ShopShopBean>> shopList = response.body();
                    // Records are appended; for page 1 the list was cleared in onRefresh, so it
                    // then holds exactly the first page.
                    shopShopBeanArrayList.addAll(shopList.getData().getRecords());
                    // Example: page 1 with 0 records shows empty_layout and hides the grid; page 1
                    // with 5 records does the reverse. INVISIBLE keeps the hidden view's space in
                    // the layout.
                    if (finalPageNo == 1) {
                        if (shopShopBeanArrayList.size() != 0) {
                            empty_layout.setVisibility(View.INVISIBLE);
                            rv_changdinwangdian.setVisibility(View.VISIBLE);
                        } else {
                            empty_layout.setVisibility(View.VISIBLE);
                            rv_changdinwangdian.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // An empty later page ends paging, e.g. page 3 with no records disables
                        // further load-more; a non-empty page just closes the load-more indicator.
                        if (shopList.getData().getRecords().size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("网络错误");
                    // A failed load-more steps pageNo back, e.g. from 3 to 2, so the next pull
                    // asks for page 3 again.
                    if (finalPageNo != 1) {
                        ChangdiWangdianFragment.this.pageNo = finalPageNo - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseBean<PagesBean<ShopShopBean>>> call, Throwable t) {
                ToastUtils.showShort("网络错误");
                refreshLayout.finishRefresh();
                // Same rollback as the null-body branch; a failed page-1 request only stops the
                // refresh, leaving the list empty.
                if (finalPageNo != 1) {
                    ChangdiWangdianFragment.this.pageNo = finalPageNo - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_changdiwangdian;
    }
}
