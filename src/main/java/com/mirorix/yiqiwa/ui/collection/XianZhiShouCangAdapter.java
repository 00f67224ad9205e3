/*
 * Fills one list row per CollectBean with the cover image, location, title, a relative creation
 * time, prices and the row checkbox. The adapter keeps no state of its own. The time label is
 * compared with the device clock at bind time, so the same row can show different text on
 * different days. Clicks on item_check and cancel_collect are registered as child clicks for the
 * adapter's child-click listener.
 */
package com.mirorix.yiqiwa.ui.collection;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XianZhiShouCangAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {


    public XianZhiShouCangAdapter(int layoutResId, List<CollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {

        GlideUtil.showImg(mContext, "https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        // When province and city are equal, only the city is shown; otherwise they are joined with
        // a dot, e.g. "A" and "B" give "A.B".
        if (item.getProvince().equals(item.getCity())) {
            helper.setText(R.id.address, item.getCity());
        } else {
            helper.setText(R.id.address, item.getProvince() + "." + item.getCity());
        }

        helper.setText(R.id.tv_title, item.getTitle());
        //时间处理
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date now = new Date(System.currentTimeMillis());
        int nowDay = Integer.parseInt(dayFormat.format(now));
        int nowMonth = Integer.parseInt(monthFormat.format(now));
        int nowYear = Integer.parseInt(yearFormat.format(now));
        int createdDay;
        int createdMonth;
        int createdYear;

        String time = item.getCreateDate();
        // An empty createDate shows a placeholder and skips the parsing below.
        if (time.isEmpty()) {
            helper.setText(R.id.tv_time, "暂无");
        } else {
            createdDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
            createdMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
            createdYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));
            // Trace for a date in the current year and month: the same day shows "HH:mm"; a day
            // one less, e.g. now the 15th and created the 14th, shows a prefix plus the time; two
            // less shows another prefix plus the time. Older days in this month and other months
            // of this year show "MM月dd日", and other years show the full year, month and day.
            if (createdYear == nowYear) {
                if (createdMonth == nowMonth) {
                    if (nowDay == createdDay) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if ((nowDay - 1) == createdDay) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if ((nowDay - 2) == createdDay) {
                        helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                    }
                } else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy年MM月dd日"));
            }
        }

        NumberFormat nf = NumberFormat.getInstance();
        // A day price shows only when it is non-null, non-empty and not "0", "0.0" or "0.00".
        // Example: "1200.50" is parsed and formatted by the default-locale NumberFormat, giving
        // "1,200.5" in an English locale. Otherwise placeholder text replaces the price.
        if (item.getPriceDay() != null && !item.getPriceDay().isEmpty() && !item.getPriceDay().equals("0") && !item.getPriceDay().equals("0.0") && !item.getPriceDay().equals("0.00")) {
            double price1 = Double.parseDouble(item.getPriceDay());
            helper.setText(R.id.price, nf.format(price1));
            // In this adapter, setGone with true makes the view visible and with false sets it to
            // GONE, so the unit shows only next to a real price.
            helper.setGone(R.id.tv_priceunit, true);
        } else {
            helper.setText(R.id.price, "价格电议");
            helper.setGone(R.id.tv_priceunit, false);
        }
        if (item.getPriceHour() != null && !item.getPriceHour().isEmpty() && !item.getPriceHour().equals("0") && !item.getPriceHour().equals("0.0") && !item.getPriceHour().equals("0.00")) {
            // The hourly price is shown as the raw string, without the NumberFormat step used for
            // the day price.
            helper.setText(R.id.yuanjia, item.getPriceHour());
            helper.setGone(R.id.rl_yj, true);
        } else {
            // rl_yj is hidden when there is no hourly price.
            helper.setGone(R.id.rl_yj, false);
        }
        // The checkbox is set from the stored flag on every bind, so a recycled view never keeps
        // the previous row's state.
        helper.setChecked(R.id.item_check, item.isCheckbox());
        helper.addOnClickListener(R.id.item_check);
        helper.addOnClickListener(R.id.cancel_collect);
    }
}
