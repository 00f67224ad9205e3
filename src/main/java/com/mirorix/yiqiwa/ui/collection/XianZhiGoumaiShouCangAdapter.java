/*
 * Binds each CollectBean to a list row: portrait image, region, title, contact name, a relative
 * creation time and a checkbox. Taps on the checkbox and on the cancel control are registered as
 * child clicks, so they reach the host's child-click listener with the row position instead of
 * being handled here.
 */
package com.mirorix.yiqiwa.ui.collection;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CollectBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XianZhiGoumaiShouCangAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    public XianZhiGoumaiShouCangAdapter(int layoutResId, List<CollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        // The portrait path is appended to a fixed base address before the image is loaded.
        GlideUtil.showImg(mContext, "https://images.example/" + item.getPortrait(), helper.getView(R.id.iv_avatar));
        // When province and city are equal, the name is shown once, so a city "X" gives "X周边";
        // otherwise the two are joined with a dot. getProvince must not return null.
        if (item.getProvince().equals(item.getCity())) {
            helper.setText(R.id.tv_address, item.getCity() + "周边");
        } else {
            helper.setText(R.id.tv_address, item.getProvince() + "." + item.getCity() + "周边");
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.name, item.getContactPerson());

        SimpleDateFormat sdfd = new SimpleDateFormat("dd");
        SimpleDateFormat sdfm = new SimpleDateFormat("M");
        SimpleDateFormat sdfy = new SimpleDateFormat("yyyy");
        // Today's day, month and year are read in the default time zone on every bind.
        Date nd = new Date(System.currentTimeMillis());
        int nowd = Integer.parseInt(sdfd.format(nd));
        int nowm = Integer.parseInt(sdfm.format(nd));
        int nowy = Integer.parseInt(sdfy.format(nd));
        // An empty createDate shows "暂无"; createDate must not be null.
        if (item.getCreateDate().isEmpty()) {
            helper.setText(R.id.tv_time, "暂无");
        } else {
            int d = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "dd"));
            int m = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "M"));
            int y = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(), "yyyy"));
            // Compares the numeric fields only. For example, if today is the 15th and the entry is
            // from this month, day 15 shows HH:mm, day 14 adds "昨天", day 13 adds "前天" and day 10
            // shows MM月dd日. Another month of this year also shows MM月dd日, and another year shows
            // the full date.
            if (y == nowy) {
                if (m == nowm) {
                    if (nowd == d) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if (nowd - 1 == d) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getCreateDate(), "HH:mm"));
                    } else if (nowd - 2 == d) {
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

        // The checkbox is set from the bean's flag on every bind, so a recycled row does not keep
        // the previous row's state.
        helper.setChecked(R.id.item_check, item.isCheckbox());
        helper.addOnClickListener(R.id.item_check);
        helper.addOnClickListener(R.id.cancel_collect);
    }

}
