/*
 * Binds a list of accounting entries to RecyclerView rows, one row per element, showing name,
 * amount, creation time and period. Rows are inflated from item_accounting_management and filled
 * in onBindViewHolder through getItem. The list is the caller's own reference, and each call reads
 * its size and elements directly. stampToDate turns the creation time, held as a string of epoch
 * milliseconds, into "yyyy-MM-dd HH:mm" text.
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
import com.alvatix.yinuo.model.home.AccountingManagementModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AccountingManagementAdapter extends BaseAdapter<AccountingManagementAdapter.ViewHolder> {

    /**
     * The list passed to the constructor, not a copy; getItemCount and getItem read it on every
     * call, so it must not be null.
     */
    private ArrayList<AccountingManagementModel.ListBean> mData;
    private Context mContext;

    public AccountingManagementAdapter(Context context, ArrayList<AccountingManagementModel.ListBean> datas) {
        mContext = context;
        mData = datas;
    }


    @Override
    public AccountingManagementModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public AccountingManagementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_accounting_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.mName.setText(StringUtils.formatString(getItem(position).getSerialName()));
        holder.mCount.setText(StringUtils.formatString(getItem(position).getLoanAmount()));
        // The creation time goes through formatString and then stampToDate, which parses it with
        // new Long; text that is not a decimal long throws NumberFormatException and stops the
        // bind.
        holder.mDate.setText(stampToDate(StringUtils.formatString(getItem(position).getCreateTime())));
        // The period is turned into text with String.valueOf and then inserted into the
        // accounting_period format string by String.format.
        holder.mPeriod.setText(String.format(mContext.getResources().getString(R.string.accounting_period), String.valueOf(getItem(position).getPeriod())));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mCount;
        TextView mDate;
        TextView mPeriod;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_accounting_name);
            mCount = (TextView) itemView.findViewById(R.id.tv_accounting_count);
            mDate = (TextView) itemView.findViewById(R.id.tv_accounting_date);
            mPeriod = (TextView) itemView.findViewById(R.id.tv_accounting_period);
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call and formats in the device's default time zone and
     * locale, so the same stamp can show different times on different devices.
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }
}
