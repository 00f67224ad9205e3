/*
 * Shows forum comments as rows of nickname, create date as given, and an avatar. The avatar is
 * loaded through GlideUtil from the image host plus the comment's relative head path.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacForumCommentBean;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class UserEvaluateAdapter extends BaseQuickAdapter<MacForumCommentBean,BaseViewHolder> {

    public UserEvaluateAdapter(int layoutResId, List<MacForumCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacForumCommentBean item) {
        helper.setText(R.id.item_name,item.getNickName());
        helper.setText(R.id.item_user_ev_time,item.getCreateDate());
        GlideUtil.showImg(mContext,"https://images.example/"+item.getHeadUrl(),helper.getView(R.id.item_user_ev_image));
    }
}
