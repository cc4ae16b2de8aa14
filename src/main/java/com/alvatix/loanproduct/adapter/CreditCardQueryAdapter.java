/*
 * Binds a list of bank entries to grid cells. The adapter reads the caller's list directly, with
 * no copy, so getItem and getItemCount see its current contents. Each bind sets the name, loads
 * the logo URL with Glide, and sets a tap listener that passes the entry and its position to the
 * listener field inherited from BaseAdapter.
 */
package com.alvatix.loanproduct.adapter;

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
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.BankModel;

import java.util.ArrayList;

/**
 * One page of the bank grid: each cell shows a bank's logo and name, and a tap hands the bank to
 * the item click listener.
 */
public class CreditCardQueryAdapter extends BaseAdapter<CreditCardQueryAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<BankModel.ListBean> mData;

    /**
     * The list is stored by reference and must not be null, since getItemCount calls size on it.
     */
    public CreditCardQueryAdapter(Context context, ArrayList<BankModel.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    protected BankModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself, while the parent
        // still resolves the root's layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_credit_card_query, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textView.setText(StringUtils.formatString(getItem(position).getBankName()));
        // The default options come from DrawableUtil, built with the transparent color.
        Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent)).load(getItem(position).getLogoUrl()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when this cell was bound; with no listener set, a tap
                // does nothing.
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(getItem(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are found once per holder, so later binds reuse them instead of searching
            // the layout.
            imageView = itemView.findViewById(R.id.iv_img);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }
}
