/*
 * Binds each HuoFnagList record to one list row: origin and destination as city plus county, a
 * relative creation time, a price or a negotiable label, and colours and visibility set by login
 * state and record status. BaseQuickAdapter calls convert for each row it shows. The login flag is
 * read from SPStaticUtils on every bind, so a row reflects a login change the next time it is
 * rebound. getDistance is a separate great-circle helper and shares no state with binding.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

import android.graphics.Color;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChefangAdapter extends BaseQuickAdapter<HuoFnagList, BaseViewHolder> {
    /**
     * Two-decimal pattern, e.g. 3.5 formats as "3.50".
     */
    private DecimalFormat formatTwo = new DecimalFormat("0.00");

    public ChefangAdapter(int layoutResId, List<HuoFnagList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, HuoFnagList item) {
        holder.setText(R.id.chufadi, item.getSCity() + " " + item.getSCounty());
        holder.setText(R.id.mudidi, item.getDCity() + " " + item.getDCounty());

        // Today's day, month and year are each taken by formatting the current time with its own
        // pattern and parsing the result. This lets them be compared field by field with the same
        // fields of the creation date.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("M");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int anDay = Integer.parseInt(sdf1.format(date));
        int anM = Integer.parseInt(sdf2.format(date));
        int anY = Integer.parseInt(sdf3.format(date));
        int cDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
        int cM = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
        int cY = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));

        // An empty creation date shows the no-date label. Otherwise the label narrows from year to
        // month to day.
        if (item.getCreateDate().isEmpty()) {
            holder.setText(R.id.cjri, "暂无");
        } else {
            // Within the same year and month, the same day shows HH:mm only. One or two days
            // earlier adds the yesterday or day-before prefix, and any other day shows month and
            // day. Example: today is the 15th and the record was created on the 13th at 09:30, so
            // the row shows the day-before prefix plus 09:30. A date in an earlier month goes to
            // the month-and-day format even if it was only a day ago.
            if (cY == anY) {
                if (cM == anM) {
                    if (anDay == cDay) {
                        holder.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));//今天
                    } else {
                        if ((anDay - 1) == cDay) {
                            holder.setText(R.id.cjri, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));//昨天
                        } else {
                            if ((anDay - 2) == cDay) {
                                holder.setText(R.id.cjri, "前天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                            } else {
                                holder.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日 HH:mm"));
                            }
                        }
                    }
                } else {
                    holder.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日 HH:mm"));
                }
            } else {
                // A different year shows year, month and day without a time.
                holder.setText(R.id.cjri, DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy年MM月dd日"));
            }

        }
        // An empty price shows the negotiable label. Otherwise the string is parsed as a double
        // and formatted with the default locale's grouping, then the yuan suffix is added, e.g.
        // "12000" becomes 12,000元 in a comma-grouping locale.
        if (item.getPrice().equals("")) {
            holder.setText(R.id.jg, "面议");
        } else {
            holder.setText(R.id.jg, NumberFormat.getInstance().format(Double.parseDouble(item.getPrice() + "")) + "元");
        }


        // A stored user id of -1 counts as logged out. The price is hidden and the info text turns
        // blue, but its text is not set here, so it keeps whatever the layout or an earlier bind
        // left. A logged-in user sees the title text in black.
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            holder.setVisible(R.id.jg, false);
            holder.setTextColor(R.id.hwxinxi, mContext.getResources().getColor(R.color.blue));
        } else {
            holder.setVisible(R.id.jg, true);
            holder.setTextColor(R.id.hwxinxi, Color.BLACK);
            holder.setText(R.id.hwxinxi, item.getTitleText());
        }
        // Status 1 gives a red price and hides the wcimg image. Any other status shows wcimg and a
        // black price.
        if (item.getStatus() == 1) {
            holder.setTextColor(R.id.jg, Color.RED);
            holder.setVisible(R.id.wcimg,false);
        } else {
            holder.setVisible(R.id.wcimg,true);
            holder.setTextColor(R.id.jg, Color.BLACK);
        }


    }

    /**
     * Uses the spherical law of cosines: degrees are converted to radians, the arccos of the
     * combined cosine gives the central angle, and that angle is scaled by the 6378.137 km radius.
     * Results under 1 are returned unrounded. Larger ones are rounded to two decimals by
     * formatting and reparsing, e.g. 12.3456 becomes 12.35.
     */
    public Double getDistance(LocationSC StartPoint, LocationSC EndPoint) {
        double lat1 = (Math.PI / 180) * StartPoint.getLatitude();
        double lat2 = (Math.PI / 180) * EndPoint.getLatitude();
        double lon1 = (Math.PI / 180) * StartPoint.getLongitude();
        double lon2 = (Math.PI / 180) * EndPoint.getLongitude();
        double R = 6378.137;//地球半径
        Double d = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        double distance = Math.acos(d) * R;
        if (distance < 1) {
            return distance;
        } else {
            return Double.valueOf(String.format("%.2f", distance));
        }

    }

}
