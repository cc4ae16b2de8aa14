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
import com.google.gson.Gson;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a fixed row of four loan product title slots. Slots beyond the end of mData are hidden
 * rather than removed.
 */
public class CreditCardAdapter extends BaseAdapter<CreditCardAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList mData;

    public CreditCardAdapter(Context context) {
        mContext = context;
    }

    public CreditCardAdapter(Context context, ArrayList list) {
        mContext = context;
        mData = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_credit_card_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // With fewer than four entries, the trailing slots are made invisible, since getItemCount
        // always reports 4.
        if (mData.size() > position) {
            if (mData.get(position) instanceof LoanProductTitleModel.ListBean) {
                final LoanProductTitleModel.ListBean mListBean = (LoanProductTitleModel.ListBean) mData.get(position);
                holder.textView.setText(mListBean.getName());
                Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.color.transparent)).load(mListBean.getIconUrl()).into(holder.imageView);
                if (mListBean.getIsRed() == 1) {
                    // The red dot stays visible while the id stored for this title is below its
                    // max product id. For example, stored 12 and max 15 shows the dot; a click
                    // stores 15 and hides it.
                    if (PrefUtils.getInt("showPointIdKey" + mListBean.getId(), 0) < mListBean.getMaxProductId()) {
                        holder.mPointView.setVisibility(View.VISIBLE);
                    } else {
                        holder.mPointView.setVisibility(View.GONE);
                    }
                } else {
                    holder.mPointView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.size() > position) {
                    if (mData.get(position) instanceof LoanProductTitleModel.ListBean) {
                        LoanProductTitleModel.ListBean mListBean = (LoanProductTitleModel.ListBean) mData.get(position);
                        // Storing the max id marks this title as seen. The notifyDataSetChanged
                        // call below rebinds the row so the dot disappears.
                        PrefUtils.putInt("showPointIdKey" + mListBean.getId(), mListBean.getMaxProductId());
                        Gson gson = new Gson();
                        // Reloads the whole cached title list so "creditPoint" subscribers receive
                        // the full model, not just this entry.
                        LoanProductTitleModel mTitleModel = gson.fromJson(PrefUtils.getString("getLoanProductTypeList", ""), LoanProductTitleModel.class);
                        MessageEvent event = new MessageEvent("creditPoint", mTitleModel);
                        EventBus.getDefault().post(event);
                        notifyDataSetChanged();
                    }
                    // Entries that are not title beans skip the seen bookkeeping but still reach
                    // the item click listener.
                    if (mItemClickListenerListener != null) {
                        mItemClickListenerListener.onItemClick(mData.get(position), position);
                    }
                }
            }
        });
    }

    @Override
    protected Object getItem(int position) {
        // Returns null, so clicks pass mData entries directly instead of going through getItem.
        return null;
    }

    @Override
    public int getItemCount() {
        // Always four, whatever the size of mData.
        return 4;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private View mPointView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            textView = itemView.findViewById(R.id.tv_text);
            mPointView = itemView.findViewById(R.id.view_point);
        }
    }
}
