/*
 * Shows one store's records as a paged list, loaded from the server into a RecyclerView with
 * pull-to-refresh and load-more. initData builds the adapter over the shared list, reads the store
 * id and calls autoRefresh. The refresh listener resets pageNo to 1 and clears the list, and
 * load-more increments pageNo; both then call getRentOutList. The callback appends the returned
 * records, then either toggles the empty view (page 1) or finishes load-more (later pages).
 * failLoadMore rolls pageNo back when a later page fails, so the next load-more asks for the same
 * page again.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DainpuXianzhiListFragment extends BaseFragment {

    @BindView(R.id.rv_cf)
    RecyclerView rvCf;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;


    private ZYXianZhiListAdapter xianZhiListAdapter;
    /**
     * The adapter holds this same list, so every clear or addAll here must be followed by
     * notifyDataSetChanged for the RecyclerView to match.
     */
    private List<XianZhiListBean> xianZhiListBeans = new ArrayList<>();

    /**
     * Number of the page most recently requested, counted from 1.
     */
    private int pageNo = 1;
    private String typesOfPartsId, province, city, title, storeId;

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;

                // onResponse always appends, so clearing first makes page 1 replace the old rows
                // instead of adding to them.
                xianZhiListBeans.clear();
                xianZhiListAdapter.notifyDataSetChanged();
                getRentOutList(pageNo, province, city, title, storeId);
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request: after page 2 has loaded this asks for 3, and if
                // that fails failLoadMore sets it back to 2.
                pageNo++;
                getRentOutList(pageNo, province, city, title, storeId);
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

        emptyLayout.setVisibility(View.GONE);
        xianZhiListAdapter = new ZYXianZhiListAdapter(R.layout.item_xianzhilist, xianZhiListBeans);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvCf.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), manager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        rvCf.addItemDecoration(divider);
        rvCf.setAdapter(xianZhiListAdapter);

        xianZhiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A stored user id of -1 sends the user to the login screen instead of the detail
                // screen.
                if (SPStaticUtils.getInt("yqw_user_id")==-1){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }else {
                    Intent intent1 = new Intent(getContext(), ZYXianZhiJianDetailsActivity.class);
                    // Concatenating with "" turns the id into a String extra.
                    intent1.putExtra("unusedPartsId", xianZhiListBeans.get(position).getUnusedPartsId() + "");
                    startActivity(intent1);
                }

            }
        });

        // getArguments() must be non-null here; a missing "rsid" leaves storeId null.
        storeId = getArguments().getString("rsid", null);
        // autoRefresh fires the onRefresh listener, which loads page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * The parameters shadow the fields of the same names, and enqueue returns at once; the list is
     * only updated later, in the callback.
     */
    public void getRentOutList(int pageNo, String province, String city, String title, String storeId) {
        Call<BaseBean<PagesBean<XianZhiListBean>>> call = getRetrofit().create(Api.class).dianpuxianzhiNewList(pageNo, 1
                , province, city, title, typesOfPartsId, storeId);
        call.enqueue(new Callback<BaseBean<PagesBean<XianZhiListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Response<BaseBean<PagesBean<XianZhiListBean>>> response) {

                // Called on every response, including load-more pages, so a refresh spinner never
                // stays open.
                refreshLayout.finishRefresh();
                hideDialog();

                if (response.body() != null) {
                    if (response.body().getCode() == Constants.HTTP_RESPONSE_OK) {

                        Log.e("闲置列表", response.body().getData().getRecords() + "");
                        xianZhiListBeans.addAll(response.body().getData().getRecords());

                        // Qualified with this because the pageNo parameter hides the field.
                        if (DainpuXianzhiListFragment.this.pageNo == 1) {
                            // Page 1 followed a clear, so the list size equals the records just
                            // returned; zero shows the empty layout. emptyLayout is null-checked
                            // because unbind sets it to null.
                            if (xianZhiListBeans.size() > 0) {
                                if (emptyLayout != null)
                                    emptyLayout.setVisibility(View.GONE);
                            } else {
                                if (emptyLayout != null)
                                    emptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //是否加载全部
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
                    // With no body, the page is rolled back and the empty layout is shown even if
                    // earlier pages are on screen.
                    failLoadMore();
                    if (emptyLayout != null)
                        emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<XianZhiListBean>>> call, Throwable t) {
                Log.e("闲置列表", t.getMessage() + "");
                // The same cleanup as onResponse, so both spinners close whichever request failed.
                refreshLayout.finishRefresh();
                failLoadMore();
                ToastUtils.showShort("网络错误");
                hideDialog();
            }
        });
    }

    private void failLoadMore() {
        // Only pages after 1 are rolled back; a failed page 1 keeps pageNo at 1 and leaves
        // load-more untouched.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_dainpu_xianzhi_list;
    }
}
