/*
 * A linear layout that makes its RadioLayout descendants mutually exclusive. Each addView rescans
 * the children, registers the group as each option's listener, records options in order and notes
 * the id of any checked one. A tap reaches onTouchChecked, which checks the matching option,
 * unchecks the others, reports the id and position, and moves a linked ViewPager. Page selections
 * from that pager come back through setCheckItem. Options are matched by view id, so each needs a
 * distinct id.
 */
package com.alvatix.yinuo.misc.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RadioLayoutGroup extends LinearLayout implements RadioLayout.OnTouchCheckListener {
    private int checkId;
    /**
     * Options in scan order; an index here is the position passed to the listener and to the
     * ViewPager.
     */
    private ArrayList<RadioLayout> mRadioLayouts;
    private OnCheckedChangeListener onCheckedChangeListener;
    private ViewPager mViewPager;
    /**
     * Whether the linked ViewPager scrolls with animation when an option is picked.
     */
    private boolean isAnimal = true;

    public RadioLayoutGroup(Context context) {
        this(context, null);
    }

    public RadioLayoutGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioLayoutGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Created on the first added child, so until then it is null and the group ignores taps
        // and positions.
        if (mRadioLayouts == null) {
            mRadioLayouts = new ArrayList<>();
        }

        initChildren(this);
    }

    /**
     * Only LinearLayout containers are searched, so options nested in other kinds of layout are
     * not found. The contains check keeps repeated scans from adding an option twice, and if
     * several options are checked, the last one scanned sets checkId.
     */
    private void initChildren(ViewGroup view) {
        View v;
        for (int i = 0, count = view.getChildCount(); i < count; i++) {
            v = view.getChildAt(i);
            if (v instanceof RadioLayout) {
                ((RadioLayout) v).setOnTouchCheckListener(this);
                if (!mRadioLayouts.contains(v))
                    mRadioLayouts.add((RadioLayout) v);
                if (((RadioLayout) v).isChecked())
                    checkId = ((RadioLayout) v).getId();
            } else if (v instanceof LinearLayout)
                initChildren((LinearLayout) v);
        }
    }

    @Override
    public void onTouchChecked(int viewId) {
        if (mRadioLayouts == null)
            return;
        // Picking the current option does nothing, not even a listener call. checkId is updated
        // before the pager moves, so the page-selected callback that comes back through
        // setCheckItem stops here.
        if (viewId == checkId)
            return;
        RadioLayout radioLayout;
        for (int i = 0; i < mRadioLayouts.size(); i++) {
            if (mRadioLayouts.get(i).getId() == viewId) {
                radioLayout = mRadioLayouts.get(i);
                radioLayout.setChecked(true);
                checkId = viewId;
                if (onCheckedChangeListener != null)
                    onCheckedChangeListener.onCheckedChanged(viewId, i);
                if (mViewPager != null)
                    mViewPager.setCurrentItem(i, isAnimal);
            } else
                mRadioLayouts.get(i).setChecked(false);
        }
    }

    public int getCheckViewId() {
        return checkId;
    }

    public int getCheckPositon() {
        for (int i = 0; mRadioLayouts != null && i < mRadioLayouts.size(); i++) {
            if (mRadioLayouts.get(i).getId() == checkId) {
                return i;
            }
        }
        // 0 is returned when no option matches checkId, the same value as the first position.
        return 0;
    }

    public void setCheckItem(int postiton) {
        // Positions outside 0 to size - 1 are ignored.
        if (mRadioLayouts != null && mRadioLayouts.size() > postiton && postiton >= 0)
            onTouchChecked(mRadioLayouts.get(postiton).getId());
    }

    public void setScrollAnimal(boolean animal) {
        isAnimal = animal;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setCheckWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Only page selection is acted on; the scroll callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheckItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int viewId, int position);
    }
}
