/*
 * Builds a mixed list for a new-user gift package screen, where the class of each element picks
 * its row: a String gives a header row with nothing bound, an AllowancesModel gives an allowance
 * card, and any other element is treated as a RedPacketModel. getItemViewType maps each element to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * after checking the holder's class. Both card types have a check button that opens a user-center
 * screen through IntentUtil, using the Activity passed to the constructor. Button and strip
 * backgrounds are set once in each holder's constructor, so they carry over when rows are
 * recycled.
 */
package com.alvatix.yinuo.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;
import com.alvatix.yinuo.usercenter.activity.UserAllowanceActivity;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouDetailActivity;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

public class NewUserGiftPackageAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * Raw list of mixed element types. Any element that is neither a String nor an AllowancesModel
     * must be a RedPacketModel, or the cast during binding throws ClassCastException.
     */
    private ArrayList mData;

    public NewUserGiftPackageAdapter(Activity context, ArrayList listBeans) {
        this.mContext = context;
        this.mData = listBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element that is not a String or an AllowancesModel falls to NEWUSER_RED, and so
        // does null, since instanceof is false for null; a null element then fails on getAmount
        // during binding.
        if (getItem(position) instanceof String) return NEWUSER_HEAD;
        else if (getItem(position) instanceof AllowancesModel) return NEWUSER_ALLOWANCES;
        else return NEWUSER_RED;
    }

    /**
     * View type ids shared by getItemViewType and the switch in onCreateViewHolder, whose default
     * branch serves NEWUSER_RED.
     */
    private static final int NEWUSER_HEAD = 0, NEWUSER_ALLOWANCES = 1, NEWUSER_RED = 2;

    @Override
    protected Object getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NEWUSER_HEAD:
                return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_user_head, parent, false));
            case NEWUSER_ALLOWANCES:
                return new AllowancesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_user_allowance, parent, false));
            default:
                return new RedViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_user_red, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Binding dispatches on the holder class rather than on the view type. A HeadViewHolder
        // matches neither branch and stays as inflated.
        if (holder instanceof AllowancesViewHolder) {
            final AllowancesModel allowancesModel = (AllowancesModel) getItem(position);
            AllowancesViewHolder allowancesViewHolder = (AllowancesViewHolder) holder;
            allowancesViewHolder.mAllowancesNum.setText(StringUtils.formatString(allowancesModel.getAmount()));
            allowancesViewHolder.mAllowancesName.setText(StringUtils.formatString(allowancesModel.getSource()));
            // The limit goes through formatInteger and Integer.valueOf before formatString, and
            // the result fills the placeholder in the allowances_limit string resource.
            allowancesViewHolder.mAllowancesLimit.setText(mContext.getResources().getString(R.string.allowances_limit,
                    StringUtils.formatString(Integer.valueOf(StringUtils.formatInteger(allowancesModel.getLimit())))));
            // An empty end time shows the fixed no-limit text. Otherwise only the part before the
            // first space is kept and the expiry suffix is appended, so an end time "A B" shows as
            // "A" followed by the suffix.
            if (StringUtils.isEmpty(allowancesModel.getEndTime())) allowancesViewHolder.mAllowancesTime.setText("无限制");
            else {
                String endTime = StringUtils.formatString(allowancesModel.getEndTime());
                if (!StringUtils.isEmpty(allowancesModel.getEndTime())) {
                    String[] array = StringUtils.formatString(allowancesModel.getEndTime()).split(" ");
                    if (array != null && array.length > 0) endTime = array[0];
                }
                allowancesViewHolder.mAllowancesTime.setText(endTime + "到期");
            }

            allowancesViewHolder.mCheckButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Activity from the constructor serves as the context for the new screen;
                    // the tapped allowance itself is not passed along.
                    IntentUtil.startActivity(mContext, UserAllowanceActivity.class);
                }
            });
        } else if (holder instanceof RedViewHolder) {
            RedViewHolder redViewHolder = (RedViewHolder) holder;
            RedPacketModel redPacketModel = (RedPacketModel) getItem(position);
            redViewHolder.mRedNdNumText.setText(StringUtils.formatString(redPacketModel.getAmount()));
            redViewHolder.mRedNdFromNumText.setText(StringUtils.formatString(redPacketModel.getRemark()));

            redViewHolder.mCheckButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail screen without passing along the tapped red packet.
                    IntentUtil.startActivity(mContext, UserNuoDouDetailActivity.class);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Header rows have no views to bind; the layout is shown as inflated.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class rather than a static one, because its constructor reads resources through the
     * adapter's mContext.
     */
    class AllowancesViewHolder extends RecyclerView.ViewHolder {

        TextView mAllowancesNum, mAllowancesName, mAllowancesTime, mAllowancesLimit;
        Button mCheckButton;

        public AllowancesViewHolder(@NonNull View itemView) {
            super(itemView);
            mAllowancesNum = itemView.findViewById(R.id.tv_allowances_num);
            mAllowancesName = itemView.findViewById(R.id.tv_name);
            mAllowancesTime = itemView.findViewById(R.id.tv_end_time);
            mAllowancesLimit = itemView.findViewById(R.id.tv_limit);

            mCheckButton = itemView.findViewById(R.id.btn_check);

            // This dimension rounds the check button and also the bottom corners of the limit
            // strip, whose background is a transparent shape wrapped in a left-to-right gradient
            // between two colors.
            int dimen = mContext.getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5);
            mCheckButton.setBackground(DrawableUtil.getShapeDrawable(dimen, Color.parseColor("#ff4963")));

            // Only the bottom corners are rounded
            mAllowancesLimit.setBackground(DrawableUtil.getGradientDrawable(DrawableUtil.getShapeDrawable(mContext.getResources().getColor(R.color.transparent), 0, mContext.getResources().getColor(R.color.transparent), new float[]{0, 0, 0, 0, dimen, dimen, dimen, dimen}),
                    GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#fc5f69"), Color.parseColor("#fa3636")}));
        }
    }

    class RedViewHolder extends RecyclerView.ViewHolder {

        TextView mRedNdNumText, mRedNdFromNumText;
        Button mCheckButton;

        public RedViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckButton = itemView.findViewById(R.id.btn_check);
            // Same button background as the allowance card, built once for each holder rather than
            // on every bind.
            int dimen = mContext.getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5);
            mCheckButton.setBackground(DrawableUtil.getShapeDrawable(dimen, Color.parseColor("#ff4963")));

            mRedNdNumText = itemView.findViewById(R.id.tv_red_num);
            mRedNdFromNumText = itemView.findViewById(R.id.tv_name);
        }
    }
}
