/*
 * Lists sign-in tasks (SignTaskListModel), each with a name, a description and an action button
 * whose label and style depend on whether the task is done. The data list comes in through the
 * constructor and is cast one row at a time. Each ViewHolder saves the button's original text
 * colors when it is created. Binding restores those colors for tasks that are not done, even when
 * the recycled row last showed a done task. Tapping the button sends the task and its position to
 * the inherited item click listener.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.SignTaskListModel;

import java.util.ArrayList;

public class UserTaskAdapter extends BaseAdapter<UserTaskAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Raw list. onBindViewHolder casts each element to SignTaskListModel, so an element of any
     * other type throws ClassCastException when its row is bound.
     */
    private ArrayList mData;

    protected Object getItem(int pos){
        return mData.get(pos);
    }

    public UserTaskAdapter(Context context, ArrayList data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SignTaskListModel signTaskListModel = (SignTaskListModel)getItem(position);
        holder.mTitleTextView.setText(StringUtils.formatString(signTaskListModel.getTaskName()));
        holder.mDetailTextView.setText(StringUtils.formatString(signTaskListModel.getTaskDesc()));
        holder.mTakeTaskText.setText(signTaskListModel.isDone() ? R.string.finish_task : R.string.take_task);

        // Both branches set the background and the text color, so a recycled row never keeps the
        // look of its previous task. A done task gets a transparent shape with a theme-colored
        // stroke and theme-colored text. A task not done gets a theme-filled shape and the saved
        // default text colors.
        if(signTaskListModel.isDone()){
            holder.mTakeTaskText.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_head_text_top_margin), mContext.getResources().getColor(R.color.transparent), mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.color_theme)));
            holder.mTakeTaskText.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        }else{
            holder.mTakeTaskText.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_head_text_top_margin), mContext.getResources().getColor(R.color.color_theme)));
            holder.mTakeTaskText.setTextColor(holder.mDefaultTextColors);
        }

        holder.mTakeTaskText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mItemClickListenerListener!=null){
                    mItemClickListenerListener.onItemClick(signTaskListModel,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;
        TextView mDetailTextView;
        TextView mTakeTaskText;
        ColorStateList mDefaultTextColors;
        ViewHolder(View view) {
            super(view);
            mTitleTextView = view.findViewById(R.id.tv_user_title);
            mDetailTextView = view.findViewById(R.id.tv_user_detail);
            mTakeTaskText = view.findViewById(R.id.tv_user_take_task);
            // Read before any bind changes the button, so it holds the color state list from the
            // inflated layout.
            mDefaultTextColors = mTakeTaskText.getTextColors();
            // Starts each new row with the same filled background the not-done branch uses. It
            // reads the outer adapter's mContext, which requires ViewHolder to stay a non-static
            // inner class.
            mTakeTaskText.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_head_text_top_margin), mContext.getResources().getColor(R.color.color_theme)));
        }
    }
}
