/*
 * Binds each purchase-request order record to one list row. convert fills the row's text views
 * from the record's getters and loads the cover image from a fixed URL prefix plus the record's
 * image path. It also registers the row's more button as a child click, so the hosting list
 * receives that tap through the base adapter's item-child click callback.
 */
package com.mirorix.yiqiwa.ui.me.adapter.trade;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

/**
 *、交易中心——我求购的adapter
 */

public class BuyHistoryAdapter extends BaseQuickAdapter<MacOrderSubPo,BaseViewHolder> {

    public BuyHistoryAdapter(int layoutResId, List<MacOrderSubPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacOrderSubPo item) {
        helper.setText(R.id.tv_ordernunb,item.getOrderNum())//订单编号
                .setText(R.id.tv_orderstatus,item.getStatus())//订单状态
                .setText(R.id.tv_title,item.getProductTitle())//标题
                .setText(R.id.city_tv,item.getOrderType())
                .setText(R.id.tv_status,"")
                .setText(R.id.tv_price,item.getPrice())//价格
                .setText(R.id.tv_unit,item.getPriceUint())
                .setText(R.id.tv_time,item.getCreateDate());
                GlideUtil.showImg(mContext, "https://images.example/" + item.getProductCoverImage(), helper.getView(R.id.iv_pic));
        helper.addOnClickListener(R.id.rl_more);
                }

                }
