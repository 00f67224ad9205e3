/*
 * Shows a paged list of machines for sale under a five-column drop-down filter bar, with
 * pull-to-refresh, load-more, item detail and booking. Each filter choice, whether from the
 * drop-down listener or from EventBus events for city, search title and type/tool, is stored in a
 * field. Every refresh then resets pageNo to 1, clears macSellPoBeans and calls getRentOutList
 * with all of those fields, while load-more increments pageNo and appends. Brand, type and model
 * lists are fetched into parallel name and id lists whose index 0 holds a "xxx" id meaning no
 * filter. The refresh and click callbacks use mAdapter, which is only created in initData, and a
 * token-expired response clears the stored user data and offers a login.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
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
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.YMtz;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.home.zulin.GJSelectActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CacheUtil;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChushouListFragment extends BaseFragment {

    /**
     * Per-tap copies of the tapped item's three prices, filled in the tv_yuyue branch and used
     * only to pick orderPrice and orderUnit.
     */
    private String priceDay;
    private String priceHour;
    private String priceMonth;

    /**
     * Booking price and unit are held in fields because the confirm dialog's listener reads them
     * after the click handler has returned.
     */
    private String orderPrice;
    private String orderUnit;
    /**
     * machineryType and mtids come from LeiXingGongJuSelectEvent, and selfOperateGoods from
     * drop-down column urlValue "2"; null sends no filter for each.
     */
    private String machineryType;
    private String mtids;
    private String selfOperateGoods;


    @BindView(R.id.dropDownMenu)
