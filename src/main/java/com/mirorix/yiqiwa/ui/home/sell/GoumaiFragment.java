/*
 * Shows a paged list of buy posts in a RecyclerView inside a pull-to-refresh layout, fetched by
 * POST from the newBuy/list endpoint. initView wires the adapter to macBuyPoBeans, initListener
 * makes pull-down restart at page 1 and pull-up request the next page, and initData loads the
 * first page. Each successful response appends its records to the shared list and then posts an
 * adapter notify through the handler field. Filter and search events arrive through EventBus once
 * onStart has registered the fragment. They change the city, province or title and trigger a
 * refresh that reloads from page 1.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseFragment;
import com.mirorix.yiqiwa.model.entity.CitySelectEvenBean;
import com.mirorix.yiqiwa.model.entity.LogOutEvenBean;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBeanNew;
import com.mirorix.yiqiwa.service.LoginService;
import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.utils.CacheUtil;
import com.mirorix.yiqiwa.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List of buy posts. Each page is appended to macBuyPoBeans, the same list instance the
 * adapter displays, so clearing or adding to it changes what is shown after the next notify.
 */
public class GoumaiFragment extends BaseFragment {
    @BindView(R.id.lv_chengzu)
    RecyclerView lvChengzu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GouMaiListAdapterNew mAdapter;
    /**
     * Page of the most recent request; it starts at 1 and every refresh sets it back to 1.
     */
    private int pageNo = 1;
    /**
     * Copied from the last successful response's total and size fields and read only to decide
     * whether more pages can be loaded.
     */
    private int total, dataSize;
    /**
     * Area filter sent with each request; CityEven sets mCity to null for the catch-all area
     * choices.
     */
    private String mCity = "", mProvince = "";
    private List<MacBuyPoBeanNew.DataBean.RecordsBean> macBuyPoBeans = new ArrayList<MacBuyPoBeanNew.DataBean.RecordsBean>();
    /**
     * Search keyword sent as the title parameter, set by search events.
     */
    private String title = "";

