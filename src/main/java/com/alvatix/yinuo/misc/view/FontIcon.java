/*
 * A checkable frame that centers a single square image child and swaps its drawable and tint when
 * the checked state changes. The constructor reads styled attributes for the normal and checked
 * drawables, the size, the tint and the initial checked flag. setChecked and toggle go through
 * setCheckColor, which picks the drawable, sets the child's enabled flag to match the checked
 * state and then applies a state-list color, or clears a tint and later restores it. The size,
 * icon and color setters act on the child directly.
 */
package com.alvatix.yinuo.misc.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvatix.yinuo.misc.R;
import com.alvatix.yinuo.misc.utils.StringUtils;

public class FontIcon extends FrameLayout implements Checkable {
    private AppCompatImageView mImageView;
    private boolean mChecked;
    /**
     * Constructor flag; when false, the constructor applies no tint even if the attributes ask for
     * one.
     */
    private boolean mChangeColor = true;
    private Context mContext;
    private Drawable checkedDrawable;
    private Drawable normalDrawable;
    private ColorStateList colorStateList;
    /**
     * Read from the needCheckColor attribute and stays false when there are no attributes; it
     * chooses which branch of setCheckColor handles the tint.
     */
    private boolean needChangeColor;
    /**
     * Tint saved when a checked state clears the filter, so that a later uncheck can put it back.
     */
    private ColorFilter uncheckedFilter;


    public FontIcon(Context context) {
        this(context, null);
    }

    public FontIcon(Context context, boolean changeColor) {
        this(context, null, 0, changeColor);

    }

    public FontIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    public FontIcon(Context context, AttributeSet attrs, int defStyleAttr, boolean changeColor) {
        super(context, attrs, defStyleAttr);
        mChangeColor = changeColor;
        mContext = context;
        mImageView = new AppCompatImageView(context);
        // FIT_XY stretches the drawable to fill the square child, whose side is set by the layout
        // params below.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        TypedArray typedArray = null;
        // Without attrs the typed array stays null, so each later read is guarded by the same null
        // check.
        if (attrs != null) {
            typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.FontIcon, defStyleAttr, 0);
        }
        if (attrs != null) {
            needChangeColor = typedArray.getBoolean(R.styleable.FontIcon_needCheckColor,true);
        }
        if (attrs != null) {
            normalDrawable = typedArray.getDrawable(R.styleable.FontIcon_text);
        }
        // Falls back to a default drawable, so normalDrawable is never null after construction.
        if (normalDrawable == null)
            normalDrawable = getResources().getDrawable(R.drawable.ic_font_back);
        if (attrs != null)
            checkedDrawable = typedArray.getDrawable(R.styleable.FontIcon_checkText);
        mImageView.setImageDrawable(normalDrawable);
        int size;
        if (attrs != null)
            size = (int) typedArray.getDimension(R.styleable.FontIcon_textSize, context.getResources().getDimensionPixelSize(R.dimen.font_icon_size_normal));
        else
            size = context.getResources().getDimensionPixelSize(R.dimen.font_icon_size_normal);
        if (attrs != null) {
            // Tinting needs both the constructor flag and the changeColor attribute. Otherwise
            // colorStateList stays null, and setCheckColor then restores the earlier tint for
            // unchecked icons when needCheckColor is false.
            if (mChangeColor && typedArray.getBoolean(R.styleable.FontIcon_changeColor,true)) {
                colorStateList = typedArray.getColorStateList(R.styleable.FontIcon_textColor);
                if (colorStateList != null) {
                    // SRC_IN keeps the drawable's alpha shape and replaces its colors. At first
                    // the state list's default color is used; state-based colors are applied only
                    // in setCheckColor.
                    mImageView.setColorFilter(colorStateList.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                } else
                    mImageView.setColorFilter(typedArray.getColor(R.styleable.FontIcon_textColor, context.getResources().getColor(R.color.black)), PorterDuff.Mode.SRC_IN);
            }
        } else
            if (mChangeColor)
                mImageView.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        // Only the flag is set here; the normal drawable stays shown until setChecked runs.
        if (attrs != null)
            mChecked = typedArray.getBoolean(R.styleable.FontIcon_checked, false);
        // The child's enabled flag stands for the checked state, so a color state list keyed on
        // the enabled state resolves to the checked or unchecked color.
        mImageView.setEnabled(false);
        // These are FrameLayout params, and setIconSize relies on that type when it casts them
        // back.
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        addView(mImageView, params);
        if (attrs != null)
            if (typedArray.getBoolean(R.styleable.FontIcon_foreground, false))
                setForeground(context.getResources().getDrawable(R.drawable.selector_click_rect));
        if (attrs != null)
            typedArray.recycle();

    }

    public void setIconResource(@DrawableRes int resid) {
        mImageView.setImageResource(resid);
    }

    public void setIconResource(Drawable drawable) {
        mImageView.setImageDrawable(drawable);
    }

    public void setIconColor(ColorStateList colors) {
    }

    public void setIconSize(float size) {
        LayoutParams layoutParams = (LayoutParams) mImageView.getLayoutParams();
        // Both sides get the same value, which keeps the child square.
        layoutParams.height = layoutParams.width = (int) size;
        mImageView.setLayoutParams(layoutParams);
    }

    public void setForeground(boolean can) {
        if (can)
            setForeground(mContext.getResources().getDrawable(R.drawable.selector_click_rect));
        else
            setForeground(null);
    }

    public void setIconColor(int color) {
        mImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }


    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setCheckColor();
    }

    private void setCheckColor() {
        if (mChecked) {
            // If StringUtils.isEmpty reports checkedDrawable as empty, for example when the
            // checkText attribute was not given, the checked state reuses the normal drawable.
            if (StringUtils.isEmpty(checkedDrawable))
                mImageView.setImageDrawable(normalDrawable);
            else
                mImageView.setImageDrawable(checkedDrawable);
        } else
            mImageView.setImageDrawable(normalDrawable);
        // This must run before getDrawableState is read below, so that the color lookup sees the
        // new enabled state.
        mImageView.setEnabled(mChecked);
        if (needChangeColor) {
            if (colorStateList != null)
                mImageView.setColorFilter(
                        colorStateList.getColorForState(
                                mImageView.getDrawableState(),
                                colorStateList.getDefaultColor()), PorterDuff.Mode.SRC_IN);
        } else {
            // In this mode a checked icon shows its own colors. The current tint is saved first,
            // but only when it is not null, so repeated checks keep the first saved filter.
            if (mChecked) {
                if (mImageView.getColorFilter() != null)
                    uncheckedFilter = mImageView.getColorFilter();
                mImageView.setColorFilter(null);
            } else if (colorStateList != null) {
                mImageView.setColorFilter(
                        colorStateList.getColorForState(
                                mImageView.getDrawableState(),
                                colorStateList.getDefaultColor()), PorterDuff.Mode.SRC_IN);
            } else if (uncheckedFilter != null) {
                mImageView.setColorFilter(uncheckedFilter);
            }

        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
