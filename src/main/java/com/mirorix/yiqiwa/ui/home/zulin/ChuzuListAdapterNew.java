/*
 * Binds each rental listing bean to one recycled row of a BaseQuickAdapter list. convert runs for
 * every bound row and sets each view it touches in both branches of every choice, because a
 * recycled row still holds the previous item's text, colors and visibility. All values arrive as
 * strings: prices and distance are parsed as doubles, the update time is split into day, month and
 * year through DateFormatUtil and compared with the device clock, and flags are compared with "0",
 * "1" or "SELF". Clicks on the booking button and the row container are registered as child
 * clicks, so the owner handles them through the adapter's child-click listener.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.content.res.ColorStateList;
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

public class ChuzuListAdapterNew extends BaseQuickAdapter<MacRentOutPoBean, BaseViewHolder> {
    public ChuzuListAdapterNew(int layoutResId, List<MacRentOutPoBean> data) {
        super(layoutResId, data);
    }

    public ChuzuListAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacRentOutPoBean item) {

        // The cover path is appended to a fixed host prefix and loaded into pic_iv through
        // GlideUtil.
        GlideUtil.showImg(mContext, "https://images.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        helper.setText(R.id.city_tv,item.getCity());
        // The red3 color, the title and the machinery type name go to HighLightKeyWordUtil, and
        // its result becomes the title text.
        helper.setText(R.id.tv_title, HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3), item.getTitle(), item.getMachineryTypeName()));

        // Only "0" selects the first status label; any other value selects the second, and the
        // label is made visible either way.
        if (item.getAlreadyOut().equals("0")){
            helper.setText(R.id.bq_ischuzu,"待租中");
            helper.setGone(R.id.bq_ischuzu,true);
        }else{
            helper.setText(R.id.bq_ischuzu,"出租中");
            helper.setGone(R.id.bq_ischuzu,true);
        }

        //数字格式化
        NumberFormat nf = NumberFormat.getInstance();
        // Prices are tried month, then day, then hour, and the first one that is neither empty nor
        // "0.0" is shown with its unit. Example: month "0.0" and day "350.0" show "350" with the
        // per-day unit, since NumberFormat drops the zero fraction. If none qualifies, a
        // negotiable-price label is shown with an empty unit.
        if (!item.getPriceMonth().equals("") && !item.getPriceMonth().equals("0.0")) {
            helper.setText(R.id.price, nf.format(Double.parseDouble(item.getPriceMonth())));
            helper.setText(R.id.tv_priceunit, "元/月");
        } else if (!item.getPriceDay().equals("") && !item.getPriceDay().equals("0.0")) {
            helper.setText(R.id.price, nf.format(Double.parseDouble(item.getPriceDay())));
            helper.setText(R.id.tv_priceunit, "元/天");
        } else if (!item.getPriceHour().equals("") && !item.getPriceHour().equals("0.0")) {
            helper.setText(R.id.price, nf.format(Double.parseDouble(item.getPriceHour())));
            helper.setText(R.id.tv_priceunit, "元/时");
        } else {
            helper.setText(R.id.price, "价格电议");
            helper.setText(R.id.tv_priceunit, "");
        }

        //标签
        if (item.getMerchantType().equals("SELF")) {
            helper.setGone(R.id.bq_ptzy, true);
            helper.setGone(R.id.bq_grsj, false);
            helper.setGone(R.id.bq_qysj, false);
        } else {
            helper.setGone(R.id.bq_ptzy, false);
            helper.setGone(R.id.bq_grsj, false);
            helper.setGone(R.id.bq_qysj, false);
        }


        helper.setGone(R.id.tv_hours,false);
        helper.setGone(R.id.tv_hourss,false);
        // The text before the first hyphen becomes the year. An empty factory date splits into one
        // empty element, so year stays empty and "-" is shown.
        String[] strings = item.getFactoryDate().split("-");
        String year="";
        if(strings.length>0) {
            for (int i = 0; i < strings.length; i++) {
                year = strings[0];
            }
        }
        if(year.isEmpty() ){
            helper.setText(R.id.tv_year, "-");
        }else {
            helper.setText(R.id.tv_year, year+"年");
        }

        // Today's day, month and year are taken as ints from the device clock in the default time
        // zone, to be compared with the update date below.
        SimpleDateFormat formats = new SimpleDateFormat("dd");
        SimpleDateFormat formatsMouth = new SimpleDateFormat("M");
        SimpleDateFormat formatsYear = new SimpleDateFormat("yyyy");
        Date dat = new Date(System.currentTimeMillis());
        int day =  Integer.parseInt(formats.format(dat));
        int mouth =  Integer.parseInt(formatsMouth.format(dat));
        int years =  Integer.parseInt(formatsYear.format(dat));

        // An empty update date shows a dash placeholder and skips all parsing.
        if (item.getUpdateDate().isEmpty()){
            helper.setText(R.id.tv_time,"-，");
        }else {
            int updateDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));
            int updateMouth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));
            int updateYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));
            // Same day shows only the time; one or two days earlier in the same month adds a
            // yesterday or day-before prefix; other days of the same year show month, day and
            // time; another year shows the full date without time. Example: today is day 15,
            // update on day 14 of the same month and year gives the yesterday prefix plus HH:mm.
            if (updateYear== years){
                if (updateMouth==mouth){
                    if (day == updateDay){
                        helper.setText(R.id.tv_time,DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm") + "，");
                    }else if (day-1==updateDay){
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm") + "，");
                    }else if (day-2==updateDay){
                        helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm") + "，");
                    }else {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm") + "，");
                    }
                }else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm") + "，");
                }
            }else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日") + "，");
            }

        }

        //距离
        if (item.getDistance().equals("")) {
            helper.setText(R.id.distance, "暂无距离");
        } else {
            Double juli = Double.parseDouble(item.getDistance());
            // intValue truncates, so "999.8" gives 999 and keeps the raw string with the meter
            // unit, while "2560" goes to division(2560, 1000) and shows "2.6KM".
            int juliMeters = juli.intValue();
            if (juliMeters < 1000) {
                helper.setText(R.id.distance, "直线距离" + item.getDistance() + "米");
            } else {
                helper.setText(R.id.distance, "直线距离" + division(juliMeters, 1000) + "KM");
            }

        }

        //预约按钮
        TextView yuyue = helper.getView(R.id.tv_yuyue);
        // The button's original color list is stored on the view once, on first bind, so a row
        // recycled after showing a disabled gray item can have its normal colors put back.
        if (yuyue.getTag(R.id.tv_yuyue) == null) {
            yuyue.setTag(R.id.tv_yuyue, yuyue.getTextColors());
        }
        // "1" disables the button and paints it gray; any other value enables it and restores the
        // stored colors.
        if (item.getAppointment().equals("1")) {
            helper.setText(R.id.tv_yuyue, "预约");
            helper.setEnabled(R.id.tv_yuyue, false);
            helper.setTextColor(R.id.tv_yuyue, mContext.getResources().getColor(R.color.gray));
        } else {
            helper.setText(R.id.tv_yuyue, "预约");
            helper.setEnabled(R.id.tv_yuyue, true);
            yuyue.setTextColor((ColorStateList) yuyue.getTag(R.id.tv_yuyue));
        }


        // 精品状态标签
        if (item.getBoutique().equals("1")) {
            helper.setGone(R.id.tv_tag, true);
        } else {
            helper.setGone(R.id.tv_tag, false);
        }

        // 特价状态标签
        if (item.getBargainPrice().equals("1")) {
            helper.setGone(R.id.tv_tejia, true);
        } else {
            helper.setGone(R.id.tv_tejia, false);
        }
        // 精品特价按钮
        if (item.getBoutique().equals("1") && item.getBargainPrice().equals("1")) {
            helper.setGone(R.id.tv_tag, true);
            helper.setGone(R.id.tv_tejia, false);
        }

        // Registering these ids routes taps on them to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_yuyue);
        helper.addOnClickListener(R.id.ll_item_product);
    }

    /**
     * Divides as floats and formats to one decimal place. Example: division(1500, 1000) gives 1.5
     * and returns "1.5".
     */
    public static String division(int num1, int num2){
        DecimalFormat  df   = new DecimalFormat("0.0");//设置保留位数
       float result = ((float) num1) /num2;
       return df.format(result);
    }
}
