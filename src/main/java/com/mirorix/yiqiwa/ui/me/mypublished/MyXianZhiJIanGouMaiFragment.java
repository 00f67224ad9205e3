/*
 * Shows the user's own listings from xianzhiNewmygoumaiList as a paged list with pull-to-refresh
 * and load-more, and lets the user act on each entry. The user id comes from the value stored
 * under yqw_user_id. The adapter holds xianZhiListBeans by reference, and pageNo holds the page
 * last requested. Refresh resets both, load-more advances pageNo, and getRentOutList appends each
 * returned page and stops the refresh or load-more animation. Row buttons either open confirm
 * dialogs that call getRentInChangStatus, which clears the list and reloads page 1 on success, or
 * call sharing and userbrushNew directly.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJIanGouMAiDetailsActivity;
import com.mirorix.yiqiwa.ui.publish.XianZhiJIanGouMaiPubActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.ShareUtils;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyXianZhiJIanGouMaiFragment  extends BaseFragment {
    @BindView(R.id.rv_cf)
    RecyclerView rvCf;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Created in initData. The refresh listener and both network callbacks call
     * notifyDataSetChanged on it, so it has to exist before any refresh runs.
     */
    private MyXianZhiListgoumaiAdapter myxianZhiListAdapter;
    /**
     * The adapter holds this list by reference, so the callbacks change it in place and then
     * notify instead of handing over a new list.
     */
    private List<XianZhiListBean> xianZhiListBeans = new ArrayList<>();
    /**
     * One-based page of the last request. getRentOutList also reads it as a mode flag: 1 means a
     * refresh result and anything higher means a load-more result.
     */
    private int pageNo = 1;

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before clearing so the response is treated as page 1 and the empty view is
                // checked again.
                pageNo = 1;
                xianZhiListBeans.clear();
                // Notifying right after the clear keeps the RecyclerView from holding positions
                // for removed rows while the request is in flight.
                myxianZhiListAdapter.notifyDataSetChanged();
                getRentOutList(pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. onFailure steps it back, so the next load-more
                // asks for the same page again.
                pageNo++;
                getRentOutList(pageNo);
            }
        });
    }

    @Override
    public void initData() {
        myxianZhiListAdapter = new MyXianZhiListgoumaiAdapter(R.layout.item_goumaixainzhijian, xianZhiListBeans);
        rvCf.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCf.setAdapter(myxianZhiListAdapter);

        myxianZhiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A currentAlive of "1" opens the detail screen, and every other status opens the
                // publish screen for the same id. For example, an entry at "-2" goes to
                // XianZhiJIanGouMaiPubActivity. The id is passed as a String extra built by
                // concatenation.
                if (xianZhiListBeans.get(position).getCurrentAlive().equals("1")) {
                    Intent intent  = new Intent(getContext() , XianZhiJIanGouMAiDetailsActivity.class);
                    intent.putExtra("unusedPartsId",""+xianZhiListBeans.get(position).getUnusedPartsId());
                    startActivity(intent);
                } else {
                    Intent intent  = new Intent(getContext() , XianZhiJIanGouMaiPubActivity.class);
                    intent.putExtra("unusedPartsId",""+xianZhiListBeans.get(position).getUnusedPartsId());
                    startActivity(intent);
                }
            }
        });
        myxianZhiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_shangjia:
                        // Status "-2" or "-1" offers to set the item to "1", and status "1" offers
                        // to set it to "-2". Any other status, such as "0", makes this button do
                        // nothing.
                        if (xianZhiListBeans.get(position).getCurrentAlive().equals("-2") || xianZhiListBeans.get(position).getCurrentAlive().equals("-1")) {
                            new CommomDialog(getContext(), "确认上架?", "", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        getRentInChangStatus(xianZhiListBeans.get(position).getUnusedPartsId() + "", "1");
                                    }
                                }
                            }).show();
                        } else {
                            if (xianZhiListBeans.get(position).getCurrentAlive().equals("1")) {
                                new CommomDialog(getContext(), "确认下架?", "", new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            getRentInChangStatus(xianZhiListBeans.get(position).getUnusedPartsId() + "", "-2");
                                        }
                                    }
                                }).show();
                            }
                        }
                        break;
                    case R.id.tv_delete:
                        // Confirming sends status "-3" through the same update call as the listing
                        // toggle, so a success also reloads from page 1.
                        new CommomDialog1(getContext(), "确认删除?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getRentInChangStatus(xianZhiListBeans.get(position).getUnusedPartsId() + "", "-3");
                                }
                            }
                        }).show();
                        break;
                    case R.id.fenxaing:
                        // The link joins Constants.BASE_URL, the item id as productId and the
                        // stored user id. Title and description come from the row, and the image
                        // is a fixed constant.
                        ShareUtils.share(getActivity(),
                                Constants.BASE_URL + "unusedParts/news?productId=" + xianZhiListBeans.get(position).getUnusedPartsId() + "&userId=" + SPStaticUtils.getInt("yqw_user_id"),
                                xianZhiListBeans.get(position).getPartsTitle(), xianZhiListBeans.get(position).getDescribes(), Constants.SHAERIMAGEURL);
                        break;
                    case R.id.sxzd:
                        // The id is passed as a String, and userbrushNew parses it back with
                        // Integer.parseInt.
                        userbrushNew(xianZhiListBeans.get(position).getUnusedPartsId() + "");
                        break;
                }
            }
        });
        // Starts a refresh as if the user had pulled, which runs the refresh listener above when
        // it is set and so loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_my_xian_zhi_jian_gou_mai;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Requests one page, passing the same three trailing string arguments on every call. Records
     * are appended to xianZhiListBeans and never replace it, so a caller asking for page 1 must
     * clear the list first.
     */
    public void getRentOutList(int page) {
        getRetrofit().create(Api.class)
                .xianzhiNewmygoumaiList(page, SPStaticUtils.getInt("yqw_user_id"), "update_time", "current_alive","1")
                .enqueue(new Callback<BaseBean<PagesBean<XianZhiListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Response<BaseBean<PagesBean<XianZhiListBean>>> response) {
                        // Runs on every response, including load-more ones, so a pending
                        // pull-to-refresh animation always stops.
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            Log.e("闲置列表",""+String.valueOf(response.body()));
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Log.e("闲置列表",""+response.body().getData().getRecords());
                                // Appended before the page check. On page 1 the list was cleared
                                // beforehand, so its size equals this page's record count.
                                xianZhiListBeans.addAll(response.body().getData().getRecords());
                                if (pageNo == 1) {
                                    // On page 1 the whole list is just this page, so zero records
                                    // shows the empty view and any record hides it.
                                    if (xianZhiListBeans.size() == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    // On a later page, an empty result ends paging. For example,
                                    // if page 3 returns 0 records, finishLoadMoreWithNoMoreData is
                                    // called; otherwise load-more is closed as a success.
                                    if (response.body().getData().getRecords().size() == 0) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishLoadMore(true);
                                    }
                                }
                                myxianZhiListAdapter.notifyDataSetChanged();
                            } else if (pageNo != 1) {
                                refreshLayout.finishLoadMore(false);
                                ToastUtils.showShort("网络异常");
                            }
                        } else if (pageNo == 1) {
                            // Retrofit gives a null body for non-2xx responses. On page 1 that
                            // shows the empty view.
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Throwable t) {
                        Log.e("闲置列表",""+t.getMessage());
                        refreshLayout.finishRefresh();
                        // Undoes the increment from onLoadMore so a retry asks for the same page.
                        // Page 1 is never stepped below 1.
                        if (pageNo > 1) {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Sends a new status for one item together with the stored token, keeping the progress dialog
     * up until a response or a failure arrives. Only a success code reloads the list.
     */
    public void getRentInChangStatus(String id, String status) {
        showDialog();
        getRetrofit().create(Api.class)
                .xianzhiunusedPartupdate(id, status, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            JsonEntity entity = response.body();
                            if(entity.getCode()==Constants.HTTP_RESPONSE_OK){
                                // Same reset sequence as pull-to-refresh, so the changed status
                                // appears in a fresh page 1.
                                pageNo = 1;
                                xianZhiListBeans.clear();
                                myxianZhiListAdapter.notifyDataSetChanged();
                                getRentOutList(pageNo);
                            }else if(entity.getCode() ==500){
                                Log.e("网络异常",entity.getMsg());
                                ToastUtils.showShort("网络异常");
                            }else {
                                ToastUtils.showShort(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Asks the server to refresh one item to the top, sending the stored version name and the
     * fixed 7 unchanged. Every outcome ends in a toast, and the list is not reloaded.
     */
    public void userbrushNew(String id) {
        showDialog();
        getRetrofit().create(Api.class)
                .userbrushNew(SPStaticUtils.getString("versionname"), 7, Integer.parseInt(id),SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        if (response.body() != null) {
                            Log.e("刷新置顶",""+String.valueOf(response.body())+"aa");
                            JsonEntity entity = response.body();
                            if(entity!=null){
                                if(entity.getCode()==Constants.HTTP_RESPONSE_OK){
                                    ToastUtils.showShort("刷新置顶成功");
                                }else if(entity.getCode() ==500){
                                    ToastUtils.showShort("网络异常");
                                }else {
                                    ToastUtils.showShort(entity.getMsg());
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
