/*
 * Lists the vouchers a user can apply at payment, with single selection stored on the
 * AllowancesModel objects themselves. A voucher whose limit exceeds the order total passed in as
 * allMoney is drawn grey and ignores taps. Any other voucher toggles on tap, and checking one
 * clears all the others. After each toggle the listener gets the tapped model, and every row is
 * rebound so check marks and colors match the models.
 */
package com.alvatix.yinuo.aredit.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;

import java.util.ArrayList;

/**
 * 支付时可选择的抵用金
 */
public class PayAllowanceAdapter extends BaseAdapter<PayAllowanceAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AllowancesModel> mDatas;
    private OnCheckListener listener;
    /**
     * Order total compared with each voucher's limit; only the constructor sets it.
     */
    private double mAllMoney;

    public PayAllowanceAdapter(Context context, ArrayList<AllowancesModel> datas, OnCheckListener listener,
                               double allMoney) {
        this.mContext = context;
        this.mDatas = datas;
        this.listener = listener;
        this.mAllMoney = allMoney;
    }

    @Override
    protected AllowancesModel getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_allowances, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mAllowancesNum.setText(StringUtils.formatString(getItem(position).getAmount()));
        holder.mAllowancesName.setText(StringUtils.formatString(getItem(position).getTicketSource()));
        // Parsed once per bind and captured by the click listener, so taps are judged by the same
        // limit used for drawing.
        final int limit = StringUtils.formatInteger(getItem(position).getLimit());
       holder.mAllowancesLimit.setText(mContext.getResources().getString(R.string.allowances_limit,
                StringUtils.formatString(Integer.valueOf(limit))));
        if (StringUtils.isEmpty(getItem(position).getEndTime())) {
            holder.mAllowancesTime.setText("无限制");
        } else {
            holder.mAllowancesTime.setText(StringUtils.formatString(getItem(position).getEndTime()) + "到期");
        }
        // A recycled holder may have a hidden check image, so each bind forces it visible.
        if (holder.mImgCheck.getVisibility() != View.VISIBLE) {
            holder.mImgCheck.setVisibility(View.VISIBLE);
        }
        //当前优惠券能否使用
        if (limit > mAllMoney) {
            // Ineligible rows always show the unchecked image, even if their model is marked
            // checked.
            holder.mImgCheck.setImageResource(R.drawable.ic_pay_checkbox_normal);
            holder.mImgCheck.setColorFilter(mContext.getResources().getColor(R.color.color_999), PorterDuff.Mode.SRC_IN);
            holder.mRMBText.setTextColor(mContext.getResources().getColor(R.color.color_999));
            holder.mAllowancesNum.setTextColor(mContext.getResources().getColor(R.color.color_999));
        } else {
            // Removes the grey tint a recycled holder may still carry from an ineligible voucher.
            holder.mImgCheck.clearColorFilter();
            if (mDatas.get(position).isCheck()) {
                holder.mImgCheck.setImageResource(R.drawable.ic_pay_checkbox_checked);
            } else {
                holder.mImgCheck.setImageResource(R.drawable.ic_pay_checkbox_normal);
            }
            holder.mRMBText.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            holder.mAllowancesNum.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (limit > mAllMoney) {
                    return;
                }
                // Tapping the voucher that is already checked unchecks it, which leaves no voucher
                // selected.
                if (mDatas.get(position).isCheck()) {
                    mDatas.get(position).setCheck(false);
                } else {
                    // Clearing every model before checking the tapped one keeps at most one
                    // voucher checked.
                    for (AllowancesModel model : mDatas) {
                        model.setCheck(false);
                    }
                    mDatas.get(position).setCheck(true);

                }
                // Called for both check and uncheck, so the listener must read isCheck on the
                // model to tell which happened.
                if (listener != null) {
                    listener.setCheckData(mDatas.get(position));
                }
                // A full refresh is needed so the previously checked row also loses its check
                // mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView  mAllowancesNum;
        TextView  mRMBText;
        TextView  mAllowancesName;
        TextView  mAllowancesTime;
        ImageView mImgCheck;
        TextView  mAllowancesLimit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAllowancesNum = (TextView) itemView.findViewById(R.id.tv_allowances_num);
            mRMBText = (TextView) itemView.findViewById(R.id.tv_rmb);
            mAllowancesName = (TextView) itemView.findViewById(R.id.tv_allowances_name);
            mAllowancesTime = (TextView) itemView.findViewById(R.id.tv_allowances_time);
            mImgCheck = (ImageView) itemView.findViewById(R.id.tv_checked);
            mAllowancesLimit = (TextView) itemView.findViewById(R.id.tv_limit);
        }
    }

    /**
     * Receives the tapped voucher after its check state has been changed.
     */
    public interface OnCheckListener {
        void setCheckData(AllowancesModel model);
    }
}
