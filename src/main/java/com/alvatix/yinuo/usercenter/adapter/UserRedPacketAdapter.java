/*
 * Binds red packets (RedPacketModel) into rows that show the amount, the source, the expiry and a
 * state built from the receive, audit and expiry statuses. The list comes in through the
 * constructor and is read in place by getItem and getItemCount. Each bind picks one of three
 * looks: a claim button for unclaimed packets, an audit status image for claimed ones, or neither
 * for expired ones. The expired case overrides the other two. Tapping the claim button sends the
 * packet and its position to the inherited item click listener.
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

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;

import java.util.ArrayList;

/**
 * @Description: 红包列表适配器
 */
public class UserRedPacketAdapter extends BaseAdapter<UserRedPacketAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the list passed to the constructor as is. Items the caller adds to that same list are
     * counted and bound by this adapter.
     */
    private ArrayList<RedPacketModel> mDatas;

    protected RedPacketModel getItem(int pos) {
        return mDatas.get(pos);
    }

    public UserRedPacketAdapter(Context context , ArrayList<RedPacketModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mRedNum;
        TextView mRedName;
        TextView mRedTime;
        ImageView mRedStatus;
        TextView mUseRed ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRedNum = (TextView)itemView.findViewById(R.id.tv_red_num);
            mRedName = (TextView)itemView.findViewById(R.id.tv_red_name);
            mRedTime = (TextView)itemView.findViewById(R.id.tv_red_time);
            mRedStatus = (ImageView)itemView.findViewById(R.id.img_red_status);
            mUseRed =(TextView) itemView.findViewById(R.id.tv_use_red);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_packet, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mRedNum.setText(StringUtils.formatString(getItem(position).getAmount()));
        holder.mRedName.setText(StringUtils.formatString(getItem(position).getReceiveSource()));
        // An over time of 0 means the packet never expires and shows a fixed label. Any other
        // value is formatted by StringUtils.formatTimeForSecond and followed by the expiry word.
        if (getItem(position).getOverTime() ==0){
            holder.mRedTime.setText("无限制");
        }else{
            holder.mRedTime.setText(StringUtils.formatTimeForSecond(getItem(position).getOverTime())+"到期");

        }

        // Only receive status 1 counts as unclaimed. Every other value takes the claimed branch.
        if(getItem(position).getReceiveStatus()==1){
            //未领取
            holder.mUseRed.setVisibility(View.VISIBLE);
            holder.mRedStatus.setVisibility(View.GONE);
            // The claim button's background comes from DrawableUtil, built from the round
            // dimension and the red color resource.
            holder.mUseRed.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5), mContext.getResources().getColor(R.color.user_red_color)));
            // A new listener is set on every bind and replaces the one from the row's previous
            // item. A recycled row therefore reports the position it was bound with this time.
            holder.mUseRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClickListenerListener!=null){
                        mItemClickListenerListener.onItemClick(getItem(position),position);
                    }
                }
            });

        }else{
            //已领取
            holder.mUseRed.setVisibility(View.GONE);
            holder.mRedStatus.setVisibility(View.VISIBLE);
            // Audit status 1, 2 or 3 picks an image. Any other value leaves the image view's
            // current drawable as it is.
            switch (getItem(position).getAuditStatus()){
                case 1:
                    //待审核
                    holder.mRedStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_red_examine_logo));
                    break;
                case 2:
                    //已采纳
                    holder.mRedStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_red_adopt_logo));
                    break;
                case 3:
                    //未采纳
                    holder.mRedStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_red_not_adopt_logo));
                    break;
            }
        }
        // Runs after both branches above, so an expired packet hides both the claim button and the
        // status image, whatever its receive status is.
        if(getItem(position).getOverStatus() ==1){
            //已失效
            holder.mRedStatus.setVisibility(View.GONE);
            holder.mUseRed.setVisibility(View.GONE);
        }
    }




    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
