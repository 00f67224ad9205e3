/*
 * Binds each CollectBean in a collection list to one row: a fixed tag, the title, the contact
 * name, an avatar, a region label, a relative creation time and a checkbox. BaseQuickAdapter calls
 * convert for each position it shows. Each call reads only the item and the device clock, so
 * nothing carries over from one row to the next. The delete button and the checkbox are registered
 * as child-click views, so their taps reach whatever item-child listener the owner sets on the
 * adapter.
 */
package com.mirorix.yiqiwa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @des chad BaseQuickAdapter
 */
public class GoumaiCollAdapterNew extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public GoumaiCollAdapterNew(int layoutResId, List<CollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        helper.setText(R.id.tv_tag, "购：");
        helper.setTextColor(R.id.tv_tag, this.mContext.getResources().getColor(R.color.per2));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.name, item.getContactPerson());
        // The portrait path from the item is appended to a fixed image host prefix, and GlideUtil
        // loads the result into iv_avatar.
        GlideUtil.showImg(this.mContext,
                "https://images.example/" + item.getPortrait(),
                (ImageView) helper.getView(R.id.iv_avatar));
        // An empty city gives "-". When province equals city, the province is shown once, as
        // "A周边"; otherwise both are joined, as "A·B周边".
        if (!item.getCity().isEmpty()) {
            if (item.getProvince().equals(item.getCity())){
                helper.setText(R.id.tv_address, item.getProvince() + "周边");
            }else {
                helper.setText(R.id.tv_address, item.getProvince() + "·" + item.getCity() + "周边");
            }

        } else {
            helper.setText(R.id.tv_address, "-");
        }
        // The current day, month and year are taken as separate integers from the device clock in
        // the default time zone, so they can be compared field by field with the creation date.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        int nowdate = Integer.parseInt(dayFormat.format(curDate));
        int nowmonth = Integer.parseInt(monthFormat.format(curDate));
        int nowyear = Integer.parseInt(yearFormat.format(curDate));
        // DateFormatUtil extracts the same three fields from the item's createDate string.
        int mydate = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
        int mymonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
        int myyear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));

        // An empty createDate shows "暂无". A different year shows "yyyy年MM月dd日", and a different
        // month in the same year shows "MM月dd日". Within the same month the day numbers are
        // subtracted: if today is the 15th, a day of 15 shows "HH:mm", 14 shows "昨天HH:mm", 13
        // shows "前天HH:mm", and 10 shows "MM月dd日".
        if (item.getCreateDate().isEmpty()) {
            helper.setText(R.id.tv_time, "暂无");
        } else {
            if (myyear == nowyear) {
                if (mymonth == nowmonth) {
                    if (nowdate == mydate) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if (nowdate - 1 == mydate) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if (nowdate - 2 == mydate) {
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

        //删除
        helper.addOnClickListener(R.id.tv_cancel);
        // The checked state is set from the item's flag on every bind, so a recycled row never
        // keeps the tick of the item it showed before.
        helper.setChecked(R.id.cb_item, item.isCheckbox());
        //单选
        helper.addOnClickListener(R.id.cb_item);
    }
}
