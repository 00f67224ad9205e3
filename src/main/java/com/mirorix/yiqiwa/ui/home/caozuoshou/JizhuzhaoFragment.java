/*
 * Shows a paged, filterable list of job-recruitment records in a RecyclerView inside a
 * SmartRefreshLayout, fetched with Retrofit. The filter state lives in fields: title, city,
 * province, jobType, provinceOut, hadSelected and platform. The drop-down menu and EventBus city
 * events change those fields and call autoRefresh, whose refresh listener resets to page 1, clears
 * the shared list and fetches again. Load-more raises pageNo and appends the next page, and a
 * failed load-more rolls that increase back. Each successful response is appended to the same list
 * the adapter renders, and the redraw is deferred while the RecyclerView is computing layout.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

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
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.DropMenuFKAdapter;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JizhuzhaoFragment extends BaseFragment {

    @BindView(R.id.lv_jizhu)
    RecyclerView lv_jizhu;
    @BindView(R.id.mFilterContentView)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * The adapter is built on this exact list in initView, and the list is only changed in place
     * (clear/addAll), never reassigned, so the adapter always sees the current records.
     */
    private List<NewJobRecruitBean> newJobRecruitBeans = new ArrayList<>();

    private String title, city = "", jobType, province, hadSelected = "";
    /**
     * Page number of the most recent request, starting at 1; onLoadMore raises it before fetching,
     * and settleFailedLoadMore lowers it again when that page fails.
     */
    private int pageNo = 1;
    /**
     * Mirrors the three menu titles in header so that one entry can be replaced with the chosen
     * label and passed back to setTitles.
     */
    private ArrayList headers;
    private String[] paixu = {"工作地域", "可去外地", "不去外地"};
    private String[] leiixng = {"工作性质", "代班", "长期", "代班+长期"};
    private String[] chengdu = {"全部类别", "易起挖代班", "平台认证", "其他"};
    private String[] dunwei = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    private String[] header = {"工作地域", "工作性质", "操作手类别"};
    /**
     * Default 3 matches filter position 0 of the first menu column; onFilterDone maps positions 1
     * and 2 to 1 and 0.
     */
    private int provinceOut = 3;
    /**
     * Together with hadSelected this encodes the third menu column; empty strings mean that column
     * is unfiltered.
     */
    private String platform = "";
    JizhuzhaoPinAdapter adapter;

    private int mTotla;

    /**
     * Fetches one page with the given filters and appends it to newJobRecruitBeans, so page 1
     * relies on the caller having cleared the list first. Inside the callback, pageNo is this
     * method's parameter, which shadows the field and fixes which page the request was for.
     */
    public void getJiZhuZhaoPinList(String title, String city, String jobType, String province, int pageNo, int provinceOut, String hadSelected, String platform) {

        Log.e("机主招聘", city + "  " + jobType + "  " + province + "  " + pageNo);
        getRetrofit().create(Api.class).
                getNewJobHunting(title, city, jobType, province, provinceOut, pageNo, hadSelected, platform)
                .enqueue(new Callback<BaseBean<PagesBean<NewJobRecruitBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Response<BaseBean<PagesBean<NewJobRecruitBean>>> response) {
                        hideDialog();
                        // The refresh indicator is finished on every outcome, including load-more
                        // calls where no refresh is running.
                        refreshLayout.finishRefresh();
                        if (!(response.body() == null)) {
                            BaseBean<PagesBean<NewJobRecruitBean>> mData = response.body();
                            // Any other code leaves the list unchanged and shows no message. The
                            // dialog and refresh indicator were already closed above, and
                            // settleFailedLoadMore rolls back a load-more page.
                            if (mData.getCode() == Constants.HTTP_RESPONSE_OK) {
                                // Appends on page 1 as well; only the callers clear the list
                                // beforehand, in onRefresh and CityEven.
                                newJobRecruitBeans.addAll(mData.getData().getRecords());
                                // Page 1 is driven by the refresh indicator, already finished
                                // above, so only load-more pages need their load-more state closed
                                // here. For example, a load-more for page 3 that returns 0 records
                                // marks the end of the list, while 5 records just finish the load.
                                if (pageNo != 1) {
                                    if (mData.getData().getRecords().size() == 0) {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        refreshLayout.finishLoadMore(true);
                                    }
                                }
                                handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lv_jizhu, adapter);
                            } else {
                                // A non-OK code on a load-more page counts as a failure, so the
                                // page counter is moved back.
                                settleFailedLoadMore(pageNo);
                            }
                        } else {
                            ToastUtils.showShort("网络错误");
                            // A null body, for example on an HTTP error status, is handled like a
                            // failed request.
                            settleFailedLoadMore(pageNo);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<NewJobRecruitBean>>> call, Throwable t) {
                        // Transport failures such as timeouts or no connection end here; the
                        // dialog and indicators are closed the same way as in onResponse.
                        LogUtils.e("请求失败");
                        LogUtils.e(t.getMessage());
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                        refreshLayout.finishRefresh();
                        settleFailedLoadMore(pageNo);
                    }
                });
    }

    /**
     * Undoes the pageNo++ from onLoadMore, so the next load-more asks for the same page again. For
     * example, with pageNo at 1, load-more sets it to 2; if page 2 fails, the field goes back to 1
     * and the next swipe requests 2 again. Page 1 failures change nothing, since refresh always
     * sets pageNo to 1.
     */
    private void settleFailedLoadMore(int requestedPage) {
        if (requestedPage != 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 防止crash的方法：列表正在计算布局时延后刷新
     *
     * @param handler
     * @param recycler
     * @param adapter
     */
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler, final RecyclerView recycler, final JizhuzhaoPinAdapter adapter) {
        // Runs on the looper of the handler field below, which is created while the fragment is
        // constructed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!recycler.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    // If the RecyclerView is mid-layout, the same check is posted again to the
                    // back of the queue, so it retries until a layout pass has ended.
                    handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recycler, adapter);
                }
            }
        });
    }

    /**
     * The Handler is built with no Looper argument, so it binds to the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler();

    @Override
    public void initView() {
        // The adapter holds a reference to newJobRecruitBeans, so fetches only need to notify it
        // after changing that list.
        adapter = new JizhuzhaoPinAdapter(R.layout.item_jizhuzhaopin, newJobRecruitBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lv_jizhu.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        lv_jizhu.addItemDecoration(dividerItemDecoration);
        lv_jizhu.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row body opens the detail screen, passing the record's jhId.
                if (view.getId() == R.id.line_item_zhaopin) {
                    // A stored user id of -1 is treated as logged out, and the user is sent to
                    // LoginActivity instead of the details.
                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                        startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                    Intent intent = new Intent(getContext(), JiZhuZhaoPinDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // position indexes newJobRecruitBeans directly, because that is the list the
                    // adapter renders.
                    bundle.putString("jhId", newJobRecruitBeans.get(position).getJhId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (view.getId() == R.id.call_ta) {
                    // The call button passes the record's phone number to the shared dialog
                    // helper.
                    CommomDialogUtils.showDialog1(getContext(), newJobRecruitBeans.get(position).getHuntPhone());
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Every refresh, whether from pulling down or from autoRefresh after a filter change,
        // restarts at page 1 with an empty list so the fetch does not append to old results.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                newJobRecruitBeans.clear();
                adapter.notifyDataSetChanged();
                getJiZhuZhaoPinList(title, city, jobType, province, pageNo, provinceOut, hadSelected, platform);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request; settleFailedLoadMore lowers it if the
                // page fails.
                pageNo++;
                getJiZhuZhaoPinList(title, city, jobType, province, pageNo, provinceOut, hadSelected, platform);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_jizhuzhaop;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second onStart from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean citySelectEvenBean) {
        // Only events with id 31 change the region filter. The label written back to
        // CaozuoshouActivity.dysx3 is the city when one is set, otherwise the province.
        if (citySelectEvenBean.getId() == 31) {
            newJobRecruitBeans.clear();
            adapter.notifyDataSetChanged();
            city = citySelectEvenBean.getCity();
            province = citySelectEvenBean.getProvince();
            // A null or empty city means a whole-province selection.
            if (city != null && !city.isEmpty()){
                CaozuoshouActivity.dysx3 = city;
            }else {
                CaozuoshouActivity.dysx3 = province;
            }
            refreshLayout.autoRefresh();
        }
        // Events tagged "jl" set title from the event's city field and refresh the list; one event
        // can match both branches.
        if (citySelectEvenBean.getCzstitle().equals("jl")) {
            title = citySelectEvenBean.getCity();
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void initData() {
        // Starts as the same three labels as header, so each set(index, ...) below replaces one
        // column's title.
        headers = new ArrayList<>();
        headers.add("工作地域");
        headers.add("工作性质");
        headers.add("操作手类别");
        if (dropDownMenu != null) {
            dropDownMenu.setMenuAdapter(
                    new DropMenuFKAdapter(getActivity(), header, Arrays.asList(paixu),
                            Arrays.asList(leiixng), Arrays.asList(chengdu), Arrays.asList(dunwei),
                            new OnFilterDoneListener() {
                                @Override
                                public void onFilterDone(int position, String Maxtitle, String minTitle) {
                                    // minTitle carries the menu column as the text "0" to "3". Any
                                    // other text leaves valueInt at -1, so no filter changes and
                                    // the menu only closes.
                                    int valueInt = -1;
                                    switch (minTitle) {
                                        case "0":
                                            valueInt = 0;
                                            break;
                                        case "1":
                                            valueInt = 1;
                                            break;
                                        case "2":
                                            valueInt = 2;
                                            break;
                                        case "3":
                                            valueInt = 3;
                                            break;

                                    }

                                    // Each handled column updates its title and filter fields and
                                    // then calls autoRefresh, which reloads from page 1 through
                                    // the refresh listener. Column 3 changes nothing and does not
                                    // reload.
                                    switch (valueInt) {
                                        case 0:
                                            headers.set(0, Maxtitle);
                                            dropDownMenu.setTitles(headers);
                                            Log.e("返空", Maxtitle + "dd1" + position);
                                            // Position maps to the provinceOut value sent to the
                                            // server: 0 gives 3, 1 gives 1, 2 gives 0; positions
                                            // outside 0 to 2 keep the previous value.
                                            switch (position) {
                                                case 0:
                                                    provinceOut = 3;
                                                    break;
                                                case 1:
                                                    provinceOut = 1;
                                                    break;
                                                case 2:
                                                    provinceOut = 0;
                                                    break;
                                            }
                                            refreshLayout.autoRefresh();
                                            break;
                                        case 1:
                                            headers.set(1, Maxtitle);
                                            dropDownMenu.setTitles(headers);
                                            // Position 0 is the column's heading entry and clears
                                            // the filter; any other position sends the chosen
                                            // label text itself as jobType.
                                            if (position == 0) {
                                                jobType = null;
                                            } else {
                                                jobType = Maxtitle;
                                            }
                                            refreshLayout.autoRefresh();
                                            break;
                                        case 2:
                                            headers.set(2, Maxtitle);
                                            dropDownMenu.setTitles(headers);
                                            // For example, picking index 2 of chengdu sets
                                            // platform to "1" and clears hadSelected. Every index
                                            // from 3 up falls to the default and sets hadSelected
                                            // to "0".
                                            switch (position) {
                                                case 0:
                                                    hadSelected = "";
                                                    platform = "";
                                                    break;
                                                case 1:
                                                    hadSelected = "1";
                                                    platform = "";
                                                    break;
                                                case 2:
                                                    hadSelected = "";
                                                    platform = "1";
                                                    break;
                                                default:
                                                    hadSelected = "0";
                                                    platform = "";
                                                    break;
                                            }
                                            refreshLayout.autoRefresh();
                                            break;
                                        case 3:
                                            break;

                                    }
                                    // Closes the menu after every selection, including ones that
                                    // leave valueInt at -1.
                                    dropDownMenu.close();
                                }

                                @Override
                                public void onFilterTwoDone(int position) {
                                }

                                @Override
                                public void setSureBtn() {
                                }

                                @Override
                                public void setCancleBtn() {
                                }

                                @Override
                                public void onFilterOneDone(int position, String title) {
                                }

                                @Override
                                public void onFilterThreeDone(int position) {

                                }
                            }).setlistData(Arrays.asList(leiixng), Arrays.asList(chengdu), Arrays.asList(dunwei)));
        }
        // Initial load with the default filters: page 1, provinceOut 3, an empty city and null
        // title, jobType and province.
        getJiZhuZhaoPinList(title, city, jobType, province, pageNo, provinceOut, hadSelected, platform);
    }
}
