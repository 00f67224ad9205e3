/*
 * Shows a post detail layout with a comment list. Only initData does any work: it fills the list
 * with five empty strings and attaches MePostMsgCommentAdapter, so five item_comment rows are
 * drawn.
 */
package com.mirorix.yiqiwa.ui.me.wodefatie;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.adapter.MePostMsgCommentAdapter;
import com.mirorix.yiqiwa.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MePostMsgDeActivity extends BaseActivity {
   @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MePostMsgCommentAdapter mePostMsgCommentAdapter;
    /**
     * Backing list for the comment adapter; each entry becomes one row.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.item_name)
    TextView item_name;
    @BindView(R.id.item_title)
    TextView item_title;
    @BindView(R.id.item_content)
    TextView item_content;
    @BindView(R.id.item_time)
    TextView item_time;
    @Override
    public int getContentView() {
        return R.layout.activity_me_post_de;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Five entries produce five rows; the adapter receives this same list object.
        for (int i = 0; i < 5; i++) {
            list.add("");
        }
        mePostMsgCommentAdapter = new MePostMsgCommentAdapter(R.layout.item_comment, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mePostMsgCommentAdapter);

    }
}
