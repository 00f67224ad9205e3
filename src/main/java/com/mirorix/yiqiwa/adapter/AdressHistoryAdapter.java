/*
 * Shows a list of strings as rows. getView inflates utils_item_history only when no recycled row
 * is offered, then writes the string at that position into the row's search_tv_item text.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;

import java.util.ArrayList;

/**
 * The addresses searched before, one text row each.
 */
public class AdressHistoryAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> list;

    public AdressHistoryAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getItem never dereferences it.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.utils_item_history, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.search_tv_item);
        tv.setText(getItem(position));
        return convertView;
    }
}
