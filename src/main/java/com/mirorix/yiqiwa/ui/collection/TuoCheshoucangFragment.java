/*
 * Shows the user's saved trailer entries in a pull-to-refresh list, and lets the user remove
 * ticked entries from the server. getCollectMyRent fills macRentOutPoBeans, which is the same list
 * the adapter draws, so that list must be changed in place. The select-all box and the row
 * checkboxes only set each bean's checkbox flag, and the delete button reads those flags. With
 * select-all on, getUnCollectProducts walks the live list; otherwise ticked rows are first copied
 * into delemacRentOutPoBeans and getUnCollectProductss walks that copy. EventBus is registered in
 * onStart and unregistered in onDestroy, and events with id 0 relabel the delete button.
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
import com.mirorix.yiqiwa.model.entity.CollectEvenBean;
import com.mirorix.yiqiwa.model.entity.HuoYuanBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.tuoche.che.ChefangxqActivity;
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

public class TuoCheshoucangFragment extends BaseFragment {

    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout rlBoxlayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.empty_text)
    TextView emptyText;

    /**
     * Built in initView over macRentOutPoBeans; every later change to that list needs a notify
     * call on this adapter before the rows redraw.
     */
    TuoCheSHouCangAdapter mAdapter;

    /**
     * Backing list shared with mAdapter. Reassigning it would leave the adapter drawing the old
     * list, so loaders use clear and addAll instead. Each bean's checkbox flag is the selection
     * state read on delete.
     */
    private List<HuoYuanBean> macRentOutPoBeans = new ArrayList<>();
    /**
     * Snapshot of ticked rows that onViewClicked takes when select-all is off.
     * getUnCollectProductss iterates it, so clearing the live list during a refresh does not
     * change what this list holds.
     */
    private List<HuoYuanBean> delemacRentOutPoBeans = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment is started again, and EventBus rejects a second
        // registration of the same subscriber, so registration is skipped when already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.tuo_cheshoucang_fragment;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        mAdapter = new TuoCheSHouCangAdapter(R.layout.item_chefangshoucang, macRentOutPoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvChengzu.setLayoutManager(manager);
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with status 1 open the detail screen, and taps on other rows do
                // nothing. collectId must parse as a decimal integer, or parseInt throws.
                if(macRentOutPoBeans.get(position).getStatus()==1) {
                    Intent intent = new Intent(getContext(), ChefangxqActivity.class);
                    intent.putExtra("tid", Integer.parseInt(macRentOutPoBeans.get(position).getCollectId()));
                    startActivity(intent);
                }
            }
        });

        // Taps on the row checkbox flip the bean's flag. The delete button later reads these flags
        // rather than the checkbox views.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_item:
                        if (macRentOutPoBeans.get(position).isCheckbox()) {
                            macRentOutPoBeans.get(position).setCheckbox(false);
                        } else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        break;
                }
            }
        });

    }



    /**
     * Runs on the main thread because it changes a TextView. Only events with id 0 are handled,
     * and their message must be non-null: exactly "完成" sets the button text to "预约", and any other
     * text sets "删除".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(CollectEvenBean msgEvent) {
        if (msgEvent.getId()==0){
            if (msgEvent.getMsg().equals("完成")){
                tvDelete.setText("预约");
            }
            else {
                tvDelete.setText("删除");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        // Sets every bean's flag to the new box state, then redraws. This also fires when code
        // calls setChecked, as getUnCollectProducts does after a removal, and in that case it
        // resets every flag to false.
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

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared first, and the adapter told, so stale rows are not shown
                // while the reload runs.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyRent();
            }
        });

    }

    @Override
    public void initData() {
        // The empty-state text is set before the first load, so it is ready if the server returns
        // no rows.
        emptyText.setText("暂无信息");
        macRentOutPoBeans.clear();
        getCollectMyRent();
    }

    /**
     * Loads the saved trailers for the user id stored under "yqw_user_id" and replaces the
     * contents of macRentOutPoBeans with them. The refresh spinner and the
     * dialog are stopped on success and on failure alike.
     */
    public void getCollectMyRent() {
        // The user id comes from the "yqw_user_id" preference; SPStaticUtils.getInt returns -1
        // when that key is absent.
        getRetrofit().create(Api.class).collectMyTrailer(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBeanList<HuoYuanBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<HuoYuanBean>> call, Response<BaseBeanList<HuoYuanBean>> response) {
                hideDialog();
                refreshLayout.finishRefresh();
                // A null body, for example on an HTTP error status, shows the empty layout but
                // leaves the list and the list's visibility unchanged.
                if (response.body() != null) {
                    BaseBeanList<HuoYuanBean> data = response.body();
                    // Only an OK code replaces the list. Any other code keeps the old rows and
                    // shows the server's message.
                    if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.clear();
                        macRentOutPoBeans.addAll(data.getData());
                        // Chooses between the list and the empty layout by size: zero rows shows
                        // the empty layout, one or more shows the list.
                        if (macRentOutPoBeans.size() == 0) {
                            empty_layout.setVisibility(View.VISIBLE);
                            lvChengzu.setVisibility(View.GONE);
                        } else {
                            lvChengzu.setVisibility(View.VISIBLE);
                            empty_layout.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<HuoYuanBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("货源收藏", "" + t.getMessage());
                LogUtils.e(t.getMessage());
                // A failure stops the spinner and closes the dialog, as success does, but leaves
                // the list and the empty layout as they were.
                refreshLayout.finishRefresh();
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }


    /**
     * Removes one saved entry by its ucId. On an OK code it clears the list, redraws, reloads
     * through getCollectMyRent and shows a toast. A null body only closes the dialog, with no
     * message.
     */
    public void getUnCollectProduct(String ucId) {
        getRetrofit().create(Api.class).unCollectProduct(ucId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                if (entity == null) {
                    return;
                }
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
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


    //全选取消收藏
    public void getUnCollectProducts() {
        // Sends one removal request for each ticked bean. Each OK reply separately clears the
        // list, starts a full reload and unchecks select-all, so three ticked rows that all
        // succeed cause three reloads. Unchecking select-all also runs its listener, which resets
        // every flag.
        if (macRentOutPoBeans.size() > 0) {
            for (HuoYuanBean bean : macRentOutPoBeans) {
                if (bean.isCheckbox()) {
                    getRetrofit().create(Api.class).unCollectProduct(bean.getUcId() + "").enqueue(new Callback<JsonEntity>() {
                        @Override
                        public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                            hideDialog();
                            JsonEntity entity = response.body();
                            if (entity == null) {
                                return;
                            }
                            if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                                macRentOutPoBeans.clear();
                                mAdapter.notifyDataSetChanged();
                                getCollectMyRent();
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


    //multi取消收藏
    public void getUnCollectProductss() {
        // Sends one request for each bean in the snapshot that is still ticked. Each OK reply
        // calls autoRefresh, which runs the refresh listener to clear and reload the list;
        // failures are only logged.
        for (HuoYuanBean bean : delemacRentOutPoBeans) {
            if (bean.isCheckbox()) {
                getRetrofit().create(Api.class).unCollectProduct(bean.getUcId() + "").enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity entity = response.body();
                        if (entity == null) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so the event bus no longer holds this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // With select-all checked, at least one row must still be ticked: rows unticked
                // one by one afterwards are skipped by the batch path.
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
                    } else {
                        ToastUtils.showShort("请至少选择一项");
                    }
                } else {
                    // Rebuilds the snapshot from scratch, so rows from an earlier delete are not
                    // sent again.
                    delemacRentOutPoBeans.clear();
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        if (macRentOutPoBeans.get(i).isCheckbox()) {
                            delemacRentOutPoBeans.add(macRentOutPoBeans.get(i));
                        }
                    }
                    if (delemacRentOutPoBeans.size() > 0) {
                        // Removal runs only after the dialog is confirmed; dismissing it leaves
                        // the flags and the snapshot as they are.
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
                break;
        }
    }

    /**
     * Returns true at the first ticked bean; an empty list returns false.
     */
    private boolean hasCheckedItem() {
        for (HuoYuanBean bean : macRentOutPoBeans) {
            if (bean.isCheckbox()) {
                return true;
            }
        }
        return false;
    }
}
