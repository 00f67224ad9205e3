/*
 * Fills each forum-post row from a MacForumBean with nickname, creation date as stored, title,
 * topic-tagged content and avatar image.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacForumBean;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

/**
 * 我的论坛列表适配器
 */
public class MyForumAdapter extends BaseQuickAdapter<MacForumBean, BaseViewHolder> {
    public MyForumAdapter(int layoutResId, List<MacForumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacForumBean item) {

        helper.setText(R.id.item_name, item.getNickName());

        helper.setText(R.id.item_time, item.getCreateDate());

        helper.setText(R.id.item_title, item.getTitle());

        // The type name is wrapped in "#" and followed by two spaces, so type "A" and content "B"
        // show "#A#  B".
        helper.setText(R.id.item_content,"#"+ item.getTypeName()+ "#"+ "  "+ item.getContent());

        GlideUtil.showImg(mContext,"https://syxxpic.oss-cn-chengdu.aliyuncs.com/"+item.getHeadUrl(), helper.getView(R.id.item_user_ev_image));

    }
}
