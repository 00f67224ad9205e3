/*
 * Shows the user's collected items in a pull-to-refresh list and lets them remove entries one at a
 * time or in batches. The list macRentOutPoBeans is shared with the adapter: load responses refill
 * it, each row carries its own checkbox flag, and select-all and the delete button both read those
 * flags. Removal sends unCollectProduct with an item's ucId. After a success the list is reloaded
 * through getCollectMyRent, either directly or through the refresh layout's own refresh callback.
 * initListener calls methods on mAdapter, so initView must have run before it.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJIanGouMAiDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianZhiJianGouMaiShouCANGFragment extends BaseFragment {


    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout rlBoxlayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    private XianZhiGoumaiShouCangAdapter mAdapter;
    /**
     * Backing list given to the adapter at construction. It is only cleared and refilled, never
     * reassigned, so the adapter keeps pointing at the same list and notifyDataSetChanged redraws
     * current data.
     */
    private List<CollectBean> macRentOutPoBeans = new ArrayList<>();
    /**
     * Snapshot of the rows that were ticked when the delete button was pressed with select-all
     * off; getUnCollectProductss walks this snapshot rather than the live list.
     */
    private List<CollectBean> delemacRentOutPoBeans = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_xian_zhi_jian_gou_mai_shou_cang;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        // Rows are inflated from layout_xainzhigoumaishoucang and read straight from the live
        // list.
        mAdapter = new XianZhiGoumaiShouCangAdapter(R.layout.layout_xainzhigoumaishoucang, macRentOutPoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        lvChengzu.setLayoutManager(manager);
        lvChengzu.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and redrawn first so old rows are not shown while the
                // reload is in flight.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyRent();
            }
        });
        seleallRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        macRentOutPoBeans.get(i).setCheckbox(true);
                    }
                } else {
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        macRentOutPoBeans.get(i).setCheckbox(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The row's collectId is passed as a String extra under "unusedPartsId"; the "" +
        // concatenation converts whatever type getCollectId returns.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), XianZhiJIanGouMAiDetailsActivity.class);
                intent.putExtra("unusedPartsId", "" + macRentOutPoBeans.get(position).getCollectId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cancel_collect://取消收藏
                        final CollectBean collectBean = macRentOutPoBeans.get(position);
                        new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mAdapter.notifyDataSetChanged();
                                    // The item was captured at click time, so a reload while the
                                    // dialog is open does not change it.
                                    getUnCollectProduct(collectBean.getUcId());
                                }
                            }
                        }).show();
                        break;
                    case R.id.item_check:
                        // Only the stored flag is flipped and no redraw is requested. The delete
                        // button reads these flags when it is pressed.
                        if (macRentOutPoBeans.get(position).isCheckbox()) {
                            macRentOutPoBeans.get(position).setCheckbox(false);
                        } else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        Log.e("取消收藏", "" + macRentOutPoBeans);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The empty-state text is set before the first load, so it is in place if the result comes
        // back empty.
        emptyText.setText("暂无信息");
        // The list is cleared for the same reason as on refresh.
        macRentOutPoBeans.clear();
        getCollectMyRent();
    }

    @Override
    protected void loadData() {
    }

    /**
     * Loads collections for the user id stored under "yqw_user_id". Results replace the list's
     * contents.
     */
    public void getCollectMyRent() {
        // The user id is read from SPStaticUtils on every call, not cached in the fragment.
        getRetrofit().create(Api.class).collectMygoumaiUnusedParts(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBeanList<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CollectBean>> call, Response<BaseBeanList<CollectBean>> response) {
                // hideDialog and finishRefresh run before the body is checked, so the spinner
                // stops on every response path.
                hideDialog();
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBeanList<CollectBean> entity = response.body();
                    // Only a code equal to Constants.HTTP_RESPONSE_OK replaces the rows; any other
                    // code leaves the list as it was and toasts the server's message.
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.clear();
                        macRentOutPoBeans.addAll(entity.getData());
                        // Example: 0 items shows empty_layout and hides the list; 3 items shows
                        // the list and hides empty_layout.
                        if (macRentOutPoBeans.size() == 0) {
                            empty_layout.setVisibility(View.VISIBLE);
                            lvChengzu.setVisibility(View.GONE);
                        } else {
                            lvChengzu.setVisibility(View.VISIBLE);
                            empty_layout.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<CollectBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("货源收藏", "" + t.getMessage());
                LogUtils.e(t.getMessage());
                refreshLayout.finishRefresh();
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    /**
     * Removes one collection by its ucId. A null body is reported as a network error. A non-OK
     * code shows the server's message and keeps the list unchanged.
     */
    public void getUnCollectProduct(String id) {
        getRetrofit().create(Api.class).unCollectProduct(id).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                if (entity == null) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // The list is cleared and redrawn before refetching, so the removed row
                    // disappears at once.
                    macRentOutPoBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    getCollectMyRent();
                    ToastUtils.showShort("已取消收藏");
                } else {
                    ToastUtils.showShort(entity.getMsg());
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
     * Sends one unCollectProduct request per ticked row of the live list, and the requests run in
     * parallel. Example: 3 ticked rows give 3 requests, and each OK response clears and reloads
     * the list on its own. The loop finishes before any callback runs, because Retrofit posts
     * callbacks to the main thread this loop is on. Clearing the list inside a callback therefore
     * cannot disturb the iteration.
     */
    public void getUnCollectProducts() {
        if (macRentOutPoBeans.size() > 0) {
            for (CollectBean macRentOutPoBean : macRentOutPoBeans) {
                if (macRentOutPoBean.isCheckbox()) {
                    // The ucId is appended to an empty string to pass it as a String.
                    getRetrofit().create(Api.class).unCollectProduct(macRentOutPoBean.getUcId() + "").enqueue(new Callback<JsonEntity>() {
                        @Override
                        public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                            hideDialog();
                            JsonEntity entity = response.body();
                            if (entity == null) {
                                ToastUtils.showShort("网络错误");
                                return;
                            }
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                macRentOutPoBeans.clear();
                                mAdapter.notifyDataSetChanged();
                                getCollectMyRent();
                                // Unticking select-all fires its listener, which clears the flag
                                // on every row of the freshly cleared list.
                                seleallRb.setChecked(false);
                            } else {
                                ToastUtils.showShort(entity.getMsg());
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
     * Sends one request per row in the snapshot that is still ticked when the dialog is confirmed.
     * On an OK response autoRefresh starts the refresh layout's refresh, and its listener clears
     * the list and reloads it.
     */
    public void getUnCollectProductss() {
        for (CollectBean macRentOutPoBean : delemacRentOutPoBeans) {
            if (macRentOutPoBean.isCheckbox()) {
                getRetrofit().create(Api.class).unCollectProduct(macRentOutPoBean.getUcId() + "").enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity entity = response.body();
                        if (entity == null) {
                            ToastUtils.showShort("网络错误");
                            return;
                        }
                        if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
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
     * Both branches ask for confirmation before sending any request. With select-all off, the
     * ticked rows are copied first.
     */
    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_delete) {
            if (seleallRb.isChecked()) {
                // With select-all on, at least one row must still be ticked: rows unticked one
                // by one afterwards are skipped by the batch path.
                if (hasCheckedItem()) {
                    new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                getUnCollectProducts();
                            }
                        }
                    }).show();
                } else {
                    ToastUtils.showShort("请至少选择一项");
                }
            } else {
                // Example: rows A, B and C with B and C ticked give the snapshot [B, C], and
                // confirming sends two requests.
                delemacRentOutPoBeans.clear();
                for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                    if (macRentOutPoBeans.get(i).isCheckbox()) {
                        delemacRentOutPoBeans.add(macRentOutPoBeans.get(i));
                    }
                }
                if (delemacRentOutPoBeans.size() > 0) {
                    Log.e("取消收藏", "" + delemacRentOutPoBeans);
                    new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                getUnCollectProductss();
                            }
                        }
                    }).show();
                } else {
                    ToastUtils.showShort("请至少选择一项");
                }
            }

        }
    }

    /**
     * Scans the live list and stops at the first ticked row. An empty list returns false.
     */
    private boolean hasCheckedItem() {
        for (CollectBean bean : macRentOutPoBeans) {
            if (bean.isCheckbox()) {
                return true;
            }
        }
        return false;
    }
}
