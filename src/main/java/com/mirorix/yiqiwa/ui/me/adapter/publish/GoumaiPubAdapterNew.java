/*
 * Binds each MacBuyPoBean to a row through BaseQuickAdapter. convert fills the title, contact
 * person, arrival year, avatar, a relative update date, the location and a formatted price. It
 * then shows or hides the action views and recolours texts by status. Clicks on four child views
 * are registered with the base adapter, which reports them to whatever child-click listener the
 * host sets.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.graphics.Color;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class GoumaiPubAdapterNew extends BaseQuickAdapter<MacBuyPoBean, BaseViewHolder> {


    /**
     * The base class inflates resLayout for each row and recycles it, calling convert with its own
     * BaseViewHolder.
     */
    public GoumaiPubAdapterNew(int resLayout, List<MacBuyPoBean> list) {
        super(resLayout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacBuyPoBean item) {
        helper.setText(R.id.tv_zustatus, "购：");
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.name_tv, item.getContactPerson());
        // The first four characters are taken as the year, e.g. "2018-06" gives "2018年左右". Shorter
        // strings are shown whole, and null or empty shows "-".
        if (item.getArrivalTime()!=null && !item.getArrivalTime().isEmpty()) {
            if (item.getArrivalTime().length() >= 4) {
                helper.setText(R.id.tv_year, item.getArrivalTime().substring(0, 4) + "年左右");
            } else {
                helper.setText(R.id.tv_year, item.getArrivalTime() + "年左右");
            }
        } else {
            helper.setText(R.id.tv_year, "-");
        }

        // The avatar comes from the stored user photo path in shared preferences, not from the
        // item, so every row shows the same picture.
        GlideUtil.showImg(mContext, "https://pic.example/" + SPStaticUtils.getString("user_photo_url"), helper.getView(R.id.avatar_iv));

        // Today's day, month and year are taken from the current time in the device's default time
        // zone.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date dt = new Date(System.currentTimeMillis());
        String dayStr = dayFormat.format(dt);
        String monthStr = monthFormat.format(dt);
        String yearStr = yearFormat.format(dt);
        int day = Integer.parseInt(dayStr);
        int month = Integer.parseInt(monthStr);
        int year = Integer.parseInt(yearStr);

        int updateDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));
        int updateMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));
        int updateYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));
        // Both dates are built as midnight calendar days, and their millisecond difference is
        // divided by one day. Rounding turns a 23- or 25-hour daylight-saving day into a whole
        // count, e.g. 0.958 becomes 1.
        long daysAgo = Math.round((new GregorianCalendar(year, month - 1, day).getTimeInMillis()
                - new GregorianCalendar(updateYear, updateMonth - 1, updateDay).getTimeInMillis()) / 86400000.0);
        // recent lets the day-based texts cross month and year boundaries. If the item was updated
        // on the 31st and today is the 1st, daysAgo is 1, so the row shows "昨天" even though the
        // months differ.
        boolean recent = daysAgo >= 0 && daysAgo <= 2;
        // Today / yesterday / the day before show only the time, older dates show the date
        if (item.getUpdateDate().isEmpty()) {
            helper.setText(R.id.tv_pubdate, "暂无");
        } else {
            // For a date that is not recent: same year and month, or just the same year, shows
            // "MM月dd日", and another year shows the full date. A future date in the same month also
            // falls through to "MM月dd日".
            if (updateYear == year || recent) {
                if (updateMonth == month || recent) {
                    if (daysAgo == 0) {
                        helper.setText(R.id.tv_pubdate, DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (daysAgo == 1) {
                        helper.setText(R.id.tv_pubdate, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (daysAgo == 2) {
                        helper.setText(R.id.tv_pubdate, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_pubdate, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日"));
                    }
                } else {
                    helper.setText(R.id.tv_pubdate, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.tv_pubdate, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }

        // The address only decides emptiness; the text shown is built from province and city.
        if(!item.getAddress().isEmpty()){
            // When province and city are equal, the name is shown once, e.g. "X周边" rather than
            // "X·X周边".
            if(item.getProvince().equals(item.getCity())){
                helper.setText(R.id.city_tv, item.getProvince() + "周边");
            }else{
                helper.setText(R.id.city_tv, item.getProvince() + "·" + item.getCity() + "周边");
            }
        }else{
            helper.setText(R.id.city_tv, "暂无");
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        // An empty price, or zero written as "0", "0.0" or "0.00", shows "暂无". Any other value is
        // parsed, so a non-numeric price throws NumberFormatException.
        if(item.getPrice().isEmpty() || item.getPrice().equals("0")|| item.getPrice().equals("0.0")||item.getPrice().equals("0.00")){
            helper.setText(R.id.tv_money, "暂无");
        }else{
            // The locale's NumberFormat adds grouping and trims decimals, e.g. "12000" becomes
            // "12,000万元" in an English locale.
            helper.setText(R.id.tv_money, numberFormat.format(Double.parseDouble(item.getPrice())) + "万元");
        }
        // Both views start from item_goumaipub's colour; status "2" greys them below.
        helper.setTextColor(R.id.title_tv, Color.parseColor("#333333"));
        helper.setTextColor(R.id.tv_zustatus, Color.parseColor("#333333"));
        // For setGone, the second argument true means the view is shown and false means it is
        // gone.
        if (item.getStatus().equals("1")) {//展示中，可下架
            helper.setText(R.id.tv_shangjia, "下架");
            helper.setText(R.id.zhaungtai, "展示中");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.green2));
            helper.setGone(R.id.tv_delete,false);
            helper.setGone(R.id.sxzd,true);
            helper.setGone(R.id.tv_shangjia,true);
            helper.setGone(R.id.fenxaing,false);
        } else if (item.getStatus().equals("2")) {//已下架，可重新上架
            helper.setText(R.id.tv_shangjia, "重新上架");
            helper.setText(R.id.zhaungtai, "已下架");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.tv_delete,true);
            helper.setGone(R.id.sxzd,false);
            helper.setGone(R.id.tv_shangjia,true);
            helper.setGone(R.id.fenxaing,false);
            helper.setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_zustatus,mContext.getResources().getColor(R.color.gray));
        } else if(item.getStatus().equals("0")){//审核中，可删除
            helper.setText(R.id.zhaungtai, "审核中");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.orange2));
            helper.setGone(R.id.tv_delete,true);
            helper.setGone(R.id.sxzd,false);
            helper.setGone(R.id.tv_shangjia,false);
            helper.setGone(R.id.fenxaing,false);
        }
        // Clicks on these ids go to the adapter's child-click listener. They are registered even
        // when the view is gone, so the host must check the item's status.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);
        helper.addOnClickListener(R.id.fenxaing);
    }
}
