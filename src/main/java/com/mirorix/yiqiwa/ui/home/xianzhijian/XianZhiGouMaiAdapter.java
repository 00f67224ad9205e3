/*
 * Fills one list row per entry with its address, image, title, poster name and a time label, all
 * read from the entry's getters. The base adapter calls convert once for each row it binds,
 * passing that row's bean. The only state read from outside the bean is the stored user id, which
 * decides whether the poster name is masked. The time label comes from comparing the entry's
 * update date with the current device date, one field at a time.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;


import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XianZhiGouMaiAdapter extends BaseQuickAdapter<XianZhiListBean, BaseViewHolder> {
    public XianZhiGouMaiAdapter(int layoutResId, List<XianZhiListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XianZhiListBean xianZhiListBean) {
        // An empty province shows fixed placeholder text. When province and city are equal, the
        // city is left out so the same name is not shown twice.
        if (xianZhiListBean.getProvince().isEmpty()) {
            holder.setText(R.id.tv_address, "暂无地址");
        } else if (xianZhiListBean.getProvince().equals(xianZhiListBean.getCity())) {
            holder.setText(R.id.tv_address, xianZhiListBean.getProvince() + "周边");
        } else {

            holder.setText(R.id.tv_address, xianZhiListBean.getProvince() + "·" + xianZhiListBean.getCity() + "周边");
        }
        // The image path from the bean is appended to a fixed base address before loading.
        GlideUtil.showImg(mContext, "https://images.example/" + xianZhiListBean.getPortrait(), holder.getView(R.id.tv_pic));
        holder.setText(R.id.title, xianZhiListBean.getPartsTitle());
        if(xianZhiListBean.getInfoComeFrom().isEmpty()){
            holder.setText(R.id.tv_name, "-");
        }else{
            int userId = SPStaticUtils.getInt("yqw_user_id");
            // A stored id of -1 shows only the name's first character followed by "**". The empty
            // check above keeps substring(0, 1) from failing on an empty name.
            if (userId == -1) {
                holder.setText(R.id.tv_name, xianZhiListBean.getInfoComeFrom().substring(0, 1) + "**");
            }else {

                holder.setText(R.id.tv_name, xianZhiListBean.getInfoComeFrom());
            }
        }
//        判断是否是当天的事件，如是按时分显示，否则显示日期。
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());

        // Today's day, month and year are parsed into ints so they can be compared numerically
        // with the same fields of the update date.
        int vdd = Integer.parseInt(dayFormat.format(date));
        int vdm = Integer.parseInt(monthFormat.format(date));
        int vdy = Integer.parseInt(yearFormat.format(date));
        if (!xianZhiListBean.getUpdateDate().isEmpty()) {
            int vcdd = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"dd"));
            int vcdm = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"M"));
            int vcdy = Integer.parseInt(DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"yyyy"));

            // The same day shows HH:mm. One or two days earlier in the same month adds a yesterday
            // or day-before prefix. Other dates this year show month, day and time, and other
            // years show the full date without time. Example: today is the 15th and the update is
            // on the 13th of the same month, so the label gets the day-before prefix.
            if (vcdy == vdy) {
                if (vcdm == vdm) {
                    if (vdd == vcdd) {
                        holder.setText(R.id.tv_time,   DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"HH:mm"));
                    } else {
                        if ((vdd - 1 == vcdd)) {
                            holder.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"HH:mm"));
                        } else if ((vdd - 2 == vcdd)) {
                            holder.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"HH:mm"));
                        } else {
                            holder.setText(R.id.tv_time, DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"MM月dd日 HH:mm"));
                        }
                    }
                } else {
                    holder.setText(R.id.tv_time, DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"MM月dd日 HH:mm"));
                }

            } else {
                holder.setText(R.id.tv_time, DateFormatUtil.getDateFormat(xianZhiListBean.getUpdateDate(),"yyyy年MM月dd日"));
            }
        }else{
            // An empty update date shows a placeholder, and the date parsing above is skipped.
            holder.setText(R.id.tv_time, "暂无");
        }
    }
}
