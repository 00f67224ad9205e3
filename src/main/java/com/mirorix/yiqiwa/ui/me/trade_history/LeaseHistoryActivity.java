/*
 * Lists the rental order records for the user id stored under yqw_user_id, loaded from the server
 * into a RecyclerView inside a pull-to-refresh layout. initData shows a dialog and requests. A
 * pull resets the shared list and pageNo before requesting again. Each response closes the refresh
 * and load-more gestures, then appends records or shows the empty view. Tapping an item's rl_more
 * child opens that product's details. getOderFollowOrder sends a request for one order and removes
 * its row on success.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.zulin.ChengzuDetailsActivity;
import com.mirorix.yiqiwa.ui.me.adapter.trade.ZuLInHistoryAdapter;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseHistoryActivity extends BaseActivity {
    ZuLInHistoryAdapter adapter;
    /**
     * Sent with every request. It is set to 1 on refresh and is not advanced anywhere in this
     * class, so each request asks for page 1.
     */
    private int pageNo=1;
    /**
     * Passed to the adapter at construction. Responses append to it, refresh clears it, and
     * getOderFollowOrder removes from it.
     */
    private ArrayList<MacOrderSubPo> macOrderSubPos=new ArrayList<>();


    public static void start(Context context) {
        Intent intent = new Intent(context, LeaseHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps page 1 from being appended after the rows
                // already shown.
                macOrderSubPos.clear();
                adapter.notifyDataSetChanged();
                pageNo=1;
                getOrderMangerReserveOrder();
            }
        });

    }

    @Override
    public void initData() {
        showDialog();
        getOrderMangerReserveOrder();
    }

    @Override
    public void initView() {
        // initView uses lvZulin, so the views must already be bound by the ButterKnife.bind call
        // in init.
        adapter = new ZuLInHistoryAdapter(R.layout.item_zulin_history,  macOrderSubPos);
        lvZulin.setLayoutManager(new LinearLayoutManager(this));
        lvZulin.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rl_more child reacts; other child clicks fall through the switch. The
                // productId of the row at position is passed on.
                switch (view.getId()) {
                    case R.id.rl_more:
                        ChengzuDetailsActivity.startId(LeaseHistoryActivity.this,macOrderSubPos.get(position).getProductId());
                        break;
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_trade_zulin;
    }

    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.lv_zulin)
    RecyclerView lvZulin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tradehistory_empty)
    LinearLayout tradehistory_empty;
    @BindView(R.id.empty_text)
    TextView empty_text;

    @Override
    public void init() {
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }

    //获取租赁历史记录
    public void getOrderMangerReserveOrder(){
        LogUtils.e("数量:"+pageNo);
        // The user id is read from SPStaticUtils on each call, so a changed stored id is used on
        // the next refresh.
        getRetrofit().create(Api.class).orderUserRentOrder(SPStaticUtils.getInt("yqw_user_id"),pageNo).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                // Both gestures are closed before the body is checked, so a null body or an error
                // code never leaves the indicator running.
                hideDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<MacOrderSubPo>> bean=response.body();
                GsonUtils.toJson(response.body());
                if(bean==null){
                    return;
                }
                if(bean.getCode()==Constants.HTTP_RESPONSE_OK){
                    // A page with no records shows the empty view without touching the list. After
                    // a refresh the list is already empty, so the screen matches the data.
                    if(bean.getData().getRecords().size()==0){
                        tradehistory_empty.setVisibility(View.VISIBLE);
                        empty_text.setText("暂时还没有租赁记录");
                    }else {
                        tradehistory_empty.setVisibility(View.GONE);
                        macOrderSubPos.addAll(bean.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // Any code other than OK shows the server's message and leaves the list as it
                    // was.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


//    调用orderFollowOrder，成功后从列表移除该项
    public void getOderFollowOrder(int position,int orderId){
        // position is captured when the call is made. The list must not be refreshed or reordered
        // before the response, or the removal hits another row or an index past the end.
        getRetrofit().create(Api.class).orderFollowOrder(SPStaticUtils.getInt("yqw_user_id"),orderId).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                if (entity == null) {
                    return;
                }
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // remove(int) removes by index, not by value, because position is a primitive
                    // int.
                    macOrderSubPos.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort(entity.getMsg());
                }else {
                    ToastUtils.showShort(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                // A failed request leaves the row in place; only the dialog is hidden.
                hideDialog();
            }
        });
    }


}
