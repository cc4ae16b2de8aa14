/*
 * Lists news items from NewsListModel.ListBean in item_home_news rows, each showing a title and a
 * read count. Rows are inflated against the parent without being attached, bound from the caller's
 * list by position, and forward taps to the BaseAdapter item click listener with the bound bean
 * and its position.
 */
package com.alvatix.yinuo.main.adapter;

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

public class HomeNewsAdapter extends BaseAdapter<HomeNewsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference from the constructor; getItem and getItemCount both read this same list.
     */
    private ArrayList<NewsListModel.ListBean> mData;

    public HomeNewsAdapter(Context context, ArrayList<NewsListModel.ListBean> listBeans) {
        this.mContext = context;
        this.mData = listBeans;
    }

    @Override
    protected NewsListModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final NewsListModel.ListBean bean = getItem(position);
        holder.mTitleTextView.setText(StringUtils.formatString(bean.getTitle()));
        // The read count is turned into an Integer with Integer.valueOf before formatting, while
        // the title above goes to formatString as it is.
        holder.mCheckNumberTextView.setText(StringUtils.formatString(Integer.valueOf(bean.getReadCount())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bean captured at bind time, so a later change to the list does not
                // alter what a tapped row reports until that row is bound again.
                if (mItemClickListenerListener != null) mItemClickListenerListener.onItemClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTextView, mCheckNumberTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mCheckNumberTextView = itemView.findViewById(R.id.tv_check_number);
        }

    }
}
