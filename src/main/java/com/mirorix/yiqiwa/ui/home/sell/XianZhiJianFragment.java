/*
 * Shows a paged list of items filtered by region, title keyword, part category and store type, and
 * opens a detail screen when an item is tapped. Filter changes arrive as EventBus events or
 * spinner picks; each one stores its value in a field and calls refreshLayout.autoRefresh(). That
 * call fires the refresh listener, which resets pageNo to 1, clears the list and calls
 * getRentOutList. Load-more increments pageNo before fetching. The response callback appends
 * records to xianZhiListBeans, the same list the adapter displays, and failLoadMore rolls pageNo
 * back when a later page fails.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.content.Intent;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.home.sell.xianzhiType.XianZhiTypeActivity;
import com.mirorix.yiqiwa.ui.home.sell.xianzhiType.XianZhiTypeSelectBean;
import com.mirorix.yiqiwa.ui.home.xianzhijian.XianZhiJianActivity;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.TestArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianZhiJianFragment extends BaseFragment {


    @BindView(R.id.rv_cf)
    RecyclerView rvCf;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.sahixuanxzpj)
    TextView sahixuanxzpj;
    @BindView(R.id.sahngjiaselect)
    TextView sahngjiaselect;
    private XianZhiListAdapter xianZhiListAdapter;
    /**
     * The adapter is built over this same list object, so clearing or appending here and then
     * calling notifyDataSetChanged is how the rows change.
     */
    private List<XianZhiListBean> xianZhiListBeans = new ArrayList<>();
    /**
     * The spinner index picks storeType in onItemSelected: 0 gives null, 1 gives SELF, 2 gives
     * COMPANY and 3 gives SINGLE.
     */
    private String[] sortList = {"全部", "平台自营", "公司商家", "个体户商家"};

    private TestArrayAdapter arrayAdapter;
    /**
     * province, city and title stay null until an event sets them, and they are passed to the
     * request as they are.
     */
    private String province;
    private String city;
    private String title;
    /**
     * The current page, starting at 1. Load-more raises it, refresh resets it, and failLoadMore
     * lowers it; onResponse checks this field, not its page argument.
     */
    private int pageNo=1;
    private String storeType;
    /**
     * getRentOutList reads this field directly rather than taking it as a parameter, so it must be
     * set before the refresh starts.
     */
    private String typesOfPartsId;

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 first makes onResponse take its first-page branch, which controls
                // the empty view.
                pageNo = 1;
                // The list is cleared because onResponse only appends; without this a refresh
                // would duplicate the rows.
                xianZhiListBeans.clear();
                xianZhiListAdapter.notifyDataSetChanged();
                getRentOutList(pageNo,province,city,title,storeType);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request is sent; failLoadMore lowers it again if the
                // request fails.
                pageNo++;
                getRentOutList(pageNo,province,city,title,storeType);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, and EventBus throws if the same subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean bean) {
        // xzid 1 carries a region. xzid 11 reuses the city field to carry a title keyword.
        if (bean.getXzid() == 1)
        {
            city=bean.getCity();
            province=bean.getProvince();
            // Catch-all labels count as no city, so only the province is sent. For example, city
            // "全省" becomes null and dysx2 gets the province.
            if (city!=null&&(city.equals("全省")||city.equals("其他")||city.equals("不限区域")))
            {
                city=null;
            }
            if (city!=null&&!city.isEmpty())
            {
                XianZhiJianActivity.dysx2=city;
            }else {
                XianZhiJianActivity.dysx2=province;
            }

            // autoRefresh runs the onRefresh listener, which reloads page 1 with the new filter
            // values.
            refreshLayout.autoRefresh();
        }
        if (bean.getXzid() == 11) {
            title = bean.getCity();
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(XianZhiTypeSelectBean bean) {
        // Events with id "0" are ignored. Any other id picks the deepest level that is not "全部".
        // For example, if typeid1 is chosen and levels 2 and 3 are "全部", typesOfPartsId becomes
        // typeid1 and the label shows type1.
        if (!bean.getId().equals("0")) {
            if (bean.getTypeid3().equals("全部")) {
                if (bean.getTypeid2().equals("全部")) {
                    if (bean.getTypeid1().equals("全部")) {
                        typesOfPartsId = null;
                        sahixuanxzpj.setText("拆车件类别");
                    } else {
                        typesOfPartsId = bean.getTypeid1();
                        sahixuanxzpj.setText(bean.getType1());
                    }
                } else {
                    typesOfPartsId = bean.getTypeid2();
                    sahixuanxzpj.setText(bean.getType2());
                }
            }else {
                typesOfPartsId = bean.getTypeid3();
                sahixuanxzpj.setText(bean.getType3());
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        emptyLayout.setVisibility(View.GONE);
        // The adapter receives xianZhiListBeans itself, so list changes made later reach it.
        xianZhiListAdapter = new XianZhiListAdapter(R.layout.item_xianzhilist, xianZhiListBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvCf.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        rvCf.addItemDecoration(itemDecoration);
        rvCf.setAdapter(xianZhiListAdapter);
        xianZhiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // SPStaticUtils.getInt returns -1 when the key is absent, so a missing user id
                // sends the tap to the login screen.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), XianZhiJianDetailsActivity.class);
                    // Concatenating with "" passes the id as a String extra.
                    intent.putExtra("unusedPartsId", "" + xianZhiListBeans.get(position).getUnusedPartsId());
                    startActivity(intent);
                }
            }
        });

        arrayAdapter = new TestArrayAdapter(getActivity(), sortList);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // num starts at 1, so the first callback raises it to 2 and is skipped. From the
                // second callback on, num is at least 3 and the pick is applied.
                num++;
                arrayAdapter.setType(position);
                // the first selection callbacks fire during setup, not from the user
                if (num>=3) {
                    sahngjiaselect.setText(sortList[position]);
                    if (position==1)
                    {
                        storeType="SELF";
                    }else if (position==2)
                    {
                        storeType="COMPANY";
                    }else if (position==3)
                    {
                        storeType="SINGLE";
                    }else {
                        storeType=null;
                    }
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // The first load asks for page 1 with the filters as they stand, which are normally all
        // null. pageNo is still 1, so the empty-view logic applies.
        getRentOutList(1,province,city,title,storeType);

    }
    int num=1;
    @Override
    public int getContentView() {
        return R.layout.fragment_xian_zhi_jian;
    }

    public void getRentOutList(int page,String province,String city,String title,String storeType){
        // The request uses the page and filters given here, plus typesOfPartsId taken from the
        // field. The reply is handled asynchronously on the callback.
        getRetrofit().create(Api.class).xianzhiNewList(page,1, province, city,title,typesOfPartsId,storeType).enqueue(new Callback<BaseBean<PagesBean<XianZhiListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Response<BaseBean<PagesBean<XianZhiListBean>>> response) {
                // A null refreshLayout means unbind has cleared the views before the reply
                // arrived, so only the dialog is closed.
                if (refreshLayout == null) {
                    hideDialog();
                    return;
                }
                // finishRefresh runs on every reply, including load-more replies, so the refresh
                // header never stays spinning.
                refreshLayout.finishRefresh();
                hideDialog();
                if (response.body() != null) {

                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Log.e("闲置列表", response.body().getData().getRecords() + "");
                        // Records are appended for every page. Page 1 starts from a list that
                        // onRefresh cleared, or that was empty at the first load.
                        xianZhiListBeans.addAll(response.body().getData().getRecords());
                        if (pageNo == 1) {
                            if (xianZhiListBeans.size() > 0) {
                                if (emptyLayout != null) {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } else {
                                if (emptyLayout != null) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // An empty later page ends paging with no more data. Any non-empty
                            // page finishes the load-more as a success.
                            if (response.body().getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        xianZhiListAdapter.notifyDataSetChanged();
                    } else if (response.body().getCode() == 500) {
                            failLoadMore();
                            ToastUtils.showShort("网络异常");
                        } else {
                            failLoadMore();
                            ToastUtils.showShort(response.body().getMsg());
                        }

                    } else {
                        // A reply with no body rolls back the page and shows the empty view.
                        failLoadMore();
                        if (emptyLayout!=null)
                        {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Throwable t) {
                Log.e("闲置列表", t.getMessage() + "");
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // The refreshLayout null check above is needed because failure can arrive after
                // the views were unbound.
                failLoadMore();
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    /**
     * This only acts past page 1. For example, if page 3 fails, pageNo returns to 2, so the next
     * load-more asks for page 3 again. finishLoadMore(false) marks the attempt as failed.
     */
    private void failLoadMore() {
        if (pageNo > 1) {
            pageNo--;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.sahixuanxzpj, R.id.sahngjiaselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sahixuanxzpj:
                // The "1" extra is passed to the category screen as its id.
                Intent intent = new Intent(getContext(), XianZhiTypeActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
                break;
            case R.id.sahngjiaselect:
                // The text view works as the visible trigger: a tap opens the spinner's dropdown,
                // whose pick is handled by onItemSelected.
                spinner.performClick();
                break;
        }
    }
}
