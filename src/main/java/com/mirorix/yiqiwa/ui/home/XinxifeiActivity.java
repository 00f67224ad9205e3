/*
 * Shows an information-fee page: a timeline list whose rows pair each entry of the transport_list
 * string array with the content_list entry at the same index, drawn with a TimelineDecoration. A
 * share button opens a WeChat and WeChat Moments share panel through the Umeng share SDK and
 * reports the outcome with toasts. Layout sizes adapt to screen width against a 375 dp design
 * through AutoSize's CustomAdapt.
 */
package com.mirorix.yiqiwa.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.mirorix.yiqiwa.widget.TimelineDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Describe:信息费页面
 */
public class XinxifeiActivity extends BaseActivity implements CustomAdapt{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_tv)
    TextView toolbarTv;

    private List<String> titlelist=new ArrayList<>();
    private List<String> contentList=new ArrayList<>();
    private String prodcutDescription="";

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows come from the transport_list array, and each row's second text is taken from
        // content_list at the same position, so content_list must have at least as many entries as
        // transport_list or the lookup throws.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_transport, Arrays.asList(getResources().getStringArray(R.array.transport_list))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tv_content = helper.getView(R.id.tv_describe);
                TextView tv_time = helper.getView(R.id.tv_time);
                tv_content.setText(item);
                titlelist= Arrays.asList(getResources().getStringArray(R.array.transport_list));
                contentList=Arrays.asList(getResources().getStringArray(R.array.content_list));
                tv_time.setText(contentList.get(helper.getPosition()));
                helper.getAdapterPosition();
            }
        };

        // The timeline's width, top offset and indicator size are read from dimen resources as
        // whole pixels.
        recyclerView.addItemDecoration(new TimelineDecoration(this, getDimen(R.dimen.time_line_width), getDimen(R.dimen.time_line_top), ContextCompat.getDrawable(this, R.drawable.indiactor), getDimen(R.dimen.time_going_size), 1));
        recyclerView.setAdapter(adapter);
    }
    /**
     * getDimension returns pixels as a float, and the cast drops the fraction, so 12.75 becomes
     * 12.
     */
    private int getDimen(int dimen) {
        return (int) getResources().getDimension(dimen);
    }

    @Override
    public void initListener() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // The link carries fixed productId and userId query values, and the thumbnail is
                // loaded from a remote image URL.
                String url = "http://dev.app.example//mobile/api/rentoutshare/new?productId=1&userId=1";
                UMWeb web = new UMWeb(url);
                web.setTitle("赚取信息费");//标题
                web.setThumb(new UMImage(this, "https://pic.oss.example/"));  //缩略图
                web.setDescription(prodcutDescription);//描述
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                Toast.makeText(XinxifeiActivity.this, "成功了", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                // The error message is appended to 失败, so a null message shows as
                                // 失败null.
                                Toast.makeText(XinxifeiActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                Toast.makeText(XinxifeiActivity.this, "取消了", Toast.LENGTH_LONG).show();
                            }
                        }).open();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zhuanquxinxifei;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
