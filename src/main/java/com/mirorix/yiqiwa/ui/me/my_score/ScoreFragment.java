/*
 * Shows a paged, pull-to-refresh list of score records requested for the stored user id with the
 * fixed type argument "3". userScoreList is the adapter's backing list, so responses change it in
 * place and then notify the adapter. pageNo holds the page last requested: refresh and the first
 * load reset it to 1, load-more adds one, and a failed request takes the step back. initView
 * creates mAdapter, which the listener and data hooks rely on, so it must run before them.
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
 * 积分记录
 */
public class ScoreFragment extends BaseFragment {

    @BindView(R.id.income_recycle)
    RecyclerView mRecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ScoreAdapter mAdapter;
    /**
     * The adapter is given this exact list instance, so the code only clears it or appends to it
     * and never replaces it.
     */
    private List<UserScoreBean> userScoreList = new ArrayList<>();
    private String integralType;
    /**
     * This is the 1-based number of the most recent page requested.
     */
    private int pageNo = 1;






    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //=================================================带baseFragment的初始化方法===========================================//

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_score;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ScoreAdapter(R.layout.item_score_fragment, userScoreList);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request is sent, so it stays empty if the refresh
                // fails.
                userScoreList.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserUserScore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, load-more while on page 2 requests page 3, and if that request
                // fails pageNo drops back to 2.
                pageNo += 1;
                getUserUserScore();
            }
        });
    }

    @Override
    public void initData() {
        userScoreList.clear();
        pageNo = 1;
        getUserUserScore();
    }

    /**
     * Fetches page pageNo and appends its records without clearing anything, so callers reset the
     * list themselves before asking for page 1.
     */
    public void getUserUserScore() {
        Api api = getRetrofit().create(Api.class);
        api.userUserScore(SPStaticUtils.getInt("yqw_user_id"), "3", pageNo)
                .enqueue(new Callback<BaseBean<PagesBean<UserScoreBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<UserScoreBean>>> call, Response<BaseBean<PagesBean<UserScoreBean>>> response) {
                        // Stops the refresh animation first, whichever action started the request.
                        refreshLayout.finishRefresh();
                        // A null body or a non-OK code counts as failure: load-more ends
                        // unsuccessfully, and above page 1 pageNo is decremented so the next
                        // load-more asks for the same page again.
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
                                // Records are appended in page order, and duplicates are kept if
                                // the same page is ever fetched twice.
                                userScoreList.addAll(bean.getData().getRecords());
                                // Only load-more pages, those above 1, update the footer. For
                                // example, if page 4 returns 0 records, the no-more-data state is
                                // shown.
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
                        // A network or parsing failure ends both animations and undoes the page
                        // step, the same as a rejected response.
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
