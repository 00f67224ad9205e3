/*
 * Lists the points-mall articles page by page and shows how many points the user has left.
 * initData loads page 1. Pull-to-refresh sets pageNo back to 1, and load-more raises it before the
 * request. getGoods lowers pageNo again when a request fails, so the next load-more asks for the
 * same page. A successful page 1 replaces the list, and later pages are appended. The points are
 * read again in every onResume, so the figure is current after the user returns from an exchange.
 */
package com.mirorix.yiqiwa.ui.me.shopp;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.BaseBean;
import com.mirorix.yiqiwa.model.entity.MyCollectCount;
import com.mirorix.yiqiwa.model.entity.PagesBean;
import com.mirorix.yiqiwa.model.entity.ShopGoodsBean;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.OssManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分商城 (Me ▸ line_jfsc): the articles to exchange for points, page by page, and the user's points
 * left. A row opens ShoppDetailsActivity with its "sgId".
 */
public class ShoppActivity extends BaseActivity {
    private TextView myScore;
    private LinearLayout emptyLayout;
    private RecyclerView recycle;
    private SmartRefreshLayout refreshLayout;
    /**
     * The adapter's backing list. getGoods clears and fills this same instance and then notifies
     * the adapter, so it must never be reassigned.
     */
    private final List<ShopGoodsBean> goods = new ArrayList<>();
    private BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> adapter;
    /**
     * The page of the latest or in-flight request. It starts at 1 and never drops below 1.
     */
    private int pageNo = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_shopp;
    }

    @Override
    public void initView() {
        myScore = findViewById(R.id.my_score);
        emptyLayout = findViewById(R.id.empty_layout);
        recycle = findViewById(R.id.shopp_recycle);
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new BaseQuickAdapter<ShopGoodsBean, BaseViewHolder>(R.layout.item_shopp, goods) {
            @Override
            protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
                helper.setText(R.id.item_shopp_title, item.getTitle());
                helper.setText(R.id.item_shopp_score, item.getScore() + "积分");
                // Pictures holds comma-separated OSS keys, and only the first is shown, after
                // OssManager.prefix. For example, "a.jpg,b.jpg" loads prefix + "a.jpg". A null or
                // empty value loads no image.
                String pictures = item.getPictures() == null ? "" : item.getPictures();
                if (!pictures.isEmpty()) {
                    GlideUtil.showImg(mContext, OssManager.prefix + pictures.split(",")[0],
                            helper.getView(R.id.item_shopp_image));
                }
            }
        };
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
    }

    @Override
    public void init() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(layout -> {
            // Restarting at page 1 makes a successful getGoods clear the list before adding rows.
            pageNo = 1;
            getGoods();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page is raised before the request. If the request fails, getGoods lowers it
            // again, so a failed page 3 leaves pageNo at 2.
            pageNo++;
            getGoods();
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ShoppDetailsActivity.class);
            // The position indexes goods, the list the adapter shows.
            intent.putExtra("sgId", goods.get(position).getSgId());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        getGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The points change after an exchange on the detail screen.
        getScore();
    }

    private void getScore() {
        getRetrofit().create(Api.class).userMyCollectAndScore(SPStaticUtils.getInt("yqw_user_id"))
                .enqueue(new Callback<BaseBean<MyCollectCount>>() {
                    @Override
                    public void onResponse(Call<BaseBean<MyCollectCount>> call, Response<BaseBean<MyCollectCount>> response) {
                        // The text changes only on a success code. A failed call changes nothing,
                        // because onFailure is empty, so the old figure stays.
                        if (response.body() != null && response.body().getCode() == Constants.HTTP_RESPONSE_OK) {
                            myScore.setText("我的积分 " + response.body().getData().getLeftScore());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MyCollectCount>> call, Throwable t) {
                    }
                });
    }

    private void getGoods() {
        getRetrofit().create(Api.class).shopGoodsList(pageNo).enqueue(new Callback<BaseBean<PagesBean<ShopGoodsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<PagesBean<ShopGoodsBean>>> call, Response<BaseBean<PagesBean<ShopGoodsBean>>> response) {
                // Both spinners are finished whichever gesture started the request, so neither is
                // left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                BaseBean<PagesBean<ShopGoodsBean>> bean = response.body();
                if (bean == null || bean.getCode() != Constants.HTTP_RESPONSE_OK) {
                    ToastUtils.showShort(bean == null ? "暂无数据" : bean.getMsg());
                    // This undoes the load-more increment so a retry asks for the same page. Page
                    // 1 stays at 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    return;
                }
                // Only page 1 clears the list. Any other page appends to what is already there.
                if (pageNo == 1) {
                    goods.clear();
                }
                goods.addAll(bean.getData().getRecords());
                adapter.notifyDataSetChanged();
                // Emptiness is judged on the whole list, so an empty later page keeps the earlier
                // rows visible and the empty view hidden.
                emptyLayout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<BaseBean<PagesBean<ShopGoodsBean>>> call, Throwable t) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort("网络错误");
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }
}
