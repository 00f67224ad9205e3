package com.mirorix.yiqiwa.widget.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.mirorix.yiqiwa.widget.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of filter rows, one FilterCheckedTextView per item, showing provideText(item).
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    protected final Context context;
    private List<T> list = new ArrayList<>();

    public SimpleTextAdapter(List<T> list, Context context) {
        this.context = context;
        setList(list);
    }

    /** The text shown for the item. */
    public abstract String provideText(T item);

    /** Lets the caller style a newly made row (padding etc.). */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    /**
     * Shows the caller's own list (not a copy): the filter tabs fill their type, brand and model
     * lists in place when the server answers, after the menu was built (FanKongFragment,
     * ShunLuFragment, ChuzuListFragment, ChushouListFragment).
     */
    public void setList(List<T> items) {
        list = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView tv;
        if (convertView instanceof FilterCheckedTextView) {
            tv = (FilterCheckedTextView) convertView;
        } else {
            tv = new FilterCheckedTextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            initCheckedTextView(tv);
        }
        tv.setText(provideText(getItem(position)));
        return tv;
    }
}
