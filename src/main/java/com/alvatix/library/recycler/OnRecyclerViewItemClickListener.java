package com.alvatix.library.recycler;

/**
 * Item click callback with the clicked item's data and, usually, its position; each adapter
 * defines what the two carry.
 */
public interface OnRecyclerViewItemClickListener {
    void onItemClick(Object data, int position);

}
