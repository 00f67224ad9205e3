/*
 * Shows a paged list of orders, requested for the user id stored under "yqw_user_id", in a
 * pull-to-refresh RecyclerView, and switches to an empty-state view when a page comes back with no
 * records. initData builds the adapter over macOrderSubPos and then triggers autoRefresh. The
 * refresh listener resets the list and pageNo to 1 and calls getOrderMangerReserveOrder. Its
 * Retrofit callback fills the shared list and notifies the adapter. Clicks on a row's children
 * open either a history detail screen or MyOrderFailedActivity for that row's order.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.QiaTanOrderAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QiatanFragment extends BaseFragment {
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.empty_text)
    TextView empty_text;
    /**
     * Page number sent with each request; the refresh listener resets it to 1.
     */
    private int pageNo = 1;

    /**
     * Backing rows for the list; the same list is given to the adapter at construction, and each
     * change here is followed by mAdapter.notifyDataSetChanged so the RecyclerView redraws.
     */
    private ArrayList<MacOrderSubPo> macOrderSubPos = new ArrayList<>();
    private QiaTanOrderAdapter mAdapter;


    @Override
    public int getContentView() {
        return R.layout.fragment_qiatan;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the request, so old rows
                // disappear at once and the page-1 reply starts from nothing.
                macOrderSubPos.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getOrderMangerReserveOrder();
            }
        });

    }

    @Override
    public void initData() {
        // The request is asynchronous, so mAdapter, assigned just below, already exists when the
        // callback runs.
        getOrderMangerReserveOrder();
        mAdapter = new QiaTanOrderAdapter(R.layout.item_qy_qiatan, macOrderSubPos);
        lvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        lvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child view ids tell the two clickable parts of a row apart; a click on any other
                // child id does nothing.
                if (view.getId()==R.id.item_line_qt){
                    HistoryOrderDetailsActivity.start(getActivity(),macOrderSubPos.get(position).getOsId(),"2");
                } else if (view.getId() == R.id.ll_defeat) {
                    // The row's osId string is parsed as an int here and turned back into a string
                    // by getOderFollowOrder, so it must hold a decimal integer or parseInt throws
                    // NumberFormatException.
                    getOderFollowOrder(position, Integer.parseInt(macOrderSubPos.get(position).getOsId()));
                }
            }
        });
        // autoRefresh fires the OnRefreshListener from initListener, which clears the list and
        // requests page 1.
        refreshLayout.autoRefresh();

    }

    @Override
    protected void loadData() {

    }
    public void getOrderMangerReserveOrder() {
        // The page is captured when the call is made, so the page-1 check in the reply uses the
        // page that was asked for even if pageNo changes before the reply arrives.
        final int requestedPage = pageNo;
        getRetrofit().create(Api.class).orderMangerFollowOrder(SPStaticUtils.getInt("yqw_user_id"), pageNo).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                hideDialog();
                // The views are gone when the reply comes after the screen was left.
                if (refreshLayout == null) {
                    return;
                }
                // Both the refresh and the load-more indicators are stopped on every reply,
                // whichever of them started the call.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<MacOrderSubPo>> macOrderSubPoBaseBean = response.body();
                Log.e("洽谈订单数量", GsonUtils.toJson(response.body()));
                // A missing body ends the callback with the indicators already stopped and the
                // list untouched.
                if (macOrderSubPoBaseBean == null) {
                    return;
                }
                if (macOrderSubPoBaseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // An empty page shows the empty view but does not remove rows already in the
                    // list. Only the refresh listener and a non-empty page-1 reply clear them.
                    if (macOrderSubPoBaseBean.getData().getRecords().size() == 0) {
                        empty_layout.setVisibility(View.VISIBLE);
                        lvOrder.setVisibility(View.GONE);
                        empty_text.setText("暂无订单信息");
                    } else {
                        empty_layout.setVisibility(View.GONE);
                        lvOrder.setVisibility(View.VISIBLE);
                        // Only a page-1 reply replaces the rows; for example, a page-2 reply with
                        // 10 records adds them after the rows already shown.
                        if (requestedPage == 1) {
                            macOrderSubPos.clear();
                        }
                        macOrderSubPos.addAll(macOrderSubPoBaseBean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any code other than HTTP_RESPONSE_OK shows the server's message and leaves
                    // the list as it is.
                    ToastUtils.showShort(macOrderSubPoBaseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                ToastUtils.showShort("网络错误");
                // This is the same guard as in onResponse: unbinding sets the bound view fields to
                // null, so a failure that arrives after that must not touch them.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }


    /**
     * Opens MyOrderFailedActivity for the order. The order number is read from the row at posision,
     * while osid is passed separately and sent as a string extra.
     */
    public void getOderFollowOrder(int posision, int osid) {
        Intent intent = new Intent(getActivity(), MyOrderFailedActivity.class);
        intent.putExtra("orderNo", macOrderSubPos.get(posision).getOrderSubNum());
        intent.putExtra("osId", "" + osid);
        startActivity(intent);
    }

}
