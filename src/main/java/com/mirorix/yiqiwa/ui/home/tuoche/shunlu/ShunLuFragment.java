/*
 * Shows a paged, pull-to-refresh list of entries fetched through Api.shunlulist, filtered by a
 * sort order, a tow-truck type from a drop-down menu, and start and destination regions chosen in
 * another screen. initView(View) finds the refresh layout, initListener attaches the adapter and
 * the refresh, load-more and click listeners, and initData loads the type list and first page and
 * builds the menu. Menu choices and CitySelecttuoche events posted on EventBus write the shared
 * filter fields and call autoRefresh, which restarts from page 1. The pageNo field is shared by
 * refresh, load-more and failLoadMore, which rolls it back when a later page fails. A stored
 * yqw_user_id of -1 sends any click on a row, its buttons or the region pickers to a login prompt
 * instead.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.shunlu;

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
import com.mirorix.yiqiwa.ui.home.tuoche.fankong.DropMenuFKAdapter;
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

public class ShunLuFragment extends BaseFragment {

    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    /**
     * Not bound by ButterKnife; initView(View) finds it under R.id.mFilterContentView, and every
     * list response finishes its refresh or load-more on it.
     */
    SmartRefreshLayout refreshLayout;
    SmartRefreshLayout mFilterContentView;
    @BindView(R.id.start_weizhi)
    TextView startWeizhi;
    @BindView(R.id.eng_weizhi)
    TextView engWeizhi;
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.ral_start)
    RelativeLayout ralStart;
    @BindView(R.id.ral_end)
    RelativeLayout ralEnd;
    private int type;
    /**
     * The index chosen in this array becomes sortType: index 0 sends null, any other index is sent
     * as its number, so "最新发布" sends "1".
     */
    private String[] paixu = {"默认排序", "最新发布", "离我最近"};
    private String[] leiixng = {"不限", "硬拖车", "软拖车"};
    private String[] chengdu = {"不限", "5.6米", "5.6米"};
    private String[] dunwei = {"不限", "10吨以下", "10-20吨", "20-30吨", "30-40吨", "40-50吨", "50吨以上"};
    /**
     * The menu's starting titles; headers holds the live copy whose entries onFilterDone replaces
     * with the chosen option.
     */
    private String[] header = {"默认排序", "拖车类型"};
    private ArrayList headers;
    /**
     * Holds null until a non-default sort is chosen, and is read again on every page request.
     */
    private String sortType;
    /**
     * Holds null for no type filter, otherwise an id taken from typeListId.
     */
    private String mttid;
    /**
     * Parallel to typeListId: the same index gives a type's name and id, and index 0 of both holds
     * the "拖车类型" placeholder once getcehyuan() has loaded.
     */
    private List<String> typeListname = new ArrayList();
    private List<String> typeListId = new ArrayList();
    private int tlId;
    /**
     * The adapter's backing list; each page is appended to it, and only a pull-to-refresh clears
     * it.
     */
    List<CheYuanShowBean> cheYuanShowBeanss = new ArrayList<>();
    /**
     * One-based page counter shared with the load-more listener and failLoadMore.
     */
    private int pageNo = 1;
    private ShunLuListAdapter cheYuanListAdapter;
    /**
     * Start and destination regions start empty, which the labels show as "全国" and which are sent
     * as empty strings in the list request.
     */
    private String sProvince = "";
    private String sCity = "";
    private String sCounty = "";
    private String dProvince = "";
    private String dCity = "";
    private String dCounty = "";

    @Override
    public void initView(View view) {
        // Must run before initListener, which attaches refresh and load-more listeners to this
        // layout.
        refreshLayout = view.findViewById(R.id.mFilterContentView);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The adapter wraps cheYuanShowBeanss directly, so the list is changed in place and
        // followed by notifyDataSetChanged rather than replaced.
        cheYuanListAdapter = new ShunLuListAdapter(R.layout.shunluliet_item, cheYuanShowBeanss);
        lvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        lvHistory.setAdapter(cheYuanListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list first, because the response
                // handler only appends.
                pageNo = 1;
                cheYuanShowBeanss.clear();
                cheYuanListAdapter.notifyDataSetChanged();
                getcehyuanlist(pageNo, sortType, mttid, sProvince, sCity, sCounty, dProvince, dCity, dCounty);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                pageNo += 1;
                getcehyuanlist(pageNo, sortType, mttid, sProvince, sCity, sCounty, dProvince, dCity, dCounty);
            }
        });
        cheYuanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A stored id of -1 opens the login dialog instead of the details screen.
                if (SPStaticUtils.getInt("yqw_user_id")==-1){
                    DengLuDialog.denglu(getContext());
                }else {
                    // Rows whose status is not "1" do nothing when tapped.
                    if (cheYuanShowBeanss.get(position).getStatus().equals("1")){
                        Intent intent = new Intent(getContext(), ShunLuDetailsActivity.class);
                        intent.putExtra("mtvid",cheYuanShowBeanss.get(position).getMtvId());
                        startActivity(intent);
                    }
                }
            }
        });

        cheYuanListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The rzhlx child only prompts for login when signed out and otherwise does
                // nothing.
                switch (view.getId()){
                    case R.id.rzhlx:
                        if (SPStaticUtils.getInt("yqw_user_id")==-1){
                            DengLuDialog.denglu(getContext());
                        }
                        break;
                    case R.id.call:
                        if (SPStaticUtils.getInt("yqw_user_id")==-1){
                            DengLuDialog.denglu(getContext());
                        }else{
                            if (cheYuanShowBeanss.get(position).getStatus().equals("1")){
                                // The row's mtvId must parse as an int, otherwise Integer.parseInt
                                // throws NumberFormatException.
                                getphone(16,Integer.parseInt(cheYuanShowBeanss.get(position).getMtvId()),position);
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both requests run asynchronously, so the first page may arrive before or after the type
        // names.
        getcehyuan();
        getcehyuanlist(pageNo, sortType, mttid, sProvince, sCity, sCounty, dProvince, dCity, dCounty);
        headers = new ArrayList<>();
        headers.add("默认排序");
        headers.add("拖车类型");
        if (dropDownMenu != null) {
            // typeListname is the same list object that getcehyuan() later clears and fills when
            // its response arrives.
            dropDownMenu.setMenuAdapter(new DropMenuFKAdapter(getActivity(), header, Arrays.asList(paixu), typeListname, Arrays.asList(chengdu), Arrays.asList(dunwei),
                    new OnFilterDoneListener() {
                        @Override
                        public void onFilterDone(int position, String title, String code) {
                            // code names the menu column that was used: "0" is the sort column,
                            // "1" the type column.
                            switch (code) {
                                case "0":
                                    headers.set(0, title);
                                    dropDownMenu.setTitles(headers);
                                    // Example: picking "离我最近" at position 2 sets sortType to "2",
                                    // while "默认排序" at position 0 sets it back to null.
                                    if (position == 0) {
                                        sortType = null;
                                    } else {
                                        sortType = position + "";
                                    }
                                    Log.e("顺路展示", sortType + "");
                                    break;
                                // Position 0 is the "拖车类型" placeholder added in getcehyuan(), so
                                // it clears the type filter. The type's id at that position in
                                // typeListId is sent.
                                case "1":
                                    headers.set(1, title);
                                    dropDownMenu.setTitles(headers);
                                    if (position == 0) {
                                        mttid = null;
                                    } else {
                                        mttid = typeListId.get(position);
                                    }
                                    Log.e("顺路展示", mttid + "");
                                    break;
                                case "2":
                                    headers.set(2, title);
                                    break;
                            }
                            // After any column change the menu closes and autoRefresh runs the
                            // refresh listener, which reloads page 1 with the new filters.
                            dropDownMenu.close();
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onFilterOneDone(int position, String title) {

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


                    }).setlistData(Arrays.asList(leiixng), Arrays.asList(chengdu), Arrays.asList(dunwei)));
        }
    }


    @Override
    protected void loadData() {

    }

    private void getcehyuan() {
        // The progress dialog is hidden in both callbacks, whether or not the request succeeds.
        showDialog();
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<CheyuanleiixngBean>> call = api.getcheyuanleiixng();
        call.enqueue(new Callback<BaseBeanList<CheyuanleiixngBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CheyuanleiixngBean>> call, Response<BaseBeanList<CheyuanleiixngBean>> response) {
                hideDialog();
                if (response.body() != null) {
                    List<CheyuanleiixngBean> data = response.body().getData();
                    Log.e("车源发布", data + "");
                    // Both lists are cleared before refilling so that loading the types again does
                    // not duplicate entries.
                    typeListname.clear();
                    typeListId.clear();
                    // The placeholder keeps menu positions aligned with list indexes: if the
                    // server returns types A (id 7) and B (id 9), names become ["拖车类型","A","B"]
                    // and ids ["拖车类型","7","9"], so picking position 2 sends "9".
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
     * The pageNo parameter shadows the field, so the callbacks see the page this request was made
     * for even if the field changes before the response arrives.
     */
    private void getcehyuanlist(int pageNo, String sortType, String mttId, String startProvince, String startCity, String startCounty,
                                String endProvince, String endCity, String endCounty) {
        Log.e("当前经纬度", "精度" + Constants.LONGITUDE + "维度" + Constants.LATITUDE + "");
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<CheYuanShowBean>> call = api.shunlulist(pageNo, 1, sortType,
           mttId, startProvince, startCity, startCounty, endProvince, endCity, endCounty, Constants.LATITUDE, Constants.LONGITUDE);
        call.enqueue(new Callback<BaseBeanList<CheYuanShowBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CheYuanShowBean>> call, Response<BaseBeanList<CheYuanShowBean>> response) {
                // The refresh indicator is finished on every response, including load-more
                // responses and errors.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        List<CheYuanShowBean> data = response.body().getData();
                        // Results are appended; on page 1 the list was already emptied by the
                        // refresh listener, and on the first load from initData it starts empty.
                        cheYuanShowBeanss.addAll(data);
                        // Load-more is finished only for later pages: an empty page marks the end
                        // of the data, any other page allows loading more.
                        if (pageNo != 1) {
                            if (response.body().getData().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        cheYuanListAdapter.notifyDataSetChanged();
                    } else if (response.body().getCode() == 500) {
                        // Server error codes are handled like network failures, so the page
                        // counter is rolled back and load-more is marked as failed.
                        failLoadMore(pageNo);
                        ToastUtils.showShort("网路异常");
                    } else {
                        failLoadMore(pageNo);
                        ToastUtils.showShort(response.body().getMsg());
                    }
                } else {
                    failLoadMore(pageNo);
                    ToastUtils.showShort("网络错误!");
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<CheYuanShowBean>> call, Throwable t) {
                refreshLayout.finishRefresh();
                failLoadMore(pageNo);
                ToastUtils.showShort("网路错误");
            }
        });
    }

    /**
     * Marks load-more as failed and undoes the page increment from the load-more listener: if page
     * 3 fails while the field is still 3, it becomes 2 and the next load-more asks for page 3
     * again. The rollback is skipped for page 1 and when the field has moved on, for example after
     * a refresh reset it to 1.
     */
    private void failLoadMore(int page) {
        refreshLayout.finishLoadMore(false);
        if (page != 1 && pageNo == page) {
            pageNo = page - 1;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check lets onStart run
        // again without an error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelecttuoche cityevent) {
        // Id 4 carries a start region and id 5 a destination, matching the "ids" extras sent to
        // TuoCheselectActivity in onViewClicked.
        if (cityevent.getId() == 4) {
            // An empty province clears all three fields, but city and county are then reassigned
            // from the event in either branch.
            if (cityevent.getProvince().equals("")) {
                sProvince = "";
                sCity = "";
                sCounty = "";
            } else {
                sProvince = cityevent.getProvince();
            }
            sCity = cityevent.getCity();
            sCounty = cityevent.getCounty();
            // The label shows the most specific non-empty level: province "X", city "Y" and an
            // empty county display "Y", and all three empty display "全国".
            if (!sCounty.equals("")) {
                startWeizhi.setText(sCounty);
            } else if (!sCity.equals("")) {
                startWeizhi.setText(sCity);
            } else if (!sProvince.equals("")) {
                startWeizhi.setText(sProvince);
            } else {
                startWeizhi.setText("全国");
            }
            Log.e("车方", "出发" + sProvince + sCity + sCounty);
            // Re-queries from page 1 with the new start region through the refresh listener.
            refreshLayout.autoRefresh();
        } else if (cityevent.getId() == 5) {
            if (cityevent.getProvince().equals("")) {
                dProvince = "";
                dCity = "";
                dCounty = "";
            } else {
                dProvince = cityevent.getProvince();
            }
            dCity = cityevent.getCity();
            dCounty = cityevent.getCounty();
            if (!dCounty.equals("")) {
                engWeizhi.setText(dCounty);
            } else if (!dCity.equals("")) {
                engWeizhi.setText(dCity);
            } else if (!dProvince.equals("")) {
                engWeizhi.setText(dProvince);
            } else {
                engWeizhi.setText("全国");
            }
            Log.e("车方", dProvince + dCity + dCounty + "ss");
            refreshLayout.autoRefresh();
        }
    }


    @OnClick({R.id.start_weizhi, R.id.eng_weizhi, R.id.ral_start, R.id.ral_end})
    public void onViewClicked(View view) {
        // Each text label and its surrounding row open the same picker: start for ids 4,
        // destination for ids 5, or the login screen when the stored user id is -1.
        switch (view.getId()) {
            case R.id.start_weizhi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);
                    intent.putExtra("ids", 4);
                    startActivity(intent);
                }

                break;
            case R.id.eng_weizhi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {

                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);
                    intent.putExtra("ids", 5);
                    startActivity(intent);
                }

                break;
            case R.id.ral_start:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {

                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);
                    intent.putExtra("ids", 4);
                    startActivity(intent);
                }
                break;
            case R.id.ral_end:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {

                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);
                    intent.putExtra("ids", 5);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_shun_lu;
    }

    /**
     * Builds a confirm dialog from dialogchefengxqrenzheng that cannot be dismissed by tapping
     * outside it.
     */
    private void dialogrenzhneg() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater factory = LayoutInflater.from(getContext());//提示框
        final View view = factory.inflate(R.layout.dialogchefengxqrenzheng, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored status "2" and "4" only show a toast; any other value opens
                // TuoCheRenZhengActivity. Every path dismisses the dialog.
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
     * Sends the id, lx and the stored user token to cheyuancall; both callbacks ignore the result.
     */
    private void cehyuancall(String id, String lx) {
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<MyshunluListBean>> call = api.cheyuancall(id, lx, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<MyshunluListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyshunluListBean>> call, Response<BaseBean<MyshunluListBean>> response) {


            }

            @Override
            public void onFailure(Call<BaseBean<MyshunluListBean>> call, Throwable t) {
            }
        });
    }
    /**
     * Requests the phone number for a row with the stored user token; typeid and viewid are passed
     * through to the API unchanged.
     */
    public void getphone(int typeid,int viewid,int positon){
        Api api = getRetrofit().create(Api.class);
        Call<BaseBean<Phone>> call = api.getphone(typeid,viewid,SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<BaseBean<Phone>>() {
            @Override
            public void onResponse(Call<BaseBean<Phone>> call, Response<BaseBean<Phone>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()== Constants.HTTP_RESPONSE_OK){
                        Log.e("顺路列表电话",response.body().getData().getPhone());
                        CommomDialogUtils.showDialog1(getContext(),response.body().getData().getPhone());
                        // Only after a number is shown is cheyuancall sent, with the row id as a
                        // string and lx "1".
                        cehyuancall(viewid+"","1");
                    }else if (response.body().getCode()==-200) {
                        // A -200 code shows the Popwindowjifenshow popup instead of a number;
                        // codes other than OK, -200 and 500 produce no feedback.
                        Popwindowjifenshow.show(getActivity());
                    }else if (response.body().getCode()==500){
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
