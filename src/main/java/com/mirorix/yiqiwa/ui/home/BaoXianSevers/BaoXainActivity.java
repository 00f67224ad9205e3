/*
 * Builds a screen with a one-image banner, six tappable images that each open their own activity,
 * a line chart filled from a server request, and a button that offers to call a number.
 * ButterKnife binds the views in onCreate, and every bound click goes to onViewClicked. initData
 * does the loading: it sends a statistics hit with id 18, starts the banner, requests the chart
 * data and loads the remote images through Glide. The chart request appends to the shared
 * chartEntries and chartLabels lists, then passes both lists with the chart view to
 * LineChartUtils.
 */
package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.model.entity.JsonEntity;
import com.mirorix.yiqiwa.ui.home.zulin.ImageDialogFragmentWindow2;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.GlideImageLoader2;
import com.mirorix.yiqiwa.utils.tuxing.LineChartUtils;
import com.mirorix.yiqiwa.utils.tuxing.ZheXianXiShuBean;
import com.mirorix.yiqiwa.widget.CommomDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaoXainActivity extends BaseActivity implements OnChartValueSelectedListener {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.jfmingxi)
    TextView jfmingxi;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bxcm_img1)
    ImageView bxcmImg1;
    @BindView(R.id.bxcm_img2)
    ImageView bxcmImg2;
    @BindView(R.id.bxcm_img3)
    ImageView bxcmImg3;
    @BindView(R.id.bxcm_img4)
    ImageView bxcmImg4;
    @BindView(R.id.bxcm_img5)
    ImageView bxcmImg5;
    @BindView(R.id.bxcm_img6)
    ImageView bxcmImg6;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.fuwuyoushi_img)
    ImageView fuwuyoushiImg;
    @BindView(R.id.hzpp_img)
    ImageView hzppImg;
    @BindView(R.id.lplc)
    RelativeLayout lplc;
    @BindView(R.id.btn_publish)
    RelativeLayout btnPublish;
    @BindView(R.id.chart_img)
    ImageView chartImg;

    private LineChart mChart;
    private LineDataSet set;
    private LineDataSet set1;
    private LineDataSet set2;
    /**
     * Chart points: x is the item index and y is the parsed dictValue. chartLabels holds the label for
     * the same index.
     */
    private ArrayList<Entry> chartEntries=new ArrayList<Entry>();
    private ArrayList<Entry> list2=new ArrayList<Entry>();
    private ArrayList<String> chartLabels=new ArrayList<>();
    /**
     * Banner image URLs. The whole list is also handed to the preview dialog, so the tapped banner
     * position indexes into this same list.
     */
    private ArrayList<String> bannewpath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the binding searches the window's decor view,
        // and any required view it cannot find there throws.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bao_xain;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The statistics request is asynchronous and its result is only logged, so a failure there
        // does not hold up the rest of the setup.
        tongji(18);
        bannewpath = new ArrayList<>();
        bannewpath.add("http://images.example/default/bxfw/bxfw_banner.png");
        banner.setImageLoader(new GlideImageLoader2());
        // Images and loader are set before start(), and the delay is the auto-scroll interval in
        // milliseconds (8 seconds).
        banner.setDelayTime(8000);
        banner.setImages(bannewpath);
        banner.start();
        //轮播图的点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is the banner page that was tapped, which is 0 while the list holds
                // a single URL.
                photoShowDialog(position);
            }
        });

        getzhexianshu();
        shezhiimg();
    }

    /**
     * Loads seven remote images into their ImageViews. The same test_wjj drawable shows while
     * loading, on a load error and when the model is null.
     */
    private void shezhiimg() {
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_bxcp_1@2x1.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(bxcmImg1);
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_bxcp_2@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(bxcmImg2);
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_bxcp_3@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(bxcmImg3);
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_bxcp_4@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(bxcmImg4);
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_bxcp_5@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(bxcmImg5);
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_bxcp_6@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(bxcmImg6);
        Glide.with(this).
                load("http://images.example/default/bxfw/pic_bxfw_hzpp_pp@2x.png")
                .error(R.mipmap.test_wjj)
                .placeholder(R.mipmap.test_wjj)
                .fallback(R.mipmap.test_wjj)
                .into(hzppImg);
    }

    /**
     * The tapped index travels as a String under dialogposition, so position 0 becomes "0", next
     * to the full URL list under dialogimage.
     */
    private void photoShowDialog(int position) {

        ImageDialogFragmentWindow2 dialogFragment = new ImageDialogFragmentWindow2();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("dialogimage", bannewpath);
        bundle.putString("dialogposition", position + "");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "DialogFragment2");

    }


    /**
     * On a successful code, each item becomes a point (index, integer dictValue) with dictKey as
     * its label. For example, items ("a","5") and ("b","8") give entries (0,5) and (1,8) and
     * labels a and b.
     */
    private void getzhexianshu() {
        Api api = getRetrofit().create(Api.class);
        Call<ZheXianXiShuBean> call = api.getzhexianxishu();
        call.enqueue(new Callback<ZheXianXiShuBean>() {
            @Override
            public void onResponse(Call<ZheXianXiShuBean> call, Response<ZheXianXiShuBean> response) {
                ZheXianXiShuBean body = response.body();
                // A null body, or any code other than HTTP_RESPONSE_OK, is dropped without
                // touching either view.
                if (body != null && body.getCode() == Constants.HTTP_RESPONSE_OK) {
                    List<ZheXianXiShuBean.DataBean> data = body.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // dictValue must be an integer string: Integer.parseInt throws
                        // NumberFormatException for input such as "5.5" or "".
                        chartEntries.add(new Entry(i, Integer.parseInt(data.get(i).getDictValue())));
                        chartLabels.add(data.get(i).getDictKey());
                        // The size test relies on chartEntries being empty when the request
                        // starts. In that case, every iteration except the last shows chartImg and
                        // hides the chart, and the last one swaps the two and builds the chart.
                        if (chartEntries.size() == data.size()) {
                            chartImg.setVisibility(View.GONE);
                            chart.setVisibility(View.VISIBLE);
                            // The helper is constructed only for its effect on chart, and the
                            // instance is not kept.
                            new LineChartUtils(chartEntries, chartLabels, chart);
                        } else {
                            chart.setVisibility(View.GONE);
                            chartImg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ZheXianXiShuBean> call, Throwable t) {

            }
        });
    }

    /**
     * One handler serves all ten bound clickable views, chosen by id. The six images and lplc each
     * start a fixed activity, and btn_publish asks for confirmation first.
     */
    @OnClick({R.id.tv_back, R.id.jfmingxi, R.id.bxcm_img1, R.id.bxcm_img2, R.id.bxcm_img3, R.id.bxcm_img4, R.id.bxcm_img5, R.id.bxcm_img6, R.id.lplc, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.jfmingxi:

                break;
            case R.id.bxcm_img1:
                startActivity(new Intent(this, ZhiLiangYanChangActivity.class));
                break;
            case R.id.bxcm_img2:
                startActivity(new Intent(this, DanDuSanZheActivity.class));
                break;
            case R.id.bxcm_img3:
                startActivity(new Intent(this, SheBeiYunShuActivity.class));
                break;
            case R.id.bxcm_img4:
                startActivity(new Intent(this, TuanTiActivity.class));
                break;
            case R.id.bxcm_img5:
                startActivity(new Intent(this, XinZhiLiangActivity.class));
                break;
            case R.id.bxcm_img6:
                startActivity(new Intent(this, JIXieZhiLiangActivity.class));
                break;
            case R.id.lplc:
                startActivity(new Intent(this, LiPeiLiuChengActivity.class));
                break;
            case R.id.btn_publish:
                // The dialog shows the hyphenated number, while the digits-only form is passed to
                // the inherited call method, and only when the user confirms.
                final CommomDialog dialog = new CommomDialog(this, "400-000-0000", "", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            call("4000000000");
                        }
                    }
                });
                dialog.setPositiveButton("呼叫");
                dialog.setNegativeButton("取消");
                dialog.show();
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Sends a statistics hit for id, along with Constants.TONGJI and the token stored under
     * sp_user_token. Both callbacks only log, so the response body is never read.
     */
    public void tongji(int id) {
        Api api = getRetrofit().create(Api.class);
        Call<JsonEntity> call = api.tongji(id, Constants.TONGJI, SPStaticUtils.getString("sp_user_token"));
        call.enqueue(new Callback<JsonEntity>() {
            @Override
            public void onResponse(Call<JsonEntity> call, Response<JsonEntity> response) {
                Log.e("统计", "保险服务统计成功");
            }

            @Override
            public void onFailure(Call<JsonEntity> call, Throwable t) {
                Log.e("统计", "租赁统计失败");
            }
        });
    }

}
