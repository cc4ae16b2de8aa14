/*
 * Shows an array of report models as a RecyclerView list with one title per row, and opens a
 * detail screen when a title is tapped. onCreateViewHolder inflates the row, the ViewHolder
 * constructor gives the title its rounded background, and onBindViewHolder sets the name and the
 * click handling. A tap records a usage statistic with the report name, then passes reportType and
 * queryType as Bundle strings to UserCreditRecordSearchDetailActivity.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.model.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordSearchDetailActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;

public class UserCreditRecordSearchAdapter extends BaseAdapter<UserCreditRecordSearchAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so its length is the row count and changes to it show only
     * after the list is told to refresh.
     */
    private ReportModel[] mReportModels;


    public UserCreditRecordSearchAdapter(Context context, ReportModel[] models) {
        this.mContext = context;
        this.mReportModels = models;
    }

    @Override
    protected ReportModel getItem(int position) {
        return mReportModels[position];
    }



    @Override
    @NonNull
    public UserCreditRecordSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_credit_record_search, parent, false);
        return new UserCreditRecordSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReportModel model = getItem(position);
        holder.mTitleTextView.setText(model.getName());
        // The listener sits on the title view, not on the whole row, so only taps on the title
        // open the detail screen.
        holder.mTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_REPORT_PAGE_SEARCH_IN, model.getName());
                Bundle bundle = new Bundle();
                // Prefixing an empty string turns each value into text whatever its type, so a
                // report type of 3 is stored as "3".
                bundle.putString("reportType", "" + model.getReportType());
                bundle.putString("queryType", "" + model.getQueryType());
                IntentUtil.startActivity(mContext, UserCreditRecordSearchDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReportModels.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitleTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            // Set once per holder, not on every bind; it reads the outer adapter's mContext, so a
            // holder can only be made through this adapter.
            mTitleTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.radio_3), mContext.getResources().getColor(R.color.color_divider_line_f6)));
        }
    }
}
