package com.mirorix.yiqiwa.widget.filter.interfaces;

/**
 * A row of a filter list was tapped.
 */
public interface OnFilterItemClickListener<T> {

    void onItemClick(T item, int position);
}
