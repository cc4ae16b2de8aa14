/*
 * Lists a user's delivery addresses. Each row shows the receiver's name and phone, an address line
 * joined from province, city, area and detail, a tag shown for the default address, and a divider
 * on every row but the last. Tapping a row forwards the model and position to the item-click
 * listener inherited from BaseAdapter, if one is set. Tapping the row's update button opens
 * UserAddressActivity with that address. The backing list comes from the caller and is read
 * directly for both count and items.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.find.R;
import com.alvatix.find.activity.UserAddressActivity;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

public class UserAddressAdapter extends BaseAdapter<UserAddressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so changes the caller makes show up only after the caller notifies the
     * adapter.
     */
    private ArrayList<UserAddressModel> mDatas;

    public UserAddressAdapter(Context context, ArrayList<UserAddressModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public UserAddressModel getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Declared final so both click listeners capture this row's model at bind time.
        final UserAddressModel item = getItem(position);
        holder.mNameTextView.setText(StringUtils.formatString(item.getReceiveName()));
        holder.mPhoneTextView.setText(StringUtils.formatString(item.getReceiveMobile()));
        // The four parts are joined with no separator after the "地址：" label; for example, province
        // "A", city "B", area "C" and address "D" give "地址：ABCD".
        holder.mAddressTextView.setText("地址：" + StringUtils.formatString(item.getProvince()) +
                StringUtils.formatString(item.getCity()) + StringUtils.formatString(item.getArea()) +
                StringUtils.formatString(item.getAddress()));
        holder.mNameTextView.setText(StringUtils.formatString(item.getReceiveName()));
        holder.mNameTextView.setText(StringUtils.formatString(item.getReceiveName()));

        // Only the last row hides its divider; with 3 addresses, position 2 hides it while
        // positions 0 and 1 show it. Both branches set visibility because holders are recycled
        // between positions.
        if (position == mDatas.size() - 1) {
            holder.mDividerView.setVisibility(View.GONE);
        } else {
            holder.mDividerView.setVisibility(View.VISIBLE);
        }

        // The tag shows only when getIsDefault() returns exactly 1; any other value hides it.
        if (getItem(position).getIsDefault() == 1) {
            holder.mTagTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mTagTextView.setVisibility(View.GONE);
        }

        // If no listener has been registered, a tap on the row does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(item, position);
                }
            }
        });

        // The update button passes the row's model under the key "bean", separately from the
        // row-tap path.
        holder.mUpdateButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                IntentUtil.startActivity(mContext, UserAddressActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Caches the six views a row needs and styles the tag once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mNameTextView;
        TextView mPhoneTextView;
        TextView mTagTextView;
        Button mUpdateButtonView;
        TextView mAddressTextView;
        View mDividerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNameTextView = itemView.findViewById(R.id.tv_name);
            mPhoneTextView = itemView.findViewById(R.id.tv_phone);
            mTagTextView = itemView.findViewById(R.id.tv_tag);
            mUpdateButtonView = itemView.findViewById(R.id.btn_update);
            mAddressTextView = itemView.findViewById(R.id.tv_address);
            mDividerView = itemView.findViewById(R.id.view_divider);
            // Built once per holder rather than on every bind, since it depends only on resources.
            // It is a shape drawable in the red sign colour, with the button-round dimension
            // passed six times and the remaining arguments set to zero.
            mTagTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getColor(R.color.find_sign_red_background), 0, 0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    mContext.getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round),
                    0.0F, 0.0F
            ));

        }
    }
}
