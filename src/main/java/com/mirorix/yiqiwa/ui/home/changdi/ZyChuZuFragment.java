/*
 * Shows a paged, filterable list of rental machine listings fetched from the server, and lets the
 * user open a listing or book it. initData reads the store id and calls autoRefresh. The refresh
 * listener resets pageNo to 1, clears the shared list and calls getRentOuttwoList with the current
 * filter fields. Load-more raises pageNo and sends the same request, and each response appends its
 * records to the list that the adapter also holds, then redraws through the handler. EventBus
 * events, subscribed from onStart, change the city, search text or type filters and start a new
 * refresh. Booking goes through a confirm dialog that sends a one-item order as JSON.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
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
import com.mirorix.yiqiwa.ui.home.zulin.DropMenuCZAdapter;
import com.mirorix.yiqiwa.ui.home.zulin.GJSelectActivity;
import com.mirorix.yiqiwa.ui.home.zulin.ZulinMainActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZyChuZuFragment extends BaseFragment {

    /**
     * Bound by ButterKnife, while refreshLayout below is looked up by hand in initView(View).
     */
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    /**
     * Assigned in initView(View). initListener, initData, the event handlers and every response
     * callback dereference it, so that lookup must run first.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * 设置加载更多前先，设置加载更多总页数
     **/
    private int mTotal;
    /**
     * Prices of the most recently tapped booking row, copied out so the unit can be chosen from
     * them.
     */
    private String priceDay, priceHour, priceMonth;
    /**
     * Chosen in the booking tap handler and read later by the dialog's confirm callback, so a
     * second tap before confirming replaces them.
     */
    private String orderPrice, orderUnit;


    private String[] header = {"默认排序", "精品普通", "类型工具", "吨位品牌型号"};
    private List<String> priceSortList;
    private List<String> ppList = new ArrayList<>();
    private List<String> ppListId = new ArrayList<>();
    /**
     * The page is 1-based. A refresh resets it to 1, load-more raises it before the request, and
     * rollBackLoadMore lowers it again when that request fails. For example, a failed load of page
     * 3 sets it back to 2, so the next load-more asks for page 3 again.
     */
    private int pageNo = 1;
    /**
     * The same list object is handed to the adapter in initView, so every clear or addAll here
     * changes what the adapter shows once it is notified.
     */
    private List<MacRentOutPoBean> macRentOutPoBeans = new ArrayList<>();
    ZYChuzuListAdapterNew mAdapter;
    private String[] content1 = {"默认排序", "最新发布", "出厂时间", "工作时间", "离我最近", "查看最多"};
    private String[] content3 = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    private List<String> machineTypeNames = new ArrayList<>();
    private List<String> jixingId = new ArrayList<>();
    private String sortType; //排序
    private String mtId; //机型Id
    private String brandid = ""; //品牌ID
    /**
     * Empty until a city event with id 1 arrives. It is sent as-is with every list request,
     * together with mProvince.
     */
    private String mCity = "";
    private String mProvince = "";

    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Read from the "rsid" argument in initData and sent as the store filter. It is null when the
     * argument is absent.
     */
    private String storeId;
    private String tonnage;
    private List<MachineTypeBean> machineTypeBeans = new ArrayList<>();

    /**
     * Static, so one value is shared by every instance of this fragment and can be set from other
     * classes. Each list request sends its current value.
     */
    public static String boutique = "";                    //精品 普通 类型  选择
    private List<String> tonnageList = new ArrayList<>();
    private ShaixuanBean shaixuanBean = new ShaixuanBean();

    private List<String> modelNames = new ArrayList<>();
    private List<String> mbmidList = new ArrayList<>();
    private List<MachineBrandBean> machineBrandBeans = new ArrayList<>();
    private String searchTitle = "";

    /**
     * Null after the user picks "全部". Otherwise these hold the chosen type and tool ids that are
     * sent with each request.
     */
    private String machineryType, mtids;
    /**
     * Sent in the request's tonnage position. modelid just below is sent in the scclId position.
     */
    private String tonnageid = "";
    private String modelid = "";

    /**
     * Runs on the main thread. Id 1 stores the city and province, copies the city into the static
     * ZulinMainActivity.dysx2, and refreshes. Id 3 reuses the city field as the search text,
     * empties the list at once, and refreshes. Any other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean citySelectEven) {
        if (citySelectEven.getId() == 1) {
            this.mCity = citySelectEven.getCity();
            this.mProvince = citySelectEven.getProvince();
            ZulinMainActivity.dysx2 = mCity;
            Log.e("ssss", mCity + "ssss" + mProvince);
            // autoRefresh fires the refresh listener, which resets pageNo to 1 and refetches with
            // the new city.
            refreshLayout.autoRefresh();
        } else if (citySelectEven.getId() == 3) {
            searchTitle = citySelectEven.getCity();
            // The rows are cleared and redrawn here, before the refresh runs, so old results
            // disappear as soon as the search changes.
            macRentOutPoBeans.clear();
            mAdapter.notifyDataSetChanged();
            Log.e("出租", searchTitle);
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Any YMtz event opens the type and tool picker. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void YMtzEvent(YMtz mtz) {


        Intent intent = new Intent();
        intent.setClass(context, GJSelectActivity.class);
        startActivity(intent);
    }

    /**
     * "全部" in either field is turned into null, so that filter is sent as null rather than as the
     * literal text. Both fields are updated before one refresh applies them together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LeiXingGongJuSelectEvent(LeiXingGongJuSelect leiXingGongJuSelect) {
        Log.e("类型工具", leiXingGongJuSelect.getMachineryType() + leiXingGongJuSelect.getMtids());

        if (leiXingGongJuSelect.getMachineryType().equals("全部")) {
            machineryType = null;
        } else {
            machineryType = leiXingGongJuSelect.getMachineryType();
        }
        if (leiXingGongJuSelect.getMtids().equals("全部")) {
            mtids = null;
        } else {
            mtids = leiXingGongJuSelect.getMtids();
        }

        refreshLayout.autoRefresh();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_zy_chu_zu;
    }


    /**
     * Left empty. Loading starts from initData through autoRefresh instead.
     */
    @Override
    protected void loadData() {

    }

    /**
     * onStart can run many times, and EventBus throws if the same subscriber registers twice, so
     * registration is guarded by isRegistered.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        Log.e("数据", macRentOutPoBeans + "");

        // Builds the adapter over the shared macRentOutPoBeans list, so later changes to that list
        // show up on notify.
        mAdapter = new ZYChuzuListAdapterNew(R.layout.item_chuzulist, macRentOutPoBeans);
        lvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        lvHistory.setAdapter(mAdapter);

        // One listener handles two child views, chosen by view id: the row body opens details, and
        // the booking button opens the confirm dialog.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item_product) {
                    // SPStaticUtils.getInt returns -1 when the key is missing, which the code
                    // treats as not logged in and sends to the login screen instead of details.
                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    } else {
                        // Opens the detail screen using the listing's roId at the tapped position.
                        ZYChuzuDetailsActivity.startId(getActivity(), macRentOutPoBeans.get(position).getRoId());
                    }

                } else if (view.getId() == R.id.tv_yuyue) {
                    // Example: month "", day "300", hour "50" leaves day as the only rule that
                    // applies, so the order is "300" per "天".
                    priceDay = macRentOutPoBeans.get(position).getPriceDay();
                    priceHour = macRentOutPoBeans.get(position).getPriceHour();
                    priceMonth = macRentOutPoBeans.get(position).getPriceMonth();
                    // A monthly price wins whenever it is set, then the day price, then the hour
                    // price; an unset price arrives as "". With none set, orderPrice and
                    // orderUnit stay as the last tap set them, or null before any tap. The
                    // dialog below reads these fields when confirm is pressed.
                    if (!TextUtils.isEmpty(priceDay) && TextUtils.isEmpty(priceMonth)) {
                        orderPrice = macRentOutPoBeans.get(position).getPriceDay() + "";
                        orderUnit = "天";
                    }
                    if (TextUtils.isEmpty(priceDay) && !TextUtils.isEmpty(priceHour) && TextUtils.isEmpty(priceMonth)) {
                        orderUnit = "小时";
                        orderPrice = macRentOutPoBeans.get(position).getPriceHour() + "";
                    }
                    if (!TextUtils.isEmpty(priceMonth)) {
                        orderUnit = "月";
                        orderPrice = macRentOutPoBeans.get(position).getPriceMonth() + "";
                    }
                    // The position is captured when the dialog opens and is read when confirm is
                    // pressed.
                    CommomDialog commomDialog = new CommomDialog(getContext(), "是否立即预约", "", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // A cancel press does nothing. Only confirm sends the order.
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

    }

    @Override
    public void initView(View view) {
        // The refresh layout is not bound by ButterKnife, so it is found here from the inflated
        // root.
        refreshLayout = view.findViewById(R.id.mFilterContentView);

    }

    @Override
    public void initListener() {
        //实现下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before the request, so refreshed results
                // replace the old rows instead of being appended after them.
                pageNo = 1;
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getRentOuttwoList(searchTitle, mCity, mProvince, sortType, mtId, brandid,
                        modelid, tonnageid, boutique,
                        machineryType, mtids, storeId);
            }
        });
        //实现上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. The callbacks undo this through
                // rollBackLoadMore on a null body, a non-OK code or a failure.
                pageNo += 1;
                getRentOuttwoList(searchTitle, mCity, mProvince, sortType, mtId, brandid,
                        modelid, tonnageid, boutique,
                        machineryType, mtids, storeId);
            }
        });
    }


    @Override
    public void initData() {
        // getArguments() must be non-null here, or this line throws. A missing "rsid" key gives
        // null.
        storeId = getArguments().getString("rsid", null);
        // Starts the first load through the refresh listener, so the first page follows the same
        // reset path as a pull-to-refresh.
        refreshLayout.autoRefresh();


    }


    //数据接口
    public void getRentOutList(String searchTitle, String mcity, String mProvince, String sortType, String mtId, String brandid) {
        // Sends the shorter query with the current pageNo, six filters, the stored coordinates and
        // the token. On success it saves the total and appends the records. It only finishes the
        // refresh and does not notify the adapter, toggle the empty view or touch the load-more
        // state.
        getRetrofit().create(Api.class).newRenOutList(pageNo, mcity, mProvince, sortType, mtId, brandid, searchTitle, Constants.LONGITUDE, Constants.LATITUDE, SPStaticUtils.getString("sp_user_token")).enqueue(new Callback<BaseBean<PagesBean<MacRentOutPoBean>>>() {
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
            public void onFailure(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                ToastUtils.showShort("网络异常");
                hideDialog();
                refreshLayout.finishRefresh();
            }
        });
    }

    //数据接口
    public void getRentOuttwoList(String searchTitle, String mcity, String mProvince, String sortType, String mtId, String brandid,
                                  String scclId, String tonnage, String boutique,
                                  String machineryType, String mtids, String storeId) {
        // Sends the full query with the current pageNo, the filters passed in, the stored
        // coordinates, the token and the store id. Because the response is appended to the shared
        // list, callers must clear the list first when they want to replace it.
        getRetrofit().create(Api.class).zynewRenOutList(pageNo, mcity, mProvince, sortType, mtId, brandid, scclId, tonnage, boutique, searchTitle, machineryType, mtids, Constants.LONGITUDE, Constants.LATITUDE, SPStaticUtils.getString("sp_user_token"), storeId).enqueue(new Callback<BaseBean<PagesBean<MacRentOutPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Response<BaseBean<PagesBean<MacRentOutPoBean>>> response) {
                // The refresh indicator is stopped on every response, even after a load-more,
                // which leaves it unchanged when no refresh was running.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<MacRentOutPoBean>> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        mTotal = Integer.parseInt(baseBean.getData().getTotal());
                        macRentOutPoBeans.addAll(baseBean.getData().getRecords());
                        // On page 1 the empty view follows the list size. On later pages, an empty
                        // page ends load-more for good. Example: page 3 returning 0 records calls
                        // finishLoadMoreWithNoMoreData and leaves pageNo at 3.
                        if (pageNo == 1) {
                            if (macRentOutPoBeans.size() > 0) {
                                if (emptyLayout != null) emptyLayout.setVisibility(View.GONE);
                            } else {
                                if (emptyLayout != null) emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (baseBean.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }

                        // The adapter is notified through the handler rather than directly, so the
                        // redraw never happens while the RecyclerView is laying out.
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lvHistory, mAdapter);

                    } else if (baseBean.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else if (baseBean.getCode() == 10003) {
                        ToastUtils.showShort("用户信息过期,请重新登录");
                    }
                    // Any non-OK code, including codes with no toast, undoes the page increment so
                    // the page can be retried.
                    if (baseBean.getCode() != Constants.HTTP_RESPONSE_OK) {
                        rollBackLoadMore();
                    }

                } else {
                    // A response with no body also undoes the page increment.
                    rollBackLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacRentOutPoBean>>> call, Throwable e) {
                LogUtils.e("请求失败");
                Log.e("token", "" + e.getMessage());
                ToastUtils.showShort("网络错误");
                LogUtils.e(e.getMessage());
                refreshLayout.finishRefresh();
                // On failure both indicators are reset. Load-more is marked failed only when
                // pageNo was above 1.
                rollBackLoadMore();
                hideDialog();
            }
        });
    }


    //品类

    public void getMachineTypeAll() {
        // Builds parallel name and id lists with a "全部机型"/"xxx" pair at index 0, so index i names
        // the type whose id is at index i. The lists are not cleared first, so each successful
        // call appends another full set.
        getRetrofit().create(Api.class).machineTypeAll().enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();

                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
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
            public void onFailure(Call<BaseBeanList<MachineTypeBean>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
            }
        });

    }

    //品牌
    public void getMachineBrandAll() {
        // Builds the brand name and id lists the same way, with "不限"/"xxx" at index 0, and also
        // without clearing. On failure it goes on to request the machine types.
        getRetrofit().create(Api.class).machineBrandAll().enqueue(new Callback<BaseBeanList<MachineBrandBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineBrandBean>> call, Response<BaseBeanList<MachineBrandBean>> response) {
                hideDialog();

                if (response.body() != null) {
                    BaseBeanList<MachineBrandBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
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
            public void onFailure(Call<BaseBeanList<MachineBrandBean>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
                // The type list is requested only when the brand request fails. A successful brand
                // response does not trigger it.
                getMachineTypeAll();
            }
        });

    }

    //机型接口
    public void getMachineModelType(String mbId, int mtId, String tonnage) {
        Log.e("ssss", mbId + mtId + tonnage);

        getRetrofit().create(Api.class).newMachineModel(mbId, mtId, tonnage).enqueue(new Callback<BaseBeanList<MachineModelBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineModelBean>> call, Response<BaseBeanList<MachineModelBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineModelBean> baseBean = response.body();
                    if (baseBean.getCode() == Constants.HTTP_RESPONSE_OK) {
                        modelNames.clear();
                        mbmidList.clear();
                        // A placeholder first entry keeps names and ids index-aligned. Entry 0 is
                        // the unrestricted choice, and entry i of modelNames pairs with entry i of
                        // mbmidList.
                        modelNames.add("不限");
                        mbmidList.add("xxx");
                        for (int i = 0; i < baseBean.getData().size(); i++) {
                            modelNames.add(baseBean.getData().get(i).getName());
                            mbmidList.add(baseBean.getData().get(i).getMbmId());
                        }
                        Log.e("ssss", baseBean.getData() + "");
                        DropMenuCZAdapter.listView3.setList(modelNames, -1);
                        DropMenuCZAdapter.simpleTextAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineModelBean>> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
            }
        });
    }

    //立即预约
    public void getOrderProduceOrderJson(int position, String orderPrice, String orderUnit) {
        List<Map<String, String>> dataList = new ArrayList<>();

        // The row object is captured before the call, so a success marks that exact object as
        // booked even if the list has changed since.
        final MacRentOutPoBean bean = macRentOutPoBeans.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        // The user id comes from preferences as an int and becomes "-1" when none is stored. This
        // path does not check login first.
        map.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        map.put("produceId", macRentOutPoBeans.get(position).getRoId() + "");
        map.put("count", "1");
        map.put("price", orderPrice);
        map.put("uint", orderUnit);

        map.put("describes", macRentOutPoBeans.get(position).getDescribes());
        dataList.add(map);

        Api api = getRetrofit().create(Api.class);
        String json = GsonUtils.toJson(dataList);
        LogUtils.e(json);
        api.orderProduceOrderJsonNew(json).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity jsonEntity = response.body();
                    if (jsonEntity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        toast("尊敬的会员您好！您发布的承租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                        // Setting appointment to "1" and notifying redraws that row with its
                        // booked state.
                        bean.setAppointment("1");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(jsonEntity.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable e) {
                LogUtils.e("请求失败");
                LogUtils.e(e.getMessage());
                hideDialog();
            }
        });
    }


    /**
     * Only load-more raises pageNo above 1, so a failed refresh at page 1 leaves it alone.
     * finishLoadMore(false) ends the spinner and marks the load as failed.
     */
    private void rollBackLoadMore() {
        if (pageNo > 1) {
            pageNo -= 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Posts the notify to the handler's looper. If the RecyclerView is still computing layout,
     * where notifyDataSetChanged would throw IllegalStateException, it posts itself again and
     * retries on a later pass. A null RecyclerView drops the update.
     */
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler, final RecyclerView recyclerView, final ZYChuzuListAdapterNew adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView != null) {
                    if (!recyclerView.isComputingLayout())
                        adapter.notifyDataSetChanged();
                    else
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recyclerView, adapter);
                }
            }
        });
    }
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the posted notifications run on that thread.
     */
    Handler handler = new Handler();
}
