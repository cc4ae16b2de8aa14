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

/**
 * A FrameLayout holding one centered FIT_XY image, textSize square. Checking swaps between the
 * normal and checked drawables and tints from the textColor state list.
 */
public class FontIcon extends FrameLayout implements Checkable {
    private AppCompatImageView mTextView;
    private boolean mChecked;
    private boolean mChangeColor = true;
    private Context mContext;
    private Drawable checkText;
    private Drawable normalText;
    private ColorStateList colorStateList;
    private boolean needChangeColor;
    private ColorFilter uncheckedFilter;


    public FontIcon(Context context) {
        this(context, null);
    }

    /**
     * Passing false skips all tinting in the constructor; otherwise an icon built without attrs is
     * tinted black.
     */
    public FontIcon(Context context, boolean changeChange) {
        this(context, null, 0, changeChange);

    }

    public FontIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    public FontIcon(Context context, AttributeSet attrs, int defStyleAttr, boolean changeChange) {
        super(context, attrs, defStyleAttr);
        mChangeColor = changeChange;
        mContext = context;
        mTextView = new AppCompatImageView(context);
        mTextView.setScaleType(ImageView.ScaleType.FIT_XY);
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.FontIcon, defStyleAttr, 0);
        }
        if (attrs != null) {
            needChangeColor = typedArray.getBoolean(R.styleable.FontIcon_needCheckColor,true);
        }
        if (attrs != null) {
            normalText = typedArray.getDrawable(R.styleable.FontIcon_text);
        }
        // Falls back to a default drawable, so normalText is never null after construction.
        if (normalText == null)
            normalText = getResources().getDrawable(R.drawable.ic_font_back);
        if (attrs != null)
            checkText = typedArray.getDrawable(R.styleable.FontIcon_checkText);
        mTextView.setImageDrawable(normalText);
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
                    // The initial tint is the list's default color, because the image has not been
                    // enabled yet.
                    mTextView.setColorFilter(colorStateList.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                } else
                    mTextView.setColorFilter(typedArray.getColor(R.styleable.FontIcon_textColor, context.getResources().getColor(R.color.black)), PorterDuff.Mode.SRC_IN);
            }
        } else
            if (mChangeColor)
                mTextView.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        if (attrs != null)
            mChecked = typedArray.getBoolean(R.styleable.FontIcon_checked, false);
        // The image's enabled state stands for checked, so getDrawableState lets the state list
        // pick the checked color. The checked attribute only sets the flag; the drawable and tint
        // stay unchecked until setChecked runs.
        mTextView.setEnabled(false);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        addView(mTextView, params);
        if (attrs != null)
            if (typedArray.getBoolean(R.styleable.FontIcon_foreground, false))
                setForeground(context.getResources().getDrawable(R.drawable.selector_click_rect));
        // Recycled last because the array is read throughout construction. It is only obtained
        // when attrs is non-null.
        if (attrs != null)
            typedArray.recycle();

    }

    public void setIconResource(@DrawableRes int resid) {
        mTextView.setImageResource(resid);
    }

    public void setIconResource(Drawable drawable) {
        mTextView.setImageDrawable(drawable);
    }

    public void setIconColor(ColorStateList colors) {
    }

    /**
     * Casts to FrameLayout params, which holds because the constructor adds the image with them.
     */
    public void setIconSize(float size) {
        LayoutParams layoutParams = (LayoutParams) mTextView.getLayoutParams();
        layoutParams.height = layoutParams.width = (int) size;
        mTextView.setLayoutParams(layoutParams);
    }

    public void setForeground(boolean can) {
        if (can)
            setForeground(mContext.getResources().getDrawable(R.drawable.selector_click_rect));
        else
            setForeground(null);
    }

    public void setIconColor(int color) {
        mTextView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }


    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setCheckColor();
    }

    private void setCheckColor() {
        if (mChecked) {
            // An empty checked drawable falls back to the normal one.
            if (StringUtils.isEmpty(checkText))
                mTextView.setImageDrawable(normalText);
            else
                mTextView.setImageDrawable(checkText);
        } else
            mTextView.setImageDrawable(normalText);
        // Must come before the tint below, since getDrawableState reflects this enabled flag.
        mTextView.setEnabled(mChecked);
        if (needChangeColor) {
            if (colorStateList != null)
                mTextView.setColorFilter(
                        colorStateList.getColorForState(
                                mTextView.getDrawableState(),
                                colorStateList.getDefaultColor()), PorterDuff.Mode.SRC_IN);
        } else {
            // Without needCheckColor, a checked icon drops its tint and shows the drawable's own
            // colors.
            if (mChecked) {
                if (mTextView.getColorFilter() != null)
                    uncheckedFilter = mTextView.getColorFilter();
                mTextView.setColorFilter(null);
            } else if (colorStateList != null) {
                mTextView.setColorFilter(
                        colorStateList.getColorForState(
                                mTextView.getDrawableState(),
                                colorStateList.getDefaultColor()), PorterDuff.Mode.SRC_IN);
            } else if (uncheckedFilter != null) {
                mTextView.setColorFilter(uncheckedFilter);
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
