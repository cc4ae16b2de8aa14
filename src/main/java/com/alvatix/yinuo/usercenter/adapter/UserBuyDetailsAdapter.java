/*
 * Lists past package purchases: each row shows the report name, the purchase time as a formatted
 * date-time, and the amount paid over the number of uses. Rows have no click handling. The list
 * passed to the constructor replaces the empty default and is the one the adapter reads from then
 * on.
 */
package com.alvatix.yinuo.usercenter.adapter;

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
import com.alvatix.yinuo.model.usercenter.PackBuyModel;
import com.alvatix.yinuo.utils.KxjsUtil;

import java.util.ArrayList;
import java.util.List;

public class UserBuyDetailsAdapter extends BaseAdapter<UserBuyDetailsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty ArrayList initializer is overwritten in the constructor, so the adapter always
     * reads the caller's list; a null list would make getItemCount throw.
     */
    private List<PackBuyModel.ListBean> mList = new ArrayList<>();

    public UserBuyDetailsAdapter(Context context, ArrayList<PackBuyModel.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    protected Object getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_buy_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackBuyModel.ListBean listBean = mList.get(position);
        holder.mTitleTv.setText(StringUtils.formatString(listBean.getReportName()));
        // buyTime is rendered through KxjsUtil with a year-month-day hour:minute:second pattern.
        holder.mTimeTv.setText(KxjsUtil.getLongToString(listBean.getBuyTime(), "yyyy-MM-dd HH:mm:ss"));
        // Builds "￥amount/count次": packAmount and packCount each pass through clearNoUseZero
        // before they are joined, so an amount A and a count C render as ￥A/C次.
        holder.mMoneyTv.setText("￥" + KxjsUtil.clearNoUseZero(listBean.getPackAmount()) + "/" + KxjsUtil.clearNoUseZero(listBean.getPackCount()) + "次");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTv;
        TextView mMoneyTv;
        TextView mTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.tv_title);
            mMoneyTv = itemView.findViewById(R.id.tv_money);
            mTimeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
