/*
 * Binds a list of activity entries to cards that show a title and an image. Entries whose status
 * is not 1 get a dark overlay. The adapter keeps the caller's list by reference and never copies
 * it. Row taps go to the inherited item-click listener with the entry and its position.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.ActivityModel;

import java.util.ArrayList;

/**
 * 活动列表适配器
 */

public class ActivityAdapter extends BaseAdapter<ActivityAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list, so the caller's changes only appear after a notify call.
     */
    private ArrayList<ActivityModel.ListBean> mDatas;

    public ActivityAdapter(Context context, ArrayList<ActivityModel.ListBean> data) {
        mContext = context;
        mDatas = data;
    }

    @Override
    protected ActivityModel.ListBean getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityAdapter.ViewHolder holder, final int position) {
        final ActivityModel.ListBean bean = getItem(position);
        // Status 1 hides the overlay and any other status shows it. Both branches are needed
        // because a recycled holder keeps its previous visibility.
        if (bean.getStatus() == 1) {
            holder.mNoClickLayout.setVisibility(View.GONE);
        } else {
            holder.mNoClickLayout.setVisibility(View.VISIBLE);
        }

        holder.mTitleTextView.setText(StringUtils.formatString(bean.getTitle()));
        // Loads the image with fit-XY options and a transparent placeholder. The URL is passed
        // through formatString first.
        Glide.with(mContext)
                .setDefaultRequestOptions(DrawableUtil.getFitXYOptions(R.color.transparent))
                .load(StringUtils.formatString(bean.getShowUrl()))
                .into(holder.mImageView);

        // The listener captures this bind's entry and position. It checks for a listener at click
        // time, so taps do nothing when none is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;
        View mNoClickLayout;
        ImageView mImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mNoClickLayout = itemView.findViewById(R.id.ll_no_click);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_img);

            // The overlay's rounded black background is set once, when the holder is created, not
            // on every bind.
            mNoClickLayout.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    mContext.getResources().getColor(R.color.black)));
        }
    }
}
