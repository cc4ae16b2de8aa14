/*
 * Shows a list of selectable option chips, one per SysModel item name; tapping a chip flips its
 * check flag in the shared list and redraws the whole list. onBindViewHolder paints each chip from
 * its flag. checkItem is both the tap handler and a public way to toggle a chip from outside.
 * Selection lives only in the models, so callers read it back from the same list they passed in.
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
import com.alvatix.yinuo.model.loanproduct.SysModel;

import java.util.ArrayList;

public class LoanCheckAdapter extends BaseAdapter<LoanCheckAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SysModel> mData;

    public LoanCheckAdapter(Context context, ArrayList<SysModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected SysModel getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_loan_check, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        SysModel sysModel = getItem(i);
        viewHolder.mTextView.setText(StringUtils.formatString(sysModel.getItemName()));
        // Checked chips get theme-colored text and a theme stroke outline, and unchecked chips get
        // grey text on a white rounded background. Both branches set the color and the background,
        // so a recycled view never keeps its previous look.
        if (sysModel.isCheck()) {
            viewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            viewHolder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_theme_stroke_round_2));
        } else {
            viewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.color_999));
            viewHolder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_white_round_2));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkItem(i);
            }
        });

    }

    public void checkItem(int position) {
        // Positions outside 0 to size minus one are ignored, but the list is redrawn either way.
        // Other items are not cleared, so several items can be checked at once.
        if (mData.size() > position && position >= 0) {
            mData.get(position).setCheck(!mData.get(position).isCheck());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_title);
        }
    }
}
