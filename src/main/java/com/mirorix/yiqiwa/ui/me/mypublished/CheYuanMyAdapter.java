/*
 * Binds each published vehicle entry to a list row. It loads the vehicle image, builds a location
 * title and shows vehicle type and length. It turns the creation time into a short relative label,
 * and switches status text, colours and action buttons by the status string. The adapter only
 * fills views: it registers three child view ids so the host list's child click listener handles
 * delisting, deleting and editing.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MyshunluListBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CheYuanMyAdapter extends BaseQuickAdapter<MyshunluListBean, BaseViewHolder> {
    public CheYuanMyAdapter(int layoutId, List<MyshunluListBean>shunLuListBeanList){
        super(layoutId,shunLuListBeanList);

    }
    @Override
    protected void convert(BaseViewHolder helper, MyshunluListBean item) {

        GlideUtil.showImg(mContext, "https://images.example/"+item.getVehicleImg(), helper.getView(R.id.img_pic));

        // When city and county are equal only the city is shown, so a row never repeats the same
        // name; otherwise the two are joined with a space.
        String shenqingname;
        if (item.getsCity().equals(item.getsCounty())){
            shenqingname = item.getsCity();
        }else {
            shenqingname = item.getsCity()+" "+item.getsCounty();
        }

        // -------------------标题 -------------------------
        helper.setText(R.id.address, shenqingname);
        // -------------------车类型 -------------------------
        helper.setText(R.id.carleiixng, item.getMttIdName());
        // -------------------车长 -------------------------
        helper.setText(R.id.carchengdu, "车长"+item.gettLength()+"米");
        // Today's day, month and year are read as plain integers so they can be compared with the
        // same fields of the creation time below.
        SimpleDateFormat dayFormat=new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat=new SimpleDateFormat("M");
        SimpleDateFormat yearFormat=new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int currentDay = Integer.parseInt(dayFormat.format(date));
        int currentMonth = Integer.parseInt(monthFormat.format(date));
        int currentYear=Integer.parseInt(yearFormat.format(date));

        // An empty creation time shows a dash instead of being parsed.
        if (item.getCrtTime().isEmpty()){

            helper.setText(R.id.tv_time,  "-");

        }else {
            // The label narrows from year to month to day. The same day shows only the time, one
            // or two days earlier add a prefix, and any other day in the same year shows month,
            // day and time. Other years show only the date. For example, today the 15th and
            // created on the 14th at 09:30 gives the yesterday prefix plus 09:30. Created on the
            // 31st of last month when today is the 1st gives the month-day form, because day
            // offsets are only compared within one month.
            int crtDay=Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "dd"));
            int crtMonth=Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "M"));
            int crtYear=Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "yyyy"));

            //---------------------------年-------------------
            if (crtYear == currentYear) {
                //---------月-----------
                if (crtMonth == currentMonth) {
                    //-----------天---------当天----------

                    if (currentDay == crtDay) {
                        helper.setText(R.id.tv_time,  DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else if (currentDay - 1 == crtDay) {
                        helper.setText(R.id.tv_time,  "昨天" + DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else if (currentDay - 2 == crtDay) {
                        helper.setText(R.id.tv_time,  "前天" + DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_time,  DateFormatUtil.getDateFormat(item.getCrtTime(), "MM月dd日 HH:mm"));
                    }
                } else {
                    helper.setText(R.id.tv_time,  DateFormatUtil.getDateFormat(item.getCrtTime(), "MM月dd日 HH:mm"));
                }
            } else {
                helper.setText(R.id.tv_time,  DateFormatUtil.getDateFormat(item.getCrtTime(), "yyyy年MM月dd日"));

            }

        }

        // 发布 = 1
        // 已下架 = 2
        // 已删除 = 3
        if (item.getStatus().equals("1")) {
            // Status "1" is the published state, and every other status takes the else branch.
            // Published rows hide the delete view and show the delist view, while other rows do
            // the reverse, because setGone(id, false) hides a view and setGone(id, true) shows it.
            helper.setText(R.id.zhaungtai, "展示中");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.green2));
            helper.setGone(R.id.tv_delete,false);
            helper.setGone(R.id.tv_shangjia,true);
            helper.setText(R.id.sxzd, "修改");
            helper.setTextColor(R.id.address, mContext.getResources().getColor(R.color.black));
        } else {
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.gray));
            helper.setText(R.id.zhaungtai, "已下架");
            helper.setText(R.id.sxzd, "再次发布");
            helper.setGone(R.id.tv_delete,true);
            helper.setGone(R.id.tv_shangjia,false);
            helper.setTextColor(R.id.address, mContext.getResources().getColor(R.color.gray));
        }
        // These are the ids the fragment's child click switch handles; a view not registered here
        // raises no child click.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);

    }
}
