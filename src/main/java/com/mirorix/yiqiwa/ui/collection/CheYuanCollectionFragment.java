/*
 * Keeps one list of collected truck sources that the adapter shows, fills it from collectMycheyuan
 * one page at a time, and removes entries through unCollectProduct. initView wires the adapter and
 * the tick and click handlers, initListener ties pull-to-refresh to page 1 and load-more to the
 * next page, and initData starts the first load. getCollectMyCheYuan replaces the list on page 1,
 * appends to it on later pages, then redraws. Removal passes a confirm dialog into unCollect, and
 * every success there calls autoRefresh, so removed rows leave the list only by reloading page 1,
 * never by a local edit.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CheYuanShouCengBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.FanKongDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The 车源 tab of the collections: the truck sources the user collected (collect type 8, see
 * FanKongDetailsActivity), page by page. A row opens the truck-source detail; entries are removed
 * one at a time (取消收藏) or ticked / all ticked and removed with 删除, each after a confirm dialog.
 */
public class CheYuanCollectionFragment extends BaseFragment {
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The delete button also reads this box. While it is checked, every loaded row counts as
     * chosen, whatever its own tick says.
     */
    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout rlBoxlayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;

    /**
     * pageNo is the page last requested. Load-more raises it before the call and a failed
     * load-more lowers it again, so 3 followed by a failure goes back to 2 and the next load-more
     * asks for page 3 again.
     */
    private int pageNo = 1;
    private CheYuanCollectionAdapter mAdapter;
    /** Shared with mAdapter: changed in place, then notified. */
    private final List<CheYuanShouCengBean> cheYuanBeans = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_che_yuan_collection;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initView() {
        // The adapter gets the list object itself, so the later clear and addAll calls show up as
        // soon as notifyDataSetChanged runs.
        mAdapter = new CheYuanCollectionAdapter(R.layout.item_cheyuan_collection, cheYuanBeans);
        lvChengzu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        lvChengzu.setAdapter(mAdapter);

        // Setting the box writes its state into every row. Unchecking it therefore clears every
        // tick, including ticks set by hand, and the unCheck in unCollect does the same.
        seleallRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (CheYuanShouCengBean bean : cheYuanBeans) {
                bean.setCheckbox(isChecked);
            }
            // The beans changed without the adapter's knowledge, so a full redraw is needed for
            // the row boxes to follow.
            mAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), FanKongDetailsActivity.class);
                // The detail screen gets collectId, not ucId, as the mtvid extra. The "" + makes
                // it a String, so a null id arrives as the text "null".
                intent.putExtra("mtvid", "" + cheYuanBeans.get(position).getCollectId());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheYuanShouCengBean bean = cheYuanBeans.get(position);
                switch (view.getId()) {
                    case R.id.cb_item:
                        // This flips only this row's flag and leaves seleallRb as it is, so with
                        // select-all on, delete still takes every row.
                        bean.setCheckbox(!bean.isCheckbox());
                        break;
                    case R.id.tv_cancel:
                        new CommomDialog1(getContext(), "确认取消收藏?", "", (dialog, confirm) -> {
                            if (confirm) {
                                // A one-item list lets a single cancel use the same unCollect path
                                // as the bulk delete.
                                List<CheYuanShouCengBean> one = new ArrayList<>();
                                one.add(bean);
                                unCollect(one);
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 before the call makes the response replace the rows instead of
            // appending to them.
            pageNo = 1;
            getCollectMyCheYuan();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the call; onFailure lowers it again if the request never
            // returns.
            pageNo += 1;
            getCollectMyCheYuan();
        });
    }

    @Override
    public void initData() {
        emptyText.setText("暂无信息");
        // The first load always asks for page 1, so it replaces whatever the list held.
        pageNo = 1;
        getCollectMyCheYuan();
    }

    @Override
    protected void loadData() {
    }

    /** Fetches page pageNo of the user's collected truck sources; page 1 replaces the rows. */
    private void getCollectMyCheYuan() {
        getRetrofit().create(Api.class).collectMycheyuan(pageNo, SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBeanList<CheYuanShouCengBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<CheYuanShouCengBean>> call, Response<BaseBeanList<CheYuanShouCengBean>> response) {
                        // This ends the pull-to-refresh spinner on every response, whichever
                        // action started the call.
                        refreshLayout.finishRefresh();
                        BaseBeanList<CheYuanShouCengBean> body = response.body();
                        // A missing body, for example on an HTTP error status, shows the empty
                        // view on page 1. On later pages it only ends loading as failed, and the
                        // rows already shown stay.
                        if (body == null) {
                            if (pageNo == 1) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                            return;
                        }
                        // A server code other than HTTP_RESPONSE_OK shows the server's message and
                        // leaves the list as it was.
                        if (body.getCode() != Constants.HTTP_RESPONSE_OK) {
                            ToastUtils.showShort(body.getMsg());
                            refreshLayout.finishLoadMore(false);
                            return;
                        }
                        // A null data field counts as an empty page, so the branches below need no
                        // null checks.
                        List<CheYuanShouCengBean> data = body.getData() == null ? new ArrayList<>() : body.getData();
                        if (pageNo == 1) {
                            cheYuanBeans.clear();
                            cheYuanBeans.addAll(data);
                            // The empty view and the list swap visibility; 0 rows shows the empty
                            // view and hides the list.
                            emptyLayout.setVisibility(cheYuanBeans.isEmpty() ? View.VISIBLE : View.GONE);
                            lvChengzu.setVisibility(cheYuanBeans.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            cheYuanBeans.addAll(data);
                            // An empty later page means the end of the data, so the footer stops
                            // offering more. A page with rows ends the load as successful.
                            if (data.isEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        // The redraw runs after either branch, because both changed the shared
                        // list in place.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<CheYuanShouCengBean>> call, Throwable t) {
                        ToastUtils.showShort("车源网络错误");
                        refreshLayout.finishRefresh();
                        // Only a failed load-more undoes the page step. A failed page 1 keeps the
                        // old rows and pageNo at 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        List<CheYuanShouCengBean> chosen = new ArrayList<>();
        for (CheYuanShouCengBean bean : cheYuanBeans) {
            // With select-all on, every loaded row is chosen even if its own tick is off.
            if (seleallRb.isChecked() || bean.isCheckbox()) {
                chosen.add(bean);
            }
        }
        // When nothing is chosen, a toast shows and no dialog or request follows.
        if (chosen.isEmpty()) {
            ToastUtils.showShort("请至少选择一项");
            return;
        }
        // chosen is a fresh list of the bean objects, so a reload while the dialog is open does
        // not change which entries are removed.
        new CommomDialog1(getContext(), "确认取消收藏?", "", (dialog, confirm) -> {
            if (confirm) {
                unCollect(chosen);
            }
        }).show();
    }

    /** Removes the entries (one unCollectProduct each, by ucId); each success reloads page 1. */
    private void unCollect(List<CheYuanShouCengBean> beans) {
        // Each entry gets its own request and the requests run side by side. Removing 3 entries
        // can give up to 3 reloads of page 1 and 3 "已取消收藏" toasts.
        for (CheYuanShouCengBean bean : beans) {
            getRetrofit().create(Api.class).unCollectProduct("" + bean.getUcId())
                    .enqueue(new Callback<JsonEntity>() {
                        @Override
                        public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                            JsonEntity body = response.body();
                            // Success needs a body with the OK code; a null body shows nothing at
                            // all.
                            if (body != null && body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                seleallRb.setChecked(false);
                                // autoRefresh fires the refresh listener, which sets pageNo to 1
                                // and fetches again, so the removed entry drops out with the
                                // reload.
                                refreshLayout.autoRefresh();
                                ToastUtils.showShort("已取消收藏");
                            } else if (body != null) {
                                ToastUtils.showShort(body.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonEntity> call, Throwable t) {
                            // A failed request changes nothing in the list; the entry stays until
                            // a later reload.
                            ToastUtils.showShort("网络错误");
                        }
                    });
        }
    }
}
