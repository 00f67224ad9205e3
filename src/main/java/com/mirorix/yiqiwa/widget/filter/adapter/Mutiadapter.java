package com.mirorix.yiqiwa.widget.filter.adapter;

import android.content.Context;

import java.util.List;

/**
 * A filter-row adapter whose list lets several rows be checked at once (SingleListView switches to
 * multiple choice for it).
 */
public abstract class Mutiadapter<T> extends SimpleTextAdapter<T> {

    public Mutiadapter(List<T> list, Context context) {
        super(list, context);
    }
}
