/*
 * Shows the stored user's forum posts in a RecyclerView, with an empty-state layout when the
 * server returns none. initView builds the adapter over the macForumBeans list. initData clears
 * that list and starts getLuntanList, whose Retrofit callback appends the returned records and
 * notifies the adapter. Because the callback uses mAdapter, initView must have run before the
 * response arrives.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class AllPostMsgFragment extends BaseFragment{

    @BindView(R.id.all_post_recycle)
    RecyclerView mRecycleView;
    private MyForumAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place so the adapter shows new entries
     * after notifyDataSetChanged.
     */
    private List<MacForumBean> macForumBeans = new ArrayList<>();
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.empty_text)
    TextView empty_text;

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

    @Override
    public void initView() {
        // The callback relies on this pairing: it appends to macForumBeans and then notifies
        // mAdapter rather than giving the adapter a new list.
        mAdapter = new MyForumAdapter(R.layout.item_my_post_message,macForumBeans);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mAdapter);

    }

    public void getLuntanList(){
        hideDialog();
        Api api = getRetrofit().create(Api.class);
        // Requests page 1 for the user id stored under "yqw_user_id", with "0" as the third
        // argument; the sibling list fragments pass other values there.
        api.forumAllList(SPStaticUtils.getInt("yqw_user_id"),1,"0").enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call, Response<BaseBean<PagesBean<MacForumBean>>> response) {
                hideDialog();
                BaseBean<PagesBean<MacForumBean>> bean = response.body();
                Log.e("所有论坛", ""+ GsonUtils.toJson(response.body()));
                // If the body, its data or its records are missing, the list and the views are
                // left unchanged.
                if (bean == null || bean.getData() == null || bean.getData().getRecords() == null) {
                    return;
                }
                // An empty record list hides the RecyclerView and shows the empty layout instead.
                if (bean.getData().getRecords().size()==0){
                    empty_layout.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.GONE);
                }else {
                    empty_layout.setVisibility(View.GONE);
                    // Appends rather than replaces, so calling this again without initData's clear
                    // would duplicate entries.
                    macForumBeans.addAll(bean.getData().getRecords());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable throwable) {
                // On failure only the log and the dialog are touched, and the empty state is not
                // shown.
                LogUtils.e("请求失败");
                LogUtils.e(throwable.getMessage());
                hideDialog();
            }
        });
    }
    @Override
    public void initData() {
        // Clears first so each load starts from an empty list before the response appends to it.
        macForumBeans.clear();
        getLuntanList();
    }
}
