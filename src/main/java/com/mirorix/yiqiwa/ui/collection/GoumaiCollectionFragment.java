/*
 * Shows the signed-in user's saved purchase listings in a pull-to-refresh list and lets the user
 * remove them one at a time or in bulk. initData and each pull-to-refresh call
 * getCollectMyBuySell, which refills the macRentOutPoBeans list that the adapter displays. Each
 * removal path that succeeds reloads that list, either directly or through
 * refreshLayout.autoRefresh. Checked flags live on the CollectBean objects themselves, set by the
 * row checkboxes or the select-all box. The delete button reads those flags to pick which ucId
 * values to send.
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.GoumaiCollAdapterNew;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购买收藏
 */
public class GoumaiCollectionFragment extends BaseFragment {
    @BindView(R.id.lv_goumai)
    RecyclerView lvGoumai;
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
    @BindView(R.id.empty_text)
    TextView emptyText;
    /**
     * Created in initView over macRentOutPoBeans, so that list must be changed in place with clear
     * or addAll and followed by notifyDataSetChanged, not replaced by a new list.
     */
    GoumaiCollAdapterNew mAdapter;

    /**
     * Backing list of the adapter and the source for every selection and removal; each CollectBean
     * carries its own checkbox flag, so clearing this list also drops all selections.
     */
    private List<CollectBean> macRentOutPoBeans = new ArrayList<>();
    /**
     * Snapshot of the items that were checked when the delete button was pressed with select-all
     * off; getUnCollectProductss sends one removal request per entry.
     */
    private List<CollectBean> delemacRentOutPoBeans = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_collection_goumai;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        mAdapter = new GoumaiCollAdapterNew(R.layout.item_collec_chengzu, macRentOutPoBeans);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        lvGoumai.setLayoutManager(layoutManager);
        lvGoumai.setAdapter(mAdapter);

