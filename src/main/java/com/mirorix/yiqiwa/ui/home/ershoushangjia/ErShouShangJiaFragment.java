/*
 * Shows a paged, pull-to-refresh list of second-hand sellers' shops, filtered by province or city,
 * store type and a search keyword, and routes the header button to login, shop management or
 * merchant certification by stored status. The refresh listener resets the page to 1 and clears
 * the shared list. Load-more increments pageNo. Both call getShopList, whose Retrofit callback
 * appends records to the same list the adapter displays. EventBus city and search events and the
 * spinner set the filter fields, and each triggers autoRefresh so the list reloads from page one.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.ErShouShangJiaAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.ShopShopBean;
import com.mirorix.yiqiwa.ui.home.sell.SellMainActivity;
import com.mirorix.yiqiwa.ui.home.tuoche.renzheng.TuoCheRenZhengActivity;
import com.mirorix.yiqiwa.ui.me.dainpu.MyDianPuGuanLiActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.ui.me.shangjiarz.ShangJIaRzActivity;
import com.mirorix.yiqiwa.ui.publish.DianpubianjiActivity;
import com.mirorix.yiqiwa.widget.TestArrayAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErShouShangJiaFragment extends BaseFragment {

    ErShouShangJiaAdapter mAdapter;
    RefreshLayout refreshLayout;
    RecyclerView rv_changdinwangdian;
    /**
     * Backing list shared with mAdapter: refresh clears it, each response appends to it, and item
     * clicks index into it by adapter position.
     */
    private ArrayList<ShopShopBean> shopShopBeanArrayList = new ArrayList<>();//列表集合
    LinearLayout empty_layout;
    /**
     * Current page: set to 1 on refresh, incremented on load-more, and stepped back by onFailure
     * when a later page fails.
     */
    private int pageNo = 1;
    @BindView(R.id.empty_text)
    TextView empty_text;
    @BindView(R.id.sahixuanxzpj)
    TextView sahixuanxzpj;
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Spinner position maps to storeType in onItemSelected: 0 gives null (no type filter), 1 gives
     * COMPANY, 2 gives SINGLE.
     */
    private String[] sortList = {"全部", "公司商家", "个体户商家"};
    private TestArrayAdapter arrayAdapter;
    @BindView(R.id.line_sx)
    LinearLayout lineSx;
    /**
     * Counts onItemSelected callbacks starting from 1; the first callback raises it to 2 and is
     * ignored, and the filter applies only once it reaches 3.
     */
    int num = 1;
    /**
     * Set together with mProvince by the id 4 city event and passed to every getShopList call.
     */
    private String mCity;
    private String mProvince;

    @BindView(R.id.dianpuguanli)
    TextView dianpuguanli;

    private String storeType;
    /**
     * Search keyword from the id 14 event; getShopList reads this field directly instead of taking
     * it as a parameter.
     */
    private String title;

    @Override
    public void initView(View view) {
        // These three views are looked up by id here rather than through the binding class.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        empty_layout = view.findViewById(R.id.empty_layout);
        rv_changdinwangdian = view.findViewById(R.id.rv_changdinwangdian);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_er_shou_shang_jia;
    }

    @Override
    public void initView() {
        // The adapter wraps the same list instance, so clear/addAll followed by
        // notifyDataSetChanged is enough to update the display.
        mAdapter = new ErShouShangJiaAdapter(R.layout.item_ershoushangjia, shopShopBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_changdinwangdian.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        rv_changdinwangdian.addItemDecoration(dividerItemDecoration);
        rv_changdinwangdian.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_line_cd) {
                    // A stored user id of -1 is treated as logged out, so the login screen opens
                    // instead of the detail.
                    if (SPStaticUtils.getInt("yqw_user_id") == -1){
                        startActivity(new Intent(context, LoginActivity.class));
                    }else {
                        // Concatenating with "" turns rsId into the string the detail screen
                        // takes.
                        ErShouDetailActivity.start(getActivity(), "" + shopShopBeanArrayList.get(position).getRsId());
                    }


                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a repeated onCreate from registering this subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because both branches touch views; event id 4 carries a
     * city/province selection, and id 14 carries a search keyword in the city field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean messageEvent) {
        if (messageEvent.getId() == 4) {
            mCity = messageEvent.getCity();
            mProvince = messageEvent.getProvince();
            // dysx3 is only overwritten when it is already non-null; the city wins unless null or
            // empty, e.g. city "" with a province set stores the province.
            if (SellMainActivity.dysx3 != null) {
                if ((mCity != null) && (!mCity.isEmpty())) {
                    SellMainActivity.dysx3 = mCity;
                } else SellMainActivity.dysx3 = mProvince;
            }
            // Reloads from page 1 with the new location through the onRefresh listener.
            refreshLayout.autoRefresh();


        } else if (messageEvent.getId() == 14) {
            title = messageEvent.getCity();
            Log.e("二手商家列表搜索",title);
            refreshLayout.autoRefresh();


        }
    }

    @Override
    public void initListener() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Clearing and notifying before the request empties the screen at once and keeps
                // page 1 from being appended after old rows.
                shopShopBeanArrayList.clear();
                mAdapter.notifyDataSetChanged();
                getShopList(pageNo, mProvince, mCity, storeType);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure undoes it if that page fails.
                pageNo++;
                getShopList(pageNo, mProvince, mCity, storeType);
            }
        });
    }

    @Override
    public void initData() {
        // Status "1" counts as a certified merchant, so the label becomes shop management;
        // onViewClicked later branches on this label text.
        if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")){
            dianpuguanli.setText("店铺管理");
        }else {
            dianpuguanli.setText("二手商家入驻");
        }
