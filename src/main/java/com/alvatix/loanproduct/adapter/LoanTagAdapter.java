/*
 * Shows a list of plain strings as tag labels, one item_loan_tag row per string, each passed
 * through StringUtils.formatString before display. There is no click handling. The list is held by
 * reference, so the caller's changes appear once the adapter is notified.
 */
package com.alvatix.loanproduct.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.utils.StringUtils;

import java.util.ArrayList;

public class LoanTagAdapter extends BaseAdapter<LoanTagAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> strs;

    public LoanTagAdapter(Context context, ArrayList<String> data) {
        this.mContext = context;
        this.strs = data;
    }

    @Override
    protected String getItem(int position) {
        return strs.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_loan_tag, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.mTag.setText(StringUtils.formatString(getItem(position)));

    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list size directly, so an empty list shows no tags.
        return strs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTag = itemView.findViewById(R.id.tv_loan_tag);
        }
    }
}
