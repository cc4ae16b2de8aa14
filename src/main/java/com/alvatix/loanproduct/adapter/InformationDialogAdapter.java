/*
 * Shows an array of text options, coloring the option equal to checkText with the theme color and
 * every other option with the title color. Taps report the option text and its index. The
 * two-argument constructor leaves checkText null, so no option is highlighted.
 */
package com.alvatix.loanproduct.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.utils.StringUtils;

public class InformationDialogAdapter extends BaseAdapter<InformationDialogAdapter.ViewHolder> {

    Context mContext;
    CharSequence[] array;

    private String checkText;

    public InformationDialogAdapter(Context mContext, CharSequence[] array) {
        this(mContext, array, null);
    }

    public InformationDialogAdapter(Context mContext, CharSequence[] array, String checkText) {
        this.mContext = mContext;
        this.array = array;
        this.checkText = checkText;
    }

    @Override
    protected CharSequence getItem(int position) {
        return array[position];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_information, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The item layout's root is cast directly to TextView, so that root must itself be a
        // TextView.
        TextView textView = (TextView) holder.itemView;
        // String.equals is true only for a String argument with the same characters; a non-String
        // CharSequence with equal text is not highlighted.
        if (!StringUtils.isEmpty(checkText) && checkText.equals(getItem(position))) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_title));
        }
        textView.setText(getItem(position));
        // Captures the bound position and skips the callback while no listener is registered.
        textView.setOnClickListener(new View.OnClickListener() {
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
        return array.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Only stores the new value; rows already on screen keep their colors until they are bound
     * again.
     */
    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }
}
