package com.mirorix.yiqiwa.widget.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mirorix.yiqiwa.widget.filter.adapter.Mutiadapter;
import com.mirorix.yiqiwa.widget.filter.adapter.SimpleTextAdapter;
import com.mirorix.yiqiwa.widget.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

/**
 * The list of a filter panel: single choice (multiple choice with a Mutiadapter); tapping a row
 * checks it and reports it to the item listener.
 */
public class SingleListView<T> extends ListView implements AdapterView.OnItemClickListener {

    private SimpleTextAdapter<T> mAdapter;
    private OnFilterItemClickListener<T> mOnItemClickListener;

    public SingleListView(Context context) {
        this(context, null);
    }

    public SingleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(new ColorDrawable(Color.parseColor("#eeeeee")));
        setDividerHeight(1);
        setBackgroundColor(Color.WHITE);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(this);
    }

    /**
     * Generic in the adapter's item type so that DropMenuCSAdapter's
     * {@code new SingleListView<>(ctx).adapter(new SimpleTextAdapter<String>(...))} types as a
     * SingleListView&lt;String&gt;.
     */
    @SuppressWarnings("unchecked")
    public <D> SingleListView<D> adapter(SimpleTextAdapter<D> adapter) {
        SingleListView<D> self = (SingleListView<D>) this;
        self.mAdapter = adapter;
        setChoiceMode(adapter instanceof Mutiadapter ? CHOICE_MODE_MULTIPLE : CHOICE_MODE_SINGLE);
        setAdapter(adapter);
        return self;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    /** Shows the items with the row at checkedPosition checked (-1: none). */
    public void setList(List<T> list, int checkedPosition) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setList(list);
        clearChoices();
        if (checkedPosition >= 0 && checkedPosition < mAdapter.getCount()) {
            setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        if (mAdapter == null || position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mAdapter.getItem(position), position);
        }
    }
}
