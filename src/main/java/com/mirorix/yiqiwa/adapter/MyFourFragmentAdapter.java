package com.mirorix.yiqiwa.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The forum pager (all posts, my posts, ...): one tab page per added fragment.
 */
public class MyFourFragmentAdapter extends PagerTitleAdapter {

    public MyFourFragmentAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
