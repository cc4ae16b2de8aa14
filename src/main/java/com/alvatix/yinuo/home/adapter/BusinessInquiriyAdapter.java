/*
 * Lists search keywords as tags and passes a tapped keyword to an optional listener. The list is
 * shared with the caller, which changes it and then notifies. Each bind attaches a click handler
 * that reports the bound position and the keyword read from the list at the moment of the tap.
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

import java.util.List;

/**
 * 企业查询的热门搜索 / 历史搜索: one tag per keyword; a tap hands the keyword to the listener.
 */
public class BusinessInquiriyAdapter extends BaseAdapter<BusinessInquiriyAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; the caller fills it and notifies.
     */
    private List<String> mData;
    /**
     * Optional; without a listener, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public BusinessInquiriyAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected String getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_inquiriy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mKeyword.setText(StringUtils.formatString(getItem(position)));
        // A new click handler is attached on every bind, capturing the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The keyword is read from the list again at tap time, not at bind time.
                    mOnItemClickListener.onItemClick(position, getItem(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the caller must notify after each change to keep
        // the view in step.
        return mData.size();
    }

    public interface OnItemClickListener {
        /**
         * @param data the keyword of the tapped tag
         */
        void onItemClick(int pos, Object data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mKeyword;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mKeyword = (TextView) itemView.findViewById(R.id.tv_keyword);
        }
    }
}
