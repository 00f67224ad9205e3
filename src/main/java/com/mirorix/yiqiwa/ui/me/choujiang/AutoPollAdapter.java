/*
 * Feeds a RecyclerView a list of rows that appears endless, built from a list of MingdanBean.
 * getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each position back into the
 * data with a modulo, so the same entries repeat as the view scrolls. The list is kept by
 * reference, so changes made to it show up on the next bind. Each row shows the bean's prefix text
 * and a date label worked out by comparing its suffix timestamp with the current date.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    private final Context mContext;
    private final List<MingdanBean> mData;

    public AutoPollAdapter(Context context, List<MingdanBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zhongjiang,parent,false));
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // With an empty list nothing is set, so a recycled holder keeps its old texts. The check
        // also avoids a modulo by zero on the next line.
        if(mData.size()>0) {
            // Example: with 5 beans, position 12 shows the bean at index 12 % 5 = 2.
            MingdanBean data = mData.get(position % mData.size());//获取对应position的item
            holder.zjmd.setText(data.getPrefix());  //设置中奖名单
            // Today's day, month and year are read from the current time in the default time zone
            // and parsed as integers for the comparisons below.
            SimpleDateFormat sDateFormatdd = new SimpleDateFormat("dd");
            SimpleDateFormat sDateFormatM = new SimpleDateFormat("M");
            SimpleDateFormat sDateFormatyy = new SimpleDateFormat("yyyy");
            java.util.Date dt = new Date(System.currentTimeMillis());
            int timeday = Integer.parseInt(sDateFormatdd.format(dt));
            int timeM = Integer.parseInt(sDateFormatM.format(dt));
            int timeyy = Integer.parseInt(sDateFormatyy.format(dt));
            // A null suffix would throw a NullPointerException here; only the empty string gets
            // the 暂无 text.
            if (data.getSuffix().isEmpty()) {
                holder.time.setText("暂无");
            } else {
                // The suffix is formatted three times through DateFormatUtil, and each result must
                // be numeric or parseInt throws a NumberFormatException.
                int sh = Integer.parseInt(DateFormatUtil.getDateFormat(data.getSuffix(), "dd"));
                int sm = Integer.parseInt(DateFormatUtil.getDateFormat(data.getSuffix(), "M"));
                int sy = Integer.parseInt(DateFormatUtil.getDateFormat(data.getSuffix(), "yyyy"));
                if (sy == timeyy) {
                    if (sm == timeM) {
                        // An entry from today shows its month and day, not a time of day.
                        if (timeday == sh) {
                            holder.time.setText(DateFormatUtil.getDateFormat(data.getSuffix(), "MM月dd日"));
                        } else {
                            // Days are compared only within the same month. Example: if today is
                            // the 15th, an entry on the 14th shows 昨天 plus HH:mm and one on the
                            // 13th shows 前天. If today is the 1st, an entry from the last day of
                            // the previous month fails the month check and shows MM月dd日 instead.
                            if (timeday - 1 == sh) {
                                holder.time.setText("昨天" + DateFormatUtil.getDateFormat(data.getSuffix(), "HH:mm"));
                            } else {
                                if (timeday - 2 == sh) {
                                    holder.time.setText("前天" + DateFormatUtil.getDateFormat(data.getSuffix(), "HH:mm"));
                                } else {
                                    holder.time.setText(DateFormatUtil.getDateFormat(data.getSuffix(), "MM月dd日"));
                                }
                            }
                        }
                    } else {
                        holder.time.setText(DateFormatUtil.getDateFormat(data.getSuffix(), "MM月dd日"));
                    }
                } else {
                    // Entries from any other year include the year, so rows from different years
                    // stay distinct.
                    holder.time.setText(DateFormatUtil.getDateFormat(data.getSuffix(), "yyyy年MM月dd日"));

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on mData, so the adapter reports rows even when the list
        // is empty; binding then leaves those rows unfilled.
        return Integer.MAX_VALUE; //设置RecyclerView循环滚动
    }

    /**
     * Caches the two TextViews of item_zhongjiang so each bind avoids looking them up again.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView zjmd,time;

        public BaseViewHolder(View view) {
            super(view);
            this.zjmd = view.findViewById(R.id.zjmd);
            this.time = view.findViewById(R.id.time);
        }
    }
}
