/*
 * Shows the user's loan product applications as rows with a logo, product name, apply day, loan
 * amount, term, rate and rate title. Row taps go to the inherited listener with the tapped item
 * and its index. All values come from the list passed to the constructor, and text fields pass
 * through StringUtils helpers before display.
 */
package com.alvatix.loanproduct.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;

import java.util.ArrayList;

public class LoanApplyAdapter extends BaseAdapter<LoanApplyAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<LoanProductModel.ListBean> mData;

    public LoanApplyAdapter(Context context, ArrayList<LoanProductModel.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    protected LoanProductModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_record, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LoanApplyAdapter.ViewHolder holder, final int position) {
        // Glide loads each row's logo with the adapter's context; a recycled row gets a new
        // request for its current position.
        Glide.with(mContext).load(mData.get(position).getLogoUrl()).into(holder.mImageView);
        holder.mProductName.setText(StringUtils.formatString(getItem(position).getProductName()));
        // The creation time is reduced to a day by formatDay, and that result then goes through
        // formatString.
        holder.mApplyTime.setText(StringUtils.formatString(StringUtils.formatDay(getItem(position).getCreateTime())));
        holder.mApplyQuata.setText(StringUtils.formatString(getItem(position).getLoanAmount()));
        // getTerm converts the deadline string first, then formatString is applied to the result.
        holder.mApplyTerm.setText(StringUtils.formatString(StringUtils.getTerm(getItem(position).getDeadLineStr())));
        // The value always comes from getDailyInterest; only the title on the next line depends on
        // the interest type.
        holder.mApplyRate.setText(StringUtils.formatString(getItem(position).getDailyInterest()));
        // Interest type 1 selects the day-rate title resource, and any other value, for example 2
        // or 0, selects the month-rate title; setText is given a resource id here, not text.
        holder.mApplyRateTitle.setText(getItem(position).getInterestType() == 1 ? R.string.apply_rate_day : R.string.apply_rate_month);

        // Set on every bind, replacing any listener left on a recycled view. It captures the
        // position at bind time and does nothing when no listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Looks up the seven child views once per inflated row, so each bind reuses them without
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mProductName;
        TextView mApplyTime;
        TextView mApplyQuata;
        TextView mApplyTerm;
        TextView mApplyRate;
        TextView mApplyRateTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img_apply_record);
            mProductName = itemView.findViewById(R.id.tv_product_name);
            mApplyTime = itemView.findViewById(R.id.tv_apply_time);
            mApplyQuata = itemView.findViewById(R.id.tv_apply_quota);
            mApplyTerm = itemView.findViewById(R.id.tv_loan_term);
            mApplyRate = itemView.findViewById(R.id.tv_apply_rate);
            mApplyRateTitle = itemView.findViewById(R.id.tv_apply_rate_title);
        }
    }
}
