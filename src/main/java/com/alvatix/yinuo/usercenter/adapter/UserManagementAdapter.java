/*
 * Shows report-grant entries as RecyclerView rows, each with a sentence built from the person's
 * name and grant count, the formatted search time and a colored authorization status.
 * onBindViewHolder fills the holder's views from the entry, hides the tag and right-side views on
 * every bind, and sends row taps to the inherited item click listener with the entry and its
 * position. The list is held by reference, so the row count and contents follow the caller's list.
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
import com.alvatix.yinuo.model.usercenter.ReportGrantModel;

import java.util.ArrayList;

public class UserManagementAdapter extends BaseAdapter<UserManagementAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ReportGrantModel.ListBean> mData;

    public UserManagementAdapter(Context context, ArrayList<ReportGrantModel.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected ReportGrantModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportGrantModel.ListBean item = getItem(position);
        // The name fills the first placeholder of who_apply_many, and the count fills the second.
        String name = StringUtils.formatString(item.getRealityName());
        String num = StringUtils.formatString(Integer.valueOf(item.getGrantNum()));
        String text = mContext.getResources().getString(R.string.who_apply_many, name, num);
        holder.mTitleTextView.setText(text);
        holder.mTimeTextView.setText(StringUtils.formatTime(item.getSearchTime()));
        // Hidden on every bind, so in this list the layout's tag and right-side view never show.
        holder.mTagTextView.setVisibility(View.GONE);
        holder.mRightView.setVisibility(View.GONE);
        // Status 0 shows the not-authorized text in red and status 1 the authorized text in green;
        // any other value leaves the text and color the holder already had, which on a recycled
        // holder is the previous row's status.
        switch (item.getStatus()) {
            case 0:
                holder.mDetailTextView.setText(R.string.no_authorized);
                holder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_red));
                break;
            case 1:
                holder.mDetailTextView.setText(R.string.have_authorized);
                holder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_green));
                break;
        }
        // The position and entry are those captured at bind time; the listener field is checked
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and reused on every bind.
         */
        TextView mTitleTextView;
        TextView mTimeTextView;
        TextView mDetailTextView;
        TextView mTagTextView;
        View mRightView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mTagTextView = (TextView) itemView.findViewById(R.id.tv_tag);
            mTimeTextView = (TextView) itemView.findViewById(R.id.tv_time);
            mDetailTextView = (TextView) itemView.findViewById(R.id.tv_detail);
            mRightView = itemView.findViewById(R.id.view_right);
        }
    }
}
