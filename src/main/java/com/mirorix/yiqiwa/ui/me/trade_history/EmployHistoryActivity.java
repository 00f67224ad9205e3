/*
 * Shows the job application records for the user id stored under yqw_user_id, read a page at a
 * time from the server, in a ListView with pull-to-refresh and load-more. init binds the views,
 * shows a dialog and requests page 1. Refresh resets to page 1 and clears the list, and load-more
 * advances pageNo. Every page's records are appended to the one shared list the adapter displays.
 * The response handler closes the gesture, toggles the empty view on the first page, and rolls
 * pageNo back through loadMoreFailed when a later page does not succeed.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MacJobRecruitJoinPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoShouDeilteActivity;
import com.mirorix.yiqiwa.ui.me.adapter.trade.TradeYingpingAdapter;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployHistoryActivity extends BaseActivity {
    /**
     * The single list shared by the adapter and the response handler. Records from each page are
     * appended here, and only a refresh empties it.
     */
    private List<MacJobRecruitJoinPoBean> macJobRecruitPoBeans=new ArrayList<>();
    private Activity activity;
    private TradeYingpingAdapter adapter;
    /**
     * Next page to request, starting at 1. Load-more raises it before sending and loadMoreFailed
     * lowers it again. After a failed page 3 it is back to 2, so the next load-more retries page
     * 3.
     */
    private int pageNo=1;
    public static void start(Context context) {
        Intent intent = new Intent(context, EmployHistoryActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request goes out, so old
                // rows disappear at once and page 1's records are not appended after them.
                pageNo=1;
                macJobRecruitPoBeans.clear();
                adapter.notifyDataSetChanged();
                geJjobRecruitJoinList(pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request and stepped back if that page fails.
                pageNo++;
                geJjobRecruitJoinList(pageNo);
            }
        });
    }

    @Override
    public void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        // initView reads lvYingping, so it relies on the views having been bound by the
        // ButterKnife.bind call in init.
        activity = this;
        adapter = new TradeYingpingAdapter(activity, macJobRecruitPoBeans);
        lvYingping.setAdapter(adapter);
        lvYingping.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes macJobRecruitPoBeans directly, so the list must match what the
                // adapter shows. The row's getuId and getJrId values are passed on.
                CaozuoShouDeilteActivity.start(activity,macJobRecruitPoBeans.get(position).getuId(),macJobRecruitPoBeans.get(position).getJrId());
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_tradehistory_yingping;
    }

    @BindView(R.id.back_tv)
    TextView tvBack;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.lv_yingping)
    ListView lvYingping;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tradehistory_empty)
    LinearLayout tradehistory_empty;
    @BindView(R.id.empty_text)
    TextView empty_text;



    @Override
    public void init() {
        ButterKnife.bind(this);
        activity=this;
        // The dialog shown here is hidden by either callback of the request below.
        showDialog();
        geJjobRecruitJoinList(pageNo);
    }

    @OnClick({R.id.back_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }




//    获取应聘记录
    public void geJjobRecruitJoinList(int pageNo){
        // The parameter pageNo shadows the field, so the callbacks test and pass the page this
        // call asked for, not whatever the field holds when the response arrives.
        getRetrofit().create(Api.class).jobRecruitJoinList(SPStaticUtils.getInt("yqw_user_id"),pageNo)
        .enqueue(new Callback<BaseBean<PagesBean<MacJobRecruitJoinPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacJobRecruitJoinPoBean>>> call, Response<BaseBean<PagesBean<MacJobRecruitJoinPoBean>>> response) {
                // finishRefresh runs on every response. Load more is ended in the branch for later
                // pages, or by loadMoreFailed when the code is not OK.
                hideDialog();
                refreshLayout.finishRefresh();
                if(response.body()!=null){
                    BaseBean<PagesBean<MacJobRecruitJoinPoBean>> bean=response.body();
                    // Only an OK code appends records. On page 1 the empty view follows the list
                    // size. On a later page, zero records ends load-more with no more data;
                    // otherwise load-more finishes successfully.
                    if(bean.getCode()== Constants.HTTP_RESPONSE_OK){
                        macJobRecruitPoBeans.addAll(bean.getData().getRecords());
                        Log.e("应聘记录",""+String.valueOf(macJobRecruitPoBeans));
                        if(pageNo==1){
                            if(macJobRecruitPoBeans.size()==0){
                                tradehistory_empty.setVisibility(View.VISIBLE);
                                empty_text.setText("暂时还没有应聘记录");
                            }else {
                                tradehistory_empty.setVisibility(View.GONE);
                            }
                        }else {
                            if(bean.getData().getRecords().size()==0){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }else if(bean.getCode()== 500){
                        ToastUtils.showShort("网络异常");
                    }
                    // Any code other than OK, including the 500 case above, rolls back a later
                    // page. For page 1, loadMoreFailed does nothing.
                    if(bean.getCode()!= Constants.HTTP_RESPONSE_OK){
                        loadMoreFailed(pageNo);
                    }
                }else{
                    // With no body, nothing is appended and the empty view is shown with its text.
                    tradehistory_empty.setVisibility(View.VISIBLE);
                    empty_text.setText("暂时还没有应聘记录");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacJobRecruitJoinPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                refreshLayout.finishRefresh();
                hideDialog();
                // On a transport failure a later page is rolled back the same way. Page 1 only
                // needs the refresh closed, which is done above.
                loadMoreFailed(pageNo);
            }
        });
    }

    /**
     * Only pages above 1 come from load-more, so only they close that gesture as failed and set
     * pageNo to page-1. If page 2 fails, pageNo becomes 1.
     */
    private void loadMoreFailed(int page){
        if(page>1){
            refreshLayout.finishLoadMore(false);
            pageNo=page-1;
        }
    }

}
