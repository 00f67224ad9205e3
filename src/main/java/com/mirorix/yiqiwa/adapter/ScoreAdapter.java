/*
 * Shows points records from UserScoreBean items with a title, a relative create time and a signed,
 * colored score. The time text comes from comparing the record's day, month and year, read through
 * DateFormatUtil, with the same fields of the current device time. A record from today shows only
 * hour and minute, and the two previous days of the same month get a prefix before that. Other
 * dates in this year show month and day, and dates in earlier years show the full date.
 */
package com.mirorix.yiqiwa.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.UserScoreBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScoreAdapter extends BaseQuickAdapter<UserScoreBean, BaseViewHolder> {

    private String titleLeft;
    public ScoreAdapter(int layoutResId, List<UserScoreBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserScoreBean item) {
        helper.setText(R.id.titledate_tv, item.getTitle());
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_score, item.getScore());


        SimpleDateFormat dateformatDD = new SimpleDateFormat( "dd"); //dd
        SimpleDateFormat dateformatM = new SimpleDateFormat( "M"); //M
        SimpleDateFormat dateformatYYY = new SimpleDateFormat("yyyy");//yyyy

        // The current time is split into day, month and year for every bound row. These three
        // values are then compared with the record's fields below.
        Date d =new Date(System.currentTimeMillis());
        int today = Integer.parseInt(dateformatDD.format(d)); //当前的天数
        int month = Integer.parseInt(dateformatM.format(d)); //当前的月份
        int year = Integer.parseInt(dateformatYYY.format(d)); //当前的年

        // An empty create date shows a fixed placeholder text and is not parsed.
        if (item.getCreateDate().isEmpty()) {
            helper.setText(R.id.time_tv, "暂无");
        } else {
            int oneDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
            int oneMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
            int oneYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));

            if (oneYear == year) {  //同一年
                if (oneMonth == month) { //同一月

                    if (today == oneDay) { //同一天
                        helper.setText(R.id.time_tv, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if ((today - 1) == oneDay) { //昨天
                        helper.setText(R.id.time_tv, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if ((today - 2) == oneDay) { //前天
                        helper.setText(R.id.time_tv, "前天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else {// 一个月内
                        helper.setText(R.id.time_tv, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                    }
                } else {
                    helper.setText(R.id.time_tv, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.time_tv, DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy年MM月dd日"));
            }
        }

        // Type 1 shows the score in black with a minus, and any other type shows it in red3 with a
        // plus. Either form replaces the plain score set above, so 5 becomes -5 or +5.
        if (item.getType().equals("1")) {
            helper.setTextColor(R.id.tv_score, Color.BLACK);
            helper.setText(R.id.tv_score, "-" + item.getScore());

        } else {
            helper.setTextColor(R.id.tv_score, mContext.getResources().getColor(R.color.red3));
            helper.setText(R.id.tv_score, "+" + item.getScore());
        }
    }


}
