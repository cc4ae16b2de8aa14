/*
 * Lists allowance tickets, one row per AllowancesModel, showing the amount, the ticket source, a
 * spending threshold and the expiry. Rows only display data: no click listener is attached, so
 * tapping a row does nothing here. The list passed in is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.alvatix.yinuo.usercenter.adapter;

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
import com.alvatix.yinuo.model.usercenter.AllowancesModel;

import java.util.ArrayList;

public class UserAllowancesAdapter extends BaseAdapter<UserAllowancesAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list shared with the caller; getItemCount returns its size and getItem indexes it
     * directly.
     */
    private ArrayList<AllowancesModel> mDatas;

    public UserAllowancesAdapter(Context context,ArrayList<AllowancesModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Typed override of BaseAdapter's lookup, so the bind code calls AllowancesModel getters
     * without a cast.
     */
    @Override
    protected AllowancesModel getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public UserAllowancesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_allowances,parent,false);
        return new UserAllowancesAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAllowancesAdapter.ViewHolder holder, int position) {
        holder.mAllowancesNum.setText(StringUtils.formatString(getItem(position).getAmount()));
        holder.mAllowancesName.setText(StringUtils.formatString(getItem(position).getTicketSource()));
        // The limit is first turned into an int, then formatted back into text and passed as the
        // format argument of the allowances_limit string resource, which builds the threshold
        // line.
        int minAmount = StringUtils.formatInteger(getItem(position).getLimit());
        holder.mAllowancesLimit.setText(mContext.getResources().getString(R.string.allowances_limit, StringUtils.formatString(minAmount)));
        // An empty end time shows the fixed "无限制" text; otherwise the formatted end time is shown
        // with "到期" appended after it.
        if (StringUtils.isEmpty(getItem(position).getEndTime())) {
            holder.mAllowancesTime.setText("无限制");
        } else {
            holder.mAllowancesTime.setText(StringUtils.formatString(getItem(position).getEndTime()) + "到期");
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the four TextViews; tv_limit is the id of the threshold label.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mAllowancesNum;
        TextView mAllowancesName;
        TextView mAllowancesTime;
        TextView mAllowancesLimit;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAllowancesNum = (TextView) itemView.findViewById(R.id.tv_allowances_num);
            mAllowancesName = (TextView) itemView.findViewById(R.id.tv_allowances_name);
            mAllowancesTime = (TextView) itemView.findViewById(R.id.tv_allowances_time);
            mAllowancesLimit = (TextView) itemView.findViewById(R.id.tv_limit);
        }
    }
}
