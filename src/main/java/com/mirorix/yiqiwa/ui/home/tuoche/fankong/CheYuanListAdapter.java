/*
 * Fills one list row from a CheYuanShowBean: the vehicle image, the place, the type, the length, a
 * relative posting time and a contact count, with colours set by status. It shows one of two
 * action views depending on whether a user id is stored. It also shows the distance in kilometres,
 * computed by getDistance, to the position held in Constants. Taps on the call and rzhlx views are
 * registered as child clicks for the owning list.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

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

public class CheYuanListAdapter extends BaseQuickAdapter<CheYuanShowBean, BaseViewHolder> {

    public CheYuanListAdapter(int layoutResId, List<CheYuanShowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheYuanShowBean item) {
        // The bean supplies only the image path, which is appended to a fixed host.
        GlideUtil.showImg(mContext, "https://images.example/" + item.getVehicleImg(), helper.getView(R.id.img_pic));



        // When city and county are equal the name is shown once; otherwise both are joined by a
        // space.
        if (item.getsCity().equals(item.getsCounty())) {
            helper.setText(R.id.address, item.getsCity());
        } else {
            helper.setText(R.id.address, item.getsCity() + " " + item.getsCounty());
        }
        helper.setText(R.id.carleiixng, item.getMttIdName());

        // A length of "0" is treated as unknown and replaced by a dash.
        if (item.gettLength().equals("0")) {
            helper.setText(R.id.carchengdu, "车长-米");
        } else {
            helper.setText(R.id.carchengdu, "车长" + item.gettLength() + "米");
        }

        // Day, month and year are parsed to integers so they can be compared field by field with
        // the same fields taken from crtTime; "M" and "dd" padding does not matter after parseInt.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("M");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        int nowDay = Integer.parseInt(sdf1.format(curDate));
        int nowMonth = Integer.parseInt(sdf2.format(curDate));
        int nowYear = Integer.parseInt(sdf3.format(curDate));
        if (item.getCrtTime().isEmpty()) {
            helper.setText(R.id.tv_time, "-");
        } else {
            int crtDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "dd"));
            int crtMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "M"));
            int crtYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "yyyy"));
            // In the same year and month, the same day shows only HH:mm, a day-of-month one lower
            // shows 昨天 plus the time, and two lower shows 前天 plus the time. For example, a post
            // from the 14th seen on the 15th gives 昨天 and the time. Other days of this year show
            // month, day and time; other years show the date only.
            if (crtYear == nowYear) {
                if (crtMonth == nowMonth) {
                    if (nowDay == crtDay) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else if (nowDay - 1 == crtDay) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else if (nowDay - 2 == crtDay) {
                        helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCrtTime(), "MM月dd日 HH:mm"));
                    }
                } else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCrtTime(), "MM月dd日 HH:mm"));
                }
            } else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCrtTime(), "yyyy年MM月dd日"));
            }
        }


        // Status "1" gives black address text and a blue call button; any other status greys both
        // and toggles imgcj the other way.
        if (item.getStatus().equals("1")) {
            helper.setGone(R.id.imgcj, false);
            helper.setTextColor(R.id.address, mContext.getResources().getColor(R.color.black));
            helper.setBackgroundRes(R.id.call, R.drawable.shape_blue3);
            helper.setTextColor(R.id.call, mContext.getResources().getColor(R.color.blue));
        } else {
            helper.setGone(R.id.imgcj, true);
            helper.setTextColor(R.id.address, mContext.getResources().getColor(R.color.gray));
            helper.setBackgroundRes(R.id.call, R.drawable.shape_gray2);
            helper.setTextColor(R.id.call, mContext.getResources().getColor(R.color.gray));
        }


        helper.setText(R.id.lianxicishu, item.getViewCallAmount() + "人联系");

        // SPStaticUtils.getInt yields -1 when nothing is stored under the key, so -1 means no
        // saved user id and flips which of rzhlx and call is shown.
        if (SPStaticUtils.getInt("yqw_user_id") == -1) {
            helper.setGone(R.id.rzhlx, true);
            helper.setGone(R.id.call, false);
        } else {
            helper.setGone(R.id.rzhlx, false);
            helper.setGone(R.id.call, true);
        }


        if (item.getsLatitude().isEmpty() || item.getsLongitude().isEmpty()) {
            helper.setText(R.id.juli, "无距离数据");
        } else {
            Double distance = getDistance(new LocationSC(Double.parseDouble(item.getsLatitude()), Double.parseDouble(item.getsLongitude())), new LocationSC(Double.parseDouble(Constants.LATITUDE), Double.parseDouble(Constants.LONGITUDE)));
            NumberFormat formatter = null;
            // The default NumberFormat keeps at most three fraction digits, so a distance under
            // 0.0005 km prints as "0" and is shown as no data, the same as missing coordinates.
            formatter = NumberFormat.getInstance();
            if (formatter.format(distance).equals("0")) {
                helper.setText(R.id.juli, "无距离数据");
            } else {
                helper.setText(R.id.juli, "距离" + formatter.format(distance) + "km");
            }
        }


        helper.addOnClickListener(R.id.call);
        helper.addOnClickListener(R.id.rzhlx);
    }

    /**
     * Great-circle distance between two points.
     *
     * @return km
     */
    public Double getDistance(LocationSC source, LocationSC dist) {
        // Uses the spherical law of cosines with radius 6378.137 km. Math.min clamps the cosine to
        // 1, since rounding can push it slightly above 1 for equal points, and acos would then
        // return NaN.
        final double EARTH_RADIUS = 6378.137;   //Km
        double radLatA = source.getLatitude() * (Math.PI / 180.0);
        double radLatB = dist.getLatitude() * (Math.PI / 180.0);
        double radLonA = source.getLongitude() * (Math.PI / 180.0);
        double radLonB = dist.getLongitude() * (Math.PI / 180.0);
        double s = Math.acos(Math.min(1.0, Math.sin(radLatA) * Math.sin(radLatB) + Math.cos(radLatA) * Math.cos(radLatB) * Math.cos(radLonB - radLonA))) * EARTH_RADIUS;
        // Distances under 1 km are returned unrounded. Larger ones are rounded to two decimals,
        // e.g. 12.3456 becomes 12.35; Locale.US keeps a dot separator so Double.valueOf can parse
        // the string.
        if (s < 1) {
            return s;
        } else {
            return Double.valueOf(String.format(Locale.US, "%.2f", s));
        }
    }
}
