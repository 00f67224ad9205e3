/*
 * Fills one row of a paged list from a listing bean. The row shows the avatar, title, source name,
 * region label, an update time that reads more relatively the closer it is to today, the price
 * text, the model name and a status block. The status code decides the status label, its colour
 * and which action buttons are visible. Four action views are registered as child-click targets,
 * so the hosting screen decides what each button does.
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

public class MyXianZhiListgoumaiAdapter extends BaseQuickAdapter<XianZhiListBean, BaseViewHolder> {


    public MyXianZhiListgoumaiAdapter(int layoutResId, List<XianZhiListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, XianZhiListBean item) {

        //头像
        GlideUtil.showImg(mContext, "https://pic.example/" + item.getPortrait(), helper.getView(R.id.avatar_iv));

        //标题
        helper.setText(R.id.title_tv, item.getPartsTitle());

        helper.setText(R.id.name_tv, item.getInfoComeFrom());

        // When province and city are the same string, the name is shown once with "周边"; otherwise
        // the two are joined with "·", e.g. "A·B周边".
        if (item.getProvince().equals(item.getCity())){
            helper.setText(R.id.city_tv, item.getProvince() + "周边");
        }else {
            helper.setText(R.id.city_tv, item.getProvince() + "·" + item.getCity() + "周边");
        }


        // Today's day, month and year are read as integers by formatting the current time with one
        // pattern each and parsing the result; for example "05" from "dd" parses to 5.
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd");
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("M");
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");

        Date date = new Date(System.currentTimeMillis());
        int currentDay = Integer.parseInt(simpleDateFormatDay.format(date));
        int currentMonth = Integer.parseInt(simpleDateFormatMonth.format(date));
        int currentYear = Integer.parseInt(simpleDateFormatYear.format(date));

        // An empty update date shows "--" and skips all parsing below.
        if (item.getUpdateDate().isEmpty()){
            helper.setText(R.id.tv_time, "--");
        }else {


            int updateDay = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "dd"));
            int updateMonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "M"));
            int updateYear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy"));
            // The label is chosen in tiers. The same day shows "HH:mm", one day earlier shows "昨天"
            // plus the time, and two days earlier shows "前天" plus the time. Any other day in the
            // same year shows "MM月dd日", and other years show the full date. With today on the
            // 12th, an update on the 10th at 08:30 gives "前天08:30". Days are compared only within
            // the same month, so the last day of the previous month falls to the "MM月dd日" branch.
            if (updateYear == currentYear) {
                if (updateMonth == currentMonth) {
                    if (currentDay == updateDay) {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (currentDay - 1 == updateDay) {
                        helper.setText(R.id.tv_time, "昨天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else if (currentDay - 1 - 1 == updateDay) {
                        helper.setText(R.id.tv_time, "前天" + DateFormatUtil.getDateFormat(item.getUpdateDate(), "HH:mm"));
                    } else {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日"));
                    }

                } else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getUpdateDate(), "yyyy年MM月dd日"));
            }

        }

        // The default-locale NumberFormat groups thousands and keeps up to three fraction digits,
        // so "1234.5" is shown as "1,234.5元".
        NumberFormat format = NumberFormat.getInstance();

        //钱
        if (item.getCurrentPrice()==null||item.getCurrentPrice().isEmpty()||item.getCurrentPrice().equals("0")||item.getCurrentPrice().equals("0.0")||item.getCurrentPrice().equals("0.00")){ helper.setText(R.id.tv_money,  "价格电议");
        }else {helper.setText(R.id.tv_money, format.format(Double.parseDouble(item.getCurrentPrice())) + "元");
        }



        //型号
        helper.setText(R.id.tv_type, item.getPartsModelName());


        // The title colour is reset to black on every bind because rows are recycled; only the
        // withdrawn branch turns it gray again.
        helper.setTextColor(R.id.title_tv,mContext.getResources().getColor(R.color.black));
        // Status "1" means shown: the button reads "下架", refresh and the action button are
        // visible, and delete and share are hidden (BaseViewHolder.setGone(id, true) makes a view
        // visible).
        if (item.getCurrentAlive().equals("1")) {
            helper.setText(R.id.tv_shangjia, "下架");
            helper.setText(R.id.zhaungtai, "展示中");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.green2));
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.sxzd, true);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.fenxaing, false);
        } else if (item.getCurrentAlive().equals("-1") || item.getCurrentAlive().equals("-2")) {
            helper.setText(R.id.tv_shangjia, "重新上架");
            helper.setText(R.id.zhaungtai, "已下架");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.tv_shangjia, true);
            helper.setGone(R.id.fenxaing, false);
            helper.setTextColor(R.id.title_tv,mContext.getResources().getColor(R.color.gray));


        }else if (item.getCurrentAlive().equals("0")){
            helper.setText(R.id.zhaungtai, "审核中");
            helper.setTextColor(R.id.zhaungtai,mContext.getResources().getColor(R.color.orange2));
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.sxzd, false);
            helper.setGone(R.id.tv_shangjia, false);
            helper.setGone(R.id.fenxaing, false);

        }

        // Clicks on these four views reach the host's OnItemChildClickListener together with the
        // row position.
        helper.addOnClickListener(R.id.tv_shangjia);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.sxzd);
        helper.addOnClickListener(R.id.fenxaing);

    }
}
