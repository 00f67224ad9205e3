/*
 * Lists the current user's sell orders. initView builds a ZuLInHistoryAdapter over macOrderSubPos,
 * initData requests page 1 from orderUserSellOrder, and the callback either appends the records or
 * shows the empty panel. Tapping an item's rl_more child opens ChuShouDetails for the product id
 * at that position. The adapter has to exist before the callback runs, because it is notified
 * there.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.ui.me.adapter.trade.ZuLInHistoryAdapter;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChushouHistoryActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView back_tv;
    @BindView(R.id.sell_refreshLayout)
    SmartRefreshLayout sell_refreshLayout;
    @BindView(R.id.lv_chushou_history)
    RecyclerView lv_chushou_history;
    @BindView(R.id.tradehistory_empty)
    LinearLayout tradehistory_empty;
    @BindView(R.id.empty_text)
    TextView empty_text;
    /**
     * Shared with the adapter: responses append to it, and click positions index into it.
     */
    private List<MacOrderSubPo> macOrderSubPos = new ArrayList<>();
    private ZuLInHistoryAdapter adapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a context that is not an activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChushouHistoryActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * The generated binding wires this to back_tv with a debounced listener; finish closes the
     * screen.
     */
    @OnClick({R.id.back_tv,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chushou_history;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        //获取出售历史记录数据
        getOrderMangerReserveOrder();
    }


    @Override
    public void initListener() {


    }

    public void getOrderMangerReserveOrder() {
        // Only the first page is requested, for the user id read from the preferences key
        // yqw_user_id. Callbacks arrive on the main thread, where the view updates below run.
        getRetrofit().create(Api.class).orderUserSellOrder(SPStaticUtils.getInt("yqw_user_id"), 1).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                // Closes the dialog on every response, before the null check.
                hideDialog();
                BaseBean<PagesBean<MacOrderSubPo>> body = response.body();
                // A null body, which Retrofit gives for a non-2xx status, leaves the screen
                // unchanged.
                if (body == null) {
                    return;
                }
                GsonUtils.toJson(response.body());
                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // No records: show the empty panel with its no-sell-records text and leave the
                    // list empty.
                    if (body.getData().getRecords().size() == 0) {
                        tradehistory_empty.setVisibility(View.VISIBLE);
                        empty_text.setText("暂时还没有出售记录");
                    } else {
                        tradehistory_empty.setVisibility(View.GONE);
                        // Appended rather than replaced; notifyDataSetChanged rebinds all rows.
                        macOrderSubPos.addAll(body.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // For a non-OK code, the server message is shown as a toast and the list is
                    // left untouched.
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable t) {
                // Failures are only logged, and the dialog is closed.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }


    @Override
    public void initView() {
        // One item_zulin_history row per record in macOrderSubPos.
        adapter = new ZuLInHistoryAdapter(R.layout.item_zulin_history, macOrderSubPos);
        lv_chushou_history.setLayoutManager(new LinearLayoutManager(this));
        lv_chushou_history.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_more:
                        // Reads the product id from the record at the clicked position and passes
                        // it to ChuShouDetails.
                        ChuShouDetails.startId(ChushouHistoryActivity.this, macOrderSubPos.get(position).getProductId());
                        break;
                }
            }
        });
    }
}
