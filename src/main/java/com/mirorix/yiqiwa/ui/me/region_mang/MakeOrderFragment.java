/*
 * Lists the stored user's reserve orders in a RecyclerView and lets the user act on each row. A
 * pull-to-refresh clears the shared list macOrderSubPos and calls getOrderMangerReserveOrder,
 * whose reply either replaces the list's contents or shows an empty view. The adapter reads the
 * same list, so each change to it is followed by notifyDataSetChanged. Row child clicks open the
 * order details, open the failure screen, or call getOderFollowOrder, which removes the row when
 * the server accepts. mAdapter is created in initView() and used by the refresh listener, so that
 * method must run before a refresh fires.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MakeOrderAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeOrderFragment extends BaseFragment {
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.make_oder_smart_fresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.empty_text)
    TextView empty_text;
    private MakeOrderAdapter mAdapter;
    /**
     * Page number sent to the server; it starts at 1.
     */
    private int pageNo = 1;
    /**
     * Backing list shared with mAdapter; every change must be followed by a notify call for the
     * rows to update.
     */
    private ArrayList<MacOrderSubPo> macOrderSubPos = new ArrayList<>();

    @Override
    public void initView(View v) {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptying the rows first means nothing stale stays on screen while the request
                // runs; if the request then fails, the list stays empty.
                macOrderSubPos.clear();
                mAdapter.notifyDataSetChanged();
                getOrderMangerReserveOrder();
            }
        });
    }

    @Override
    public void initView() {
        // The adapter is given macOrderSubPos, the list the request callbacks change before they
        // notify it.
        mAdapter = new MakeOrderAdapter(R.layout.item_myorder_fragment, macOrderSubPos);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrder.setLayoutManager(manager);
        lvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes macOrderSubPos, so each branch reads the row's order from that
                // list.
                switch (view.getId()) {
                    case R.id.line_item_my_order:
                        HistoryOrderDetailsActivity.start(getActivity()
                                , macOrderSubPos.get(position).getOsId(), "1");
                        break;
                    case R.id.genjin:
                        // osId is held as a string and parsed here; a non-numeric id throws
                        // NumberFormatException before any request is sent.
                        getOderFollowOrder(position, Integer.parseInt(macOrderSubPos.get(position).getOsId()));
                        break;
                    case R.id.shibai:
                        MyOrderFailedActivity.start(getActivity(), macOrderSubPos.get(position).getOrderSubNum(), macOrderSubPos.get(position).getOsId());
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        macOrderSubPos.clear();
        getOrderMangerReserveOrder();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Requests page pageNo for the user id stored under "yqw_user_id" and puts the records in the
     * shared list in place of the rows shown.
     */
    public void getOrderMangerReserveOrder() {
        LogUtils.e("数量:" + pageNo);
        // The user id comes from the preference key "yqw_user_id"; the callback below handles the
        // reply.
        getRetrofit().create(Api.class).orderMangerReserveOrder(SPStaticUtils.getInt("yqw_user_id"), pageNo
        ).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                // The dialog is closed before the view check, so it goes away even when the screen
                // was left.
                hideDialog();
                // The views are gone when the reply comes after the screen was left.
                if (refreshLayout == null) {
                    return;
                }
                // Both indicators are stopped because the same request serves the pull-to-refresh.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<MacOrderSubPo>> bean = response.body();
                String s = GsonUtils.toJson(response.body());
                // A null body, which Retrofit gives for a non-2xx status, ends here with the
                // spinners stopped and no message.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    if (bean.getData().getRecords().size() == 0) {
                        // An empty page shows the empty view and hides the list without clearing
                        // it; after a pull-to-refresh the list was already emptied.
                        empty_layout.setVisibility(View.VISIBLE);
                        lvOrder.setVisibility(View.GONE);
                        empty_text.setText("暂无订单信息");
                    } else {
                        empty_layout.setVisibility(View.GONE);
                        lvOrder.setVisibility(View.VISIBLE);
                        // The records replace the list rather than being appended, so each reply
                        // shows only the page requested; for example, 10 records in the reply give
                        // exactly 10 rows, whatever was shown before.
                        macOrderSubPos.clear();
                        macOrderSubPos.addAll(bean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any code other than HTTP_RESPONSE_OK shows the server's message and leaves
                    // the rows as they were.
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable throwable) {
                LogUtils.e("请求失败");
                LogUtils.e(throwable.getMessage());
                hideDialog();
                // Unlike onResponse, this stops the spinners only when the views still exist.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /*
     * 跟进
     * */
    public void getOderFollowOrder(int postion, int osId) {
        // On success the order that was at postion when the request was sent is removed locally.
        final MacOrderSubPo order = macOrderSubPos.get(postion);
        // Sends the follow request for osId under the stored user id; the row stays until the
        // server answers OK.
        getRetrofit().create(Api.class).orderFollowOrder(SPStaticUtils.getInt("yqw_user_id"),
                osId
        ).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                JsonEntity entity = response.body();
                if (entity == null) {
                    ToastUtils.showShort("跟进失败");
                    return;
                }

                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // remove(Object) drops the first entry equal to order, so it still finds the
                    // right row if others moved; if a refresh replaced the contents in the
                    // meantime, nothing may be removed.
                    macOrderSubPos.remove(order);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.showShort(entity.getMsg());
                } else {
                    switch (entity.getMsg()) {
                        // An empty server message is replaced by the generic failure text, so the
                        // toast is never blank.
                        case "":
                            ToastUtils.showShort("跟进失败");
                            break;
                        default:
                            ToastUtils.showShort(entity.getMsg());
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable throwable) {
                LogUtils.e("请求失败");
                LogUtils.e(throwable.getMessage());
                hideDialog();
            }
        });
    }


    @Override
    public int getContentView() {
        // Layout inflated for this fragment; it must hold the views bound by
        // MakeOrderFragment_ViewBinding.
        return R.layout.fragment_myorder;
    }

    @Override
    public void initListener() {
    }
}
