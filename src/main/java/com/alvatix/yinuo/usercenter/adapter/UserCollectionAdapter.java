/*
 * Lists the user's collected articles, each with a cover image, title, author and read count. The
 * constructor builds one Glide RequestOptions, center crop with a placeholder drawable, and every
 * bind reuses it to load covers. Taps hand the bound ListBean and its position to the inherited
 * item-click listener. The collection list is kept by reference from the caller.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.CollectModel;

import java.util.ArrayList;

public class UserCollectionAdapter extends BaseAdapter<UserCollectionAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CollectModel.ListBean> mCollects;
    /**
     * Built once and shared by all rows, so every load applies the same crop and placeholder
     * without creating new options per bind.
     */
    private RequestOptions mOptions;

    public UserCollectionAdapter(Context context, ArrayList<CollectModel.ListBean> collects) {
        mContext = context;
        mCollects = collects;
        mOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_collection_default);
    }

    /**
     * Returns Object, which is why onBindViewHolder casts the result back to ListBean.
     */
    @Override
    protected Object getItem(int position) {
        return mCollects.get(position);
    }

    @NonNull
    @Override
    public UserCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserCollectionAdapter.ViewHolder holder, final int position) {
        // Cast once and captured as final, so the click handler reports the item bound at this
        // time without looking it up again.
        final CollectModel.ListBean item = (CollectModel.ListBean) getItem(position);
        holder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
        holder.mAuthorTextView.setText(StringUtils.formatString(item.getAuthor()));
        holder.mReadCountTextView.setText(StringUtils.formatString(item.getReadCount()));

        // The URL passes through formatString before loading; Glide shows the placeholder from
        // mOptions until the image is loaded.
        Glide.with(mContext).load(StringUtils.formatString(item.getTitleImageUrl())).apply(mOptions).into(holder.mImageView);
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
        return mCollects.size();
    }

    /**
     * Caches the cover ImageView and the three text views, so lookups happen once per inflated
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mTitleTextView;
        TextView mAuthorTextView;
        TextView mReadCountTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_img);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mAuthorTextView = itemView.findViewById(R.id.tv_author);
            mReadCountTextView = itemView.findViewById(R.id.tv_read_count);
        }
    }
}
