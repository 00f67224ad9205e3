package com.mirorix.yiqiwa.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The pager of a shop's or a user's publication lists: one tab page per added fragment.
 */
public class MypubFragmenetAdapter extends PagerTitleAdapter {

    public MypubFragmenetAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
