/*
 * Fills each list row from a HuoFnagList item and exposes the row's four action buttons to the
 * adapter's child click callback. convert() writes the route, contact count, title and closing
 * time, then shows one pair of buttons or the other depending on status. getDistance() computes a
 * great-circle distance between two LocationSC points.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.ui.home.tuoche.che.HuoFnagList;
import com.mirorix.yiqiwa.ui.home.tuoche.che.LocationSC;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class HuoYuanAdapter extends BaseQuickAdapter<HuoFnagList, BaseViewHolder> {

    private DecimalFormat formatTwo = new DecimalFormat("0.00");


    public HuoYuanAdapter(int layoutResId, List<HuoFnagList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder holder,HuoFnagList homeTuochebean) {

        //始发城市和区县
        holder.setText(R.id.chufadi,homeTuochebean.getSCity()+" "+homeTuochebean.getSCounty());
        //目的城市和区县
        holder.setText(R.id.mudidi,homeTuochebean.getDCity()+" "+homeTuochebean.getDCounty());
        //联系人数
        holder.setText(R.id.jg,homeTuochebean.getContactAmount()+"人联系");
        // Set on every bind so that a reused row always shows this text in black.
        holder.setTextColor(R.id.hwxinxi,0xff000000);
        //货物信息
        holder.setText(R.id.hwxinxi,homeTuochebean.getTitleText());
        //接单结束日期
        holder.setText(R.id.jiezhiriqi, DateFormatUtil.getDateFormat(homeTuochebean.getClosingDate(),"MM月dd日 HH:mm")+"截止");

        // Only status 1 counts as showing. Any other value, including unexpected ones, is treated
        // as taken down and shows hyfb and hysc instead of hyxj and hysj.
        if(homeTuochebean.getStatus()==1){
            holder.setText(R.id.cjri,"展示中");
            holder.setVisible(R.id.hyxj,true);
            holder.setVisible(R.id.hysj,true);
            holder.setVisible(R.id.hyfb,false);
            holder.setVisible(R.id.hysc,false);
        }else {
            holder.setText(R.id.cjri,"已下架");
            holder.setVisible(R.id.hyxj,false);
            holder.setVisible(R.id.hysj,false);
            holder.setVisible(R.id.hyfb,true);
            holder.setVisible(R.id.hysc,true);
        }


        // All four ids are registered on every bind, hidden or not. Taps arrive at the host
        // through the adapter's item child click listener, which must branch on the id.
        holder.addOnClickListener(R.id.hyxj);
        holder.addOnClickListener(R.id.hysj);
        holder.addOnClickListener(R.id.hyfb);
        holder.addOnClickListener(R.id.hysc);

    }


    //计算距离

    public  Double getDistance(LocationSC sc, LocationSC dst) {

        // 地球半径
        double R = 6378.137;
        // Spherical law of cosines after converting degrees to radians. With the radius 6378.137
        // the result is in kilometres.
        double lat1 = sc.getLatitude() * (Math.PI / 180.0);
        double lat2 = dst.getLatitude() * (Math.PI / 180.0);
        double lon1 = sc.getLongitude() * (Math.PI / 180.0);
        double lon2 = dst.getLongitude() * (Math.PI / 180.0);
        double len = R * Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1));
        // Distances under 1 are returned unrounded. Larger ones are rounded to two places: for
        // example, 12.3456 formats as 12.35 and parses back to 12.35. Locale.US keeps the decimal
        // point a dot so that Double.valueOf can parse it.
        if(len<1){
            return len;
        }else {
            return Double.valueOf(String.format(Locale.US, "%.2f", len));
        }

    }
}
