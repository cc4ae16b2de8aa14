/*
 * Shows usage packages in a RecyclerView, one row per UserPackInfoModel, with a title, the used
 * and total counts, and a progress bar for used over total. Rows are read from the list given to
 * setData. Tapping a row passes its model and position to the item click listener inherited from
 * BaseAdapter, if one is set.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.utils.KxjsUtil;

import java.util.ArrayList;

public class UserPackageAdapter extends BaseAdapter<UserPackageAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called. setData replaces this
     * reference, so from then on the adapter reads the caller's list directly.
     */
    private ArrayList<UserPackInfoModel> mList = new ArrayList<>();
    private Context mContext;

    protected Object getItem(int pos){
        return mList.get(pos);
    }

    public UserPackageAdapter(Context context){
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so that the click listener below reports the model that was bound at this moment.
        final UserPackInfoModel info=mList.get(position);
        holder.mTitleTv.setText(StringUtils.formatString(info.getReportTypeStr()));
        holder.mUsedNumberTv.setText(info.getUseCount());
        holder.mTotalNumberTv.setText(info.getAllCount());
        try{
            // The used/total ratio is scaled to a percentage and truncated, e.g. a ratio of 0.38
            // gives 38. If the calculation throws, the bar is reset to 0.
            int progress= (int) (KxjsUtil.div(info.getUseCount(),info.getAllCount(),2)*100);
            holder.mProgress.setProgress(progress);
        }catch (Exception e){
            holder.mProgress.setProgress(0);
        }

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, not when the row is bound, so
                // a listener set after binding still receives clicks.
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(info, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the given list as the backing list. getItem, getItemCount and binding all read from
     * it afterwards.
     */
    public void setData(ArrayList<UserPackInfoModel> list){
        mList=list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        TextView mUsedNumberTv;
        TextView mTotalNumberTv;
        ProgressBar mProgress;

        public ViewHolder(@NonNull View itemView) {
            // The four row views are looked up once per inflated row, so binding does not search
            // the view tree again.
            super(itemView);
            mTitleTv=(TextView)itemView.findViewById(R.id.tv_title);
            mUsedNumberTv=(TextView)itemView.findViewById(R.id.tv_used_number);
            mTotalNumberTv=(TextView)itemView.findViewById(R.id.tv_total_number);
            mProgress=(ProgressBar)itemView.findViewById(R.id.progress);
        }
    }
}
