/*
 * Shows a goods market page as one RecyclerView: a header row with a tag grid, balance, banner and
 * order shortcut, then one row per goods type, each holding its own two-column goods grid, then a
 * footer with a call row. getItemViewType picks the row kind from position alone,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder
 * class. getItemCount and getItem both assume exactly one header before the type rows and one
 * footer after them. The tag, type and banner lists are held by reference and read at bind time.
 */
package com.alvatix.find.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.activity.GoodsMarketTypeActivity;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;

public class GoodsMarketAdapter extends BaseAdapter  {

    private ArrayList<MallGoodsTypeModel>   mTypeData;
    private ArrayList<MallGoodsTypeModel>   mTagData;
    private ArrayList<BannerModel>          mBannerModels;
    private BaseActivity                    mContext;

    public GoodsMarketAdapter(BaseActivity context, ArrayList<MallGoodsTypeModel> tagData, ArrayList<MallGoodsTypeModel> typeData, ArrayList<BannerModel> bannerData) {
        mContext = context;
        mTypeData = typeData;
        mTagData = tagData;
        mBannerModels = bannerData;
    }

    // 0: header, 2: footer, 1: goods type section
    @Override
    public int getItemViewType(int position) {
        // With 3 types getItemCount is 5: row 0 is the header, rows 1 to 3 are types and row 4 is
        // the footer. With no types the count is 2 and row 1 is the footer.
        if (position == 0) {
            return 0;
        } else {
            if (position == getItemCount() - 1) {
                return 2;
            }
            return 1;
        }
    }

    @Override
    protected MallGoodsTypeModel getItem(int position) {
        // Subtracts one for the header, so row 1 maps to mTypeData index 0; valid only for type
        // rows.
        return mTypeData.get(position - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_market_head, parent, false));
        }
        if (viewType == 2) {
            return new LastViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_market_bottom, parent, false));
        }

        return new MiddleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_market_middle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof MiddleViewHolder) {
            MiddleViewHolder holder = (MiddleViewHolder) viewHolder;
            holder.mMoreTypeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens GoodsMarketTypeActivity with this row's type bean under "bean" and
                    // isTag set to false.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", getItem(position));
                    bundle.putBoolean("isTag", false);
                    IntentUtil.startActivity(mContext, GoodsMarketTypeActivity.class, bundle);
                }
            });
            // The nested adapter lives as long as the holder and is only handed the new goods list
            // on each bind.
            holder.mAdapter.setGoodsData(getItem(position).getGoodsList());
            holder.mItemTitleTextView.setText(StringUtils.formatString(getItem(position).getName()));
        } else if (viewHolder instanceof LastViewHolder) {
            LastViewHolder holder = (LastViewHolder) viewHolder;
            holder.mCallLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showConfirmDialog(mContext, "400 000 0000", "4000000000");
                }
            });
        } else if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            // Gives one column per tag so all tags fit on one row, for example 5 tags give 5
            // columns; an empty tag list falls back to 4, because a GridLayoutManager needs a span
            // count of at least one.
            holder.mGridLayoutManager.setSpanCount(mTagData.size() <= 0 ? 4 : mTagData.size());
            holder.mAdapter.setTagData(mTagData);
            // When user info or its wallet is missing, a bare "0" is shown with no suffix.
            if (MixManager.getInstance().getUserInfoModel() != null && MixManager.getInstance().getUserInfoModel().getWallet() != null) {
                holder.mNuoDouCountTextView.setText(StringUtils.formatString(MixManager.getInstance().getUserInfoModel().getWallet().getNdAmount()) + "诺豆");
            } else {
                holder.mNuoDouCountTextView.setText("0");
            }

            // Banner data goes through BannerClick, which is also the banner's click listener set
            // in HeadViewHolder.
            holder.mBannerClick.setBannerData(mBannerModels);

            holder.mNuoDouCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing opens when MixManager returns no activity class.
                    if (MixManager.getInstance().getUserNuoDouClass() != null) {
                        IntentUtil.startActivity(mContext, MixManager.getInstance().getUserNuoDouClass());
                    }
                }
            });
            holder.mMyOrderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.startActivity(mContext, MixManager.getInstance().getUserOrderClass(),1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows: the header and the footer.
        return mTypeData.size() + 2;
    }

    class MiddleViewHolder extends RecyclerView.ViewHolder {

        View                    mMoreTypeView;
        TextView                mItemTitleTextView;
        RecyclerView            mRecyclerView;
        FindGoodsAdapter        mAdapter;

        public MiddleViewHolder(@NonNull View itemView) {
            super(itemView);
            mMoreTypeView = itemView.findViewById(R.id.ll_item_title);
            mItemTitleTextView = itemView.findViewById(R.id.tv_item_title);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            // Each type row gets its own two-column grid and FindGoodsAdapter, created once per
            // holder and reused across binds.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mAdapter = new FindGoodsAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        RecyclerView                mRecyclerView;
        GridLayoutManager           mGridLayoutManager;
        GoodsMarketTagAdapter       mAdapter;
        TextView                    mNuoDouCountTextView;
        Banner                      mBannerView;
        BannerClick                 mBannerClick;
        View                        mNuoDouCountView;
        View                        mMyOrderView;


        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            // Starts at 4 columns; onBindViewHolder resets the span count from the tag list.
            mGridLayoutManager = new GridLayoutManager(mContext, 4);
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            mAdapter = new GoodsMarketTagAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
            mNuoDouCountTextView = itemView.findViewById(R.id.tv_nuo_dou_count);
            mBannerView = itemView.findViewById(R.id.banner_goods_market);

            // The pager's side margins are set to this dimension so the banner pages are inset on
            // both sides.
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.find_padding);
            mBannerView.setBannerAnimation(Transformer.ZoomOutSlide);
            mBannerView.setOffscreenPageLimit(10);
            BannerViewPager viewPager = mBannerView.findViewById(R.id.bannerViewPager);
            // The cast requires the banner's view pager to sit in a RelativeLayout; any other
            // parent throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            viewPager.setLayoutParams(layoutParams);

            mBannerClick = new BannerClick(mBannerView, mContext, null);
            mBannerView.setOnBannerListener(mBannerClick);
            // Waits 4500 ms between automatic slides.
            mBannerView.setDelayTime(4500);
            mBannerView.setImageLoader(new GlideImageLoader(GlideImageLoader.Type.HOME, R.layout.item_find_banner));

            mNuoDouCountView = itemView.findViewById(R.id.ll_nuo_count);
            mMyOrderView = itemView.findViewById(R.id.fl_order);
        }
    }

    class LastViewHolder extends RecyclerView.ViewHolder {

        View        mCallLayout;
        public LastViewHolder(@NonNull View itemView) {
            super(itemView);
            mCallLayout = itemView.findViewById(R.id.ll_call);
        }
    }

}
