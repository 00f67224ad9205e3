/*
 * Shows a paged list of score records for the stored user id, requested with the fixed type
 * argument "1", with pull-to-refresh and load-more. userScoreBeans backs the adapter, so each
 * response is appended to it before the adapter is notified. Refresh and the first load clear the
 * list and start at page 1; load-more moves pageNo forward by one, and a failed request moves it
 * back. The listener and data hooks depend on mAdapter and the bound views that initView sets up.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.ScoreAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.UserScoreBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 提现积分
 */
public class WithdrawScoreFragment extends BaseFragment {

    @BindView(R.id.withdraw_recycle)
    RecyclerView mRecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ScoreAdapter mAdapter;
    /**
     * The same instance is shared with the adapter, so it is only ever cleared or appended to.
     */
    private List<UserScoreBean> userScoreBeans = new ArrayList<>();
    /**
     * Page number of the latest request, starting from 1.
     */
    private int pageNo = 1;




    //=================================================带baseFragment的初始化方法===========================================//

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_withdraw_score;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ScoreAdapter(R.layout.item_score_fragment, userScoreBeans);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before the request leaves nothing on screen if the refresh
                // then fails.
                userScoreBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserUserScore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from page 1 this requests page 2, and if that request fails pageNo
                // returns to 1.
                pageNo += 1;
                getUserUserScore();
            }
        });
    }

    @Override
    public void initData() {
        userScoreBeans.clear();
        pageNo = 1;
        getUserUserScore();
    }

    /**
     * Requests page pageNo for the id stored under yqw_user_id and appends the results; clearing
     * the list for page 1 is left to the callers.
     */
    public void getUserUserScore() {
        Api api = getRetrofit().create(Api.class);
        api.userUserScore(SPStaticUtils.getInt("yqw_user_id"), "1", pageNo)
                .enqueue(new Callback<BaseBean<PagesBean<UserScoreBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<UserScoreBean>>> call, Response<BaseBean<PagesBean<UserScoreBean>>> response) {
                        // Stops any refresh animation before the response is checked.
                        refreshLayout.finishRefresh();
                        // A null body or a non-OK code ends load-more unsuccessfully and, above
                        // page 1, undoes the page increment so the next attempt asks for the same
                        // page.
                        if (response.body() == null || response.body().getCode() != Constants.HTTP_RESPONSE_OK) {
                            refreshLayout.finishLoadMore(false);
                            if (pageNo > 1) {
                                pageNo -= 1;
                            }
                            return;
                        }
                        if (response.body() != null) {
                            BaseBean<PagesBean<UserScoreBean>> bean = response.body();
                            if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // New records go after the existing ones, and nothing removes
                                // repeats if a page is fetched twice.
                                userScoreBeans.addAll(bean.getData().getRecords());
                                // The first page leaves the footer alone. For a later page, an
                                // empty result such as 0 records on page 3 shows the no-more-data
                                // state; otherwise load-more ends successfully.
                                if (pageNo != 1) {
                                    if (bean.getData().getRecords().size() == 0) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishLoadMore(true);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<UserScoreBean>>> call, Throwable t) {
                        // A network or parsing failure ends both animations and rolls pageNo back,
                        // as a rejected response does.
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                    }
                });
    }
}
