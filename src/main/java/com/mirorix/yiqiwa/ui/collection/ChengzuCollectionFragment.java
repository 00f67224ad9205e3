/*
 * Shows the signed-in user's collected rental entries in a pull-to-refresh list and lets them
 * remove entries one at a time, by multi-select, or after placing an order for the checked ones.
 * The list macRentOutPoBeans is shared by the adapter, the checkbox handlers and every network
 * callback, and each load clears it, refills it from the server and redraws. Removals go out as
 * one request per item, and each successful removal starts a fresh load, so the screen is rebuilt
 * from server data rather than edited locally. EventBus registration spans onStart to onDestroy,
 * and while registered the delete label follows CollectEvenBean events whose id is 0.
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
import com.mirorix.yiqiwa.adapter.LesseeCollListAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.CollectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 租赁收藏列表
 */
public class ChengzuCollectionFragment extends BaseFragment {


    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout rlBoxlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place and
     * never reassigned, so the adapter keeps seeing the same instance and notifyDataSetChanged is
     * enough to redraw. Each bean's checkbox flag is the selection state that delete, select-all
     * and ordering read.
     */
    private List<CollectBean> macRentOutPoBeans = new ArrayList<>();
    /**
     * Snapshot of the beans that are checked when delete is pressed without select-all;
     * getUnCollectProductss walks this copy rather than the live list.
     */
    private List<CollectBean> delemacRentOutPoBeans = new ArrayList<>();

    LesseeCollListAdapter mAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_collecton_chengzu;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while unregistering happens only in onDestroy, so this check
        // keeps the fragment from registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fires the refresh listener set in initListener, so the list is cleared and fetched again
        // whenever the fragment resumes, for example after returning from the detail screen.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        mAdapter = new LesseeCollListAdapter(R.layout.item_collec_chengzu, macRentOutPoBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lvChengzu.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, ChengzuDetailsActivity.class);
                // The detail screen gets the bean's collectId as a string under productRoId;
                // position indexes macRentOutPoBeans directly because the adapter holds that same
                // list.
                intent.putExtra("productRoId", "" + macRentOutPoBeans.get(position).getCollectId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_item:

                        // Only flips the bean's flag; the tapped CheckBox already shows its own
                        // new state, so no redraw is requested here.
                        if (macRentOutPoBeans.get(position).isCheckbox()) {
                            macRentOutPoBeans.get(position).setCheckbox(false);
                        } else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        Log.e("取消收藏", "" + macRentOutPoBeans);
                        break;
                    case R.id.tv_cancel:
                        final String ucId = macRentOutPoBeans.get(position).getUcId();
                        new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mAdapter.notifyDataSetChanged();
                                    // The ucId is read when the dialog opens, so a reload while
                                    // it is open does not change which item is uncollected.
                                    getUnCollectProduct(ucId);
                                }
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(CollectEvenBean event) {
        // Events with any other id are ignored; the label takes the first literal when the message
        // equals the completion text and the second otherwise. The MAIN thread mode makes touching
        // views here allowed.
        if (event.getId() == 0) {
            if (event.getMsg().equals("完成")) {
                tvDelete.setText("预约");
            } else {
                tvDelete.setText("删除");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {

        // Writes the select-all state into every bean's flag and redraws. getUnCollectProducts
        // calls setChecked(false) after a removal, which runs the else branch and clears every
        // flag.
        seleallRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first empties the screen while the request runs; getCollectMyRent
                // clears again before adding, so the response replaces rather than appends.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyRent();
            }
        });
    }

    @Override
    public void initData() {

        emptyText.setText("暂无信息");

        macRentOutPoBeans.clear();
        getCollectMyRent();
    }

