/*
 * Shows a paged, pull-to-refresh list of part shops fetched from the server, filtered by city and
 * province. initData loads page 1 with no filter set; the refresh listener, the load-more listener
 * and the city-selection event all call getPeiJianList, which appends each returned page to list,
 * the data shared with the adapter. pageNo is the field all these paths read and change, and
 * failLoadMore rolls it back when a later page fails. Tapping a row or its button opens shop
 * details, or the login screen when the stored user id is -1.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.PeijianAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.MacPartShopPoBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeijianFragment extends BaseFragment {
    @BindView(R.id.lv_peijian)
    RecyclerView lv_peijian;
    PeijianAdapter adapter;
    /**
     * Last page requested. It starts at 1, is incremented by load-more, reset to 1 on refresh or a
     * new city filter, and stepped back by failLoadMore when a later page fails.
     */
    int pageNo=1;

    /**
     * Backing data of adapter. It is cleared before every page-1 reload, so each call to
     * getPeiJianList only appends.
     */
    private List<MacPartShopPoBean> list=new ArrayList<>();
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.pejian_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Current filter, null until a city event arrives, then passed unchanged to every later
     * request including refresh and load-more.
     */
    private String selectCity;
    private String province;

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart can run again after onStop, and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PersonEvent(CitySelectEvenBean event) {
        int id = event.getId();
        if (id==40){
            list.clear();
            adapter.notifyDataSetChanged();
            pageNo=1;
            selectCity = event.getCity();
            province = event.getProvince();
            if (selectCity!=null&&!selectCity.isEmpty()){
                PeijianfixActivity.dysx1 = selectCity;
            }else {
                PeijianfixActivity.dysx1 = province;
            }
            getPeiJianList(selectCity,province,pageNo);
        }
    }
    @Override
    public int getContentView() {
        return R.layout.fragment_pejian;
    }

    @Override
    public void initView() {
        // The adapter is built on list itself, so changing list and calling notifyDataSetChanged
        // is how the view updates.
        adapter = new PeijianAdapter(R.layout.item_pejian,list);
        lv_peijian.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_peijian.setAdapter(adapter);
        //条目子控件的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view .getId()){
                    case R.id.item_peijian_jindian:
                        // A stored id of -1 is treated as not logged in and opens login instead of
                        // details.
                        int userid = SPStaticUtils.getInt("yqw_user_id");
                        if (userid == -1){
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        }else {
                            // position indexes list directly, which holds because the adapter was
                            // built on list.
                            PeiJianDetailsActivity.start(getContext(),list.get(position).getRsId());
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int userid = SPStaticUtils.getInt("yqw_user_id");
                if (userid == -1){
                    startActivity(new Intent(getContext(),LoginActivity.class));
                }else {
                    PeiJianDetailsActivity.start(getContext(),list.get(position).getRsId());
                }
            }
        });
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {

        // First load runs with selectCity and province still null, on page 1.
        getPeiJianList(selectCity,province,pageNo);
    }

    /**
     * 配件列表
     */
    public void getPeiJianList(String city,String province,int pageNo){
        // The pageNo parameter shadows the field, so the callback judges the page this request
        // asked for even if the field has moved on by the time the response arrives.
        Log.e("配件列表",""+pageNo);
        getRetrofit().create(Api.class).partShopList(pageNo,city,province).enqueue(new Callback<BaseBean<PagesBean<MacPartShopPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacPartShopPoBean>>> call, Response<BaseBean<PagesBean<MacPartShopPoBean>>> response) {
                hideDialog();
                // Runs on every response so a pull-to-refresh spinner stops whatever the body or
                // code turns out to be.
                mSmartRefreshLayout.finishRefresh();
                if (response.body()!=null){
                    BaseBean<PagesBean<MacPartShopPoBean>> bean = response.body();
                    Log.e("配件列表",""+(bean.getData()!=null?bean.getData().getRecords():null));
                    if (bean.getCode()==Constants.HTTP_RESPONSE_OK){
                        // No records on page 1 shows the empty placeholder; no records on a later
                        // page, such as asking for page 4 when only 3 exist, ends loading and
                        // marks that no more data exists.
                        if (bean.getData().getRecords().size()==0) {
                            if (pageNo == 1){
                                empty_layout.setVisibility(View.VISIBLE);
                                empty_text.setText("暂时没有店铺");
                                adapter.notifyDataSetChanged();
                            }else {
                                mSmartRefreshLayout.finishLoadMore(true);
                                mSmartRefreshLayout.finishRefreshWithNoMoreData();
                            }
                        }else {
                            empty_layout.setVisibility(View.GONE);
                            // Appends rather than replaces; for page 1 this relies on callers
                            // having cleared list first.
                            list.addAll(bean.getData().getRecords());
                            if (pageNo!=1){
                                mSmartRefreshLayout.finishLoadMore(true);
                            }
                           adapter.notifyDataSetChanged();
                        }
                    } else if (bean.getCode()==500){
                        ToastUtils.showShort("网络异常");
                        failLoadMore(pageNo);
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                        failLoadMore(pageNo);
                    }
                }
            }
            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacPartShopPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                ToastUtils.showShort("网络错误");
                LogUtils.e(t.getMessage());
                mSmartRefreshLayout.finishRefresh();
                failLoadMore(pageNo);
                hideDialog();
            }
        });
    }

    /**
     * Undoes a failed load-more. Page 1 failures change nothing. For a later page, pageNo is
     * rolled back only if it still equals the failed page: page 3 failing sets pageNo to 2, so the
     * next load-more asks for 3 again, while a pageNo already reset to 1 by a refresh is left
     * alone. The indicator is then closed as failed.
     */
    private void failLoadMore(int page){
        if (page!=1){
            if (pageNo==page){
                pageNo=page-1;
            }
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1 with an empty list so the new first page is not appended
                // after old rows.
                pageNo=1;
                list.clear();
                adapter.notifyDataSetChanged();
                getPeiJianList(selectCity,province,pageNo);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; failLoadMore undoes this if the request fails.
                pageNo++;
                getPeiJianList(selectCity,province,pageNo);
            }
        });
    }
}
