/*
 * Binds each sold-machine post to one row of a BaseQuickAdapter list. convert fills the title,
 * cover picture, city, price, hours, update time and factory year from a MacSellPoBean. It then
 * sets the texts, colours and visibility of the action views from the post's status. Each of the
 * three status branches sets the title and price colour and the visibility of all four action
 * views, so a reused row does not keep another post's look. The four action views are then
 * registered as child click targets, and whoever listens for child clicks on this adapter handles
 * the taps.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacSellPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SellPublicAdapterNew extends BaseQuickAdapter<MacSellPoBean, BaseViewHolder> {

    /**
     * Hands the row layout and the backing list to BaseQuickAdapter, which inflates layoutResId
     * for each row and calls convert with the matching item.
     */
    public SellPublicAdapterNew(int layoutResId, List<MacSellPoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for each visible row, including rows recycled from another post,
     * so a view not written here keeps whatever the previous post left in it.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MacSellPoBean macSellPoBean) {
        // A non-empty title goes to HighLightKeyWordUtil together with the red3 colour and the
        // machinery type name; an empty title shows a dash.
        if (!macSellPoBean.getTitle().isEmpty()) {
            helper.setText(R.id.tv_title, HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.red3), macSellPoBean.getTitle(), macSellPoBean.getMachineryTypeName()));
        } else {
            helper.setText(R.id.tv_title, "-");
        }
        helper.setText(R.id.tv_year, macSellPoBean.getWorkTimeUint());
        // An empty cover name clears the picture.
        if (!macSellPoBean.getCoverImage().isEmpty() && !macSellPoBean.getCoverImage().equals("")) {
            // The cover name is appended to a fixed image host to form the URL that Glide loads
            // into iv_pic.
            Glide.with(mContext).load("https://images.example/" + macSellPoBean.getCoverImage()).into((ImageView) helper.getView(R.id.iv_pic));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.iv_pic));
        }
        helper.setText(R.id.tv_adress, macSellPoBean.getCity());
        // NumberFormat.getInstance uses the default locale, so in a locale that groups by
        // thousands a price of "12500" shows as "12,500", and at most three fraction digits are
        // kept.
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Only the exact strings "0", "0.0" and "0.00" count as zero and show the negotiable-price
        // text; "0.000" falls through and is formatted as "0", and a non-numeric price makes
        // Double.parseDouble throw NumberFormatException.
        if (macSellPoBean.getPrice().isEmpty() || macSellPoBean.getPrice().equals("0") || macSellPoBean.getPrice().equals("0.0") || macSellPoBean.getPrice().equals("0.00")) {
            helper.setText(R.id.tv_price, "价格电议");
        } else {
            helper.setText(R.id.tv_price, "" + numberFormat.format(Double.parseDouble(macSellPoBean.getPrice())));
        }
        helper.setText(R.id.tv_hours, macSellPoBean.getWorkTime() + "小时");
        //处理日期
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        // Today's day, month and year are read as plain ints; "M" has no leading zero while "dd"
        // has one, which Integer.parseInt ignores, so "05" becomes 5.
        SimpleDateFormat formatMon = new SimpleDateFormat("M");
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int dayNow = Integer.parseInt(formatDay.format(date));
        int monNow = Integer.parseInt(formatMon.format(date));
        int yNow = Integer.parseInt(formatYear.format(date));

        // An empty update date shows "暂无" and is not parsed.
        if (macSellPoBean.getUpdateDate().isEmpty()) {
            helper.setText(R.id.tv_date, "暂无");
        } else {
            // The update date's day, month and year come from DateFormatUtil with the same three
            // patterns, so they compare directly with today's values.
            int day = Integer.parseInt(DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "dd"));
            int mon = Integer.parseInt(DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "M"));
            int y = Integer.parseInt(DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "yyyy"));
            // Relative labels appear only when year and month both match today's, and then the day
            // alone decides: on the 15th, an update on the 15th shows just HH:mm, the 14th shows
            // 昨天 plus time, the 13th 前天 plus time, and any other day MM月dd日. An update on the last
            // day of the previous month, seen on the 1st, fails the month test and shows MM月dd日.
            if (y == yNow) {
                if (mon == monNow) {
                    if (dayNow == day) {
                        helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "HH:mm"));
                    } else if (dayNow - 1 == day) {
                        helper.setText(R.id.tv_date, "昨天" + DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "HH:mm"));
                    } else if (dayNow - 2 == day) {
                        helper.setText(R.id.tv_date, "前天" + DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "MM月dd日"));
                    }
                } else {
                    helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "MM月dd日"));
                }
            } else {
                // Updates from another year keep the year in the label.
                helper.setText(R.id.tv_date, DateFormatUtil.getDateFormat(macSellPoBean.getUpdateDate(), "yyyy年MM月dd日"));
            }
        }
        // Status "1" is a post on show: the take-down action and sxzd are shown and delete is
        // hidden. In BaseViewHolder.setGone the boolean means visible, so false sets GONE. A
        // status other than "0", "1" or "2" matches no branch and leaves the row's previous texts,
        // colours and visibility.
        if (macSellPoBean.getStatus().equals("1")) {
            helper.setText(R.id.tv_shangjia, "下架");
            helper.setText(R.id.zhaungtai, "展示中");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.green2));
            // item_chushoupub's colour, which a reused row of a taken-down post has lost
            helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#333333"));
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.sxzd, true);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.fenxaing, false);
        } else if (macSellPoBean.getStatus().equals("2")) {
            // Status "2" is a taken-down post: the action offers relisting, delete is shown and
            // sxzd is hidden.
            helper.setText(R.id.tv_shangjia, "重新上架");
            helper.setText(R.id.zhaungtai, "已下架");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.fenxaing, false);
            // Writes the plain title over the highlighted one set above, then greys title and
            // price.
            helper.setText(R.id.tv_title, macSellPoBean.getTitle());
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.gray));
        } else if (macSellPoBean.getStatus().equals("0")) {
            // Status "0" is under review: only delete stays visible, and tv_shangjia is hidden, so
            // its text is not set.
            helper.setText(R.id.zhaungtai, "审核中");
            helper.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.orange2));
            helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_price, Color.parseColor("#333333"));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.tv_shangjia, false);
            helper.setGone(R.id.fenxaing, false);
        }
        // The factory year is the part before the first dash: "2015-06-01" splits into three
        // parts, factoryYear ends as "2015" and shows as "2015年"; a null factory date shows a
        // dash.
        String factoryYear = "";
        if (macSellPoBean.getFactoryDate() != null) {
            String[] str = macSellPoBean.getFactoryDate().split("-");
            if (str.length > 0) {
                for (int i = 0; i < str.length; i++) {
                    factoryYear = str[0];
                }
            }
            helper.setText(R.id.tv_year, factoryYear + "年");
        } else {
            helper.setText(R.id.tv_year, "-");
        }

        // Registers the four action views as child click targets, so the adapter's
        // item-child-click listener receives the tap with the row position; views hidden above
        // cannot be tapped.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);
        helper.addOnClickListener(R.id.fenxaing);
    }
}
