/*
 * Shows a paged list of items loaded through Api.xianzhigoumaiList, filtered by province, city, a
 * title text and a parts-type id. The filters arrive as EventBus events on the main thread; each
 * handler stores its filter and calls autoRefresh. The refresh listener resets to page 1 and
 * refetches, and the load-more listener requests the next page. getRentOutList appends results to
 * the list that backs the adapter, then either toggles the empty view (page 1) or ends load-more.
 * initData must create the adapter before any refresh fires, because the listeners use it.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XianZhiJianGouMaiFragment extends BaseFragment {
    /**
     * Null means no city filter; the handler also sets it to null for the three whole-area
     * placeholder values.
     */
    private String city;
    private String province;
    private String title;
    /**
     * Null means no type filter; getRentOutList reads this field at call time instead of taking it
     * as a parameter.
     */
    private String typesOfPartsId;
    @BindView(R.id.rv_cf)
    RecyclerView rvCf;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.sahixuanxzpj)
    TextView sahixuanxzpj;

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<XianZhiListBean> xianZhiListBeans = new ArrayList<>();
    private XianZhiGouMaiAdapter xianZhiListAdapter;
    /**
     * Last page requested by a listener; it starts at 1, and rollBackLoadMore compares it with
     * each response's page.
     */
    private int pageNo = 1;


    @Override
    public int getContentView() {
        return R.layout.fragment_xian_zhi_jian_gou_mai;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
//        更新数据的方法
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the fetch makes the new page 1 replace the old rows instead of
                // being appended to them.
                pageNo = 1;
                xianZhiListBeans.clear();
                xianZhiListAdapter.notifyDataSetChanged();
                getRentOutList(pageNo, province, city, title);
            }
        });
//                加载数据的方法
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request and lowered again by rollBackLoadMore if the request
                // fails.
                pageNo++;
                getRentOutList(pageNo, province, city, title);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean bean) {
        // An xzid of 0 carries a location and 10 carries a title; events with any other xzid
        // change nothing.
        if (bean.getXzid() == 0) {
            city = bean.getCity();
            province = bean.getProvince();
            if (city != null) {
                // These placeholders mean the whole province, so no city is sent. Example:
                // province P with city 全省 sends city null and sets the label to P.
                if (city.equals("全省") || city.equals("其他") || city.equals("不限区域")) {
                    city = null;
                }
            }
            if (city != null && !city.isEmpty()) {
                XianZhiJianActivity.dysx1 = city;
            } else {
                XianZhiJianActivity.dysx1 = province;
            }
            refreshLayout.autoRefresh();
        }
        if (bean.getXzid() == 10) {
            // The title text travels in the event's city field.
            title = bean.getCity();
            refreshLayout.autoRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(XianZhiTypeSelectBean bean) {
        // Events with id "1" are ignored. Otherwise the deepest level that is not 全部 sets the
        // filter. Example: typeid3 全部 and typeid2 12 give typesOfPartsId 12 and the label type2.
        if (!bean.getId().equals("1")) {
            if (bean.getTypeid3().equals("全部")) {
                if (bean.getTypeid2().equals("全部")) {
                    if (bean.getTypeid1().equals("全部")) {
                        typesOfPartsId = null;
                        // All three levels are 全部, so the filter is removed and the label goes
                        // back to its default text.
                        sahixuanxzpj.setText("拆车件类别");
                    } else {
                        typesOfPartsId = bean.getTypeid1();
                        sahixuanxzpj.setText(bean.getType1());
                    }
                } else {
                    typesOfPartsId = bean.getTypeid2();
                    sahixuanxzpj.setText(bean.getType2());
                }
            } else {
                typesOfPartsId = bean.getTypeid3();
                sahixuanxzpj.setText(bean.getType3());
            }
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void initData() {
        emptyLayout.setVisibility(View.GONE);
        xianZhiListAdapter = new XianZhiGouMaiAdapter(R.layout.layout_xianzhijaingoumai_item, xianZhiListBeans);
        rvCf.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCf.setAdapter(xianZhiListAdapter);
//设置点击事件
        xianZhiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // blankj's getInt returns -1 when the key is missing, so a missing or -1 id opens
                // login instead of the details.
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), XianZhiJIanGouMAiDetailsActivity.class);
                    // The id is sent as a string extra.
                    intent.putExtra("unusedPartsId", "" + xianZhiListBeans.get(position).getUnusedPartsId());
                    startActivity(intent);
                }
            }
        });


        showDialog();
        // The first load uses page 1 and whatever filters are set at that moment. pageNo is
        // already 1, so the response takes the first-page branch.
        getRentOutList(1, province, city, title);
    }

    @Override
    public void initView(View view) {
    }

    //    获取闲置求购列表
    public void getRentOutList(final int page, String proviceName, String cityName, String title) {

        getRetrofit().create(Api.class).xianzhigoumaiList(page, 1, proviceName, cityName, title, typesOfPartsId, "1").enqueue(new Callback<BaseBean<PagesBean<XianZhiListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Response<BaseBean<PagesBean<XianZhiListBean>>> response) {
                // finishRefresh runs on every response, whatever its code.
                refreshLayout.finishRefresh();
                hideDialog();
                if (response.body() != null) {
                    // Any code that is not OK undoes a load-more page increment before the
                    // code-specific handling below.
                    if (response.body().getCode() != Constants.HTTP_RESPONSE_OK) rollBackLoadMore(page);
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                        Log.e("闲置列表", response.body().getData().getRecords() + "");
                        if (response.body().getData().getRecords().size() != 0) {
                            xianZhiListBeans.addAll(response.body().getData().getRecords());
                        }
                        // This checks the pageNo field, not the page argument. After a refresh it
                        // decides whether the empty view shows. Otherwise an empty page, such as
                        // page 3 with 0 records, calls finishLoadMoreWithNoMoreData, which stops
                        // further loads.
                        if (pageNo == 1) {
                            if (xianZhiListBeans.size() > 0) {
                                if (emptyLayout != null)
                                    emptyLayout.setVisibility(View.GONE);
                            } else {
                                if (emptyLayout != null)
                                    emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (response.body().getData().getRecords().size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                        xianZhiListAdapter.notifyDataSetChanged();

                    } else if (response.body().getCode() == 500) {
                        ToastUtils.showShort("网络异常");
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                } else {
                    // A null body shows the empty view but does not roll back the page.
                    if (emptyLayout != null)
                        emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Throwable t) {
                Log.e("闲置列表", t.getMessage() + "");
                refreshLayout.finishRefresh();
                // A failed request restores pageNo so the same page can be requested again.
                rollBackLoadMore(page);
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    private void rollBackLoadMore(int page) {
        // The rollback runs only when this response is for the latest page, so a stale reply
        // cannot lower pageNo. Page 1 is never rolled back. Example: pageNo 3 with a failure on
        // page 3 gives pageNo 2, and the next load-more asks for 3 again.
        if (page > 1 && page == pageNo) {
            pageNo = page - 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    @OnClick(R.id.sahixuanxzpj)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), XianZhiTypeActivity.class);
        // The id extra is "0".
        intent.putExtra("id", "0");
        startActivity(intent);
    }
}
