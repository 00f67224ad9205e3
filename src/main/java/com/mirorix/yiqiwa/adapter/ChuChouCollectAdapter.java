/*
 * Fills one collected-item row per CollectBean. nz turns nulls into empty text, and firstNonEmpty
 * chooses which of the three prices to show.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.util.List;

/**
 * Collected machines for sale: cover, title (machine type highlighted), price, place, factory year,
 * collection date, the selection box (item_check) and 取消收藏 (cancel_collect); both are child
 * clicks.
 */
public class ChuChouCollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    public ChuChouCollectAdapter(int layoutResId, List<CollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        GlideUtil.showImg(mContext, "https://images.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        String title = nz(item.getTitle());
        // HighLightKeyWordUtil receives the title, with the machine type name as the keyword, in
        // the red3 colour. An empty title skips it and shows a dash.
        helper.setText(R.id.tv_title, title.isEmpty() ? "-"
                : HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3), title, item.getMachineryTypeName()));
        // The price is looked for in the order month, day, hour. With month empty and day 300, the
        // row shows 300 followed by the price unit. With all three empty it shows 价格电议 and no
        // unit.
        String price = firstNonEmpty(item.getPriceMonth(), item.getPriceDay(), item.getPriceHour());
        helper.setText(R.id.tv_price, price.isEmpty() ? "价格电议" : price + nz(item.getPriceUint()));
        String province = nz(item.getProvince());
        String city = nz(item.getCity());
        // Shows the province alone when the city is empty or repeats it; otherwise the two run
        // together with no separator, e.g. 河北 and 保定 give 河北保定. No province gives a dash.
        helper.setText(R.id.tv_adress, province.isEmpty() ? "-" : (city.isEmpty() || city.equals(province) ? province : province + city));
        helper.setText(R.id.tv_year, nz(item.getFactoryDate()));
        helper.setText(R.id.time, nz(item.getCreateDate()).isEmpty() ? "暂无" : DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
        // The box is set from the bean on every bind, and item_check taps go to the child-click
        // listener. The screen must therefore flip the bean's flag itself for a tick to survive
        // recycling.
        helper.setChecked(R.id.item_check, item.isCheckbox());
        helper.addOnClickListener(R.id.item_check);
        helper.addOnClickListener(R.id.cancel_collect);
    }

    /**
     * Returns the first argument that is neither null nor empty, or an empty string when none is.
     */
    private static String firstNonEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
