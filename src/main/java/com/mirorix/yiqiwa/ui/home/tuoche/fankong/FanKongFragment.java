/*
 * Shows a paged, filterable list of tow-truck listings and lets a logged-in user open a listing or
 * request its contact phone. initData loads the truck-type names used by the drop-down filter,
 * requests the first page and installs the filter menu. Filter picks, city picks arriving over
 * EventBus and pull-to-refresh all go through refreshLayout.autoRefresh(), whose listener resets
 * to page 1 and refetches with the current sortType, mttid and region fields. Load-more bumps
 * pageNo, and failLoadMore rolls it back when a page fails. The list, the filter state and pageNo
 * are fields shared by these callbacks, and the adapter must exist before any page response
 * arrives.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.mirorix.yiqiwa.model.entity.CheYuanShowBean;
import com.mirorix.yiqiwa.model.entity.CheyuanleiixngBean;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.model.entity.Phone;
import com.mirorix.yiqiwa.ui.home.tuoche.CitySelecttuoche;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CommomDialogUtils;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DengLuDialog;
import com.mirorix.yiqiwa.utils.Popwindowjifenshow;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;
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

public class FanKongFragment extends BaseFragment {
    private CheYuanListAdapter cheYuanListAdapter;
    private String[] paixu = {"默认排序", "最新发布", "离我最近"};
    private String[] leiixng = {"不限", "硬拖车", "软拖车"};
    private String[] chengdu = {"不限", "5.6米", "5.6米"};
    private String[] dunwei = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    private String[] header = {"默认排序", "拖车类型"};

    private List<String> typeListname = new ArrayList<>();
    private List<String> typeListId = new ArrayList<>();

    /**
     * Holds the live menu titles. A column's slot is replaced with the chosen title and the list
     * is pushed back with setTitles, so only indexes 0 and 1 exist.
     */
    private ArrayList headers;
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.mFilterContentView)
    SmartRefreshLayout mFilterContentView;
    /**
     * Found by findViewById on the same id that mFilterContentView is bound to. All refresh,
     * load-more and finish calls go through this field.
     */
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Sort filter sent to the list request; null means the default order.
     */
    private String sortType;
    /**
     * Truck-type id filter sent to the list request; null means no type filter.
     */
    private String mttid;

    @Override
    public int getContentView() {

        return R.layout.fragment_fan_kong;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.mFilterContentView);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        getcehyuan();
        // Runs at the same time as the type request above. The list callback later calls
        // notifyDataSetChanged, so initListener must have created the adapter before this response
        // arrives.
        getcehyuanlist(pageNo, sortType, mttid, sProvince, sCity, sCounty);


        headers = new ArrayList<>();
        headers.add("默认排序");
        headers.add("拖车类型");
        if (dropDownMenu != null) {

            // typeListname is passed as the same list object that getcehyuan later clears and
            // refills in place, so the menu sees the fetched type names without a new adapter.
            dropDownMenu.setMenuAdapter(new DropMenuFKAdapter(getActivity(), header, Arrays.asList(paixu), typeListname, Arrays.asList(chengdu), Arrays.asList(dunwei), new OnFilterDoneListener() {
                @Override
                public void onFilterDone(int position, String title, String code) {
                    // code is the menu column: "0" sort order, "1" tow truck type
                    switch (code) {
                        case "0":
                            headers.set(0, title);
                            dropDownMenu.setTitles(headers);
                            // The sort position is sent as its index string. For example, picking
                            // "离我最近" at position 2 gives sortType "2", while position 0 ("默认排序")
                            // sends null.
                            if (position == 0) {
                                sortType = null;
                            } else {
                                sortType = "" + position;
                            }
                            Log.e("车源展示", "" + sortType);

                            break;
                        case "1":
                            headers.set(1, title);
                            dropDownMenu.setTitles(headers);
                            if (position == 0) {
                                mttid = null;
                            } else {
                                // The type's id from typeListId (parallel to the names) is sent;
                                // position 0 is the "拖车类型" placeholder and clears the filter.
                                mttid = typeListId.get(position);
                            }
                            Log.e("车源展示", "" + mttid);

                            break;
                        case "2":
                            headers.set(2, title);
                            break;
                        case "3":
                            break;
                    }
                    // Every column, including the ones that change nothing, closes the menu and
                    // triggers a refresh, which reloads page 1 with the updated filters.
                    dropDownMenu.close();

                    refreshLayout.autoRefresh();
                }

                @Override
                public void onFilterOneDone(int position, String str) {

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
                public void setCancleBtn() {
                }
            }).setlistData(Arrays.asList(leiixng), Arrays.asList(chengdu), Arrays.asList(dunwei)));
        }
    }

    /**
     * Asks the user about tow-truck certification. The locally stored status decides the result:
     * "2" only toasts that the review is pending, "4" only toasts that the functions are frozen,
     * and any other value opens TuoCheRenZhengActivity. The dialog is dismissed in all three
     * cases.
     */
    private void dialogrenzhneg() {

        Dialog dialog = new Dialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogchefengxqrenzheng, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("2")) {
                    ToastUtils.showShort("认证信息审核中请耐心等待");
                } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                    ToastUtils.showShort("货主相关功能已冻结，请联系平台");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), TuoCheRenZhengActivity.class);
                    startActivity(intent);
                }

                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

    }


    /**
     * Page currently shown or being requested; 1 is the first page. Refresh resets it, load-more
     * increments it, and failLoadMore may decrement it.
     */
    private int pageNo = 1;

    /**
     * Fetches the truck types and shows the progress dialog until either callback hides it.
     */
    private void getcehyuan() {
        showDialog();
        getRetrofit().create(Api.class).getcheyuanleiixng()
                .enqueue(new Callback<BaseBeanList<CheyuanleiixngBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<CheyuanleiixngBean>> call, Response<BaseBeanList<CheyuanleiixngBean>> response) {
                        hideDialog();
                        if (response.body() != null) {
                            List<CheyuanleiixngBean> data = response.body().getData();
                            Log.e("车源发布", "" + data);
                            // Both lists are rebuilt together with a placeholder at index 0, so a
                            // menu position is also the index into typeListId. If the body is
                            // null, the previous contents are kept.
                            typeListname.clear();
                            typeListId.clear();
                            typeListname.add("拖车类型");
                            typeListId.add("拖车类型");
                            for (int i = 0; i < data.size(); i++) {
                                typeListname.add(data.get(i).getName());
                                typeListId.add(data.get(i).getMttId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<CheyuanleiixngBean>> call, Throwable t) {
                        hideDialog();

                    }
                });
    }

    /**
     * Backing list shared with cheYuanListAdapter. Callbacks change it in place and then notify
     * the adapter.
     */
    List<CheYuanShowBean> cheYuanShowBeanss = new ArrayList<>();

    /**
     * The parameters shadow the fields, so pageNo inside the callbacks is the page that was
     * requested, not whatever the field holds when the response arrives.
     */
    private void getcehyuanlist(int pageNo, String sortType, String mttid, String sProvince, String sCity, String sCounty) {
        getRetrofit().create(Api.class).cheyuanlist(pageNo, 0, sortType, mttid, sProvince, sCity, sCounty, Constants.LATITUDE, Constants.LONGITUDE)
                .enqueue(new Callback<BaseBeanList<CheYuanShowBean>>() {
                    @Override
                    public void onResponse(Call<BaseBeanList<CheYuanShowBean>> call, Response<BaseBeanList<CheYuanShowBean>> response) {
                        // Called on every response and failure so the refresh spinner stops even
                        // when only a load-more was in progress.
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                List<CheYuanShowBean> data = response.body().getData();
                                // Pages are appended. A refresh empties the list before requesting
                                // page 1, so page 1 never duplicates old rows.
                                cheYuanShowBeanss.addAll(data);

                                // Page 1 comes from a refresh and needs no load-more finish. For a
                                // later page, an empty result turns off further load-more, and
                                // anything else ends that load-more as successful.
                                if (pageNo != 1) {
                                    if (response.body().getData().size() == 0) {

                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {

                                        refreshLayout.finishLoadMore(true);
                                    }
                                }
                                cheYuanListAdapter.notifyDataSetChanged();
                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网路异常!");
                                failLoadMore(pageNo);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                                failLoadMore(pageNo);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBeanList<CheYuanShowBean>> call, Throwable t) {
                        refreshLayout.finishRefresh();
                        ToastUtils.showShort("网路错误");
                        failLoadMore(pageNo);
                    }
                });
    }

    /**
     * Undoes a failed load-more. For example, when page 3 fails while pageNo is still 3, pageNo
     * drops to 2, so the next load-more asks for page 3 again. If a refresh has already reset
     * pageNo, it is left alone. Page 1 failures need nothing here because finishRefresh already
     * ran.
     */
    private void failLoadMore(int page) {
        if (page != 1) {
            if (pageNo == page) {
                pageNo--;
            }
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initListener() {

        // The adapter is built around cheYuanShowBeanss itself, so later addAll and clear calls
        // show up after notifyDataSetChanged.
        cheYuanListAdapter = new CheYuanListAdapter(R.layout.cheyuanlistitem, cheYuanShowBeanss);
        lvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        lvHistory.setAdapter(cheYuanListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clearing and notifying before the request empties the screen immediately, and
                // the response then appends page 1 to the empty list.
                pageNo = 1;
                cheYuanShowBeanss.clear();
                cheYuanListAdapter.notifyDataSetChanged();
                getcehyuanlist(pageNo, sortType, mttid, sProvince, sCity, sCounty);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getcehyuanlist(pageNo, sortType, mttid, sProvince, sCity, sCounty);
            }
        });

        cheYuanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // A stored user id of -1 is treated as not logged in and shows the login dialog
                // instead.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    DengLuDialog.denglu(getContext());
                } else {
                    // Only listings whose status is "1" open the details screen. Taps on rows with
                    // any other status do nothing.
                    if (cheYuanShowBeanss.get(position).getStatus().equals("1")) {

                        Intent intent = new Intent(getContext(), FanKongDetailsActivity.class);
                        intent.putExtra("mtvid",cheYuanShowBeanss.get(position).getMtvId());
                        startActivity(intent);
                    }

                }
            }
        });

        cheYuanListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.call:
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            DengLuDialog.denglu(getContext());
                        } else {

                            if (cheYuanShowBeanss.get(position).getStatus().equals("1")) {

                                // Requests the phone with product type 15. The listing's mtvId
                                // must parse as an int, or parseInt throws.
                                getphone(15, Integer.parseInt(cheYuanShowBeanss.get(position).getMtvId()), position);
                            }

                        }
                        break;

                    // This child view only prompts login. A logged-in user gets no action.
                    case R.id.rzhlx:
                        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                            DengLuDialog.denglu(getContext());
                        }


                        break;
                }
            }
        });
    }

    private int tlId;

    @Override
    public void onStart() {
        super.onStart();
        // Checks first because EventBus throws when the same subscriber is registered twice, and
        // onStart runs on every return to the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private String sProvince = "";
    private String sCity = "";
    private String sCounty = "";
    private int type;

    /**
     * Receives region picks from the selector screen. Only events with id 3 are handled, the same
     * value this fragment passes as the "ids" extra when opening TuoCheselectActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelecttuoche event) {
        if (event.getId() == 3) {
            if (event.getProvince().equals("")) {
                sProvince = "";
                sCity = "";
                sCounty = "";
            } else {
                sProvince = event.getProvince();
            }
            // City and county are always taken from the event, so the clearing above has a lasting
            // effect only on sProvince.
            sCity = event.getCity();
            sCounty = event.getCounty();

            // The label shows the most specific non-empty level. For example, province "A" with
            // empty city and county shows "A", and all three empty shows "全国".
            if (!sCounty.equals("")) {
                startWeizhi.setText(sCounty);
            } else if (!sCity.equals("")) {
                startWeizhi.setText(sCity);
            } else if (!sProvince.equals("")) {
                startWeizhi.setText(sProvince);
            } else {
                startWeizhi.setText("全国");
            }


            refreshLayout.autoRefresh();


        }
    }

    @BindView(R.id.start_weizhi)
    TextView startWeizhi;
    @BindView(R.id.ral_start)
    RelativeLayout start;

    /**
     * Both views behave the same way. A logged-out user goes to LoginActivity, and anyone else
     * opens the region selector tagged with ids 3, which CityEven then matches.
     */
    @OnClick({R.id.start_weizhi, R.id.ral_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ral_start:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);

                    intent.putExtra("ids", 3);
                    startActivity(intent);

                }

                break;

            case R.id.start_weizhi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);

                    intent.putExtra("ids", 3);
                    startActivity(intent);

                }
                break;
        }
    }

    /**
     * Sends the call record with the stored user token. Both callbacks ignore the result.
     */
    private void cehyuancall(String id, String type) {
        getRetrofit().create(Api.class).cheyuancall(id, type, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<MyshunluListBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyshunluListBean>> call, Throwable t) {
                    }
                });
    }

    /**
     * Gets the contact phone for a listing, shows it in a dialog and then reports the call via
     * cehyuancall with type "1". Code -200 opens Popwindowjifenshow, 500 toasts a network error,
     * and other codes and a null body do nothing.
     */
    public void getphone(int productType, int productId, int position) {
        getRetrofit().create(Api.class).getphone(productType, productId, SPStaticUtils.getString("sp_user_token"))
                .enqueue(new Callback<BaseBean<Phone>>() {
                    @Override
                    public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                                Log.e("顺路列表电话", response.body().getData().getPhone());
                                CommomDialogUtils.showDialog1(getContext(), response.body().getData().getPhone());
                                cehyuancall("" + productId, "1");

                            } else if (response.body().getCode() == -200) {
                                Popwindowjifenshow.show(getActivity());

                            } else if (response.body().getCode() == 500) {
                                ToastUtils.showShort("网络异常");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Phone>> call, Throwable t) {
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

}
