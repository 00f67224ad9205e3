/*
 * Shows the user's lease collections in a pull-to-refresh list and lets the user cancel them one
 * at a time or by selection. initListener and initData both use mAdapter, which initView(View)
 * builds over macRntOutPoBeans, so initView(View) has to run first. That list is the adapter's own
 * data, so every change to it is followed by notifyDataSetChanged. Loading goes through
 * getCollectMyRent, which replaces the list contents on an OK reply. Each cancel path sends
 * unCollectProduct requests and, on success, reloads either directly or through
 * refreshLayout.autoRefresh, whose listener calls getCollectMyRent. Row selection lives in each
 * CollectBean's checkbox flag, and the select-all box writes that flag on every row.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.app.Dialog;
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
import com.mirorix.yiqiwa.adapter.LeaseCollectionAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.CollectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseCollectionFragment extends BaseFragment {

    @BindView(R.id.lv_chuzu)
    RecyclerView lvChuzu;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout rlBoxlayout;
    LeaseCollectionAdapter mAdapter;
    /**
     * Rows shown by mAdapter. The adapter holds this same list, so it is cleared and refilled in
     * place and never reassigned.
     */
    private List<CollectBean> macRntOutPoBeans = new ArrayList<>();
    /**
     * Snapshot of the rows that were checked when delete was tapped without select-all.
     * getUnCollectProductss sends its requests from this list.
     */
    private List<CollectBean> delemacRentOutPoBeans = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check lets onStart run again without registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.tv_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            //点击删除
            if (seleallRb.isChecked()) {
                //如果是全选
                if (hasCheckedItem()) {
                    CommomDialog1 dialog = new CommomDialog1(getContext(),
                            "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                getUnCollectProducts();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showShort("请至少选择一项");
                }
            } else {
                //如果不是全选 根据Ischeck是否为true，删除已选择项
                delemacRentOutPoBeans.clear();
                for (int i = 0; i < macRntOutPoBeans.size(); i++) {
                    if (macRntOutPoBeans.get(i).isCheckbox()) {
                        delemacRentOutPoBeans.add(macRntOutPoBeans.get(i));
                    }
                }
                if (delemacRentOutPoBeans.size() > 0) {
                    Log.e("取消收藏", "" + delemacRentOutPoBeans);
                    CommomDialog1 dialog = new CommomDialog1(getContext(),
                            "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                getUnCollectProductss();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showShort("请至少选择一项");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(CollectEvenBean evenBean) {
        // Only events with id 1 are handled. The message decides which label the delete button
        // shows, and every row is then redrawn.
        if (evenBean.getId() == 1) {
            if (evenBean.getMsg().equals("完成")) {
                tvDelete.setText("预约");
            } else {
                tvDelete.setText("删除");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_collection_chuzu;
    }

    @Override
    public void initListener() {
        // The list is cleared and redrawn first so the rows shown match the list while the reload
        // is pending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                macRntOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyRent();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_lease_cancel:
                        // The ucId is read at tap time and captured as final for the dialog
                        // callback, so the request uses this row even if the list is reloaded
                        // before the dialog is confirmed.
                        final String ucId = macRntOutPoBeans.get(position).getUcId();
                        CommomDialog1 dialog = new CommomDialog1(getContext(),
                                "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getUnCollectProduct(ucId);
                                }
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.item_lease_check:
                        // Flips only the row's model flag. No notify call follows, so nothing is
                        // redrawn here; the flag is what hasCheckedItem and the delete paths read
                        // later.
                        if (macRntOutPoBeans.get(position).isCheckbox()) {
                            macRntOutPoBeans.get(position).setCheckbox(false);
                        } else {
                            macRntOutPoBeans.get(position).setCheckbox(true);
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending the id to an empty string passes it to the detail screen as a String.
                ChuzuDetailsActivity.startId(getActivity(), macRntOutPoBeans.get(position).getCollectId() + "");
            }
        });
        seleallRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set on every row. Setting the box from code, as getUnCollectProducts
                // does with false, also runs this listener and clears every flag.
                if (isChecked) {
                    for (int i = 0; i < macRntOutPoBeans.size(); i++) {
                        macRntOutPoBeans.get(i).setCheckbox(true);
                    }
                } else {
                    for (int i = 0; i < macRntOutPoBeans.size(); i++) {
                        macRntOutPoBeans.get(i).setCheckbox(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns true at the first checked row, and false when no row is checked or the list is
     * empty.
     */
    private boolean hasCheckedItem() {
        for (CollectBean bean : macRntOutPoBeans) {
            if (bean.isCheckbox()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Clears before loading, as the pull-to-refresh handler does.
     */
    @Override
    public void initData() {
        emptyText.setText("暂无信息");
        macRntOutPoBeans.clear();
        getCollectMyRent();
    }

    @Override
    public void initView(View rootView) {
        // The adapter gets the field list itself, so later clear and addAll calls on
        // macRntOutPoBeans change what it displays.
        mAdapter = new LeaseCollectionAdapter(R.layout.item_chuzu_collection, macRntOutPoBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lvChuzu.setLayoutManager(layoutManager);
        lvChuzu.setAdapter(mAdapter);
    }

    /**
     * Fetches the collections of the user id stored under "yqw_user_id" and puts them in the list
     * in place of the old rows. The empty view shows when nothing was added or the body is null. A
     * non-OK code only shows the server message and leaves the view as it was.
     */
    public void getCollectMyRent() {
        getRetrofit().create(Api.class).collectMyRentOut(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBeanList<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CollectBean>> call, Response<BaseBeanList<CollectBean>> response) {
                // hideDialog and finishRefresh run on every response and also in onFailure, so the
                // progress dialog and the pull indicator stop whichever path the call ends on.
                hideDialog();
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBeanList<CollectBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRntOutPoBeans.clear();
                        // An OK reply is expected to carry a non-null data list, because addAll
                        // reads it directly.
                        macRntOutPoBeans.addAll(entity.getData());
                        if (macRntOutPoBeans.size() == 0) {
                            empty_layout.setVisibility(View.VISIBLE);
                        } else {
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
                LogUtils.e(t.getMessage());
                refreshLayout.finishRefresh();
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    public void getUnCollectProduct(String ucId) {
        // Single-row cancel: on an OK reply the list is emptied and redrawn at once and then
        // fetched again from the server.
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                // Retrofit gives a null body for a non-2xx reply. That ends the callback here with
                // no message and leaves the list untouched.
                if (entity == null) {
                    return;
                }
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    macRntOutPoBeans.clear();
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


    public void getUnCollectProducts() {
        // One request is sent for each checked row. Each OK reply on its own clears the list,
        // reloads it and unchecks select-all, so with three rows checked the list is fetched three
        // times.
        for (CollectBean bean : macRntOutPoBeans) {
            if (bean.isCheckbox()) {
                getRetrofit().create(Api.class).unCollectProduct(bean.getUcId()).enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            macRntOutPoBeans.clear();
                            mAdapter.notifyDataSetChanged();
                            getCollectMyRent();
                            // Unchecking select-all runs the seleallRb listener, which clears the
                            // flag on any rows still in the list.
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

    public void getUnCollectProductss() {
        // Walks the snapshot filled in onClick. The isCheckbox test reads each row's flag as it
        // stands when the dialog is confirmed.
        for (CollectBean bean : delemacRentOutPoBeans) {
            if (bean.isCheckbox()) {
                // Concatenating with an empty string turns a null ucId into the text "null"
                // instead of passing null.
                getRetrofit().create(Api.class).unCollectProduct(bean.getUcId() + "").enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity entity = response.body();
                        if (entity == null) {
                            return;
                        }
                        if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            // autoRefresh starts the refresh listener, which clears the list and
                            // calls getCollectMyRent. Each OK reply starts its own refresh.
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
}
