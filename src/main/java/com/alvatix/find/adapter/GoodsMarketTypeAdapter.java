/*
 * Builds a screen of exactly two rows: a header image at position 0 and, at position 1, a
 * two-column grid of goods held in a nested RecyclerView driven by FindGoodsAdapter. The header
 * URL and a status value come in through setters, and each setter triggers a full rebind. Every
 * bind of the second row pushes the current goods list and status into the nested adapter. The
 * type value fixed at construction decides how that nested adapter is created when its holder is
 * built.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;

import java.util.ArrayList;

public class GoodsMarketTypeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<MallGoodsDetailModel> mGoodsData;
    private String headUrl;
    /**
     * Forwarded to the nested adapter on every bind. It is 0 until setStatus is called.
     */
    private int isStart;
    /**
     * Stays 0 unless the three-argument constructor is used. Only the value 2 changes how the
     * nested adapter is constructed.
     */
    private int type;

    public GoodsMarketTypeAdapter(Context context, ArrayList<MallGoodsDetailModel> data) {
        mContext = context;
        mGoodsData = data;
    }

    public GoodsMarketTypeAdapter(Context context, ArrayList<MallGoodsDetailModel> data, int type) {
        this.type = type;
        mContext = context;
        mGoodsData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the header. Every other type gets the nested grid, matching the two
        // values getItemViewType can return.
        if (viewType == 0) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_market_type_head, parent, false));
        } else {
            // The RecyclerView is created in code rather than inflated, so it has no layout params
            // yet; the holder's constructor supplies them.
            return new RecyclerViewHolder(new RecyclerView(mContext));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            // Loads the header image from headUrl, with the collection placeholder set as the
            // default request options.
            Glide.with(mContext)
                    .setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_collection_default))
                    .load(StringUtils.formatString(headUrl))
                    .into(headHolder.imageView);
        } else if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
            // The whole list and status are handed over again on each bind, so a rebind caused by
            // setStatus or setHeadUrl also reaches the grid.
            recyclerHolder.mAdapter.setGoodsData(mGoodsData);
            recyclerHolder.mAdapter.setStatus(isStart);
        }
    }

    @Override
    protected Object getItem(int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        // Always two rows, a header and the grid, whatever the size of the goods list; an empty
        // list still yields both rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives type 0 (the header) and position 1 gives type 1 (the
        // grid).
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * notifyDataSetChanged rebinds both rows, not only the header.
     */
    public void setHeadUrl(String url) {
        headUrl = url;
        notifyDataSetChanged();
    }

    public void setStatus(int status) {
        isStart = status;
        notifyDataSetChanged();
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        FindGoodsAdapter mAdapter;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // onCreateViewHolder passes a bare RecyclerView as the item view, so this cast holds.
            recyclerView = (RecyclerView) itemView;
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            // Goods are laid out in a grid two columns wide.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // For type 2 the nested adapter gets the goods list at construction along with two int
            // arguments. Otherwise it gets only the int argument and receives the list later
            // through setGoodsData during binding.
            if (type == 2) {
                mAdapter = new FindGoodsAdapter(mContext, mGoodsData, 2, 2);
            } else {
                mAdapter = new FindGoodsAdapter(mContext, 2);
            }
            recyclerView.setAdapter(mAdapter);
            // A RecyclerView created in code usually has no params here, so new ones are made. In
            // both branches the grid fills the parent's width and wraps its content in height.
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(params);
        }
    }
}
