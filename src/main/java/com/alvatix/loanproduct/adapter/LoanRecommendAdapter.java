/*
 * Lists recommended loan products with a logo, a name and minimum and maximum amounts, all read by
 * position from the caller's list. It uses one layout with no analytics and no navigation. A row
 * tap is only forwarded to the inherited item click listener, so what happens next is up to that
 * listener's owner.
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
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;

import java.util.ArrayList;

public class LoanRecommendAdapter extends BaseAdapter<LoanRecommendAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<LoanProductModel.ListBean> mData;

    public LoanRecommendAdapter(Context context, ArrayList<LoanProductModel.ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected LoanProductModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_no_record, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The logo loads through Glide into the holder's image view; there is no null check, so
        // this layout must contain that view.
        Glide.with(mContext).load(mData.get(position).getLogoUrl()).into(viewHolder.mImageView);
        viewHolder.mProductName.setText(StringUtils.formatString(getItem(position).getProductName()));
        //最小额度
        viewHolder.mMinAmount.setText(StringUtils.formatString(getItem(position).getMinAmount()));
        //最大额度
        viewHolder.mMaxAmount.setText(StringUtils.formatString(getItem(position).getMaxAmount()));

        // The position is captured at bind time, and a tap does nothing when no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null)
                    mItemClickListenerListener.onItemClick(getItem(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The views are looked up by id once per inflated row and reused on every later bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mProductName;
        TextView mMinAmount;
        TextView mMaxAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img_recommend);
            mProductName = itemView.findViewById(R.id.tv_product_name);
            mMinAmount = itemView.findViewById(R.id.tv_min_amount);
            mMaxAmount = itemView.findViewById(R.id.tv_max_amount);
        }
    }
}
