/*
 * Fills each row from a HuoYuanBean with the route cities, a creation-time label relative to
 * today, the price, the title, a status-dependent price colour and image, and the row checkbox,
 * whose clicks go to the owner's child-click listener. getDistance separately returns the distance
 * in kilometres between two LocationSC points, computed on a sphere.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.HuoYuanBean;
import com.mirorix.yiqiwa.ui.home.tuoche.che.LocationSC;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TuoCheSHouCangAdapter extends BaseQuickAdapter<HuoYuanBean, BaseViewHolder> {


    private DecimalFormat formatTwo = new DecimalFormat("0.00");

    public TuoCheSHouCangAdapter(int layoutResId, List<HuoYuanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HuoYuanBean item) {


        helper.setText(R.id.chufadi, item.getSCity() + " " + item.getSCounty());

        helper.setText(R.id.mudidi, item.getDCity() + " " + item.getDCounty());

        // Today's day, month and year are read from the device clock and compared with the item's
        // creation date to choose the label.
        SimpleDateFormat sdfD = new SimpleDateFormat("dd");
        SimpleDateFormat sdfM = new SimpleDateFormat("M");
        SimpleDateFormat sdfY = new SimpleDateFormat("yyyy");
        Date d = new Date(System.currentTimeMillis());

        int day = Integer.parseInt(sdfD.format(d));
        int month = Integer.parseInt(sdfM.format(d));
        int year = Integer.parseInt(sdfY.format(d));



        int day1 = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
        int month1 = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
        int year1 = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));
        // An empty date shows a placeholder. In the same year and month, the label is just the
        // time for today, a 昨天 prefix plus time for day-1, a 前天 prefix plus time for day-2, and
        // month and day otherwise. A different month shows month and day, and a different year
        // adds the year. For example, if today is the 15th and the item was created on the 14th at
        // 09:30, the label is 昨天09:30.
        if (item.getCreateDate().isEmpty()) {
            helper.setText(R.id.cjri, "暂无");
        } else if (year1 == year) {
            if (month1 == month) {
                if (day == day1) {
                    helper.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                } else if (day - 1 == day1) {
                    helper.setText(R.id.cjri, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                } else if (day - 2 == day1) {
                    helper.setText(R.id.cjri, "前天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                } else {
                    helper.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
            }
        } else {
            helper.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy年MM月dd日"));
        }


        // An empty price shows a fixed text. Otherwise the price is parsed as a double and
        // formatted with the default-locale NumberFormat, which groups digits and keeps up to
        // three decimals, so "12345.678" becomes 12,345.678元 in a US locale.
        if (item.getPrice().equals("")) {
            helper.setText(R.id.jg, "面议");

        } else {
            NumberFormat nf = NumberFormat.getInstance();
            helper.setText(R.id.jg, nf.format(Double.parseDouble("" + item.getPrice())) + "元");

        }

        helper.setTextColor(R.id.hwxinxi, Color.BLACK);
        helper.setText(R.id.hwxinxi, item.getTitle());


        // Status 1 shows a red price and hides wcimg, and any other status shows wcimg and a black
        // price.
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.jg, Color.RED);
            helper.setVisible(R.id.wcimg, false);

        } else {
            helper.setVisible(R.id.wcimg, true);
            helper.setTextColor(R.id.jg, Color.BLACK);
        }

        // The checkbox mirrors the bean flag, and addOnClickListener routes its taps to the
        // adapter's OnItemChildClickListener, where the owner flips the flag.
        helper.setChecked(R.id.cb_item, item.isCheckbox());
        helper.addOnClickListener(R.id.cb_item);

    }

    /**
     * 计算两点距离
     *
     * @param start
     * @param end
     * @return
     */
    public Double getDistance(LocationSC start, LocationSC end) {
        // Degrees are turned into radians for the spherical law of cosines that follows, with R as
        // the Earth radius in kilometres.
        double lat1 = (Math.PI / 180) * start.getLatitude();
        double lat2 = (Math.PI / 180) * end.getLatitude();

        double lon1 = (Math.PI / 180) * start.getLongitude();
        double lon2 = (Math.PI / 180) * end.getLongitude();

        //地球半径
        double R = 6378.137;

        //两点间距离 km，如果想要米的话，结果*1000就可以了
        double d = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)) * R;

        // Distances under 1 km are returned unrounded, and larger ones are rounded to two
        // decimals. The US-locale format keeps '.' as the separator that Double.valueOf parses, so
        // 12.3456 becomes "12.35" and then 12.35.
        if (d < 1) {
            return d;
        } else {
            return Double.valueOf(String.format(Locale.US, "%.2f", d));
        }
    }
}
