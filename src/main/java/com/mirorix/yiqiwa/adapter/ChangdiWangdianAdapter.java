/*
 * Fills one outlet row per ShopShopBean. The cover path is appended to a fixed image host prefix
 * for GlideUtil, and the address text comes from ShopRows.address.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ShopShopBean;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

/**
 * Service outlets (场地网点): cover, name, address and distance; the whole row is a child click
 * (item_line_cd).
 */
public class ChangdiWangdianAdapter extends BaseQuickAdapter<ShopShopBean, BaseViewHolder> {

    public ChangdiWangdianAdapter(int layoutResId, List<ShopShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopShopBean item) {
        helper.addOnClickListener(R.id.item_line_cd);
        GlideUtil.showImg(mContext, "https://images.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.tv_address, ShopRows.address(item.getProvince(), item.getCity(), item.getCounty(), item.getAddress()));
        String distance = item.getDistance();
        // Distance gets a km suffix, e.g. 3.5 becomes 3.5km. A null or empty distance leaves the
        // field blank rather than a bare km.
        helper.setText(R.id.tv_distance, distance == null || distance.isEmpty() ? "" : distance + "km");
    }
}
