/*
 * Binds each MacSellPoBean to one row of a list built on BaseQuickAdapter, filling title, price,
 * city, working hours, cover image, distance, year and two tag views. The library calls convert
 * once per visible row. Blank or zero fields get a "-" or fixed placeholder text instead of the
 * raw value. Click listeners for the booking view and the whole item are registered here, so the
 * adapter's child-click callback can tell them apart.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ZYChushouListAdapterNew extends BaseQuickAdapter<MacSellPoBean, BaseViewHolder> {
    public ZYChushouListAdapterNew(int layoutResId, List<MacSellPoBean> data) {
        super(layoutResId, data);
    }

    public ZYChushouListAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacSellPoBean item) {
        if (item.getTitle().isEmpty()) {
            helper.setText(R.id.tv_title, "-");
        } else {
            // Parts of the title that match the machinery type name are coloured with
            // R.color.red3.
            helper.setText(R.id.tv_title, HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3), item.getTitle(), item.getMachineryTypeName()));
        }

        // Null, empty and the zero spellings "0", "0.0" and "0.00" all count as no price, so the
        // unit label is hidden.
        if (item.getPrice() == null || item.getPrice().equals("") || item.getPrice().equals("0") || item.getPrice().equals("0.0") || item.getPrice().equals("0.00") || item.getPrice().isEmpty()) {
            helper.setText(R.id.price, "价格电议");
            helper.setVisible(R.id.tv_priceunit, false);
        } else {
            NumberFormat nf = NumberFormat.getInstance();
            helper.setVisible(R.id.tv_priceunit, true);
            // NumberFormat uses the default locale, so "1234.5" may appear as "1,234.5" and at
            // most three fraction digits are kept.
            helper.setText(R.id.price, nf.format(Double.parseDouble(item.getPrice())));
            helper.setText(R.id.tv_priceunit, "万元");
        }
        if (item.getCity().isEmpty()) {
            helper.setText(R.id.city_tv, "-");
        } else {
            helper.setText(R.id.city_tv, item.getCity());
        }
        if (item.getWorkTime().isEmpty() || item.getWorkTime().equals("0")) {
            helper.setText(R.id.tv_hours, "-");
        } else {
            helper.setText(R.id.tv_hours, item.getWorkTime() + "小时");

        }
        GlideUtil.showImg(mContext, "https://images.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        if (item.getDistance().equals("")) {
            helper.setText(R.id.distance, "无距离数据");
        } else {
            // Distance is treated as metres and truncated to an int before the threshold test.
            Double distance1 = Double.parseDouble(item.getDistance());
            int distance = distance1.intValue();
            if (distance < 1000) {
                helper.setText(R.id.distance, "直线距离" + item.getDistance() + "米");
            } else {
                // Distances of 1000 or more show kilometres, for example 1999.9 becomes 1999,
                // which division turns into "2.0".
                helper.setText(R.id.distance, "直线距离" + division(distance, 1000) + "KM");
            }
        }

        //日期改为年
        String[] factoryDates = item.getFactoryDate().split("-");
        // The year is the text before the first hyphen, so "2015-06-01" gives "2015"; an empty
        // date splits to a single empty string and shows "-".
        String factoryDate = "";
        for (int i = 0; i < factoryDates.length; i++) {
            factoryDate = factoryDates[0];
        }
        if (factoryDate.equals("")) {
            helper.setText(R.id.tv_year, "-");
        } else {
            helper.setText(R.id.tv_year, factoryDate + "年");
        }
        if (item.getBoutique().equals("1")) {
            helper.setGone(R.id.tv_tag, true);
        } else {
            helper.setGone(R.id.tv_tag, false);
        }
        if (item.getBargainPrice().equals("1")) {
            helper.setGone(R.id.tv_tejia, true);
        } else {
            helper.setGone(R.id.tv_tejia, false);
        }
        // With both flags "1", only tv_tag stays visible; passing true to setGone shows a view and
        // false removes it from layout.
        if (item.getBoutique().equals("1") && item.getBargainPrice().equals("1")) {
            helper.setGone(R.id.tv_tag, true);
            helper.setGone(R.id.tv_tejia, false);
        }
        helper.addOnClickListener(R.id.tv_yuyue);
        helper.addOnClickListener(R.id.ll_item_product);
    }

    /**
     * 相除，保留一位小数
     */
    public static String division(int dividend1, int divisor1) {
        // The ints are cast to float so the quotient keeps its fraction, for example 1500 and 1000
        // give "1.5".
        float dividend = dividend1;
        float divisor = divisor1;
        DecimalFormat df = new DecimalFormat("0.0");// 设置保留位数
        return df.format(dividend / divisor);
    }
}
