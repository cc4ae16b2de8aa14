/*
 * Binds a list of EsData credit items into RecyclerView rows, each showing an icon, a title and a
 * status line whose text and color follow the item's status type. onCreateViewHolder inflates a
 * row, and ViewHolder looks up its three views once. onBindViewHolder reads the item through
 * getItem and picks a label from showType; for the first row with status 1 it shows a masked real
 * name from getName instead. The constructor stores the passed list without copying, so
 * getItemCount and binding follow that list's current contents.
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
import com.alvatix.loanproduct.utils.EsData;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.utils.StringUtils;

import java.util.ArrayList;

/**
 * 用户资料认证<br/>
 */
public class UserCreditListAdapter extends BaseAdapter<UserCreditListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<EsData> mDatas;
    /**
     * Statuses -1 to 2 index this array as statusType + 1; index 3 is the label for any status
     * outside that range.
     */
    private String[] showType = {"认证失败", "认证中", "认证成功", "未认证"};

    public UserCreditListAdapter(Context context, ArrayList<EsData> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    protected EsData getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_credit_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mImageView.setImageResource(getItem(position).getType().getResId());
        holder.mTitleTextView.setText(getItem(position).getType().getName());

        int statusType = getItem(position).getStatusType();
        // A status such as 5 or -3 would fall outside the array as statusType + 1, so every
        // out-of-range status gets the index 3 label in grey.
        if (statusType > 2 || statusType < -1) {
            holder.mDetailTextView.setText(showType[3]);
            holder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_999));
        } else {
            // Only status 1 is yellow; statuses -1, 0 and 2 are grey.
            if (statusType == 1) {
                holder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
            } else {
                holder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }

            // Status 1 would map to index 2, but on the first row the masked verified name
            // replaces that label.
            if (position == 0 && statusType == 1) {
                holder.mDetailTextView.setText(getName(getItem(position).getType().getName()));
            } else {
                holder.mDetailTextView.setText(showType[statusType + 1]);
            }
        }

        // Passes the item and its bound position to the listener held by the base adapter, and
        // does nothing when no listener is set.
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
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTitleTextView;
        TextView mDetailTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_img);
            mTitleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mDetailTextView = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * Returns the verified user's name with middle characters masked, or default_name when there
     * is no user info or verify record. A name of 4 or more characters keeps its first character
     * and everything from index 3 onward, so "ABCDE" becomes "A**DE". A 3-character name "ABC"
     * becomes "A*C", and a 2-character name "AB" becomes "A*". A name of 0 or 1 characters is
     * returned unchanged.
     */
    private String getName(String default_name) {
        if (UserManager.getInstance().getUserInfoModel() != null &&
                UserManager.getInstance().getUserInfoModel().getVerify() != null) {
            String uName = StringUtils.formatString(UserManager.getInstance().getUserInfoModel().getVerify().getName());

            if (uName.length() > 1) {
                if (uName.length() > 3) {
                    uName = uName.substring(0, 1) + "**" + uName.substring(3);
                } else if (uName.length() > 2) {
                    uName = uName.substring(0, 1) + "*" + uName.substring(2);
                } else {
                    uName = uName.substring(0, 1) + "*";
                }
            }
            return uName;
        }
        return default_name;
    }
}
