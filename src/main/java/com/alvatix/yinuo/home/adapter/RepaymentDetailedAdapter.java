/*
 * Shows a repayment schedule, one row per LoanModel in the caller's list, with the period, that
 * period's principal and interest, and their total. The amounts are formatted by
 * StringUtils.decimalFormat, and the total is computed from the two raw values before it is
 * formatted.
 */
package com.alvatix.yinuo.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.LoanModel;

import java.util.ArrayList;

public class RepaymentDetailedAdapter extends BaseAdapter<RepaymentDetailedAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy; getItem and getItemCount read it directly.
     */
    private ArrayList<LoanModel> mDatas;
    private Context mContext;

    public RepaymentDetailedAdapter(Context context, ArrayList<LoanModel> datas) {
        mContext = context;
        mDatas = datas;
    }


    @Override
    protected LoanModel getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public RepaymentDetailedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_repayment_detailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem is called again for each field; each call reads the same element, so the row
        // stays consistent as long as the list does not change during the bind.
        holder.mPeriod.setText(StringUtils.formatString(getItem(position).getPeriod()));
        holder.mPrincipal.setText(StringUtils.decimalFormat(getItem(position).getMonthPrincipal()));
        holder.mInterest.setText(StringUtils.decimalFormat(getItem(position).getMonthInterest()));
        // Adds the raw principal and interest and formats the sum once: principal 100.5 and
        // interest 20.25 are passed as 120.75, not rebuilt from the two formatted strings.
        holder.mTotalRepayment.setText(StringUtils.decimalFormat(getItem(position).getMonthPrincipal()+getItem(position).getMonthInterest()));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the four row views once when the row is inflated, so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mPeriod;
        TextView mPrincipal;
        TextView mInterest;
        TextView mTotalRepayment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPeriod = (TextView) itemView.findViewById(R.id.tv_repayment_period);
            mPrincipal = (TextView) itemView.findViewById(R.id.tv_repayment_principal);
            mInterest = (TextView) itemView.findViewById(R.id.tv_repayment_interest);
            mTotalRepayment = (TextView) itemView.findViewById(R.id.tv_total_repayment);
        }
    }
}