    @Override
    public int getContentView() {
        return R.layout.fragment_home_goumai;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * 装载用数据
     */
    public static void start(Context act, String key, ArrayList<MacBuyPoBean> list, String key2) {
        Intent starter = new Intent(act, GoumaiFragment.class);
        starter.putExtra("city", key);
        starter.putExtra("keyword", key2);
        starter.putParcelableArrayListExtra("bean", list);
        act.startActivity(starter);
    }

    @Override
    public void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        //设置管理器
        lvChengzu.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rv_divider));
        lvChengzu.addItemDecoration(divider);
        // The adapter gets this same list, so rows appended by the request callback appear once
        // the adapter is notified.
        mAdapter = new GouMaiListAdapterNew(R.layout.item_chengzulist, macBuyPoBeans);
        lvChengzu.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's rl_all view open the details screen.
                if (view.getId() == R.id.rl_all) {
                    // -1 marks a signed-out user, and it is also what SPStaticUtils returns when
                    // the key was never stored, so a user who never signed in is sent to login.
                    if (SPStaticUtils.getInt("yqw_user_id") == -1) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }
                    Intent starter = new Intent();
                    starter.setClass(context, GoumaiDetailsActivity.class);
                    starter.putExtra("goumai", "2");
                    // The position indexes macBuyPoBeans directly, which holds because the adapter
                    // displays this exact list.
                    starter.putExtra("productRoId", macBuyPoBeans.get(position).getBId());
                    startActivity(starter);

                }

            }
        });

    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter told at once, so old rows vanish before page
                // 1 arrives; without the clear, page 1 would be appended after the old pages.
                macBuyPoBeans.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getRentOutList(mCity, mProvince, pageNo, title);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and stepped back if the request
                // fails.
                pageNo++;
                getRentOutList(mCity, mProvince, pageNo, title);
            }
        });
    }

    /**
     * @Description 请求服务器获取发布列表
     */
    public void getRentOutList(String city, String mProvince, int pageNo, String title) {
        Log.e("购买信息", "pageNo=" + pageNo);

        // The pageNo parameter, not the field, is sent, so the callbacks below see the page this
        // request asked for even if the field changes before the response arrives.
        OkGo.<String>post(Constants.BASE_URL + "newBuy/list")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.DEFAULT)
                .params("city", city)
                .params("province", mProvince)
                .params("ulongitude", Constants.LONGITUDE)
                .params("ulatitude", Constants.LATITUDE)
                .params("title", title)
                .params("pageNo", pageNo)
                .headers("token", SPStaticUtils.getString("sp_user_token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The refresh spinner is stopped for every response code, while the
                        // load-more footer is closed only in the branches below.
                        hideDialog();
                        refreshLayout.finishRefresh();
                        com.alibaba.fastjson.JSONObject json = JSON.parseObject(body);

                        int code = json.getInteger("code");

                        // Only code 200 appends rows. 500 and 10003 show a toast; any other code
                        // only ends a load-more and steps the page back.
                        if (code == Constants.HTTP_RESPONSE_OK) {
                            JSONObject data = json.getJSONObject("data");
                            JSONArray records = data.getJSONArray("records");
                            // Each record is turned back into JSON text and parsed into a
                            // RecordsBean, then appended; an empty records array appends nothing.
                            for (int j = 0; j < records.size(); j++) {
                                MacBuyPoBeanNew.DataBean.RecordsBean macBuyPoBean = JSON.parseObject(records.getJSONObject(j).toJSONString(), MacBuyPoBeanNew.DataBean.RecordsBean.class);
                                macBuyPoBeans.add(macBuyPoBean);
                            }

                            total = data.getInteger("total");
                            dataSize = data.getInteger("size");
                            // On page 1, a size at or above total means everything fit: total 8
                            // with size 10 ends loading, while total 25 with size 10 enables
                            // load-more.
                            if (pageNo == 1) {
                                if (dataSize >= total) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            } else {
                                // On later pages a size of 0 ends loading; any other size closes
                                // the footer as a success.
                                if (dataSize == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                }
                            }

                            // The notify is posted rather than called directly, so it runs in a
                            // later message on the handler's thread.
                            handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, lvChengzu, mAdapter);
                        } else if (code == 500) {

                            ToastUtils.showShort("网络异常");
                        } else if (code == 10003) {
                            ToastUtils.showShort("用户信息过期,请重新登录");
                        }
                        // Failures on page 1 need no rollback, because there is no earlier page to
                        // return to.
                        if (code != Constants.HTTP_RESPONSE_OK && pageNo > 1) {
                            refreshLayout.finishLoadMore(false);
                            // The field is lowered only if it still equals this request's page: if
                            // load-more for page 3 fails, the field goes from 3 to 2, but if a
                            // refresh has set it to 1 meanwhile, it stays 1.
                            if (GoumaiFragment.this.pageNo == pageNo) {
                                GoumaiFragment.this.pageNo = pageNo - 1;
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.e("请求失败", e.getMessage() + "");
                        ToastUtils.showShort("网络错误");
                        hideDialog();
                        refreshLayout.finishRefresh();
                        // The same rollback as for a rejected response, applied after a transport
                        // failure.
                        if (pageNo > 1) {
                            refreshLayout.finishLoadMore(false);
                            if (GoumaiFragment.this.pageNo == pageNo) {
                                GoumaiFragment.this.pageNo = pageNo - 1;
                            }
                        }
                    }
                });

    }

    /**
     * Created with the thread of the code that constructs the fragment and used only to post
     * adapter notifies.
     */
    Handler handler = new Handler();

    @Override
    public void initData() {
        // The first request uses page 1 and the empty city, province and title.
        getRentOutList(mCity, mProvince, pageNo, title);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // onStart runs again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CityEven(CitySelectEvenBean even) {
        if (10 == even.getId()) {//筛选
            macBuyPoBeans.clear();
            mCity = even.getCity();
            mProvince = even.getProvince();
            // These three area choices mean no city limit, so the city is dropped and only the
            // province narrows the request.
            if (mCity != null
                    && (mCity.equals("全省") || mCity.equals("其他") || mCity.equals("不限区域"))) {
                mCity = null;
            }
            // SellMainActivity.dysx2 gets the city when a non-empty one remains, otherwise the
            // province.
            if (mCity != null && !mCity.isEmpty()) {
                SellMainActivity.dysx2 = mCity;
            } else {
                SellMainActivity.dysx2 = mProvince;
            }

            // autoRefresh fires the refresh listener, which resets pageNo to 1 and requests with
            // the new filter.
            refreshLayout.autoRefresh();

        }
        if (12 == even.getId()) {//搜索
            // The search keyword travels in the event's city field.
            title = even.getCity();
            macBuyPoBeans.clear();
            refreshLayout.autoRefresh();

        }
    }

    protected void handlerPostAndNotifyAdapterNotifyDataSetChanged(Handler handler, RecyclerView rv, GouMaiListAdapterNew adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // RecyclerView throws if notified while it is computing its layout, so in that
                // case the notify is posted again and retried on a later message.
                if (!rv.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    handlerPostAndNotifyAdapterNotifyDataSetChanged(handler, rv, adapter);
                }
            }
        });
    }

    private void tokenguoqi() {
        Intent intent = new Intent(getActivity(), LoginService.class);
        getContext().stopService(intent);
        CacheUtil.clearAllCache(getActivity());

        SPStaticUtils.put("yqw_user_id", -1);
        SPStaticUtils.put("user_nick_name", "");
        SPStaticUtils.put("user_login_phone", "");
        SPStaticUtils.put("user_password", "");
        SPStaticUtils.put("user_portrait", "");
        SPStaticUtils.put("user_type", -1);
        SPStaticUtils.put("user_birthday", "");
        SPStaticUtils.put("user_totalScore", -1);
        SPStaticUtils.put("user_leftScore", -1);
        SPStaticUtils.put("user_myCode", "");
        SPStaticUtils.put("user_cardNumber", "");
        SPStaticUtils.put("user_cardBank", "");
        SPStaticUtils.put("user_status", -1);
        SPStaticUtils.put("user_contact_phone", "");
        SPStaticUtils.put("sp_publicsh_goumai_json", "");
        SPStaticUtils.put("sp_publicsh_chengzhu_json", "");
        SPStaticUtils.put("user_photo_url", "");
        CacheUtil.clearAllCache(getContext());
        LogOutEvenBean even1 = new LogOutEvenBean(0);
        EventBus.getDefault().post(even1);

        /**
         * 弹出对话框
         */

        final Dialog dialog = new Dialog(getActivity());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_confirm, null);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView sure = inflate.findViewById(R.id.sure);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.show();
    }


}
