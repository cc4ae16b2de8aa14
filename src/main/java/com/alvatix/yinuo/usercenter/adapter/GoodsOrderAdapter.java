/*
 * Renders a list of goods orders in a RecyclerView, one row per ListBean from the list given to
 * the constructor. onCreateViewHolder inflates a row and ViewHolder looks up its child views once;
 * onBindViewHolder fills them from the entry at the row's position, picks a status label and
 * colour, and sends row taps to the item-click listener inherited from BaseAdapter. The list is
 * kept by reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.alvatix.yinuo.usercenter.adapter;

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
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.GoodsOrderModel;

import java.util.ArrayList;

public class GoodsOrderAdapter extends BaseAdapter<GoodsOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list shared with the caller; getItemCount and every lookup read it directly, so a
     * position at or beyond its size throws.
     */
    private ArrayList<GoodsOrderModel.ListBean> mData;

    public GoodsOrderAdapter(Context context, ArrayList<GoodsOrderModel.ListBean> data) {
        mContext = context;
        mData = data;
    }


    /**
     * Typed override of BaseAdapter's lookup, so the bind code can call ListBean getters without a
     * cast.
     */
    @Override
    protected GoodsOrderModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public GoodsOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsOrderAdapter.ViewHolder holder, final int position) {
        holder.mGoodsOrderNum.setText(StringUtils.formatString(getItem(position).getOrderNo()));
        // Reads the same entry as getItem; Glide loads the first picture URL into the row's image
        // view.
        Glide.with(mContext).load(mData.get(position).getFirstPicUrl()).into(holder.mGoodsImg);
        // The status code picks a label and a text colour: 0 gives "已取消" with the red resource, 1
        // gives "待发货" with the loan_calculator_button colour, and 2 gives "已发货" with the green
        // resource. Any other code falls to default and shows an empty label.
        String status = "";
        switch (getItem(position).getStatus()) {
            case 0:
                status = "已取消";
                holder.mGoodsOrderStatus.setTextColor(mContext.getResources().getColor(R.color.professional_report_text_red));
                break;
            case 1:
                holder.mGoodsOrderStatus.setTextColor(mContext.getResources().getColor(R.color.loan_calculator_button));
                status = "待发货";
                break;
            case 2:
                holder.mGoodsOrderStatus.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_green));
                status = "已发货";
                break;
                default:break;
        }
        holder.mGoodsOrderStatus.setText(status);
        // Name, amount and pay price each pass through formatString before display.
        holder.mGoodsName.setText(StringUtils.formatString(getItem(position).getGoodsName()));
        holder.mGoodsNum.setText(StringUtils.formatString(getItem(position).getAmount()));
        holder.mGoodsNuoDou.setText(StringUtils.formatString(getItem(position).getPayPrice()));

        // A new listener is set on every bind and captures the position passed to that bind; the
        // tap is ignored when no listener has been registered.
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
        return mData.size();
    }

    /**
     * Holds the row's six child views, so findViewById runs once per inflated row rather than on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mGoodsOrderNum;
        TextView mGoodsOrderStatus;
        ImageView mGoodsImg;
        TextView mGoodsName;
        TextView mGoodsNum;
        TextView mGoodsNuoDou;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mGoodsOrderNum = (TextView) itemView.findViewById(R.id.tv_goods_order_num);
            mGoodsOrderStatus = (TextView) itemView.findViewById(R.id.tv_goods_order_status);
            mGoodsImg = (ImageView) itemView.findViewById(R.id.img_goods);
            mGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mGoodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
            mGoodsNuoDou = (TextView) itemView.findViewById(R.id.tv_goods_nuo_dou);
        }
    }
}
