/*
 * Shows loan products as rows with a radio-style check mark and lets the user pick at most one.
 * The constructor takes the caller's list and listener. onBindViewHolder fills each row from its
 * item and attaches a click handler that flips the check flags stored on the items themselves,
 * then reports the tapped item to OnCheckListener. Selection lives only in each item's isCheck
 * flag, so after any click the whole list is redrawn to update every row's icon.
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
import java.util.HashMap;
import java.util.Map;

/**
 * 产品推荐的适配器
 */
public class RecommendAdapter extends BaseAdapter<RecommendAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the caller's list in the constructor, so the adapter and the caller share one
     * list and the same check flags.
     */
    private ArrayList<LoanProductModel.ListBean> mData = new ArrayList<>();
    /**
     * Index of the last item whose check flag is set when the adapter is built, or 0 when none is
     * set; flags [false, true, true] leave it at 2.
     */
    private int checkedPosition = 0;
    private boolean onBind;
    private Map<Integer, Boolean> map = new HashMap<>();

    public RecommendAdapter(Context context, ArrayList<LoanProductModel.ListBean> data, OnCheckListener listener) {
        mContext = context;
        mData = data;
        this.listener = listener;
        for (int i = 0; i < data.size(); i++) {
            if (mData.get(i).isCheck()) {
                checkedPosition = i;
            }
        }
    }

    @Override
    protected LoanProductModel.ListBean getItem(int posion) {
        return mData.get(posion);
    }

    @NonNull
    @Override
    public RecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_apply_loan, parent, false);
        return new ViewHolder(view);
    }

    private OnCheckListener listener;

    /**
     * Receives the tapped item whether the tap selected it or cleared it, so the receiver must
     * read isCheck to tell which happened.
     */
    public interface OnCheckListener {
        void setCheckData(LoanProductModel.ListBean data);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Glide.with(mContext).load(mData.get(position).getLogoUrl()).into(holder.mImageView);
        holder.mProductName.setText(StringUtils.formatString(getItem(position).getProductName()));
        holder.mMaxAmount.setText(StringUtils.formatString(getItem(position).getMaxAmount()));
        holder.mRate.setText(StringUtils.formatString(getItem(position).getDailyInterest()));
        holder.mTerm.setText(StringUtils.formatString(StringUtils.getTerm(getItem(position).getDeadLineStr())));
        // Interest type 1 selects the per-day rate label; every other value, including 0, shows
        // the per-month label.
        holder.mApplyRateTitle.setText(getItem(position).getInterestType() == 1 ? R.string.apply_rate_day : R.string.apply_rate_month);
        if (mData.get(position).isCheck()) {
            holder.mImgCheck.setImageResource(R.drawable.ic_radio_loan_on);
        } else {
            holder.mImgCheck.setImageResource(R.drawable.ic_radio_loan_off);
        }
        // Tapping a checked row clears it and leaves nothing selected; tapping an unchecked row
        // first clears every item, so at most one stays checked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.get(position).isCheck()) {
                    mData.get(position).setCheck(false);
                } else {
                    for (LoanProductModel.ListBean data : mData) {
                        data.setCheck(false);
                    }
                    mData.get(position).setCheck(true);
                }
                if (listener != null) {
                    listener.setCheckData(mData.get(position));
                }
                // A full refresh is needed because the previously checked row, which may be
                // anywhere in the list, must also switch its icon off.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgCheck;
        ImageView mImageView;
        TextView mProductName;
        TextView mMinAmount;
        TextView mMaxAmount;
        TextView mRate;
        TextView mTerm;
        TextView mApplyRateTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgCheck = itemView.findViewById(R.id.img_check);
            mImageView = itemView.findViewById(R.id.img_apply);
            mProductName = itemView.findViewById(R.id.tv_product_name);
            mMinAmount = itemView.findViewById(R.id.tv_min_amount);
            mMaxAmount = itemView.findViewById(R.id.tv_max_amount);
            mRate = itemView.findViewById(R.id.tv_loan_rate);
            mTerm = itemView.findViewById(R.id.tv_loan_term);
            mApplyRateTitle = itemView.findViewById(R.id.tv_apply_rate_title);
        }
    }
}
