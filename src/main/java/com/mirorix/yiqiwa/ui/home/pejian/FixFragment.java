/*
 * Shows a paged list of repair shops for a chosen city or province in a RecyclerView inside a
 * SmartRefreshLayout, loading pages through Retrofit. initData loads page 1. Pull-to-refresh and a
 * CitySelectEvenBean with id 41 both clear the list, reset pageNo to 1 and bump listGeneration
 * before reloading. Load-more advances pageNo, and restorePage rolls it back when a page fails.
 * Each request remembers the generation it was sent under, so answers that arrive after a reset
 * are dropped instead of appended. Tapping a row, or its item_fix_jindian child, opens the details
 * screen, or the login screen when the stored user id is -1.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.FixAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.MacRepairShopPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FixFragment extends BaseFragment {

    @BindView(R.id.lv_fix)
    RecyclerView lv_fix;
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.fix_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private FixAdapter adapter;
    /**
     * The adapter is built on this very list object, so it must only be mutated, never reassigned,
     * and each change needs notifyDataSetChanged to reach the screen.
     */
    private List<MacRepairShopPoBean> macRepairShopPoBeans = new ArrayList<>();
    private String selectCity; //选择的城市
    private String province;   //选择的省份

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, hence the check;
        // registration lasts only from onStart to onStop, so events sent while stopped are missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reacts only to id 41. It resets exactly like pull-to-refresh,
     * then stores the chosen filter on PeijianfixActivity.dysx2: the city when it is non-empty,
     * else the province. For example, a null city with a province set puts the province in dysx2
     * and requests page 1 with a null city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(CitySelectEvenBean bean) {
        if (bean.getId() == 41) {
            pageNo = 1;
            macRepairShopPoBeans.clear();
            adapter.notifyDataSetChanged();
            // Bumping the generation makes any request still in flight for the old filter be
            // ignored when it answers.
            listGeneration++;
            selectCity = bean.getCity();
            province = bean.getProvince();
            if (selectCity != null && !selectCity.isEmpty()) {
                PeijianfixActivity.dysx2 = selectCity;
            } else {
                PeijianfixActivity.dysx2 = province;
            }
            getFixList(selectCity, province, pageNo);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_fix;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        adapter = new FixAdapter(R.layout.item_fix, macRepairShopPoBeans);
        lv_fix.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_fix.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_fix_jindian:
                        // blankj's getInt returns -1 when the key is absent, so an id that was
                        // never stored also sends the user to login.
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        } else {

                            FixDetailsActivity.start(getActivity(), macRepairShopPoBeans.get(position).getRsId());
                        }

                        break;
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {

                    FixDetailsActivity.start(getActivity(), macRepairShopPoBeans.get(position).getRsId());
                }
            }
        });
    }

    /**
     * The page to request next; load-more raises it before sending, and restorePage lowers it
     * again when that page fails.
     */
    int pageNo = 1;

    /**
     * Bumped whenever the list is cleared; responses for an earlier value are ignored.
     */
    private int listGeneration;

    /**
     * 获取维修店列表
     */
    public void getFixList(String selectCity, String province, int pageNo) {
        // Inside the callback, pageNo is this parameter, the page this request asked for, not the
        // field, which may have moved on by then.
        Log.e("维修列表", selectCity + pageNo);

        // Captured when the request is sent and compared with the current listGeneration when it
        // answers.
        final int generation = listGeneration;
        getRetrofit()
                .create(Api.class)
                .repairShopList(pageNo, selectCity, province)
                .enqueue(new Callback<BaseBean<PagesBean<MacRepairShopPoBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<MacRepairShopPoBean>>> call, Response<BaseBean<PagesBean<MacRepairShopPoBean>>> response) {
                        hideDialog();
                        // A stale answer carries data for a list that has since been cleared, so
                        // nothing is appended; for a later page it only closes the load-more
                        // footer as failed, and pageNo is left alone because the reset already set
                        // it to 1.
                        if (generation != listGeneration) {
                            if (pageNo != 1) {
                                mSmartRefreshLayout.finishLoadMore(false);
                            }
                            return;
                        }
                        mSmartRefreshLayout.finishRefresh();
                        if (response.body() != null) {
                            BaseBean<PagesBean<MacRepairShopPoBean>> body = response.body();
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // An empty first page shows the empty view. An empty later page,
                                // say page 3, ends load-more successfully and marks that no more
                                // data exists.
                                if (body.getData().getRecords().size() == 0) {
                                    if (pageNo == 1) {
                                        empty_layout.setVisibility(View.VISIBLE);
                                        empty_text.setText("暂时没有店铺");
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        mSmartRefreshLayout.finishLoadMore(true);
                                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                                    }
                                } else {
                                    // New records are appended, never replacing earlier ones, so
                                    // pages accumulate in order while the generation stays the
                                    // same.
                                    empty_layout.setVisibility(View.GONE);
                                    macRepairShopPoBeans.addAll(body.getData().getRecords());
                                    if (pageNo != 1) {
                                        mSmartRefreshLayout.finishLoadMore(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A response code other than HTTP_RESPONSE_OK is treated like a
                                // failure, so the page number is rolled back.
                                restorePage(pageNo);
                            }
                        } else {
                            restorePage(pageNo);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<MacRepairShopPoBean>>> call, Throwable t) {
                        // The refresh indicator is closed whether or not the request is stale, but
                        // pageNo is rolled back only for the current generation.
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        mSmartRefreshLayout.finishRefresh();
                        hideDialog();
                        if (generation == listGeneration) {
                            restorePage(pageNo);
                        } else if (pageNo != 1) {
                            mSmartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Page 1 is never rolled back. Example: load-more moves pageNo from 2 to 3 and that request
     * fails, so pageNo returns to 2 and the next load-more asks for page 3 again.
     */
    private void restorePage(int requestedPage) {
        if (requestedPage != 1) {
            pageNo = requestedPage - 1;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The generation is bumped before the new request, so that request's own answer is
                // accepted while answers to earlier requests are dropped.
                pageNo = 1;
                macRepairShopPoBeans.clear();
                listGeneration++;
                getFixList(selectCity, province, pageNo);
                adapter.notifyDataSetChanged();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                getFixList(selectCity, province, pageNo);
            }
        });
    }

    @Override
    public void initData() {
        // selectCity and province are still null at this point, unless a city event has already
        // arrived.
        getFixList(selectCity, province, pageNo);

    }
}
