/*
 * Fills one row of a BaseQuickAdapter list of collected entries. convert shows the cover image,
 * place, type name and length, and a creation time relative to today. It also shows the distance
 * from the item's coordinates to the Constants.LATITUDE/LONGITUDE pair, computed by getDistance.
 * Clicks on the delete button and the checkbox go to the adapter's child-click listener.
 */
package com.mirorix.yiqiwa.ui.collection;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.CheYuanShouCengBean;
import com.mirorix.yiqiwa.ui.home.tuoche.che.LocationSC;
import com.mirorix.yiqiwa.utils.Constants;
import com.mirorix.yiqiwa.utils.DateFormatUtil;
import com.mirorix.yiqiwa.utils.GlideUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheYuanCollectionAdapter extends BaseQuickAdapter<CheYuanShouCengBean, BaseViewHolder> {
    public CheYuanCollectionAdapter(int layoutResId, @Nullable List<CheYuanShouCengBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheYuanShouCengBean item) {
        //封面图片
        GlideUtil.showImg(mContext, "https://pics.example/"+item.getCoverImage(),helper.getView(R.id.img_pic));
        // Equal city and county strings are shown once; for example, city "A" with county "A"
        // gives "A" rather than "A A".
        if(item.getsCity().equals(item.getsCounty())){
            helper.setText(R.id.address,item.getsCity());
        }else {
            helper.setText(R.id.address,item.getsCity()+" "+ item.getsCounty());
        }

        helper.setText(R.id.carleiixng,item.getMttIdName());
        // A length of "0" is treated as unknown and shows a dash in place of the number.
        if (item.getTlength().equals("0")){
            helper.setText(R.id.carchengdu,"车长-米");
        }else {
            helper.setText(R.id.carchengdu,"车长"+ item.getTlength() + "米");
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("M");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());

        int day = Integer.parseInt(dayFormat.format(date));
        int month = Integer.parseInt(monthFormat.format(date));
        int year = Integer.parseInt(yearFormat.format(date));

        //时间
        int day2; //保存得时间
        int month2;
        int year2;
        if (item.getCreateDate().isEmpty()){
            helper.setText(R.id.tv_time,"-");
        }else {
            day2 = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(),"dd"));
            month2 =  Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(),"M"));
            year2 = Integer.parseInt(DateFormatUtil.getDateFormat(item.getCreateDate(),"yyyy"));
            // Relative labels apply only within the current month. Today shows HH:mm, and day-1
            // and day-2 get the yesterday and day-before prefixes. Only day numbers are compared,
            // so on the 1st an item from the last day of the previous month gets the MM月dd日 HH:mm
            // form. Example: today is the 15th and an item created on the 14th at 09:30 shows
            // 昨天09:30. An item from another year shows only the date.
            if (year2 == year){
                if (month2 == month){
                    if (day == day2){
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"HH:mm"));
                    }else if ((day-1) == day2){
                        helper.setText(R.id.tv_time, "昨天"+ DateFormatUtil.getDateFormat(item.getCreateDate(),"HH:mm"));
                    }else if ((day-2) == day2){
                        helper.setText(R.id.tv_time, "前天"+ DateFormatUtil.getDateFormat(item.getCreateDate(),"HH:mm"));
                    }else {
                        helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"MM月dd日 HH:mm"));
                    }
                }else {
                    helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"MM月dd日 HH:mm"));
                }
            }else {
                helper.setText(R.id.tv_time, DateFormatUtil.getDateFormat(item.getCreateDate(),"yyyy年MM月dd日"));
            }
        }


        // Empty coordinate strings skip the calculation. NumberFormat's default instance keeps at
        // most three fraction digits, so a distance under 0.0005 km formats as "0" and is also
        // shown as no data.
        if (!item.getsLatitude().isEmpty()&&!item.getsLongitude().isEmpty()){
            Double distanceKm = getDistance(new LocationSC(Double.parseDouble(item.getsLatitude()),
                    Double.parseDouble(item.getsLongitude())),
                    new LocationSC(Double.parseDouble(Constants.LATITUDE ),
                            Double.parseDouble(Constants.LONGITUDE )));
            NumberFormat numberFormat = NumberFormat.getInstance();
            if (numberFormat.format(distanceKm).equals("0"))
            {
                helper.setText(R.id.juli,"无距离数据");
            }else {
                helper.setText(R.id.juli,"距离"+ numberFormat.format(distanceKm)+ "km");
            }
        }else {
            helper.setText(R.id.juli,"无距离数据");
        }
        //删除按钮
        helper.addOnClickListener( R.id.tv_cancel);
        //选中框
        helper.setChecked(R.id.cb_item,item.isCheckbox());
        helper.addOnClickListener(R.id.cb_item);
    }


    /**
     * Spherical law of cosines on radians converted from degrees: d = R·acos(sin φ1·sin φ2 + cos
     * φ1·cos φ2·cos Δλ). Math.min caps the cosine at 1.0, because rounding can push it just above
     * 1 for identical points, where acos would return NaN.
     */
    public Double getDistance(LocationSC start, LocationSC end) {
        double lat1 = (Math.PI / 180) * start.getLatitude();
        double lat2 = (Math.PI / 180) * end.getLatitude();

        double lon1 = (Math.PI / 180) * start.getLongitude();
        double lon2 = (Math.PI / 180) * end.getLongitude();

        // 地球半径
        double R = 6378.137;

        // 两点间距离 km，如果想要米的话，结果*1000就可以了
        double d = Math.acos(Math.min(1.0, Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)))
                * R;

        // Below 1 km the raw value is returned; otherwise it is rounded to two decimals, so
        // 12.3456 becomes 12.35. Locale.US keeps a dot as the decimal separator, so Double.valueOf
        // parses the string under any device locale.
        if (d < 1) {
            return d;
        } else {

            return Double.valueOf(String.format(Locale.US, "%.2f", d));
        }

    }
}
