/*
 * Fills each row of a list of collected listings from a CollectBean: avatar, a relative creation
 * time, a highlighted title, contact name, location and a check box. convert runs on every bind
 * and rewrites every field, so recycled rows keep nothing from the item they showed before. The
 * check box is reset to item.isCheckbox() on each bind. Taps on it or on tv_cancel go to the
 * adapter's item-child-click listener.
 */
package com.mirorix.yiqiwa.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LesseeCollListAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public LesseeCollListAdapter(int layoutResId, List<CollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        // getPortrait() must be a relative path, since it is appended to a fixed image host.
        GlideUtil.showImg(mContext,"https://syxxpic.oss-cn-chengdu.aliyuncs.com/"+item.getPortrait(),
                helper.getView(R.id.iv_avatar));
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());

        int nowDay = Integer.parseInt(dayFormat.format(date));
        int nowMonth = Integer.parseInt(monthFormat.format(date));
        int nowYear = Integer.parseInt(yearFormat.format(date));

        int itemDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(),"dd"));
        int itemMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(),"M"));
        int itemYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(),"yyyy"));

        // An empty createDate shows "暂无". Otherwise, if today is the 15th, an item from the 15th
        // of the same month and year shows only HH:mm, the 14th shows "昨天HH:mm", the 13th
        // "前天HH:mm" and the 10th "MM月dd日". Another month of this year also shows "MM月dd日", and
        // another year shows the full date.
        if (item.getCreateDate().isEmpty()){
            helper.setText(R.id.tv_time,"暂无");
        } else if (itemYear == nowYear){
            if (itemMonth == nowMonth){
                if (nowDay == itemDay){
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"HH:mm"));
                } else if ((nowDay-1) == itemDay){
                    helper.setText(R.id.tv_time, "昨天"+ DateFormatUtil.getDateFormat(item.getCreateDate(),"HH:mm"));
                }else if ((nowDay-2) == itemDay){
                    helper.setText(R.id.tv_time, "前天"+ DateFormatUtil.getDateFormat(item.getCreateDate(),"HH:mm"));
                } else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"MM月dd日"));
                }
            }else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"MM月dd日"));
            }
        } else {
            helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"yyyy年MM月dd日"));
        }
        // getTitle() must be non-null. An empty title shows "-". Otherwise the title goes to
        // HighLightKeyWordUtil with the red3 colour and the machinery type name.
        if (!item.getTitle().isEmpty()) {
            helper.setText(R.id.tv_title, HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3),item.getTitle(), item.getMachineryTypeName()));
        } else {
            helper.setText(R.id.tv_title,"-");
        }
        helper.setText(R.id.name,item.getContactPerson());
        // Equal province and city show once, e.g. "A"; different ones show "A·B". An empty city
        // shows "-" whatever the province.
        if (!item.getCity().isEmpty()) {
            if (item.getProvince().equals(item.getCity())) {
                helper.setText(R.id.tv_address,item.getProvince());
            } else {
                helper.setText(R.id.tv_address,item.getProvince()+"·"+item.getCity());
            }
        } else {
            helper.setText(R.id.tv_address,"-");
        }

        //显示选中
        helper.setChecked(R.id.cb_item, item.isCheckbox());

        helper.addOnClickListener(R.id.cb_item);

        helper.addOnClickListener(R.id.tv_cancel);
    }
}
