/*
 * Fills one row of the parts list for each XianZhiListBean through BaseQuickAdapter's convert
 * callback. Every text value is null-checked before use. isPrice decides which price views are
 * shown, and both prices are formatted with the default-locale NumberFormat.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.util.List;

/**
 * Rows of a store's used-parts list (DainpuXianzhiListFragment), in the row layout of the parts
 * market (item_xianzhilist): cover, title, region, the store's kind badge, update time, price
 * ("价格电议" when there is none) and the struck original price when one is given.
 */
public class ZYXianZhiListAdapter extends BaseQuickAdapter<XianZhiListBean, BaseViewHolder> {

    public ZYXianZhiListAdapter(int layoutResId, List<XianZhiListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianZhiListBean item) {
        GlideUtil.showImg(mContext, "https://pics.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        helper.setText(R.id.tv_title, item.getPartsTitle());
        String province = item.getProvince() == null ? "" : item.getProvince();
        String city = item.getCity() == null ? "" : item.getCity();
        // Shows one name when both parts are equal. Province "A" with city "A" gives "A", "A" with
        // "B" gives "A.B", and both null gives "".
        helper.setText(R.id.address, province.equals(city) ? province : province + "." + city);
        String kind = item.getStoreTypeMsg() == null ? "" : item.getStoreTypeMsg();
        // setGone here takes "visible": a matching kind shows its badge and every other value
        // hides it. At most one badge shows, and an unknown or null kind hides all three.
        helper.setGone(R.id.bq_ptzy, kind.equals("SELF"));
        helper.setGone(R.id.bq_grsj, kind.equals("SINGLE"));
        helper.setGone(R.id.bq_qysj, kind.equals("COMPANY"));
        String update = item.getUpdateDate();
        helper.setText(R.id.tv_time, update == null || update.isEmpty() ? "--" : DateFormatUtil.getDateFormat(update, "MM月dd日 HH:mm"));
        // Uses the default locale, with grouping and at most three fraction digits. In an English
        // locale, "1234.5678" shows as "1,234.568" and "12500.50" as "12,500.5".
        NumberFormat nf = NumberFormat.getInstance();
        if (isPrice(item.getCurrentPrice())) {
            helper.setText(R.id.price, nf.format(Double.parseDouble(item.getCurrentPrice())));
            helper.setGone(R.id.tv_priceunit, true);
        } else {
            helper.setText(R.id.price, "价格电议");
            helper.setGone(R.id.tv_priceunit, false);
        }
        if (isPrice(item.getOriginalPrice())) {
            helper.setText(R.id.yuanjia, nf.format(Double.parseDouble(item.getOriginalPrice())) + "元");
            helper.setGone(R.id.rl_yj, true);
        } else {
            helper.setGone(R.id.rl_yj, false);
        }
    }

    /**
     * True only for text that parses as a nonzero double. "0", "0.00", "", null and "abc" give
     * false, so convert never calls parseDouble on text that would throw.
     */
    private static boolean isPrice(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        try {
            return Double.parseDouble(s) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
