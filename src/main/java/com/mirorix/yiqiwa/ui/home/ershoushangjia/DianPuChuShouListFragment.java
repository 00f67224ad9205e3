/*
 * Shows one shop's for-sale machine listings in a paged pull-to-refresh RecyclerView, and lets a
 * logged-in user open a listing or book it. A refresh sets pageNo to 1 and clears macSellPoBeans.
 * A load-more raises pageNo. Both then call getRentOutList, whose callback appends the page to the
 * same list the adapter shows and then sets the empty view and load-more state. The filter fields,
 * including the shop id from the "rsid" argument and the type/tool filter set by a
 * LeiXingGongJuSelect event, go out with each page request. Helper calls fill parallel name/id
 * lists of machine types, brands and models for a drop-down menu.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.LeiXingGongJuSelect;
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.model.entity.MachineBrandBean;
import com.mirorix.yiqiwa.model.entity.MachineModelBean;
import com.mirorix.yiqiwa.model.entity.MachineTypeBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.home.sell.DropMenuCSAdapter;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CacheUtil;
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

/**
 * getRetrofit, hideDialog, toast and context are not declared here, so they come from
 * BaseFragment; the list and booking callbacks depend on them.
 */
public class DianPuChuShouListFragment extends BaseFragment {

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.mFilterContentView)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initData over macSellPoBeans itself, so any change to that list shows up once the
     * adapter is notified.
     */
    ZYChushouListAdapterNew mAdapter;
    private String[] header = {"默认排序", "精品普通", "类型工具", "吨位品牌型号"};
    private int pageNo = 1;
    /**
     * Shared by the adapter and every callback. Refresh clears it, each successful page appends to
     * it, and item clicks index into it by adapter position.
     */
    private List<MacSellPoBean> macSellPoBeans = new ArrayList<>();
    /**
     * Starts as null, so the first request carries a null sort type.
     */
    private String sortType;
    private String[] content1 = {"默认排序", "最新发布", "出厂时间", "工作时间", "离我最近","查看最多"};
    private String[] content2 = {"挖斗+破碎锤", "挖斗", "勾机", "破碎锤", "其他设备"};
    private String[] content3 = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    /**
     * Parallel to machineTypesId: getMachineTypeAll writes index 0 as "全部机型" paired with "xxx",
     * then each type's name and mtId at the same index in both lists.
     */
    private List<String> machineTypes = new ArrayList<>();
    private List<String> machineTypesId = new ArrayList<>();
    private List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
    /**
     * Parallel to ppListId, with "不限"/"xxx" at index 0 followed by each brand's name and mbId.
     */
    private List<String> machineBrands = new ArrayList<>();
    private List<MachineBrandBean> machineBrandBeans = new ArrayList<>();
    /**
     * The empty-string filters below are passed unchanged to getRentOutList on every refresh and
     * load-more.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mtId = "";
    private String title = "";
    /**
     * Parallel to mbmidList; getMachineModelType clears and rebuilds both so they hold only the
     * latest model query.
     */
    private List<String> modelNames = new ArrayList<>();
    private List<String> mbmidList = new ArrayList<>();
    private List<String> ppListId = new ArrayList<>();
    private String tonnageid = "";
    private String brandid = "";
    private String modelid = "";
    /**
     * Static, so one value is shared by all instances of this fragment and can be set without an
     * instance; each request reads its current value.
     */
    public static String boutique = "";
    /**
     * Set by LeiXingGongJuSelectEvent, where the choice "全部" becomes null.
     */
    private String machineryType;
    private String mtids;
    /**
     * These hold the raw prices of the most recently tapped booking button and are overwritten on
     * each tap.
     */
    private String priceDay;
    private String priceHour;
    private String priceMonth;
    private int mTotal;
    /**
     * Read from the "rsid" fragment argument in initData before the first refresh, so the first
     * request already carries it.
     */
    private String suid;

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_dian_pu_chu_shou_list;
    }

    @Override
    public void initView() {
        // Vertical list with a divider drawn from R.drawable.rv_divider between rows, matching the
        // manager's orientation.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        lvHistory.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), manager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        lvHistory.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to page 1 also makes the response handler take the empty-view branch
                // instead of the load-more branch.
                pageNo = 1;
                // Clearing and notifying here removes the old rows at once, before the request
                // returns. The response then appends to an empty list.
                macSellPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getRentOutList(tonnageid, mProvince, mCity, sortType, title, boutique, mtId, brandid, modelid,machineryType,mtids,suid);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. failLoadMore lowers it again on failure, so a failed
                // page 3 is requested as page 3 on the next pull.
                pageNo++;
                getRentOutList(tonnageid, mProvince, mCity, sortType, title, boutique, mtId, brandid, modelid,machineryType,mtids,suid);
            }
        });
    }

    @Override
    public void initData() {
        Log.e("ssssa", "hhhh"+macSellPoBeans);
        // The adapter is given the field list itself, not a copy, so later addAll and clear calls
        // change what it shows.
        mAdapter = new ZYChushouListAdapterNew(R.layout.item_chushoulist, macSellPoBeans);
        lvHistory.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item_product:
                        // blankj's getInt returns -1 when the key is absent, and tokenguoqi writes
                        // -1 on logout, so -1 stands for "not logged in" in both cases.
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            ZYChuShouDetails.startId(DianPuChuShouListFragment.this.context, macSellPoBeans.get(position).getsId());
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
                        // The dialog reads orderPrice and orderUnit when confirm is pressed,
                        // not when it is built.
                        final CommomDialog dialog = new CommomDialog(getContext(), "是否立即预约", "", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    getOrderProduceOrderJson(position,orderPrice,orderUnit);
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
        // getArguments() must be non-null here. A missing "rsid" key yields null, which is then
        // sent as the shop id.
        suid = getArguments().getString("rsid",null);
        // autoRefresh fires the OnRefreshListener from initListener, which clears the list and
        // loads page 1 with the suid just read.
        refreshLayout.autoRefresh();
    }

    /**
     * Several parameters shadow fields of the same name, and the request uses the parameters.
     * pageNo, the stored coordinates and the saved token are read at call time.
     */
    public void getRentOutList(String tonnage_id, String province, String city, String sort_type, String title, String boutique, String mtId, String brandId, String modelId, String machineryType, String mtids, String suid) {
        Api api = getRetrofit().create(Api.class);
        Log.e("ssssa", "hhhhDDD");
        api.dainpusellNewList(tonnage_id, pageNo, province, city, sort_type, mtId, brandId, modelId, title, boutique, Constants.LATITUDE, Constants.LONGITUDE, machineryType, mtids, SPStaticUtils.getString("sp_user_token"),suid).enqueue(new Callback<BaseBean<PagesBean<MacSellPoBean>>>() {

            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacSellPoBean>>> call, Response<BaseBean<PagesBean<MacSellPoBean>>> response) {

                hideDialog();

                // The bound view may already be null when a late response arrives, so every
                // refreshLayout and emptyLayout use is null-checked.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                if (response.body() != null) {
                    BaseBean<PagesBean<MacSellPoBean>> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Appends before the page check. On page 1 the list was just cleared, so
                        // its size equals the first page's record count.
                        macSellPoBeans.addAll(entity.getData().getRecords());
                        // getTotal must parse as a decimal integer; otherwise parseInt throws
                        // inside this callback.
                        mTotal = Integer.parseInt(entity.getData().getTotal());
                        // Page 1 ended its gesture with finishRefresh above, so only the empty
                        // view is updated. Later pages must close the load-more gesture below.
                        if (pageNo == 1) {
                            if (macSellPoBeans.size() > 0) {
                                if (emptyLayout != null) {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                if (emptyLayout != null) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (refreshLayout != null) {
                            // An empty later page marks the end of the list. Example: 25 records
                            // in pages of 10 means page 4 returns 0 records and shows "no more
                            // data".
                            if (entity.getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        // Posted through the handler rather than notifying directly, so the notify
                        // never runs while the RecyclerView is computing layout.
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lvHistory, mAdapter);
                    } else if (entity.getCode() == 500) {
                        // Codes 500 and 10003 roll back the page number the same way a transport
                        // failure does.
                        failLoadMore();
                        ToastUtils.showShort("网络异常");
                    } else if (entity.getCode() == 10003) {
                        failLoadMore();
                        ToastUtils.showShort("用户信息过期,请重新登录");
                    }

                } else {
                    failLoadMore();
                    ToastUtils.showShort("网络错误!");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacSellPoBean>>> call, Throwable t) {
                LogUtils.e("请求失败");
                Log.e("出售数据列表", "" + t.getMessage());
                Log.e("ssssa", "hhhh失败"+macSellPoBeans);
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
     * Only undoes a load-more. A failed first page keeps pageNo at 1 and leaves load-more state
     * alone, since refresh was already finished by the caller.
     */
    private void failLoadMore() {
        if (pageNo > 1) {
            pageNo--;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    public void getMachineTypeAll() {
        Api api = getRetrofit().create(Api.class);
        api.machineTypeAll().enqueue(new Callback<BaseBeanList<MachineTypeBean>>() {

            @Override
            public void onResponse(Call<BaseBeanList<MachineTypeBean>> call, Response<BaseBeanList<MachineTypeBean>> response) {

                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineTypeBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        // Replaces the bean list with the server's, then appends to the name/id
                        // lists so index i in machineTypes matches index i in machineTypesId.
                        machineTypeBeans = entity.getData();

                        machineTypes.add("全部机型");
                        machineTypesId.add("xxx");

                        for (int i = 0; i < machineTypeBeans.size(); i++) {
                            machineTypes.add(machineTypeBeans.get(i).getName());
                            machineTypesId.add(machineTypeBeans.get(i).getMtId());
                        }
                    } else {
                        ToastUtils.showShort(entity.getMsg());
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
        Api api = getRetrofit().create(Api.class);
        api.machineBrandAll().enqueue(new Callback<BaseBeanList<MachineBrandBean>>() {

            @Override
            public void onResponse(Call<BaseBeanList<MachineBrandBean>> call, Response<BaseBeanList<MachineBrandBean>> response) {

                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineBrandBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        machineBrandBeans = entity.getData();

                        machineBrands.add("不限");
                        ppListId.add("xxx");

                        for (MachineBrandBean bean : machineBrandBeans) {
                            machineBrands.add(bean.getName());
                            ppListId.add(bean.getMbId());

                        }
                        Log.e("品牌id", "" + ppListId);
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<MachineBrandBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

    /**
     * Here mtId is an int, unlike the String field of the same name.
     */
    public void getMachineModelType(String mbId, int mtId, String tonnage) {
        Log.e("获取品牌型号", mbId + "  " + mtId + " " + tonnage);
        Api api = getRetrofit().create(Api.class);
        api.newMachineModel(mbId, mtId, tonnage).enqueue(new Callback<BaseBeanList<MachineModelBean>>() {

            @Override
            public void onResponse(Call<BaseBeanList<MachineModelBean>> call, Response<BaseBeanList<MachineModelBean>> response) {

                hideDialog();
                if (response.body() != null) {
                    BaseBeanList<MachineModelBean> entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {

                        // Cleared first so a new brand/type/tonnage choice does not mix with
                        // models from the previous query.
                        modelNames.clear();
                        mbmidList.clear();
                        modelNames.add("不限");
                        mbmidList.add("xxx");
                        for (int i = 0; i < entity.getData().size(); i++) {
                            modelNames.add(entity.getData().get(i).getName());
                            mbmidList.add(entity.getData().get(i).getMbmId());
                        }

                        // Writes into static members of DropMenuCSAdapter, which must already be
                        // set up when this response arrives.
                        DropMenuCSAdapter.listView3.setList(modelNames, -1);
                        DropMenuCSAdapter.simpleTextAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(entity.getMsg());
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
     * Fields rather than locals so the dialog listener built in initData can read them when
     * confirm is pressed.
     */
    private String orderPrice;
    private String orderUnit;
    /**
     * Sends a one-element JSON array such as
     * [{"type":"1","count":"1","price":"200","uint":"天",...}]. Key order inside the object follows
     * HashMap, which is unspecified.
     */
    public void getOrderProduceOrderJson(int position,String price,String uint) {
        List<Map<String,String>> list=new ArrayList<>();
        Map<String,String> map=new HashMap<>();
        map.put("type","1");
        // Concatenating the int gives "-1" when no user id is stored.
        map.put("userId",""+SPStaticUtils.getInt("yqw_user_id"));
        map.put("produceId",""+macSellPoBeans.get(position).getsId());
        map.put("count","1");
        map.put("price",price);
        map.put("uint",uint);
        map.put("describes",macSellPoBeans.get(position).getDescribes());
        list.add(map);
        Api api = getRetrofit().create(Api.class);
        String json=GsonUtils.toJson(list);
        LogUtils.e(json);
        api.orderProduceOrderJsonNew(json).enqueue(new Callback<JsonEntity>() {

            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {

                hideDialog();
                if (response.body() != null) {
                    JsonEntity entity = response.body();
                    if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                        toast("尊敬的会员您好！您发布的承租信息已提交成功，后台正在审核中，请留意审核结果。谢谢！");
                        // Marks only the local copy as booked and redraws, without reloading the
                        // page from the server.
                        macSellPoBeans.get(position).setAppointment("1");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(entity.getMsg());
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

    // Retries on the next loop while the RecyclerView is still laying out
    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(final Handler handler, final RecyclerView recyclerView, final ZYChushouListAdapterNew adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView != null) {
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, recyclerView, adapter);
                    }
                }
            }
        });
    }

    /**
     * Created as the fragment is constructed, so it posts to the Looper of the constructing
     * thread.
     */
    Handler handler = new Handler();


    /**
     * Stops LoginService, clears the cache, resets every stored user key to "" or -1 (matching the
     * -1 login check), and posts LogOutEvenBean(0) before showing the dialog.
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
        LogOutEvenBean logOutEvenBean = new LogOutEvenBean(0);
        EventBus.getDefault().post(logOutEvenBean);

        final Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        // Confirm opens LoginActivity. Cancel instead finishes the host activity; both then
        // dismiss the dialog.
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
    /**
     * Runs on the main thread for each LeiXingGongJuSelect event this fragment receives. Both
     * getters must be non-null, since equals is called on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LeiXingGongJuSelectEvent(LeiXingGongJuSelect event) {
        Log.e("类型工具",event.getMachineryType()+event.getMtids());
        // "全部" maps to null so the next request carries no type filter; any other value is passed
        // through as-is.
        if(event.getMachineryType().equals("全部")){
            machineryType=null;
        }else {
            machineryType=event.getMachineryType();
        }
        if(event.getMtids().equals("全部")){
            mtids=null;
        }else {
            mtids=event.getMtids();
        }
        // Goes through the refresh listener, so the list is cleared and page 1 is reloaded with
        // the new machineryType and mtids.
        refreshLayout.autoRefresh();
    }
}
