/*
 * Shows PackModel entries as single-choice radio rows: each row draws only an on or off radio
 * icon, taken from the model's checked flag. A tap is reported to the inherited item-click
 * listener with the entry and its position. resetOtherCheck makes one entry the checked one and
 * redraws every row, so the selection lives in the models themselves, not in the adapter.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.model.credit.PackModel;

import java.util.ArrayList;

public class UserAvailableVolumeAdapter extends BaseAdapter<UserAvailableVolumeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * List shared with the caller; resetOtherCheck changes the checked flags of its entries in
     * place.
     */
    private ArrayList<PackModel> mList;

    public UserAvailableVolumeAdapter(Context context, ArrayList<PackModel> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Returns Object, so the click listener receives the PackModel untyped and must cast it.
     */
    @Override
    protected Object getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_available_volume, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the icon, so a recycled holder never keeps the icon of the row it
        // showed before.
        if (mList.get(position).isChecked()) {
            holder.mSelectorIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pay_radio_on));
        } else {
            holder.mSelectorIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pay_radio_off));
        }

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
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mSelectorIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mSelectorIv = itemView.findViewById(R.id.iv_selector);
        }
    }

    /**
     * Marks the entry at position as checked and clears every other non-null entry; null entries
     * are skipped. A position outside 0..size-1 leaves every entry unchecked. Example: with three
     * entries and position 1, entries 0 and 2 end unchecked and entry 1 checked.
     * notifyDataSetChanged rebinds all rows, since any of them may need a new icon.
     */
    public void resetOtherCheck(int position) {
        for (int i = 0; i < mList.size(); i++) {
            PackModel packModel = mList.get(i);
            if (packModel != null) {
                if (position != i) {
                    packModel.setChecked(false);
                } else {
                    packModel.setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }
}
