/*
 * Lists the signed-in user's own rent-out posts in a paged RecyclerView and lets the user act on
 * each row. getUserRentOutInfo appends one page at a time into macRentOutPoBeans, the list the
 * adapter shares by reference, and pageNo tracks the page requested. Pull-to-refresh and each
 * successful status change, delete or rented-out toggle clear the list, reset pageNo to 1 and
 * reload, while load-more advances the page. Row buttons call the server through Retrofit or open
 * the share sheet, and the server calls show the base class's loading dialog that their callbacks
 * hide.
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

import com.blankj.utilcode.util.LogUtils;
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
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.publish.ChuzuPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentOutPublishFragment extends BaseFragment {
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    SmartRefreshLayout refreshLayout;
 private      RentOutPublishAdapterNew mAdapter;
    /**
     * The adapter holds this same list instance, so the code mutates it in place with clear,
     * addAll and remove, then calls notifyDataSetChanged; reassigning it would detach it from the
     * adapter.
     */
    private ArrayList<MacRentOutPoBean> macRentOutPoBeans = new ArrayList<>();

    /**
     * The 1-based page number sent with each list request; it is reset to 1 whenever the list is
     * cleared for a full reload.
     */
    private int pageNo = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_chuzupub;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.rent_out_refreshLayout);
    }

    @Override
    public void initView() {
        mAdapter = new RentOutPublishAdapterNew(R.layout.item_zhuzupub, macRentOutPoBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Status "1" opens the details screen; any other status, for example "2", opens the
              // publish screen with the post's roId in the "roId" extra.
              if (macRentOutPoBeans.get(position).getStatus().equals("1")) {
                  ChuzuDetailsActivity.startId(getActivity(),macRentOutPoBeans.get(position).getRoId());
              }else {
                  Intent intent = new Intent();
                  intent.putExtra("roId",macRentOutPoBeans.get(position).getRoId() );
                  intent.setClass(getActivity(), ChuzuPubActivity.class);
                  getActivity().startActivity(intent);
              }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ischuzu:
                        // Toggles the rented-out flag: alreadyOut "0" sends "1", and any other
                        // value sends "0". The list reloads only when the server accepts the
                        // change.
                        if (macRentOutPoBeans.get(position).getAlreadyOut().equals("0")) {
                            rentOut(macRentOutPoBeans.get(position).getRoId(), "1");
                        }else {
                            rentOut(macRentOutPoBeans.get(position).getRoId(), "0");
                        }
                        break;
                    case R.id.fenxaing:
                        // The share link joins BASE_URL with the post's roId as productId and the
                        // stored user id as userId. The title is "出租" followed by the type,
                        // getMbName and getMbmName values, and the body is the post's description.
                        ShareUtils.share(getActivity(), Constants.BASE_URL+"rentoutshare/new?productId=" + macRentOutPoBeans.get(position).getRoId() + "&userId=" + SPStaticUtils.getInt("yqw_user_id"), "出租" + macRentOutPoBeans.get(position).getMachineryTypeName() + macRentOutPoBeans.get(position).getMbName() + macRentOutPoBeans.get(position).getMbmName(), macRentOutPoBeans.get(position).getDescribes(), Constants.SHAERIMAGEURL);
                        break;
                    case R.id.sxzd:
                        userbrushNew(macRentOutPoBeans.get(position).getRoId());
                        break;
                    case R.id.tv_delete:
                        // Deletion goes through the same status endpoint as listing changes, with
                        // status "3".
                        CommomDialog1 dialog = new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // --------------确认删除------------------------
                                    //传的参数固定值,status:3,
                                    getRentInChangStatus(macRentOutPoBeans.get(position).getRoId(), "3", "");
                                    // The row is removed locally as soon as the user confirms,
                                    // before the server answers. On success the request clears the
                                    // list and reloads page 1; on failure it calls autoRefresh.
                                    // Either way the list is rebuilt from the server.
                                    macRentOutPoBeans.remove(position);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.tv_shangjia:
                        // Status "2" offers to list the post and sends "0"; status "1" offers to
                        // unlist it and sends "2". Any other status, such as "0", makes this
                        // button do nothing.
                        if (macRentOutPoBeans.get(position).getStatus().equals("2")) {
                            // --------------上架-----------------------------------------------
                            //弹出是否确认上架
                            CommomDialog cd = new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        //用户点击确定按钮执行相应的操作--------------确认上架-----------------------------------------------
                                        //上下架参数,0:上架;2下架
                                        getRentInChangStatus(macRentOutPoBeans.get(position).getRoId(), "0", "");
                                        // The local status changes at once without notifying the
                                        // adapter; the reload started by the request redraws the
                                        // row.
                                        macRentOutPoBeans.get(position).setStatus("0");
                                    }
                                }
                            });
                            cd.show();
                        } else if (macRentOutPoBeans.get(position).getStatus().equals("1")) {
                            // --------------下架-----------------------------------------------
                            //弹出是否确认下架
                            CommomDialog cd1 = new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        //用户点击确定按钮执行相应的操作--------------确认下架-----------------------------------------------
                                        //上下架参数,0:上架;2下架
                                        getRentInChangStatus(macRentOutPoBeans.get(position).getRoId(), "2", "");
                                        // Same local update as the listing branch; the row's
                                        // display changes only after the reload.
                                        macRentOutPoBeans.get(position).setStatus("2");
                                    }
                                }
                            });
                            cd1.show();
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
                // The list is emptied and the adapter notified before the request, so rows
                // disappear while page 1 is fetched and appended.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserRentOutInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps pageNo back
                // to the last loaded page.
                pageNo += 1;
                getUserRentOutInfo();
            }
        });
    }

    @Override
    public void initData() {
        // Same reset as pull-to-refresh but without a notify; the response's notifyDataSetChanged
        // redraws.
        macRentOutPoBeans.clear();
        pageNo = 1;
        getUserRentOutInfo();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 我的出租数据
     */
    public void getUserRentOutInfo() {
        // Requests page pageNo for the stored user id. The result is appended, so callers that
        // want a fresh list clear it first.
        getRetrofit().create(Api.class)
                .userRentOutInfo(SPStaticUtils.getInt("yqw_user_id"), pageNo).enqueue(new Callback<BaseBean<PagesBean<MacRentOutPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Response<BaseBean<PagesBean<MacRentOutPoBean>>> response) {
                hideDialog();
                // The refresh indicator is stopped on every response, whether the call came from
                // refresh, load-more or a status change.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentOutPoBean>> bean = response.body();
                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.addAll(bean.getData().getRecords());
                        Log.e("我的发布出租", String.valueOf(macRentOutPoBeans));

                        // On page 1 the empty view follows the size of the whole list: a user with
                        // no posts gets 0 records and the view becomes visible. This path does not
                        // finish the load-more indicator.
                        if (pageNo == 1) {
                            if (macRentOutPoBeans.size() == 0) {
                                // The binding's unbind sets empty_layout to null, and a late
                                // response can arrive after that, so it is checked before use.
                                if (empty_layout != null)
                                    empty_layout.setVisibility(View.VISIBLE);
                            } else {
                                if (empty_layout != null)
                                    empty_layout.setVisibility(View.GONE);
                            }
                        } else {
                            // On later pages, an empty page means paging has ended; for example,
                            // if page 3 returns 0 records, further load-more is disabled.
                            if (bean.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        // A non-OK code shows the server message and ends any load-more as failed,
                        // stepping pageNo back.
                        finishFailedLoadMore();
                    }
                } else {
                    finishFailedLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
                finishFailedLoadMore();
            }
        });
    }

    /**
     * Ends load-more as failed and undoes the increment. The guard keeps pageNo at least 1: a
     * failed page 3 goes back to 2, while a failed page 1 stays at 1.
     */
    private void finishFailedLoadMore() {
        refreshLayout.finishLoadMore(false);
        if (pageNo > 1) {
            pageNo -= 1;
        }
    }

    /**
     * 上下架/删除
     */
    public void getRentInChangStatus(String roId, String status, String reason) {
        // The loading dialog shown here is hidden by the callbacks below.
        showDialog();
        getRetrofit().create(Api.class)
                .rentOutChangStatus(roId, status, reason).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // On success the list is rebuilt from page 1. It is cleared without a
                        // notify because the list response calls notifyDataSetChanged.
                        pageNo = 1;
                        macRentOutPoBeans.clear();
                        getUserRentOutInfo();
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                        // autoRefresh runs the refresh listener, which clears and reloads the
                        // list, so local edits made before the request (a removed row or a changed
                        // status) are replaced with server data.
                        refreshLayout.autoRefresh();
                    }
                } else {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
                refreshLayout.autoRefresh();
            }
        });
    }

    //刷新置顶
    public void  userbrushNew(String roId){
        showDialog();
        // roId is parsed as an int, so a non-numeric id throws NumberFormatException before any
        // request is sent.
        getRetrofit().create(Api.class).userbrushNew(SPStaticUtils.getString("versionname"),4,Integer.parseInt(roId),
                SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("刷新置顶", String.valueOf(response.body())+"aa");
                    JsonEntity result = response.body();
                    if (result != null) {
                        if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("刷新置顶成功");
                        } else if (result.getCode() ==500){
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
     * 出租
     */
    public void rentOut(String roId,String status) {
        showDialog();
        // status is the target rented-out value the caller picked, "1" or "0"; roId is parsed as
        // in userbrushNew.
        getRetrofit().create(Api.class).rentOut(SPStaticUtils.getString("versionname"),status,Integer.parseInt(roId),
                SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("刷新置顶", String.valueOf(response.body())+"aa");
                    JsonEntity result = response.body();
                    if (result != null) {
                        if (result.getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("状态更新成功");
                            // A successful toggle reloads from page 1 so the row shows the new
                            // rented-out state.
                            pageNo = 1;
                            macRentOutPoBeans.clear();
                            getUserRentOutInfo();
                        } else if (result.getCode() ==500){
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


}
