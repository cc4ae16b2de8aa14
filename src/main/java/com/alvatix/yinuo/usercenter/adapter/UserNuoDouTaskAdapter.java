/*
 * Shows Nuo Dou rows in one shared layout, binding them three ways by the Type given at
 * construction: sign-in tasks with a take-or-finished button, sign-in detail records with signed
 * amounts, and wallet records with signed prices. mType is fixed once set and is read both in
 * onBindViewHolder, to pick the branch and the cast, and in the ViewHolder constructor, to style
 * the right-hand text. Only task rows report taps, through the inherited listener with the task
 * model and its position.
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
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.SignDetailModel;
import com.alvatix.yinuo.model.usercenter.SignTaskListModel;
import com.alvatix.yinuo.model.usercenter.UserWalletDetailModel;

import java.util.ArrayList;

public class UserNuoDouTaskAdapter extends BaseAdapter<UserNuoDouTaskAdapter.ViewHolder> {


    /**
     * Each value fixes the element class the list must hold: SignTaskListModel,
     * SignDetailModel.DataBean or UserWalletDetailModel.DataBean; a mismatch fails with a
     * ClassCastException when a row is bound.
     */
    public enum Type {
        SIGN_TASK,
        SIGN_DETAIL,
        USER_WALLET;
    }

    private Context mContext;
    private Type mType;
    private ArrayList mData;


    /**
     * Shorthand that defaults the type to SIGN_TASK.
     */
    public UserNuoDouTaskAdapter(Context context, ArrayList data) {
        this(context, Type.SIGN_TASK, data);
    }

    public UserNuoDouTaskAdapter(Context context, Type type, ArrayList data) {
        this.mContext = context;
        this.mType = type;
        this.mData = data;
    }

    /**
     * Only defers to the superclass, so the Type gives rows no separate view type and every type
     * uses item_nuo_dou_task.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public UserNuoDouTaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nuo_dou_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserNuoDouTaskAdapter.ViewHolder holder, final int position) {
        switch (mType) {
            case SIGN_TASK:
                final SignTaskListModel signTaskListModel = (SignTaskListModel) getItem(position);
                holder.mTitleTextView.setText(StringUtils.formatString(signTaskListModel.getTaskName()));
                holder.mDetailTextView.setText(StringUtils.formatString(signTaskListModel.getTaskDesc()));
                // The button text follows isDone on each bind, so a recycled holder never keeps
                // the previous task's label.
                holder.mTakeTaskText.setText(signTaskListModel.isDone() ? R.string.finish_task : R.string.take_task);
                // The listener sits on the button, not on the row, and its field is checked at tap
                // time.
                holder.mTakeTaskText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListenerListener != null) {
                            mItemClickListenerListener.onItemClick(signTaskListModel, position);
                        }
                    }
                });

                break;
            case SIGN_DETAIL:
                SignDetailModel.DataBean budget = (SignDetailModel.DataBean) getItem(position);
                holder.mTitleTextView.setText(StringUtils.formatString(budget.getTaskName()));
                holder.mDetailTextView.setText(StringUtils.formatString(budget.getCreateTime()));
                String nd1;
                // A zero or positive amount gets a plus sign and green, while a negative one keeps
                // its own minus and turns yellow; for example 5 becomes "+5" and -3 stays "-3"
                // before going into the x_nuo_dou string.
                if (budget.getNdAmount() >= 0) {
                    nd1 = "+" + budget.getNdAmount();
                    holder.mTakeTaskText.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_green));
                } else {
                    nd1 = "" + budget.getNdAmount();
                    holder.mTakeTaskText.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_yellow));
                }
                holder.mTakeTaskText.setText(mContext.getResources().getString(R.string.x_nuo_dou, nd1));
                break;
            case USER_WALLET:
                UserWalletDetailModel.DataBean walletDataBean = (UserWalletDetailModel.DataBean) getItem(position);
                holder.mTitleTextView.setText(StringUtils.formatString(walletDataBean.getProductName()));
                holder.mDetailTextView.setText(StringUtils.formatTime(walletDataBean.getCreateTime()));
                String nd2;
                // Same sign rule as the detail branch, but negatives are red and the number is
                // shown bare, without the x_nuo_dou string.
                if (walletDataBean.getPrice() >= 0) {
                    nd2 = "+" + walletDataBean.getPrice();
                    holder.mTakeTaskText.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_green));
                } else {
                    nd2 = "" + walletDataBean.getPrice();
                    holder.mTakeTaskText.setTextColor(mContext.getResources().getColor(R.color.risk_report_item_header_red));
                }
                holder.mTakeTaskText.setText(nd2);
                break;
            default:
                break;
        }
    }

    @Override
    protected Object getItem(int position) {
        return mData.get(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;
        TextView mDetailTextView;
        TextView mTakeTaskText;

        ViewHolder(View itemView) {
            super(itemView);

            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mDetailTextView = (TextView) itemView.findViewById(R.id.tv_detail);
            mTakeTaskText = (TextView) itemView.findViewById(R.id.tv_take_task);
            // Runs once per holder, and since mType never changes, only task rows get the shape
            // background built from stroke_width, transparent and color_theme; the other types
            // keep the layout's own background.
            switch (mType) {
                case SIGN_TASK:
                    mTakeTaskText.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.transparent), mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.color_theme)));
                    break;
            }


        }
    }
}
