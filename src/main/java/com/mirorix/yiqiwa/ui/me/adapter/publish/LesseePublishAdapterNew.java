/*
 * Binds MacRentIntPoBean items into BaseQuickAdapter rows listing the lessee's own posts. convert
 * builds the title from the machinery type name, then formats place, work period, price by its
 * unit and a relative update time, and loads the avatar. It then sets the status text, colors and
 * which action views show. Clicks are not handled here: four child views are registered so that
 * the item-child click listener set on the adapter receives them. restoreDefaultColor runs before
 * the status branch so that gray set for a taken-down post does not carry over into recycled rows.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacRentIntPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;
import com.mirorix.yiqiwa.utils.HighLightKeyWordUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc  : 我要租的信息列表adapter
 * </pre>
 */

public class LesseePublishAdapterNew extends BaseQuickAdapter<MacRentIntPoBean, BaseViewHolder> {


    public LesseePublishAdapterNew(int layoutResId, List<MacRentIntPoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MacRentIntPoBean macRentInPoBean) {
        // The title comes from HighLightKeyWordUtil with the red3 color, the title and the
        // machinery type name. For status "2" it is replaced below by the plain title.
        baseViewHolder.setText(R.id.title_tv, HighLightKeyWordUtil.getHighLightKeyWord(
                mContext.getResources().getColor(R.color.red3), macRentInPoBean.getTitle(), macRentInPoBean.getMachineryTypeName()));

        baseViewHolder.setText(R.id.name_tv, macRentInPoBean.getContactPerson());
        // Equal province and city are shown once, so the row shows "X" rather than "X·X".
        if (macRentInPoBean.getProvince().equals(macRentInPoBean.getCity())) {
            baseViewHolder.setText(R.id.city_tv, macRentInPoBean.getCity());
        } else {
            baseViewHolder.setText(R.id.city_tv, macRentInPoBean.getProvince() + "·" + macRentInPoBean.getCity());
        }
        //生厂年份
        baseViewHolder.setText(R.id.tv_year, macRentInPoBean.getFactoryDate());

        // A null or empty work time shows "面议" instead of a period.
        if (macRentInPoBean.getWorkTime()!=null&&!macRentInPoBean.getWorkTime().isEmpty()) {
            baseViewHolder.setText(R.id.tv_months, "工期"+macRentInPoBean.getWorkTime()+macRentInPoBean.getWorkTimeUint());
        }else{
            baseViewHolder.setText(R.id.tv_months,"面议");

        }
        // There is no default case, so any unit other than 月, 时 or 天 leaves tv_money as a previous
        // binding set it.
        switch (macRentInPoBean.getPriceUint()) {
            case "月":
                if (macRentInPoBean.getPriceMonth().equals("")||macRentInPoBean.getPriceMonth().equals("0.0")||macRentInPoBean.getPriceMonth().isEmpty()) {
                    baseViewHolder.setText(R.id.tv_money, "面议");
                } else {
                    // Drops the last two characters, so "3000.0" becomes "3000". "0.0" never gets
                    // here; it shows "面议" instead.
                    baseViewHolder.setText(R.id.tv_money, macRentInPoBean.getPriceMonth().substring(0, macRentInPoBean.getPriceMonth().length() - 2) + "元/月");
                }
                break;
            case "时":
                if (macRentInPoBean.getPriceHour().equals("")||macRentInPoBean.getPriceHour().equals("0.0")||macRentInPoBean.getPriceHour().isEmpty()){
                    baseViewHolder.setText(R.id.tv_money, "面议");
                }else {
                    baseViewHolder.setText(R.id.tv_money, macRentInPoBean.getPriceHour().substring(0, macRentInPoBean.getPriceHour().length() - 2) + "元/时");
                }
                break;
            case "天":
                if (macRentInPoBean.getPriceDay().equals("")||macRentInPoBean.getPriceDay().equals("0.0")||macRentInPoBean.getPriceDay().isEmpty()){
                    baseViewHolder.setText(R.id.tv_money, "面议");
                }else {
                    baseViewHolder.setText(R.id.tv_money, macRentInPoBean.getPriceDay().substring(0, macRentInPoBean.getPriceDay().length() - 2) + "元/天");
                }
                break;
        }

        // Today's day, month and year are taken as separate numbers and compared field by field
        // with the update date.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        int today = Integer.parseInt(dayFormat.format(date));
        int thismonth = Integer.parseInt(monthFormat.format(date));
        int thisyear = Integer.parseInt(yearFormat.format(date));

        // Parsed with the same patterns as today, so each pair compares as plain ints, for example
        // month 3 against month 3.
        int publishday = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "dd"));
        int publishmonth = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "M"));
        int publishyear = Integer.parseInt(DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "yyyy"));
        //更新时间
        if (macRentInPoBean.getUpdateDate().isEmpty()) {
            baseViewHolder.setText(R.id.tv_createtime, "暂无");
        } else if (publishyear == thisyear) {
            if (publishmonth == thismonth) {
                if (today == publishday) {
                    baseViewHolder.setText(R.id.tv_createtime, DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "HH:mm"));
                } else if (today - 1 == publishday) {
                    baseViewHolder.setText(R.id.tv_createtime, "昨天" + DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "HH:mm"));
                } else if (today - 2 == publishday) {
                    baseViewHolder.setText(R.id.tv_createtime, "前天" + DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "HH:mm"));
                } else {
                    baseViewHolder.setText(R.id.tv_createtime, DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "MM月dd日"));
                }
            } else {
                baseViewHolder.setText(R.id.tv_createtime, DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "MM月dd日"));
            }

        } else {
            baseViewHolder.setText(R.id.tv_createtime, DateFormatUtil.getDateFormat(macRentInPoBean.getUpdateDate(), "yyyy年MM月dd日"));
        }

        GlideUtil.showImg(mContext, "https://pic.example/" + SPStaticUtils.getString("user_photo_url"), baseViewHolder.getView(R.id.avatar_iv));


        // Must run before the status branch: it resets both views to their first-bound colors,
        // undoing the gray that status "2" may have set on this recycled row.
        restoreDefaultColor(baseViewHolder, R.id.title_tv);
        restoreDefaultColor(baseViewHolder, R.id.tv_zustatus);

        // In BaseQuickAdapter, setGone shows the view when passed true and hides it (GONE) when
        // passed false. Status "1" shows sxzd and tv_shangjia, and hides tv_delete and fenxaing.
        if (macRentInPoBean.getStatus().equals("1")) {//上架
            baseViewHolder.setText(R.id.tv_shangjia, "下架");
            baseViewHolder.setText(R.id.zhaungtai, "展示中");
            baseViewHolder.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.green2));

            baseViewHolder.setGone(R.id.tv_delete, false);
            baseViewHolder.setGone(R.id.sxzd, true);
            baseViewHolder.setGone(R.id.tv_shangjia, true);
            baseViewHolder.setGone(R.id.fenxaing, false);
        } else if (macRentInPoBean.getStatus().equals("2")) {//下架
            baseViewHolder.setText(R.id.tv_shangjia, "重新上架");
            baseViewHolder.setText(R.id.zhaungtai, "已下架");
            baseViewHolder.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.black));

            baseViewHolder.setGone(R.id.tv_delete, true);
            baseViewHolder.setGone(R.id.sxzd, false);
            baseViewHolder.setGone(R.id.tv_shangjia, true);
            baseViewHolder.setGone(R.id.fenxaing, false);

            // Replaces the text built from HighLightKeyWordUtil with the plain title, which is
            // then grayed together with tv_zustatus.
            baseViewHolder.setText(R.id.title_tv, macRentInPoBean.getTitle());
            baseViewHolder.setTextColor(R.id.title_tv, mContext.getResources().getColor(R.color.gray));
            baseViewHolder.setTextColor(R.id.tv_zustatus, mContext.getResources().getColor(R.color.gray));
        } else if (macRentInPoBean.getStatus().equals("0")) {//审核中
            baseViewHolder.setText(R.id.zhaungtai, "审核中");
            baseViewHolder.setTextColor(R.id.zhaungtai, mContext.getResources().getColor(R.color.orange2));

            baseViewHolder.setGone(R.id.tv_delete, true);
            baseViewHolder.setGone(R.id.sxzd, false);
            // While under review all four action views are hidden; only the status label remains.
            baseViewHolder.setGone(R.id.tv_shangjia, false);
            baseViewHolder.setGone(R.id.fenxaing, false);
        }

        // Registered on every bind so that clicks on these views reach the adapter's item-child
        // click listener with this row's position.
        baseViewHolder.addOnClickListener(R.id.tv_shangjia);
        baseViewHolder.addOnClickListener(R.id.tv_delete);
        baseViewHolder.addOnClickListener(R.id.sxzd);
        baseViewHolder.addOnClickListener(R.id.fenxaing);
    }

    /**
     * The view id doubles as the tag key, which setTag(int, Object) accepts because it is a
     * resource id. The first bind of a view finds no tag and saves its current ColorStateList;
     * every later bind of that view restores the saved colors.
     */
    private void restoreDefaultColor(BaseViewHolder holder, int viewId) {
        TextView tv = holder.getView(viewId);
        Object saved = tv.getTag(viewId);
        if (saved == null) {
            tv.setTag(viewId, tv.getTextColors());
        } else {
            tv.setTextColor((ColorStateList) saved);
        }
    }
}
