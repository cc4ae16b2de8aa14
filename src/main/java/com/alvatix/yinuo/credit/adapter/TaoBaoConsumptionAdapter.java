/*
 * Binds a list of consumption records to RecyclerView rows, one row per record, showing its month,
 * cost count and cost money. The RecyclerView calls onCreateViewHolder to inflate a row and cache
 * its three TextViews in a ViewHolder, then onBindViewHolder to fill them from getItem(position).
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

public class TaoBaoConsumptionAdapter extends BaseAdapter<TaoBaoConsumptionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list reference is stored as given, so getItemCount and getItem read whatever
     * that list holds at call time, and a null list fails on the first count.
     */
    private List<TaoBaoModel.BodyBean.DataBean.PetitionerConsumptionInfoBean> mData;

    public TaoBaoConsumptionAdapter(Context context, List<TaoBaoModel.BodyBean.DataBean.PetitionerConsumptionInfoBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    protected TaoBaoModel.BodyBean.DataBean.PetitionerConsumptionInfoBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public TaoBaoConsumptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params to
        // the row and leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taobao_consumption_detail, parent, false);
        TaoBaoConsumptionAdapter.ViewHolder viewHolder = new TaoBaoConsumptionAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TaoBaoConsumptionAdapter.ViewHolder holder, int position) {
        // Each getter's value passes through StringUtils.formatString before it is set, and
        // getItem is looked up once per field.
        holder.mMonth.setText(StringUtils.formatString(getItem(position).getMonth()));
        holder.mCount.setText(StringUtils.formatString(getItem(position).getCostCount()));
        holder.mMoney.setText(StringUtils.formatString(getItem(position).getCostMoney()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The three TextViews are looked up once, when the row is created, so binding does no view
     * searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mMonth;
        TextView mCount;
        TextView mMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMonth = (TextView) itemView.findViewById(R.id.tv_taobao_month);
            mCount = (TextView) itemView.findViewById(R.id.tv_taobao_count);
            mMoney = (TextView) itemView.findViewById(R.id.tv_taobao_money);
        }
    }
}
