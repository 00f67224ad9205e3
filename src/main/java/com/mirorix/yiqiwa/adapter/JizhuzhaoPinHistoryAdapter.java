/*
 * Binds NewJobRecruitBean items to rows of a history list. It shows contact fields, region,
 * driving age, machinery type, pay range, tonnage summary, a relative creation time, an unread
 * mark and an avatar. convert runs for each visible row, and for every view it touches it sets a
 * value in both branches, so recycled rows are fully overwritten. Two fields outlive a single
 * call: the dunwei scratch string, which is reset before each build, and matchDefaultColors, which
 * is captured once from the first tv_match view bound. The row container is registered as a
 * child-click view for the owner's item-child listener.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.NewJobRecruitBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 列表适配器
 */

public class JizhuzhaoPinHistoryAdapter extends BaseQuickAdapter<NewJobRecruitBean, BaseViewHolder> {

    public JizhuzhaoPinHistoryAdapter(int layoutResId, List<NewJobRecruitBean> data) {
        super(layoutResId, data);
    }

    /**
     * Scratch text for the tonnage summary. It is shared by all rows and only meaningful within
     * one convert call.
     */
    private String dunwei="";

    /**
     * Holds the text colours of the first tv_match view this adapter binds. It is reused for every
     * later row, so it matches other rows only insofar as they are inflated from the same layout
     * colours.
     */
    private ColorStateList matchDefaultColors;

