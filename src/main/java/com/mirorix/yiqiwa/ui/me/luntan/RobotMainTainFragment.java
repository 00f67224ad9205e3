/*
 * Lists the stored user's forum posts in a RecyclerView, fetching page 1 with "2" as the third
 * argument of forumAllList. initView attaches MyForumAdapter over macForumBeans. initData clears
 * that list and enqueues the request, and the asynchronous callback appends records and notifies
 * the adapter, so initView must run first. An empty result shows nothing, because this fragment
 * binds no empty-state views.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MyForumAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RobotMainTainFragment extends BaseFragment {
    @BindView(R.id.all_post_recycle)
    RecyclerView mRecycleView;
    private MyForumAdapter mAdapter;
    /**
     * Same list instance the adapter receives in initView, so additions appear after
     * notifyDataSetChanged.
     */
    private List<MacForumBean> macForumBeans = new ArrayList<>();

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_all_post;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {

    }

    /**
     * Enqueues the call and returns at once; the list is filled later on the callback.
     */
    public void getLuntanList(){
        hideDialog();
        Api api = getRetrofit().create(Api.class);
        api.forumAllList(SPStaticUtils.getInt("yqw_user_id"),1,"2").
                enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call, Response<BaseBean<PagesBean<MacForumBean>>> response) {
                        hideDialog();
                        BaseBean<PagesBean<MacForumBean>> bean = response.body();
                        Log.e("所有论坛", ""+ GsonUtils.toJson(response.body()));
                        // Appends only when the body and its data exist and the records list is
                        // non-empty, with the user id read from the "yqw_user_id" preference.
                        if (bean != null && bean.getData() != null && bean.getData().getRecords().size()!=0){
                            macForumBeans.addAll(bean.getData().getRecords());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable throwable) {
                        // Failures are only logged, leaving the list as initData cleared it.
                        LogUtils.e("请求失败");
                        LogUtils.e(throwable.getMessage());
                        hideDialog();
                    }
                });
    }

    @Override
    public void initView() {
        // Creates mAdapter, which the response callback later notifies, so this must happen before
        // the reply arrives.
        mAdapter = new MyForumAdapter(R.layout.item_my_post_message,macForumBeans);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Clearing before the fetch means each load shows only the latest response.
        macForumBeans.clear();
        getLuntanList();
    }

}
