/*
 * Shows parts shops in a quick-adapter list, filling each row with name, score and a joined
 * address. Taps on the row's jindian view are reported through the adapter's child click listener.
 */
package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacPartShopPoBean;

import java.util.List;

public class PeijianAdapter extends BaseQuickAdapter<MacPartShopPoBean, BaseViewHolder> {

    public PeijianAdapter(int layoutResId, List<MacPartShopPoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacPartShopPoBean item) {
        helper.addOnClickListener(R.id.item_peijian_jindian);
        helper.setText(R.id.item_peijian_name, item.getName());
        helper.setText(R.id.item_fix_shopScore, item.getShopScore() + "");
        // When province and city are the same text, the city is left out so it is not shown twice.
        // For example, province A and city A give A, then county, then address.
        if (item.getProvince().equals(item.getCity())){
            helper.setText(R.id.item_peijian_address, item.getProvince() + item.getCounty() + item.getAddress());
        }else {
            helper.setText(R.id.item_peijian_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
        }
    }
}
