/*
 * Shows the signed-in user's history orders in a list that two drop-down filters, status and type,
 * narrow down. Picking a filter turns the chosen title into a numeric code kept in orderStatus or
 * orderType. It then clears the shared list macOrderSubPos and requests the orders again with both
 * codes; initData makes the same request once with both codes at 0. Each successful reply appends
 * its records to that list, which listAdapterNew renders, or shows the empty layout when none come
 * back. initView must run before any filter is picked, since the filter listener uses
 * listAdapterNew.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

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
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.QyHostoryListAdapterNew;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.FilterUrl;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.zulin.DropMenuCZAdapter;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHistoryOrderFragmentNew extends BaseFragment {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.lv_history)
    RecyclerView lv_history;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    @BindView(R.id.empty_text)
    TextView empty_text;


    /**
     * Renders macOrderSubPos directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private QyHostoryListAdapterNew listAdapterNew;
    /**
     * The header titles match the first entry of orderStatusList and of orderTypeList, so the "all"
     * choice shows the same text as the closed menu.
     */
    private String[] header = {"全部状态", "全部类型"};
    private List<String> orderTypeList = new ArrayList<>();
    /**
     * Passed to the menu adapter as its third list; nothing is added to it in this class.
     */
    private List<String> tonnageList = new ArrayList<>();
    private List<String> orderStatusList = new ArrayList<>();
    /**
     * Current filter codes sent with every request, 0 meaning all; each filter group changes only
     * its own code, so choosing 成功 and then 出租 requests status 3 with type 3.
     */
    private int orderStatus = 0;
    private int orderType = 0;
    private int position;
    /**
     * Backing list shared with listAdapterNew: filter changes and initData clear it, and each
     * reply appends to it.
     */
    private List<MacOrderSubPo> macOrderSubPos = new ArrayList<>();
    /**
     * Page number sent with each request; nothing in this class changes it, so every request asks
     * for page 1.
     */
    private int pageNo = 1;

    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_qy_historyorder_new;
    }

    @Override
    public void initView() {
        orderStatusList.add("全部状态");
        orderStatusList.add("成功");
        orderStatusList.add("失败");
        orderTypeList.add("全部类型");
        orderTypeList.add("承租");
        orderTypeList.add("出租");
        orderTypeList.add("购买");
        orderTypeList.add("出售");
        // The listener reads the chosen group and title from the FilterUrl singleton rather than
        // from its own parameters; only onFilterDone does any work.
        dropDownMenu.setMenuAdapter(new DropMenuCZAdapter(getContext(), header, orderStatusList, orderTypeList, tonnageList, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(int position, String positionTitle, String urlValue) {
                dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                dropDownMenu.close();
                //筛选状态
                if (FilterUrl.instance().position == 0) {
                    // Cases must match the strings added to orderStatusList exactly. A title with no
                    // matching case leaves orderStatus unchanged. The codes are: all 0, success 3,
                    // failed 4.
                    switch (FilterUrl.instance().positionTitle) {
                        case "全部状态":
                            orderStatus = 0;
                            break;
                        case "成功":
                            orderStatus = 3;
                            break;
                        case "失败":
                            orderStatus = 4;
                            break;
                    }
                } else if (FilterUrl.instance().position == 1) {
                    // Type codes do not follow the list order: 出售 1, 购买 2, 出租 3, 承租 4, all 0. A
                    // title with no matching case keeps the previous orderType.
                    switch (FilterUrl.instance().positionTitle) {
                        case "全部类型":
                            orderType = 0;
                            break;
                        case "出售":
                            orderType = 1;
                            break;
                        case "购买":
                            orderType = 2;
                            break;
                        case "承租":
                            orderType = 4;
                            break;
                        case "出租":
                            orderType = 3;
                            break;
                    }
                }
                // Old rows leave the screen before the request, so the list stays empty if the
                // request fails or returns an error code.
                macOrderSubPos.clear();
                listAdapterNew.notifyDataSetChanged();
                getOrderMangerReserveOrder(orderStatus, orderType);
            }

            @Override
            public void onFilterOneDone(int position, String positionTitle) {

            }

            @Override
            public void onFilterTwoDone(int position) {

            }

            @Override
            public void onFilterThreeDone(int position) {

            }

            @Override
            public void setCancleBtn() {

            }

            @Override
            public void setSureBtn() {

            }
        }));
        // Created after the menu adapter is set, which works because the filter callback that uses
        // it runs only on a later user choice.
        listAdapterNew = new QyHostoryListAdapterNew(R.layout.item_qy_historylist, macOrderSubPos);
        lv_history.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_history.setAdapter(listAdapterNew);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        // Clearing first keeps a repeated initData from appending the same page twice.
        macOrderSubPos.clear();
        getOrderMangerReserveOrder(orderStatus, orderType);
    }

    public void getOrderMangerReserveOrder(int status, int type) {
        Api api = getRetrofit().create(Api.class);
        // The user id comes from shared preferences under the key yqw_user_id; the reply wraps one
        // page of MacOrderSubPo records in a BaseBean.
        api.orderMangerHistoryOrder(SPStaticUtils.getInt("yqw_user_id"), pageNo, status, type).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                hideDialog();
                // The views are gone when the reply comes after the screen was left.
                if (empty_layout == null) {
                    return;
                }
                BaseBean<PagesBean<MacOrderSubPo>> bean = response.body();
                Log.e("历史订单列表", "" + GsonUtils.toJson(response.body()));
                // Retrofit leaves the body null for non-2xx replies, among other cases, so the
                // user gets a network error toast.
                if (bean == null) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // An empty page shows the empty message; the list was cleared before the
                    // request, so no stale rows remain.
                    if (bean.getData().getRecords().size() == 0) {
                        empty_layout.setVisibility(View.VISIBLE);
                        empty_text.setText("暂无订单信息");
                        listAdapterNew.notifyDataSetChanged();
                    } else {
                        empty_layout.setVisibility(View.GONE);
                        // Records are appended, not replaced; the clear before each request is
                        // what stops results from piling up.
                        macOrderSubPos.addAll(bean.getData().getRecords());
                        listAdapterNew.notifyDataSetChanged();
                    }
                } else {
                    // On a non-OK code the server's message is shown and the list is left as it
                    // was.
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable t) {
                // On a transport failure the user sees a network error toast and the list stays
                // empty.
                LogUtils.e("请求失败");
                ToastUtils.showShort("网络错误");
                LogUtils.e(t.getMessage());
                hideDialog();
            }
        });
    }

}
