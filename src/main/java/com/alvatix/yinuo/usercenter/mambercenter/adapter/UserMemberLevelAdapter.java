/*
 * Backs the level strip with the activity's shared list plus one blank item at each end. Because
 * every item is a third of the screen wide, the first and last real levels can still reach the
 * middle column. getItem shifts positions by one and returns null for the two ends. For example, 4
 * entries give 6 items, and positions 1 to 4 show entries 0 to 3.
 */
package com.alvatix.yinuo.usercenter.mambercenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.view.GlideImageLoader;

import java.util.ArrayList;

public class UserMemberLevelAdapter extends BaseAdapter<UserMemberLevelAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<GlideImageLoader.Data> datas;

    public UserMemberLevelAdapter(Context context, ArrayList<GlideImageLoader.Data> datas) {
        mContext = context;
        this.datas = datas;
    }


    @Override
    public GlideImageLoader.Data getItem(int position) {
        // The two padding positions have no data.
        if (position == 0 || position == getItemCount() - 1) {
            return null;
        }
        return datas.get(position - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserMemberLevelAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_center_menu_level_detail_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the padding item's width, so it still fills a third of
        // the screen.
        if (position == 0 || position == getItemCount() - 1) {
            holder.mDetailView.setVisibility(View.INVISIBLE);
        } else {
            holder.mDetailView.setVisibility(View.VISIBLE);
        }
        // The width is reapplied on every bind because holders are recycled. Missing params are
        // created with full parent height.
        ViewGroup.LayoutParams params = holder.mDetailView.getLayoutParams();
        int width = SizeUtil.getWidth(mContext) / 3;
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
        }
        holder.mDetailView.setLayoutParams(params);
        GlideImageLoader.Data data = getItem(position);
        // Padding rows skip this, so a recycled holder keeps its old image and title, hidden by
        // the INVISIBLE above.
        if (data != null) {
            holder.mImageView.setImageResource(data.getDrawableResId());
            holder.mTitleView.setText(data.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Two extra items for the blank ends.
        return datas.size() + 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTitleView;
        View mDetailView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mDetailView = itemView.findViewById(R.id.ll_detail);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_img);
            mTitleView = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
