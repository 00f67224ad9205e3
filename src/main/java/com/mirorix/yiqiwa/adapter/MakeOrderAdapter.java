/*
 * Fills each order row from a MacOrderSubPo with contact name and phone, product title, cover
 * image, and a type badge chosen by getOrderType(). Each of the four branches sets both the badge
 * image and its visibility, so a recycled row never keeps an earlier row's type. Taps on genjin,
 * shibai and line_item_my_order go to the adapter's item-child-click listener.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacOrderSubPo;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.util.List;

public class MakeOrderAdapter extends BaseQuickAdapter<MacOrderSubPo, BaseViewHolder> {

    public MakeOrderAdapter(int layoutResId, List<MacOrderSubPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacOrderSubPo item) {
        helper.setText(R.id.name, item.getContactPerson());
        helper.setText(R.id.phone_num, item.getContactPhone());
        helper.setText(R.id.title, item.getProductTitle());
       GlideUtil.showImg(mContext,"https://syxxpic.oss-cn-chengdu.aliyuncs.com/"+item.getProductCoverImage(), helper.getView(R.id.avatar_iv));
        // orderType is a string code and must be non-null. "1" shows and recolours item_order_type
        // and uses bg_gm. "2" and unknown codes hide item_order_type. "3" shows it in its layout
        // colour.
        TextView typeView = helper.getView(R.id.item_order_type);
        // The first bind of each view stores its layout text colours in a tag keyed by the view's
        // own id. Because rows are recycled, a view recoloured to per2 for type "1" can then be
        // reset from this tag when it later shows type "3".
        if (typeView.getTag(R.id.item_order_type) == null) {
            typeView.setTag(R.id.item_order_type, typeView.getTextColors());
        }
        if(item.getOrderType().equals("1")){
            helper.setGone(R.id.item_order_type,true);
            helper.setTextColor(R.id.item_order_type,mContext.getColor(R.color.per2));
            helper.setImageDrawable(R.id.order_type,mContext.getResources().getDrawable(R.mipmap.bg_gm));
        }else if(item.getOrderType().equals("2")){
            // Type "2" leaves the text colour as it was, since the view is hidden.
            helper.setGone(R.id.item_order_type,false);
            helper.setImageDrawable(R.id.order_type,mContext.getResources().getDrawable(R.mipmap.bg_chuzu));
        }else if(item.getOrderType().equals("3")){
            helper.setGone(R.id.item_order_type,true);
            typeView.setTextColor((ColorStateList) typeView.getTag(R.id.item_order_type));
            helper.setImageDrawable(R.id.order_type,mContext.getResources().getDrawable(R.mipmap.bg_cz));
        }else {
            helper.setGone(R.id.item_order_type,false);
            helper.setImageDrawable(R.id.order_type,mContext.getResources().getDrawable(R.mipmap.bg_cs));
        }
        helper.addOnClickListener(R.id.genjin);
        helper.addOnClickListener(R.id.shibai);
        helper.addOnClickListener(R.id.line_item_my_order);
    }
}
