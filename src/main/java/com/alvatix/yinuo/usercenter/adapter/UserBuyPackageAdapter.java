/*
 * Renders purchasable report packages as selectable cards, of which one is highlighted. Each
 * PackModel's checked flag drives the card's styling in onBindViewHolder. resetOtherCheck moves
 * the check to one position, stores that model for getCurrentModel, and refreshes all rows.
 * setData swaps in a new list, and taps go to the inherited item-click listener with the bound
 * position. The struck-through original price and the gradient badge background are set up once
 * per ViewHolder, because they do not depend on the row's data.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.PackModel;

import java.util.ArrayList;

public class UserBuyPackageAdapter extends BaseAdapter<UserBuyPackageAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<PackModel> mList;
    /**
     * Model last checked by resetOtherCheck; null until that method reaches a non-null entry at
     * the given position, and neither setData nor a tap updates it.
     */
    private PackModel currentModel;

    public UserBuyPackageAdapter(Context context, ArrayList<PackModel> list) {
        mContext = context;
        mList = list;
    }


    /**
     * Replaces the list reference and rebinds every row; currentModel is not cleared and still
     * points at the model chosen in the previous list.
     */
    public void setData(ArrayList<PackModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    protected Object getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_buy_dq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackModel model = mList.get(position);
        // Checked cards get the visible selector, the fb994e text colour and the fb994e
        // background; unchecked cards reset each of these, because holders are reused across
        // positions.
        if (model.isChecked()) {
            holder.mPackageSelectorIv.setVisibility(View.VISIBLE);
            holder.mPriceTv.setTextColor(mContext.getResources().getColor(R.color.color_fb994e));
            holder.mMoneyTv.setTextColor(mContext.getResources().getColor(R.color.color_fb994e));
            holder.mUserBuyRl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_4dp_fb994e));
        } else {
            holder.mPackageSelectorIv.setVisibility(View.INVISIBLE);
            holder.mHotPriceView.setVisibility(View.GONE);
            holder.mPriceTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mMoneyTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            holder.mUserBuyRl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_4dp_e6e6e6));
        }


        // This block runs after the one above, so it decides the final visibility of the badge and
        // the original price. A pack count of 1 or less hides the original price and shows the
        // badge only when checked; a larger count shows the original price and always hides the
        // badge. Example: a checked one-use pack shows the badge alone, and a checked five-use
        // pack shows only the original price.
        if (StringUtils.formatInteger(model.getPackCount()) <= 1) {
            if (model.isChecked()) {
                holder.mHotPriceView.setVisibility(View.VISIBLE);
            } else {
                holder.mHotPriceView.setVisibility(View.GONE);
            }
            holder.mMoneyTv.setVisibility(View.GONE);
        } else {
            holder.mMoneyTv.setVisibility(View.VISIBLE);
            holder.mHotPriceView.setVisibility(View.GONE);
        }

        // A model flagged by isMore shows the fixed "更多优惠套餐" label instead of its count and price;
        // otherwise a count of 5 and an amount of 20 read "5次/20元".
        if (model.isMore()) {
            holder.mPriceTv.setText("更多优惠套餐");
        } else {
            holder.mPriceTv.setText(StringUtils.formatInteger(model.getPackCount()) + "次/" + model.getPackAmount() + "元");
        }
        // Set on every row, including rows where the view is hidden.
        holder.mMoneyTv.setText("￥" + model.getReportPackPrice());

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
        return mList.size();
    }

    /**
     * Inner, not static, so its constructor can read the adapter's mContext for the dimension
     * lookup.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mPriceTv;
        TextView mMoneyTv;
        RelativeLayout mUserBuyRl;
        ImageView mPackageSelectorIv;
        View mHotPriceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPriceTv = itemView.findViewById(R.id.tv_price);
            mMoneyTv = itemView.findViewById(R.id.tv_money);
            // setFlags replaces all paint flags with strike-through alone, which also clears
            // antialiasing, so the next call turns antialiasing back on.
            mMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mMoneyTv.getPaint().setAntiAlias(true);
            mUserBuyRl = itemView.findViewById(R.id.rl_item_user_buy);
            mPackageSelectorIv = itemView.findViewById(R.id.iv_package_selector);
            mHotPriceView = itemView.findViewById(R.id.tv_hot_price);
            // The badge background is a left-to-right gradient between two fixed colours; the
            // radio_2 dimension, in pixels, fills the third, fourth, seventh and eighth entries of
            // the eight-value radii array passed to DrawableUtil, and the rest are zero.
            int radioValue = mContext.getResources().getDimensionPixelSize(R.dimen.radio_2);
            mHotPriceView.setBackground(DrawableUtil.getGradientDrawable(DrawableUtil.getShapeDrawable(0, 0, 0,
                    new float[]{0, 0, radioValue, radioValue, 0, 0, radioValue, radioValue}), GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#f54c16"), Color.parseColor("#fa9a31")}));
        }
    }


    /**
     * Checks the entry at position, unchecks every other non-null entry, and records the checked
     * one as currentModel. If position matches no non-null entry, every entry is unchecked and
     * currentModel keeps its old value. All rows are then rebound.
     */
    public void resetOtherCheck(int position) {
        for (int i = 0; i < mList.size(); i++) {
            PackModel packModel = mList.get(i);
            if (packModel != null) {
                if (position != i) {
                    packModel.setChecked(false);
                } else {
                    this.currentModel = packModel;
                    packModel.setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public PackModel getCurrentModel() {
        return currentModel;
    }
}
