/*
 * Binds a list of strings to rows of the given layout, but convert sets nothing, so each row shows
 * the layout as inflated whatever its string.
 */
package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MePostMsgCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MePostMsgCommentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
