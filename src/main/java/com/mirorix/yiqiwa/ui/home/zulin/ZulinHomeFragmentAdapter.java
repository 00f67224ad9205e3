package com.mirorix.yiqiwa.ui.home.zulin;

import androidx.fragment.app.FragmentManager;

import com.mirorix.yiqiwa.adapter.PagerTitleAdapter;

/**
 * The pager of the home sections (rent, sell, parts, operators, shops, points...): one tab page per added fragment.
 */
public class ZulinHomeFragmentAdapter extends PagerTitleAdapter {

    public ZulinHomeFragmentAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
