package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRepairShopPoBean;

import java.util.List;

/**
 * Rows of the repair-shop list (FixFragment): name, score and address; "进店" (item_fix_jindian)
 * is a child click that opens the shop. The repair-shop twin of PeijianAdapter.
 */
public class FixAdapter extends BaseQuickAdapter<MacRepairShopPoBean, BaseViewHolder> {

    public FixAdapter(int layoutResId, List<MacRepairShopPoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacRepairShopPoBean item) {
        helper.addOnClickListener(R.id.item_fix_jindian);
        helper.setText(R.id.item_fix_name, item.getName());
        helper.setText(R.id.item_fix_shopScore, item.getShopScore() + "");
        String province = item.getProvince() == null ? "" : item.getProvince();
        String region = province.equals(item.getCity()) ? province : province + item.getCity();
        helper.setText(R.id.item_fix_address, region + item.getCounty() + item.getAddress());
    }
}
