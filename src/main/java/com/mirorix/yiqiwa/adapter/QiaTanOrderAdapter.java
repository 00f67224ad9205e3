/*
 * Shows order rows from MacOrderSubPo items: contact person, phone, product title, a cover image
 * and a type badge chosen from the order type. The cover is loaded through GlideUtil from the
 * image host plus the item's relative cover path. Taps on the row and on its success and failure
 * views all go to the adapter's child click listener, which tells them apart by view id.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class QiaTanOrderAdapter extends BaseQuickAdapter<MacOrderSubPo, BaseViewHolder> {
    public QiaTanOrderAdapter(int layoutResId, List<MacOrderSubPo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MacOrderSubPo item) {
        helper.setText(R.id.tv_content_name, item.getContactPerson());
        helper.setText(R.id.tv_phone, item.getContactPhone());
        helper.setText(R.id.title_tv, item.getProductTitle());

        GlideUtil.showImg(mContext, "https://images.example/" + item.getProductCoverImage(), helper.getView(R.id.pic_iv));
        // Order types 1, 2 and 3 each pick their own badge. Any other value, for example 4, falls
        // through to the last badge.
        if (item.getOrderType().equals("1")) {
            helper.setImageDrawable(R.id.order_type, mContext.getResources().getDrawable(R.mipmap.bg_gm));
        } else if (item.getOrderType().equals("2")) {
            helper.setImageDrawable(R.id.order_type, mContext.getResources().getDrawable(R.mipmap.bg_chuzu));
        } else if (item.getOrderType().equals("3")) {
            helper.setImageDrawable(R.id.order_type, mContext.getResources().getDrawable(R.mipmap.bg_cz));
        } else {
            helper.setImageDrawable(R.id.order_type, mContext.getResources().getDrawable(R.mipmap.bg_cs));

        }
        // These three ids must exist in the row layout for the child click listener to receive
        // taps on them.
        helper.addOnClickListener(R.id.item_line_qt);
        helper.addOnClickListener(R.id.ll_success);
        helper.addOnClickListener(R.id.ll_defeat);
    }
}
