/*
 * Lists the user's collected entries, fetched page by page from the server, with pull-to-refresh
 * and load-more, and lets the user tick rows and remove them from the collection one at a time or
 * in bulk. macRentOutPoBeans is the one row list shared by the paging callback, the checkbox
 * handlers and the delete paths, and pageNo is advanced on load-more and stepped back by
 * rollBackLoadMore when a page fails. Every removal goes through unCollectProduct, and a success
 * calls autoRefresh, which runs the refresh listener and reloads from page 1. The listeners and
 * the first fetch use mAdapter, so initView has to run before initListener and initData.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.ShunLuShouCangBean;
import com.mirorix.yiqiwa.ui.home.tuoche.shunlu.ShunLuDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShunLuCollectionFragment extends BaseFragment {
    @BindView(R.id.lv_chuzu)
    RecyclerView lvChuzu;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout rlBoxlayout;
    /**
     * One-based page number sent with the next fetch.
     */
    private int pageNo = 1;
    private ShunLuCollectionAdapter mAdapter;
    /**
     * Backing list given to the adapter at construction. The code changes it in place and then
     * calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<ShunLuShouCangBean> macRentOutPoBeans = new ArrayList<>();
    /**
     * Snapshot of the ticked rows, rebuilt on each delete tap while select-all is off.
     */
    private List<ShunLuShouCangBean> delemacRentOutPoBeans = new ArrayList<>();


    @Override
    public int getContentView() {
        return R.layout.fragment_shun_lu_collection;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initView() {
        mAdapter = new ShunLuCollectionAdapter(R.layout.layout_item_shunlushoucneg, macRentOutPoBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lvChuzu.setLayoutManager(linearLayoutManager);
        lvChuzu.setAdapter(mAdapter);


        //全选
        seleallRb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Log.e("quanxaun", isChecked + "");
                for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                    Log.e("quanxaun", isChecked + "111");
                    macRentOutPoBeans.get(i).setCheckbox(isChecked);
                }
            } else {
                Log.e("quanxaun", isChecked + "222");
                for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                    macRentOutPoBeans.get(i).setCheckbox(isChecked);
                }
            }

            mAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ShunLuDetailsActivity.class);
                // The detail screen receives the row's collectId as a string under "mtvid", not
                // its ucId.
                intent.putExtra("mtvid", "" + macRentOutPoBeans.get(position).getCollectId());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the bean flag is flipped here with no adapter refresh, because the
                    // tapped CheckBox has already changed its own visual state.
                    case R.id.cb_item:
                        if (macRentOutPoBeans.get(position).isCheckbox()) {
                            macRentOutPoBeans.get(position).setCheckbox(false);
                        } else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        Log.e("取消收藏", "" + macRentOutPoBeans + "");
                        break;
                    case R.id.tv_cancel:
                        // The id is read before the dialog opens, so the removal targets the row
                        // tapped even if the list is reloaded while the dialog is showing.
                        final String ucId = macRentOutPoBeans.get(position).getUcId();
                        new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getUnCollectProduct(ucId);
                                }
                            }
                        }).show();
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
                // A refresh restarts at page 1 and empties the list first, because
                // getCollectMyRent appends rather than replaces.
                pageNo = 1;
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();

                getCollectMyRent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and rollBackLoadMore undoes this if the
                // request fails.
                pageNo += 1;

                getCollectMyRent();
            }
        });
    }

    @Override
    public void initData() {
        emptyText.setText("暂无信息");
        // Starts from an empty list so the first fetch fills it with page 1 only.
        macRentOutPoBeans.clear();
        getCollectMyRent();

    }


    @Override
    protected void loadData() {

    }

    private void getCollectMyRent() {
        // Requests page pageNo for the user id stored under "yqw_user_id" in SharedPreferences.
        getRetrofit().create(Api.class).collectMyshunlu(pageNo, SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBeanList<ShunLuShouCangBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<ShunLuShouCangBean>> call, Response<BaseBeanList<ShunLuShouCangBean>> response) {
                        // Called for every response, including load-more ones, so a pending
                        // refresh indicator never stays open.
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            BaseBeanList<ShunLuShouCangBean> body = response.body();
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                macRentOutPoBeans.addAll(body.getData());
                                // Empty-versus-list visibility is decided only on page 1. On later
                                // pages an empty result ends paging; for example, if page 3
                                // returns 0 rows, finishLoadMoreWithNoMoreData runs and pageNo
                                // stays 3.
                                if (pageNo == 1) {
                                    if (macRentOutPoBeans.size() == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        lvChuzu.setVisibility(View.GONE);
                                    } else {
                                        lvChuzu.setVisibility(View.VISIBLE);
                                        emptyLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (body.getData().size() == 0)
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    else
                                        refreshLayout.finishLoadMore(true);
                                }
                                mAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShort(body.getMsg());
                                rollBackLoadMore();
                            }
                        } else {
                            // A null body shows the empty layout but leaves the list's visibility
                            // unchanged.
                            emptyLayout.setVisibility(View.VISIBLE);
                            rollBackLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<ShunLuShouCangBean>> call, Throwable t) {
                        ToastUtils.showShort("车源网络错误");
                        refreshLayout.finishRefresh();
                        rollBackLoadMore();
                    }
                });
    }

    /**
     * Only pages above 1 are rolled back. For example, if page 4 fails, pageNo returns to 3 and
     * the next load-more asks for 4 again. A page 1 failure leaves pageNo at 1 and does not finish
     * load-more.
     */
    private void rollBackLoadMore() {
        if (pageNo > 1) {
            pageNo -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }


    /**
     * Bound to both the delete text and the select-all box, but only the delete id has a case.
     * Select-all clicks do nothing here because the checked-change listener in initView does that
     * work.
     */
    @OnClick({R.id.tv_delete, R.id.seleall_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // With select-all on, at least one row must still be ticked (rows unticked one by
                // one afterwards are skipped). Otherwise the ticked rows are first gathered into
                // delemacRentOutPoBeans.
                if (seleallRb.isChecked()) {
                    if (hasCheckedItem()) {
                        new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getUnCollectProducts();
                                }
                            }
                        }).show();
                    } else ToastUtils.showShort("请至少选择一项");
                } else {
                    // Cleared on every tap so ticks from an earlier attempt do not carry over.
                    delemacRentOutPoBeans.clear();
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        if (macRentOutPoBeans.get(i).isCheckbox())
                            delemacRentOutPoBeans.add(macRentOutPoBeans.get(i));
                    }

                    if (delemacRentOutPoBeans.size() > 0) {
                        new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // getUnCollectProductss works from the snapshot taken above,
                                    // not from the live list.
                                    getUnCollectProductss();
                                }
                            }
                        }).show();
                    } else ToastUtils.showShort("请至少选择一项");
                }

                break;

        }
    }


    /**
     * Removes one entry by id. On success it reloads the list through autoRefresh. The dialog is
     * hidden in both callbacks before the null-body return.
     */
    public void getUnCollectProduct(String pid) {

        getRetrofit().create(Api.class).unCollectProduct(pid)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity body = response.body();
                        if (body == null) return;
                        if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                            refreshLayout.autoRefresh();
                            ToastUtils.showShort("已取消收藏");

                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonEntity> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        hideDialog();
                    }
                });
    }

    /**
     * Sends one separate request for each ticked row; for example, three ticked rows mean three
     * calls. The calls complete independently, and each success triggers its own autoRefresh and
     * clears select-all, which unticks the remaining rows through the checked-change listener.
     */
    public void getUnCollectProducts() {
        if (macRentOutPoBeans.size() > 0) {
            for (ShunLuShouCangBean bean : macRentOutPoBeans) {
                if (bean.isCheckbox()) {
                    getRetrofit().create(Api.class).unCollectProduct("" + bean.getUcId())
                            .enqueue(new Callback<JsonEntity>() {
                                @Override
                                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                                    hideDialog();
                                    JsonEntity body = response.body();
                                    if (body == null) return;
                                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                        refreshLayout.autoRefresh();
                                    seleallRb.setChecked(false);

                                    } else {
                                        ToastUtils.showShort(body.getMsg());
                                    }

                                }

                                @Override
                                public void onFailure(Call<JsonEntity> call, Throwable t) {
                                    LogUtils.e("请求失败");
                                    LogUtils.e(t.getMessage());
                                    hideDialog();
                                }
                            });
                }
            }

        }

    }

    /**
     * Sends one request for each bean in the snapshot whose flag is still set when the dialog is
     * confirmed. Each success reloads the list but leaves select-all as it is.
     */
    public void getUnCollectProductss() {
        for (ShunLuShouCangBean bean : delemacRentOutPoBeans) {
            if (bean.isCheckbox()) {
                getRetrofit().create(Api.class).unCollectProduct("" + bean.getUcId())
                        .enqueue(new Callback<JsonEntity>() {
                            @Override
                            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                                hideDialog();
                                JsonEntity body = response.body();
                                if (body == null) return;
                                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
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
                            }
                        });
            }
        }

    }

    /**
     * Stops at the first ticked row and returns false for an empty list.
     */
    private boolean hasCheckedItem() {
        for (ShunLuShouCangBean bean : macRentOutPoBeans) {
            if (bean.isCheckbox()) {
                return true;
            }
        }
        return false;
    }
}