    /**
     * 租凭收藏列表
     */
    public void getCollectMyRent() {

        // Both callbacks finish the refresh animation and hide the dialog, so the spinner stops
        // whether the call succeeds, returns an error code or fails outright.
        getRetrofit().create(Api.class).collectMyRent(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBeanList<CollectBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<CollectBean>> call, Response<BaseBeanList<CollectBean>> response) {
                        hideDialog();
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            BaseBeanList<CollectBean> body = response.body();
                            //这里得到返回的信息 判断相应参数
                            if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                //成功 这里做想要的操作
                                macRentOutPoBeans.clear();
                                // Clearing just before adding means the last response to arrive
                                // decides the contents, and overlapping loads (initData with
                                // onResume, or several removal callbacks) never leave duplicates.
                                // An empty result shows empty_layout: zero beans make it VISIBLE,
                                // three make it GONE.
                                macRentOutPoBeans.addAll(body.getData());
                                if (macRentOutPoBeans.size() == 0) {
                                    empty_layout.setVisibility(View.VISIBLE);
                                } else {
                                    empty_layout.setVisibility(View.GONE);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                //失败
                                ToastUtils.showShort(body.getMsg());

                            }
                        } else {
                            // A response without a body, such as a non-2xx status where Retrofit
                            // leaves body null, shows the empty state; an error code with a body
                            // only toasts and leaves the list and empty state as they were.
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

    /**
     * 取消收藏
     */
    public void getUnCollectProduct(String product) {

        // On success the list is reloaded from the server instead of dropping the single bean
        // locally, so positions and flags come from fresh data. A null body hides the dialog and
        // returns with no message.
        getRetrofit().create(Api.class).unCollectProduct(product)
                .enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity body = response.body();
                        if (body == null) {
                            return;
                        }
                        //这里得到返回的信息 判断相应参数
                        if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                            //成功 这里做想要的操作
                            macRentOutPoBeans.clear();
                            mAdapter.notifyDataSetChanged();
                            getCollectMyRent();
                            ToastUtils.showShort("已取消收藏");
                        } else {
                            //失败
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
     * 生成订单
     */
    public void getOrderProduceOrderJson() {
        // One order entry per checked bean. Example: two checked beans with type "1" and "3"
        // become a two-element JSON array whose type values are "2" and "4"; count is fixed at
        // "1", produceId is the collectId, and price and uint come from the bean's day price and
        // price unit. With nothing checked the array is empty.
        List collectMap = new ArrayList<>();
        for (CollectBean boo : macRentOutPoBeans) {
            if (boo.isCheckbox()) {
                HashMap map = new HashMap<>();
                map.put("userId", "" + SPStaticUtils.getInt("yqw_user_id"));
                map.put("count", "1");
                map.put("type", boo.getType().equals("1") ? "2" : "4");
                map.put("price", boo.getPriceDay());
                map.put("uint", boo.getPriceUint());
                map.put("produceId", boo.getCollectId());
                map.put("describes", "");
                collectMap.add(map);
            }
        }

        Api api = getRetrofit().create(Api.class);
        String orderJson = GsonUtils.toJson(collectMap);
        LogUtils.e(orderJson);
        api.orderProduceOrderJsonNew(orderJson).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                JsonEntity json = response.body();
                if (json == null) {
                    hideDialog();
                    return;
                }
                if (json.getCode() == Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort("操作成功，请等待区域经理联系");
                    // Only after the server accepts the order are the same checked beans removed
                    // from the collection; the callbacks of getUnCollectProducts hide the dialog,
                    // which is why this success path does not.
                    getUnCollectProducts();
                } else {
                    hideDialog();
                    ToastUtils.showShort(json.getMsg());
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
     * 取消收藏
     */
    public void getUnCollectProducts() {
        // Sends one removal per checked bean in the live list. Retrofit on Android delivers
        // callbacks on the main thread after this loop has returned, so clearing the list inside a
        // callback cannot disturb the iteration. Each success clears, reloads and unchecks
        // select-all; with three checked beans that is three reloads, and the last response
        // decides what is shown.
        for (CollectBean boo : macRentOutPoBeans) {
            if (boo.isCheckbox()) {
                getRetrofit().create(Api.class).unCollectProduct(boo.getUcId())
                        .enqueue(new Callback<JsonEntity>() {
                            @Override
                            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                                hideDialog();
                                JsonEntity body = response.body();
                                if (body == null) {
                                    return;
                                }
                                //这里得到返回的信息 判断相应参数
                                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    //成功 这里做想要的操作
                                    macRentOutPoBeans.clear();
                                    mAdapter.notifyDataSetChanged();
                                    getCollectMyRent();
                                    seleallRb.setChecked(false);
                                } else {
                                    //失败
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
     * 取消收藏
     */
    public void getUnCollectProductss() {
        // Walks the snapshot built in onViewClicked. Each success calls autoRefresh, which goes
        // through the refresh listener to clear and reload; select-all is left alone because this
        // path runs only when it is unchecked.
        for (CollectBean boo : delemacRentOutPoBeans) {
            if (boo.isCheckbox()) {
                getRetrofit().create(Api.class).unCollectProduct(boo.getUcId() + "")
                        .enqueue(new Callback<JsonEntity>() {
                            @Override
                            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                                hideDialog();
                                JsonEntity body = response.body();
                                if (body == null) {
                                    return;
                                }
                                //这里得到返回的信息 判断相应参数
                                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                                    //成功 这里做想要的操作
                                    refreshLayout.autoRefresh();
                                } else {
                                    //失败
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


    @OnClick({R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // With select-all on, at least one item must still be checked; items unchecked one by
                // one after selecting all are skipped by getUnCollectProducts.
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
                    // Rebuilt on every press so only the items checked right now are removed; an
                    // empty snapshot shows the at-least-one toast and opens no dialog.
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
                break;
        }
    }

    /**
     * Returns at the first checked bean; an empty list yields false, so select-all on an empty
     * list shows the toast instead of the dialog.
     */
    private boolean hasCheckedItem() {
        for (CollectBean boo : macRentOutPoBeans) {
            if (boo.isCheckbox()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped, which is why onStart needs its isRegistered check.
        EventBus.getDefault().unregister(this);
    }
}
