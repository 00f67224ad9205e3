/*
 * Lists the current user's buy posts one page at a time, with pull-to-refresh and load-more. Each
 * row can be opened, deleted, shared, bumped to the top, or listed and unlisted. The list
 * macBuyPoBeans backs the adapter, and pageNo tracks the last requested page; a refresh resets
 * both and a load-more advances the page. A refresh, first triggered by initData, clears the list
 * and calls getUserRentOutInfo, whose response appends records and sets the empty view or the
 * load-more state. Status changes go through getRentInChangStatus, which reloads from page 1 after
 * a success, an error code or a network failure.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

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
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.me.adapter.publish.GoumaiPubAdapterNew;
import com.mirorix.yiqiwa.ui.publish.ShopInformationPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyPublishFragment  extends BaseFragment {
    private Unbinder mBinder;

    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    /**
     * Not bound by annotation. initView(View) looks this and empty_layout up by id, so both are
     * null until that method runs.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Handed to the adapter, so every change made here needs a notifyDataSetChanged call before it
     * shows.
     */
    private ArrayList<MacBuyPoBean> macBuyPoBeans = new ArrayList<>();
    /**
     * One-based page of the latest request. A refresh sets it back to 1, and a load-more adds 1
     * before asking.
     */
    private int pageNo = 1;
    GoumaiPubAdapterNew mAdapter;

    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
