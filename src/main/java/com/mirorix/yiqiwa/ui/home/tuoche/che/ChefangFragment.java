/*
 * Shows a pageable list of car-side listings, filtered by origin and destination province, city
 * and county. A refresh resets pageNo to 1 and clears the shared huoFnagLists list. Load more
 * increments pageNo. Both call huoquchefang, whose callback appends records to the same list the
 * adapter displays. Filter values arrive as CitySelecttuoche EventBus events, and each one
 * triggers a refresh. The denglu flag tracks a login started from the dialog so that onStart can
 * reload once the user returns. The refresh listener uses chefangAdapter, which initData creates,
 * so the adapter must exist before the first refresh fires.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.ui.home.tuoche.CitySelecttuoche;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.TuoCheselectActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChefangFragment extends BaseFragment {

    @BindView(R.id.rv_cf)
    RecyclerView rvCf;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.start_weizhi)
    TextView startWeizhi;
    @BindView(R.id.eng_weizhi)
    TextView engWeizhi;
    @BindView(R.id.ral_start)
    RelativeLayout start;
    @BindView(R.id.ral_end)
    RelativeLayout end;
    private ChefangAdapter chefangAdapter;
    /**
     * Backing list shared by reference with the adapter. Every change here has to be followed by a
     * notify on chefangAdapter.
     */
    private List<HuoFnagList> huoFnagLists;
    /**
     * Page most recently requested. It is reset to 1 on refresh, raised by load more, and stepped
     * back when a load-more request fails.
     */
    private int pageNo = 1;
    /**
     * Set only when the user confirms login in dialog1. onStart consumes it once.
     */
    private boolean denglu = false;
    /**
     * Origin filter parts, sent as-is to the request. When all three are empty the label shows 全国.
     */
    private String sProvince = "";
    private String sCity = "";
    private String sCounty = "";
    private String dProvince = "";
    private String dCity = "";
    private String dCounty = "";


    public ChefangFragment() {
        // The list is created here so it already exists when initData hands it to the adapter.
        huoFnagLists = new ArrayList<>();

    }


    @Override
    public int getContentView() {
        return R.layout.chefang_fragment;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initView(View view) {

    }

    @Override
    protected void loadData() {


    }

    @Override
    public void onStart() {
        super.onStart();
        // After a dialog-started login, reload only if a user id is now stored. Then clear the
        // flag so later returns to the fragment do not reload again.
        if (denglu) {
            if (SPStaticUtils.getInt("yqw_user_id") != -1) {
                refreshLayout.autoRefresh();
            }

            denglu = false;
        }
        // onStart runs on every return to the fragment, and registering the same subscriber twice
        // with EventBus throws, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Runs on the main thread. Id 0 updates the origin filter and label, id 1 the destination, and
     * other ids are ignored. City and county are always copied from the event, so all three fields
     * end up equal to the event's values even after the clearing branch. The label shows the most
     * specific non-empty level, e.g. province A, city B and an empty county show B.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelecttuoche citySelect1) {
        if (citySelect1.getId() == 0) {
            if (citySelect1.getProvince().equals("")) {
                sProvince = "";
                sCity = "";
                sCounty = "";
            } else {
                sProvince = citySelect1.getProvince();
            }
            sCity = citySelect1.getCity();
            sCounty = citySelect1.getCounty();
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
            // Reloads page 1 with the new filters through the refresh listener.
            refreshLayout.autoRefresh();
        } else if (citySelect1.getId() == 1) {
            if (citySelect1.getProvince().equals("")) {
                dProvince = "";
                dCity = "";
                dCounty = "";
            } else {
                dProvince = citySelect1.getProvince();
            }
            dCity = citySelect1.getCity();
            dCounty = citySelect1.getCounty();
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


    @Override
    public void initListener() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request, and the adapter is notified at once.
                pageNo = 1;
                huoFnagLists.clear();
                chefangAdapter.notifyDataSetChanged();
                huoquchefang(pageNo, sProvince, sCity, sCounty, dProvince, dCity, dCounty);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. huoquchefang's failure path steps it
                // back.
                pageNo = pageNo + 1;

                huoquchefang(pageNo, sProvince, sCity, sCounty, dProvince, dCity, dCounty);
            }
        });
    }

    @Override
    public void initData() {
        chefangAdapter = new ChefangAdapter(R.layout.item_chefang, huoFnagLists);
        rvCf.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCf.setAdapter(chefangAdapter);
        // Logged-out users get the login dialog. Logged-in users open the detail screen with the
        // record's tid only for status 1; other statuses show the finished toast.
        chefangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    dialog1();
                } else {
                    if (huoFnagLists.get(position).getStatus() == 1) {
                        Intent intent = new Intent(getContext(), ChefangxqActivity.class);
                        intent.putExtra("tid", huoFnagLists.get(position).getTId());
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("该货物信息已完结");
                    }


                }


            }
        });
    }

    /**
     * Confirming sets denglu before starting LoginActivity so onStart reloads on return. Cancel
     * only dismisses, and touches outside the dialog do not close it.
     */
    private void dialog1() {
        Dialog dialog = new Dialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.tuocehchefanglistdialog, null);
        TextView finalHuoCancel = v.findViewById(R.id.cancel);
        TextView finalHuosur = v.findViewById(R.id.sure);
        finalHuosur.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                denglu = true;
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dialog.dismiss();
            }
        });
        finalHuoCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();
    }


    /**
     * The parameter pageNo shadows the field, so the callbacks see the page this particular
     * request was made for, even if the field has changed since.
     */
    private void huoquchefang(int pageNo, String cfprolist, String cfcitylist, String cfqulist, String mdprolist, String mdcitylist, String mdqulist) {

        getRetrofit()
                .create(Api.class)
                .huofnegList(pageNo, cfprolist, cfcitylist, cfqulist, mdprolist, mdcitylist, mdqulist)
                .enqueue(new Callback<BaseBean<PagesBean<HuoFnagList>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<PagesBean<HuoFnagList>>> call, Response<BaseBean<PagesBean<HuoFnagList>>> response) {
                        hideDialog();
                        // The refresh indicator is stopped on any response. A null body, as
                        // Retrofit gives for a non-2xx status, only shows a toast.
                        refreshLayout.finishRefresh();
                        if (response.body() != null) {
                            BaseBean<PagesBean<HuoFnagList>> bean = response.body();

                            // Records are appended, not replaced. Page 1 relies on the refresh
                            // listener having already cleared the list.
                            huoFnagLists.addAll(bean.getData().getRecords());
                            if (pageNo == 1) {
                                if (bean.getData().getRecords().size() < 0) {
                                    refreshLayout.setEnableLoadMore(true);
                                }

                            } else {
                                Log.e("车方", bean.getData().getRecords().size() + "vvv" + pageNo);
                                // For pages after the first, an empty page puts the footer into
                                // its no-more-data state. Otherwise the load-more footer finishes
                                // successfully.
                                if (bean.getData().getRecords().size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                }

                            }

                            chefangAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.showShort("网络错误!");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<PagesBean<HuoFnagList>>> call, Throwable t) {
                        Log.e("车方", t.getMessage() + "");
                        hideDialog();
                        ToastUtils.showShort("网络错误");
                        refreshLayout.finishRefresh();
                        // Only a failed load-more rolls back, and only if no later request has
                        // changed the field. Example: a request for page 3 fails while pageNo is
                        // still 3, so pageNo becomes 2 and the next load more asks for page 3
                        // again.
                        if (pageNo > 1) {
                            if (ChefangFragment.this.pageNo == pageNo) {
                                ChefangFragment.this.pageNo = pageNo - 1;
                            }
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });


    }

    private void listshow() {

    }


    /**
     * Both the label and the layout around it open the same picker. Extra ids 0 and 1 select
     * origin and destination and match the ids checked in CityEven. Logged-out users go straight
     * to LoginActivity without setting denglu, so onStart does not auto refresh after that login.
     */
    @OnClick({ R.id.start_weizhi, R.id.eng_weizhi,R.id.ral_start,R.id.ral_end})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.start_weizhi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);
                    intent.putExtra("ids", 0);
                    startActivity(intent);
                }
                break;
            case R.id.eng_weizhi:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intents = new Intent(getContext(), TuoCheselectActivity.class);
                    intents.putExtra("ids", 1);
                    startActivity(intents);
                }
                break;
            case R.id.ral_start:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), TuoCheselectActivity.class);
                    intent.putExtra("ids", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ral_end:
                if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intents = new Intent(getContext(), TuoCheselectActivity.class);
                    intents.putExtra("ids", 1);
                    startActivity(intents);
                }
                break;
        }
    }

}
