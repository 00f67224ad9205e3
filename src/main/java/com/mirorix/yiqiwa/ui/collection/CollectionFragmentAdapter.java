package com.mirorix.yiqiwa.ui.collection;

import androidx.fragment.app.FragmentManager;

import com.mirorix.yiqiwa.adapter.PagerTitleAdapter;

/**
 * The pager of the collection lists (rent-out, rent-in, sell, buy, ...): one tab page per added fragment.
 */
public class CollectionFragmentAdapter extends PagerTitleAdapter {

    public CollectionFragmentAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
