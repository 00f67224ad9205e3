/*
 * Fills one repair-shop row per MacRepairShopPoBean, the bean that repairShopList pages and
 * repairShopDetail returns. The address goes through ShopRows.address like the other shop rows.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRepairShopPoBean;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

/**
 * Repair shops: cover, name, score, address and the 进店 button (a child click).
 */
public class FixAdapter extends BaseQuickAdapter<MacRepairShopPoBean, BaseViewHolder> {

    public FixAdapter(int layoutResId, List<MacRepairShopPoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacRepairShopPoBean item) {
        helper.addOnClickListener(R.id.item_fix_jindian);
        GlideUtil.showImg(mContext, "https://images.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        helper.setText(R.id.item_name, item.getName());
        // A null score shows empty text rather than the word null.
        helper.setText(R.id.item_fix_shopScore, item.getShopScore() == null ? "" : item.getShopScore());
        helper.setText(R.id.tv_address, ShopRows.address(item.getProvince(), item.getCity(), item.getCounty(), item.getAddress()));
    }
}
