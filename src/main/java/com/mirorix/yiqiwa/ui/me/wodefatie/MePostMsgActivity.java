/*
 * Lists the current user's forum posts and opens a post detail screen when a row is tapped. All
 * setup happens in initData. It enqueues the request for page 1 first and then builds the adapter
 * over macForumBeans. This ordering works because the reply arrives later on the main thread,
 * after initData returns. The reply either shows the empty view and hides the list, or appends the
 * records to the shared list and notifies the adapter.
 */
package com.mirorix.yiqiwa.ui.me.wodefatie;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MyPostMessageAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MePostMsgActivity extends BaseActivity {
    /**
     * Shared with mAdapter by reference; records are appended to this list and it is never
     * replaced.
     */
    private List<MacForumBean> macForumBeans = new ArrayList<>();
    MyPostMessageAdapter mAdapter;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.recycler)
    RecyclerView mRecycle;
    @BindView(R.id.tradehistory_empty)
    LinearLayout tradehistory_empty;
    @BindView(R.id.empty_text)
    TextView empty_text;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MePostMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.back})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_me_post_msg;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        // Enqueued before mAdapter exists; this works only because the callback cannot run until
        // initData has finished on the main thread.
        getFatieList();
        mAdapter = new MyPostMessageAdapter(R.layout.item_my_post_message, macForumBeans);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.item_my_post_message_line:
                        Intent intent = new Intent(MePostMsgActivity.this, MePostMsgDeActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    /**
     * 我的发帖列表
     */
    public void getFatieList() {
        hideDialog();
        // Reads the stored user id; the page argument is fixed at 1, and replies append to
        // macForumBeans.
        getRetrofit().create(Api.class).forumListTiezi(SPStaticUtils.getInt("yqw_user_id"), 1).enqueue(new Callback<BaseBean<PagesBean<MacForumBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacForumBean>>> call, Response<BaseBean<PagesBean<MacForumBean>>> response) {
                hideDialog();

                BaseBean<PagesBean<MacForumBean>> bean = response.body();
                GsonUtils.toJson(response.body());
                // A null body, null data, null records or an empty page all take the empty-state
                // branch, which hides the RecyclerView and shows the empty view.
                if (bean == null || bean.getData() == null || bean.getData().getRecords() == null
                        || bean.getData().getRecords().size() == 0) {
                    tradehistory_empty.setVisibility(View.VISIBLE);
                    mRecycle.setVisibility(View.GONE);
                    empty_text.setText("暂时还没有发帖");
                } else {
                    tradehistory_empty.setVisibility(View.GONE);
                    mRecycle.setVisibility(View.VISIBLE);
                    macForumBeans.addAll(bean.getData().getRecords());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacForumBean>>> call, Throwable t) {
                // A failed call only logs and hides the dialog; both the list and the empty view
                // keep their current visibility.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }
}
