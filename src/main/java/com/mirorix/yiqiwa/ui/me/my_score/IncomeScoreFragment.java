/*
 * Lists the stored user's score records in pages, inside a SmartRefreshLayout that supports
 * pull-to-refresh and load-more. pageNo and the userScoreBeans list are shared by the listeners
 * and the request callback. A refresh or the first load clears the list and resets pageNo to 1,
 * and load-more increments pageNo before it requests. Each successful response appends its records
 * and notifies the adapter, while a failure moves pageNo back.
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

public class IncomeScoreFragment extends BaseFragment {

    /**
     * The same list instance is handed to ScoreAdapter, so it is only cleared or appended to,
     * never replaced.
     */
    private List<UserScoreBean> userScoreBeans = new ArrayList<>();

    private ScoreAdapter mAdapter;

    @BindView(R.id.income_recycle)
    RecyclerView mRecycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The page to request next; it starts at 1 and stays at 1 or above, since the code only
     * decrements it while it is above 1.
     */
    private int pageNo = 1;

    @Override
    protected void loadData() {

    }


    /**
     * Requests page pageNo of the user's records with a fixed type value of "2".
     */
    public void getUserUserScore() {
        getRetrofit().create(Api.class).userUserScore(SPStaticUtils.getInt("yqw_user_id"), "2", pageNo
        )
                .enqueue(new Callback<BaseBean<PagesBean<UserScoreBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<UserScoreBean>>> call, Response<BaseBean<PagesBean<UserScoreBean>>> response) {
                        // Called on every response so that a pending pull-to-refresh always ends.
                        refreshLayout.finishRefresh();
                        // A null body or a non-OK code counts as failure: load-more is marked
                        // failed and the page is rolled back.
                        if (response.body() == null || response.body().getCode() != Constants.HTTP_RESPONSE_OK) {
                            refreshLayout.finishLoadMore(false);
                            // Rolling back lets the next load-more ask for the same page again;
                            // for example, if load-more fails at page 3, pageNo goes back to 2 and
                            // the retry increments it to 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            return;
                        }
                        if (response.body() != null) {
                            BaseBean<PagesBean<UserScoreBean>> baseBean = response.body();
                            if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Records are appended, not swapped in, which is why refresh
                                // clears the list before it requests page 1.
                                userScoreBeans.addAll(baseBean.getData().getRecords());
                                // Page 1 comes from a refresh or the first load and needs no
                                // load-more state; on a later page an empty result switches off
                                // further load-more.
                                if (pageNo != 1) {
                                    if (baseBean.getData().getRecords().size() == 0) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishLoadMore(true);
                                    }
                                }
                                // Called even for an empty page, which leaves the list unchanged.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<UserScoreBean>>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        // Same rollback as for an error response, so a network failure does not
                        // skip a page.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }



    @Override
    public int getContentView() {
        return R.layout.fragment_income_score;
    }

    @Override
    public void initView() {
        // The adapter gets userScoreBeans directly, so appends in the callback show up after
        // notifyDataSetChanged.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ScoreAdapter(R.layout.item_score_fragment, userScoreBeans);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is notified right after clearing, so stale rows disappear before the
                // new page arrives.
                userScoreBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserUserScore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the callbacks decrement it if the request fails.
                pageNo++;
                getUserUserScore();
            }
        });
    }

    @Override
    public void initData() {
        // Resets the shared state in the same way as a pull-to-refresh, so the first load always
        // starts at page 1.
        userScoreBeans.clear();
        pageNo = 1;
        getUserUserScore();
    }





}
