/*
 * Shows one or more authorization rows for a report, each an icon and a sentence taken from a
 * two-row resource table. mData[0] holds icon resources and mData[1] text resources, and showView
 * maps a search type of 4, 8, 9, 10 or 11 to columns 0 to 4. When the activity's id is nonzero and
 * items have been set, there is one row per item, chosen by its search type and marked selected
 * when its status is 1; otherwise a single row is drawn from mType.
 */
package com.alvatix.yinuo.usercenter.adapter;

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
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.usercenter.activity.UserManagementDetailActivity;

import java.util.List;

public class UserManagementDetailAdapter extends BaseAdapter<UserManagementDetailAdapter.ViewHolder> {

    private UserManagementDetailActivity mContext;
    private int[][] mData;
    /**
     * Used only in single-row mode; the two-argument constructor leaves it 0, which showView
     * treats as an unknown type and maps to {0, 0}.
     */
    int mType;
    private List<ReportDetailModel.ItemsBean> items;

    /**
     * No refresh is triggered here, so the caller must notify the adapter after setting items.
     */
    public void setItems(List<ReportDetailModel.ItemsBean> items) {
        this.items = items;
    }

    public UserManagementDetailAdapter(UserManagementDetailActivity context, int[][] data) {
        this.mContext = context;
        this.mData = data;
    }

    public UserManagementDetailAdapter(UserManagementDetailActivity context, int[][] data, int type) {
        this.mContext = context;
        this.mData = data;
        this.mType = type;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_management_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int[] item;
        boolean flag = false;
        // The same mode test appears in getItemCount and getItem, so all three agree on whether
        // rows come from items or from mType.
        if (mContext.getId() != 0 && items != null) {
            item = (int[]) showView(StringUtils.formatInteger(items.get(position).getSearchType()));
            if (items.get(position).getStatus() == 1) {
                flag = true;
            }
        } else {
            item = (int[]) showView(mType);
        }
        String str1 = mContext.getResources().getString(R.string.management_already);
        String str2 = mContext.getResources().getString(R.string.management_no);
        holder.mImageView.setImageResource(item[0]);
        holder.mImageView.setSelected(flag);
        // A zero text resource, as from an unmapped search type, clears the text instead of
        // looking up resource 0.
        if (item[1] != 0) {
            // The text resource is a format string whose placeholder takes management_already when
            // the status is 1 and management_no otherwise.
            holder.mTextView.setText(mContext.getResources().getString(item[1], (!flag) ? str2 : str1));
        } else {
            holder.mTextView.setText("");
        }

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
        int cout = 1;
        if (mContext.getId() != 0 && items != null) {
            cout = items.size();
        }
        return cout;
    }

    @Override
    public Object getItem(int position) {
        Object o;
        if (mContext.getId() != 0 && items != null) {
             o = items.get(position);
        } else {
            // In single-row mode the item is the boxed icon resource at that column, not a model
            // bean; at position 0 that is mData[0][0], whatever mType selected.
            o = mData[0][position];
        }
        return o;
    }

    public int getName(int position) {
        return mData[1][position];
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.img_user_management_detail);
            mTextView = (TextView) itemView.findViewById(R.id.tv_user_management_detail);
        }
    }

    // Returns {image resource, text resource} for the given search type
    private Object showView(int type) {
        int[] item = new int[2];
        // For example, search type 9 picks column 2, giving {mData[0][2], mData[1][2]}; any other
        // type leaves both entries 0.
        switch (type) {
            case 4:
                item[0] = mData[0][0];
                item[1] = mData[1][0];
                break;
            case 8:
                item[0] = mData[0][1];
                item[1] = mData[1][1];
                break;
            case 9:
                item[0] = mData[0][2];
                item[1] = mData[1][2];
                break;
            case 10:
                item[0] = mData[0][3];
                item[1] = mData[1][3];
                break;
            case 11:
                item[0] = mData[0][4];
                item[1] = mData[1][4];
                break;
            default:
                break;
        }

        return item;
    }
}
