/*
 * Lists the current user's rent-out orders. It requests the first page from the server, appends
 * the returned records to a list shared with the adapter, and shows an empty-state panel when none
 * come back. initView must build the adapter before a response arrives, because the Retrofit
 * callback notifies it; initData starts the request. Tapping an item's rl_more child opens
 * ChuzuDetailsActivity for that record's product id, read from the same list by position.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.zulin.ChuzuDetailsActivity;
import com.mirorix.yiqiwa.ui.me.adapter.trade.ZuLInHistoryAdapter;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChuZuHistoryActivity extends BaseActivity {
    ZuLInHistoryAdapter adapter;
    /**
     * Backing data for adapter: the response callback adds records here, and list positions from
     * click events index into it.
     */
    private ArrayList<MacOrderSubPo> macOrderSubPos = new ArrayList<>();
    @BindView(R.id.back_tv)
    TextView back_tv;
    @BindView(R.id.chuzu_refreshLayout)
    RefreshLayout chuzu_refreshLayout;
    @BindView(R.id.lv_chuzu)
    RecyclerView lv_chuzu;
    @BindView(R.id.tradehistory_empty)
    LinearLayout tradehistory_empty;
    @BindView(R.id.empty_text)
    TextView empty_text;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context, such as
     * an application context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChuZuHistoryActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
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
    public int getContentView() {
        return R.layout.activity_chuzu_histroy;
    }

    @Override
    public void init() {

    }


    @Override
    public void initListener() {
    }


    public void getOrderMangerReserveOrder() {
        // Asks for page 1 only, for the user id stored under yqw_user_id in shared preferences.
        // enqueue runs the call off the main thread and delivers the callbacks back on it, which
        // the view updates rely on.
        getRetrofit().create(Api.class).orderUserRentOutOrder(SPStaticUtils.getInt("yqw_user_id"), 1).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                // Runs before any check, so the dialog closes even when the body is null.
                hideDialog();

                BaseBean<PagesBean<MacOrderSubPo>> body = response.body();
                // Retrofit leaves the body null for a non-2xx response, and in that case nothing
                // else on screen changes.
                if (body == null) {
                    return;
                }

                Log.e("出租记录","" + GsonUtils.toJson(response.body()));

                // Any other code shows the server's msg as a short toast and leaves the list as it
                // was.
                if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // Zero records shows the empty panel with its no-rent-out-records text, and
                    // the list stays empty behind it.
                    if (body.getData().getRecords().size() == 0){
                        tradehistory_empty.setVisibility(View.VISIBLE);
                        empty_text.setText("暂时还没有出租记录");
                    }else {
                        tradehistory_empty.setVisibility(View.GONE);
                        tradehistory_empty.setVisibility(View.GONE);
                        // Records are appended, not replaced, and notifyDataSetChanged redraws
                        // every row from the list.
                        macOrderSubPos.addAll(body.getData().getRecords());
                        adapter.notifyDataSetChanged();


                    }
                } else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable t) {
                // A network or parsing failure is only logged and the dialog closed; the screen
                // keeps whatever it showed.
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    @Override
    public void initData() {
        //获取租赁历史记录数据
        getOrderMangerReserveOrder();
    }

    @Override
    public void initView() {

        // Built over macOrderSubPos, with one item_zulin_history row per record.
        adapter = new ZuLInHistoryAdapter(R.layout.item_zulin_history, macOrderSubPos);
        lv_chuzu.setLayoutManager(new LinearLayoutManager(this));
        lv_chuzu.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_more:
                        // position comes from the adapter, so it indexes the same list the
                        // response appended to.
                        ChuzuDetailsActivity.startId(ChuZuHistoryActivity.this, macOrderSubPos.get(position).getProductId());
                        break;
                }
            }
        });
    }

}
