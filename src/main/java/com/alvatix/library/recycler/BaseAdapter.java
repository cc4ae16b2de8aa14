/*
 * Adds to RecyclerView.Adapter a shared item-click listener slot and an abstract position-to-item
 * lookup. It also has a helper that refreshes the list and shows either an empty view or a data
 * view, based on the item count.
 */
package com.alvatix.library.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected OnRecyclerViewItemClickListener mItemClickListenerListener;

    /**
     * Subclasses return the data object for a position, for example to hand to the click listener.
     */
    protected abstract Object getItem(int position);

    /***
     * @param mItemClickListenerListener item点击监听
     */
    public void setOnRecyclerViewItemClick(OnRecyclerViewItemClickListener mItemClickListenerListener) {
        this.mItemClickListenerListener = mItemClickListenerListener;
    }

    /**
     * @param emptyView 数据为空出现的view,实现方式为:为0显示，不为0隐藏
     * @param dataView  数据不为空出现的view，实现方式与emptyView相反
     */
    public void notifyEmptyAll(View emptyView, View dataView) {
        // Notifies first, then checks getItemCount. At zero the empty view is shown and the data
        // view is gone; otherwise the reverse. Either view may be null and is then skipped.
        notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
        if (dataView != null) {
            dataView.setVisibility(getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

}
