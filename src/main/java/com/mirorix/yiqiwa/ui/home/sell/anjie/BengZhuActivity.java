/*
 * Shows a scrolling list of BangZhuBean entries fetched from the server, plus a header image taken
 * from the first entry. initData attaches a vertical LinearLayoutManager and a BengzhuAdapter over
 * the bangZhuBeans list, then calls getlist. getlist shows a progress dialog and requests
 * bengzhulist through Retrofit. On a successful code it appends the returned rows to that same
 * list and refreshes the adapter. The dialog is hidden on every callback path.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BangZhuBean;
import com.mirorix.yiqiwa.model.entity.BaseBeanList;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BengZhuActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.imagejy1)
    ImageView imagejy1;
    @BindView(R.id.imagejy2)
    ImageView imagejy2;
    @BindView(R.id.imagejy3)
    ImageView imagejy3;
    @BindView(R.id.imagejy4)
    ImageView imagejy4;
    @BindView(R.id.imagejy5)
    ImageView imagejy5;
    @BindView(R.id.imagejy6)
    ImageView imagejy6;
    @BindView(R.id.imagejy7)
    ImageView imagejy7;
    @BindView(R.id.imagejy8)
    ImageView imagejy8;
    @BindView(R.id.imagejy9)
    ImageView imagejy9;
    @BindView(R.id.imagejy0)
    ImageView imagejy0;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.title7)
    TextView title7;
    @BindView(R.id.content7)
    TextView content7;
    @BindView(R.id.title8)
    TextView title8;
    @BindView(R.id.content8)
    TextView content8;
    @BindView(R.id.title9)
    TextView title9;
    @BindView(R.id.content9)
    TextView content9;
    @BindView(R.id.bengzhu_rv)
    RecyclerView bengzhuRv;
    private BengzhuAdapter bengzhuAdapter;
    /**
     * Shared with bengzhuAdapter from initData onward: rows appear by appending here and notifying
     * the adapter. The list is never cleared, so each getlist call adds after the rows already
     * there.
     */
    private List<BangZhuBean> bangZhuBeans = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_beng_zhu;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bengzhuRv.setLayoutManager(layoutManager);
        bengzhuAdapter = new BengzhuAdapter(R.layout.bengzhu_item, bangZhuBeans);
        // The adapter is in place before getlist runs, so the asynchronous response always finds
        // one to notify.
        bengzhuRv.setAdapter(bengzhuAdapter);

        getlist();
    }

    public void getlist() {
        // Paired with hideDialog, which is the first step of both onResponse and onFailure.
        showDialog();
        getRetrofit().create(Api.class).bengzhulist().enqueue(new Callback<BaseBeanList<BangZhuBean>>() {
            @Override
            public void onResponse(Call<BaseBeanList<BangZhuBean>> call, Response<BaseBeanList<BangZhuBean>> response) {
                hideDialog();
                // A null body (as Retrofit gives for an unsuccessful HTTP response) or a code
                // other than Constants.HTTP_RESPONSE_OK leaves the screen unchanged.
                if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                    List<BangZhuBean> list = response.body().getData();
                    // An empty list changes nothing. With entries, only index 0 supplies the
                    // headChart for imagejy0, while every entry, index 0 included, goes into the
                    // list.
                    if (list.size() > 0) {
                        Log.e("path", list.get(0).getHeadChart());
                        GlideUtil.showImg(BengZhuActivity.this, list.get(0).getHeadChart(), imagejy0);
                        bangZhuBeans.addAll(list);
                        bengzhuAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBeanList<BangZhuBean>> call, Throwable t) {
                // On a network or conversion failure only the dialog is closed; no retry or
                // message follows.
                hideDialog();
            }
        });

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
