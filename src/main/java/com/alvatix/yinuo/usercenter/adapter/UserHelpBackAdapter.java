/*
 * Lists news items by title in a RecyclerView and hands taps to the item click listener inherited
 * from BaseAdapter. Each row comes from item_hot_problem, and onBindViewHolder writes the
 * formatted title and attaches a click listener to the whole row. The list is kept by reference,
 * so its size and contents follow the caller's list and need a refresh notification after changes.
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
import com.alvatix.yinuo.model.main.NewsListModel;

import java.util.ArrayList;

public class UserHelpBackAdapter extends BaseAdapter<UserHelpBackAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Not copied; getItem and getItemCount read this list directly.
     */
    private ArrayList<NewsListModel.ListBean> mData;

    public UserHelpBackAdapter(Context context, ArrayList<NewsListModel.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected NewsListModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_problem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so the click listener below can capture it; a null entry is passed to the listener
        // as is.
        final NewsListModel.ListBean item = getItem(position);
        // A null entry clears the text, so a recycled holder does not keep what it showed last.
        if (item != null) {
            holder.mTvTitleName.setText(StringUtils.formatString(item.getTitle()));
        } else {
            holder.mTvTitleName.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps;
                // with none set, taps are ignored.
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

        private TextView mTvTitleName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
        }
    }
}
