/*
 * Lists past search terms as plain strings, one text view per row. Taps on that text are reported
 * through the adapter's child click listener, so the caller can read the tapped term by its
 * position.
 */
package com.mirorix.yiqiwa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirorix.yiqiwa.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public SearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_tv_item,item);
        helper.addOnClickListener(R.id.search_tv_item);
    }
}
