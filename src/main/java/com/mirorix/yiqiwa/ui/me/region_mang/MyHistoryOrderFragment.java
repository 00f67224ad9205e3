/*
 * Shows the stored user's history orders in a ListView under a two-tab drop-down filter, one tab
 * for status and one for type. Picking an entry maps its title to a numeric code in orderStatus or
 * orderType, clears the shared list macOrderSubPos and calls getOrderMangerReserveOrder. The reply
 * to that request appends the records that match those codes. Row callbacks from the list adapter
 * either send a follow request, which removes the row on success, or open a call dialog for a
 * phone number. The fragment registers itself with EventBus when it starts.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.FilterUrl;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.zulin.DropMenuCZAdapter;
import com.mirorix.yiqiwa.ui.me.adapter.quyujingli.QyHostoryListAdapter;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHistoryOrderFragment extends BaseFragment implements DropMenuCZAdapter.OnFilterDown {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Row adapter over macOrderSubPos, created in initView() and notified after each change to the
     * list.
     */
    private QyHostoryListAdapter listAdapter;
    private List<MacOrderSubPo> macOrderSubPos = new ArrayList<>();
    /**
     * Titles of the two filter tabs; the filter listener treats position 0 as status and position
     * 1 as type.
     */
    private String[] header = {"全部状态", "全部类型"};
    private List<String> orderTypeList = new ArrayList<>();
    /**
     * Passed as the third list to the menu adapter; no code in this file adds to it, so it stays
     * empty.
     */
    private List<String> tonnageList = new ArrayList<>();
    private List<String> orderStatusList = new ArrayList<>();
    /**
     * Codes sent with each request; both stay 0, meaning all, until a filter entry is picked.
     */
    private int orderStatus;
    private int orderType;


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so this check keeps a second
        // onStart from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // These entries must match the titles tested in the filter switch below, or a pick leaves
        // the code unchanged.
        orderStatusList.add("全部状态");
        orderStatusList.add("成功");
        orderStatusList.add("失败");
        orderTypeList.add("全部类型");
        orderTypeList.add("承租");
        orderTypeList.add("出租");
        orderTypeList.add("购买");
        orderTypeList.add("出售");
        dropDownMenu.setMenuAdapter(new DropMenuCZAdapter(getContext(), header, orderStatusList, orderTypeList, tonnageList, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(int position, String positionTitle, String urlValue) {

                // The selection is read from the FilterUrl singleton, not from the callback's
                // arguments, and shown on the matching tab before the menu closes.
                dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                dropDownMenu.close();
                // The codes are those of MyHistoryOrderFragmentNew: status all 0, success 3, failed
                // 4; type all 0, 出售 1, 购买 2, 出租 3, 承租 4.
                if (FilterUrl.instance().position == 0) {
                    // A title not covered by a case leaves orderStatus at its previous value.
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
                        case "出租":
                            orderType = 3;
                            break;
                        case "承租":
                            orderType = 4;
                            break;
                    }
                }
                // The response appends, so the rows of the previous filter go first.
                macOrderSubPos.clear();
                listAdapter.notifyDataSetChanged();
                // Example: picking 购买 in the type tab sets orderType to 2, keeps orderStatus,
                // empties the rows and requests page 1 with both codes.
                getOrderMangerReserveOrder();
            }

            @Override
            public void onFilterTwoDone(int position) {

            }
            @Override
            public void onFilterThreeDone(int position) {

            }
            @Override
            public void setSureBtn() {

            }
            @Override
            public void onFilterOneDone(int position, String positionTitle) {

            }
            @Override
            public void setCancleBtn() {

            }
        }));
        // The adapter holds macOrderSubPos itself, so the rows follow what the requests add.
        listAdapter = new QyHostoryListAdapter(getContext(), macOrderSubPos, new QyHostoryListAdapter.OnClickGengjing() {
            @Override
            public void onClickGengjing(int position, int osId) {
                // position and osId come from the adapter's row; the row is removed only if the
                // server accepts.
                getOderFollowOrder(position, osId);
            }

            @Override
            public void onCallPhone(String phoneNumber) {
                // Shows the call dialog for the row's number.
                CommomDialogUtils.showDialog1(getContext(), phoneNumber);
            }
        });
        lvHistory.setAdapter(listAdapter);
    }

    @Override
    public void initView(View v) {

    }

    /**
     * Always requests page 1 with the current filter codes; the records are appended, so the
     * caller must empty the list first to avoid duplicates.
     */
    public void getOrderMangerReserveOrder() {
        getRetrofit().create(Api.class).orderMangerHistoryOrder(SPStaticUtils.getInt("yqw_user_id"),
                1,
                orderStatus,
                orderType
        ).enqueue(new Callback<BaseBean<PagesBean<MacOrderSubPo>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Response<BaseBean<PagesBean<MacOrderSubPo>>> response) {
                // Both refresh indicators are stopped whatever the reply.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<MacOrderSubPo>> bean = response.body();
                Log.e("coanima", "" + GsonUtils.toJson(response.body()));
                // A null body, which Retrofit gives for a non-2xx status, is logged and leaves the
                // rows unchanged.
                if (bean == null) {
                    LogUtils.e("请求失败");
                    return;
                }
                if (bean.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // Appends; only the filter listener empties the list beforehand.
                    macOrderSubPos.addAll(bean.getData().getRecords());
                    listAdapter.notifyDataSetChanged();
                } else {
                    // On a non-OK code the server's message is shown and nothing is added.
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<MacOrderSubPo>>> call, Throwable throwable) {
                LogUtils.e("请求失败");
                LogUtils.e(throwable.getMessage());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Sends the follow request for osId; postion is the row to drop when the server accepts.
     */
    public void getOderFollowOrder(int postion, int osId) {
        getRetrofit().create(Api.class).orderFollowOrder(SPStaticUtils.getInt("yqw_user_id"),
                osId
        ).enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    // Removes by index, so postion must still name the same row when the reply
                    // arrives.
                    macOrderSubPos.remove(postion);
                    listAdapter.notifyDataSetChanged();
                    ToastUtils.showShort(entity.getMsg());
                } else {
                    // In either branch the toast shows the server's message.
                    ToastUtils.showShort(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable throwable) {
                LogUtils.e("请求失败");
                LogUtils.e(throwable.getMessage());
                hideDialog();
            }
        });
    }



    @Override
    public void initData() {
        // The first load uses codes 0 and 0, meaning all statuses and types, and fills the list,
        // which starts empty.
        getOrderMangerReserveOrder();
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getContentView() {
        // Layout inflated for this fragment; it holds the drop-down menu, the list and the refresh
        // views bound above.
        return R.layout.fragment_qy_historyorder;
    }

    @Override
    public void onFilterDown(String orderStatus, String device, String price) {

    }
    @Override
    protected void loadData() {

    }
}
