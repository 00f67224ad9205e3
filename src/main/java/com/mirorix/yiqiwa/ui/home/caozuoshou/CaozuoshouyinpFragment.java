/*
 * Shows a paged list of job recruit entries in a pull-to-refresh RecyclerView and loads each page
 * through Retrofit. initData requests page 1 with a fixed jobType. Pull-down resets pageNo to 1
 * and clears the list, and pull-up increments pageNo; both call getCaozuoshouList with the shared
 * filter fields city, jobType, province and title. Each response appends to the same list the
 * adapter was built over, toggles the empty layout on page 1, and settles the refresh layout;
 * failures step pageNo back through rollbackPage. EventBus events received after onStart change
 * the filters and start a refresh.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.CaozuoShowYingPinAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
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

public class CaozuoshouyinpFragment extends BaseFragment{
    @BindView(R.id.lv_yingp)
    RecyclerView lv_yingp;
    @BindView(R.id.empty_text)
     TextView empty_text;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built over this exact list, so it is only cleared or appended to, never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<NewJobRecruitBean> newJobRecruitBeans=new ArrayList<>();
    private CaozuoShowYingPinAdapter adapter;


    private  String city;
    private  String jobType;
    private  String province;
    private  String title;
    /**
     * pageNo is the last page requested; it starts at 1 in initData and is reset to 1 by every
     * refresh.
     */
    private  int  pageNo;
    private   int  mTotla;
    public CaozuoshouyinpFragment() {
    }


    @Override
    public void initView() {
           // Passing newJobRecruitBeans here ties the adapter to the list that getCaozuoshouList
           // fills.
           adapter=new CaozuoShowYingPinAdapter(R.layout.item_caozuoshouyingpin,newJobRecruitBeans);
           lv_yingp.setLayoutManager( new LinearLayoutManager(getContext()));
           lv_yingp.setAdapter(adapter);
           adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
               @Override
               public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                   // A stored user id of -1 is treated as not logged in, so the tap opens
                   // LoginActivity instead of the detail screen.
                   if(SPStaticUtils.getInt("yqw_user_id")==-1){
                       startActivity(new Intent(context, LoginActivity.class));
                   }else {
                       // position indexes newJobRecruitBeans directly, because the adapter
                       // displays that same list in the same order.
                       CaozuoShouDeilteActivity.start(getContext(),newJobRecruitBeans.get(position).getuId(),newJobRecruitBeans.get(position).getJrId());
                   }

               }
           });
    }
    /*投递简历*/
    public void  jobRecruitUserSubmit(String jobRcruitId ){
        // The user id is read from preferences when the request is made, not when the fragment is
        // created.
        getRetrofit().create(Api.class).jobRecruitUserSubmit(jobRcruitId,SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                JsonEntity jsonEntity=response.body();
                if (jsonEntity == null) {
                    return;
                }
                GsonUtils.toJson(response.body());
                Log.e("投递简历",jsonEntity.getCode()+"");
                jsonEntity.getCode();
                // Only HTTP_RESPONSE_OK and 500 produce a toast; any other code is logged above
                // and then ignored.
                switch (jsonEntity.getCode()){
                    case Constants.HTTP_RESPONSE_OK:
                        ToastUtils.showLong("投递成功");
                        break;
                    case 500:
                        ToastUtils.showLong("已经投递了简历");
                        break;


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
    public void initListener() {
        //      下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNo is set to 1 before the request, so the response takes the page 1 branch
                // that decides whether the empty layout is shown.
                pageNo=1;
                // The list is emptied before reloading, so page 1 results replace the old rows
                // instead of being appended after them.
                newJobRecruitBeans.clear();
                adapter.notifyDataSetChanged();
                getCaozuoshouList(city,jobType, province,pageNo,title);
            }
        });
        //       上滑加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request; if that page fails, rollbackPage moves it
                // back so the next pull asks for the same page again.
                pageNo=pageNo+1;
                getCaozuoshouList(city, jobType, province,pageNo,title);
            }
        });


    }

    @Override
    public void initData() {
       city="";
       jobType="长期";
       province="";
       pageNo=1;
       showDialog();
        // title is not set here, so it stays null until a "cq" event assigns it; the dialog opened
        // above is hidden by both callbacks.
        getCaozuoshouList(city, jobType, province,pageNo,title);
    }

    /* 获取列表 (全部)*/
    public void getCaozuoshouList( String city, String jobType, String province, final int pageNo, String title){
        getRetrofit().create(Api.class).getNewJobRecruit(title,city, jobType, province,pageNo).enqueue(new Callback<BaseBean<PagesBean<NewJobRecruitBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Response<BaseBean<PagesBean<NewJobRecruitBean>>> response) {
                hideDialog();
                // finishRefresh is called for every response, including load-more replies, so a
                // pending pull-down spinner always stops.
                refreshLayout.finishRefresh();
                if(response.body()!=null){
                    BaseBean<PagesBean<NewJobRecruitBean>> baseBean=response.body();
                    if(baseBean.getCode()==Constants.HTTP_RESPONSE_OK){
                        // Records are appended on every page; for page 1 the refresh has already
                        // cleared the list, so only the new rows remain.
                        newJobRecruitBeans.addAll(baseBean.getData().getRecords());

                        // On page 1 the empty layout is shown only when the list is still empty
                        // after appending, and it is null-checked because the view may already be
                        // unbound.
                        if (pageNo == 1){
                            if (newJobRecruitBeans.size()>0){
                                if (null !=empty_layout)
                                    empty_layout.setVisibility(View.GONE);

                            }else {
                                if (null !=empty_layout)
                                    empty_layout.setVisibility(View.VISIBLE);
                            }
                        }else {
                                // Example: a later page that returns zero records stops further
                                // pulls, while one that returns 10 records ends the load-more
                                // normally.
                                if (baseBean.getData().getRecords().size()==0){
                                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                }else {
                                    refreshLayout.finishLoadMore(true);
                                }

                        }

                        adapter.notifyDataSetChanged();
                    }else if(baseBean.getCode()==500){
                        ToastUtils.showShort("网络异常");
                        rollbackPage(pageNo);

                    }else {
                        ToastUtils.showShort(baseBean.getMsg());
                        rollbackPage(pageNo);
                    }

                }else {
                    ToastUtils.showShort("网络错误");
                    rollbackPage(pageNo);
                }

            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                ToastUtils.showShort("网络错误");
                LogUtils.e(t.getMessage());
                refreshLayout.finishRefresh();
                // finishLoadMore(false) runs here for any page, and rollbackPage calls it again
                // only for pages above 1.
                refreshLayout.finishLoadMore(false);
                rollbackPage(pageNo);
                hideDialog();
            }
        });
    }
    /**
     * Example: a pull-up sets pageNo to 2 and that request fails; rollbackPage(2) ends the
     * load-more as failed and, because the field is still 2, sets it back to 1. For page 1 nothing
     * changes.
     */
    private void rollbackPage(int page) {
        if (page > 1) {
            refreshLayout.finishLoadMore(false);
        }
        // The field is moved back only if it still equals the failed page; if a refresh reset it
        // to 1 in the meantime, it is left as it is.
        if (page > 1 && pageNo == page) {
            pageNo = page - 1;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_caozuoshouyinp;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and EventBus throws when an object
        // that is already registered registers again, so the check is needed.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Events are delivered on the main thread, so this handler can change the adapter and the
     * refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean citySelectEvenBean){
        // Only events whose id is 30 change the location filter; the list is cleared at once so
        // stale rows vanish before the reload.
        if (citySelectEvenBean.getId()==30){
            newJobRecruitBeans.clear();
            adapter.notifyDataSetChanged();
            city=citySelectEvenBean.getCity();
            province=citySelectEvenBean.getProvince();
            // CaozuoshouActivity.dysx1 takes the city when one is given and falls back to the
            // province otherwise.
            if(city!=null&&!city.isEmpty()){
                CaozuoshouActivity.dysx1=city;
            }else {
                CaozuoshouActivity.dysx1=province;
            }
            // autoRefresh fires the onRefresh listener above, which resets pageNo and reloads with
            // the new city and province.
            refreshLayout.autoRefresh();
        }
        // A "cq" event uses its city value as the search title; one event can match both branches
        // and then triggers autoRefresh twice.
        if(citySelectEvenBean.getCzstitle().equals("cq")){
            title=citySelectEvenBean.getCity();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView(View v) {

    }

    @Override
    protected void loadData() {

    }
}
