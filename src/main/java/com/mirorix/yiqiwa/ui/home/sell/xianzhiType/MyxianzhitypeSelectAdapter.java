/*
 * Shows XianZhiItemBean rows by their dictKey and colours blue the one row whose index equals
 * selectedPosition. Callers change the data and the highlight from outside, then call
 * notifyDataSetChanged so the list redraws.
 */
package com.mirorix.yiqiwa.ui.home.sell.xianzhiType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.XianZhiItemBean;

import java.util.ArrayList;

/**
 * Rows of the second and third level of the part-type picker: the type name, the selected row in
 * blue.
 */
public class MyxianzhitypeSelectAdapter extends BaseAdapter {
    /**
     * Held by reference: the picker activity clears and refills this same list, then calls
     * notifyDataSetChanged.
     */
    private ArrayList<XianZhiItemBean> list;
    protected Context mContext;
    /**
     * -1 highlights no row, and so does any index outside the list.
     */
    protected int selectedPosition = -1;

    public MyxianzhitypeSelectAdapter(ArrayList<XianZhiItemBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * Only records the index; nothing is redrawn until notifyDataSetChanged is called.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are recycled: a new row is inflated only when there is no old one, and its TextView
        // is cached in the tag so it is not looked up again.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xianzhitype_select, parent, false);
            holder.mText = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.mText.setText(list.get(position).getDictKey());
        boolean selected = position == selectedPosition;
        // Both colours are set on every call, because a recycled row keeps the colour of the row
        // it last showed.
        holder.mText.setTextColor(mContext.getResources().getColor(selected ? R.color.blue : R.color.black));
        return convertView;
    }

    class Holder {
        private TextView mText;
    }
}
