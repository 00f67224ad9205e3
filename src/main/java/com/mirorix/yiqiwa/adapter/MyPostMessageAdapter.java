/*
 * Fills each "my post" row from a MacForumBean with nickname, title, content and creation date as
 * stored. Taps on item_my_post_message_line are reported through the adapter's item-child-click
 * listener.
 */
package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacForumBean;

import java.util.List;

/**
 * 我的帖子列表适配器
 */
public class MyPostMessageAdapter extends BaseQuickAdapter<MacForumBean, BaseViewHolder> {
    public MyPostMessageAdapter(int layoutResId, List<MacForumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacForumBean item) {
        helper.addOnClickListener(R.id.item_my_post_message_line);

        helper.setText(R.id.item_name, item.getNickName());

        helper.setText(R.id.item_title, item.getTitle());

        helper.setText(R.id.item_content, item.getContent());

        helper.setText(R.id.item_time, item.getCreateDate());
    }
}
