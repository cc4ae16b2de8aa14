/*
 * Drives a fixed five-row task list. Each row pairs an icon from imageRes with a title and detail
 * from two string arrays at the same position. Each row also has a button whose state shows
 * whether the task is done. Only rows 0, 3 and 4 take a completion flag, set through notifyData;
 * rows 1 and 2 always show an enabled button. Button clicks go to the BaseAdapter listener with
 * the row position.
 */
package com.alvatix.yinuo.usercenter.mambercenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;

public class UserMemberCenterTaskAdapter extends BaseAdapter<UserMemberCenterTaskAdapter.ViewHolder> {

    private Context mContext;
    private String[] itemTitle;
    private String[] itemDetail;
    private boolean isSign;
    private boolean isRealName;
    private boolean isDownLoad;
    /**
     * The order must match the two string arrays and the switch in onBindViewHolder. Each array
     * needs at least five entries, because getItemCount is fixed at 5.
     */
    private int[] imageRes = new int[]{R.drawable.ic_index_qd, R.drawable.ic_index_pf, R.drawable.ic_index_xc, R.drawable.ic_index_sm, R.drawable.ic_index_download};

    public UserMemberCenterTaskAdapter(Context context) {
        mContext = context;
        itemTitle = context.getResources().getStringArray(R.array.user_center_member_task_title);
        itemDetail = context.getResources().getStringArray(R.array.user_center_member_task_detail);
    }

    /**
     * Rows are not backed by model objects, so there is nothing to return.
     */
    @Override
    protected Object getItem(int position) {
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_member_center_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Row 0 follows isSign, row 3 isRealName and row 4 isDownLoad. The default branch
        // re-enables the button on a recycled view that a done row may have disabled.
        switch (position) {
            case 0:
                doChangeState(holder.mButton, isSign);
                break;
            case 3:
                doChangeState(holder.mButton, isRealName);
                break;
            case 4:
                doChangeState(holder.mButton, isDownLoad);
                break;
            default:
                doChangeState(holder.mButton, false);
                break;
        }
        holder.mLogoImage.setImageResource(imageRes[position]);
        holder.mTitleText.setText(itemTitle[position]);
        holder.mDetailText.setText(itemDetail[position]);
        // The bound position is passed as both listener arguments; no item object exists to send
        // instead.
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(position, position);
                }
            }
        });
    }

    /**
     * A done task gets a disabled button with the completion label in theme colour. A pending task
     * gets an enabled button with the action label in white.
     */
    private void doChangeState(@NonNull Button button, boolean isDone) {
        if (isDone) {
            button.setEnabled(false);
            button.setText("已完成");
            button.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            button.setEnabled(true);
            button.setText("做任务");
            button.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * All three flags are replaced together, and every row is rebound.
     */
    public void notifyData(boolean isSign, boolean isRealName, boolean isDownLoad) {
        this.isSign = isSign;
        this.isRealName = isRealName;
        this.isDownLoad = isDownLoad;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        Button mButton;
        ImageView mLogoImage;
        TextView mTitleText;
        TextView mDetailText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mButton = (Button) itemView.findViewById(R.id.btn_conform);
            mLogoImage = (ImageView) itemView.findViewById(R.id.iv_logo);
            mTitleText = (TextView) itemView.findViewById(R.id.tv_title);
            mDetailText = (TextView) itemView.findViewById(R.id.tv_detail);
            // Pairs a filled theme-coloured shape with state_enabled and an outlined transparent
            // shape with the empty state set. Enabled buttons therefore show white text on solid
            // fill, while disabled ones show theme text inside an outline.
            mButton.setBackground(DrawableUtil.getSelector(
                    new int[]{android.R.attr.state_enabled},
                    DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.business_inquiriy_view_width), mContext.getResources().getColor(R.color.color_theme)),
                    new int[]{},
                    DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.business_inquiriy_view_width), mContext.getResources().getColor(R.color.transparent), mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.color_theme))));
        }
    }
}
