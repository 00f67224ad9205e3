/*
 * Shows a paged, pull-to-refresh list of rental-demand entries with a banner above it counting
 * today's new entries. initData and the refresh listener fire two requests: getRentInList appends
 * one page of records to macRentInPoBeans and sets the refresh and load-more state from the
 * server's total, and getRentInListxinzneng sets the banner text. City and keyword filters arrive
 * as EventBus events while the fragment is started; each clears the list and triggers autoRefresh.
 * A response code of 10003 runs tokenguoqi, which wipes stored user data, posts a logout event and
 * asks the user to log in again. pageNo is shared by the load-more listener and failLoadMore,
 * which steps it back when a page fails.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.ChengZuIXinZengBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CacheUtil;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 承租fragment
 */
public class ChengzuFragment extends BaseFragment {
    SmartRefreshLayout refreshLayout;
    RecyclerView lvChengzu;
    /**
     * Handed by reference to the adapter in initView. It is cleared by refreshes and filter events
     * and appended to by each successful page, so the adapter must be notified after every change.
     */
    private List<MacRentIntPoBean> macRentInPoBeans = new ArrayList<>();
    private CZadapter adapter;
    /**
     * Page to request next: 1 after a refresh, raised by load-more, and lowered again by
     * failLoadMore when that page fails.
     */
    private int pageNo = 1;

    private Unbinder mBinder;
    /**
     * Total record count parsed from the last successful page response; it decides whether page 1
     * already holds everything.
     */
    private int total;

    /**
     * Filters sent with each list request. mCity and mProvince come from id-0 city events, title
     * from id-2 events, and all start empty.
     */
    private String mCity = "";
    private String mProvince = "";
    private String title = "";
    /**
     * Created on the thread that builds the fragment; used only to post deferred adapter
     * refreshes.
     */
    Handler handler = new Handler();
    @BindView(R.id.xinzeng)
    Button xinzeng;
    @BindView(R.id.recyclerView_header)
    RecyclerViewHeader recyclerViewHeader;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check makes unbinding happen at most once.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only when not already registered avoids EventBus's error on double
        // registration if onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Once unregistered, filter events posted while the fragment is stopped are not received.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_chengzu;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        lvChengzu.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        lvChengzu.addItemDecoration(divider);
        adapter = new CZadapter(getActivity(), macRentInPoBeans);
        lvChengzu.setAdapter(adapter);

