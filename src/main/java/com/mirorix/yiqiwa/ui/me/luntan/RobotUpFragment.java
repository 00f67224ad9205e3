/*
 * Shows a vertical list of forum entries fetched from the server for the user id stored in
 * SPStaticUtils under "yqw_user_id". initView builds the adapter over macForumBeans and attaches
 * it to the RecyclerView. initData empties that same list and starts the request. When the request
 * succeeds, the response callback appends the returned records to the list and refreshes the
 * adapter. Because the callback uses mAdapter, initView has to run before a response can arrive.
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

public class RobotUpFragment extends BaseFragment {

    @BindView(R.id.all_post_recycle)
    RecyclerView mRecycleView;
    private MyForumAdapter mAdapter;
    /**
     * Emptied on every initData call and filled only by the response callback in getLuntanList;
     * the adapter is built over this instance.
     */
    private List<MacForumBean> macForumBeans = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_all_post;
    }

    @Override
    public void initView() {
        mAdapter = new MyForumAdapter(R.layout.item_my_post_message, macForumBeans);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Clearing first means a repeated initData does not pile a second copy of the same records
        // onto the list.
        macForumBeans.clear();
        getLuntanList();
    }

    public void getLuntanList() {
        hideDialog();
        // Only page 1 is requested, and nothing here asks for later pages, so the list holds at
        // most what that single page returns.
        getRetrofit().create(Api.class).forumAllList(SPStaticUtils.getInt("yqw_user_id"), 1, "2").enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call, Response<BaseBean<PagesBean<MacForumBean>>> response) {
                hideDialog();
                    BaseBean<PagesBean<MacForumBean>> bean = response.body();
                    Log.e("所有论坛", "" + GsonUtils.toJson(response.body()));
                    // Records are appended only when there is a body, it has data, and the page
                    // has at least one record; an empty page or a null body leaves the list
                    // unchanged.
                    if(bean != null && bean.getData() != null && bean.getData().getRecords().size()!=0){
                        macForumBeans.addAll(bean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();}
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener() {

    }
}