DropDownMenu dropDownMenu;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;

    @BindView(R.id.mFilterContentView)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;


    @Override
    public int getContentView() {
        return R.layout.fragment_home_chushou;
    }



    /**
     * Left empty; the list and filter setup is done in the no-argument initView.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {

    }


    /**
     * Titles of the five drop-down columns, in column order.
     */
    private String[] header = {"默认排序", "精品普通", "商家筛选", "类型工具", "吨位品牌型号"};

    @Override
    public void initView() {
        //这里初始化的是下拉筛选操作
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        lvHistory.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(
                getActivity(),layoutManager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        lvHistory.addItemDecoration(decoration);


        Log.e("出售品牌", ""+machineBrands);

        // The adapter is given the titles, sort options, machine type names, merchant options,
        // tonnage options, brand names and model names, and its listener writes each choice back
        // into this fragment's fields.
        DropMenuCSAdapter adapter = new DropMenuCSAdapter(getActivity(), header, Arrays.asList(content1), machineTypes, Arrays.asList(content2),new OnFilterDoneListener() {
            @Override
            public void setSureBtn() {
                // The confirm button restarts from page 1; autoRefresh fires onRefresh, which
                // clears the list and queries with the current tonnageid, brandid and modelid.
                pageNo = 1;
                refreshLayout.autoRefresh();
                dropDownMenu.close();
            }

            @Override
            public void setCancleBtn() {

            }

            @Override
            public void onFilterDone(int position, String positionTitle, String urlValue) {
                // Every column choice resets paging and empties the shown list before the branches
                // below decide whether to refresh.
                pageNo = 1;
                macSellPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                //根据条件重新获取数据
                //urlVaule：0表示选的综合排序
                if (urlValue.equals("0")) {
                    // Position 0 sends no sort; any other position is sent as its own index, e.g.
                    // picking "出厂时间" at position 2 sends sortType "2".
                    if (position == 0) {
                        sortType = null;
                    } else {
                        sortType = "" + position;
                    }
                    refreshLayout.autoRefresh();
                }
                //urlVaule：1表示选的分类
                if (urlValue.equals("1")) {
                }
                //urlVaule：3表示选的 精品普通
                if (urlValue.equals("3")) {
                    // Position 0 clears the filter, position 1 sends "1", and any later position
                    // sends "0". boutique is static, so the value is shared by every instance and
                    // survives the fragment.
                    if (position == 0) {
                        boutique = "";
                    } else if (position == 1) {
                        boutique = "1";
                    } else {
                        boutique = "0";
                    }
                    refreshLayout.autoRefresh();
                }
                //  urlValue 2 为公司商家筛选
                if (urlValue.equals("2")) {
                    // Positions do not map to the same numbers: 1 sends "1", 2 sends "3", 3 sends
                    // "2", and position 0 or any other sends null.
                    if (position == 1) {
                        selfOperateGoods = "1";
                    } else if (position == 2) {
                        selfOperateGoods = "3";
                    } else if (position == 3) {
                        selfOperateGoods = "2";
                    } else {
                        selfOperateGoods = null;
                    }
                    refreshLayout.autoRefresh();
                    Log.e("出售商家筛选", positionTitle + position);
                }
                // Reached for every urlValue, so a choice under "1" only empties the list and
                // closes the menu.
                dropDownMenu.close();
            }

            //选完吨位是  重新获取型号列表
            @Override
            public void onFilterOneDone(int position, String px) {
                // The tonnage label itself is sent as the tonnage, e.g. "10-20吨"; "不限" becomes the
                // empty string. The chosen model is cleared because the model list is reloaded for
                // the new brand and tonnage.
                if (px.equals("不限")) {
                    tonnageid = "";
                } else {
                    tonnageid = px;
                }
                modelid = "";
                getMachineModelType(brandid, 1, tonnageid);
            }
            //选完品牌是  重新获取型号列表

            /**
             * 点第二个列表 品牌
             */
            @Override
            public void onFilterTwoDone(int position) {
                // ppListId lines up with machineBrands, so index 0 ("不限") holds "xxx" and becomes
                // an empty brand id.
                if (ppListId.get(position).equals("xxx")) {
                    brandid = "";
                } else {
                    brandid = ppListId.get(position);
                }
                modelid = "";
                getMachineModelType(brandid, 1, tonnageid);


            }

            /**
             * 点第三个列表 型号
             */
            @Override
            public void onFilterThreeDone(int position) {
                // mbmidList is aligned with modelNames. Index 0 is "xxx" for "不限" and becomes an
                // empty model id.
                if (mbmidList.get(position).equals("xxx")) {
                    modelid = "";
                } else {
                    modelid = mbmidList.get(position);
                }
            }
        }).setlistData(Arrays.asList(content3), machineBrands, modelNames);

        // Installs the column adapter into the drop-down menu.
        dropDownMenu.setMenuAdapter(adapter);
    }


    /**
     * 1-based page number sent with each list request; refresh and filter paths reset it to 1,
     * load-more increments it, and failLoadMore steps it back.
     */
    private int pageNo = 1;
    /**
     * Total record count from the last successful page response, parsed from the string the server
     * returns.
     */
    private int mTotal;

    ChushouListAdapterNew mAdapter;
    private List<MacSellPoBean> macSellPoBeans = new ArrayList<>();

    /**
     * Sort labels; a label's index is what the urlValue "0" branch sends as sortType.
     */
    private String[] content1 = {"默认排序", "最新发布", "出厂时间", "工作时间", "离我最近", "查看最多"};//类型1
    /**
     * Merchant labels; their indices are mapped to selfOperateGoods in the urlValue "2" branch.
     */
    private String[] content2 = {"全部", "平台自营", "公司商家", "个体户商家",};//类型2
    /**
     * Tonnage labels; the chosen text is sent as the tonnage filter unless it is "不限".
     */
    private String[] content3 = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};//类型3

    //机器类型名称
    private List<String> machineTypes = new ArrayList<>();
    /**
     * Parallel to machineTypes: index 0 pairs "全部机型" with "xxx", and each later index pairs a type
     * name with its mtId.
     */
    private List<String> machineTypesId = new ArrayList<>();
    private List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
    //机器品牌名称
    private List<String> machineBrands = new ArrayList<>();
    private List<MachineBrandBean> machineBrandBeans = new ArrayList<>();


    /**
     * Province and city start empty; CityEven may set mCity to null to filter by province alone.
     */
    private String mProvince = "";
    private String mCity = "";
    private String sortType;
    private String mtId = "";
    private String title = "";
    public static String boutique = "";//精选

    /**
     * modelNames and mbmidList are rebuilt together by getMachineModelType, so equal indices
     * always describe the same model.
     */
    private List<String> modelNames = new ArrayList<>();
    private List<String> mbmidList = new ArrayList<>();
    private List<String> ppListId = new ArrayList<>();
    /**
     * An empty string in tonnageid, brandid or modelid sends no filter for that field.
     */
    private String tonnageid = "";
    private String brandid = "";
    private String modelid = "";

    /**
     * Used by handlerPostAndNotifyAdapterNotifyDataSetChanged to defer adapter updates to a later
     * message on this handler's looper.
     */
    Handler handler = new Handler();

    @Override
    public void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                /**
                 * 重新获取数据
                 */
                pageNo = 1;
                // Clearing before the request makes the returned page 1 replace the list, since
                // getRentOutList only appends.
                macSellPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getRentOutList(tonnageid, mProvince, mCity, sortType, title, boutique, mtId, brandid, modelid, machineryType, mtids, selfOperateGoods);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failed or rejected response calls
                // failLoadMore, which undoes this step.
                pageNo++;
                getRentOutList(tonnageid, mProvince, mCity, sortType, title, boutique, mtId, brandid, modelid, machineryType, mtids, selfOperateGoods);
            }
        });
    }

    @Override
    public void initData() {

        // Each request callback calls hideDialog, so the first one to finish hides the progress
        // dialog.
        showDialog();

        getMachineBrandAll();
        getMachineTypeAll();
        Log.e("ssssa", "hhhh" + macSellPoBeans);
        // The adapter is built on macSellPoBeans itself; every path that changes the list then
        // notifies this adapter.
        mAdapter = new ChushouListAdapterNew(R.layout.item_chushoulist, macSellPoBeans);
        lvHistory.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item_product:
                        // A stored user id of -1 means logged out, the same value tokenguoqi
                        // writes.
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            ChuShouDetails.startId(context, macSellPoBeans.get(position).getsId());
                        }

                        break;
                    case R.id.tv_yuyue:

                        priceDay = macSellPoBeans.get(position).getPriceDay();
                        priceHour = macSellPoBeans.get(position).getPriceHour();
                        priceMonth = macSellPoBeans.get(position).getPriceMonth();
                        // The month price wins whenever it is set, then the day price, then the
                        // hour price. With no price set, the fields keep what the previous tap
                        // left, which may be null.
                        if (priceDay != null && priceMonth == null) {
                            orderPrice = macSellPoBeans.get(position).getPriceDay() + "";
                            orderUnit = "天";
                        }
                        if (priceDay == null && priceHour != null && priceMonth == null) {
                            orderUnit = "小时";
                            orderPrice = macSellPoBeans.get(position).getPriceHour() + "";

                        }
                        if (priceMonth != null) {
                            orderUnit = "月";
                            orderPrice = macSellPoBeans.get(position).getPriceMonth() + "";
                        }

                        // Only the confirm button places the order; cancelling leaves orderPrice
                        // and orderUnit set for the next tap.
                        CommomDialog dialog = new CommomDialog(getContext(), "是否立即预约", "",
                                new CommomDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            getOrderProduceOrderJson(position, orderPrice, orderUnit);
                                        }
                                    }
                                });
                        dialog.setPositiveButton("确认");
                        dialog.setNegativeButton("取消");
                        dialog.show();
                        break;
                }
            }
        });

        // Preloads the model column with brand id "23", page 1 and no tonnage, while brandid
        // itself stays empty.
        getMachineModelType("23", 1, "");
        // The first list request passes empty strings for type, brand and model rather than the
        // fields, which are also empty at this point.
        getRentOutList(tonnageid, mProvince, mCity, sortType, title, boutique, "", "", "", machineryType, mtids, selfOperateGoods);


    }

    /**
     * @param tonnage       吨位
     * @param province      省份
     * @param city          市
     * @param sortType      排序
     * @param title         查询字段
     * @param boutique      精品筛选
     * @param mtId          机械类型ID
     * @param mbId          品牌ID
     * @param mbmId         型号ID
     * @param machineryType 机械类型
     */

    public void getRentOutList(String tonnage, String province, String city, String sortType, String title,
                               String boutique, String mtId, String mbId, String mbmId, String machineryType, String mtids, String selfOperateGoods) {
        // A new Api proxy is created from the Retrofit instance on each call.
        Api api = getRetrofit().create(Api.class);
        Log.e("ssssa", "hhhhDDD");
        api.sellNewList(tonnage, pageNo, province, city
                , sortType, mtId, mbId, mbmId
                , title, boutique, Constants.LATITUDE, Constants.LONGITUDE, machineryType, mtids,
                SPStaticUtils.getString("sp_user_token"), selfOperateGoods).enqueue(new Callback<BaseBean<PagesBean<MacSellPoBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacSellPoBean>>> call,
                                   Response<BaseBean<PagesBean<MacSellPoBean>>> response) {
                hideDialog();
                // The null check covers responses that arrive after the view bindings are gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }


                if (response.body() != null) {
                    BaseBean<PagesBean<MacSellPoBean>> body = response.body();
                    // Any non-OK code first rolls back a load-more page, then the branches below
                    // show a message for codes 500 and 10003.
                    if (body.getCode() != Constants.HTTP_RESPONSE_OK) {
                        failLoadMore();
                    }

                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Records are appended. Every refresh path clears macSellPoBeans and
                        // resets pageNo first, so page 1 replaces the list and later pages extend
                        // it.
                        macSellPoBeans.addAll(body.getData().getRecords());

                        // Integer.parseInt needs total to be a decimal string; any other value
                        // throws here.
                        mTotal = Integer.parseInt(body.getData().getTotal());
                        // Page 1 comes from a refresh, so load-more state is only closed for later
                        // pages; an empty later page turns load-more off.
                        if (pageNo != 1 && refreshLayout != null) {
                            if (body.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }

                        }
                        //更新列表
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lvHistory, mAdapter);


                    } else if (body.getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else if (body.getCode() == 10003) {
                        // Code 10003 is treated as an expired token: stored user data is wiped and
                        // a login prompt is shown.
                        tokenguoqi();
                        ToastUtils.showShort("用户信息过期,请重新登录");
                    }
                } else {
                    ToastUtils.showShort("网络错误!");
                    // A missing body also rolls back a load-more page.
                    failLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacSellPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("出售数据列表", "" + t.getMessage());
                Log.e("ssssa", "hhhh失败" + macSellPoBeans);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                failLoadMore();
                ToastUtils.showShort("网络错误");
                LogUtils.e(t.getMessage());
                hideDialog();

            }
        });
    }

    /**
     * Only pages after the first are rolled back, e.g. a failed load of page 3 returns pageNo to 2
     * so the next load-more asks for page 3 again; finishLoadMore(false) reports the failure.
     */
    private void failLoadMore() {
        if (pageNo != 1) {
            pageNo--;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * 获取机械类型
     */
    public void getMachineTypeAll() {
        Api api = getRetrofit().create(Api.class);
        api.machineTypeAll().enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call,
                                   Response<BaseBeanList<MachineTypeBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // The name and id lists are appended without clearing, so each successful
                        // call adds another "全部机型" row with its "xxx" id and another copy of every
                        // type.
                        machineTypeBeans = body.getData();

                        machineTypes.add("全部机型");
                        machineTypesId.add("xxx");
                        for (int i = 0; i < machineTypeBeans.size(); i++) {
                            machineTypes.add(machineTypeBeans.get(i).getName());
                            machineTypesId.add(machineTypeBeans.get(i).getMtId());
                        }


                    } else {
                        ToastUtils.showShort(body.getMsg());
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

    /**
     * 获取机器品牌 -列表
     */
    public void getMachineBrandAll() {
        Api api = getRetrofit().create(Api.class);
        api.machineBrandAll().enqueue(new Callback<BaseBeanList<MachineBrandBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineBrandBean>> call, Response<BaseBeanList<MachineBrandBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineBrandBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // As with types, machineBrands and ppListId are appended without clearing,
                        // and both grow together so their indices stay aligned.
                        machineBrandBeans = body.getData();
                        machineBrands.add("不限");
                        ppListId.add("xxx");//初始化品牌id
                        for (MachineBrandBean machine : machineBrandBeans) {
                            machineBrands.add(machine.getName());
                            ppListId.add(machine.getMbId());
                        }
                        Log.e("品牌id", "" + ppListId);
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineBrandBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
                // A failed brand request issues the type request again.
                getMachineTypeAll();
            }
        });
    }

    /**
     * 获取机械型号
     *
     * @param machineBrandId
     *****/
    public void getMachineModelType(String machineBrandId, int pageIndex, String tonnage) {
        Log.e("获取品牌型号", machineBrandId + "  " + pageIndex + " " + tonnage);
        Api api = getRetrofit().create(Api.class);
        api.newMachineModel(machineBrandId, pageIndex, tonnage).enqueue(new Callback<BaseBeanList<MachineModelBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<MachineModelBean>> call,
                                   Response<BaseBeanList<MachineModelBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineModelBean> body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Both lists are emptied and rebuilt with the "不限"/"xxx" placeholder at
                        // index 0, so onFilterThreeDone can use a position directly as an index.
                        modelNames.clear();
                        mbmidList.clear();
                        modelNames.add("不限");
                        mbmidList.add("xxx");

                        for (int i = 0; i < body.getData().size(); i++) {
                            modelNames.add(body.getData().get(i).getName());
                            mbmidList.add(body.getData().get(i).getMbmId());
                        }

                        // The third column is refreshed through DropMenuCSAdapter's static
                        // listView3 and simpleTextAdapter, so an adapter instance must have set
                        // them before any reply arrives.
                        DropMenuCSAdapter.listView3.setList(modelNames, -1);
                        DropMenuCSAdapter.simpleTextAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(body.getMsg());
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
     * 下单
     *
     * @param position
     */
    public void getOrderProduceOrderJson(final int position, String price, String unit) {
        // The order body is a JSON array holding one map of string values, with a count of one
        // item.
        List<HashMap<String, String>> data = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("userId", SPStaticUtils.getInt("yqw_user_id") + "");
        map.put("produceId", macSellPoBeans.get(position).getsId() + "");
        map.put("count", "1");//数量
        map.put("price", price);
        // The key is sent as "uint", as written here.
        map.put("uint", unit);//单位
        map.put("describes", macSellPoBeans.get(position).getDescribes());

        data.add(map);

        Api api = getRetrofit().create(Api.class);
        String dataJson = GsonUtils.toJson(data);
        LogUtils.e(dataJson);
        api.orderProduceOrderJsonNew(dataJson).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                if (response.body() != null) {
                    JsonEntity body = response.body();
                    if (body.getCode() == Constants.HTTP_RESPONSE_OK) {
                        toast("尊敬的会员您好！您发布的承租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                        // Marks the item as booked locally and redraws it, without reloading the
                        // page.
                        macSellPoBeans.get(position).setAppointment("1");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(body.getMsg());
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void YMtzEvent(YMtz event) {
        Intent intent = new Intent();
        intent.setClass(context, GJSelectActivity.class);
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so the check keeps repeated onStart
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 城市EVEN
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean event) {
        // Event id 11 carries a city choice and id 13 a search title; any other id is ignored.
        if (event.getId() == 11) {
            macSellPoBeans.clear();
            mCity = event.getCity();
            mProvince = event.getProvince();
            // "全省", "其他" and "不限区域" become null so only the province filters, e.g. province "广东省"
            // with "全省" filters by province alone.
            if (mCity != null && (mCity.equals("全省") || mCity.equals("其他") || mCity.equals("不限区域"))) {
                mCity = null;
            }
            // SellMainActivity.dysx1 gets the city when one is set, otherwise the province.
            if (mCity != null && !mCity.isEmpty()) {
                SellMainActivity.dysx1 = mCity;
            }else {
                SellMainActivity.dysx1 = mProvince;
            }
            refreshLayout.autoRefresh();
        }
        if (event.getId() == 13) {
            // For id 13 the getCity value is used as the title search text.
            title = event.getCity();
            macSellPoBeans.clear();
            refreshLayout.autoRefresh();
        }

    }

        /**
         * Posts a notify; if the RecyclerView is still computing a layout when the message runs,
         * it posts itself again and keeps doing so until the layout is done. A null RecyclerView
         * drops the update.
         */
        protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(Handler handler,
                                                                   final RecyclerView recyclerView,
                                                                   final ChushouListAdapterNew adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != recyclerView) {
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recyclerView, adapter);
                    }
                }
            }
        });
    }


    /**
     * token过期时的dialog
     */
    private void tokenguoqi() {
        // Stops LoginService, clears the cache, resets each stored user value to -1 or "", posts
        // LogOutEvenBean(0), and then offers a dialog where the confirm button opens LoginActivity
        // and the cancel button finishes the host activity.
        Intent intent = new Intent(getActivity(), LoginService.class);
        getContext().stopService(intent);

        CacheUtil.clearAllCache(getActivity());
        // Writing -1 makes later item taps go to LoginActivity, because the click handler checks
        // for this value.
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
        SPStaticUtils.put("user_photo_url","");
        CacheUtil.clearAllCache(getContext());
        /**
         * 退出登录通知
         */
        LogOutEvenBean event = new LogOutEvenBean(0);
        EventBus.getDefault().post(event);
        final Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), LoginActivity.class));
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LeiXingGongJuSelectEvent(LeiXingGongJuSelect select) {
        Log.e("类型工具",select.getMachineryType()+select.getMtids());
        // The label "全部" in either field clears that filter to null; any other value is sent as
        // is, and the list then reloads from page 1 through autoRefresh.
        if (select.getMachineryType().equals("全部")) {
            machineryType = null;
        } else {
            machineryType = select.getMachineryType();
        }
        if (select.getMtids().equals("全部")) {
            mtids = null;
        } else {
            mtids = select.getMtids();
        }
        refreshLayout.autoRefresh();
    }


}
