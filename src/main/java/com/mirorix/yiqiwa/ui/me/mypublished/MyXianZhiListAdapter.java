/*
 * Renders one XianZhiListBean per row: cover image, title, location, a relative update time,
 * prices, and a status block whose buttons depend on currentAlive. The four action buttons are
 * registered on every bind, so the owning screen's item-child listener receives their taps.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.XianZhiListBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyXianZhiListAdapter  extends BaseQuickAdapter<XianZhiListBean, BaseViewHolder> {
    public MyXianZhiListAdapter(int layoutResId, List<XianZhiListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianZhiListBean item) {
        // The image URL is the fixed host prefix followed by the item's coverImage value.
        GlideUtil.showImg(mContext, "https://images.example/" + item.getCoverImage(), helper.getView(R.id.pic_iv));
        helper.setText(R.id.tv_title, item.getPartsTitle());
        // Equal province and city names are shown once. Different names are joined with a dot.
        if (item.getProvince().equals(item.getCity())) {
            helper.setText(R.id.address, item.getProvince());
        } else {
            helper.setText(R.id.address, item.getProvince() + "." + item.getCity());
        }
        // Today's day, month and year come from the device clock in the default time zone and are
        // compared one field at a time with the update date.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int day =  Integer.parseInt(dayFormat.format(date));
        int month = Integer.parseInt(monthFormat.format(date));
        int year = Integer.parseInt(yearFormat.format(date));

        if (item.getUpdateDate().isEmpty()) {
            helper.setText(R.id.tv_time, "--");
        } else {
            int updateDay = Integer.parseInt( DateFormatUtil.getDateFormat(item.getUpdateDate(),"dd")) ;
            int updateMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(),"M"));
            int updateYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(),"yyyy"));
            // An update from today shows only HH:mm, and one or two days earlier in the same month
            // adds the 昨天 or 前天 prefix. Other days this year show month and day, and other years
            // show the full date. For example, with today the 15th and an update on the 14th of
            // the same month, the row shows 昨天 followed by the time.
            if(updateYear == year){
                if(updateMonth == month){
                    if(day == updateDay){
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(),"HH:mm"));
                    }else {
                        if(day-1 == updateDay){
                            helper.setText(R.id.tv_time, "昨天"+DateFormatUtil.getDateFormat(item.getUpdateDate(),"HH:mm"));
                        }else {
                            if(day-2 == updateDay){
                                helper.setText(R.id.tv_time, "前天"+DateFormatUtil.getDateFormat(item.getUpdateDate(),"HH:mm"));
                            }else {
                                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(),"MM月dd日"));
                            }
                        }
                    }
                }else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(),"MM月dd日"));
                }
            }else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(),"yyyy年MM月dd日"));
            }
        }
        NumberFormat nfFromat = NumberFormat.getInstance();
        // Null, empty, "0", "0.0" and "0.00" all show 价格电议 and hide the price unit. Any other
        // value is parsed as a double and grouped by the default locale, so "12500" becomes
        // "12,500" in an English locale.
        if (item.getCurrentPrice()==null || item.getCurrentPrice().isEmpty() || item.getCurrentPrice().equals("0")||item.getCurrentPrice().equals("0.0")|| item.getCurrentPrice().equals("0.00")) {
            helper.setText(R.id.price, "价格电议");
            helper.setGone(R.id.tv_priceunit,false);
        } else {
            helper.setText(R.id.price, nfFromat.format(Double.parseDouble(item.getCurrentPrice())));
            helper.setGone(R.id.tv_priceunit,true);
        }

        // Same zero test as the current price, but a missing value hides the whole rl_yj block.
        if (item.getOriginalPrice()==null || item.getOriginalPrice().isEmpty() || item.getOriginalPrice().equals("0")||item.getOriginalPrice().equals("0.0")|| item.getOriginalPrice().equals("0.00")) {
            helper.setGone(R.id.rl_yj, false);
        } else {
            helper.setText(R.id.yuanjia, nfFromat.format(Double.parseDouble(item.getOriginalPrice()))+"元");
            helper.setGone(R.id.rl_yj,true);
        }
        // Colors are reset on every bind because rows are recycled. Without this, a reused row
        // that was greyed for status "-1" or "-2" would stay grey.
        helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.price,mContext.getResources().getColor(R.color.red));
        // Status "1" shows the toggle and the refresh-to-top button. "-1" and "-2" show the toggle
        // and delete and grey out the text. "0" shows only delete. All three hide the share
        // button.
        if(item.getCurrentAlive().equals("1")){
            helper.setText(R.id.tv_shangjia,"下架");
            helper.setText(R.id.zhaungtai,"展示中");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.green2));
            helper.setGone(R.id.tv_delete,false);
            helper.setGone(R.id.sxzd,true);
            helper.setGone(R.id.tv_shangjia,true);
            helper.setGone(R.id.fenxaing,false);
        }else {
            if(item.getCurrentAlive().equals("-1") || item.getCurrentAlive().equals("-2") ){
                helper.setText(R.id.tv_shangjia,"重新上架");
                helper.setText(R.id.zhaungtai,"已下架");
                helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.black));
                helper.setGone(R.id.tv_delete,true);
                helper.setGone(R.id.sxzd,false);
                helper.setGone(R.id.tv_shangjia,true);
                helper.setGone(R.id.fenxaing,false);
                helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.gray));
                helper.setTextColor(R.id.price,mContext.getResources().getColor(R.color.gray));
            }else {
                if (item.getCurrentAlive().equals("0")) {
                    helper.setText(R.id.zhaungtai, "审核中");
                    helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.orange2));
                    helper.setGone(R.id.tv_delete,true);
                    helper.setGone(R.id.sxzd,false);
                    helper.setGone(R.id.tv_shangjia,false);
                    helper.setGone(R.id.fenxaing,false);
                }

            }
        }
        // Taps on these views reach the adapter's OnItemChildClickListener together with the row
        // position.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);
        helper.addOnClickListener(R.id.fenxaing);
    }
}
