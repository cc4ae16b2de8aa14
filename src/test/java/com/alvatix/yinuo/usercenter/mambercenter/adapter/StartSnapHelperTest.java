package com.alvatix.yinuo.usercenter.mambercenter.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The snap of the level row: the item at the start edge lines up with it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSnapHelperTest {

    @Test
    public void theItemMostlyShownAtTheStartSnapsToItUntilTheLastIsShown() {
        // a row 300 wide of 8 items 100 wide
        RecyclerView row = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false);
        row.setLayoutManager(layout);
        row.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 8;
            }
        });
        StartSnapHelper snap = new StartSnapHelper();
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 50);

        // item 1 shows 70 of its 100: it goes back to the start
        row.scrollBy(130, 0);
        assertArrayEquals(new int[]{-30, 0}, snap.calculateDistanceToFinalSnap(layout, snap.findSnapView(layout)));
        // item 1 shows 30: item 2 comes to the start
        row.scrollBy(40, 0);
        assertArrayEquals(new int[]{30, 0}, snap.calculateDistanceToFinalSnap(layout, snap.findSnapView(layout)));
        // the last item fully shown: no further snap
        row.scrollBy(1000, 0);
        assertNull(snap.findSnapView(layout));
    }
}
