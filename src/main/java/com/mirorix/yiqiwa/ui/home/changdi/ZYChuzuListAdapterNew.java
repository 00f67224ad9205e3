/*
 * Fills one row of a RecyclerView list of MacRentOutPoBean items through BaseQuickAdapter. convert
 * runs for each bound row and writes the cover image, city, highlighted title, the first set price
 * among month, day and hour, factory year, a relative update time, distance, the appointment
 * button state and two tag badges. It then registers child clicks on the appointment view and the
 * row container. division formats a meter count as kilometers with one decimal. Because rows are
 * recycled, each view convert touches is set on every path, so nothing from a previous item
 * remains.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZYChuzuListAdapterNew extends BaseQuickAdapter<MacRentOutPoBean, BaseViewHolder> {
    public ZYChuzuListAdapterNew(int layoutResId, List<MacRentOutPoBean> data) {
        super(layoutResId, data);
    }


    public ZYChuzuListAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacRentOutPoBean item) {

        ImageView imageView = helper.getView(R.id.pic_iv);

        // The item's cover path is appended to a fixed base address and loaded into the row image
        // through GlideUtil.
        GlideUtil.showImg(mContext, "https://pic-storage.example/" + item.getCoverImage(), imageView);
        helper.setText(R.id.city_tv,item.getCity());
        // The title, the machinery type name and the red3 color go to HighLightKeyWordUtil, and
        // the returned styled text is shown as the title.
        CharSequence styledText = HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3), item.getTitle(), item.getMachineryTypeName());
        helper.setText(R.id.tv_title, styledText);

        // Default-locale grouping; for example, 12000.0 becomes 12,000 under a comma-grouping
        // locale.
        NumberFormat instance = NumberFormat.getInstance();//千分位


        // Picks the first price that is neither empty nor the string 0.0, checking month, day and
        // hour in that order. For example, a month of 0.0 and a day of 350 shows 350 元/天. With
        // none set, the price text becomes 价格电议 and the unit is cleared.
        if (!item.getPriceMonth().equals("") && !item.getPriceMonth().equals("0.0")) {
            helper.setText(R.id.price, instance.format(Double.parseDouble(item.getPriceMonth())));
            helper.setText(R.id.tv_priceunit,"元/月");
        } else if (!item.getPriceDay().equals("") && !item.getPriceDay().equals("0.0")) {
            helper.setText(R.id.price, instance.format(Double.parseDouble(item.getPriceDay())));
            helper.setText(R.id.tv_priceunit,"元/天");
        } else if (!item.getPriceHour().equals("") && !item.getPriceHour().equals("0.0")) {
            helper.setText(R.id.price, instance.format(Double.parseDouble(item.getPriceHour())));
            helper.setText(R.id.tv_priceunit,"元/时");
        } else {

            helper.setText(R.id.price,"价格电议");
            helper.setText(R.id.tv_priceunit,"");
        }

        // Both hour views are hidden on every row.
        helper.setGone(R.id.tv_hours,false);
        helper.setGone(R.id.tv_hourss,false);

        String year = "";
        // The year is the text before the first dash, so 2018-05-01 gives 2018年. A date with no
        // dash yields the whole string, and an empty date yields an empty year, shown as -.
        String[] ps = item.getFactoryDate().split("-");
        if (ps.length > 0) {
            for (int i = 0; i < ps.length; i++) {
                year = ps[0];
            }
        }
        if (year.isEmpty()) {
            helper.setText(R.id.tv_year,"-");
        } else {
            helper.setText(R.id.tv_year,year + "年");
        }


        // Today's day, month and year are read as numbers in the default time zone for comparison
        // with the update date.
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        int nowDay = Integer.parseInt(dayFormat.format(currentTime));
        int nowMonth = Integer.parseInt(monthFormat.format(currentTime));
        int nowYear = Integer.parseInt(yearFormat.format(currentTime));

       // In the same year and month the days are compared. The same day shows only HH:mm, one or
       // two days earlier prefixes 昨天 or 前天, and anything else adds month and day. A different
       // month always shows month and day, so an update on the 31st seen on the 1st gets a full
       // date, not 昨天. A different year shows the date without a time. Every variant ends with a
       // full-width comma.
       if(item.getUpdateDate().isEmpty()){
           helper.setText(R.id.tv_time, "-，");
       }else {
           int updateDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));
           int updateMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));
           int updateYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));

           if (updateYear == nowYear) {
               if (updateMonth == nowMonth) {
                   if (nowDay == updateDay) {
                       helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm") + "，");
                   } else {
                       if (nowDay - 1 == updateDay) {
                           helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm") + "，");
                       } else if (nowDay - 2 == updateDay) {
                           helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm") + "，");
                       } else {
                           helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm") + "，");
                       }
                   }
               } else {
                   helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm") + "，");
               }
           } else {
               helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日") + "，");
           }
       }

        if (item.getDistance().equals("")) {
            helper.setText(R.id.distance,"暂无距离");
        } else {
            // Distance is in meters and is truncated to an int for the comparison. Below 1000 the
            // original string is shown; otherwise it is converted, so 1500 gives 1.5KM.
            int shi = Double.valueOf(Double.parseDouble(item.getDistance())).intValue();
            if (shi < 1000) {
                helper.setText(R.id.distance,  "直线距离" + item.getDistance() + "米");
            } else {

                helper.setText(R.id.distance,"直线距离" + division(shi, 1000) + "KM");
            }
        }
        TextView yuyueView = helper.getView(R.id.tv_yuyue);
        // On the first bind of this view, its original text colors are stored in a tag keyed by
        // its own id. A recycled view grayed out for an earlier item can then get its original
        // colors back.
        if (yuyueView.getTag(R.id.tv_yuyue) == null) {
            yuyueView.setTag(R.id.tv_yuyue, yuyueView.getTextColors());
        }
        // An appointment value of 1 disables the view and grays it. Any other value re-enables it
        // and restores the saved colors.
        if (item.getAppointment().equals("1")) {

            helper.setText(R.id.tv_yuyue,"预约");
            helper.setEnabled(R.id.tv_yuyue,false);
            helper.setTextColor(R.id.tv_yuyue,mContext.getResources().getColor(R.color.gray));


        }else {
            helper.setText(R.id.tv_yuyue,"预约");
            helper.setEnabled(R.id.tv_yuyue,true);
            yuyueView.setTextColor((ColorStateList) yuyueView.getTag(R.id.tv_yuyue));
        }
        // BaseViewHolder.setGone with true makes the view visible, and with false sets it GONE.
        if (item.getBoutique().equals("1")) {

            helper.setGone(R.id.tv_tag,true);
        }else {
            helper.setGone(R.id.tv_tag,false);

        }
        if (item.getBargainPrice().equals("1")) {

            helper.setGone(R.id.tv_tejia,true);
        }else {
            helper.setGone(R.id.tv_tejia,false);

        }


        // When both flags are 1, only the boutique tag stays visible, overriding the bargain badge
        // set above.
        if ( item.getBoutique().equals("1") && item.getBargainPrice().equals("1")) {

            helper.setGone(R.id.tv_tag,true);
            helper.setGone(R.id.tv_tejia,false);
        }
        // Clicks on these child views are delivered through the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_yuyue);
        helper.addOnClickListener(R.id.ll_item_product);

    }

    //除法，保留一位小数
    public static String division(int left, int right) {
        // Float division, then a one-decimal format: 1500/1000 gives 1.5, and 2000/1000 gives 2.0
        // because the pattern always prints one decimal digit.
        DecimalFormat df = new DecimalFormat("0.0");
        float result = (float) left / right;

        return df.format(result);
    }


}
