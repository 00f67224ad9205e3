/*
 * Fills each row of a collected-route list from a ShunLuShouCangBean: cover image, start and end
 * places, vehicle type and length, a waiting time shown relative to today, and the distance from
 * the start point to the coordinates in Constants. convert runs for each bound row and works out
 * today's date parts and the distance afresh each time. getDistance gives the great-circle
 * distance in kilometres. The cancel button and the row checkbox are registered as child-click
 * views, so the host's child-click listener handles them.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.ShunLuShouCangBean;
import com.mirorix.yiqiwa.ui.home.tuoche.che.LocationSC;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShunLuCollectionAdapter extends BaseQuickAdapter<ShunLuShouCangBean, BaseViewHolder> {


    public ShunLuCollectionAdapter(int layoutResId, List<ShunLuShouCangBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShunLuShouCangBean item) {
        GlideUtil.showImg(mContext, "https://pic-bucket.example/" + item.getCoverImage(), helper.getView(R.id.img_pic));
        helper.setText(R.id.startadd, item.getsCity() + " " + item.getsCounty());
        helper.setText(R.id.endadd, item.getdCity() + " " + item.getdCounty());
        helper.setText(R.id.carleiixng, item.getMttIdName());
        // A length of "0" shows a dash instead of zero metres. getTlength must not be null here,
        // since equals is called on it.
        if (item.getTlength().equals("0")){
            helper.setText(R.id.carchengdu,"车长-米");
        }else {
            helper.setText(R.id.carchengdu,"车长" + item.getTlength() + "米");
        }

        //当前时间
        SimpleDateFormat sdfday = new SimpleDateFormat("dd");
        SimpleDateFormat sdfmonth = new SimpleDateFormat("M");
        SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        // Today's day, month and year are parsed from formatted strings so they can be compared as
        // numbers with the waiting time's parts.
        int day = Integer.parseInt(sdfday.format(date));
        int month = Integer.parseInt(sdfmonth.format(date));
        int year = Integer.parseInt(sdfyear.format(date));
        Log.e("等待时间",item.getWaitingTime());
        // An empty waiting time shows a dash. Otherwise its parts go through DateFormatUtil with
        // the same patterns as today's.
        if (item.getWaitingTime().isEmpty()){
            helper.setText(R.id.dengdaitime,"-");
        }else {
            Log.e("等待时间",item.getWaitingTime());
            int waitDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getWaitingTime(), "dd"));
            int waitMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getWaitingTime(), "M"));
            int waitYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getWaitingTime(), "yyyy"));
            if (waitYear == year) {
                if (waitMonth == month) {
                    // Day arithmetic stays inside one month. With today the 10th, a wait on the
                    // 8th gets the two-days-ago prefix and HH:mm. With today the 1st, a wait on
                    // the last day of the previous month takes the month branch and shows month,
                    // day and time.
                    if (day == waitDay) {
                        //今天
                        helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "HH:mm"));
                    } else if (day - 1 == waitDay) {
                        //昨天
                        helper.setText(R.id.dengdaitime,"昨天"+ DateFormatUtil.getDateFormat(item.getWaitingTime(), "HH:mm"));
                    } else if (day-2 == waitDay) {
                        //前天
                        helper.setText(R.id.dengdaitime, "前天"+DateFormatUtil.getDateFormat(item.getWaitingTime(), "HH:mm"));
                    } else {
                        //显示日期
                        helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "MM月dd日 HH:mm"));
                    }
                } else {
                    //显示日期
                    helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "MM月dd日 HH:mm"));
                }
            } else {
                //显示日期
                helper.setText(R.id.dengdaitime, DateFormatUtil.getDateFormat(item.getWaitingTime(), "yyyy年MM月dd日"));
            }
        }

        //计算距离
        if (!item.getsLatitude().isEmpty() && !item.getsLongitude().isEmpty()) {
            // Both coordinate strings are parsed as doubles. The row's start point is the first
            // argument and the reference point from Constants the second.
            Double juli = getDistance(new LocationSC(Double.parseDouble(item.getsLatitude()), Double.parseDouble(item.getsLongitude())), new LocationSC(Double.parseDouble(Constants.LATITUDE), Double.parseDouble(Constants.LONGITUDE)));
            NumberFormat format = NumberFormat.getInstance();
            // The default NumberFormat keeps at most three fraction digits, so a distance under
            // 0.0005 km prints "0" and is shown as having no distance data.
            if (format.format(juli).equals("0")) {
                helper.setText(R.id.juli, "无距离数据");
            } else {
                helper.setText(R.id.juli, "距离" + format.format(juli) + "km");
            }
        } else {
            helper.setText(R.id.juli, "无距离数据");
        }

        // Registering these ids lets the adapter's child-click listener receive taps on them.
        helper.addOnClickListener(R.id.tv_cancel);
        // The checkbox is set from the bean's flag on every bind, so a recycled row does not keep
        // another row's state.
        helper.setChecked(R.id.cb_item,item.isCheckbox());
        helper.addOnClickListener(R.id.cb_item);



    }
    /**
     * 坐标距离计算（千米）
     */
    public Double getDistance(LocationSC locationA, LocationSC locationB) {
        double R;
        // The equatorial radius is used as the radius of the sphere.
        R = 6378.137; // 地球半径（千米）
        double lat0 = locationA.getLatitude() * (Math.PI / 180.0);
        double lat1 = locationB.getLatitude() * (Math.PI / 180.0);
        double lng0 = locationA.getLongitude() * (Math.PI / 180.0);
        double lng1 = locationB.getLongitude() * (Math.PI / 180.0);
        double d;
        // Spherical law of cosines. Math.min caps a sum that rounding pushes just above 1, so acos
        // never returns NaN for identical points.
        d = Math.acos(Math.min(1.0, Math.sin(lat0) * Math.sin(lat1) + Math.cos(lat0) * Math.cos(lat1) * Math.cos(lng1 - lng0))) * R;
        // Distances under 1 km come back unrounded and larger ones to two decimals. For example,
        // 12.3456 gives Math.round(1234.56) = 1235, and 1235 / 100.0 = 12.35.
        if(d < 1){
            return d;
        }else {
            return Double.valueOf(Math.round(d * 100) / 100.0);
        }

    }
}
