/*
 * Shows a paged, pull-to-refresh list of job recruitment records fetched through Retrofit,
 * filtered by title, city, province and store id. A refresh resets the page to 1 and clears the
 * shared list, and load-more advances the page. Both call getJiZhuZhaoPinList, whose callback
 * appends records to the list the adapter displays and then posts a notify. Failed loads step the
 * page number back through failLoadMore. City and title changes arrive as EventBus events on the
 * main thread and restart the list through autoRefresh.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.mirorix.yiqiwa.adapter.JizhuzhaoPinAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.caozuoshou.CaozuoshouActivity;
import com.mirorix.yiqiwa.ui.home.caozuoshou.JiZhuZhaoPinDetailsActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZyDaiBanFragment extends BaseFragment  {
    @BindView(R.id.lv_jizhu)
    RecyclerView lv_jizhu;
    @BindView(R.id.mFilterContentView)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter: the response callback appends to it and a refresh
     * clears it, so it must stay the same instance that was handed to JizhuzhaoPinAdapter.
     */
    private List<NewJobRecruitBean> newJobRecruitBeans = new ArrayList<>();
    JizhuzhaoPinAdapter adapter;
    private String city = "";
    private String hadSelected = "";
    private String jobType;
    /**
     * Last page requested, starting at 1; load-more increments it before the request and
     * failLoadMore may step it back.
     */
    private int pageNo = 1;
    private String province;
    private int mTotla;

    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private String storeId;
    private ArrayList headers;
    private String[] paixu = {"工作地域", "可去外地", "不去外地"};
    private String[] leiixng = {"工作性质", "代班", "长期", "代班+长期"};
    private String[] chengdu = {"全部类别", "易起挖代班", "平台认证", "其他"};
    private String[] dunwei = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    private String[] header = {"工作地域", "工作性质", "操作手类别"};
    /**
     * Sent as the synchronous argument of every list request; nothing in this class changes it
     * from 3.
     */
    private int provinceOut = 3;
    private String platform = "", title;

    public ZyDaiBanFragment() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that built it; it is used
     * only to defer adapter notifications.
     */
    Handler handler = new Handler();
    /**
     * Requests one page and handles the reply asynchronously. Inside the callback, pageNo names
     * this parameter, the page that was requested, not the field, so results are judged against
     * the request even if the field has moved on since.
     */
    public void getJiZhuZhaoPinList(String title, String jd, String hn, String hd, int pageNo, int synchronous, String hadSelected, String platform, String storeId) {
        Log.e("机主招聘", jd + "  " + hn + "  " + hd + "  " + pageNo);

        Api api = getRetrofit().create(Api.class);
        //这里调用请求方法，并传入需要的参数
        api.getzyNewJobHunting(title,jd, hn, hd,synchronous, pageNo, hadSelected, platform, storeId)
                .enqueue(new Callback<BaseBean<PagesBean<NewJobRecruitBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Response<BaseBean<PagesBean<NewJobRecruitBean>>> response) {
                        hideDialog();
                        refreshLayout.finishRefresh();

                        // A null body is treated like a failed request: a toast plus rollback of
                        // the page.
                        if (response.body() != null) {
                            BaseBean<PagesBean<NewJobRecruitBean>> bean = response.body();

                            if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Records are only appended, never replaced, so page 1 relies on
                                // the refresh listener having cleared the list first.
                                newJobRecruitBeans.addAll(bean.getData().getRecords());

                                // For page 1 only the empty view is toggled, shown when the
                                // cleared list got no records; load-more state is settled only for
                                // later pages.
                                if (pageNo == 1) {
                                    if (newJobRecruitBeans.size() > 0) {
                                        if (emptyLayout != null) {
                                            emptyLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (emptyLayout != null) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // An empty later page marks the end: with pages 1 and 2 full
                                    // and page 3 empty, pageNo stays 3 and further load-more is
                                    // stopped.
                                    if (bean.getData().getRecords().size() == 0) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        /**
                                         * @see com.scwang.smartrefresh.layout.api.RefreshLayout#finishLoadMore(boolean)
                                         */
                                        refreshLayout.finishLoadMore(true);
                                    }
                                }
                                // The notify goes through the handler so it does not run while the
                                // RecyclerView is computing layout.
                                handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lv_jizhu, adapter);
                            } else {
                                failLoadMore(pageNo);
                            }
                        } else {
                            ToastUtils.showShort("网络错误");
                            failLoadMore(pageNo);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Throwable t) {
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                        // Same cleanup as a bad response: both the refresh and load-more
                        // indicators are ended and the page is rolled back.
                        refreshLayout.finishRefresh();
                        failLoadMore(pageNo);
                    }
                });
    }

    /**
     * Ends load-more as failed and undoes the increment made by onLoadMore. The rollback applies
     * only when page is above 1 and the field still equals it: with pageNo at 3 and page 3
     * failing, pageNo becomes 2, so the next load-more asks for 3 again; if a refresh has already
     * reset the field to 1, it is left alone.
     */
    private void failLoadMore(int page) {
        refreshLayout.finishLoadMore(false);
        if (page > 1 && pageNo == page) {
            pageNo = page - 1;
        }
    }


    /**
     * Posts notifyDataSetChanged to the handler; if the RecyclerView is mid-layout when the post
     * runs, it reposts itself and retries on a later message until layout is finished.
     */
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler, final RecyclerView recyclerView, final JizhuzhaoPinAdapter adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recyclerView, adapter);
                }
            }
        });
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView() {
        // The adapter wraps newJobRecruitBeans directly, which is why the callbacks change that
        // list and then only notify.
        adapter = new JizhuzhaoPinAdapter(R.layout.item_jizhuzhaopin, newJobRecruitBeans);
        //设置管理器
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        lv_jizhu.setLayoutManager(manager);


        DividerItemDecoration divider=new DividerItemDecoration(getActivity(),manager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.rv_divider));//设置divider样式
        lv_jizhu.addItemDecoration(divider);//添加divider样式

        lv_jizhu.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row tap: a stored user id of -1 sends the user to the login screen instead of
                // opening the details.
                if (view.getId() == R.id.line_item_zhaopin) {
                    if (SPStaticUtils.getInt("yqw_user_id") == -1){
                        startActivity(new Intent(context, LoginActivity.class));
                    }else{
                        Intent intent = new Intent(getContext(), JiZhuZhaoPinDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // position indexes newJobRecruitBeans, which holds the same items the
                        // adapter shows.
                        bundle.putString("jhId", newJobRecruitBeans.get(position).getJhId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                // The call button is checked on its own, so a view matching neither id does
                // nothing.
                if (view.getId() == R.id.call_ta) {

                    CommomDialogUtils.showDialog1(getContext(),newJobRecruitBeans.get(position).getHuntPhone());
                }
            }

        });


    }

    @Override
    public void initData() {
        // Store id from the arguments, null when absent, passed unchanged to every request.
        storeId = getArguments().getString("rsid",null);
        // autoRefresh fires the refresh listener set in initListener, which performs the first
        // page-1 load.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_zy_dai_ban;
    }



    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the list before requesting, since the
                // callback only appends.
                pageNo = 1;
                newJobRecruitBeans.clear();
                // Notifying right after the clear keeps the adapter from pointing at removed
                // positions while the request is in flight.
                adapter.notifyDataSetChanged();
                getJiZhuZhaoPinList(title,city, jobType, province, pageNo, provinceOut, hadSelected, platform, storeId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is advanced before the request and is rolled back if the request
                // fails.
                pageNo++;
                getJiZhuZhaoPinList(title,city, jobType, province, pageNo, provinceOut, hadSelected, platform, storeId);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps onStart, which may run more than once, from registering this fragment
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean bean) {
        // Event id 31 carries a city and province filter; the city is also copied into
        // CaozuoshouActivity.dysx3.
        if (bean.getId() == 31) {
            newJobRecruitBeans.clear();
            city = bean.getCity();
            province = bean.getProvince();
            CaozuoshouActivity.dysx3 = city;
            refreshLayout.autoRefresh();
        }
        // A czstitle of "jl" reuses the event's city value as the title filter; both branches can
        // apply to one event, and each calls autoRefresh.
        if(bean.getCzstitle().equals("jl")){
            title =  bean.getCity();
            refreshLayout.autoRefresh();
        }
    }
}
