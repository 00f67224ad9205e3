/*
 * Shows the current user's sell-side collection list and lets the user remove entries one at a
 * time or in bulk. initData and pull-to-refresh both call getCollectMyBuySell, which replaces
 * macRentOutPoBeans (the list the adapter draws) with the server's data and toggles the empty
 * layout. Row checkboxes, the select-all box and the delete button all act on the checkbox flag
 * kept in each CollectBean, so selection lives in the data, not in the views. Each successful
 * removal reloads the list, either directly or through an automatic refresh.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.ChuChouCollectAdapter;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.sell.ChuShouDetails;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.widget.CommomDialog1;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChushouCollectionFragment extends BaseFragment {

    @BindView(R.id.lv_chushou)
    RecyclerView lvChushou;
    @BindView(R.id.seleall_rb)
    CheckBox seleallRb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    private ChuChouCollectAdapter     mAdapter;
   /**
    * The adapter was built with this same instance, so the list is only cleared and refilled in
    * place, never reassigned, and each change is followed by notifyDataSetChanged to redraw.
    */
   private List<CollectBean>      macRentOutPoBeans       = new ArrayList<>();

    /**
     * Snapshot of the checked beans, taken by onViewClicked when select-all is off and read only
     * by getUnCollectProductss.
     */
    private List<CollectBean> delemacRentOutPoBeans = new ArrayList<>();

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.empty_text)
    TextView     emptyText;
    /**
     * Not bound by annotation; initView(View) looks it up, so initListener and the request
     * callbacks that use it depend on that lookup having run.
     */
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_boxlayout)
    RelativeLayout     rlBoxlayout;



    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);


    }

    @Override
    public int getContentView() {
        return R.layout.fragment_collection_chushou;
    }
    @Override
    public void initView() {
        lvChushou.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing macRentOutPoBeans here is what ties the adapter to the fragment's list.
        mAdapter = new ChuChouCollectAdapter(R.layout.item_chushou_collect, macRentOutPoBeans);
        lvChushou.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cancel_collect:
                        final String ucId = macRentOutPoBeans.get(position).getUcId();
                        CommomDialog1 dialog=new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    mAdapter.notifyDataSetChanged();
                                    // The ucId is read when the dialog opens, so a reload does
                                    // not change the item. It is keyed by ucId, not collectId.
                                    getUnCollectProduct(ucId);
                                }
                            }
                        });
                        dialog.show();
                        break;

                    case R.id.item_check:
                        // Only the bean flag is flipped and no notify call follows; the select-all
                        // box is left as it is.
                        if (macRentOutPoBeans.get(position).isCheckbox()) {

                            macRentOutPoBeans.get(position).setCheckbox(false);

                        } else {
                            macRentOutPoBeans.get(position).setCheckbox(true);
                        }
                        Log.e("取消收藏", "" + macRentOutPoBeans);
                        break;
                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Details open by collectId, while removal uses ucId.
                ChuShouDetails.startId(context, macRentOutPoBeans.get(position).getCollectId());

            }
        });


    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the rows while the request runs; a successful response clears the list
                // again before filling it.
                macRentOutPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                getCollectMyBuySell();
            }
        });

        seleallRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Sets every flag to match the box, then one notify redraws all rows.
                    // setChecked(false) after a bulk removal also runs this branch and clears all
                    // flags.
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        macRentOutPoBeans.get(i).setCheckbox(true);
                    }
                } else {
                    for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                        macRentOutPoBeans.get(i).setCheckbox(false);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        macRentOutPoBeans.clear();
        getCollectMyBuySell();
        // The text is seen only while empty_layout is visible.
        emptyText.setText("暂无信息");

    }


    /**
     * 出售中--收藏列表
     */
    public void getCollectMyBuySell() {
        Log.e("出售收藏", "" + SPStaticUtils.getInt("yqw_user_id"));
        Api api = getRetrofit().create(Api.class);
        Call<BaseBeanList<CollectBean>> call = api.collectMySell(SPStaticUtils.getInt("yqw_user_id"));
        call.enqueue(new Callback<BaseBeanList<CollectBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<CollectBean>> call, Response<BaseBeanList<CollectBean>> response) {
                // Both calls come before any check, so the loading dialog and refresh spinner stop
                // on every response, including error codes.
                hideDialog();
                refreshLayout.finishRefresh();
                // Retrofit gives a null body for unsuccessful HTTP responses; then the empty
                // layout is shown, but the list is left as it was.
                if (response.body() != null) {
                    final BaseBeanList<CollectBean> beanList = response.body();
                    if (beanList.getCode() == Constants.HTTP_RESPONSE_OK) {
                        macRentOutPoBeans.clear();
                        macRentOutPoBeans.addAll(beanList.getData());
                        // Example: an empty data array leaves size 0 and shows the empty layout;
                        // three items hide it.
                        if( macRentOutPoBeans.size()!=0){
                            empty_layout.setVisibility(View.GONE);
                        }else {
                            empty_layout.setVisibility(View.VISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-OK code the previous list and empty-layout state stay
                        // unchanged.
                        ToastUtils.showShort(beanList.getMsg());
                    }
                }else {
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<CollectBean>> call, Throwable t) {
                LogUtils.e("请求失败");
                LogUtils.e(t.getMessage());
                // The list is not touched here; after a pull-to-refresh it stays cleared, with the
                // empty layout unchanged.
                refreshLayout.finishRefresh();
                ToastUtils.showShort("网络错误");
                hideDialog();

            }
        });
    }

    /**
     * 取消收藏
     */
    public void getUnCollectProduct(String pcId) {
        // One request for the given id; on an OK code the list is cleared and fetched again, so no
        // row is removed locally.
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.unCollectProduct(pcId);
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                hideDialog();
                JsonEntity entity = response.body();
                // A null body means no usable reply, so it ends with the network-error toast.
                if (entity == null) { ToastUtils.showShort("网络错误"); return; }
                if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                    macRentOutPoBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    getCollectMyBuySell();
                    ToastUtils.showShort("已取消收藏");
                } else {
                    ToastUtils.showShort(entity.getMsg());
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

    /**
     *取消所有收藏
     */
    public void getUnCollectProducts() {
        // One request per checked bean. The loop runs to the end before any callback, because
        // enqueue returns at once and the callbacks arrive later on the main thread, so the clear
        // in a callback cannot cut it short. With three checked items, three successful replies
        // fetch the list three times.
        for (int i = 0; i < macRentOutPoBeans.size(); i++) {
            if (macRentOutPoBeans.get(i).isCheckbox()) {
                Api api = getRetrofit().create(Api.class);
                Call<JsonEntity> call = api.unCollectProduct(macRentOutPoBeans.get(i).getUcId());
                call.enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity entity = response.body();
                        if (entity == null) { ToastUtils.showShort("网络错误"); return; }
                        if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            macRentOutPoBeans.clear();
                            mAdapter.notifyDataSetChanged();
                            getCollectMyBuySell();
                            // Unchecking select-all fires its listener, which clears every bean's
                            // flag.
                            seleallRb.setChecked(false);
                            ToastUtils.showShort("已取消收藏");
                        } else {
                            ToastUtils.showShort(entity.getMsg());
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
        }
    }

    /**
     * 确认删除
     */
    public void getUnCollectProductss() {
        // Works on the snapshot, not the live list, so a reload that clears macRentOutPoBeans does
        // not change which ids are sent.
        for (int i = 0; i < delemacRentOutPoBeans.size(); i++) {
            if (delemacRentOutPoBeans.get(i).isCheckbox()) {

                Api api = getRetrofit().create(Api.class);
                Call<JsonEntity> call = api.unCollectProduct(delemacRentOutPoBeans.get(i).getUcId() + "");
                call.enqueue(new Callback<JsonEntity>() {
                    @Override
                    public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                        hideDialog();
                        JsonEntity entity = response.body();
                        if (entity == null) { ToastUtils.showShort("网络错误"); return; }
                        if (entity.getCode() == Constants.HTTP_RESPONSE_OK) {
                            // autoRefresh runs the refresh listener, which clears and fetches the
                            // list; this happens once per successful reply.
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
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
        }
    }



    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // With select-all on, at least one item must still be checked; items unchecked one by
        // one after selecting all are skipped by getUnCollectProducts.
        if (seleallRb.isChecked()) {
            // The dialog opens only if at least one flag is still set; otherwise a toast asks for
            // a selection.
            if (hasCheckedItem()) {
                    CommomDialog1 dialog=new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // Sends from the live list, so the flags at confirm time decide
                                // what is removed.
                                getUnCollectProducts();
                            }
                        }
                    });
                    dialog.show();
            } else {
                ToastUtils.showShort("请至少选择一项");
            }
        } else {
            // collect only the currently checked items, without leftovers from earlier clicks
            delemacRentOutPoBeans.clear();
            // Example: five rows with the first and third checked give a snapshot of two beans, so
            // the dialog opens.
            for (int i = 0; i < macRentOutPoBeans.size(); i++) {
                if (macRentOutPoBeans.get(i).isCheckbox()) {
                    delemacRentOutPoBeans.add(macRentOutPoBeans.get(i));
                }
            }
            if (delemacRentOutPoBeans.size() > 0) {
                Log.e("取消收藏", "" + delemacRentOutPoBeans);
                    CommomDialog1 dialog=new CommomDialog1(getContext(), "确认取消收藏?", "", new CommomDialog1.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                getUnCollectProductss();
                            }
                        }
                    });
                    dialog.show();

            } else {
                ToastUtils.showShort("请至少选择一项");
            }
        }
    }

    /**
     * Stops at the first checked bean; an empty list gives false.
     */
    private boolean hasCheckedItem() {
        for (CollectBean bean : macRentOutPoBeans) {
            if (bean.isCheckbox()) {
                return true;
            }
        }
        return false;
    }
}
