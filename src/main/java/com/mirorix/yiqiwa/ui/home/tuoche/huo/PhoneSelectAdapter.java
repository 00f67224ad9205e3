/*
 * Feeds an AdapterView from the list passed in: getCount and getView read that list.
 * setSelectedPosition only changes which row getView colors, so the caller must refresh the list
 * afterwards to see the change.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.huo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;

import java.util.ArrayList;

/**
 * Rows of the contact-phone popup of the cargo forms: one phone number per row, the chosen one
 * (setSelectedPosition) shown in blue. No row is chosen until the caller sets one.
 */
public class PhoneSelectAdapter extends BaseAdapter {

    private final ArrayList list;
    private final Context context;
    /**
     * -1 matches no row, so all rows start black.
     */
    private int selectedPosition = -1;

    public PhoneSelectAdapter(ArrayList list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of a crash.
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone_select, parent, false);
        }
        TextView phone = convertView.findViewById(R.id.phone_text);
        phone.setText(String.valueOf(list.get(position)));
        // Both colors are set on every call because a recycled row keeps the color of the row it
        // last showed.
        phone.setTextColor(position == selectedPosition ? context.getResources().getColor(R.color.blue) : Color.BLACK);
        return convertView;
    }
}
