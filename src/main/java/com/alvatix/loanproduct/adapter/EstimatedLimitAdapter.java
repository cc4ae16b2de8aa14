/*
 * Lists estimated-limit entries, each drawn by an EstimatedLimitItemView built in code instead of
 * inflated, so the holder only wraps that view. On bind, each view receives the entry's type,
 * amount, report id and status type along with the activity.
 */
package com.alvatix.loanproduct.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.loanproduct.utils.EsData;
import com.alvatix.loanproduct.view.EstimatedLimitItemView;

import java.util.ArrayList;

public class EstimatedLimitAdapter extends BaseAdapter<EstimatedLimitAdapter.ViewHolder> {
    private EstimatedLimitActivity mContext;
    private ArrayList<EsData> mData;
    private boolean isVerify;

    public EstimatedLimitAdapter(EstimatedLimitActivity mContext, boolean isVerify, ArrayList<EsData> mData) {
        this.mContext = mContext;
        this.isVerify = isVerify;
        this.mData = mData;
    }

    @Override
    protected EsData getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new item view is created per holder with the activity as its context; no layout is
        // inflated here.
        return new ViewHolder(new EstimatedLimitItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EstimatedLimitItemView itemView = (EstimatedLimitItemView) holder.itemView;
        EsData esData = getItem(position);
        // isVerify chooses the amount: when true, the entry's own money is used; when false, the
        // money held by its type.
        itemView.setData(esData.getType(), isVerify ? esData.getMoney() : esData.getType().getMoney(), esData.getReportId(), getItem(position).getStatusType(), mContext, true);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
