/*
 * A checkable frame that acts as one option. A click goes to toggle, which either reports the view
 * id to a registered group listener or flips the state itself. Each state change is pushed down
 * the subtree: FontIcon children get setChecked, other view groups are walked, and other leaf
 * views are enabled only while checked. In radio mode a checked layout stops taking clicks, so
 * tapping cannot uncheck it; in checkbox mode it stays clickable.
 */
package com.alvatix.yinuo.misc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.alvatix.yinuo.misc.R;

public class RadioLayout extends FrameLayout implements Checkable, View.OnClickListener {
    private boolean mChecked;
    private OnTouchCheckListener onTouchCheckListener;
    /**
     * Read from the checkBox attribute; decides whether the checked state leaves the view
     * clickable.
     */
    private boolean isCheckBox;

    public RadioLayout(Context context) {
        this(context, null);

    }

    public RadioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RadioLayout, defStyleAttr, 0);
        if (typedArray != null) {
            mChecked = typedArray.getBoolean(R.styleable.RadioLayout_check, false);
            isCheckBox = typedArray.getBoolean(R.styleable.RadioLayout_checkBox, false);
            typedArray.recycle();
        }
        // Setting a click listener also makes the view clickable; setChecked then adjusts that for
        // the current mode.
        setOnClickListener(this);

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Reapplies the state so a newly added child takes on the current checked state at once.
        // onViewAdded below does the same, and setChecked only sets state, so running it twice
        // gives the same result.
        setChecked(mChecked);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        setChecked(mChecked);
    }


    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (!isCheckBox) {
            // Radio mode: a checked option ignores clicks, so only checking another option,
            // through the group or code, can clear it.
            if (mChecked)
                setClickable(false);
            else
                setClickable(true);
        } else {
            setClickable(true);
        }
        checkAllChildren(this);
    }

    private void checkAllChildren(ViewGroup view) {
        for (int i = 0, count = view.getChildCount(); i < count; i++) {
            // FontIcon is itself a FrameLayout, so it is tested before the ViewGroup case;
            // otherwise it would be walked instead of being checked.
            if (view.getChildAt(i) instanceof FontIcon) {
                ((FontIcon) view.getChildAt(i)).setChecked(mChecked);
            } else if (view.getChildAt(i) instanceof ViewGroup)
                checkAllChildren((ViewGroup) view.getChildAt(i));
            else
                view.getChildAt(i).setEnabled(mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // With a listener set, this view does not change its own state; the listener decides which
        // option becomes checked.
        if (onTouchCheckListener != null)
            onTouchCheckListener.onTouchChecked(getId());
        else
            setChecked(!mChecked);
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    public void setOnTouchCheckListener(OnTouchCheckListener onTouchCheckListener) {
        this.onTouchCheckListener = onTouchCheckListener;
    }

    public interface OnTouchCheckListener {
        void onTouchChecked(int viewId);
    }

}
