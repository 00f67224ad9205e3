/*
 * Fills one list row for each item: cover image, title, location, a store-type badge, an update
 * time shown relative to today, and the current and original prices. Each call to convert sets
 * every view in the row, so a recycled row carries nothing over from its previous item.
 */
package com.mirorix.yiqiwa.ui.home.sell;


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

public class XianZhiListAdapter extends BaseQuickAdapter<XianZhiListBean, BaseViewHolder> {
    public XianZhiListAdapter(int layoutResId, List<XianZhiListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianZhiListBean item) {
        GlideUtil.showImg(mContext, "https://pics.example/"+item.getCoverImage(), helper.getView(R.id.pic_iv));
        helper.setText(R.id.tv_title,item.getPartsTitle());
        // When province and city are equal the name is shown once; otherwise it shows as
        // "province.city".
        if (item.getProvince().equals(item.getCity()))
        {
            helper.setText(R.id.address,item.getProvince());
        }else {
            helper.setText(R.id.address,item.getProvince()+"."+item.getCity());
        }
        // A known type shows exactly one of the three badges and hides the other two. Any other
        // value hides all three, so no badge from a recycled row stays visible.
        if (item.getStoreTypeMsg().equals("SELF"))
        {
            helper.setGone(R.id.bq_ptzy,true);
            helper.setGone(R.id.bq_grsj,false);
            helper.setGone(R.id.bq_qysj,false);
        }
      else  if (item.getStoreTypeMsg().equals("SINGLE"))
        {
            helper.setGone(R.id.bq_grsj,true);
            helper.setGone(R.id.bq_qysj,false);
            helper.setGone(R.id.bq_ptzy,false);
        }
      else  if (item.getStoreTypeMsg().equals("COMPANY"))
        {
            helper.setGone(R.id.bq_grsj,false);
            helper.setGone(R.id.bq_qysj,true);
            helper.setGone(R.id.bq_ptzy,false);
        }else {
            helper.setGone(R.id.bq_ptzy,false);
            helper.setGone(R.id.bq_grsj,false);
            helper.setGone(R.id.bq_qysj,false);
        }
        // Today's day, month and year are read as ints so they can be compared with the parsed
        // update date.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("M");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int nowDay = Integer.parseInt(simpleDateFormat1.format(date));
        int nowMonth = Integer.parseInt(simpleDateFormat2.format(date));
        int nowYear = Integer.parseInt(simpleDateFormat3.format(date));

        // An empty update date shows "--" in place of a time.
        if (item.getUpdateDate().isEmpty())
        {
            helper.setText(R.id.tv_time,"--");
        }else {
            int day = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));
            int yue = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));
            int year = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));
            // Example with today on the 15th: an update on the 15th shows HH:mm, on the 14th "昨天"
            // plus the time, on the 13th "前天" plus the time, and on the 10th "MM月dd日 HH:mm". An
            // earlier month gets the same month-day format, and another year shows the date only.
            if (year == nowYear) {
                if (yue == nowMonth) {
                    if (nowDay == day) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (nowDay - 1 == day) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else {
                        if (nowDay - 2 == day) {
                            helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                        } else {
                            helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm"));
                        }
                    }
                } else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日 HH:mm"));
                }
            } else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }
        // NumberFormat uses the default locale's grouping and at most three decimals. For example,
        // "1234.5" shows as "1,234.5" under a US locale.
        NumberFormat nf = NumberFormat.getInstance();
        // Null, empty and the three zero spellings show "价格电议" and hide the unit. Any other value
        // is parsed as a double.
        if (item.getCurrentPrice()==null||item.getCurrentPrice().isEmpty()||item.getCurrentPrice().equals("0.00")||item.getCurrentPrice().equals("0.0")||item.getCurrentPrice().equals("0"))
        {
            helper.setText(R.id.price, "价格电议");
            helper.setGone(R.id.tv_priceunit,false);
        }else {
            helper.setText(R.id.price, nf.format(Double.parseDouble(item.getCurrentPrice())));
            helper.setGone(R.id.tv_priceunit,true);
        }
        // The original-price row is hidden for the same zero-like values. Otherwise it shows the
        // formatted number followed by "元".
        if (item.getOriginalPrice()==null||item.getOriginalPrice().isEmpty()||item.getOriginalPrice().equals("0.00")||item.getOriginalPrice().equals("0.0")||item.getOriginalPrice().equals("0"))
        {
            helper.setGone(R.id.rl_yj,false);
        }else {
            helper.setText(R.id.yuanjia, nf.format(Double.parseDouble(item.getOriginalPrice()))+"元");
            helper.setGone(R.id.rl_yj,true);
        }


    }
}
