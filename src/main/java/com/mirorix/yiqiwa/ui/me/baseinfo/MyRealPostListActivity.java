/*
 * Shows the current user's forum posts in a pull-to-refresh list and lets the user like a post.
 * init builds the adapter over macForumBeans and attaches it to the list view. initData loads the
 * first page, and a pull-to-refresh reloads from page 1. getLuntanList asks forumList for page
 * pageNo using the stored user id and ltType, then appends the records, or replaces the list when
 * the page was 1. A like reported by the adapter goes to getForumLike, and on success the list
 * reloads from page 1. getForumChangeStatus also reloads from page 1 after it sends a status
 * change.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MyRealPostListAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.model.entity.MacForumTypeBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的发帖
 */
public class MyRealPostListActivity extends BaseActivity {
    /**
     * Holds the activity itself, set in init and used to build the adapter.
     */
    private Context context;

    private List<String> typeList = new ArrayList<>();
    /**
     * The rows handed to the adapter. Most changes to this list are followed by
     * adapter.notifyDataSetChanged so the list view matches it.
     */
    private ArrayList<MacForumBean> macForumBeans = new ArrayList<>();
    private ArrayList<MacForumTypeBean> macForumTypeBeans = new ArrayList<>();

    /**
     * The 1-based page number sent to forumList. Each full reload sets it back to 1.
     */
    private int pageNo = 1;
    /**
     * The filter passed as forumList's third argument. Nothing shown here changes it.
     */
    private String ltType = "";

    @BindView(R.id.mypost_lv)
    ListView mypostLv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    TextView back;
    private Unbinder mBinder;

    private MyRealPostListAdapter adapter;
    private ArrayList<MacForumBean> list;


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared and the view updated at once. onResponse also replaces
                // the list for page 1, so a refresh never shows them twice.
                macForumBeans.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getLuntanList();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mypostlist_real;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getLuntanList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
        }

    }

    @Override
    public void init() {
        context = this;
        // The adapter reports a like through onUpListener, and the string it passes is sent
        // unchanged to forumLike as the post key.
        adapter = new MyRealPostListAdapter(context, macForumBeans, new MyRealPostListAdapter.onUpListener() {
            @Override
            public void onDianzhan(String data) {
                getForumLike(data);
            }
        });
        // The adapter must exist before any response or refresh arrives, because every callback
        // calls notifyDataSetChanged on it.
        mypostLv.setAdapter(adapter);

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    //论坛帖子查询列表
    public void getLuntanList() {
        hideDialog();
        // requestPage captures the page being asked for, so the response decides whether to clear
        // by that page even if pageNo changes before the reply arrives.
        final int requestPage = pageNo;
        // The user id is read as an int from SPStaticUtils and sent as a String here, while
        // forumLike takes it as an int.
        getRetrofit().create(Api.class).forumList(SPStaticUtils.getInt("yqw_user_id") + "", pageNo, ltType).enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call, Response<BaseBean<PagesBean<MacForumBean>>> response) {
                hideDialog();
                // Once unbind has set refreshLayout to null, a late response returns here without
                // touching any views.
                if (refreshLayout == null) {
                    return;
                }
                // Both finish calls run on every response, so the spinner stops whether the
                // request came from a pull or from initData.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<MacForumBean>> baseBean = response.body();
                // Retrofit gives a null body for a non-success HTTP status, so the HTTP reason
                // phrase is shown instead.
                if (baseBean == null) {
                    ToastUtils.showShort(response.message());
                    return;
                }
                // Records are appended only on an OK code, replacing the list for page 1.
                // Otherwise the server's message is shown and the list stays as it is.
                if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    if (requestPage == 1) {
                        macForumBeans.clear();
                    }
                    // For page 2 and later, these records are added after the existing rows.
                    macForumBeans.addAll(baseBean.getData().getRecords());

                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable t) {
                // Network and conversion failures are only logged. The list is left as it was and
                // the refresh indicator is stopped.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
    //论坛帖子切换状态
    public void getForumChangeStatus(String data) {
        hideDialog();
        // Sends the fixed status "3" for the given post key. A success reloads the list from page
        // 1.
        getRetrofit().create(Api.class).forumChangeStatus(data, "3").enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity jsonEntity = response.body();
                if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // The list is cleared and page 1 fetched again, so the rows reflect the
                    // server's state after the change.
                    macForumBeans.clear();
                    pageNo = 1;
                    getLuntanList();
                } else {
                    ToastUtils.showShort(jsonEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }
    //论坛点赞
    public void getForumLike(String data) {
        hideDialog();
        // Sends the stored user id (as an int) together with the post key from the adapter.
        getRetrofit().create(Api.class).forumLike(SPStaticUtils.getInt("yqw_user_id"), data).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity jsonEntity = response.body();
                if (jsonEntity == null) {
                    ToastUtils.showShort(response.message());
                    return;
                }
                if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // A successful like clears everything and reloads page 1 so the server's
                    // counts are shown. Rows loaded from later pages are dropped.
                    macForumBeans.clear();
                    adapter.notifyDataSetChanged();
                    pageNo = 1;
                    getLuntanList();
                } else {
                    ToastUtils.showShort(jsonEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }
}