        // attachTo is called last, once the list has its layout manager and adapter, so the header
        // sits above the first row.
        recyclerViewHeader.attachTo(lvChengzu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean cityEven) {
        // Id 0 carries a location. The list is cleared, both filters are replaced, and
        // ZulinMainActivity.dysx1 gets the city, or the province when the city is null or empty;
        // e.g. city "" and province P gives dysx1 = P. autoRefresh then reloads page 1 through
        // onRefresh.
        if (cityEven.getId() == 0) {
            macRentInPoBeans.clear();
            mCity = cityEven.getCity();
            mProvince = cityEven.getProvince();
            if (mCity != null && !mCity.isEmpty()) {
                ZulinMainActivity.dysx1 = mCity;
            } else {
                ZulinMainActivity.dysx1 = mProvince;
            }
            refreshLayout.autoRefresh();
        }
        // Id 2 carries a search keyword in the city field, stored as title, while the location
        // filters are kept.
        if (cityEven.getId() == 2) {
            title = cityEven.getCity();
            macRentInPoBeans.clear();
            refreshLayout.autoRefresh();
        }


    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Paging is reset and the list emptied before page 1 is requested, so new results
                // replace the old ones instead of being appended; the banner count is reloaded
                // too.
                pageNo = 1;
                macRentInPoBeans.clear();
                adapter.notifyDataSetChanged();
                getRentInList(title, mCity, mProvince, pageNo);
                getRentInListxinzneng();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // pageNo is advanced before the request, and failLoadMore steps it back if this
                // page fails. The banner is hidden once the user pages down.
                pageNo = pageNo + 1;
                getRentInList(title, mCity, mProvince, pageNo);
                xinzeng.setVisibility(View.GONE);
            }
        });


    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView(View view) {
        // Only these two views are looked up here; xinzeng and recyclerViewHeader are set by
        // ChengzuFragment_ViewBinding.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        lvChengzu = view.findViewById(R.id.lv_chengzu);
    }

    @Override
    public void initData() {
        // First load of page 1 with empty filters. The loading dialog is hidden again by the list
        // request's callbacks.
        showDialog();
        getRentInList(title, mCity, mProvince, pageNo);
        getRentInListxinzneng();
    }


    /**
     * Requests one page with the stored token and the Constants coordinates; query is the keyword
     * and district the city. Results are only appended, so callers must clear the list first when
     * starting over.
     */
    public void getRentInList(String query, String district, String province, int page) {
        getRetrofit().create(Api.class).newRentIn(SPStaticUtils.getString("sp_user_token"), page, district, Constants.LONGITUDE, Constants.LATITUDE, query, province).enqueue(new Callback<BaseBean<PagesBean<MacRentIntPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentIntPoBean>>> call, Response<BaseBean<PagesBean<MacRentIntPoBean>>> response) {
                // The dialog and refresh indicator are closed on every response, whatever its
                // code.
                hideDialog();
                refreshLayout.finishRefresh();
                // A missing body or non-OK code rolls back a later page and ends load-more as
                // failed; the branches below then pick the message.
                if (response.body() == null || response.body().getCode() != Constants.HTTP_RESPONSE_OK) {
                    failLoadMore(page);
                }
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentIntPoBean>> data = response.body();
                    if (data.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Appending keeps earlier pages in place, so page 2 follows page 1.
                        macRentInPoBeans.addAll(data.getData().getRecords());
                        Log.e("承租数据", String.valueOf(macRentInPoBeans) + "");
                        total = Integer.parseInt(data.getData().getTotal());
                        // On page 1, load-more is disabled when that page already holds the total:
                        // e.g. 8 records with total 8 ends it, while 10 of 25 keeps it on. Later
                        // pages end as "no more data" only when they return empty.
                        if (page == 1) {
                            if (data.getData().getRecords().size() >= total) {
                                refreshLayout.finishRefreshWithNoMoreData();
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            //加载下面的数据
                            if (data.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        // The refresh goes through the Handler so notifyDataSetChanged is not
                        // called while the list computes layout.
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler,
                                lvChengzu, adapter);
                    } else if (data.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else if (data.getCode() == 10003) {

                        tokenguoqi();
                        ToastUtils.showShort("用户信息过期,请重新登录");

                    }
                } else {
                    // Reached only for a missing body, after the rollback above.
                    ToastUtils.showShort("网络错误!");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacRentIntPoBean>>> call, Throwable t) {
                // A transport failure gets the same cleanup as a bad response: dialog and refresh
                // closed, and a later page rolled back.
                LogUtils.e("请求失败");
                ToastUtils.showShort("网络错误");
                hideDialog();
                refreshLayout.finishRefresh();
                failLoadMore(page);
            }
        });
    }

    /**
     * Only load-more pages (page > 1) are handled, so a failed page 1 leaves pageNo at 1. pageNo
     * is lowered only if it still equals the failed page, so a refresh that reset it meanwhile is
     * left alone; e.g. page 3 fails with pageNo 3, pageNo becomes 2, and the next load-more asks
     * for page 3 again.
     */
    private void failLoadMore(int page) {
        if (page > 1) {
            if (pageNo == page) {
                pageNo = page - 1;
            }
            refreshLayout.finishLoadMore(false);
        }
    }

    //新增信息
    public void getRentInListxinzneng( ) {

        // The count arrives as a string. The banner is hidden when it is empty or "0" and
        // otherwise shows the number. xinzeng is checked because the reply can arrive after the
        // bindings are cleared. A failed request leaves the banner unchanged.
        getRetrofit().create(Api.class).newRentInxinzneg().enqueue(new Callback<BaseBean<ChengZuIXinZengBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ChengZuIXinZengBean>> call, Response<BaseBean<ChengZuIXinZengBean>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==Constants.HTTP_RESPONSE_OK){
                        if (response.body().getData().getNewlyAdded().isEmpty() || response.body().getData().getNewlyAdded().equals("0")) {
                            if (xinzeng!= null ){
                                xinzeng.setVisibility(View.GONE);
                            }
                        }else{
                            if (xinzeng!= null ){
                                xinzeng.setText("今天新增"+response.body().getData().getNewlyAdded()+"条承租信息");
                                xinzeng.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }


            }

            @Override
            public void onFailure(Call<BaseBean<ChengZuIXinZengBean>> call, Throwable t) {

            }
        });
    }

    /**
     * 在RecyclerView计算布局时调用notifyDataSetChanged会抛出IllegalStateException，
     * 因此用Handler重新post，直到布局计算结束后再刷新adapter
     */
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler,
                                                                   final RecyclerView recyclerView, final CZadapter adapter) {
        // Posting defers the work to the handler's looper. While layout is still being computed,
        // the method posts itself again and retries on a later message.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    handlerPostAndNotifyAdapterNotifyDataSetChanged(handler,
                            recyclerView, adapter);
                }
            }
        });
    }
    /**
     * Local logout: stops LoginService, clears the cache, and resets the listed SharedPreferences
     * keys to -1 or empty strings. It then posts LogOutEvenBean(0) so subscribers can react, and
     * asks the user to log in again.
     */
    private void tokenguoqi() {
        Intent intent = new Intent(getActivity(), LoginService.class);
        getContext().stopService(intent);
        CacheUtil.clearAllCache(getActivity());
        SPStaticUtils.put("yqw_user_id", -1);
        SPStaticUtils.put("user_nick_name", "");
        SPStaticUtils.put("user_login_phone", "");
        SPStaticUtils.put("user_password", "");
        SPStaticUtils.put("user_portrait", "");
        SPStaticUtils.put("user_type", -1);
        SPStaticUtils.put("user_birthday", "");
        SPStaticUtils.put("user_totalScore", -1);
        SPStaticUtils.put("user_leftScore", -1);
        SPStaticUtils.put("user_myCode", "");
        SPStaticUtils.put("user_cardNumber", "");
        SPStaticUtils.put("user_cardBank", "");
        SPStaticUtils.put("user_status", -1);
        SPStaticUtils.put("user_contact_phone", "");
        SPStaticUtils.put("sp_publicsh_goumai_json", "");
        SPStaticUtils.put("sp_publicsh_chengzhu_json", "");
        SPStaticUtils.put("user_photo_url", "");

        CacheUtil.clearAllCache(getContext());
        LogOutEvenBean logOutEven = new LogOutEvenBean(0);
        EventBus.getDefault().post(logOutEven);
        {
            {
                // "sure" opens LoginActivity and "cancel" finishes the hosting activity; both then
                // dismiss the dialog.
                final Dialog dialog = new Dialog(getActivity());
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
                TextView cancel = view.findViewById(R.id.cancel);
                TextView sure = view.findViewById(R.id.sure);
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }


        }

    }


    /**
     * A tap on the banner or on the list header hides the banner; ChengzuFragment_ViewBinding
     * routes both ids here.
     */
    @OnClick({R.id.xinzeng, R.id.recyclerView_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xinzeng:
                xinzeng.setVisibility(View.GONE);
                break;
            case R.id.recyclerView_header:
                xinzeng.setVisibility(View.GONE);
                break;
        }
    }
}
