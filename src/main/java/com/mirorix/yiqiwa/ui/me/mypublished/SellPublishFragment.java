/*
 * Shows the current user's sell posts in a paged pull-to-refresh list and handles the actions on
 * each row. Refreshing clears macSellPoBeans, resets pageNo to 1 and calls getUserRentOutInfo.
 * Loading more raises pageNo before the same call, and the callback appends the returned records
 * to the list the adapter displays. Row buttons send a refresh-to-top request, a delete, or a
 * list/unlist status change through getRentInChangStatus. An OK status reply reloads the list from
 * page 1, so the server's data replaces any local edits.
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.me.adapter.publish.SellPublicAdapterNew;
import com.mirorix.yiqiwa.ui.publish.ChushouPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellPublishFragment extends BaseFragment {
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    SellPublicAdapterNew mAdapter;
    /**
     * Backing list handed to the adapter in initView, so any change here must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private ArrayList<MacSellPoBean> macSellPoBeans = new ArrayList<>();
    /**
     * 1-based page number sent to the server; raised before a load-more and lowered again when
     * that load fails, so the next load-more asks for the same page.
     */
    private int pageNo = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_chushoupub;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView() {
        // autoRefresh plays the header animation and fires the refresh listener, which loads page
        // 1.
        refreshLayout.autoRefresh();
        mAdapter = new SellPublicAdapterNew(R.layout.item_chushoupub, macSellPoBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A post with status "1" opens its detail screen; any other status opens the
                // publish screen with the post id in the "sId" extra, for editing.
                if (macSellPoBeans.get(position).getStatus().equals("1")) {
                    ChuShouDetails.startId(context,macSellPoBeans.get(position).getsId());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("sId", macSellPoBeans.get(position).getsId());

                    intent.setClass(getActivity(), ChushouPubActivity.class);
                    getActivity().startActivity(intent);

                }

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {


                    // The sxzd button sends a refresh-to-top request for this post.
                    case R.id.sxzd:
                         userbrushNew(macSellPoBeans.get(position).getsId());
                        break;
                    case R.id.tv_delete:

                        new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Status "3" is the delete request; the row is also removed
                                    // locally at once, and the OK reply then reloads the list from
                                    // page 1.
                                    getRentInChangStatus(macSellPoBeans.get(position).getsId(),"3","");
                                    macSellPoBeans.remove(position);
                                    adapter.notifyDataSetChanged();

                                }
                            }
                        }).show();
                        break;

                    case R.id.fenxaing:
                        // The shared link carries the post id as productId and the stored user id
                        // as userId; the title joins the machinery type, brand and model names.
                        ShareUtils.share(getActivity(), Constants.BASE_URL + "sellshare/new?productId=" + macSellPoBeans.get(position).getsId() + "&userId=" + SPStaticUtils.getInt("yqw_user_id"),
                                "出售" + macSellPoBeans.get(position).getMachineryTypeName() + macSellPoBeans.get(position).getMbName() + macSellPoBeans.get(position).getMbmName(), macSellPoBeans.get(position).getDescribes(), Constants.SHAERIMAGEURL);
                        break;
                    case R.id.tv_shangjia:
                        // Status "2" offers relisting, which sends "0"; status "1" offers
                        // unlisting, which sends "2"; any other status does nothing. The local
                        // setStatus is not followed by notifyDataSetChanged, so the row shows the
                        // new state only after the reload.
                        if (macSellPoBeans.get(position).getStatus().equals("2")) {
                            new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        macSellPoBeans.get(position).setStatus("0");
                                        getRentInChangStatus(macSellPoBeans.get(position).getsId(), "0", "");
                                    }
                                }
                            }).show();

                        } else if (macSellPoBeans.get(position).getStatus().equals("1")) {
                            //下架
                            new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        macSellPoBeans.get(position).setStatus("2");

                                        getRentInChangStatus(macSellPoBeans.get(position).getsId(), "2", "");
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before the request because the response callback appends
                // rather than replaces.
                macSellPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserRentOutInfo();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance to the next page; getUserRentOutInfo steps back if the load fails.
                pageNo++;
                getUserRentOutInfo();
            }
        });
    }
    /**
     * Sends the saved version name, the constant 1, the post id, which must parse as an int, and
     * the user id, then reports the result with a toast.
     */
    public void userbrushNew(String sId) {

        showDialog();
        getRetrofit().create(Api.class).userbrushNew(SPStaticUtils.getString("versionname"),1,Integer.parseInt(sId),SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();


                if (response.body() != null) {
                    Log.e("刷新置顶", response.body()+"aa");

                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity != null) {

                        // An OK code shows the success toast, code 500 shows a generic network
                        // message, and any other code shows the server's message.
                        if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("刷新置顶成功");
                        }else if(jsonEntity.getCode()==500){
                            ToastUtils.showShort("网络异常");
                        } else  {
                            ToastUtils.showShort(jsonEntity.getMsg());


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


    public void getUserRentOutInfo() {
        getRetrofit().create(Api.class).userSellInfo(SPStaticUtils.getInt("yqw_user_id"), pageNo).enqueue(new Callback<BaseBean<PagesBean<MacSellPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacSellPoBean>>> call, Response<BaseBean<PagesBean<MacSellPoBean>>> response) {
                hideDialog();
                // refreshLayout is null once the bindings are cleared, so a reply that arrives
                // after the view is gone stops here without touching views.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();

                if (response.body() != null) {
                    BaseBean<PagesBean<MacSellPoBean>> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {

                        // Appends the page; on page 1 this relies on the list having been cleared
                        // before the request.
                        macSellPoBeans.addAll(baseBean.getData().getRecords());

                        Log.e("我的承租", macSellPoBeans + "");
                        // Page 1 only toggles the empty view: zero records in total shows it. On
                        // later pages, for example page 3 returning no records, load-more is
                        // closed with no more data; otherwise it finishes normally.
                        if (pageNo == 1) {
                            if (macSellPoBeans.size() == 0) {
                                empty_layout.setVisibility(View.VISIBLE);
                            } else {
                                empty_layout.setVisibility(View.GONE);
                            }
                        } else {
                            if (baseBean.getData().getRecords().size() == 0)
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            else
                                refreshLayout.finishLoadMore(true);
                        }

                        mAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-OK code the list is left as it was and the server message
                        // is shown.
                        if (pageNo > 1) {
                            // Undo the increment from onLoadMore so the failed page is requested
                            // again.
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showShort(baseBean.getMsg());
                    }

                    Log.e("我的承租", baseBean.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacSellPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                Log.e("我的承租", "" + t.getMessage());

                hideDialog();
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // On a failed load-more, the page goes back one and the footer reports the
                // failure; a failed refresh only stops the header.
                if (pageNo > 1) {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Sends the post id, the target status and a reason. On an OK reply the list is rebuilt from
     * page 1, so local edits made before the call give way to server data. On an error code or a
     * failure the list is refreshed.
     */
    public void getRentInChangStatus(String sId, String status,String reason) {
        showDialog();
        getRetrofit().create(Api.class).sellChangStatus(sId, status,reason).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();

                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // The list is reset to page 1 and emptied first because getUserRentOutInfo
                        // appends to it.
                        pageNo = 1;
                        macSellPoBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        getUserRentOutInfo();
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                        if (refreshLayout != null) {
                            // On an error code, autoRefresh reloads the list, which discards the
                            // local status change made before the call.
                            refreshLayout.autoRefresh();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.autoRefresh();
                }
            }
        });
    }
}
