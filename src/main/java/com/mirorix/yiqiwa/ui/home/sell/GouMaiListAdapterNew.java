/*
 * Fills one purchase-request row for each record: a fixed tag, the title, an official badge, a
 * relative update time, the region, the contact name and an avatar. convert runs each time a row
 * is bound. Besides the record, it reads the current clock and the stored yqw_user_id, so the same
 * record can show differently after the day changes or after that id changes.
 */
package com.mirorix.yiqiwa.ui.home.sell;


import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacBuyPoBeanNew;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GouMaiListAdapterNew extends BaseQuickAdapter<MacBuyPoBeanNew.DataBean.RecordsBean, BaseViewHolder> {
    public GouMaiListAdapterNew(int layoutResId, List<MacBuyPoBeanNew.DataBean.RecordsBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, MacBuyPoBeanNew.DataBean.RecordsBean item) {


        /*求购标签*/
        helper.setText(R.id.tv_tag, "购:");
        // The tag text and colour are the same on every row and do not depend on the record.
        helper.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.per2));


        //标题
        if (item.getTitle().isEmpty()) {
            helper.setText(R.id.title, "--");
        } else {
            helper.setText(R.id.title, item.getTitle());
        }


        //设置官方认证标志
        if (item.getOfficial().equals("0")) {
            helper.setGone(R.id.gfrz, false);
        } else {
            helper.setGone(R.id.gfrz, true);
        }

        // Today's day, month and year are parsed to ints so they can be compared field by field
        // with the same fields of the update date.
        SimpleDateFormat sdfddtime = new SimpleDateFormat("dd");
        SimpleDateFormat sdfMtime = new SimpleDateFormat("M");
        SimpleDateFormat sdfytime = new SimpleDateFormat("yyyy");

        Date curDate = new Date(System.currentTimeMillis());
        /**获取当前时间dd值*/
        int timedd = Integer.parseInt(sdfddtime.format(curDate));
        /**获取当前时间M值*/
        int timeM = Integer.parseInt(sdfMtime.format(curDate));
        /**获取当前时间y值*/
        int timey = Integer.parseInt(sdfytime.format(curDate));

        /**设备更新dd值*/
        int timedd2 =
                Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));
        /**设备更新M值*/
        int timeM2 =
                Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));
        /**设备更新y值*/
        int timey2 =
                Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));


        //发布时间
        if (item.getUpdateDate().isEmpty()) {
            helper.setText(R.id.tv_time, "暂无");
        } else {
            // Worked case, with today on the 15th of the current month and year: an update on the
            // 15th shows only HH:mm, the 14th gets the 昨天 prefix, the 13th the 前天 prefix, and an
            // earlier day shows MM月dd日 HH:mm. Another month of this year also shows MM月dd日 HH:mm,
            // and another year shows yyyy年MM月dd日.
            if (timey2 == timey) {
                if (timeM2 == timeM) {
                    if (timedd == timedd2) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (timedd - 1 == timedd2) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (timedd - 2 == timedd2) {
                        helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm"));
                    }
                } else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm"));
                }
            } else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }


            //地址
            if (!item.getProvince().isEmpty() && !item.getProvince().equals("")) {
                if (item.getProvince().equals(item.getCity())) {
                    helper.setText(R.id.tv_address, item.getProvince() + "周边");
                } else {
                    helper.setText(R.id.tv_address, item.getProvince() + "·" + item.getCity() + "周边");
                }
            } else {
                helper.setText(R.id.tv_address, "暂无地址");
            }


            if (item.getContactPerson().isEmpty()) {
                helper.setText(R.id.tv_name, "-");
            } else {
                // SPStaticUtils.getInt returns -1 when the key is missing, so both an absent id
                // and a stored -1 show only the first character followed by **; for example
                // "Alice" becomes "A**". The name must have at least one character here, and the
                // branch above ensures that.
                if(SPStaticUtils.getInt("yqw_user_id") == -1){
                    helper.setText(R.id.tv_name,item.getContactPerson().substring(0,1)+"**");
                } else {
                    helper.setText(R.id.tv_name, item.getContactPerson());
                }

            }


            // The avatar is loaded from a fixed host prefix joined with whatever getPortrait
            // returns.
            GlideUtil.showImg(mContext, "https://syxxpic.oss-cn-chengdu.aliyuncs.com/" + item.getPortrait(), helper.getView(R.id.tv_pic));

            // Registers rl_all as a child click target, so taps on it reach the adapter's
            // item-child click listener.
            helper.addOnClickListener(R.id.rl_all);


    }
}
