/*
 * Shows recommended loan product titles: each LoanProductTitleModel.ListBean becomes an
 * item_home_recommend row with a name, a remark and an icon loaded by Glide. Unlike the credit
 * card and news adapters, it captures no bean at bind time and looks the item up by position every
 * time, including when a row is tapped.
 */
package com.alvatix.yinuo.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;

import java.util.ArrayList;

public class HomeRecommendTitleAdapter extends BaseAdapter<HomeRecommendTitleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference from the constructor; getItem and getItemCount both read it directly.
     */
    private ArrayList<LoanProductTitleModel.ListBean> mDatas;

    public HomeRecommendTitleAdapter(Context context, ArrayList<LoanProductTitleModel.ListBean> listBeans) {
        this.mContext = context;
        this.mDatas = listBeans;
    }

    @Override
    protected LoanProductTitleModel.ListBean getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTitleTextView.setText(StringUtils.formatString(getItem(position).getName()));
        holder.mDetailTextView.setText(StringUtils.formatString(getItem(position).getRemark()));
        // Icon requests use default options built from the transparent color resource, whereas the
        // credit card adapter uses the gray one.
        Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent)).load(getItem(position).getIndexIconUrl()).into(holder.mImageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched from the list again at click time using the position from
                // bind time, so if the list changed without a rebind, the listener gets whatever
                // now sits at that index.
                if (mItemClickListenerListener != null) mItemClickListenerListener.onItemClick(getItem(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTextView, mDetailTextView;
        ImageView mImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mDetailTextView = itemView.findViewById(R.id.tv_detail);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mImageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
