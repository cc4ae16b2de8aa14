/*
 * Binds deposit detail records to rows, each showing date, amount, balance and memo. Only the
 * first row also shows a section title above its data. The adapter keeps the list it was given, so
 * changes to that list show up at the next bind or count.
 */
package com.alvatix.yinuo.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.AccumulationFundDetailModel;

import java.util.List;

/**
 * @project yinuo
 * @description 公积金详情适配器
 */
public class AccumulationFundAdapter extends BaseAdapter<AccumulationFundAdapter.ViewHolder> {

    private Context mContext;
    private List<AccumulationFundDetailModel.BodyBean.DataBean.HfundDepositDetailsBean> mDepositDetailsDatas;

    public AccumulationFundAdapter(Context context, List<AccumulationFundDetailModel.BodyBean.DataBean.HfundDepositDetailsBean> depositDetailsDatas) {
        this.mContext = context;
        this.mDepositDetailsDatas = depositDetailsDatas;
    }

    /**
     * Indexes the stored list directly; position must lie between 0 and getItemCount() - 1.
     */
    @Override
    protected AccumulationFundDetailModel.BodyBean.DataBean.HfundDepositDetailsBean getItem(int position) {
        return mDepositDetailsDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccumulationFundDetailModel.BodyBean.DataBean.HfundDepositDetailsBean data = getItem(position);
        // Only position 0 shows the title. The else branch is needed because holders are reused:
        // one bound at position 0 and later bound at, say, position 5 would otherwise keep its
        // title visible.
        if (position == 0) {
            holder.mLlTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(R.string.foud_deposit_information);
        } else {
            holder.mLlTitle.setVisibility(View.GONE);
        }
        // Every field passes through StringUtils.formatString, so the text views get that helper's
        // output rather than the raw getter value.
        holder.mDate.setText(StringUtils.formatString(data.getDate()));
        holder.mAmount.setText(StringUtils.formatString(data.getAmount()));
        holder.mBalance.setText(StringUtils.formatString(data.getBalance()));
        holder.mMemo.setText(StringUtils.formatString(data.getMemo()));
    }

    @Override
    public int getItemCount() {
        return mDepositDetailsDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder so binding does not search the view tree again.
         */
        LinearLayout mLlTitle;
        TextView mTitle, mDate, mAmount, mBalance, mMemo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlTitle = (LinearLayout) itemView.findViewById(R.id.ll_title);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mDate = (TextView) itemView.findViewById(R.id.tv_date);
            mAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            mBalance = (TextView) itemView.findViewById(R.id.tv_balance);
            mMemo = (TextView) itemView.findViewById(R.id.tv_memo);
        }
    }
}
