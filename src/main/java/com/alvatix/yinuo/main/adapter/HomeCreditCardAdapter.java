/*
 * Shows credit card entries in a RecyclerView: each CreditCardModel.ListBean in the list becomes
 * one item_home_credit_card2 row with the card name, the description and a logo loaded by Glide.
 * The adapter keeps the list passed to the constructor by reference, so the row count and contents
 * follow whatever that list holds when the RecyclerView next asks. A tap on a row goes to the item
 * click listener from BaseAdapter, if one is set, along with that row's bean.
 */
package com.alvatix.yinuo.main.adapter;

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
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.CreditCardModel;

import java.util.ArrayList;

public class HomeCreditCardAdapter extends BaseAdapter<HomeCreditCardAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's own list object and its size is the item count, so changes to it only
     * show after a notify call on this adapter.
     */
    private ArrayList<CreditCardModel.ListBean> mData;

    public HomeCreditCardAdapter(Context context, ArrayList<CreditCardModel.ListBean> listBeans) {
        this.mContext = context;
        this.mData = listBeans;
    }

    @Override
    protected CreditCardModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_credit_card2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CreditCardModel.ListBean bean = getItem(position);
        holder.mTitleTextView.setText(StringUtils.formatString(bean.getCardName()));
        holder.mDetailTextView.setText(StringUtils.formatString(bean.getCardDesc()));
        // Glide loads the logo into the header image using default options built from the gray
        // color resource, and the request is tied to the adapter's Context rather than to the row
        // view.
        Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.color_gray)).load(bean.getLogoUrl()).into(holder.mHeadImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean and position are the ones captured when this row was bound. The
                // listener field is read at click time, so a listener set after binding still
                // receives the tap.
                if (mItemClickListenerListener != null) mItemClickListenerListener.onItemClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mHeadImageView;
        TextView mTitleTextView, mDetailTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.iv_head);
            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mDetailTextView = itemView.findViewById(R.id.tv_detail);
        }
    }
}
