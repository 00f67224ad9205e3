/*
 * Binds each CollectBean in a lease collection list to one row. The row shows a cover image, a
 * title, a price with its unit, the province, the factory date, a relative creation time and a
 * checkbox. BaseQuickAdapter calls convert for each shown position, and each call reads only the
 * item and the device clock. The delete button and the checkbox are registered as child-click
 * views, so the owner's item-child listener receives their taps.
 */
package com.mirorix.yiqiwa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @des chad BaseQuickAdapter
 */
public class LeaseCollectionAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public LeaseCollectionAdapter(int layoutResId, List<CollectBean> data) {
        super(layoutResId, data);
    }

    /**
     * The cover image path is appended to a fixed host prefix and loaded into item_lease_pic
     * through GlideUtil.
     */
    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        //封面图
        GlideUtil.showImg(this.mContext,
                "https://images.example/" + item.getCoverImage(),
                (ImageView) helper.getView(R.id.item_lease_pic));
        //标题
        if(!item.getTitle().isEmpty()){
            // The red3 colour, the title and the machinery type name are passed to
            // HighLightKeyWordUtil, and its result becomes the title text. An empty title shows
            // "-".
            helper.setText(R.id.item_lease_title, HighLightKeyWordUtil.getHighLightKeyWord(this.mContext.getResources().getColor(R.color.red3),
                    item.getTitle(),
                    item.getMachineryTypeName()));
        }else {
            helper.setText(R.id.item_lease_title, "-");
        }

        //价格
        NumberFormat nf = NumberFormat.getInstance();
        // Only one price is shown, chosen in order of month, then day, then hour; the first
        // non-empty one wins. Each is parsed as a double and formatted with the default locale's
        // NumberFormat, so "3500" may appear as "3,500". With all three empty, the row shows
        // "价格电议" and no unit.
        if(!item.getPriceMonth().equals("")){
            helper.setText(R.id.item_lease_price, nf.format(Double.parseDouble(item.getPriceMonth())));
            helper.setText(R.id.tv_priceunit,"元/月");
        }else if (!item.getPriceDay().equals("")){
            helper.setText(R.id.item_lease_price, nf.format(Double.parseDouble(item.getPriceDay())));
            helper.setText(R.id.tv_priceunit,"元/天");
        }else if (!item.getPriceHour().equals("")){
            helper.setText(R.id.item_lease_price, nf.format(Double.parseDouble(item.getPriceHour())));
            helper.setText(R.id.tv_priceunit,"元/时");
        }else {
            helper.setText(R.id.item_lease_price, "价格电议");
            helper.setText(R.id.tv_priceunit,"");
        }

        //地址
        if(!item.getProvince().isEmpty()){
            // Only the province is shown, or "-" when it is empty.
            helper.setText(R.id.item_lease_address, item.getProvince());
        }else {
            helper.setText(R.id.item_lease_address, "-");
        }

        //出厂日期
        helper.setText(R.id.item_lease_year, item.getFactoryDate());

        //时间显示
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        // The current day, month and year come from the device clock in the default time zone, for
        // comparison with the same fields of createDate.
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        int nowdate = Integer.parseInt(dayFormat.format(curDate));
        int nowmonth = Integer.parseInt(monthFormat.format(curDate));
        int nowyear = Integer.parseInt(yearFormat.format(curDate));
        int mydate = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
        int mymonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
        int myyear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));

        // An empty createDate shows "暂无". A different year shows the full date, and a different
        // month shows "MM月dd日". Within the same month the day numbers are subtracted: if today is
        // the 15th, a day of 15 shows "HH:mm", 14 shows "昨天HH:mm", 13 shows "前天HH:mm", and
        // anything else shows the month and day.
        if(item.getCreateDate().isEmpty()){
            helper.setText(R.id.item_lease_time, "暂无");
        }else {
            if (myyear == nowyear) {
                if (mymonth == nowmonth) {
                    if (nowdate == mydate) {
                        helper.setText(R.id.item_lease_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if (nowdate - 1 == mydate) {
                        helper.setText(R.id.item_lease_time, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if (nowdate - 2 == mydate) {
                        helper.setText(R.id.item_lease_time, "前天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else {
                        helper.setText(R.id.item_lease_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                    }
                } else {
                    helper.setText(R.id.item_lease_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.item_lease_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy年MM月dd日"));
            }
        }


        //删除
        helper.addOnClickListener(R.id.item_lease_cancel);
        // The checked state is reapplied from the item's flag on each bind, so a recycled row
        // never keeps the tick of its previous item.
        helper.setChecked(R.id.item_lease_check, item.isCheckbox());
        //单选
        helper.addOnClickListener(R.id.item_lease_check);
    }
}
