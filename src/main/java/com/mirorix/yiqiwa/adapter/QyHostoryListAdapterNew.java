/*
 * Shows past orders from MacOrderSubPo items with contact name, product title, phone, cover image,
 * an order-type badge and a mark for the final status. It uses the same four badge images as
 * QiaTanOrderAdapter but maps the type codes to them differently. The same code can therefore show
 * a different badge in the two lists; for example, 1 gives bg_cs here and bg_gm there.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class QyHostoryListAdapterNew extends BaseQuickAdapter<MacOrderSubPo, BaseViewHolder> {


    public QyHostoryListAdapterNew(int layoutResId, List<MacOrderSubPo> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, MacOrderSubPo item) {
        helper.setText(R.id.tv_name, item.getContactPerson());
        helper.setText(R.id.title_tv, item.getProductTitle());
        helper.setText(R.id.tv_phone, item.getContactPhone());
        // Codes 1 to 4 each set a badge. No case matches any other code, and the badge view is
        // then left as it is.
        switch (item.getOrderType()) {
            case "1":
                helper.setImageDrawable(R.id.lable, mContext.getResources().getDrawable(R.mipmap.bg_cs));
                break;
            case "2":
                helper.setImageDrawable(R.id.lable, mContext.getResources().getDrawable(R.mipmap.bg_gm));
                break;
            case "3":
                helper.setImageDrawable(R.id.lable, mContext.getResources().getDrawable(R.mipmap.bg_chuzu));
                break;
            case "4":
                helper.setImageDrawable(R.id.lable, mContext.getResources().getDrawable(R.mipmap.bg_cz));
                break;
        }
        // setGone(id, true) shows the view. Status "3" shows only the success mark and "4" only
        // the failure mark. Other statuses hide both.
        if (item.getStatus().equals("3")) {  //3-已成交 4-交易失败
            helper.setGone(R.id.tv_success_icon, true);
            helper.setGone(R.id.tv_faild, false);
        } else if (item.getStatus().equals("4")) {
            helper.setGone(R.id.tv_success_icon, false);
            helper.setGone(R.id.tv_faild, true);

        } else {
            helper.setGone(R.id.tv_success_icon, false);
            helper.setGone(R.id.tv_faild, false);
        }
        // The cover URL is the image host followed by the item's relative cover path, shown
        // through GlideUtil.
        GlideUtil.showImg(mContext, "https://images.example/" + item.getProductCoverImage(), helper.getView(R.id.pic_iv));

    }
}
