/*
 * Shows a paged, filterable list of machines offered for rent, and lets the user open an item's
 * details or book it. The current filters live in fields: sort order, self-operated flag, boutique
 * and already-out flags, brand, model, tonnage, machine category and type ids, search text, city
 * and province. Drop-down menu callbacks and EventBus events set these fields, then call
 * refreshLayout.autoRefresh. The refresh listener resets pageNo to 1, clears the list and calls
 * getRentOuttwoList with every filter, while load-more appends the next page. initData loads the
 * first page and the machine type, brand and model lists that fill the menu options; the model
 * list is fetched again after each tonnage or brand pick.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LeiXingGongJuSelect;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBean;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.ShaixuanBean;
import com.mirorix.yiqiwa.model.entity.YMtz;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc 租赁Fragment
 */

public class ChuzuListFragment extends BaseFragment {

    /**
     * Bound by ButterKnife; initView only builds the menu when this is non-null.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    /**
     * Not bound by annotation; initView(View) assigns it with findViewById. Every reload in this
     * class goes through it, either as autoRefresh or as finishRefresh/finishLoadMore.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * Static, so its value is shared by every instance of this fragment. "" leaves the boutique
     * filter unset; menu tab "3" sets it to "1" or "0".
     */
    static public String boutique = "";
    /**
     * Null or a type-id string from LeiXingGongJuSelectEvent; an incoming "全部" is turned into
     * null.
     */
    private String mtids;

    /**
     * Titles of the five drop-down tabs, handed to DropMenuCZAdapter in this order.
     */
    private String[] header = {"默认排序", "出租类别", "商家筛选", "类型工具","吨位品牌型号"};

