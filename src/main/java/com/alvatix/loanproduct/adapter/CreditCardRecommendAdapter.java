/*
 * Binds a list of recommended credit cards into rows showing a logo, name, description and quota
 * line. Row taps go to the listener inherited from BaseAdapter. getItem, binding and getItemCount
 * all read the list given to the constructor, so changes to that list must be reported to the
 * adapter before the RecyclerView sees them.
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
import com.alvatix.yinuo.model.home.CreditCardModel;

import java.util.ArrayList;

public class CreditCardRecommendAdapter extends BaseAdapter<CreditCardRecommendAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CreditCardModel.ListBean> mDatas;

    public CreditCardRecommendAdapter(Context context, ArrayList<CreditCardModel.ListBean> list) {
        this.mContext = context;
        mDatas = list;
    }


    @Override
    protected CreditCardModel.ListBean getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide loads the logo into the row's image view, tied to the adapter's context. A
        // recycled row gets a new request for its current position.
        Glide.with(mContext).load(mDatas.get(position).getLogoUrl()).into(holder.mImageView);
        holder.mCardName.setText(StringUtils.formatString(getItem(position).getCardName()));
        holder.mCardDesc.setText(StringUtils.formatString(getItem(position).getCardDesc()));
        // The formatted max limit is used twice: it is inserted into the quota string resource,
        // and it is passed again as the text to match with the money color resource. For a max
        // limit of 50000, both the sentence and the match text carry that same value.
        holder.mCardQuota.setText(StringUtils.matcherSearchText(mContext, R.color.color_credit_card_money, mContext.getResources().getString(R.string.recommed_quota, StringUtils.formatString(getItem(position).getMaxLimit())), StringUtils.formatString(getItem(position).getMaxLimit())));

        // Set on every bind, so it replaces the listener a recycled view carried before. It
        // captures the position at bind time and does nothing while no listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(getItem(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Finds the four child views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mCardName;
        TextView mCardDesc;
        TextView mCardQuota;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img_recommend);
            mCardName = itemView.findViewById(R.id.tv_recommend_name);
            mCardDesc = itemView.findViewById(R.id.tv_recommend_desc);
            mCardQuota = itemView.findViewById(R.id.tv_recommend_quota);
        }
    }
}
