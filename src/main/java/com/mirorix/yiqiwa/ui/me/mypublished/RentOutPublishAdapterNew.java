/*
 * Binds each MacRentOutPoBean row of a rental publish list. A row gets a title span built with the
 * red3 colour and the machinery type name, the year, cover image, hours and city. It also gets a
 * price taken from the monthly, daily or hourly rate, a relative update date, a special-price or
 * boutique badge, and action views that depend on the status. convert runs each time
 * BaseQuickAdapter binds a row, and recycled rows keep whatever the previous item set unless it is
 * overwritten. Taps on the action views are forwarded to the host's OnItemChildClickListener.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.text.SpannableString;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRentOutPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RentOutPublishAdapterNew extends BaseQuickAdapter<MacRentOutPoBean, BaseViewHolder> {


    public RentOutPublishAdapterNew(int layoutResId, List<MacRentOutPoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MacRentOutPoBean bean) {
        // A null title or a null span leaves tv_title untouched, so a recycled row would keep the
        // title it showed before.
        if (bean.getTitle() != null){
            SpannableString span = HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3), bean.getTitle(),bean.getMachineryTypeName());
            if (span != null){
                helper.setText(R.id.tv_title,span);
            }
        }
        helper.setText(R.id.tv_year,bean.getFactoryDate());
        // An empty cover path clears the picture.
        if (!bean.getCoverImage().isEmpty() && !bean.getCoverImage().equals("")) {
            Glide.with(mContext).load("https://images.example/" + bean.getCoverImage()).into((ImageView) helper.getView(R.id.iv_pic));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.iv_pic));
        }
        helper.setText(R.id.tv_houses,bean.getWorkTime()+"小时");
        helper.setText(R.id.tv_adress,bean.getCity());
        // Uses the first rate that is neither "0.0" nor empty, in month, day, hour order; for
        // example, month "0.0" with day "150.0" gives 150元/天. The value is parsed as a double and
        // formatted for the default locale, so 3500.0 can appear as 3,500. With no usable rate the
        // price reads 价格电议.
        NumberFormat numberFormat = NumberFormat.getInstance();
        if(!bean.getPriceMonth().equals("0.0") && !bean.getPriceMonth().equals("") && !bean.getPriceMonth().isEmpty()){
            helper.setText(R.id.tv_price,numberFormat.format(Double.parseDouble(bean.getPriceMonth())) + "元/月");
        }else if(!bean.getPriceDay().equals("0.0") && !bean.getPriceDay().equals("") && !bean.getPriceDay().isEmpty()){
            helper.setText(R.id.tv_price,numberFormat.format(Double.parseDouble(bean.getPriceDay())) + "元/天");
        }else if(!bean.getPriceHour().equals("0.0") && !bean.getPriceHour().equals("") && !bean.getPriceHour().isEmpty()){
            helper.setText(R.id.tv_price,numberFormat.format(Double.parseDouble(bean.getPriceHour())) + "元/时");
        }else {
            helper.setText(R.id.tv_price, "价格电议");
        }
        // Today's day, month and year are read from the clock with separate patterns, so each can
        // be compared as an int against the same field of updateDate.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int currentDay = Integer.parseInt(dayFormat.format(date));
        int currentMonth = Integer.parseInt(monthFormat.format(date));
        int currentYear = Integer.parseInt(yearFormat.format(date));

        int updateDay = Integer.parseInt(DateFormatUtil.getDateFormat(bean.getUpdateDate(),"dd"));
        int updateMonth = Integer.parseInt(DateFormatUtil.getDateFormat(bean.getUpdateDate(),"M"));
        int updateYear = Integer.parseInt(DateFormatUtil.getDateFormat(bean.getUpdateDate(),"yyyy"));
        if (bean.getUpdateDate().isEmpty()) {
            helper.setText(R.id.tv_date,"暂无");
        } else if (updateYear == currentYear) {
            if (updateMonth == currentMonth) {
                if (currentDay == updateDay) {
                    helper.setText(R.id.tv_date,DateFormatUtil.getDateFormat(bean.getUpdateDate(),"HH:mm"));
                } else {
                    if (currentDay - 1 == updateDay) {
                        helper.setText(R.id.tv_date,"昨天" + DateFormatUtil.getDateFormat(bean.getUpdateDate(),"HH:mm"));
                    } else if (currentDay - 2 == updateDay) {
                        helper.setText(R.id.tv_date,"前天" + DateFormatUtil.getDateFormat(bean.getUpdateDate(),"HH:mm"));
                    } else {
                        helper.setText(R.id.tv_date,DateFormatUtil.getDateFormat(bean.getUpdateDate(),"MM月dd日"));
                    }
                }
            } else {
                helper.setText(R.id.tv_date,DateFormatUtil.getDateFormat(bean.getUpdateDate(),"MM月dd日"));
            }
        } else {
            helper.setText(R.id.tv_date,DateFormatUtil.getDateFormat(bean.getUpdateDate(),"yyyy年MM月dd日"));
        }
        // The badge shows only when both flags differ from "0", and then a bargainPrice of "1"
        // wins over a boutique of "1".
        if(bean.getBoutique().equals("0") || bean.getBargainPrice().equals("0")){
            helper.setGone(R.id.tv_jingpin, false);
        }else {
            helper.setGone(R.id.tv_jingpin, true);
            if (bean.getBargainPrice().equals("1")){
                helper.setText(R.id.tv_jingpin,"特价");
            }else if(bean.getBoutique().equals("1")){
                helper.setText(R.id.tv_jingpin,"精品");
            }
        }
        // Title and price colours are reset on every bind because the status "2" branch greys them
        // and rows are recycled.
        helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.red));
        // setGone(id, true) shows a view and false hides it. Status "1" shows sxzd, tv_shangjia
        // and ischuzu and hides delete and share. Status "2" hides sxzd and ischuzu, shows delete
        // and tv_shangjia, and replaces the title span with plain text. Status "0" shows only
        // delete.
        if (bean.getStatus().equals("1")) {//已上架
            helper.setText(R.id.tv_shangjia,"下架");
            if(bean.getAlreadyOut().equals("0")){
                helper.setText(R.id.zhaungtai,"待租展示");
                helper.setText(R.id.ischuzu,"出租");
            }else {
                helper.setText(R.id.zhaungtai,"出租展示");
                helper.setText(R.id.ischuzu,"待租");
            }
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.green2));
            helper.setGone(R.id.ischuzu, true);
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.sxzd, true);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.fenxaing, false);
        } else if (bean.getStatus().equals("2")) {//已下架
            helper.setText(R.id.tv_shangjia,"重新上架");
            helper.setText(R.id.zhaungtai,"已下架");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.ischuzu, false);
            helper.setText(R.id.tv_title, bean.getTitle());
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.gray));
            helper.setGone(R.id.fenxaing,false);
        } else if (bean.getStatus().equals("0")) {//待审核
            helper.setText(R.id.zhaungtai,"审核中");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.orange2));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.ischuzu,false);
            helper.setGone(R.id.tv_shangjia, false);
            helper.setGone(R.id.fenxaing,false);
        }
        // Registering these ids sends taps on them to the host's OnItemChildClickListener with
        // this row's position. Hidden views are registered as well but cannot be tapped.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);
        helper.addOnClickListener(R.id.fenxaing);
        helper.addOnClickListener(R.id.ischuzu);
    }

}
