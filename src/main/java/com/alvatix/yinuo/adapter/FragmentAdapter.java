package com.alvatix.yinuo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alvatix.yinuo.misc.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages over the caller's own fragment list, so callers that change the list in place and call
 * notifyDataSetChanged see the new count. Each page's title is its fragment's getTextTitle. The
 * context is not needed for that.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> mFragments;

    public FragmentAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTextTitle();
    }
}
