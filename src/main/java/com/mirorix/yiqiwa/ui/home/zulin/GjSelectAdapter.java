/*
 * Adapter for a ListView that shows one string per row and colors only the row at selectedPosition
 * black, the rest gray. The caller sets the position, then calls notifyDataSetChanged so that rows
 * are redrawn with new colors.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;

import java.util.ArrayList;

/** ListView 适配器 */
public class GjSelectAdapter extends BaseAdapter {
    /**
     * Holds the caller's list, not a copy, so changes to it show after a notify.
     */
    private ArrayList<String> mList;
    private Context mContext;
    /** 被选中的position */
    private int selectedPosition = 0;

    public GjSelectAdapter(ArrayList<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /** ListView 中某项被选中后的逻辑 */
    public void setSelectedPosition(int position) {
        // Only stores the index; rows keep old colors until the adapter is notified.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated only when there is no recycled view; otherwise the cached Holder
        // is reused.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_cjselect, null);
            holder.mText = convertView.findViewById(R.id.ListView_Name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.mText.setText(mList.get(position));
        // Both branches set a color because a recycled row may still carry the highlight of
        // another position.
        if (selectedPosition == position) {
            holder.mText.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            holder.mText.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        return convertView;
    }

    /**
     * Caches the row's TextView so findViewById runs once per inflated row.
     */
    class Holder {
        private TextView mText;
    }
}
