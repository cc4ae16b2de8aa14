/*
 * Shows a list of goods categories, each row with the category's name and an icon loaded by Glide.
 * The list starts empty and is filled only through setTagData, which swaps the backing list and
 * rebinds every row. Binding and the click handler both read the row's model through getItem. A
 * tap first records a statistics event with the category name, then opens GoodsMarketTypeActivity
 * with that model.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.find.activity.GoodsMarketTypeActivity;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

public class GoodsMarketTagAdapter extends BaseAdapter<GoodsMarketTagAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is drawn until setTagData
     * supplies data.
     */
    private ArrayList<MallGoodsTypeModel> mTagData;

    public GoodsMarketTagAdapter(Context context) {
        mContext = context;
        mTagData = new ArrayList<>();
    }

    @Override
    protected MallGoodsTypeModel getItem(int position) {
        return mTagData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params, while RecyclerView itself adds the view later.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_market_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTextView.setText(StringUtils.formatString(getItem(position).getName()));
        // Default options built from the transparent colour resource are applied before the icon
        // URL loads into the row's image view.
        Glide.with(mContext)
                .setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent))
                .load(StringUtils.formatString(getItem(position).getIconUrl()))
                .into(holder.mImageView);
        holder.mTextView.setText(StringUtils.formatString(getItem(position).getName()));
        // A new listener is set on every bind, so a recycled row always acts on the position it
        // was most recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_GOODS_MALL_PAGE_FOUR_IN, getItem(position).getName());
                Bundle bundle = new Bundle();
                // The model travels as a Serializable under the fixed key "bean", together with
                // the flag "isTag" set to true; whatever reads this intent must use the same keys.
                bundle.putSerializable("bean", getItem(position));
                bundle.putBoolean("isTag", true);
                IntentUtil.startActivity(mContext, GoodsMarketTypeActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTagData.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits by the caller appear on
     * the next rebind. A null argument would make getItemCount throw.
     */
    public void setTagData(ArrayList<MallGoodsTypeModel> tagData) {
        mTagData = tagData;
        notifyDataSetChanged();
    }

    /**
     * Looks up the icon and title views once per row so that binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_img);
            mTextView = itemView.findViewById(R.id.tv_title);
        }
    }
}
