/*
 * Fills one list row per CheYuanShowBean with a vehicle image, start and end city and county,
 * vehicle type and length, and a waiting time shown relative to today. It also picks the row's
 * colours by status, shows the distance from the start coordinates to the coordinates in
 * Constants, and shows or hides controls depending on whether a user id is stored. convert runs
 * for each bound row and calls getDistance. It also registers child clicks on the call and rzhlx
 * views, so the adapter's child-click listener receives them.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.shunlu;

import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CheYuanShowBean;
import com.mirorix.yiqiwa.ui.home.tuoche.che.LocationSC;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShunLuListAdapter extends BaseQuickAdapter<CheYuanShowBean, BaseViewHolder> {
    public ShunLuListAdapter(int layoutResId, List<CheYuanShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheYuanShowBean item) {
        // The stored image value is appended to a fixed base address, so it must be a relative
        // path.
        GlideUtil.showImg(mContext, "https://media-store.example/" + item.getVehicleImg(), helper.getView(R.id.img_pic));
        helper.setText(R.id.startadd, item.getsCity() + " " + item.getsCounty());
        helper.setText(R.id.endadd, item.getdCity() + " " + item.getdCounty());
        helper.setText(R.id.carleiixng, item.getMttIdName());
        // A length of "0" shows a dash in place of the number; any other value is shown as given,
        // between the length prefix and the metre unit.
        if (item.gettLength().equals("0")) {
            helper.setText(R.id.carchengdu, "车长-米");

        } else {
            helper.setText(R.id.carchengdu, "车长" + item.gettLength() + "米");

        }
        // Today's day, month and year are read as separate numbers in the default time zone so
        // they can be compared with the same parts of the waiting time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        SimpleDateFormat sdfMonth = new SimpleDateFormat("M");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int todayDay = Integer.parseInt(sdf.format(date));
        int todayMonth = Integer.parseInt(sdfMonth.format(date));
        int todayYear = Integer.parseInt(sdfYear.format(date));
        Log.e("等待时间", item.getWaitingTime());
        // An empty waiting time shows a single dash and skips all the date parsing below.
        if (item.getWaitingTime().isEmpty()) {
            helper.setText(R.id.dengdaitime, "-");
        } else {
            Log.e("等待时间", item.getWaitingTime());
            int waitDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getWaitingTime(), "dd"));//日子
            int waitMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getWaitingTime(), "M"));//月
            int waitYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getWaitingTime(), "yyyy"));//年

            // Only a date in the current year and month is shown relative to today. The same day
            // gives just the time, one day earlier adds the yesterday prefix and two days earlier
            // adds the day-before-yesterday prefix. Anything else, including later days, shows
            // month, day and time. For example, if today is the 15th, a waiting time on the 14th
            // at 09:30 shows as 昨天09:30.
            if (waitYear == todayYear) {//同年
                if (waitMonth == todayMonth) {//同月
                    if (todayDay == waitDay) {
                        helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "HH:mm"));
                    } else if (todayDay - 1 == waitDay) {//昨天
                        helper.setText(R.id.dengdaitime, "昨天" + DateFormatUtil.getDateFormat(item.getWaitingTime(), "HH:mm"));
                    } else if (todayDay - 2 == waitDay) {//前天
                        helper.setText(R.id.dengdaitime, "前天" + DateFormatUtil.getDateFormat(item.getWaitingTime(), "HH:mm"));
                    } else {
                        helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "MM月dd日 HH:mm"));
                    }

                } else {
                    helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "MM月dd日 HH:mm"));
                }
            } else {
                helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "MM月dd日 HH:mm"));
            }
        }
        // Status "1" colours the row red and blue with black place names and hides imgcj, because
        // setGone shows a view when passed true and removes it when passed false; any other status
        // greys the same views and shows imgcj.
        if (item.getStatus().equals("1")) {
            helper.setGone(R.id.imgcj, false);
            helper.setBackgroundRes(R.id.layoutda, R.drawable.shape_red);
            helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.dengdaitime, mContext.getResources().getColor(R.color.red));

            helper.setBackgroundRes(R.id.dao, R.drawable.shape_red2);
            helper.setBackgroundRes(R.id.chu, R.drawable.shape_blue4);
            helper.setBackgroundRes(R.id.call, R.drawable.shape_blue3);
            helper.setTextColor(R.id.call, mContext.getResources().getColor(R.color.blue));

            helper.setTextColor(R.id.startadd, mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.endadd, mContext.getResources().getColor(R.color.black));
        } else {
            helper.setGone(R.id.imgcj, true);
            helper.setBackgroundRes(R.id.layoutda, R.drawable.shape_gray2);
            helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.dengdaitime, mContext.getResources().getColor(R.color.gray));

            helper.setBackgroundRes(R.id.dao, R.drawable.shape_gray2);
            helper.setBackgroundRes(R.id.chu, R.drawable.shape_gray2);
            helper.setBackgroundRes(R.id.call, R.drawable.shape_gray2);
            helper.setTextColor(R.id.call, mContext.getResources().getColor(R.color.gray));

            helper.setTextColor(R.id.startadd, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.endadd, mContext.getResources().getColor(R.color.gray));

        }
        //计算距离
        if (!item.getsLatitude().isEmpty() && !item.getsLongitude().isEmpty()) {
            Double dj = getDistance(new LocationSC(Double.parseDouble(item.getsLatitude()), Double.parseDouble(item.getsLongitude())),
                    new LocationSC(Double.parseDouble(Constants.LATITUDE), Double.parseDouble(Constants.LONGITUDE)));
            NumberFormat numberFormat = NumberFormat.getInstance();
            // The default NumberFormat keeps at most three fraction digits, so a distance under
            // about half a metre formats as "0" and is reported as having no distance data, the
            // same as a row without coordinates.
            if (numberFormat.format(dj).equals("0")) {
                helper.setText(R.id.juli, "无距离数据");
            } else {
                helper.setText(R.id.juli, "距离" + numberFormat.format(dj) + "km");
            }
        } else {
            helper.setText(R.id.juli, "无距离数据");
        }
        //未登录
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            helper.setGone(R.id.rzhlx, true);
            helper.setVisible(R.id.call, false);
            helper.setGone(R.id.juli, false);

        } else {
            helper.setGone(R.id.rzhlx, false);
            helper.setVisible(R.id.call, true);
            helper.setGone(R.id.juli, true);
        }
        helper.addOnClickListener(R.id.call);
        helper.addOnClickListener(R.id.rzhlx);
    }

    /**
     * 计算两个经纬度距离
     */
    public Double getDistance(LocationSC from, LocationSC to) {
        // Applies the spherical law of cosines on a sphere of radius 6378.137 km, so the result is
        // in kilometres.
        double EARTH_RADIUS = 6378.137;

        double radLat1 = (from.getLatitude() * (Math.PI / 180.0));
        double radLat2 = (to.getLatitude() * (Math.PI / 180.0));

        double radLng1 = (from.getLongitude() * (Math.PI / 180.0));
        double radLng2 = (to.getLongitude() * (Math.PI / 180.0));

        // Rounding can push the cosine term slightly above 1 for identical or very close points;
        // clamping it to 1 keeps acos from returning NaN, so the result is 0 instead.
        double distance = Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(radLng2 - radLng1))) * EARTH_RADIUS;

        // Distances under 1 km are returned unrounded, which leaves the caller's formatter free to
        // show up to three decimals.
        if (distance < 1) {
            return distance;
        }

        // Larger distances are rounded to two decimals by formatting with Locale.US, whose decimal
        // point Double.valueOf can parse back; for example 12.3456 becomes 12.35.
        return Double.valueOf(String.format(Locale.US, "%.2f", distance));

    }
}
