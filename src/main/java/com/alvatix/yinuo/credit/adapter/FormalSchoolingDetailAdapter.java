/*
 * Shows a list of key/value rows, one for each map in the given list. Each map supplies only its
 * first entry in insertion order, with the key on the left and the value on the right, both passed
 * through StringUtils.formatString.
 */
package com.alvatix.yinuo.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @project yinuo
 * @description 学信网详情适配器
 */
public class FormalSchoolingDetailAdapter extends BaseAdapter<FormalSchoolingDetailAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<LinkedHashMap<String, Object>> mData;

    public FormalSchoolingDetailAdapter(Context context, ArrayList<LinkedHashMap<String, Object>> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    protected Map.Entry<String, Object> getItem(int position) {
        // LinkedHashMap iterates in insertion order, so this is the first key put in; any later
        // entries in the same map are never shown. Each call makes a fresh iterator.
        if (mData.get(position).entrySet().iterator().next() != null) {
            return mData.get(position).entrySet().iterator().next();
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_formal_schooling_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry leaves the row's texts as they were.
        if (getItem(position) != null) {
            Map.Entry<String, Object> entry = getItem(position);
            holder.mLeftText.setText(StringUtils.formatString(entry.getKey()));
            holder.mRightText.setText(StringUtils.formatString(entry.getValue()));
        }

    }

    @Override
    public int getItemCount() {
        // One row per map, however many entries each map holds.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mLeftText, mRightText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLeftText = (TextView) itemView.findViewById(R.id.tv_item_formal_schooling_left);
            mRightText = (TextView) itemView.findViewById(R.id.tv_item_formal_schooling_right);
        }
    }
}
