package com.mirorix.yiqiwa.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ShopShopBean;

import java.util.ArrayList;

/**
 * Rows of the branch grid (ChangdiWangdianFragment): cover, name and region of each store; the whole row (item_line_cd) is a
 * child click that opens the store.
 */
public class ChangdiWangdianAdapter extends BaseQuickAdapter<ShopShopBean, BaseViewHolder> {

    public ChangdiWangdianAdapter(int layoutResId, ArrayList<ShopShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopShopBean item) {
        helper.addOnClickListener(R.id.item_line_cd);
        Glide.with(mContext).load("https://images.example/" + item.getCoverImage()).into((ImageView) helper.getView(R.id.item_cd_image));
        helper.setText(R.id.item_cd_name, item.getName());
        String province = item.getProvince() == null ? "" : item.getProvince();
        String city = item.getCity() == null ? "" : item.getCity();
        helper.setText(R.id.item_cd_address, province.equals(city) ? city : province + city);
    }
}
