/*
 * Lists credit card application records. Each row shows a title with the bank name inserted into a
 * string resource, a formatted creation time, and a status label chosen from the record's status
 * code. Rows have no click handling. getItem, binding and getItemCount all read the list passed to
 * the constructor.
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
import com.alvatix.yinuo.model.loanproduct.CreditCardRecordModel;

import java.util.ArrayList;

public class CreditRecordAdapter extends BaseAdapter<CreditRecordAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CreditCardRecordModel.ListBean> mDatas;

    public CreditRecordAdapter(Context context, ArrayList<CreditCardRecordModel.ListBean> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    protected CreditCardRecordModel.ListBean getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_credit_card_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CreditCardRecordModel.ListBean mListBean = getItem(position);
        holder.mTitleTextView.setText(mContext.getResources().getString(R.string.credit_record_title, StringUtils.formatString(mListBean.getBankName())));
        holder.mTimeTextView.setText(StringUtils.formatTime(mListBean.getCreateTime()));
        // Status 1 shows the first label in the theme color and status 2 shows the second in
        // yellow. Any other value, for example 0 or 3, hides the label with GONE so it takes no
        // space. Every branch sets visibility explicitly because a recycled row may arrive with
        // the label hidden or shown from an earlier record.
        int status = mListBean.getStatus();
        if (status == 1) {
            holder.mStatusTextView.setVisibility(View.VISIBLE);
            holder.mStatusTextView.setText("提交中");
            holder.mStatusTextView.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else if (status == 2) {
            holder.mStatusTextView.setVisibility(View.VISIBLE);
            holder.mStatusTextView.setText("审核完成");
            holder.mStatusTextView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
        } else {
            holder.mStatusTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the title, time and status views once per inflated row for reuse across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTextView;
        TextView mTimeTextView;
        TextView mStatusTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mTimeTextView = itemView.findViewById(R.id.tv_time);
            mStatusTextView = itemView.findViewById(R.id.tv_status);
        }
    }
}
