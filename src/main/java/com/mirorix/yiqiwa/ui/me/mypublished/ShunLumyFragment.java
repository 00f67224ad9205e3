/*
 * Shows a paged list of listings fetched for the stored user id, with pull-to-refresh and
 * load-more, and lets the user open, edit, take down or delete each row. Every onStart starts an
 * auto refresh, which clears the shared list, resets pageNo to 1 and calls myshunlulist. Load-more
 * raises pageNo first and then calls the same method. The response appends records to
 * myshunluListBeans, which the adapter displays, and then either toggles the empty view (page 1)
 * or ends the load-more state. Take-down and delete go through getRentInChangStatus, which reloads
 * from page 1 on success.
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
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuDetailsActivity;
import com.mirorix.yiqiwa.ui.publish.CheYuanPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose view fields are filled by ShunLumyFragment_ViewBinding; every network callback
 * below touches those views and the shared list.
 */
public class ShunLumyFragment extends BaseFragment {
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShunLuMyAdapter shunLuMyAdapter;
    /**
     * Backing list handed to the adapter in initData. Refresh, load-more and status changes all
     * edit it in place and then notify the adapter, so it must not be replaced with a new list
     * object.
     */
    List<MyshunluListBean> myshunluListBeans = new ArrayList<>();
    /**
     * One-based page number sent to the list API. It is reset to 1 on refresh or after a status
     * change, raised by one before each load-more, and lowered again by finishFailedLoadMore when
     * that load fails.
     */
    private int pageNo = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_shun_lumy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Fires the refresh listener, so the list reloads from page 1 each time the fragment
        // starts, including on return from the details or publish screens.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps stale rows from showing. This
                // uses shunLuMyAdapter, so initData must have created it before the first refresh
                // fires.
                myshunluListBeans.clear();
                shunLuMyAdapter.notifyDataSetChanged();
                pageNo = 1;
                myshunlulist();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and finishFailedLoadMore rolls it back
                // on failure so the next pull asks for the same page. Example: with page 2 loaded,
                // a pull sets 3; a failure resets it to 2, and the next pull tries 3 again.
                pageNo++;

                myshunlulist();
            }
        });
    }

    @Override
    public void initData() {
        // The adapter is built over myshunluListBeans itself, which is why the later code mutates
        // that list and only calls notifyDataSetChanged.
        shunLuMyAdapter = new ShunLuMyAdapter(R.layout.item_myshunlulist, myshunluListBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(getContext()));
        lvChengzu.setAdapter(shunLuMyAdapter);

        shunLuMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "1" opens the details screen by mtvid. Every other status opens
                // CheYuanPubActivity with the same mtvid and releaseType "1", the same target the
                // sxzd child button uses.
                if (myshunluListBeans.get(position).getStatus().equals("1")) {
                    Intent intent = new Intent(getContext(), ShunLuDetailsActivity.class);
                    intent.putExtra("mtvid", myshunluListBeans.get(position).getMtvId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();

                    intent.setClass(getContext(), CheYuanPubActivity.class);
                    intent.putExtra("mtvid", myshunluListBeans.get(position).getMtvId());
                    intent.putExtra("releaseType", "1");
                    startActivity(intent);

                }
            }
        });

//        加载控件点击事件
        shunLuMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_shangjia:
//              下架
                        Dialog dialog = new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {

                                if (confirm) {
                                    // The tv_shangjia button sends status "2" and the tv_delete
                                    // button below sends "3". Each is sent only after its dialog
                                    // is confirmed, and both reload the list on success.
                                    getRentInChangStatus(myshunluListBeans.get(position).getMtvId(), "2");
                                }
                            }

                        });
                        dialog.show();
                        break;
                    case R.id.tv_delete:
//              删除
                        Dialog dialog1 = new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {

                                    getRentInChangStatus(myshunluListBeans.get(position).getMtvId(), "3");
                                }
                            }
                        });
                        dialog1.show();

                        break;
                    // Skips any dialog and opens the publish screen directly for this row, with
                    // the same extras as a click on a row whose status is not "1".
                    case R.id.sxzd:
                        Intent intent = new Intent();

                        intent.setClass(getContext(), CheYuanPubActivity.class);
                        intent.putExtra("mtvid", myshunluListBeans.get(position).getMtvId());
                        intent.putExtra("releaseType", "1");
                        startActivity(intent);
                        break;

                }
            }
        });

    }

    @Override
    protected void loadData() {

    }

//    请求顺路列表数据接口
    private void myshunlulist() {
        Api api = getRetrofit().create(Api.class);
        // Requests one page for the user id saved under "yqw_user_id", with a fixed second
        // argument of 1 and the current pageNo.
        Call<BaseBean<PagesBean<MyshunluListBean>>> baseBeanCall = api.myshunlulist(SPStaticUtils.getInt("yqw_user_id"), 1, pageNo);
        baseBeanCall.enqueue(new Callback<BaseBean<PagesBean<MyshunluListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MyshunluListBean>>> call, Response<BaseBean<PagesBean<MyshunluListBean>>> response) {
                hideDialog();
                // finishRefresh runs for both refresh and load-more responses. Load-more is ended
                // separately below.
                refreshLayout.finishRefresh();

                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        // 获取数据成功
                        List<MyshunluListBean> records = response.body().getData().getRecords();
                        // Records are appended, not replaced, so page 1 relies on the caller
                        // (refresh or status change) having cleared the list before the request.
                        myshunluListBeans.addAll(records);

                        // Only page 1 decides the empty view: for example, 0 records shows it and
                        // 3 records hides it. Later pages never touch it; they end load-more
                        // instead, marking no more data when the page came back empty.
                        if (pageNo == 1) {
                            if (myshunluListBeans.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (records.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        shunLuMyAdapter.notifyDataSetChanged();

                    } else if (response.body().getCode() == 500) {
                        // 网络异常
                        ToastUtils.showShort("网络异常");
                        // Non-success codes, including 500, leave the list unchanged and only undo
                        // a pending load-more.
                        finishFailedLoadMore();
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                        finishFailedLoadMore();
                    }
                } else {
                    // A null body undoes any pending load-more and then shows the empty view, even
                    // when earlier pages are already in the list.
                    finishFailedLoadMore();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MyshunluListBean>>> call, Throwable t) {
                refreshLayout.finishRefresh();
                hideDialog();
                ToastUtils.showShort("网络错误");
                finishFailedLoadMore();
            }
        });
    }

    private void finishFailedLoadMore() {
        // Only a load-more (pageNo above 1) has a page to undo. A failed page 1 leaves pageNo at 1
        // and relies on the finishRefresh call the callbacks already made.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

//    下架,删除操作
    public void getRentInChangStatus(String mtvid, String status) {
        // Shows the progress dialog that both response handlers hide; their finishRefresh call
        // also ends any refresh that was running.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> callBackCall = api.shunluChangStatus(mtvid, status);
        callBackCall.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                refreshLayout.finishRefresh();

                JsonEntity jsonEntity = response.body();
                // A null body stops here with an error toast and no reload.
                if (jsonEntity == null) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // After a successful change the list is cleared and page 1 is fetched again so
                    // the rows reflect the change; no notify is sent until that fetch returns.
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


}
