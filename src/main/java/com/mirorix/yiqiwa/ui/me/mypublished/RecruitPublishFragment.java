/*
 * Shows the signed-in user's own recruitment posts as a paged list with pull-to-refresh and
 * load-more, and lets each row be opened, shared, given a new status, deleted or sent through the
 * sxzd action. initView builds the adapter over a shared list, and initListener wires refresh and
 * load-more to getUserJobRecruitList. initData starts the first load through autoRefresh. Each
 * page response is appended to that list, so a refresh must clear it and reset pageNo first.
 * Status changes and deletes go through getRentInChangStatus, which reloads the whole list on
 * success instead of editing rows in place.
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
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBeanNew;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.me.adapter.publish.RecruitPublishAdapter;
import com.mirorix.yiqiwa.ui.me.adapter.publish.RecruitPublishAdapterNew;
import com.mirorix.yiqiwa.ui.publish.ZhaoPinerjiActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecruitPublishFragment extends BaseFragment {


    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Not bound by ButterKnife: initView looks it up by id, so initListener and initData depend on
     * initView having run first, or they hit a null reference.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * The backing list is handed to mAdapter itself, so every add or clear here, followed by
     * notifyDataSetChanged, is what the list shows. The click handlers index into it by adapter
     * position.
     */
    private ArrayList<MacRentOutPoBeanNew> macRentOutPoBeans = new ArrayList<>();

    private RecruitPublishAdapterNew mAdapter;
    private RecruitPublishAdapter myAdapter;
    /**
     * The 1-based page to request. Load-more increments it before the call, and
     * finishLoadMoreFailed steps it back when that call fails.
     */
    private int pageNo = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_recruit;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        mAdapter = new RecruitPublishAdapterNew(R.layout.item_zhaopingpub, macRentOutPoBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens ZhaoPinerjiActivity with the post's city, province and job
                // type, plus its jrId converted to a string.
                Intent intent = new Intent(getContext(), ZhaoPinerjiActivity.class);
                intent.putExtra("city", macRentOutPoBeans.get(position).getCity());
                intent.putExtra("jrId", macRentOutPoBeans.get(position).getJrId() + "");
                intent.putExtra("province", macRentOutPoBeans.get(position).getProvince());
                intent.putExtra("jobType", macRentOutPoBeans.get(position).getJobType());
                startActivity(intent);

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_shangjia) {
                    // The status is compared as text, so the check works whatever type getStatus
                    // returns. Status "1" asks for confirmation and sends "0", status "0" sends
                    // "1", and any other status makes this button do nothing.
                    if (String.valueOf(macRentOutPoBeans.get(position).getStatus()).equals("1")) {
                        CommomDialog commomDialog = new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getRentInChangStatus(macRentOutPoBeans.get(position).getJrId() + "", "0", "");
                                }
                            }
                        });
                        commomDialog.show();
                    } else if (String.valueOf(macRentOutPoBeans.get(position).getStatus()).equals("0")) {
                        CommomDialog commomDialog = new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getRentInChangStatus(macRentOutPoBeans.get(position).getJrId() + "", "1", "");
                                }
                            }
                        });
                        commomDialog.show();
                    }
                }
                if (view.getId() == R.id.tv_delete) {
                    CommomDialog1 commomDialog = new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // Deletion uses the same status call with "2". The list is not
                                // edited here; getRentInChangStatus reloads it on success.
                                getRentInChangStatus(macRentOutPoBeans.get(position).getJrId() + "", "2", "");
                            }
                        }
                    });
                    commomDialog.show();
                }
                if (view.getId() == R.id.sxzd) {
                    // jrId is passed as a string, and userbrushNew parses it as an int, so a
                    // non-numeric id would throw NumberFormatException there.
                    userbrushNew(macRentOutPoBeans.get(position).getJrId());
                }
                if (view.getId() == R.id.tv_viewCv) {
                    Intent intent = new Intent(getContext(), ZhaoPinerjiActivity.class);
                    intent.putExtra("city", macRentOutPoBeans.get(position).getCity());
                    intent.putExtra("province", macRentOutPoBeans.get(position).getProvince());
                    intent.putExtra("jobType", macRentOutPoBeans.get(position).getJobType());
                    intent.putExtra("jrId", macRentOutPoBeans.get(position).getJrId() + "");
                    startActivity(intent);
                }
                // The share link is Constants.SHARD_TUIJIANJINGPING with the jrId appended
                // directly, then "&userId=" and the int stored under yqw_user_id. The post's title
                // and describes become the share text.
                if (view.getId() == R.id.fenxaing) {
                    //分享代码
                    ShareUtils.share(getActivity(), Constants.SHARD_TUIJIANJINGPING + macRentOutPoBeans.get(position).getJrId() + "&userId=" + SPStaticUtils.getInt("yqw_user_id"),
                            macRentOutPoBeans.get(position).getTitle(), macRentOutPoBeans.get(position).getDescribes(), Constants.SHAERIMAGEURL);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps the appended page-1 results from
                // stacking on old rows. Resetting pageNo to 1 makes the response be treated as a
                // first page.
                RecruitPublishFragment.this.macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getUserJobRecruitList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request, and finishLoadMoreFailed moves it
                // back on failure. For example, a failed load of page 3 leaves pageNo at 2, so the
                // next pull asks for page 3 again.
                pageNo = pageNo + 1;
                getUserJobRecruitList();
            }
        });
    }

    @Override
    public void initData() {
        Log.e("招聘","sssssssssssss");
        // autoRefresh fires the OnRefreshListener set in initListener, so the first page loads
        // through the same clear-and-fetch path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {

    }

    /**
     * Requests page pageNo of the stored user's posts and appends the records to
     * macRentOutPoBeans. It never clears the list itself, so callers must reset it before asking
     * for page 1.
     */
    public void getUserJobRecruitList() {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<PagesBean<MacRentOutPoBeanNew>>> call = null;
        call = api.userJobRecruitList(SPStaticUtils.getInt("yqw_user_id"), pageNo);
        call.enqueue(new Callback<com.mirorix.yiqiwa.model.entity.BaseBean<PagesBean<MacRentOutPoBeanNew>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentOutPoBeanNew>>> call, Response<BaseBean<PagesBean<MacRentOutPoBeanNew>>> response) {
                hideDialog();
                // finishRefresh runs for every response, load-more ones included, so the header
                // animation stops whichever way the request was started.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentOutPoBeanNew>> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.addAll(baseBean.getData().getRecords());
                        // On page 1 the empty view follows the list size. Later pages instead
                        // close the footer, and a page that comes back with zero records marks
                        // that there is no more data.
                        if (pageNo == 1) {
                            if (macRentOutPoBeans.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (baseBean.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else if (baseBean.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                        finishLoadMoreFailed();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                        finishLoadMoreFailed();
                    }
                } else {
                    ToastUtils.showShort("服务异常,请稍后重试");
                    finishLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacRentOutPoBeanNew>>> call, Throwable t) {
                hideDialog();
                ToastUtils.showShort("网络错误");
                refreshLayout.finishRefresh();
                finishLoadMoreFailed();
            }
        });

    }

    /**
     * Acts only for pages above 1. A failed first page leaves pageNo at 1 and has no load-more
     * footer to finish.
     */
    private void finishLoadMoreFailed() {
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Sends the sxzd request for one post with the string stored under versionname, the fixed
     * value 6, the post id parsed as an int and the user id. It only reports the outcome in a
     * toast and leaves the list as it is.
     */
    public void userbrushNew(String id) {
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> jsonEntityCall = api.userbrushNew(SPStaticUtils.getString("versionname"), 6, Integer.parseInt(id), SPStaticUtils.getInt("yqw_user_id"));
        jsonEntityCall.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    Log.e("刷新置顶", String.valueOf(response.body()) + "aa");
                    JsonEntity body = response.body();
                    if (body != null) {
                        if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort("刷新置顶成功");
                        } else if (body.getCode() == 500) {
                            ToastUtils.showShort("网络异常");
                        } else {
                            ToastUtils.showShort(body.getMsg());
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
     * Sends the new status for one post. On an OK code it calls autoRefresh, which clears the list
     * and reloads page 1 through the refresh listener, so the rows show the server's new state.
     */
    public void getRentInChangStatus(String id, String status, String status1) {
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.jobRecruitChangStatus(id, status);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity body = response.body();
                if (body == null) {
                    ToastUtils.showShort("服务异常,请稍后重试");
                } else if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    refreshLayout.autoRefresh();
                } else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                // On failure it only stops any running refresh animation; the list keeps its
                // current rows.
                refreshLayout.finishRefresh();
            }
        });
    }


}