    //品牌数据
    private List<String> ppList = new ArrayList<>();
    /**
     * Kept index-aligned with ppList: index 0 holds the "xxx" marker paired with "不限", and
     * onFilterTwoDone maps a menu position to a brand id through this list.
     */
    private List<String> ppListId = new ArrayList<>();
    ChuzuListAdapterNew mAdapter;
    /**
     * One-based page of the next list request: reset to 1 on refresh, incremented on load-more,
     * decremented when a load-more request fails.
     */
    private int pageNo = 1;
    /**
     * Parsed from the server's total string with Integer.parseInt, which throws
     * NumberFormatException if that string is not a plain integer.
     */
    private int mTotal;
    /**
     * The same list instance backs mAdapter, so changes here show once the adapter is notified.
     */
    private List<MacRentOutPoBean> macRentOutPoBeans = new ArrayList<>();
    /**
     * The index picked in this menu becomes sortType, except index 0, which also maps to "1".
     */
    private String[] content1 = {"默认排序", "最新发布", "出厂时间", "工作时间", "离我最近", "查看最多"};
    /**
     * Index 0 leaves selfOperateGoods null; index 1 sets it to "SELF".
     */
    private String[] content2 = {"全部", "平台自营"};
    /**
     * Tonnage choices; "不限" is turned into an empty tonnageid in onFilterOneDone.
     */
    private String[] content3 = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};

    /**
     * 机型租金排序
     */
    private List<String> priceSortList;

    /**
     * Passed as the mtId argument of every list request.
     */
    private String mtId;//机型ID
    /**
     * Index-aligned with jixingId, with "全部机型"/"xxx" first. The menu adapter gets this list by
     * reference before getMachineTypeAll fills it.
     */
    private List<String> machineTypeNames = new ArrayList<>();
    private List<String> jixingId = new ArrayList<>();

    /**
     * 定位城市
     */
    private String mCity = "";

    /**
     * Used as the location label in place of mCity when the chosen city is null or empty.
     */
    private String mProvince = "";

    private List<MachineTypeBean> machineTypeBeans = new ArrayList<>();// 机型

    /**
     * Replaced in initData by Constants.getMachineTonnageSort().
     */
    private List<String> tonnageList = new ArrayList<>();

    /**
     * Handles location and search events by id. Id 1 stores city and province and sets
     * ZulinMainActivity.dysx2 to the city, or to the province when the city is null or empty. Id 3
     * takes the event's city field as the search text. Any other id is ignored. Both handled ids
     * end in autoRefresh, so page 1 reloads with the new values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(final CitySelectEvenBean citySelectEvenBean) {
        if (citySelectEvenBean.getId() == 1) {
            mCity = citySelectEvenBean.getCity();
            mProvince = citySelectEvenBean.getProvince();
            if (mCity != null && !mCity.isEmpty()) {
                ZulinMainActivity.dysx2 = mCity;

            } else {
                ZulinMainActivity.dysx2 = mProvince;

            }
            Log.e("ssss", mCity + "ssss" + mProvince);
            refreshLayout.autoRefresh();

        } else if (citySelectEvenBean.getId() == 3) {
            searchTitle = citySelectEvenBean.getCity();
            // Clears the old results at once; the refresh listener then clears again and notifies
            // the adapter.
            macRentOutPoBeans.clear();
            Log.e("出租", searchTitle);
            refreshLayout.autoRefresh();
        }
    }

    private ShaixuanBean shaixuanBean = new ShaixuanBean();

    /**
     * Eventbus点击事件过滤
     *
     * @param yMtz
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void YMtzEvent(YMtz yMtz) {
        // Opens GJSelectActivity on any YMtz event; the event's contents are not read.
        Intent intent = new Intent();
        intent.setClass(context, GJSelectActivity.class);
        startActivity(intent);
    }


    private List<String> modelNames = new ArrayList<>();
    /**
     * Index-aligned with modelNames, with "xxx" at index 0 for "不限". getMachineModelType rebuilds
     * both lists.
     */
    private List<String> mbmidList = new ArrayList<>();
    private List<MachineBrandBean> machineBrandBeans = new ArrayList<>();

    /**
     * Maps "全部" to null for both the machinery type and the type ids, stores the other values as
     * given, and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LeiXingGongJuSelectEvent(LeiXingGongJuSelect leiXingGongJuSelect) {
        Log.e("类型工具",leiXingGongJuSelect.getMachineryType()+leiXingGongJuSelect.getMtids());
        if (leiXingGongJuSelect.getMachineryType().equals("全部")){
            machineryType = null;
        }else {
            machineryType = leiXingGongJuSelect.getMachineryType();
        }
        if (leiXingGongJuSelect.getMtids().equals("全部")){
            mtids = null;
        }else {
            mtids = leiXingGongJuSelect.getMtids();
        }
        refreshLayout.autoRefresh();

    }


    /**
     * Registers only when not already registered: onStart can run several times, and EventBus
     * throws if the same subscriber registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private String searchTitle = "";
    private String tonnageid = "";
    private String brandid = "";
    /**
     * Allows a single retry of the brand request for the fragment's lifetime; it is never reset.
     */
    private boolean brandRetried;
    private String modelid = "";
    private String machineryType;

    /**
     * Null leaves the already-out value unset. Menu tab "3" sets it to "1" (position 3) or "0"
     * (position 4). getRentOuttwoList reads this field directly rather than taking it as a
     * parameter.
     */
    private String alreadyOut = null;
    private String selfOperateGoods = null;

    @Override
    public void initView() {
        /*****************租赁列表分页*******************/


        Log.e("数据", macRentOutPoBeans + "");
        // Given macRentOutPoBeans itself, so the adapter and the request callbacks work on one
        // list.
        mAdapter = new ChuzuListAdapterNew(R.layout.item_chuzulist, macRentOutPoBeans);
        lvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        lvHistory.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.ll_item_product) {
                    // SPStaticUtils.getInt returns -1 for a missing key, so an unsaved user id
                    // sends the tap to LoginActivity instead of the details screen.
                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }
                    ChuzuDetailsActivity.startId(getActivity(), macRentOutPoBeans.get(position).getRoId());

                } else if (view.getId() == R.id.tv_yuyue) {
                    // Stored in fields because the dialog listener below reads the chosen price
                    // and unit later.
                    priceDay = macRentOutPoBeans.get(position).getPriceDay();
                    priceHour = macRentOutPoBeans.get(position).getPriceHour();
                    priceMonth = macRentOutPoBeans.get(position).getPriceMonth();
                    // Picks the price and unit for the booking. Month wins whenever it is set,
                    // then day, then hour; an unset price arrives as "" (ChuzuPubActivity sends ""
                    // for empty fields). If none is set, orderPrice and orderUnit keep
                    // whatever the last tap assigned.
                    if (!TextUtils.isEmpty(priceDay) && TextUtils.isEmpty(priceMonth)) {
                        orderPrice = macRentOutPoBeans.get(position).getPriceDay() + "";
                        orderUnit = "天";

                    }
                    if (TextUtils.isEmpty(priceDay) && !TextUtils.isEmpty(priceHour) && TextUtils.isEmpty(priceMonth)) {
                        orderUnit = "小时";
                        orderPrice = macRentOutPoBeans.get(position).getPriceHour() + "";

                    }
                    // Example: month "8000", day "300", hour "50": the first two branches are
                    // skipped because month is set, so this one gives 8000 per 月. With day "300"
                    // and month "", the first branch gives 300 per 天.
                    if (!TextUtils.isEmpty(priceMonth)) {
                        orderUnit = "月";
                        orderPrice = macRentOutPoBeans.get(position).getPriceMonth() + "";

                    }
                    // The confirm handler reads orderPrice and orderUnit when the button is
                    // pressed, not when the dialog opens, and books the item at the captured
                    // position.
                    final CommomDialog commomDialog = new CommomDialog(getContext(), "是否立即预约", "",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        getOrderProduceOrderJson(position, orderPrice, orderUnit);
                                    }
                                }
                            });
                    commomDialog.setPositiveButton("确认");
                    commomDialog.setNegativeButton("取消");
                    commomDialog.show();
                }
            }
        });

        /*****************下拉菜单*******************/
        if (dropDownMenu != null) {
            // Receives the sort, machine type and self-operated option lists here; tonnage, brand
            // and model lists are attached through setlistData. The brand and model lists are
            // filled later by the network callbacks.
            dropDownMenu.setMenuAdapter(new DropMenuCZAdapter(getActivity(), header, Arrays.asList(content1), machineTypeNames, Arrays.asList(content2),
                    new OnFilterDoneListener() {

                        @Override
                        public void setSureBtn() {
                            // Brand, model and tonnage picks only store values, so this confirm
                            // button is what applies them, by reloading page 1.
                            refreshLayout.autoRefresh();
                            dropDownMenu.close();
                        }

                        @Override
                        public void setCancleBtn() {
                            dropDownMenu.close();
                        }

                        @Override
                        public void onFilterDone(int position, String positionTitle, String urlValue) {

                            // Every tab selection empties the list before applying its choice.
                            macRentOutPoBeans.clear();
                            mAdapter.notifyDataSetChanged();

                            // urlValue names the tab: "0" sort, "2" self-operated, "3"
                            // boutique/already-out. "1" changes nothing and only closes the menu.
                            if (urlValue.equals("0")) {
                                if (position == 0) {
                                    sortType = "1";

                                } else {
                                    // Example: "出厂时间" sits at position 2, so sortType becomes "2".
                                    sortType = position + "";

                                }
                                refreshLayout.autoRefresh();
                            }
                            if (urlValue.equals("1")) {
                            }
                            if (urlValue.equals("2")) {
                                if (position == 0) {
                                    selfOperateGoods = null;
                                } else {
                                    selfOperateGoods = "SELF";
                                }
                                refreshLayout.autoRefresh();
                            }

                            // Position 0 clears both flags, positions 1 and 2 set boutique to "1"
                            // and "0", and positions 3 and 4 set alreadyOut to "1" and "0". Only
                            // one of the two flags is ever set at a time.
                            if (urlValue.equals("3")) {
                                if (position == 0) {
                                    boutique = "";
                                    alreadyOut = null;
                                } else if (position == 1) {
                                    boutique = "1";
                                    alreadyOut = null;
                                } else if (position == 2) {
                                    boutique = "0";
                                    alreadyOut = null;
                                } else if (position == 3) {
                                    boutique = "";
                                    alreadyOut = "1";
                                } else if (position == 4) {
                                    boutique = "";
                                    alreadyOut = "0";
                                }
                                refreshLayout.autoRefresh();
                            }
                            dropDownMenu.close();
                        }

                        @Override
                        public void onFilterOneDone(int position, String urlValue) {

                            // Stores the tonnage, then reloads the model options for the current
                            // brand and this tonnage. The list itself waits for the confirm
                            // button.
                            if (urlValue.equals("不限")) {
                                tonnageid = "";
                            } else {
                                tonnageid = urlValue;
                            }
                            getMachineModelType(brandid, 1, tonnageid);
                        }

                        @Override
                        public void onFilterTwoDone(int position) {

                            // Position 0 is the "xxx" marker for "不限", which clears the brand; the
                            // model list is then refetched for the new brand.
                            if (ppListId.get(position).equals("xxx")) {
                                brandid = "";
                            } else {
                                brandid = ppListId.get(position);
                            }

                            getMachineModelType(brandid, 1, tonnageid);
                        }

                        @Override
                        public void onFilterThreeDone(int position) {

                            // Only stores the model id; it takes effect at the next refresh.
                            if (mbmidList.get(position).equals("xxx")) {
                                modelid = "";
                            } else {
                                modelid = mbmidList.get(position);
                            }
                        }
                    }).setlistData(Arrays.asList(content3), ppList, modelNames));

        }

    }

    @Override
    public void initView(View rootView) {
        // Looked up by view id rather than through ButterKnife.
        refreshLayout = rootView.findViewById(R.id.mFilterContentView);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_chuzulist;
    }


    @Override
    public void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts from page 1 with an empty list, so the response replaces the old results
                // instead of appending to them.
                pageNo = 1;
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getRentOuttwoList(searchTitle, mCity, mProvince, sortType,
                        mtId, brandid, modelid, tonnageid, boutique, machineryType, mtids,selfOperateGoods);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is incremented before the request and rolled back if the request
                // fails.
                pageNo++;
                // Sends the same filter set as a refresh, so each appended page matches the
                // filters of page 1.
                getRentOuttwoList(searchTitle, mCity, mProvince, sortType,
                        mtId, brandid, modelid, tonnageid, boutique, machineryType, mtids,selfOperateGoods);
            }
        });


    }

    @Override
    protected void loadData() {

    }


    @Override
    public void initData() {

        // Both lists come from Constants.
        priceSortList = Constants.getJZCZPriceSort();
        tonnageList = Constants.getMachineTonnageSort();

        // First page, requested with the initial filter values: sortType, machineryType and mtids
        // are still null, and the id strings are empty.
        getRentOuttwoList(searchTitle, mCity, mProvince, sortType,
                mtId, brandid, modelid, tonnageid, boutique, machineryType, mtids,selfOperateGoods);
        getMachineTypeAll();
        getMachineBrandAll();//品牌
        // Passes the tonnage field, not tonnageid, so this first model request is not narrowed by
        // a menu tonnage choice.
        getMachineModelType(brandid, 1, tonnage);//车型

    }


    /**
     * String form of the sort menu position; null until a sort is chosen.
     */
    private String sortType;
    private String orderPrice;
    private String priceDay;
    private String priceHour;
    private String priceMonth;
    private String orderUnit;
    private String tonnage;

    /**
     * A shorter list request with fewer filters. It appends records and ends the refresh
     * animation, but does not touch load-more state or notify the adapter.
     */
    public void getRentOutList(String query, String city, String provice, String sort, String mtId, String brand) {
        getRetrofit().create(Api.class).newRenOutList(pageNo, city, provice, sort, mtId, brand, query, Constants.LONGITUDE, Constants.LATITUDE, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<PagesBean<MacRentOutPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Response<BaseBean<PagesBean<MacRentOutPoBean>>> response) {
                hideDialog();
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentOutPoBean>> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        mTotal = Integer.parseInt(baseBean.getData().getTotal());
                        Log.e("数据", "请求数据" + baseBean.getData().getRecords());
                        macRentOutPoBeans.addAll(baseBean.getData().getRecords());
                        Log.e("数据", "请求数据添加" + macRentOutPoBeans);
                    } else if (baseBean.getCode() == 500) {
                        ToastUtils.showShort("网络错误");
                    } else if (baseBean.getCode() == 10003) {
                        ToastUtils.showShort("用户信息过期,请重新登录");

                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                ToastUtils.showShort("网络异常");
                hideDialog();
                refreshLayout.finishRefresh();
            }

        });
    }

    public void getRentOuttwoList(String query, String city, String provice, String sort, String mtId, String brand, String modelid, String tonnage, String boutique, String machineryType, String mtids,String selfOperateGoods) {
        // Besides its parameters, it reads the alreadyOut field and the stored token, and sends
        // the fixed coordinates from Constants.
        getRetrofit().create(Api.class).newRenOuttwoList(pageNo, city, provice, sort, mtId, brand, modelid, tonnage, boutique, query, machineryType,mtids, Constants.LONGITUDE, Constants.LATITUDE, SPStaticUtils.getString("sp_user_token"),selfOperateGoods,alreadyOut).enqueue(new Callback<BaseBean<PagesBean<MacRentOutPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Response<BaseBean<PagesBean<MacRentOutPoBean>>> response) {
                // finishRefresh is called for load-more responses as well; on failure the
                // refresh indicator, the dialog and any load-more footer are closed.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentOutPoBean>> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        mTotal = Integer.parseInt(baseBean.getData().getTotal());
                        // On page 1 the refresh listener has already emptied the list, so after
                        // this it holds only the fresh page.
                        macRentOutPoBeans.addAll(baseBean.getData().getRecords());
                        if (pageNo == 1) {
                            if (macRentOutPoBeans.size() == 0) {

                            } else {

                            }
                        } else {
                            // For later pages, an empty page shows the no-more-data footer;
                            // otherwise the load-more spinner ends as successful.
                            if (baseBean.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);

                            }

                        }
                        // Notification is posted through the handler so it does not run while the
                        // RecyclerView is computing a layout.
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lvHistory, mAdapter);

                    } else if (baseBean.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    }else if (baseBean.getCode() == 10003) {
                        ToastUtils.showShort("用户信息过期,请重新登录");

                    }

                }
                // Example: loading page 3 returns code 500, so pageNo goes back to 2 and the
                // footer ends as failed. The next pull then asks for page 3 again. On page 1
                // nothing is rolled back.
                if ((response.body() == null || response.body().getCode() != Constants.HTTP_RESPONSE_OK) && pageNo > 1) {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("token", "" + t.getMessage());
                ToastUtils.showShort("网络错误");
                LogUtils.e(t.getMessage());
                refreshLayout.finishRefresh();
                // Same rollback for transport failures, such as a timeout, so a failed page can be
                // retried.
                if (pageNo > 1) {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
                hideDialog();
            }

        });
    }

    public void getMachineTypeAll() {
        getRetrofit().create(Api.class).machineTypeAll().enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Names and ids are appended without clearing the lists; initData makes
                        // this call once, and a second call would add a second set.
                        machineTypeBeans = baseBean.getData();
                        machineTypeNames.add("全部机型");
                        jixingId.add("xxx");
                        for (int i = 0; i < baseBean.getData().size(); i++) {
                            machineTypeNames.add(baseBean.getData().get(i).getName());
                            jixingId.add(baseBean.getData().get(i).getMtId());
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }

        });
    }

    public void getMachineBrandAll() {
        getRetrofit().create(Api.class).machineBrandAll().enqueue(new Callback<BaseBeanList<MachineBrandBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineBrandBean>> call, Response<BaseBeanList<MachineBrandBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineBrandBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Like the type list, "不限"/"xxx" goes first and each later ppList entry
                        // sits at the same index as its id in ppListId.
                        machineBrandBeans = baseBean.getData();
                        ppList.add("不限");
                        ppListId.add("xxx");
                        for (int i = 0; i < machineBrandBeans.size(); i++) {
                            ppList.add(machineBrandBeans.get(i).getName());
                            ppListId.add(machineBrandBeans.get(i).getMbId());

                        }
                        Log.e("品牌id", ppListId + "");

                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineBrandBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                // A failed brand request is retried once.
                if (!brandRetried) {
                    // The flag is set before the second call, so if that call also fails its
                    // onFailure sees true and stops.
                    brandRetried = true;
                    getMachineBrandAll();
                }
            }

        });
    }

    public void getMachineModelType(String mb,  int limit, String tonnage) {
        Log.e("ssss", mb + limit + tonnage);
        getRetrofit().create(Api.class).newMachineModel(mb, limit, tonnage).enqueue(new Callback<BaseBeanList<MachineModelBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineModelBean>> call, Response<BaseBeanList<MachineModelBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineModelBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Cleared and rebuilt, unlike the type and brand lists, because this
                        // request is repeated after each tonnage or brand pick.
                        modelNames.clear();
                        mbmidList.clear();
                        modelNames.add("不限");
                        mbmidList.add("xxx");
                        for (int i = 0; i < baseBean.getData().size(); i++) {
                            modelNames.add(baseBean.getData().get(i).getName());
                            mbmidList.add(baseBean.getData().get(i).getMbmId());

                        }
                        Log.e("ssss", baseBean.getData() + "");
                        // Pushes the new model names into the third-level list through static
                        // fields of DropMenuCZAdapter, so the menu shows them without being
                        // rebuilt.
                        DropMenuCZAdapter.listView3.setList(modelNames, -1);
                        DropMenuCZAdapter.simpleTextAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineModelBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }

        });
    }


    /**
     * Sends a one-element JSON array. For example, position 0 with price "300" and unit "天" gives
     * [{"type":"3","userId":…,"produceId":roId,"count":"1","price":"300","uint":"天","describes":…}],
     * with the "uint" key spelled as written.
     */
    public void getOrderProduceOrderJson(final int position2, String orderPrice, String orderUnit) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("type", 3 + "");
        map.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        map.put("produceId", macRentOutPoBeans.get(position2).getRoId() + "");
        map.put("count", "1");
        map.put("price", orderPrice);
        map.put("uint", orderUnit);
        map.put("describes", macRentOutPoBeans.get(position2).getDescribes());
        list.add(map);
        String json = GsonUtils.toJson(list);
        LogUtils.e(json);
        getRetrofit().create(Api.class).orderProduceOrderJsonNew(json).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        toast("尊敬的会员您好！您发布的承租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                        // Marks the item as booked on the local copy and redraws, so the change
                        // shows without reloading the list.
                        macRentOutPoBeans.get(position2).setAppointment("1");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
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

    /**
     * A Handler built with the no-argument constructor posts to the Looper of the thread that
     * constructs this fragment.
     */
    Handler handler = new Handler();
    //下拉刷新的线程解决报错的问题
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler, final RecyclerView recyclerView, final ChuzuListAdapterNew adapter) {
        // Runs after the current message. If the RecyclerView is still computing a layout, the
        // notify is posted again, and this repeats until it can run; a null view ends the chain.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView == null) {
                    return;
                }
                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    if (recyclerView == null) {
                        return;
                    }
                    handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recyclerView, adapter);
                }
            }
        });
    }

}
