/*
 * Fetches a list of key/value records with Retrofit and draws them as a line chart on a screen
 * held in landscape. initData starts the request, and a successful response turns each record into
 * one point whose x is its index, whose y is its dictValue as an integer and whose label is its
 * dictKey, collected in the entries and labels lists. onCreate binds the chart with ButterKnife,
 * and onResume requests landscape before the base class resumes.
 */
package com.mirorix.yiqiwa.ui.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.tuxing.LineChartUtils2;
import com.mirorix.yiqiwa.utils.tuxing.ZheXianXiShuBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HengpingActivity extends BaseActivity {

    @BindView(R.id.chart)
    LineChart chart;
    /**
     * Parallel lists: entry i and label i come from the same record.
     */
    private ArrayList<Entry> entries = new ArrayList<>();
    private ArrayList<String> labels = new ArrayList<>();
    @Override
    public void init() {
    }

    private void getzhexianshu() {
        getRetrofit().create(Api.class).getzhexianxishu().enqueue(new Callback<ZheXianXiShuBean>() {
            @Override
            public void onResponse(Call<ZheXianXiShuBean> call, Response<ZheXianXiShuBean> response) {
                // A null body or a code other than 200 leaves the chart as it is, and failures are
                // reported with a short message.
                if (response.body()!=null) {
                    if (response.body().getCode()==Constants.HTTP_RESPONSE_OK) {
                        // An empty list skips the loop and leaves the chart's visibility as it
                        // was.
                        List<ZheXianXiShuBean.DataBean> data = response.body().getData();
                        for (int i = 0; i < data.size(); i++) {
                            // Integer.parseInt throws NumberFormatException for text that is not a
                            // whole number, such as "3.5", and that ends the loop at that record.
                            entries.add(new Entry(i,Integer.parseInt(data.get(i).getDictValue())));
                            labels.add(data.get(i).getDictKey());
                            // With entries empty at the start, the sizes match only on the last pass.
                            // Earlier passes hide the chart, and the last one shows it and builds
                            // it from all the points.
                            if (entries.size()==data.size()) {
                                chart.setVisibility(View.VISIBLE);
                                // The object is not kept; only its constructor, given both lists
                                // and the chart, is called.
                                new LineChartUtils2(entries, labels, chart);
                            }else {
                                chart.setVisibility(View.GONE);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ZheXianXiShuBean> call, Throwable t) {
                ToastUtils.showShort("网络错误");
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getzhexianshu();
    }

    @Override
    protected void onResume() {
        // A changed request may rotate the screen; when landscape is already requested, the call
        // is skipped on each later resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
        }

        super.onResume();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout must already be in place when
        // this runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_hengping;
    }
}