// 初始化筛选的adapter
        arrayAdapter = new TestArrayAdapter(getActivity(), sortList);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the first selection callbacks come from setup, not from the user
                num = num + 1;
                arrayAdapter.setType(position);
                // With num starting at 1, the first callback makes 2 and is skipped, and the
                // second makes 3 and applies the selection.
                if (num >= 3) {
                    sahixuanxzpj.setText(sortList[position]);
                    if (position == 2) {
                        storeType = "SINGLE";
                    } else if (position == 1) {
                        storeType = "COMPANY";
                    } else {
                    storeType = null;
                }
                    // Reload from page 1 so the new storeType replaces the old results.
                    refreshLayout.autoRefresh();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * 获取店铺列表
     */
    private void getShopList(final int pageNo, final String mProvince, final String mCity, String type) {
        Api api = getRetrofit().create(Api.class);
        // The keyword comes from the title field at call time, while the other filters arrive as
        // arguments.
        Call<BaseBean<PagesBean<ShopShopBean>>> call = api.ershouList(pageNo, mProvince, mCity, type, title);
        call.enqueue(new Callback<BaseBean<PagesBean<ShopShopBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<ShopShopBean>>> call, Response<BaseBean<PagesBean<ShopShopBean>>> response) {
                // finishRefresh runs for every response, including load-more ones, so a pull
                // refresh is never left spinning.
                refreshLayout.finishRefresh();
                if (response.body() != null) {
                    BaseBean<PagesBean<ShopShopBean>> baseBean = response.body();
                    // For page 1 the list was just cleared, so its size after addAll reflects this
                    // response alone.
                    shopShopBeanArrayList.addAll(baseBean.getData().getRecords());
                    // Page 1 switches between empty view and list; later pages end load-more
                    // instead, and an empty later page means no more data.
                    if (pageNo == 1) {
                        if (shopShopBeanArrayList.size() != 0) {
                            empty_layout.setVisibility(View.INVISIBLE);
                            rv_changdinwangdian.setVisibility(View.VISIBLE);
                        } else {
                            empty_layout.setVisibility(View.VISIBLE);
                            rv_changdinwangdian.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (baseBean.getData().getRecords().size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else ToastUtils.showShort("服务器异常");
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<ShopShopBean>>> call, Throwable t) {
                // The refresh indicator always stops; load-more state and the page counter are
                // only touched for pages after the first.
                ToastUtils.showShort("网络错误");
                refreshLayout.finishRefresh();
                if (pageNo > 1) {
                    refreshLayout.finishLoadMore(false);
                    // Only rolls back if the field still holds the page this call asked for. If
                    // page 3 fails while pageNo is 3, it becomes 2; if a refresh already reset it
                    // to 1, it stays 1.
                    if (ErShouShangJiaFragment.this.pageNo == pageNo) ErShouShangJiaFragment.this.pageNo--;
                }
            }
        });
    }
    @Override
    protected void loadData() {

    }

    @OnClick({R.id.sahixuanxzpj, R.id.dianpuguanli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sahixuanxzpj:
                // The filter label opens the spinner's dropdown.
                spinner.performClick();
                break;
            case R.id.dianpuguanli:
                if (SPStaticUtils.getInt("yqw_user_id") == -1){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }else if (dianpuguanli.getText().equals("店铺管理")){
                    // The flag defaults to true when unset: true opens shop management, false
                    // opens the shop editing screen.
                    if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                        Intent intent = new Intent();
                        intent.setClass(context, MyDianPuGuanLiActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, DianpubianjiActivity.class);
                        startActivity(intent);
                    }
                }else {
                    // Re-reads the stored status at click time. "1" behaves like the management
                    // branch, "4" shows the frozen notice, "2" shows the under-review notice, and
                    // anything else opens merchant certification.
                    if (SPStaticUtils.getString("shangjia_renzhengzt").equals("1")){
                        if (SPStaticUtils.getBoolean("dianpuguanlitijiao", true)) {
                            Intent intent = new Intent();
                            intent.setClass(context, MyDianPuGuanLiActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(context, DianpubianjiActivity.class);
                            startActivity(intent);
                        }
                    }else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("4")){
                        ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");
                    }else if (SPStaticUtils.getString("shangjia_renzhengzt").equals("2")){
                        ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(context, ShangJIaRzActivity.class);
                        startActivity(intent);
                    }

                }

                break;
        }
    }
    /**
     * Builds and shows a prompt whose button ids and labels are swapped: the view with id sure
     * shows the cancel text and only dismisses, while the cancel view shows the join-now text and
     * runs the status check.
     */
    private void isruzhu() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shengjiaisruzhu, null);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        TextView title = view.findViewById(R.id.title);
        title.setText("店铺管理功能仅对商家用户开放！");
        sure.setText("取消");
        cancel.setText("立即入驻");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Reads the tuoceh_renzhengzt key: "4" and "2" only show notices, any other value
                // opens TuoCheRenZhengActivity.
                if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("4")) {
                    ToastUtils.showShort("因发布违规信息，账号暂时被冻结二手商家权限并下架店铺信息，如需使用此功能，请联系客服申请解封");
                } else if (SPStaticUtils.getString("tuoceh_renzhengzt").equals("2")) {
                    ToastUtils.showShort("二手商家身份审核中，请耐心等待，谢谢！");
                } else {
                    Intent intent = new Intent(getActivity(), TuoCheRenZhengActivity.class);
                    startActivity(intent);
                }
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }


}
