/*
 * Binds bill instalments to item_bill_detail rows, showing principal, interest, their sum and a
 * status coloured by its text. A click on a row's change-status area goes to the item click
 * listener that BaseAdapter holds, together with the bound item and its position. The list is the
 * caller's and is read at each bind.
 */
package com.alvatix.yinuo.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.BillDetailsModel;

import java.util.ArrayList;

/**
 * Binds bill instalments to rows. Each row's title also carries the overall bill count set through
 * setBillCount.
 */
public class BillDetailsAdapter extends BaseAdapter<BillDetailsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list; its size is the row count and getItem indexes into it, so bound positions
     * must stay inside it.
     */
    private ArrayList<BillDetailsModel.ListBean> mData;
    /**
     * Total count shown in every row's title. It is 0 until setBillCount is called.
     */
    private int billCount;

    public BillDetailsAdapter(Context context, ArrayList<BillDetailsModel.ListBean> data) {
        mContext = context;
        mData = data;

    }

    @Override
    protected BillDetailsModel.ListBean getItem(int position) {
        return mData.get(position);
    }


    @NonNull
    @Override
    public BillDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        BillDetailsModel.ListBean item = getItem(position);
        // The bill_title arguments are the repayment day from formatDay, the bill's sort text and
        // billCount as a string, so a billCount of 12 gives "12" as the third argument; because
        // billCount is read here, rows bound before setSearchKeyword-style updates to it keep the
        // old value.
        holder.mTitleTextView.setText(mContext.getResources().getString(R.string.bill_title, StringUtils.formatDay(item.getRepaymentTime()), StringUtils.formatString(item.getBillsort()),
                billCount + ""));
        holder.mBenJinTextView.setText(StringUtils.formatMoney(item.getMonthlyAmount()));
        holder.mInterestTextView.setText(StringUtils.formatMoney(item.getMonthlyInterest()));
        // Adds interest and amount first and formats the sum once, so the total comes from the raw
        // values and not from the two formatted strings.
        holder.mMoneyAllTextView.setText(StringUtils.formatMoney(item.getMonthlyInterest() + item.getMonthlyAmount()));
        // The colour is set on every branch because holders are reused: "逾期" (overdue) shows red,
        // "待还" (awaiting repayment) uses the title colour, and any other status is green; without
        // the else a recycled row would keep the previous colour.
        if ("逾期".equals(StringUtils.formatString(item.getStatus()))) {
            holder.mStatusTextView.setTextColor(mContext.getResources().getColor(R.color.professional_report_text_red));
        } else if ("待还".equals(StringUtils.formatString(item.getStatus()))) {
            holder.mStatusTextView.setTextColor(mContext.getResources().getColor(R.color.color_title));
        } else {
            holder.mStatusTextView.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_green));
        }
        holder.mStatusTextView.setText(StringUtils.formatString(item.getStatus()));
        // A new listener is set on each bind and it captures the bound position; if rows shift
        // without being rebound, a click reports that old position and the item now stored there.
        holder.mChangeStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mItemClickListenerListener is inherited from BaseAdapter; clicks do nothing
                // while it is null.
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(getItem(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only stores the value; rows already on screen keep the old count until they are bound again.
     */
    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }


    /**
     * Looks up the row's views once when the row is inflated; the interest text is the tv_keng_b
     * view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTextView;
        TextView mMoneyAllTextView;
        TextView mBenJinTextView;
        TextView mInterestTextView;
        TextView mStatusTextView;
        FrameLayout mChangeStatusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = ((TextView) itemView.findViewById(R.id.tv_title));
            mMoneyAllTextView = ((TextView) itemView.findViewById(R.id.tv_money_all));
            mBenJinTextView = ((TextView) itemView.findViewById(R.id.tv_ben_jin));
            mInterestTextView = ((TextView) itemView.findViewById(R.id.tv_keng_b));
            mStatusTextView = ((TextView) itemView.findViewById(R.id.tv_status));
            mChangeStatusView = ((FrameLayout) itemView.findViewById(R.id.fl_change_status));
        }
    }
}
