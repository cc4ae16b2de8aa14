/*
 * Binds bill records to rows with a date, a description, a price and a second amount. The tag
 * given to the constructor picks which record fields fill the last two: tag 2 shows a payment
 * amount and the pay base, any other tag shows the trading amount and the balance. The no-arg
 * constructor leaves the list, context and tag unset.
 */
package com.alvatix.yinuo.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;

import java.util.List;

/**
 * @project yinuo
 */
public class ApproveDetailAdapter extends BaseAdapter<ApproveDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<ReportDetailModel.ReportDataBean.DataBean.BillRecordBean> mDatas;
    /**
     * Set only by the three-argument constructor; it stays 0 when the no-arg one is used.
     */
    private int mtag;

    public ApproveDetailAdapter() {
    }

    public ApproveDetailAdapter(Context mContext, List<ReportDetailModel.ReportDataBean.DataBean.BillRecordBean> mDatas, int tag) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mtag = tag;
    }

    @Override
    protected ReportDetailModel.ReportDataBean.DataBean.BillRecordBean getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportDetailModel.ReportDataBean.DataBean.BillRecordBean data = getItem(position);
        // A null record leaves the row's views holding whatever they showed before.
        if (data != null) {
            holder.tvDate.setText(data.getTradingDate());
            holder.tvDepict.setText(data.getNote());
            // The later non-empty value wins, so the order is corporation, then personal, then
            // trading amount. For example, trading "100", personal "" and corporation "50" shows
            // 50. If all three are empty, the price is cleared.
            if(mtag==2){
                // Clearing first matters because holders are reused: without it, a record with all
                // three amounts empty would show the price of the row bound before it.
                holder.tvPrice.setText("");
                if (data.getTradingAmt()!=null&&!"".equals(data.getTradingAmt())){
                    holder.tvPrice.setText(data.getTradingAmt());
                }
                if (data.getPersonalPayment()!=null&&!"".equals(data.getPersonalPayment())){
                    holder.tvPrice.setText(data.getPersonalPayment());
                }
                if (data.getCorporationPayment()!=null&&!"".equals(data.getCorporationPayment())){
                    holder.tvPrice.setText(data.getCorporationPayment());
                }
                // In tag 2 the second column shows the pay base instead of the balance.
                holder.tvOver.setText(data.getPayBase());
            }else {
                // Other tags set the raw values with no emptiness checks.
                holder.tvPrice.setText(data.getTradingAmt());
                holder.tvOver.setText(data.getBalance());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the stored list, which only the three-argument constructor sets.
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate, tvPrice, tvOver, tvDepict;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvOver = (TextView) itemView.findViewById(R.id.tv_over);
            tvDepict = (TextView) itemView.findViewById(R.id.tv_depict);

        }
    }
}
