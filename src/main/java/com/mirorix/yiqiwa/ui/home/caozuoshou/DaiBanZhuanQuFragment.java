/*
 * Shows a paged list of job recruit records in a RecyclerView inside a SmartRefreshLayout, fetched
 * through the Retrofit Api call getNewJobRecruit using the city, province, jobType and title
 * filters held in fields. initData sets the default filters and requests page 1. Pull-to-refresh
 * empties the shared newJobRecruitBeans list and reloads page 1, and load-more advances pageNo and
 * appends rows. EventBus city-selection events, subscribed from onStart, change the filters and
 * call autoRefresh, which runs the refresh listener. The list object is shared with the adapter,
 * so each change to it is followed by notifyDataSetChanged.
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

public class DaiBanZhuanQuFragment extends BaseFragment {

    @BindView(R.id.lv_yingp)
    RecyclerView lv_yingp;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int mTotla;
    private CaozuoShowYingPinAdapter adapter;
    /**
     * Rows are only cleared or appended in place, because the adapter was built over this exact
     * list object.
     */
    private List<NewJobRecruitBean> newJobRecruitBeans = new ArrayList<>();
    private String title;
    /**
     * Page number of the most recent request, starting at 1; rollbackPage steps it back when a
     * later page fails.
     */
    private int pageNo;
    private String city;
    private String jobType;
    private String province;


    @Override
    public int getContentView() {
        return R.layout.fragment_caozuoshouyinp;
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void initView() {
        adapter = new CaozuoShowYingPinAdapter(R.layout.item_caozuoshouyingpin, newJobRecruitBeans);
        lv_yingp.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_yingp.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A stored user id of -1 sends the user to LoginActivity instead of the detail
                // screen.
                if(SPStaticUtils.getInt("yqw_user_id") == -1){
                    startActivity(new Intent(context, LoginActivity.class));
                }else {
                    // The tapped row's uId and jrId are read from the same list the adapter shows,
                    // so position indexes it directly.
                    CaozuoShouDeilteActivity.start(getContext(), newJobRecruitBeans.get(position).getuId(), newJobRecruitBeans.get(position).getJrId());
                }

            }
        });


    }



    /**
     * Sends jepId with the stored user id and reacts only to a non-null body: code
     * HTTP_RESPONSE_OK and code 500 each show a toast, other codes do nothing. Of the two
     * callbacks, only onFailure calls hideDialog.
     */
    public void jobRecruitUserSubmit(String jepId) { //投递简历
        getRetrofit().create(Api.class).jobRecruitUserSubmit(jepId, SPStaticUtils.getInt("yqw_user_id")).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                JsonEntity entity = response.body();
                if (entity == null) {
                    return;
                }
                GsonUtils.toJson(response.body());
                Log.e("投递简历", entity.getCode() + "");
                switch (entity.getCode()) {
                    case Constants.HTTP_RESPONSE_OK:
                        ToastUtils.showLong("投递成功");
                        break;
                    case 500:
                        ToastUtils.showLong("已经投递了简历");
                        break;
                    default:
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                // Page 1 is requested only after the rows are cleared, so the response replaces
                // the list rather than adding to old rows.
                pageNo = 1;
                newJobRecruitBeans.clear();
                adapter.notifyDataSetChanged();
                getCaozuoshouList(city, jobType,province, pageNo,title);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The field moves forward before the request is sent, so rollbackPage can step it
                // back if that page fails.
                pageNo = ++pageNo;
                getCaozuoshouList(city, jobType,province, pageNo,title);
            }
        });
    }


    /**
     * The parameters shadow the fields, so inside the callback pageNo is the page this request
     * asked for, not the current field value.
     */
    public void getCaozuoshouList( String city,String jobType,String province,int pageNo,String title) {

        getRetrofit().create(Api.class).getNewJobRecruit(title, city,  jobType,province,pageNo).enqueue(new Callback<BaseBean<PagesBean<NewJobRecruitBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Response<BaseBean<PagesBean<NewJobRecruitBean>>> response) {
                // The refresh indicator and dialog stop on every response, including error codes
                // and a null body.
                refreshLayout.finishRefresh();
                hideDialog();
                if (response.body() != null) {
                    BaseBean<PagesBean<NewJobRecruitBean>> bean = response.body();

                    if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Records are appended before the page check. On page 1 the list was just
                        // emptied, so its size decides the empty view: a first page of 0 records
                        // shows empty_layout. A page 3 with 0 records instead ends load-more with
                        // no more data.
                        newJobRecruitBeans.addAll(bean.getData().getRecords());
                        if (pageNo == 1) {

                            if (newJobRecruitBeans.size() > 0) {
                                // empty_layout can already be null when a response arrives after
                                // the view binding's unbind.
                                if (empty_layout != null) empty_layout.setVisibility(View.GONE);
                            } else {
                                if (empty_layout != null) empty_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (bean.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {

                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("代班列表网络异常");
                        // An error code leaves the rows as they are and rolls back a load-more
                        // page.
                        rollbackPage(pageNo);
                    }
                } else {
                    ToastUtils.showShort("服务器异常");
                    rollbackPage(pageNo);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                ToastUtils.showShort("网络错误");
                LogUtils.e(t.getMessage());
                // On failure the list keeps its current rows; the indicators and dialog are
                // stopped and a load-more page is rolled back.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore(false);
                rollbackPage(pageNo);
                hideDialog();
            }
        });
    }

    /**
     * Undoes a failed load-more. Page 1 is never rolled back, and the field changes only if it
     * still equals the failed page. For example, if page 3 fails while pageNo is 3, it becomes 2
     * and the next load-more asks for 3 again. If a refresh has reset it to 1 meanwhile, it is
     * left alone.
     */
    private void rollbackPage(int page) {
        if (page > 1) {
            refreshLayout.finishLoadMore(false);
            if (this.pageNo == page) {
                this.pageNo = page - 1;
            }
        }
    }



    @Override
    protected void loadData() {

    }


    @Override
    public void onStart() {
        super.onStart();
        //在用到EventBus的页面注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. An event with id 34 clears the rows, stores its city and province,
     * and sets CaozuoshouActivity.dysx2 to the city, or to the province when the city is null or
     * empty. An event whose czstitle is "db" stores its getCity value as the title filter. Either
     * case reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean bean) {
        if (bean.getId() == 34) {
            newJobRecruitBeans.clear();
            adapter.notifyDataSetChanged();
            city = bean.getCity();
            province = bean.getProvince();
            if(city== null|| city.isEmpty()){

                CaozuoshouActivity.dysx2 = province;
            }else {
                CaozuoshouActivity.dysx2 = city;
            }

            // autoRefresh triggers the onRefresh listener above, which resets pageNo and requests
            // with the fields just set.
            refreshLayout.autoRefresh();
        }
        if (bean.getCzstitle().equals("db")) {
            title = bean.getCity();  //代班属性
            refreshLayout.autoRefresh();
        }

    }



    @Override
    public void initData() {
        // Default filters are an empty city and province and a fixed jobType, while title stays
        // null until a "db" event arrives.
        city = "";
        jobType = "代班";
        province = "";
        pageNo = 1;
        // The dialog is hidden in either callback of getCaozuoshouList.
        showDialog();
        getCaozuoshouList(city, jobType,province, pageNo,title);
    }

}
