/*
 * Binds each BangZhuBean to a bengzhu_item row: mainChart into imagejy9, numberChart into imagexh,
 * and title and content into title9 and content9.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.BangZhuBean;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class BengzhuAdapter extends BaseQuickAdapter<BangZhuBean, BaseViewHolder> {
    public BengzhuAdapter(int layoutResId, @Nullable List<BangZhuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BangZhuBean item) {
        // Both branches set visibility because rows are recycled, and a row reused after an empty
        // mainChart would otherwise stay hidden. Here false hides imagejy9 and true shows it.
        if (item.getMainChart().isEmpty()) {
            holder.setGone(R.id.imagejy9, false);

        } else {
            holder.setGone(R.id.imagejy9, true);
        }
        GlideUtil.showImg(mContext, item.getMainChart(), holder.getView(R.id.imagejy9));
        GlideUtil.showImg(mContext, item.getNumberChart(), holder.getView(R.id.imagexh));
        holder.setText(R.id.title9, item.getTitle());
        holder.setText(R.id.content9, item.getContent());
    }
}
