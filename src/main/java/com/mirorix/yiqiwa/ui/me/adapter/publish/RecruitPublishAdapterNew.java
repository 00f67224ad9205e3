/*
 * Binds MacRentOutPoBeanNew posts to rows through BaseQuickAdapter, which calls convert once for
 * each row shown. convert writes location, job type, machinery type, a relative update time, an
 * unread marker and a status-dependent set of buttons. Clicks are not handled here. Five view ids
 * are registered as child clicks, and the owner of the adapter reacts to them through
 * BaseQuickAdapter's child-click listener.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBeanNew;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecruitPublishAdapterNew extends BaseQuickAdapter<MacRentOutPoBeanNew, BaseViewHolder> {

    public RecruitPublishAdapterNew(int layoutResId, List<MacRentOutPoBeanNew> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MacRentOutPoBeanNew item) {
        helper.setText(R.id.title_tv, item.getTitle());

        // Province alone is shown when it equals the city, otherwise "province·city", e.g.
        // province A and city B give "A·B"; an empty province shows "-" whatever the city.
        // Province, city, job type, update date, hadRead and status must not be null.
        if (!(item.getProvince().isEmpty())) {
            if (item.getProvince().equals(item.getCity())) {
                helper.setText(R.id.city_tv, item.getProvince());
            } else {
                helper.setText(R.id.city_tv, item.getProvince() + "·" + item.getCity());
            }

        } else {
            helper.setText(R.id.city_tv, "-");
        }
        if (!(item.getJobType().isEmpty())) {
            helper.setText(R.id.tv_workhours, item.getJobType());
        } else {
            helper.setText(R.id.tv_workhours, "--");
        }
        // Missing machinery type shows "-" in black; "履带式挖掘机" stays black and any other type is
        // red3, unless the status branch below greys it.
        if (item.getMachineryType() == null || item.getMachineryType().isEmpty()) {
            helper.setText(R.id.tv_match, "-");
            helper.setTextColor(R.id.tv_match, mContext.getResources().getColor(R.color.black));
        } else {
            helper.setText(R.id.tv_match, item.getMachineryType());
            if (item.getMachineryType().equals("履带式挖掘机")) {
                helper.setTextColor(R.id.tv_match, mContext.getResources().getColor(R.color.black));
            } else {
                helper.setTextColor(R.id.tv_match, mContext.getResources().getColor(R.color.red3));
            }
        }
        // Today's day, month and year as numbers, taken from the device clock in the default time
        // zone.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        int day = Integer.parseInt(dayFormat.format(curDate));
        int month = Integer.parseInt(monthFormat.format(curDate));
        int year = Integer.parseInt(yearFormat.format(curDate));

        if (item.getUpdateDate().isEmpty()) {
            helper.setText(R.id.tv_date, "暂无");
        } else {
            // The same three fields from the update date, so DateFormatUtil must return digits
            // here or parseInt throws.
            int dayp = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));

            int monthp = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));

            int yearp = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));

            // Same year and month: same day shows "HH:mm", one day earlier 昨天 plus time, two days
            // earlier 前天 plus time, else "MM月dd日". Another month shows "MM月dd日" and another year
            // the full date. Days are only compared within a month, so on 1 March an update from
            // 28 February shows "02月28日".
            if (yearp == year) {
                if (monthp == month) {
                    //同年月今天前天
                    if (day == dayp) {
                        helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else {
                        if (day - 1 == dayp) {
                            helper.setText(R.id.tv_date, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                        } else {
                            if (day - 2 == dayp) {
                                helper.setText(R.id.tv_date, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                            } else {
                                helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日"));
                            }
                        }
                    }
                } else {
                    helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }
        // setGone's flag means visible, so the istd marker shows only when hadRead is "0".
        if (item.getHadRead().equals("0")) {
            helper.setGone(R.id.istd, true);
        } else {
            helper.setGone(R.id.istd, false);
        }

        // Status "0" shows 下架 and green 展示中, hides delete and shows sxzd, tv_shangjia and
        // fenxaing. Any other status shows 重新上架 and black 已下架, shows delete, hides sxzd and
        // fenxaing, and greys the machinery type over the color set above.
        if (item.getStatus().equals("0")) {
            //展示中
            helper.setText(R.id.tv_shangjia, "下架");
            helper.setText(R.id.zhaungtai, "展示中");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.green2));
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.sxzd, true);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.fenxaing, true);

        } else {
            //已下架
            helper.setText(R.id.tv_shangjia, "重新上架");
            helper.setText(R.id.zhaungtai, "已下架");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setTextColor(R.id.tv_match, mContext.getResources().getColor(R.color.gray));
            helper.setGone(R.id.fenxaing, false);

        }
        // Registered on every bind; taps on these views reach the adapter's child-click listener,
        // which sees the view id and position.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_viewCv);
        helper.addOnClickListener(R.id.sxzd);
        helper.addOnClickListener(R.id.fenxaing);


    }
}