    @Override
    protected void convert(BaseViewHolder helper, NewJobRecruitBean item) {
        helper.setText(R.id.name, item.getHuntName());
        helper.setText(R.id.phone_num, item.getHuntPhone());
        helper.setText(R.id.job_type, item.getJobType());
        //地址
        if(item.getProvince()==null||item.getProvince().isEmpty()){
            // A missing province shows "不限", and a province with no city shows the province alone.
            // Otherwise both are joined even when they are equal, so the same value for both gives
            // "A·A".
            helper.setText(R.id.city_tv, "不限");
        }else{
            if(item.getCity()==null||item.getCity().isEmpty()){
                helper.setText(R.id.city_tv, item.getProvince());
            }else{
                helper.setText(R.id.city_tv, item.getProvince()+"·"+item.getCity());
            }
        }

        //驾龄 -
        if(item.getDrivingAge()==null||item.getDrivingAge().isEmpty()){
            // An empty or null driving age shows "-"; a value of 5 shows "驾龄5年".
            helper.setText(R.id.tv_age, "-");
        }else{
            helper.setText(R.id.tv_age, "驾龄"+item.getDrivingAge()+"年");
        }

        //设备 -
        TextView matchTv = helper.getView(R.id.tv_match);
        // Every bind first restores the captured default colour, so a row recycled from a red item
        // does not stay red.
        if (matchDefaultColors == null) {
            matchDefaultColors = matchTv.getTextColors();
        }
        matchTv.setTextColor(matchDefaultColors);
        if(item.getMachineryTypeName()==null||item.getMachineryTypeName().isEmpty()){
            helper.setText(R.id.tv_match, "-");
        }else{
            helper.setText(R.id.tv_match, item.getMachineryTypeName());
            // Any type name other than exactly "履带式" is drawn in red3.
            if (!item.getMachineryTypeName().equals("履带式")) {
                helper.setTextColor(R.id.tv_match, mContext.getResources().getColor(R.color.red3));
            }

        }

        //薪酬
        Log.e("薪酬",item.getPayMax()+"dd"+item.getPayMin());
        // Each pay bound shows its own layout with its text when present, and hides it when null
        // or empty.
        if(item.getPayMax()==null||item.getPayMax().isEmpty()){
            helper.setGone(R.id.cq_layout,false);
        }else{
            helper.setText(R.id.paymax, item.getPayMax());
            helper.setGone(R.id.cq_layout,true);
        }
        if(item.getPayMin()==null||item.getPayMin().isEmpty()){
            helper.setGone(R.id.db_layout,false);
        }else{
            helper.setText(R.id.paymin, item.getPayMin());
            helper.setGone(R.id.db_layout,true);
        }
        // my_layout is shown only when both pay bounds are missing. If either bound is present, it
        // is gone.
        if((item.getPayMax()==null||item.getPayMax().isEmpty())&&(item.getPayMin()==null||item.getPayMin().isEmpty())){
            helper.setGone(R.id.my_layout,true);
        }else{
            helper.setGone(R.id.my_layout,false);
        }

        //适吨位
        if(!item.getMachineTonge().equals("")){
            // "10,20,30" keeps its first two parts, each with two leading spaces, and appends "等",
            // giving "  10  20等". "10,20" gives "  10  20". A value without a comma is shown as
            // is.
            dunwei = "";
            if(item.getMachineTonge().contains(",")){
                String[] mageset=item.getMachineTonge().split(",");
                if(mageset.length>2){
                    for (int i=0;i<2;i++){
                        dunwei += "  "+mageset[i];
                    }
                    dunwei += "等";
                }else{
                    for (int i=0;i<mageset.length;i++){
                        dunwei+= "  "+mageset[i];
                    }
                }
            }else {
                dunwei = item.getMachineTonge();
            }
            helper.setText(R.id.dunwei, dunwei);
        }else{
            helper.setText(R.id.dunwei, "");
        }


        /**
         * 时间显示
         */
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        // The current day, month and year come from the device clock in the default time zone as
        // separate integers, to be compared field by field.
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        int nowdate = Integer.parseInt(dayFormat.format(curDate));
        int nowmonth = Integer.parseInt(monthFormat.format(curDate));
        int nowyear = Integer.parseInt(yearFormat.format(curDate));

        // The crtTime fields are parsed only inside the non-empty branch. An empty crtTime shows
        // "暂无".
        if(item.getCrtTime().isEmpty()){
            helper.setText(R.id.times, "暂无");
        }else {
            int mydate = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "dd"));
            int mymonth = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "M"));
            int myyear = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCrtTime(), "yyyy"));
            // A different year shows "yyyy年MM月dd日", and a different month shows "MM月dd日". Within
            // the same month the day numbers are subtracted: if today is the 15th, a day of 15
            // shows "HH:mm", 14 shows "昨天HH:mm", 13 shows "前天HH:mm", and anything else shows
            // "MM月dd日".
            if (myyear == nowyear) {
                if (mymonth == nowmonth) {
                    if (nowdate == mydate) {
                        helper.setText(R.id.times, DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else if (nowdate - 1 == mydate) {
                        helper.setText(R.id.times, "昨天" + DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else if (nowdate - 2 == mydate) {
                        helper.setText(R.id.times, "前天" + DateFormatUtil.getDateFormat(item.getCrtTime(), "HH:mm"));
                    } else {
                        helper.setText(R.id.times, DateFormatUtil.getDateFormat(item.getCrtTime(), "MM月dd日"));
                    }
                } else {
                    helper.setText(R.id.times, DateFormatUtil.getDateFormat(item.getCrtTime(), "MM月dd日"));
                }
            } else {
                helper.setText(R.id.times, DateFormatUtil.getDateFormat(item.getCrtTime(), "yyyy年MM月dd日"));
            }
        }



        //是否未读
        if(item.getHadRead().equals("0")){
            // A hadRead value of "0" shows the isdq mark. Any other value hides it.
            helper.setGone(R.id.isdq,true);
        }else {
            helper.setGone(R.id.isdq,false);
        }


        // The head image path is appended to a fixed host prefix and loaded through GlideUtil.
        GlideUtil.showImg(this.mContext,
                "https://images.example/" + item.getUserHeadUrl(),
                (ImageView) helper.getView(R.id.item_zhaopin_image));

        helper.addOnClickListener(R.id.line_item_zhaopin);
    }
}