LinearLayout empty_layout;

    @Override
    public int getContentView() {
        return R.layout.fragment_goumaipub;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        empty_layout = view.findViewById(R.id.empty_layout);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinder != null){
            mBinder.unbind();
            mBinder = null;
        }
    }
    @Override
    public void initView() {
        mAdapter = new GoumaiPubAdapterNew(R.layout.item_goumaipub, macBuyPoBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "1" opens GoumaiDetailsActivity with the id parsed to an int, and a
                // non-numeric id throws NumberFormatException. Every other status opens
                // ShopInformationPubActivity with the id string and "2".
                if (macBuyPoBeans.get(position).getStatus().equals("1")) {
                    Intent intent = new Intent();
                    intent.setClass(context, GoumaiDetailsActivity.class);
                    intent.putExtra("goumai", "2");
                    intent.putExtra("productRoId", Integer.parseInt(macBuyPoBeans.get(position).getbId()));
                    startActivity(intent);
                }else {
                    ShopInformationPubActivity.start(getActivity(), macBuyPoBeans.get(position).getbId(),"2");
                }

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The delete runs only after the user confirms in the dialog, using the
                        // row position tapped when the dialog opened.
                        new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Status "3" is sent for delete. The item is removed locally
                                    // and the adapter notified; the status call then reloads
                                    // the list from the server.
                                    getRentInChangStatus(macBuyPoBeans.get(position).getbId(), "3","");
                                    //删除的事件
                                    macBuyPoBeans.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }).show();
                        break;
                    case R.id.fenxaing:
                        // The share link is BASE_URL plus buyshare/new with the post id and the
                        // stored user id, and the row supplies the title and description.
                        ShareUtils.share(getActivity(), Constants.BASE_URL+ "buyshare/new?productId="+macBuyPoBeans.get(position).getbId()+"&userId=" + SPStaticUtils.getInt("yqw_user_id"), macBuyPoBeans.get(position).getTitle(), macBuyPoBeans.get(position).getDescribes(), Constants.SHAERIMAGEURL);
                        break;
                    case R.id.sxzd:
                        userbrushNew(macBuyPoBeans.get(position).getbId());
                        break;
                    case R.id.tv_shangjia:
                        // Status "2" offers listing and sets "0", while status "1" offers
                        // unlisting and sets "2". Any other status makes this tap do nothing.
                        if (macBuyPoBeans.get(position).getStatus().equals("2")) {
                            //上架的操作
                            new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // The row's status changes before the request is sent. The
                                        // reload that follows replaces the row with the server's
                                        // copy.
                                        macBuyPoBeans.get(position).setStatus("0");
                                        getRentInChangStatus(macBuyPoBeans.get(position).getbId(), "0","");

                                    }
                                }
                            }).show();
                        } else if(macBuyPoBeans.get(position).getStatus().equals("1")){
                            //下架的操作
                            new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        macBuyPoBeans.get(position).setStatus("2");
                                        getRentInChangStatus(macBuyPoBeans.get(position).getbId(), "2","");
                                    }
                                }
                            }).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and resetting pageNo means the response fills the list with
                // page 1 alone instead of appending to older rows.
                macBuyPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserRentOutInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed request rolls it back.
                pageNo++;
                getUserRentOutInfo();
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the OnRefreshListener above, so the first load takes the same
        // clear-and-reload path as a pull.
        refreshLayout.autoRefresh();
    }
    public void getUserRentOutInfo() {
        Api systemApi = getRetrofit().create(Api.class);
        // Requests page pageNo of the posts belonging to the user id stored in preferences.
        systemApi.userBuyInfo(SPStaticUtils.getInt("yqw_user_id"),pageNo).enqueue(new Callback<BaseBean<PagesBean<MacBuyPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacBuyPoBean>>> call, Response<BaseBean<PagesBean<MacBuyPoBean>>> response) {
                hideDialog();
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean result = response.body();
                    if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Appends this page's records. For page 1 the list was cleared beforehand,
                        // so it ends up holding page 1 only.
                        macBuyPoBeans.addAll(((PagesBean<MacBuyPoBean>) result.getData()).getRecords());
                        Log.e("我的承租", "" + String.valueOf(macBuyPoBeans));
                        // Page 1 shows the empty view only when no rows came back. On a later
                        // page, an empty result stops further load-more: if page 3 returns 0
                        // records, finishLoadMoreWithNoMoreData runs and pageNo stays 3.
                        if (pageNo == 1) {
                            if (macBuyPoBeans.size()==0){
                            empty_layout.setVisibility(View.VISIBLE);}
                            else{
                                empty_layout.setVisibility(View.GONE);
                            }
                        } else if ((((PagesBean<MacBuyPoBean>) result.getData()).getRecords()).size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-OK code shows the server's message and undoes the page advance.
                        ToastUtils.showShort(result.getMsg());
                        finishLoadMoreFailed();
                    }
                    Log.e("我的承租", "" + result.getMsg());
                } else {
                    // A null body, as Retrofit gives for a non-2xx HTTP status, also undoes the
                    // page advance.
                    finishLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacBuyPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                Log.e("我的承租", "" + t.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
                finishLoadMoreFailed();
            }
        });
    }

    /**
     * Rolls back only a load-more, where pageNo is above 1. If page 3 fails, pageNo becomes 2 and
     * the next load-more asks for 3 again. On page 1 nothing changes, because finishRefresh has
     * already run.
     */
    private void finishLoadMoreFailed() {
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Bumps a post to the top with the progress dialog showing. It sends the stored version name,
     * type 2, the post id as an int (a non-numeric id throws NumberFormatException) and the user
     * id.
     */
    public void userbrushNew(String bId) {
        showDialog();
        Api systemApi = getRetrofit().create(Api.class);

        systemApi.userbrushNew(SPStaticUtils.getString("versionname"), 2, Integer.parseInt(bId), SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {

            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("刷新置顶", String.valueOf(response.body()) + "aa");
                    JsonEntity result = response.body();
                    if (result != null) {
                        // An OK code shows success, code 500 shows a network message, and any
                        // other code shows the server's message. A null body shows nothing.
                        if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("刷新置顶成功");
                        } else if (result.getCode() == 500) {
                            ToastUtils.showShort("网络异常");
                        } else  {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                hideDialog();
                ToastUtils.showShort("网络错误");
            }
        });

    }

    /**
     * Sends the new status for post id. On success it clears the list and reloads from page 1; on
     * an error code or failure it refreshes, so the list shows the server's state.
     */
    public void getRentInChangStatus(String id, String status,String reason) {
        showDialog();
        Api systemApi = getRetrofit().create(Api.class);
        // Callers pass "3" to delete, "0" to list and "2" to unlist, always with an empty reason.
        systemApi.buyChangStatus(id, status,reason).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                refreshLayout.finishRefresh();
                // With a null body only the dialog and the refresh end, and no reload runs, so
                // local edits stay on screen.
                if (response.body() != null) {
                    JsonEntity result = response.body();
                    if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macBuyPoBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        getUserRentOutInfo();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                        // autoRefresh runs the refresh listener, which clears the list and reloads
                        // page 1.
                        refreshLayout.autoRefresh();
                    }


                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
                // Even after a network failure the list is reloaded, so rows changed locally
                // return to the server's state.
                refreshLayout.autoRefresh();
            }
        });

    }
}
