/*
 * Binds each rental order record to one list row. convert writes the sub-order number with a 订单号：
 * prefix, the title, city, order type, price, price unit and creation date into text views. It
 * then loads the cover image with Glide and registers the more button for child clicks.
 */
package com.mirorix.yiqiwa.ui.me.adapter.trade;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;

import java.util.List;

/**
 *交易中心  租赁 adapter
 */

public class ZuLInHistoryAdapter extends BaseQuickAdapter<MacOrderSubPo,BaseViewHolder>{

    public ZuLInHistoryAdapter(int layoutResId, List<MacOrderSubPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacOrderSubPo item) {
        // The status text is set to 预约中 for every row whatever the record holds, and tv_jingpin is
        // cleared so recycled rows show nothing there.
        helper.setText(R.id.tv_number,"订单号：" + item.getOrderSubNum())//订单编号
                .setText(R.id.tv_status,"预约中")//订单状态
                .setText(R.id.tv_jingpin,"")
                .setText(R.id.tv_title,item.getProductTitle())//标题
                .setText(R.id.city_tv,item.getCity())//城市
                .setText(R.id.tv_type,item.getOrderType())
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_priceunit,item.getPriceUint())
                .setText(R.id.time,item.getCreateDate())
        ;
        // The test_wjj mipmap is shown until the image at the prefixed URL has loaded.
        Glide.with(mContext)
                .load("https://images.example/" +item.getProductCoverImage())
                .placeholder(R.mipmap.test_wjj)
                .into((ImageView) helper.getView(R.id.pic_iv));
        helper.addOnClickListener(R.id.rl_more);
    }
}
