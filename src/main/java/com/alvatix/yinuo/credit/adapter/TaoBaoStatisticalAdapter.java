/*
 * Binds a list of commonly used address records to RecyclerView rows, one row per record. Each row
 * shows the address, first and last use time, cost count, cost money, mobile number and name.
 * onCreateViewHolder inflates the row layout and caches its seven TextViews in a ViewHolder, and
 * onBindViewHolder fills them from getItem(position). The list passed to the constructor stays the
 * only data source, for both the row count and the row contents.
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
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.TaoBaoModel;

import java.util.List;

public class TaoBaoStatisticalAdapter extends BaseAdapter<TaoBaoStatisticalAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The reference is kept as passed, so the adapter shows the list's current contents, and
     * getItemCount fails if the list is null.
     */
    private List<TaoBaoModel.BodyBean.DataBean.CommonlyUsedAddresssBean> mData;

    public TaoBaoStatisticalAdapter(Context context, List<TaoBaoModel.BodyBean.DataBean.CommonlyUsedAddresssBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    protected TaoBaoModel.BodyBean.DataBean.CommonlyUsedAddresssBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public TaoBaoStatisticalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because the RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taobao_statistical_detail, parent, false);
        TaoBaoStatisticalAdapter.ViewHolder viewHolder = new TaoBaoStatisticalAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TaoBaoStatisticalAdapter.ViewHolder holder, int position) {
        // All seven values pass through StringUtils.formatString before display, and each field
        // calls getItem(position) again for the same record.
        holder.mAddress.setText(StringUtils.formatString(getItem(position).getAddress()));
        holder.mFirstTime.setText(StringUtils.formatString(getItem(position).getFirstUseTime()));
        holder.mLastTime.setText(StringUtils.formatString(getItem(position).getLastUseTime()));
        holder.mCostCount.setText(StringUtils.formatString(getItem(position).getCostCount()));
        holder.mCostMoney.setText(StringUtils.formatString(getItem(position).getCostMoney()));
        holder.mPhoneNum.setText(StringUtils.formatString(getItem(position).getMobile()));
        holder.mName.setText(StringUtils.formatString(getItem(position).getName()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the seven TextViews once per inflated row so that rebinding a recycled row only sets
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mAddress;
        TextView mFirstTime;
        TextView mLastTime;
        TextView mCostCount;
        TextView mCostMoney;
        TextView mPhoneNum;
        TextView mName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAddress = (TextView) itemView.findViewById(R.id.tv_taobao_address);
            mFirstTime = (TextView) itemView.findViewById(R.id.tv_taobao_first_time);
            mLastTime = (TextView) itemView.findViewById(R.id.tv_taobao_last_time);
            mCostCount = (TextView) itemView.findViewById(R.id.tv_taobao_cost_count);
            mCostMoney = (TextView) itemView.findViewById(R.id.tv_taobao_cost_money);
            // The phone number and name ids have no taobao prefix, unlike the other five, so the
            // layout must define them under exactly these names.
            mPhoneNum = (TextView) itemView.findViewById(R.id.tv_phone_number);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
