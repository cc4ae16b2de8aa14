/*
 * Supplies an item_intelligent_step_4 list that has no data source: it reports no items, its item
 * lookup returns null and its bind does nothing.
 */
package com.alvatix.yinuo.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;

public class IntelgentLoanStep4Adapter extends BaseAdapter<IntelgentLoanStep4Adapter.ViewHolder> {


    private Context mContext;

    @NonNull
    @Override
    public IntelgentLoanStep4Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_intelligent_step_4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntelgentLoanStep4Adapter.ViewHolder holder, int position) {

    }

    @Override
    protected Object getItem(int position) {

        // Returns null for any position, since no list backs this adapter.
        return null;
    }

    @Override
    public int getItemCount() {
        // While this returns 0, RecyclerView never calls onCreateViewHolder or onBindViewHolder.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
