/*
 * Feeds a ListView with recruit-join records, one row per list entry, and reuses inflated rows
 * through a ViewHolder stored as the row's tag. Each getView call writes the title,
 * "province.city", the machinery type and a relative creation time into the holder's views. For
 * the time, it compares the record's year, month and day with the current clock to choose a clock
 * time, a 昨天 or 前天 prefix, a month-day date or a full date.
 */
package com.mirorix.yiqiwa.ui.me.adapter.trade;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.MacJobRecruitJoinPoBean;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TradeYingpingAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount and getView read this list on every call, so it must be non-null while the adapter
     * is attached.
     */
    public List<MacJobRecruitJoinPoBean> mList;
    /**
     * Holds only the holder of the row bound last; every getView call overwrites it, so it carries
     * no per-row state.
     */
    private ViewHolder holder;
    public TradeYingpingAdapter(Context context, List<MacJobRecruitJoinPoBean> mList) {
        this.context=context;
        this.mList=mList;

    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when entries before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         MacJobRecruitJoinPoBean lc = mList.get(position);
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yingping_history,null);
             holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled convertView take the else branch and
            // skip the view lookups.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTile.setText(lc.getJrTitle());
        // String concatenation turns a null province or city into the text "null".
        holder.cityTv.setText(lc.getProvince()+"."+lc.getCity());
        // A null or empty machinery type shows "-". Only 履带式挖掘机 sets the text colour to black, and
        // other types show the layout's original colour.
        holder.yearTv.setTextColor(holder.yearDefaultColors);
        if (lc.getMachineryType()!=null&&!lc.getMachineryType().isEmpty()){
            holder.yearTv.setText(lc.getMachineryType());
            if (lc.getMachineryType().equals("履带式挖掘机")){
                holder.yearTv.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        else {
            holder.yearTv.setText("-");
        }
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        // The pattern "M" gives the month without padding, so January is 1; the record's month is
        // parsed with the same pattern so the two values compare equal.
        SimpleDateFormat formatterMon = new SimpleDateFormat("M");
        SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        int today = Integer.parseInt(formatter.format(curDate));
        int month = Integer.parseInt(formatterMon.format(curDate));
        int year = Integer.parseInt(formatterYear.format(curDate));
        // getCreateDate must not be null here, because isEmpty is called on it directly.
        if (lc.getCreateDate() .isEmpty()){//发布时间
            holder.time.setText("-");
        }else {
            // Each part is taken with its own pattern and parsed as an int, so getDateFormat must
            // return digits for these patterns or parseInt throws NumberFormatException.
            int dayCreate=Integer.parseInt(DateFormatUtil.getDateFormat(lc.getCreateDate(),"dd"));//发布时间的天
            int monCreate=Integer.parseInt(DateFormatUtil.getDateFormat(lc.getCreateDate(),"M"));//发布时间的月
            int yearCreate=Integer.parseInt(DateFormatUtil.getDateFormat(lc.getCreateDate(),"yyyy"));//发布时间的年

            if (yearCreate==year){//如果是今年哪天
                if (monCreate==month){//如果是本月哪天
                    // Example: if today is the 10th of the current month, a record from the 9th
                    // shows 昨天 plus HH:mm, one from the 8th shows 前天 plus HH:mm, and one from the
                    // 1st shows MM月dd日. Only days within the same month are compared, so a record
                    // from the last day of the previous month reaches the month-day branch rather
                    // than 昨天.
                    if (today==dayCreate){//如果是当天
                        holder.time.setText(DateFormatUtil.getDateFormat(lc.getCreateDate(),"HH:mm"));//几点几分
                    }else if (today-1==dayCreate){//如果是前一天
                        holder.time.setText("昨天"+DateFormatUtil.getDateFormat(lc.getCreateDate(),"HH:mm"));//几点几分
                    } else if (today-2==dayCreate){//如果是前两天
                        holder.time.setText("前天"+DateFormatUtil.getDateFormat(lc.getCreateDate(),"HH:mm"));//几点几分
                    }else {
                        holder.time.setText(DateFormatUtil.getDateFormat(lc.getCreateDate(),"MM月dd日"));//几月几日
                    }
                }else {
                    holder.time.setText(DateFormatUtil.getDateFormat(lc.getCreateDate(),"MM月dd日"));//几月几日
                }
            }else {
                holder.time.setText(DateFormatUtil.getDateFormat(lc.getCreateDate(),"yyyy年MM月dd日"));//几年几月几日
            }
        }




        return convertView;
    }

    /**
     * Binds the row's views with ButterKnife and records yearTv's text colours straight after
     * binding, before getView changes them, so each reused row can be restored to the layout's
     * colour.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tile)
        TextView tvTile;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.city_tv)
        TextView cityTv;
        @BindView(R.id.tv_timetype)
        TextView tvTimetype;
        @BindView(R.id.year_tv)
        TextView yearTv;
        ColorStateList yearDefaultColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            yearDefaultColors = yearTv.getTextColors();
        }

    }
}
