/*
 * Shows a string array as a list of rows, one TextView per element, with each text passed through
 * StringUtils.formatString.
 */
package com.alvatix.yinuo.credit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;

public class PreRiskReportAdapter extends BaseAdapter<PreRiskReportAdapter.ViewHolder> {

    private Context mContext;
    private String[] array;


    /**
     * The array is kept by reference, and getItemCount reads its length on every call, so it must
     * be non-null.
     */
    public PreRiskReportAdapter(Context context,String[] array){
        mContext = context;
        this.array = array;
    }
    @Override
    protected String getItem(int position) {
        return array[position];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // so RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pre_risk_report,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTitleTextView.setText(StringUtils.formatString(getItem(position)));
    }

    @Override
    public int getItemCount() {
        return array.length;
    }

    /**
     * An inner class, so its constructor can reach mContext for the background's resources.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView mTitleTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
             mTitleTextView = itemView.findViewById(R.id.tv_title);
             // The background is built once per created holder rather than on every bind, so
             // recycled rows keep the same drawable.
             mTitleTextView.setBackground(DrawableUtil.getShapeDrawable(0,mContext.getResources().getColor(R.color.transparent),1, Color.parseColor("#e8e9eb")));
        }
    }

}
