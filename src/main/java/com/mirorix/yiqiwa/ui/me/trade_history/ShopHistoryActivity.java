/*
 * Shows the current user's purchase order history as a pull-to-refresh list, and opens a product
 * detail screen from a row. ButterKnife fills the view fields in init. initView then attaches an
 * adapter that shares the macOrderSubPos list, and initData shows a dialog and sends the first
 * request. getOrderMangerReserveOrder appends each successful page into that shared list and
 * notifies the adapter. A pull-to-refresh empties the list and resets pageNo to 1 before
 * requesting again. Each reply or failure of the history request closes the dialog and both
 * refresh indicators.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.sell.GoumaiDetailsActivity;
import com.mirorix.yiqiwa.ui.me.adapter.trade.BuyHistoryAdapter;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopHistoryActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.lv_goumai)
    RecyclerView lvGoumai;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tradehistory_empty)
    LinearLayout tradehistory_empty;
    @BindView(R.id.empty_text)
    TextView empty_text;
    /**
     * Backing list shared by reference with the adapter; rows are added to or removed from it here
     * and then announced with notifyDataSetChanged.
     */
    private List<MacOrderSubPo> macOrderSubPos = new ArrayList<>();
    private BuyHistoryAdapter adapter;
    /**
     * Page number sent with the history request; it starts at 1 and is set back to 1 on each
     * refresh.
     */
    private int pageNo = 1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShopHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clearing and notifying first removes the old rows at once, so the reply appends
                // page 1 into an empty list rather than after stale rows.
                macOrderSubPos.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getOrderMangerReserveOrder();
            }
        });
    }

    @Override
    public void initData() {
        // The dialog shown here is hidden again in both onResponse and onFailure of the request.
        showDialog();
        getOrderMangerReserveOrder();
    }

    @Override
    public void initView() {
        // The adapter holds the same list object that the requests fill, so reloading never needs
        // to hand it a new list.
        adapter = new BuyHistoryAdapter(R.layout.item_goumai_history, macOrderSubPos);
        lvGoumai.setLayoutManager(new LinearLayoutManager(this));
        lvGoumai.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_more:
                        Intent intent = new Intent(ShopHistoryActivity.this, GoumaiDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The adapter position indexes macOrderSubPos directly because both share
                        // one list; that row's product id is passed to the detail screen under the
                        // key productRoId.
                        bundle.putString("productRoId", macOrderSubPos.get(position).getProductId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void init() {
        // Fills the @BindView fields, so it must run before initView or the refresh listener touch
        // lvGoumai or refreshLayout.
        ButterKnife.bind(this);
    }

    /**
     * 获取购买记录
     */
    public void getOrderMangerReserveOrder() {
        LogUtils.e("数量:" + pageNo);
        // Reads the stored user id and asks for page pageNo; on Android, Retrofit delivers the
        // callback later on the main thread, so it may update views directly.
        getRetrofit().create(Api.class).orderUserBuySellOrder(SPStaticUtils.getInt("yqw_user_id"), pageNo).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                // The dialog and both refresh indicators stop before any check, so a null body or
                // an error code still leaves no spinner running.
                hideDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<MacOrderSubPo>> bean = response.body();
                // Retrofit returns a null body for unsuccessful HTTP responses; in that case the
                // screen keeps its current rows and shows nothing.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // An empty page shows the empty view and leaves any rows already in the list;
                    // after a refresh the list was cleared, so none remain.
                    if (bean.getData().getRecords().size() == 0) {
                        tradehistory_empty.setVisibility(View.VISIBLE);
                        empty_text.setText("暂时还没有购买记录");
                    } else {
                        tradehistory_empty.setVisibility(View.GONE);
                        macOrderSubPos.addAll(bean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }


                } else {
                    // Any code other than HTTP_RESPONSE_OK shows the server message as a toast and
                    // leaves the list untouched.
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends a follow request for order id and, on success, removes the row at postion; postion
     * must still point at that row when the reply arrives.
     */
    public void getOderFollowOrder(int postion, int id) {
        getRetrofit().create(Api.class).orderFollowOrder(SPStaticUtils.getInt("yqw_user_id"), id).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    macOrderSubPos.remove(postion);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort(entity.getMsg());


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

    @Override
    public int getContentView() {
        return R.layout.activity_trade_goumaihistory;
    }
}
