/*
 * Shows each inner list of bank entries as one page of a pager, with each page a four-column grid
 * run by its own CreditCardQueryAdapter. The outer list's size is the page count. instantiateItem
 * builds and attaches a page, then returns the page view itself as that page's key.
 * isViewFromObject compares against that key by identity, and destroyItem removes it. Each page's
 * adapter receives the click listener when the page is built, so the listener must be set before
 * pages are instantiated to reach them.
 */
package com.alvatix.loanproduct.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.model.home.BankModel;

import java.util.ArrayList;

public class BankPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Outer index is the page and the inner list holds that page's grid cells; for example, three
     * inner lists give three pages.
     */
    private ArrayList<ArrayList<BankModel.ListBean>> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public BankPagerAdapter(Context context, ArrayList<ArrayList<BankModel.ListBean>> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent; the addView below is what puts the page in the pager's
        // container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_recyclerview, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        CreditCardQueryAdapter mQueryAdapter = new CreditCardQueryAdapter(mContext, getItem(position));
        mRecyclerView.setAdapter(mQueryAdapter);
        mQueryAdapter.setOnRecyclerViewItemClick(onRecyclerViewItemClickListener);
        container.addView(view);
        return view;
    }

    public ArrayList<BankModel.ListBean> getItem(int position) {
        return data.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
