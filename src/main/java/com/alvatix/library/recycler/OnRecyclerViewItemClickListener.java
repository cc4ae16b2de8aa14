package com.alvatix.library.recycler;

/**
 * Item click callback; each adapter defines what the Object and type carry.
 */
public interface OnRecyclerViewItemClickListener {
    void onItemClick(Object position, int type);

}
