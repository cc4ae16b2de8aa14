/*
 * Lists payment packs in a RecyclerView, showing only the first two rows until setExpend(true)
 * expands it to every pack. Each row shows the pack's report type name and its price per number of
 * uses, and getItemCount alone decides how many rows exist.
 */
package com.alvatix.yinuo.aredit.adapter;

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
import com.alvatix.yinuo.model.credit.PackModel;

import java.util.ArrayList;

/**
 * 立即支付选择产品adapter
 */
public class ChoosePayMealAdapter extends BaseAdapter<ChoosePayMealAdapter.ViewHolder> {
    private Context                   mContext;
    private ArrayList<PackModel>      mDatas;
    /**
     * Starts false, so the list is collapsed until setExpend is called.
     */
    private boolean                   isExpend;

    public ChoosePayMealAdapter(Context context, ArrayList<PackModel> datas) {
        this.mContext = context;
        // The list is kept by reference, so later changes to it by the caller appear after the
        // next notify.
        this.mDatas = datas;
    }

    @Override
    protected PackModel getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_pay_meal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackModel model = getItem(position);
        holder.mTitleTextView.setText(StringUtils.formatString(model.getReportTypeStr()));
        // Example: an amount of 9.9 and a count of 3 give "￥9.9/3次".
        holder.mDetailTextView.setText("￥" + model.getPackAmount() + "/"+model.getPackCount() + "次");
    }

    @Override
    public int getItemCount() {
        // Example: with 5 packs, 2 rows show when collapsed and 5 when expanded; with 2 or fewer
        // packs, every pack shows either way.
        if (mDatas.size() > 2) {
            if (isExpend) {
                return mDatas.size();
            } else {
                return 2;
            }
        } else {
            return mDatas.size();
        }
    }

    public void setExpend(boolean expendStatus) {
        this.isExpend = expendStatus;
        // A full refresh is needed because the row count itself changes.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;
        TextView mDetailTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mDetailTextView = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
