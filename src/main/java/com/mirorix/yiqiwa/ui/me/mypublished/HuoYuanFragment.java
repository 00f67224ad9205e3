/*
 * Shows the signed-in user's own listings as a paged list with pull-to-refresh and load-more, and
 * lets each row open a detail or edit screen or change its status on the server. onStart calls
 * autoRefresh, and the refresh listener resets pageNo to 1, clears huoFnagLists and calls
 * huoquchefang; load-more raises pageNo first and then calls the same method. huoquchefang appends
 * each page to the shared huoFnagLists, shows or hides the empty view for page 1 only, and settles
 * the load-more state for later pages, while loadMoreFailed rolls pageNo back. A successful
 * huofangupdate calls autoRefresh again, so the list reloads from page 1.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFnagList;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HuoYuanFragment extends BaseFragment {

    @BindView(R.id.rv_cf)
    RecyclerView rvCf;
    /**
     * Created in initData; the refresh listener and huoquchefang both call notifyDataSetChanged on
     * it after changing huoFnagLists, so it must exist before the first refresh fires.
     */
    private HuoYuanAdapter chefangAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    /**
     * Rows of every page loaded so far: cleared on refresh, then each page's records are appended
     * in order.
     */
    private List<HuoFnagList> huoFnagLists = new ArrayList<>();
    /**
     * Page last requested: reset to 1 on refresh, raised before each load-more, and lowered again
     * by loadMoreFailed when that page fails.
     */
    private int pageNo = 1;
    private String sProvince = "";
    private String sCity = "";
    private String sCounty = "";
    private String dProvince = "";
    private String dCity = "";
    private String dCounty = "";

    @Override
    public int getContentView() {
        return R.layout.fragment_huo_yuan;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View mRootView) {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clearing and notifying before the request means page 1 replaces the old rows
                // instead of being appended after them.
                pageNo = 1;
                huoFnagLists.clear();
                chefangAdapter.notifyDataSetChanged();
                huoquchefang(pageNo);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Raised before the request; if it fails, loadMoreFailed lowers it, so with pageNo
                // 3 a failed load leaves 2 and the next load-more asks for page 3 again.
                pageNo++;
                huoquchefang(pageNo);
            }
        });
    }

    @Override
    public void initData() {
        chefangAdapter = new HuoYuanAdapter(R.layout.item_huoyuan, huoFnagLists);

        rvCf.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCf.setAdapter(chefangAdapter);
        chefangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 1 opens the detail page, anything else opens the edit page
                if (huoFnagLists.get(position).getStatus()==1) {
                    Intent intent = new Intent(getContext(), ChefangxqActivity.class);
                    intent.putExtra("tid", huoFnagLists.get(position).getTId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), HuoFangXGActivity.class);
                    intent.putExtra("tid", huoFnagLists.get(position).getTId());
                    startActivity(intent);
                }
            }
        });
        // hyfb and hysj both open the edit screen with the row's tid; hysc and hyxj first show a
        // confirm dialog and only on sure call huofangupdate, with status 3 and 2 respectively.
        chefangAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.hyfb:
                        Intent intent = new Intent(getContext(), HuoFangXGActivity.class);
                        intent.putExtra("tid", huoFnagLists.get(position).getTId());
                        startActivity(intent);
                        break;
                    case R.id.hysc:
                        final Dialog dialog = new Dialog(getActivity());
                        View dialogV = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
                        TextView title = dialogV.findViewById(R.id.title);
                        title.setText("是否删除");
                        TextView cancel = dialogV.findViewById(R.id.cancel);
                        TextView sure = dialogV.findViewById(R.id.sure);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is read from huoFnagLists when sure is pressed, using
                                // the position captured at click time.
                                huofangupdate(huoFnagLists.get(position).getTId(), 3);
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(dialogV);
                        dialog.show();
                        break;
                    case R.id.hysj:

                        Intent intent3 = new Intent(getContext(), HuoFangXGActivity.class);
                        intent3.putExtra("tid", huoFnagLists.get(position).getTId());
                        startActivity(intent3);
                        break;
                    case R.id.hyxj:

                        final Dialog dialog2 = new Dialog(getActivity());
                        View dialogV2 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
                        TextView title2 = dialogV2.findViewById(R.id.title);
                        title2.setText("是否下架");
                        TextView cancel2 = dialogV2.findViewById(R.id.cancel);
                        TextView sure2 = dialogV2.findViewById(R.id.sure);
                        sure2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                huofangupdate(huoFnagLists.get(position).getTId(), 2);
                                dialog2.dismiss();
                            }
                        });
                        cancel2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.setContentView(dialogV2);
                        dialog2.show();
                        break;
                }
            }
        });
    }


    /**
     * Sends one status change for the given tid. An OK code shows a toast and reloads the list
     * from page 1 through the refresh listener; any other code shows the server's message; a null
     * body or a failed call changes nothing on screen.
     */
    private void huofangupdate(int tid, int status) {
        Api api = getRetrofit().create(Api.class);
        api.huofangupdate(tid, status).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                JsonEntity result = response.body();
                Log.e("入驻", GsonUtils.toJson(response.body()));
                if (result == null) {
                    return;
                }
                if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("成功");
                    // unbind sets refreshLayout to null once the view is gone, so a reply arriving
                    // later must check it.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so coming back from the detail or edit screen
        // reloads page 1 and shows current data.
        refreshLayout.autoRefresh();
    }

    /**
     * Requests page current for the user id stored under yqw_user_id and merges the result into
     * huoFnagLists.
     */
    private void huoquchefang(int current) {
        Api api = getRetrofit().create(Api.class);
        api.myhuozhuList(SPStaticUtils.getInt("yqw_user_id"), current).enqueue(new Callback<BaseBean<PagesBean<HuoFnagList>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<HuoFnagList>>> call, Response<BaseBean<PagesBean<HuoFnagList>>> response) {
                // refreshLayout is null after unbind, so a reply that arrives after the view is
                // destroyed is dropped here.
                if (refreshLayout == null) {
                    return;
                }
                // Called on every reply, including load-more replies, so the refresh indicator
                // always stops.
                refreshLayout.finishRefresh();
                if (response.body() == null) {
                    loadMoreFailed(current);
                    return;
                }
                if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    List<HuoFnagList> records = response.body().getData().getRecords();
                    // Appended before the page checks; after a refresh cleared the list, page 1
                    // leaves exactly its own records.
                    huoFnagLists.addAll(records);
                    // Page 1 decides only the empty view; later pages decide load-more state from
                    // their own record count, so an empty page 4 calls
                    // finishLoadMoreWithNoMoreData and load-more stops offering more.
                    if (current == 1) {
                        if (huoFnagLists.size() > 0) {
                            empty_layout.setVisibility(View.GONE);
                        } else {
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                    chefangAdapter.notifyDataSetChanged();
                } else {
                    // A non-OK code is handled like a failed request: only pages after 1 are
                    // rolled back, and no message is shown.
                    loadMoreFailed(current);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<HuoFnagList>>> call, Throwable t) {
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                loadMoreFailed(current);
                ToastUtils.showShort("网络错误");
            }
        });
    }

    /**
     * Handles failure only for pages after 1; a failed page 1 leaves pageNo at 1 and the empty
     * view as it was.
     */
    private void loadMoreFailed(int current) {
        if (current > 1) {
            // Lowers pageNo only if it still names the failed page: if a refresh reset it to 1
            // while page 3 was in flight, pageNo 1 differs from 3 and is kept.
            if (pageNo == current) {
                pageNo--;
            }
            // Passing false ends the load-more as failed, unlike finishLoadMoreWithNoMoreData, so
            // the user can retry.
            refreshLayout.finishLoadMore(false);
        }
    }


}