        // Row child clicks: tv_cancel removes that single item after confirmation, and cb_item
        // flips the item's checked flag in the data so that later bulk actions see it.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_cancel:
                        final String ucId = macRentOutPoBeans.get(position).getUcId();
                        new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if(confirm){
                                    mAdapter.notifyDataSetChanged();
                                    // The ucId is read when the dialog opens, so a reload while it
                                    // is open does not change which item is sent.
                                    getUnCollectProduct(ucId);
                                }
                            }
                        }).show();
                        break;
                    case R.id.cb_item:
                        // Only the model flag changes here; getUnCollectProducts,
                        // getUnCollectProductss and getOrderProduceOrderJson read this flag to
                        // decide which items to act on.
                        if (macRentOutPoBeans.get(position).isCheckbox()){
                            macRentOutPoBeans.get(position).setCheckbox(false);
                        }else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        Log.e("取消收藏", ""+macRentOutPoBeans);
                        break;
                }
            }
        });
        // Opens the detail screen for the tapped item; getCollectId must hold a decimal integer
        // string, because Integer.parseInt throws NumberFormatException otherwise, e.g. "15"
        // becomes 15.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, GoumaiDetailsActivity.class);
                intent.putExtra("goumai", "2");
                intent.putExtra("productRoId", Integer.parseInt(macRentOutPoBeans.get(position).getCollectId()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the reload starts.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyBuySell();
            }
        });
        // Select-all rewrites the flag on every loaded item and redraws. It also runs when
        // getUnCollectProducts calls setChecked(false), and at that point the list has just been
        // cleared, so the loop does nothing.
        seleallRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Log.e("quanxaun", "" + isChecked);
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        Log.e("quanxaun", isChecked + "111");
                        macRentOutPoBeans.get(i).setCheckbox(true);
                    }

                } else {
                    Log.e("quanxaun", isChecked + "222");
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        macRentOutPoBeans.get(i).setCheckbox(false);
                    }

                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        // emptyText is set before the first load so that the empty layout shows this text if the
        // server returns no items.
        emptyText.setText("暂无信息");
        macRentOutPoBeans.clear();
        getCollectMyBuySell();
    }

    /**
     * Fetches all saved purchase items for the user id stored under yqw_user_id and replaces
     * macRentOutPoBeans with them. The refresh spinner is stopped on a response and on a failure,
     * so a pull-to-refresh does not stay open after the request ends.
     */
    public void getCollectMyBuySell() {
        Log.e("收藏",""+ SPStaticUtils.getInt("yqw_user_id"));
        getRetrofit().create(Api.class).collectMyBuySell(SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<BaseBeanList<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CollectBean>> call, Response<BaseBeanList<CollectBean>> response) {
                hideDialog();
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBeanList<CollectBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // The list is replaced rather than appended to, so two loads that finish
                        // one after the other leave a single copy of each item.
                        macRentOutPoBeans.clear();
                        macRentOutPoBeans.addAll(body.getData());
                        // An empty data array shows empty_layout. A non-OK code only shows the
                        // server message and keeps the current visibility. A missing body, as
                        // Retrofit gives for a non-2xx status, shows empty_layout.
                        if(macRentOutPoBeans.size()!=0){
                            empty_layout.setVisibility(View.GONE);
                        }else {
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<CollectBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("收藏",""+t.getMessage());
                LogUtils.e(t.getMessage());
                refreshLayout.finishRefresh();
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    /**
     * Removes one saved item by its ucId. On success the whole list is cleared and reloaded from
     * the server instead of dropping the row locally. A null body ends without a message, and a
     * failure is only logged.
     */
    public void getUnCollectProduct(String uCId) {
        getRetrofit().create(Api.class).unCollectProduct(uCId).enqueue(new Callback<JsonEntity>() {
                @Override
                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    hideDialog();
                    JsonEntity body = response.body();
                    if (body == null) {
                        return;
                    }
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        getCollectMyBuySell();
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
     * Builds one order entry per checked item and posts them all as a single JSON array string. On
     * success it then removes those same items from the saved list through getUnCollectProducts,
     * which relies on the checked flags not changing in between.
     */
    public void getOrderProduceOrderJson() {
        List<Map<String,String>> maplist=new ArrayList<>();
        for (CollectBean collectBean:macRentOutPoBeans) {
            if(collectBean.isCheckbox()){
                Map<String,String> mac=new HashMap<>();
                mac.put("userId",SPStaticUtils.getInt("yqw_user_id")+"");
                mac.put("count","1");//机具数量
                // getType() must not be null here. Saved type "2" is sent as order type "1", and
                // any other value, for example "1", is sent as "3".
                if(collectBean.getType().equals("2")){
                    mac.put("type","1");
                }else {
                    mac.put("type","3");
                }
                // All values are put in as strings, so each element of the JSON array has only
                // string fields, e.g. "count":"1".
                mac.put("price",collectBean.getPriceDay());
                mac.put("uint",collectBean.getPriceUint());//单位
                mac.put("produceId",collectBean.getCollectId());
                mac.put("describes","");//描述
                maplist.add(mac);
            }
        }
        Api api = getRetrofit().create(Api.class);
        // With no checked items this serialises to "[]", and the request is still sent.
        String listStr = GsonUtils.toJson(maplist);
        LogUtils.e(listStr);

        Call<JsonEntity> call = api.orderProduceOrderJsonNew(listStr);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                // The success branch does not call hideDialog; the callbacks of
                // getUnCollectProducts call it as each removal response arrives.
                JsonEntity bJsonEntity = response.body();
                if (bJsonEntity == null) {
                    hideDialog();
                    return;
                }
                if (bJsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("操作成功，请等待区域经理联系");
                    getUnCollectProducts();
                }else{
                    hideDialog();
                    ToastUtils.showShort(bJsonEntity.getMsg());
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
     * Sends one removal request per checked item in macRentOutPoBeans. On Android, Retrofit
     * delivers enqueue callbacks later on the main thread, so this loop finishes before any
     * callback's clear() runs. Each successful response clears the list, reloads it and unchecks
     * select-all, so with three checked items the list may be reloaded up to three times.
     */
    public void getUnCollectProducts() {
        for (CollectBean collectBean:macRentOutPoBeans) {
            if(collectBean.isCheckbox()){
                getRetrofit().create(Api.class).unCollectProduct(collectBean.getUcId()).enqueue(new Callback<JsonEntity>() {
                @Override
                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    hideDialog();
                    JsonEntity body = response.body();
                    if (body == null) {
                        return;
                    }
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        getCollectMyBuySell();
                        seleallRb.setChecked(false);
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
        }
    }

    /**
     * Removal path used when select-all is off. It works from the delemacRentOutPoBeans snapshot
     * and checks each flag again when the user confirms. Each success calls
     * refreshLayout.autoRefresh, which runs the refresh listener and so clears and reloads the
     * list.
     */
    public void getUnCollectProductss() {
        for (CollectBean collectBean:delemacRentOutPoBeans) {
            if(collectBean.isCheckbox()){
                getRetrofit().create(Api.class).unCollectProduct(collectBean.getUcId()+"").enqueue(new Callback<JsonEntity>() {
                @Override
                public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                    hideDialog();
                    JsonEntity body = response.body();
                    if (body == null) {
                        return;
                    }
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
     * Handles the delete button through the view binding. Both branches require at least one
     * checked item and ask for confirmation before any request is sent.
     */
    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // With select-all on, at least one item must still be checked; items unchecked one by
        // one after selecting all are skipped by getUnCollectProducts.
        if(seleallRb.isChecked()){
            if(hasCheckedItem()){
                new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            getUnCollectProducts();
                        }
                    }
                }).show();
            }else {
                ToastUtils.showShort("请至少选择一项");
            }
        }else {
            // collect only the currently checked items for this deletion
            delemacRentOutPoBeans.clear();
            for (int i = 0; i <macRentOutPoBeans.size() ; i++) {
                if(macRentOutPoBeans.get(i).isCheckbox()){
                    delemacRentOutPoBeans.add(macRentOutPoBeans.get(i));
                }

            }
            // Example: with items A, B and C loaded and only B checked, the snapshot is [B], and
            // one request with B's ucId is sent after the user confirms.
            if(delemacRentOutPoBeans.size()>0){
                Log.e("取消收藏", ""+delemacRentOutPoBeans);
                new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            getUnCollectProductss();
                        }
                    }
                }).show();
            }else {
                ToastUtils.showShort("请至少选择一项");
            }
        }
    }

    /**
     * Returns true as soon as one loaded item is checked; an empty list gives false, which the
     * delete button reports with a toast.
     */
    private boolean hasCheckedItem() {
        for (CollectBean collectBean : macRentOutPoBeans) {
            if (collectBean.isCheckbox()) {
                return true;
            }
        }
        return false;
    }
}
