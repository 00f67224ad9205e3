/*
 * Shows a paged list of recruitment posts for the id passed in the intent extra "jrId", fetched
 * with Api.recruitSubmitList and drawn by a RecyclerView over the shared newJobRecruitBeans list.
 * initData reads the extras and requests page 1. Pull-to-refresh clears the list and reloads page
 * 1, and load-more increments pageNo and appends the next page. The callback appends results,
 * switches the empty layout on page 1 and closes the refresh and load-more indicators; on failure
 * onPageFailed steps pageNo back so the same page is asked for again. Item taps open the details
 * screen, or the login screen when no user id is stored, and the edit button opens the publishing
 * screen for the same id.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.JizhuzhaoPinHistoryAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
import com.mirorix.yiqiwa.ui.home.caozuoshou.JiZhuZhaoPinDetailsActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginWithPswActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZhaoPinerjiActivity extends BaseActivity {
    /**
     * Handed to the adapter in initView and changed in place from then on, so every clear or
     * addAll must be followed by notifyDataSetChanged to keep the RecyclerView in step.
     */
    List<NewJobRecruitBean> newJobRecruitBeans=new ArrayList<>();

    @BindView(R.id.lv_jizhu)
    RecyclerView lv_jizhu;
    JizhuzhaoPinHistoryAdapter adapter;
    private int mTotla;
    private String city = "";
    private String province;

    private String jobType;
    /**
     * Last page requested: starts at 1, is reset to 1 by refresh, goes up by one on load-more and
     * is stepped back by onPageFailed when a later page fails.
     */
    private int pageNo = 1;
    private String jrId = "";//机主id

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    @BindView(R.id.empty_text)
    TextView empty_text;

    @Override
    public void init() {
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset and clear before requesting, so the new page 1 replaces the old rows
                // instead of being appended after them.
                pageNo= 1;
                newJobRecruitBeans.clear();
                // Notify at once so the RecyclerView does not keep positions into a list that is
                // now empty while the request is in flight.
                adapter.notifyDataSetChanged();
                getJiZhuZhaoPinList(jrId, pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if page 3 fails, onPageFailed sets pageNo back
                // to 2, so the next load-more asks for page 3 again.
                pageNo++;
                getJiZhuZhaoPinList(jrId, pageNo);
            }
        });
    }

    @Override
    public void initData() {

        // getStringExtra returns null for a missing extra, so these fields, including city with
        // its "" default, can end up null.
        city = getIntent().getStringExtra("city");
        province = getIntent().getStringExtra("province");
        jobType = getIntent().getStringExtra("jobType");
        jrId = getIntent().getStringExtra("jrId");

        Log.e("历史",jrId+jobType+province+pageNo);

        getJiZhuZhaoPinList(jrId, pageNo);

    }
    @Override
    public void initView() {
        adapter = new JizhuzhaoPinHistoryAdapter(R.layout.item_jizhuzhaopinhistory, newJobRecruitBeans);
        lv_jizhu.setLayoutManager(new LinearLayoutManager(this));
        lv_jizhu.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A stored user id of -1, which is also what SPStaticUtils.getInt returns when the
                // key is absent, counts as not logged in.
                if (view.getId() == R.id.line_item_zhaopin) {
                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                        startActivity(new Intent(ZhaoPinerjiActivity.this, LoginWithPswActivity.class));
                    } else {
                        Intent intentDetail = new Intent(ZhaoPinerjiActivity.this, JiZhuZhaoPinDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // position indexes newJobRecruitBeans directly, which works because it is
                        // the same list the adapter draws.
                        bundle.putString("jhId", newJobRecruitBeans.get(position).getJhId());//招聘id
                        bundle.putString("jrId", jrId);//机主id
                        intentDetail.putExtras(bundle);
                        startActivity(intentDetail);
                    }
                }
                if (view.getId() == R.id.call_ta) {
                    CommomDialogUtils.showDialog1(ZhaoPinerjiActivity.this, newJobRecruitBeans.get(position).getHuntPhone());
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /*招聘列表*/
    public void getJiZhuZhaoPinList(String jrId, int pageNo) {
        // The parameters shadow the fields: the callback uses the page this request asked for, not
        // the field, which a later refresh or load-more may already have changed.
        getRetrofit().create(Api.class).recruitSubmitList(jrId, pageNo).enqueue(new Callback<BaseBeanList<NewJobRecruitBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<NewJobRecruitBean>> call, Response<BaseBeanList<NewJobRecruitBean>> response) {
                hideDialog();
                // Called on every response with a body, including load-more responses, so a
                // running refresh always ends.
                refreshLayout.finishRefresh();
                // A null body, which Retrofit gives for non-success HTTP statuses, skips all
                // handling below, including onPageFailed.
                if (response.body() != null) {
                    BaseBeanList<NewJobRecruitBean> baseBeanList = response.body();
                    if (baseBeanList.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Appended before the page check, so on page 1 the size test sees the rows
                        // that just arrived into the cleared list.
                        newJobRecruitBeans.addAll(baseBeanList.getData());
                        if (pageNo == 1) {
                            // The empty state is decided only on page 1: if it brings 0 rows the
                            // list is hidden and the empty layout with its text is shown.
                            if (newJobRecruitBeans.size() == 0) {
                                lv_jizhu.setVisibility(View.GONE);
                                empty_layout.setVisibility(View.VISIBLE);
                                empty_text.setText("暂无数据");
                            } else {
                                empty_layout.setVisibility(View.GONE);
                                lv_jizhu.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On later pages an empty result ends paging; for example, page 4 with
                            // 0 rows makes the footer report no more data.
                            if (baseBeanList.getData().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-OK code is handled like a failed request for this page; code 500
                        // also shows a toast.
                        onPageFailed(pageNo);
                        if (baseBeanList.getCode() == 500) {
                            ToastUtils.showShort("网络异常");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<NewJobRecruitBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                ToastUtils.showShort("网络错误");
                Log.e("招聘历史","" + t.getMessage());
               LogUtils.e(t.getMessage());
                hideDialog();
                onPageFailed(pageNo);
            }
        });
    }

    /**
     * Closes both indicators and steps pageNo back only if the failed page is past 1 and is still
     * the current page. Example: page 2 fails while pageNo is 2, so pageNo becomes 1; if a refresh
     * has already set pageNo to 1, failedPage 2 does not match and nothing changes.
     */
    private void onPageFailed(int failedPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        if (failedPage > 1 && pageNo == failedPage) {
            pageNo = failedPage - 1;
        }
    }
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.bianji)
    TextView bianji;
    @OnClick({R.id.back,R.id.bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bianji:
                Log.e("机主",jrId);
                Intent intent=new Intent(this,JiZhuZhaoPinPubActivity.class);
                // The id shown here goes on to the publishing screen under the same "jrId" key.
                intent.putExtra("jrId",jrId+"");
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zhao_pinerji;
    }


}
