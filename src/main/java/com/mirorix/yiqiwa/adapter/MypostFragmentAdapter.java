/*
 * Supplies pager pages from a fragment list and page titles from a string list, with the page
 * count taken from the titles.
 */
package com.mirorix.yiqiwa.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mirorix.yiqiwa.ui.me.baseinfo.MypostListFragment;

import java.util.ArrayList;

public class MypostFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<String> list;
    private ArrayList<Fragment> fragmentlist;
    private MypostListFragment fragment;
    private Context ctx;

    public MypostFragmentAdapter(FragmentManager fm, Context ctx, ArrayList<Fragment> fragmentlist, ArrayList<String> list) {
        super(fm);
        this.ctx = ctx;
        this.list = list;
        this.fragmentlist = fragmentlist;
    }

    @Override
    public Fragment getItem(int i) {


            // Pages 0, 1 and 2 show fragmentlist entries 1, 2 and 3, and any other page shows
            // entry 1. Entry 0 is never returned, so the list needs at least four fragments once
            // page 2 is reached.
            if (i == 0) {
                return fragmentlist.get(1);
            } else if (i == 1) {
                return fragmentlist.get(2);
            } else if (i == 2) {
                    return fragmentlist.get(3);
            }



        return fragmentlist.get(1);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
