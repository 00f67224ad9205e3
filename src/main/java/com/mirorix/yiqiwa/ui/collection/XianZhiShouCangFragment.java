/*
 * Shows the current user's collected items in a pull-to-refresh list and lets them cancel
 * collections one at a time or in batches. initView attaches the adapter to the shared
 * macRentOutPoBeans list. initListener then wires refresh, select-all, row taps and the delete
 * button, and initData starts the first fetch through getCollectMyRent. Each CollectBean carries a
 * checkbox flag that the select-all box and the row check views set, and the delete paths read
 * those flags to pick which ucId values go to unCollectProduct. After a successful cancellation
 * the list is cleared and refetched, so rows always come from the latest server response.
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
import com.mirorix.yiqiwa.ui.home.sell.XianZhiJianDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianZhiShouCangFragment extends BaseFragment {
    /**
     * Created in initView. initListener dereferences it, so initView must run before initListener.
     */
    private XianZhiShouCangAdapter mAdapter;
    /**
     * Shared with mAdapter by reference. Each fetch response replaces its contents in place.
     */
    private List<CollectBean> macRentOutPoBeans = new ArrayList<>();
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
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    /**
     * Snapshot of flagged items for the delete path taken when select-all is unchecked. It is
     * rebuilt on each delete tap and read only by getUnCollectProductss.
     */
    private List<CollectBean> delemacRentOutPoBeans = new ArrayList<>();

    /**
     * Left empty: loading is started from initData and from the refresh listener instead.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_xian_zhi_shou_cang;
    }

    @BindView(R.id.empty_text)
    TextView emptyText;
    @Override
    public void initView() {
        // The adapter gets the same list instance, so editing macRentOutPoBeans and then calling
        // notifyDataSetChanged is how the rows on screen change.
        mAdapter = new XianZhiShouCangAdapter(R.layout.item_xianzhishoucang, macRentOutPoBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvChengzu.setLayoutManager(linearLayoutManager);//创建布局管理
        lvChengzu.setAdapter(mAdapter);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied first so the old rows are gone while loading.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyRent();
            }
        });
        // Sets every loaded item's flag to the box's new state and redraws. The setChecked(false)
        // call in getUnCollectProducts also lands here and clears the flags of whatever the list
        // holds at that moment.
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intentadd = new Intent(getContext(), XianZhiJianDetailsActivity.class);
                // The details screen receives the collectId as the string extra "unusedPartsId",
                // not the ucId that cancelling uses.
                intentadd.putExtra("unusedPartsId", macRentOutPoBeans.get(position).getCollectId()+"");
                startActivity(intentadd);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.cancel_collect:
                        // The ucId is read when the row is tapped, so the confirmed request
                        // targets this row's item even if the list changes while the dialog is
                        // open.
                        final String ucId = macRentOutPoBeans.get(position).getUcId();
                        CommomDialog1 commomDialog = new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {


                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mAdapter.notifyDataSetChanged();

                                    getUnCollectProduct(ucId);

                                }
                            }
                        });
                        commomDialog.show();

                        break;
                    case R.id.item_check:
                        // Flips only this item's flag, which the delete button reads. The
                        // select-all box is left as it is, so unchecking one row while select-all
                        // is on still sends the delete through the batch path.
                        if (macRentOutPoBeans.get(position).isCheckbox()) {
                            macRentOutPoBeans.get(position).setCheckbox(false);
                        } else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        Log.e("取消收藏", macRentOutPoBeans + "");
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        emptyText.setText("暂无信息");
        // Cleared before the first fetch, as on refresh.
        macRentOutPoBeans.clear();
        getCollectMyRent();
    }

    /**
     * Fetches the collected items for the user id stored under "yqw_user_id" and replaces the list
     * contents only when the response code equals HTTP_RESPONSE_OK.
     */
    public void getCollectMyRent() {
        {
            getRetrofit().create(Api.class).collectMyUnusedParts(
                    SPStaticUtils.getInt("yqw_user_id")
            ).enqueue(new Callback<BaseBeanList<CollectBean>>() {
                @Override
                public void onResponse(Call<BaseBeanList<CollectBean>> call, Response<BaseBeanList<CollectBean>> response) {
                    hideDialog();
                    // Called in both callbacks so the pull indicator stops whichever way the fetch
                    // was started: by a pull, by autoRefresh or by initData.
                    refreshLayout.finishRefresh();
                    if (response.body() != null) {
                        BaseBeanList<CollectBean> body = response.body();
                        if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                            macRentOutPoBeans.clear();
                            macRentOutPoBeans.addAll(body.getData());
                            // With an empty result the empty layout replaces the list. With, say,
                            // 3 items the list shows and the empty layout hides.
                            if (macRentOutPoBeans.size() == 0) {
                                empty_layout.setVisibility(View.VISIBLE);
                                lvChengzu.setVisibility(View.GONE);
                            } else {
                                lvChengzu.setVisibility(View.VISIBLE);
                                empty_layout.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A non-OK code only shows the server message. The current rows and
                            // their visibility stay as they were.
                            ToastUtils.showShort( body.getMsg());

                        }
                    } else {
                        // Retrofit gives a null body for non-2xx statuses. Here the empty layout
                        // is shown, but the list's visibility is not changed.
                        empty_layout.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<BaseBeanList<CollectBean>> call, Throwable t) {
                    LogUtils.e("请求失败");
                    Log.e("货源收藏", t.getMessage() + "");
                    LogUtils.e(t.getMessage());
                    hideDialog();
                    refreshLayout.finishRefresh();
                    ToastUtils.showShort("网络错误");

                }
            });
        }

    }

    /**
     * Cancels one collection by ucId. On an OK code the rows are cleared and refetched. A null
     * body returns silently once the dialog is hidden.
     */
    public void getUnCollectProduct(String ucId) {
        {
            getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
                @Override
                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    hideDialog();
                    JsonEntity body = response.body();
                    if (body == null) return;
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        getCollectMyRent();
                        ToastUtils.showShort( "已取消收藏");


                    } else {
                        ToastUtils.showShort(  body.getMsg());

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





    /**
     * Reached through the click listener that the view binding sets on tv_delete.
     */
    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // With select-all checked, the batch path cancels every flagged item in the live
                // list, so at least one item must still be flagged.
                if (seleallRb.isChecked()) {
                    if (hasCheckedItem()) {
                        CommomDialog1 commomDialog = new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getUnCollectProducts();
                                }
                            }
                        });
                        commomDialog.show();
                    } else {
                        ToastUtils.showShort( "请至少选择一项");

                    }
                } else {
                    // rebuild the selection from the current list only
                    delemacRentOutPoBeans.clear();
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        if (macRentOutPoBeans.get(i).isCheckbox()) {
                            delemacRentOutPoBeans.add(macRentOutPoBeans.get(i));
                        }
                    }
                    if (delemacRentOutPoBeans.size() > 0) {
                        Log.e("取消收藏", delemacRentOutPoBeans + "");
                        CommomDialog1 commomDialog = new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getUnCollectProductss();

                                }
                            }
                        });
                        commomDialog.show();

                    } else {
                        ToastUtils.showShort( "请至少选择一项");
                    }

                }

                break;
        }
    }

    /**
     * Sends one unCollectProduct request per flagged item in the live list. Each OK response
     * clears the list, refetches and unchecks select-all on its own, so three flagged items that
     * all succeed lead to three fetches.
     */
    public void getUnCollectProducts() {
        {
            if (macRentOutPoBeans.size() > 0) {
                for (CollectBean macRentOutPoBean : macRentOutPoBeans) {
                    if (macRentOutPoBean.isCheckbox()) {
                        getRetrofit().create(Api.class).unCollectProduct(macRentOutPoBean.getUcId()+"").enqueue(new Callback<JsonEntity>() {
                            @Override
                            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                                hideDialog();
                                JsonEntity body = response.body();
                                if (body == null) return;
                                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    macRentOutPoBeans.clear();
                                    mAdapter.notifyDataSetChanged();
                                    getCollectMyRent();
                                    // setChecked(false) fires the select-all listener when the box
                                    // was checked, which resets every item's flag to false.
                                    seleallRb .setChecked(false);
                                } else {
                                    ToastUtils.showShort(  body.getMsg());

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

    }

    /**
     * Sends one request per item in the delemacRentOutPoBeans snapshot that is still flagged. Each
     * OK response calls autoRefresh, which runs the refresh listener, and that listener clears the
     * list and refetches.
     */
    public void getUnCollectProductss() {
        {
            for (CollectBean macRentOutPoBean : delemacRentOutPoBeans) {
                if (macRentOutPoBean.isCheckbox()) {
                    getRetrofit().create(Api.class).unCollectProduct(macRentOutPoBean.getUcId()+"").enqueue(new Callback<JsonEntity>() {
                        @Override
                        public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                            hideDialog();
                            JsonEntity body = response.body();
                            if (body == null) return;
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                refreshLayout.autoRefresh();
                            } else {
                                ToastUtils.showShort( body.getMsg());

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
     * Returns true at the first flagged item. It returns false when the list is empty.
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
