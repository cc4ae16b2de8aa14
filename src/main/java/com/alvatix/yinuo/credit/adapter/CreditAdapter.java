/*
 * Shows a fixed set of credit query entries as image rows, each with an optional corner tag taken
 * from server models. mData is a two-row table: row 0 holds the image resource ids and sets the
 * item count, row 1 holds the values getName returns. A click on any entry but the last goes to
 * the listener set on the base adapter; the last one shows a toast instead.
 */
package com.alvatix.yinuo.credit.adapter;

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
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.AppSignCornerModel;

import java.util.ArrayList;

/**
 * @project yinuo
 */
public class CreditAdapter extends BaseAdapter<CreditAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Row 1 must be at least as long as row 0 for getName to cover every position.
     */
    private int[][] mData;
    private String[] mDetailsData;
    /**
     * Matched to entries by position; it may be shorter than the entry list.
     */
    private ArrayList<AppSignCornerModel> mModels;

    public CreditAdapter(Context context, int[][] data, ArrayList<AppSignCornerModel> models) {
        this.mContext = context;
        this.mData = data;
        this.mModels = models;
        this.mDetailsData = mContext.getResources().getStringArray(R.array.credit_query_detail_strings);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_query, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getItem returns the id boxed as an Object, and the cast unboxes it back to a drawable
        // resource id.
        holder.mImageBackgroundView.setImageResource((int) getItem(position));
        //点击响应事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, clicks do nothing at all, including the last item's toast.
                if (mItemClickListenerListener != null) {
                    // With five entries, positions 0 to 3 reach the listener and position 4 shows
                    // the toast.
                    if (position != getItemCount() - 1) {
                        mItemClickListenerListener.onItemClick(getItem(position), position);
                    } else {
                        ToastUtil.showToast("敬请期待");
                    }
                }

            }
        });

        // Entries past the end of mModels get no tag; for example, three models and five entries
        // leave positions 3 and 4 untagged.
        if (mModels.size() > position){
            // Only status 1 shows the tag, loading the corner image URL with Glide using options
            // DrawableUtil builds on the transparent color.
            if (mModels.get(position).getStatus() == 1) {
                holder.mTagView.setVisibility(View.VISIBLE);
                Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent))
                        .load(mModels.get(position).getCornerSignUrl()).into(holder.mTagView);
            } else {
                // Both GONE branches matter because holders are reused and could otherwise keep an
                // earlier row's tag.
                holder.mTagView.setVisibility(View.GONE);
            }
        }else {
            holder.mTagView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData[0].length;
    }

    @Override
    public Object getItem(int position) {
        return mData[0][position];
    }

    /**
     * Reads row 1 at the same position, so the int it returns pairs with the image getItem gives.
     */
    public int getName(int position) {
        return mData[1][position];
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView  mImageBackgroundView, mTagView;
        TextView mTextView, mTextDetailView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageBackgroundView = (ImageView) itemView.findViewById(R.id.img_item_credit);
            mTagView = (ImageView) itemView.findViewById(R.id.iv_tag);
            mTextView = (TextView) itemView.findViewById(R.id.tv_item_credit);
            mTextDetailView = (TextView) itemView.findViewById(R.id.tv_detail_title);
        }
    }


}
