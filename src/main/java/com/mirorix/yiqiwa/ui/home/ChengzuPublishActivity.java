/*
 * Sets up a publish screen with five tag flow layouts that all show one shared tag list; tapping a
 * tag turns its text blue and swaps its background. initView creates the inflater and the list and
 * looks up the five layouts, and init then attaches one adapter per layout, so init depends on
 * those fields already being set. Layouts one to four share the helper initTagLayout with a
 * drawable background, while the fifth is wired inline and uses a mipmap icon as its tapped
 * background.
 */
package com.mirorix.yiqiwa.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChengzuPublishActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private LayoutInflater layoutInflater2;
    /**
     * All five layouts get adapters over the same tagList, so changing that list changes what
     * every layout shows once its adapter is refreshed.
     */
    private TagFlowLayout flowLayout1,flowLayout2,flowLayout3,flowLayout4,flowLayout5;
    private Button bt_up,bt_down;
    private ArrayList<String> tagList;

    @Override
    public void init() {
        // Relies on initView having already assigned the inflater, tagList and all five layouts;
        // if init ran first, each setAdapter call would hit a null field.
        initTagLayout(flowLayout1, tagList,layoutInflater2,R.layout.item_tv_publish_tag);
        initTagLayout(flowLayout2, tagList,layoutInflater2,R.layout.item_tv_publish_tag);
        initTagLayout(flowLayout3, tagList,layoutInflater2,R.layout.item_tv_publish_tag);
        initTagLayout(flowLayout4, tagList,layoutInflater2,R.layout.item_tv_publish_tag);
        flowLayout5.setAdapter(new TagAdapter<String>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                final TextView tv = (TextView) layoutInflater2.inflate(R.layout.item_tv_publish_tag, flowLayout5, false);
                tv.setText(s);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the other four layouts, the fifth marks a tapped tag with a
                        // mipmap icon rather than the bg_publish_tags drawable; nothing here
                        // reverts a tag once it is marked.
                        tv.setBackgroundResource(R.mipmap.icon_gx);
                        tv.setTextColor(getResources().getColor(R.color.blue));
                    }
                });
                return tv;
            }
        });
    }

    /**
     * Builds one adapter per layout that inflates each tag from the given layout id without
     * attaching it, so the flow layout can add the view itself.
     */
    private void initTagLayout(TagFlowLayout flowLayout, List<String> list,LayoutInflater layoutInflater,int id) {
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                final TextView tv = (TextView) layoutInflater.inflate(id, flowLayout, false);
                tv.setText(s);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv.setTextColor(getResources().getColor(R.color.blue));
                        tv.setBackgroundResource(R.drawable.bg_publish_tags);
                    }
                });
                return tv;
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chengzu_publish;
    }

    @Override
    public void initView() {
        layoutInflater2 = LayoutInflater.from(this);
        tagList = new ArrayList<>();
        flowLayout1 = findViewById(R.id.flowlayout1);
        flowLayout2 = findViewById(R.id.flowlayout2);
        flowLayout3 = findViewById(R.id.flowlayout3);
        flowLayout4 = findViewById(R.id.flowlayout4);
        flowLayout5 = findViewById(R.id.flowlayout5);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
