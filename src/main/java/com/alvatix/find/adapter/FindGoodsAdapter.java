/*
 * Shows goods cards for a grid or a horizontal row. count fixes the image frame size when each
 * holder is created. type picks the row layout and whether a status tag appears. isStart picks the
 * tag's text and colours. Tapping a card opens GoodsDetailActivity with type and the item.
 * setGoodsData replaces the data and setStatus changes the status, and both redraw every row.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.find.activity.GoodsDetailActivity;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

/**
 * 发现商品适配器
 */

public class FindGoodsAdapter extends BaseAdapter<FindGoodsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<MallGoodsDetailModel> mGoodsData;
    /**
     * Read only in the ViewHolder constructor. The context-only constructor gives 2, and the
     * list-only constructor gives 3.
     */
    private int count; //图片大小规则控制，为0、2或其他
    /**
     * Only the four-argument constructor sets this. Every other constructor leaves it 0, which
     * means the vertical layout and no tag.
     */
    private int type;//布局及标签控制，1:横向布局，1或2时显示标签
    /**
     * Starts at 0, which falls into the "not started" branch until setStatus is called.
     */
    private int isStart;//1:已开始，2:已结束，其他:未开始

    public FindGoodsAdapter(Context context) {
        this(context, 2);
    }

    /**
     * The adapter makes its own empty list, which setGoodsData later replaces.
     */
    public FindGoodsAdapter(Context context, int count) {
        mContext = context;
        mGoodsData = new ArrayList<>();
        this.count = count;
    }

    public FindGoodsAdapter(Context context, ArrayList<MallGoodsDetailModel> goodsData) {
        this(context, goodsData, 3);
    }

    /**
     * The caller's list is stored by reference, not copied.
     */
    public FindGoodsAdapter(Context context, ArrayList<MallGoodsDetailModel> goodsData, int count) {
        mContext = context;
        mGoodsData = goodsData;
        this.count = count;
    }

    public FindGoodsAdapter(Context context, ArrayList<MallGoodsDetailModel> goodsData, int count, int type) {
        mContext = context;
        mGoodsData = goodsData;
        this.count = count;
        this.type = type;
    }

    @Override
    protected MallGoodsDetailModel getItem(int position) {
        return mGoodsData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored, so every row uses the layout chosen by type.
        if (type == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_find_goods_h, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_find_goods, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        // Uses the default collection drawable as the placeholder. The URL is not passed through
        // formatString, unlike the text fields.
        Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_collection_default))
                .load(getItem(i).getFirstPicUrl())
                .into(holder.mImageView);
        holder.mTitleTextView.setText(StringUtils.formatString(getItem(i).getGoodsName()));
        holder.mNuoDouCountTextView.setText(StringUtils.formatString(getItem(i).getNdAmount()));

        // The bundle carries type, so the detail screen gets the same mode. getItem(i) is looked
        // up when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putSerializable("bean", getItem(i));
                IntentUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

        // Only types 1 and 2 show the tag. Other types hide it explicitly, because a recycled
        // holder may still have it visible.
        if (type == 1 || type == 2) {
            holder.mTvTag.setVisibility(View.VISIBLE);
            // This divider-height size is used as the corner radius in each tag's eight-value
            // radius array.
            int dimens = mContext.getResources().getDimensionPixelSize(R.dimen.find_divider_line_height);
            if (isStart == 1) {//已开始
                // When the sale has started, stock of zero or less shows a grey "sold out" tag.
                // Otherwise an orange "on sale" tag is shown.
                if (getItem(i).getStockAmount() <= 0) {//库存不足
                    holder.mTvTag.setText("已抢空");
                    holder.mTvTag.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getColor(R.color.color_ccc), 0,
                            mContext.getResources().getColor(R.color.color_ccc), new float[]{0, 0, dimens, dimens, 0, 0, dimens, dimens}));
                } else {
                    holder.mTvTag.setText("抢购中");
                    // Builds a left-to-right two-colour gradient on top of a transparent shape
                    // that has the same corner radii.
                    holder.mTvTag.setBackground(DrawableUtil.getGradientDrawable(
                            DrawableUtil.getShapeDrawable(mContext.getResources().getColor(R.color.transparent), 0,
                                    mContext.getResources().getColor(R.color.transparent), new float[]{0, 0, dimens, dimens, 0, 0, dimens, dimens}),
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#f54a14"), Color.parseColor("#fa9e38")}));
                }
            } else if (isStart ==2) {//已结束
                holder.mTvTag.setText("已结束");
                holder.mTvTag.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getColor(R.color.color_ccc), 0,
                        mContext.getResources().getColor(R.color.color_ccc), new float[]{0, 0, dimens, dimens, 0, 0, dimens, dimens}));
            } else {//未开始
                // Any isStart other than 1 or 2, including the default 0, shows the light-gray
                // "not started" tag.
                holder.mTvTag.setText("未开始");
                holder.mTvTag.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getColor(R.color.light_gray), 0,
                        mContext.getResources().getColor(R.color.light_gray), new float[]{0, 0, dimens, dimens, 0, 0, dimens, dimens}));
            }
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mGoodsData.size();
    }

    public void setGoodsData(ArrayList<MallGoodsDetailModel> data) {
        // Swaps in the new list reference, then redraws every row.
        mGoodsData = data;
        notifyDataSetChanged();
    }

    /**
     * One status applies to every item in the adapter, not to each item separately.
     */
    public void setStatus(int isStart) {
        this.isStart = isStart;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mImageLayout;
        ImageView mImageView;
        TextView mNuoDouCountTextView;
        TextView mTitleTextView;
        TextView mTvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageLayout = (FrameLayout) itemView.findViewById(R.id.fl_image);
            // The image frame gets a white fill and a divider-height stroke in color_f2.
            mImageLayout.setBackground(DrawableUtil.getShapeDrawable(0, Color.WHITE, mContext.getResources().getDimensionPixelSize(R.dimen.divider_height),
                    mContext.getResources().getColor(R.color.color_f2)));
            // This cast assumes the frame's parent is a RelativeLayout in both row layouts.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageLayout.getLayoutParams();
            // count 2 uses goods_bg_width_two, count 0 uses goods_bg_width_two_half, and any other
            // value uses goods_bg_width. The frame is square in every case.
            if (count == 2) {
                params.width = mContext.getResources().getDimensionPixelSize(R.dimen.goods_bg_width_two);
                params.height = mContext.getResources().getDimensionPixelSize(R.dimen.goods_bg_width_two);
            } else if (count == 0) {
                params.width = mContext.getResources().getDimensionPixelSize(R.dimen.goods_bg_width_two_half);
                params.height = mContext.getResources().getDimensionPixelSize(R.dimen.goods_bg_width_two_half);
            } else {
                params.width = mContext.getResources().getDimensionPixelSize(R.dimen.goods_bg_width);
                params.height = mContext.getResources().getDimensionPixelSize(R.dimen.goods_bg_width);
            }

            mImageView = (ImageView) itemView.findViewById(R.id.iv_img);
            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mNuoDouCountTextView = (TextView) itemView.findViewById(R.id.tv_nuo_dou_count);
            mTvTag = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }
}
