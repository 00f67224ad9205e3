/*
 * Shows the rent-in posts of the user id stored under yqw_user_id in a paged, pull-to-refresh
 * RecyclerView, and handles each row's actions. initData calls autoRefresh. The refresh listener
 * then clears the shared list, sets pageNo to 1 and calls getUserRentOutInfo, which appends the
 * returned page. Load-more advances pageNo, and restoreLoadMore steps it back when a page fails.
 * Status changes and deletes go through getRentInChangStatus, which reloads page 1 however the
 * request ends. Bumps go through userbrushNew and sharing builds a link; neither changes the list.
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
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.me.adapter.publish.LesseePublishAdapterNew;
import com.mirorix.yiqiwa.ui.publish.ChengzuPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's own rent-in posts page by page. Each row can be opened, switched between status
 * values, deleted, bumped or shared. macRentInPoBeans is the adapter's backing list, so the
 * adapter reads it directly.
 */
public class LesseePublishFragment extends BaseFragment {

    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    private Unbinder mBinder;
    private ArrayList<MacRentIntPoBean> macRentInPoBeans = new ArrayList<>();
    private LesseePublishAdapterNew myAdapter;
    /**
     * One-based page number of the next request. Refresh and status changes reset it to 1,
     * load-more increments it before requesting, and restoreLoadMore undoes that increment when
     * the page does not arrive.
     */
    private int pageNo = 1;

