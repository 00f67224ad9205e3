/*
 * Shows the current user's published vehicle entries in a paged list with pull-to-refresh and
 * load-more, and lets the user delist, delete or republish each one. myshunluListBeans is the same
 * list instance handed to the adapter, so each fetch mutates it and then calls
 * notifyDataSetChanged. pageNo is shared: refresh resets it to 1, load-more increments it and a
 * failed load-more steps it back. onStart calls autoRefresh, which runs the refresh listener, so
 * the adapter and listeners must exist by then. A confirmed status change reloads from page 1.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongDetailsActivity;
import com.mirorix.yiqiwa.ui.publish.CheYuanPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheYuanmeFragment extends BaseFragment {

    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;

    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;

    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    private CheYuanMyAdapter cheYuanMyAdapter;

    /**
     * Backing list owned by this fragment and passed by reference to the adapter; appends and
     * clears must go through this instance and be followed by a notify.
     */
    List<MyshunluListBean> myshunluListBeans = new ArrayList<>();


    /**
     * Page number sent by myshunlulist; advanced before a load-more request and stepped back by
     * finishFailedLoadMore if that request fails.
     */
    private int pageNo = 1;


    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {


    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including on return from the detail or publish screens, so the list
        // is refetched each time; autoRefresh triggers the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps stale rows off screen, and
                // pageNo returns to 1 so the response is handled as a first page. This needs
                // cheYuanMyAdapter, which initData creates.
                myshunluListBeans.clear();
                cheYuanMyAdapter.notifyDataSetChanged();
                pageNo = 1;
                myshunlulist();
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, finishFailedLoadMore
                // undoes the step so the next pull asks for the same page again.
                pageNo++;
                myshunlulist();
            }
        });
    }

    @Override
    public void initData() {
        // The adapter receives the fragment's own list, so later changes to myshunluListBeans are
        // exactly what it displays.
        cheYuanMyAdapter = new CheYuanMyAdapter(R.layout.item_mycehyuanlist, myshunluListBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(cheYuanMyAdapter);

        cheYuanMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Published rows (status "1") open the detail screen; any other status opens the
                // publish screen with the entry's id and releaseType "0".
                if (myshunluListBeans.get(position).getStatus().equals("1")) {
                    Intent  intent=new Intent(getContext(),FanKongDetailsActivity.class);
                    intent.putExtra("mtvid",myshunluListBeans.get(position).getMtvId());
                    startActivity(intent);
                }else {

                    Intent intent=new Intent();
                    intent.setClass(getContext(), CheYuanPubActivity.class);
                    intent.putExtra("mtvid",myshunluListBeans.get(position).getMtvId());
                    intent.putExtra("releaseType","0");
                    startActivity(intent);

                }

            }
        });
        cheYuanMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Each dialog reads the entry at the clicked position only when confirmed;
                    // delist sends status "2" and delete sends "3", the codes noted in the
                    // adapter.
                    case R.id.tv_shangjia:

                        CommomDialog dialog = new CommomDialog(getContext(), "确认下架?","",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            getRentInChangStatus(myshunluListBeans.get(position).getMtvId(),"2");
                                        }
                                    }
                                });
                        dialog.show();
                        break;
                    case R.id.tv_delete:
                        CommomDialog1 dialog1 = new CommomDialog1(getContext(),"确认删除?","",
                                new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getRentInChangStatus(myshunluListBeans.get(position).getMtvId(),"3");
                                }
                            }
                        });
                        dialog1.show();
                        break;

                    // Same target as tapping a non-published row: the publish screen with the
                    // entry id and releaseType "0".
                    case R.id.sxzd:
                        Intent intent=new Intent();
                        intent.setClass(getContext(), CheYuanPubActivity.class);
                        intent.putExtra("mtvid",myshunluListBeans.get(position).getMtvId());
                        intent.putExtra("releaseType","0");
                        startActivity(intent);
                        break;

                }
            }


        });



    }

    /**
     * Fetches page pageNo for the user id stored under yqw_user_id and appends the returned
     * records to the shared list.
     */
    private void myshunlulist() {
        getRetrofit().create(Api.class).myshunlulist(SPStaticUtils.getInt("yqw_user_id"),0,pageNo).enqueue(new Callback<BaseBean<PagesBean<MyshunluListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MyshunluListBean>>> call, Response<BaseBean<PagesBean<MyshunluListBean>>> response) {
                hideDialog();
                // finishRefresh is called on every response, whether it answers a refresh or a
                // load-more.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        List<MyshunluListBean> records = response.body().getData().getRecords();
                        myshunluListBeans.addAll(records);
                        // A first page only toggles the empty view. Later pages end the load-more,
                        // with no-more-data when the page came back empty. For example, page 3
                        // returning zero records stops further load-more, while a non-empty page 3
                        // allows the next pull.
                        if (pageNo==1) {
                            if (myshunluListBeans.size()>0){
                                emptyLayout.setVisibility(View.GONE);
                            }else {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (records.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        cheYuanMyAdapter.notifyDataSetChanged();
                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                        finishFailedLoadMore();
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                        finishFailedLoadMore();
                    }
                } else {
                    // A response with no body also shows the empty view, whatever page was
                    // requested.
                    finishFailedLoadMore();
                    emptyLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MyshunluListBean>>> call, Throwable t) {
                refreshLayout.finishRefresh();
                finishFailedLoadMore();
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Only load-more pages are rolled back. With pageNo 3 a failure sets it to 2, so the next pull
     * increments back to 3 and retries that page. On page 1 nothing changes, since the refresh
     * listener always resets to 1.
     */
    private void finishFailedLoadMore() {
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }



    /**
     * Sends a new status for one entry. When the server reports success, it reloads the list from
     * the first page so the row shows its new state or disappears. A response without a body
     * returns silently after closing the dialog and refresh, and an error code only shows the
     * server message.
     */
    public void getRentInChangStatus(String vehicleId,String status){
        showDialog();
        getRetrofit().create(Api.class).shunluChangStatus(vehicleId,status).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                hideDialog();
                refreshLayout.finishRefresh();
                JsonEntity jsonEntity = response.body();
                if (jsonEntity == null) {
                    return;
                }
                if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {

                        // The list is cleared and pageNo reset here; myshunlulist refills it and
                        // notifies the adapter when the reload succeeds.
                        myshunluListBeans.clear();
                        pageNo = 1;
                        myshunlulist();

                } else {
                    ToastUtils.showShort(jsonEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_shun_lumy;
    }
}
