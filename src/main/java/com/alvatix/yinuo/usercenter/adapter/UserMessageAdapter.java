/*
 * Shows either inbox messages or push notifications in one RecyclerView, never both at once. mType
 * is returned as the view type for every row, so it picks the layout and the holder: 0 builds a
 * message ViewHolder and anything else a NotificationViewHolder. onBindViewHolder then casts each
 * element to MessageModel.ListBean or PushMessageModel to match. setListData swaps the list and
 * the type together, which keeps the holder kind and the element class in step.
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
import com.alvatix.yinuo.model.PushMessageModel;
import com.alvatix.yinuo.model.usercenter.MessageModel;

import java.util.ArrayList;

public class UserMessageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Raw list whose element class must match mType; a mismatch fails with a ClassCastException
     * when a row is bound.
     */
    private ArrayList mMessages;
    private int mType;

    public UserMessageAdapter(Context context, ArrayList messages, int type) {
        this.mContext = context;
        this.mMessages = messages;
        this.mType = type;
    }

    @Override
    protected Object getItem(int position) {
        return mMessages.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any nonzero view type falls through to the notification layout, so 1 and 2 both give a
        // NotificationViewHolder.
        if (viewType == 0)
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_message, parent, false));
        else
            return new NotificationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The message click is set on the ll_all view and looks the item up again at tap time,
            // while the notification branch below passes the item it captured at bind time.
            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListenerListener != null) {
                        mItemClickListenerListener.onItemClick(getItem(position), position);
                    }
                }
            });
            MessageModel.ListBean item = (MessageModel.ListBean) getItem(position);
            holder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
            holder.mTimeTextView.setText(StringUtils.formatTime(item.getCreatetime()));
            holder.mDetailTextView.setText(StringUtils.formatString(item.getContent()));
            // The unread marker shows only for messages not yet read; setting visibility in both
            // branches keeps a recycled holder from carrying the previous row's marker.
            if (item.isIsRead()) {
                holder.mTagView.setVisibility(View.GONE);
            } else {
                holder.mTagView.setVisibility(View.VISIBLE);
            }
        } else {
            NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
            final PushMessageModel item = (PushMessageModel) getItem(position);
            holder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
            // Notifications use their own time formatter, separate from the one for message rows.
            holder.mTimeTextView.setText(StringUtils.formatTimeNotification(item.getTime()));
            holder.mDetailTextView.setText(StringUtils.formatString(item.getDetail()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListenerListener != null) {
                        mItemClickListenerListener.onItemClick(item, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so one list can't mix messages and notifications.
        return mType;
    }

    /**
     * Does not notify the adapter; the caller must refresh the list after calling it.
     */
    public void setListData(ArrayList list, int type) {
        this.mType = type;
        this.mMessages = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView mTitleTextView;
        TextView mTimeTextView;
        TextView mDetailTextView;
        View mTagView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            parentView = itemView.findViewById(R.id.ll_all);
            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mTimeTextView = (TextView) itemView.findViewById(R.id.tv_time);
            mDetailTextView = (TextView) itemView.findViewById(R.id.tv_detail);
            mTagView = itemView.findViewById(R.id.iv_tag);
        }
    }


    /**
     * Unlike the message holder it has no read marker, and its click goes on the whole item view.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;
        TextView mTimeTextView;
        TextView mDetailTextView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mTimeTextView = (TextView) itemView.findViewById(R.id.tv_time);
            mDetailTextView = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