    @Override
    protected void loadData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void initView() {

        // The adapter gets the same list instance that the callbacks below change, so every add,
        // remove or clear needs a notify call before the rows match the data.
        myAdapter = new LesseePublishAdapterNew(R.layout.item_mychengzupub, macRentInPoBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with status "1" open the detail screen, passing riId under the key
                // productRoId. Any other status reopens the publish screen for that riId with the
                // flag "1". getStatus() must not return null here, since equals is called on it.
                if (macRentInPoBeans.get(position).getStatus().equals("1")) {
                    Intent intent = new Intent();
                    intent.setClass(context, ChengzuDetailsActivity.class);
                    intent.putExtra("productRoId", macRentInPoBeans.get(position).getRiId());
                    startActivity(intent);
                } else {
                    ChengzuPubActivity.start(getActivity(),macRentInPoBeans.get(position).getRiId(),"1");
                }
            }
        });
        // Each child view id is checked in its own if, not else-if. Every action uses the position
        // captured at click time, and the dialog actions read the row at that position again only
        // after the user confirms.
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId() == R.id.tv_shangjia) {
                    // Status "2" becomes "0" and "1" becomes "2"; any other status ignores this
                    // button. The local status is set before the request so the row changes at
                    // once. Any reply or failure reloads page 1, which replaces it with the
                    // server's value.
                    if (macRentInPoBeans.get(position).getStatus().equals("2")) {
                        new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    macRentInPoBeans.get(position).setStatus("0");
                                    getRentInChangStatus(macRentInPoBeans.get(position).getRiId(), "0", "");

                                }
                            }
                        }).show();

                    } else if (macRentInPoBeans.get(position).getStatus().equals("1")) {
                        new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    macRentInPoBeans.get(position).setStatus("2");
                                    getRentInChangStatus(macRentInPoBeans.get(position).getRiId(), "2", "");
                                }
                            }
                        }).show();
                    }
                }
                if (view.getId() == R.id.tv_delete) {
                    new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // riId is read before the row is removed, so the request targets
                                // the confirmed row. The local removal shows at once, and a
                                // successful reply then reloads page 1 anyway.
                                getRentInChangStatus(macRentInPoBeans.get(position).getRiId(), "3", "");
                                macRentInPoBeans.remove(position);
                                myAdapter.notifyDataSetChanged();
                            }
                        }
                    }).show();

                }
                if (view.getId() == R.id.sxzd) {
                    // riId must be a decimal integer, because userbrushNew parses it with
                    // Integer.parseInt.
                    userbrushNew(macRentInPoBeans.get(position).getRiId());

                }
                if (view.getId() == R.id.fenxaing) {
                    // The shared link is SHARD_RENTINSHARE, then the riId, then &userId= and the
                    // stored user id; for example, riId 42 and user 7 end the link with
                    // 42&userId=7. The title and describes fields become the share title and text,
                    // with a fixed image URL.
                    ShareUtils.share(getActivity(),
                            Constants.SHARD_RENTINSHARE +
                                    macRentInPoBeans.get(position).getRiId() + "&userId=" + SPStaticUtils.getInt("yqw_user_id"),
                            macRentInPoBeans.get(position).getTitle(),
                            macRentInPoBeans.get(position).getDescribes(),
                            Constants.SHAERIMAGEURL);

                }

            }
        });
    }

    @Override
    public void initListener() {
        // Both pull-to-refresh and autoRefresh land here. The list is emptied and redrawn empty
        // before page 1 is requested, so the reply's addAll rebuilds it from scratch.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                macRentInPoBeans.clear();
                myAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserRentOutInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, restoreLoadMore
                // steps it back, for example from 3 to 2, so the next pull asks for page 3 again.
                pageNo++;

                getUserRentOutInfo();
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh animates the header and fires the refresh listener above, which performs the
        // first load.
        refreshLayout.autoRefresh();
    }

    public void getUserRentOutInfo() {
        Api api = getRetrofit().create(Api.class);
        // Requests page pageNo for the stored user id and appends the records to the shared list.
        // It never clears the list itself, so callers must clear it before asking for page 1.
        api.userRentInInfo(SPStaticUtils.getInt("yqw_user_id"), pageNo).enqueue(new Callback<BaseBean<PagesBean<MacRentIntPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentIntPoBean>>> call, Response<BaseBean<PagesBean<MacRentIntPoBean>>> response) {
                hideDialog();
                // Runs for load-more responses as well as refreshes. On a null body only the
                // load-more state and page are restored.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentIntPoBean>> result = response.body();
                    if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentInPoBeans.addAll(result.getData().getRecords());
                        Log.e("我的承租",""+String.valueOf(macRentInPoBeans));
                        // Only page 1 decides whether the empty view shows. Later pages instead
                        // end the load-more: an empty page marks that there is no more data, and a
                        // non-empty one finishes normally.
                        if (pageNo == 1) {
                            if (macRentInPoBeans.size() == 0) {
                                empty_layout.setVisibility(View.VISIBLE);
                            } else {
                                empty_layout.setVisibility(View.GONE);
                            }

                        } else {
                            if (result.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }

                        myAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                        restoreLoadMore();
                    }
                    Log.e("我的承租",""+result.getMsg());
                } else {
                    restoreLoadMore();
                }                            }

                            @Override
                            public void onFailure(Call<BaseBean<PagesBean<MacRentIntPoBean>>> call, Throwable t) {
                                LogUtils.e("请求失败");
                                LogUtils.e(t.getMessage());
                                Log.e("我的承租","" + t.getMessage());
                                hideDialog();
                                refreshLayout.finishRefresh();
                                restoreLoadMore();
                            }
                        });
                        }
                        /**
                         * Sends a new status for one post ("0", "2" or "3" from the row actions)
                         * with an empty reason, while the loading dialog shows. Success clears the
                         * list and reloads page 1 directly. An error code, a null body or a
                         * failure calls autoRefresh instead, whose listener clears and reloads the
                         * same way.
                         */
                        public void getRentInChangStatus(String productRiId, String productRoStatus, String productRoSoldReason) {
                        showDialog();
        Api api = getRetrofit().create(Api.class);
        api.rentInChangStatus(productRiId, productRoStatus, productRoSoldReason).enqueue(new Callback<JsonEntity>() {


            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity result = response.body();
                    if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentInPoBeans.clear();
                        pageNo = 1;
                        getUserRentOutInfo();
                    } else {
                        ToastUtils.showShort(result.getMsg());
                        refreshLayout.autoRefresh();
                    }
                } else {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
                refreshLayout.autoRefresh();
            }


        });
    }
    /**
     * Bumps one post by sending the stored version name, the constant 3, the post id parsed as an
     * int and the stored user id. Only toasts report the result and the list is not reloaded; a
     * null body just hides the dialog.
     */
    public void userbrushNew(String riId) {
        showDialog();
        Api api = getRetrofit().create(Api.class);
        api.userbrushNew(SPStaticUtils.getString("versionname"), 3, Integer.parseInt(riId), SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {


            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("刷新置顶",String.valueOf(response.body()+"aa"));
                    JsonEntity result = response.body();
                    if (result != null) {
                        // 500 gets a fixed network-error toast, and any other code shows the
                        // server message.
                        if (result.getCode()==Constants.HTTP_RESPONSE_OK){
                            ToastUtils.showShort("刷新置顶成功");

                        }else if (result.getCode()==500){
                            ToastUtils.showShort("网络异常");
                        }else {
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
     * Undoes a load-more page advance without going below 1, and reports the load-more as failed.
     * On page 1 it only resets the footer state.
     */
    private void restoreLoadMore() {
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_chengzupub;
    }


}
