/*
 * Builds a title bar entirely in code: a status-bar spacer on top, then a fixed-height inner bar.
 * The inner bar holds a back icon on the left, a single-line centered title, an optional
 * right-side text and a bottom divider. The constructor reads the bar height first, creates the
 * children, then applies the TitleBar styleable attributes to them, so each attribute handler can
 * rely on the children existing. Back clicks go to a registered listener or else finish a
 * registered activity, and right-text clicks go to OnTitleClickListener. The style methods recolor
 * all the children together and switch the status bar style through StatusBarUtil for the activity
 * given to setBackUseActivity.
 */
package com.alvatix.yinuo.misc.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatix.yinuo.misc.R;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;

/**
 * A FrameLayout holds both the spacer and the inner bar; the inner bar is pinned to the bottom, so
 * any extra height onMeasure adds stays above it for the spacer.
 */
public class TitleBar extends FrameLayout {

    // top status bar (if used)
    private View mHeaderView;

    /**
     * Its click handler prefers onBackClickListener over finishing mUseActivity.
     */
    private FontIcon mFontIcon;
    private TextView mTitleTextView;
    /**
     * Stays hidden until a non-empty right_text attribute or setRightText shows it.
     */
    private TextView mRightTextView;
    /**
     * Shown by default; showDivider false or setNormal hides it, and setWhiteStyle shows it again.
     */
    private View     mDivider;
    // activity finished by the back icon
    private Activity mUseActivity;

    /**
     * Receives right-text clicks only; the title view itself has no click handler.
     */
    private OnTitleClickListener    onTitleClickListener;
    private View.OnClickListener    onBackClickListener;

    private Context mContext;

    /**
     * Pixel height of the inner bar from R.dimen.title_bar_height; it is also the side of the
     * square back icon and the height of the title and right text.
     */
    private int mHeight;

    /**
     * Set from include_offset_header; when true, onMeasure adds the status bar height to the bar's
     * own height.
     */
    private boolean isHaveStatusBar;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The height must be read before init(), which sizes every child from mHeight, and
        // attributes are applied only after init() because they write into those children.
        initHeight();
        init();
        // defStyleRes is 0, so values come only from the XML attributes, defStyleAttr and the
        // theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        if (a != null) {
            setTitle(a.getString(R.styleable.TitleBar_title));
            // set title color
            int titleColor = a.getColor(R.styleable.TitleBar_title_color, getResources().getColor(R.color.color_title));
            mTitleTextView.setTextColor(titleColor);
            // set back icon
            if (!a.getBoolean(R.styleable.TitleBar_back_icon_show, true)) {
                mFontIcon.setVisibility(GONE);
            }else {
                mFontIcon.setVisibility(VISIBLE);
                // icon Color
                int iconColor =
                        a.getColor(R.styleable.TitleBar_icon_color, getResources().getColor(R.color.color_title));
                mFontIcon.setIconColor(iconColor);
                //  icon
                Drawable icon = a.getDrawable(R.styleable.TitleBar_back_icon);
                if (icon != null) {
                    mFontIcon.setIconResource(icon);
                }
            }
            // set divider
            if (!a.getBoolean(R.styleable.TitleBar_showDivider, true)) {
                mDivider.setVisibility(GONE);
            }else {
                mDivider.setVisibility(VISIBLE);
            }

            // 需要时让顶部占位 View 的高度等于状态栏高度
            isHaveStatusBar = a.getBoolean(R.styleable.TitleBar_include_offset_header, false);
            if (isHaveStatusBar) {
                // The cast holds because init() added mHeaderView to this FrameLayout with
                // FrameLayout params.
                FrameLayout.LayoutParams layoutParams = (LayoutParams) mHeaderView.getLayoutParams();
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                mHeaderView.setLayoutParams(layoutParams);
            }

            // right text
            String rightText = a.getString(R.styleable.TitleBar_right_text);
            if (!StringUtils.isEmpty(rightText)) {
                mRightTextView.setVisibility(VISIBLE);
                mRightTextView.setText(StringUtils.formatString(rightText));
            }else {
                mRightTextView.setVisibility(GONE);
            }
            // right_text_color is read only when right_text made the view visible; otherwise the
            // color set in init() remains, even if setRightText shows the view later.
            if (mRightTextView.getVisibility() == VISIBLE) {
                int rightTextColorDef = getResources().getColor(R.color.color_title);
                mRightTextView.setTextColor(a.getColor(R.styleable.TitleBar_right_text_color, rightTextColorDef));
            }

            // backgroundTransparent defaults to true; when it is false, any background set in the
            // layout XML is kept.
            if (a.getBoolean(R.styleable.TitleBar_backgroundTransparent, true)) {
                setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }

            // Recycled only after every attribute read is done.
            a.recycle();
        }

    }

    private void initHeight() {
        mHeight = mContext.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    /**
     * Children are added in drawing order: spacer, then inner bar; inside the inner bar come the
     * back icon, title, right text and divider, so the divider is drawn over the others at the
     * bottom edge.
     */
    private void init() {
        // status bar offset view
        mHeaderView = new View(mContext);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        addView(mHeaderView, params);

        // title bar
        FrameLayout titleBarSelf = new FrameLayout(mContext);
        LayoutParams childParams = new LayoutParams(LayoutParams.MATCH_PARENT, mHeight);
        // Bottom gravity keeps the inner bar below the spacer when onMeasure makes this view
        // taller than mHeight: with mHeight 132 px and a 72 px status bar the view is 204 px tall
        // and the bar spans 72 to 204.
        childParams.gravity = Gravity.BOTTOM;
        addView(titleBarSelf, childParams);

        // left font icon
        mFontIcon = new FontIcon(mContext);
        mFontIcon.setId(R.id.title_bar_back_icon);
        LayoutParams backIconParams = new LayoutParams(mHeight, mHeight);
        mFontIcon.setForeground(true);
        titleBarSelf.addView(mFontIcon, backIconParams);
        mFontIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered back listener replaces the default finish; with neither a listener
                // nor an activity set, the click does nothing.
                if (onBackClickListener != null) {
                    onBackClickListener.onClick(mFontIcon);
                }else if (mUseActivity != null) {
                    mUseActivity.finish();
                }
            }
        });

        // title
        mTitleTextView = new TextView(mContext);
        mTitleTextView.setGravity(Gravity.CENTER);
        mTitleTextView.setTextColor(getResources().getColor(R.color.color_title));
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimensionPixelSize(R.dimen.title_text_size));
        mTitleTextView.setSingleLine();
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The same margin on both sides holds the title away from the edges while keeping it
        // centered; single line plus end ellipsis cuts long titles.
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.font_icon_left_margin);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mHeight);
        titleParams.gravity = Gravity.CENTER;
        titleParams.leftMargin = margin;
        titleParams.rightMargin = margin;
        titleBarSelf.addView(mTitleTextView, titleParams);

        // right text
        mRightTextView = new TextView(mContext);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_size_normal));
        mRightTextView.setTextColor(getResources().getColor(R.color.color_title));
        mRightTextView.setGravity(Gravity.CENTER);
        // Right padding rather than a margin spaces the text from the edge, so the padded area is
        // still part of the clickable view.
        mRightTextView.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.title_right_text_right_margin),
                0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mHeight);
        rightParams.gravity = Gravity.RIGHT;
        titleBarSelf.addView(mRightTextView, rightParams);
        // Hidden by default; the constructor shows it only for a non-empty right_text.
        mRightTextView.setVisibility(GONE);
        mRightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onRightTextClicked(mRightTextView);
                }
            }
        });

        // title bottom divider
        mDivider = new View(mContext);
        mDivider.setBackgroundColor(mContext.getResources().getColor(R.color.color_e6));
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                mContext.getResources().getDimensionPixelSize(R.dimen.divider_height));
        dividerParams.gravity = Gravity.BOTTOM;
        titleBarSelf.addView(mDivider, dividerParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first; the view's own height is then replaced by a fixed
        // value, ignoring the height the parent offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-reads the dimension if mHeight is still 0 at measure time.
        if (mHeight == 0) {
            initHeight();
        }
        
        // 高度用 MeasureSpec.EXACTLY 模式的实际值，包含状态栏时加上状态栏高度
        if (isHaveStatusBar) {
            // With mHeight 132 px and a 72 px status bar this gives an exact 204 px; without the
            // flag it is 132 px.
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight +
                    StatusBarUtil.getStatusBarHeight(mContext), MeasureSpec.EXACTLY));
        }else {
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
        }

    }

    public void setTitle(int resourceId) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(resourceId);
        }
    }

    public void setTitle(String title) {
        if (mTitleTextView != null) {
            // formatString is applied to string titles only; the resource-id overload sets the
            // text as it is.
            mTitleTextView.setText(StringUtils.formatString(title));
        }
    }

    public String getTitle() {
        // Returns the displayed text, which after setTitle(String) is the formatString result
        // rather than the string passed in.
        return mTitleTextView.getText().toString();
    }

    /* ++++++++++++++++++++++++++++++++++++++++++++++++++
        public interface
    // ++++++++++++++++++++++++++++++++++++++++++++++++++ */

    public interface OnTitleClickListener {
        /**
         * Called with the right-text view when that view is clicked.
         */
        void onRightTextClicked(View view);
    }

    /* ++++++++++++++++++++++++++++++++++++++++++++++++++
        public APIs
    // ++++++++++++++++++++++++++++++++++++++++++++++++++ */
    
    public void setRightText(int resourceId) {
        // Always makes the view visible, whatever the text, and skips formatString, unlike the
        // right_text attribute path.
        if (mRightTextView != null) {
            mRightTextView.setText(resourceId);
            mRightTextView.setVisibility(VISIBLE);
        }
    }

    public void setRightTextColor(int color) {
        if (mRightTextView != null) {
            mRightTextView.setTextColor(color);
        }
    }

    // set activity for back to use
    public void setBackUseActivity(Activity activity) {
        // Used both for the back icon's default finish and as the target of
        // StatusBarUtil.setLightStatusBar in the style methods.
        mUseActivity = activity;
    }

    // transparent background with white content
    public void setNormal() {
        setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        mFontIcon.setIconColor(mContext.getResources().getColor(R.color.white));
        mTitleTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        mRightTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        mDivider.setVisibility(GONE);
        // super.setAlpha bypasses this class's override, which would call setWhiteStyle and undo
        // the white colors just applied.
        super.setAlpha(1.0f);

        StatusBarUtil.setLightStatusBar(mUseActivity, false);
    }

    // white background style
    public void setBackWhite() {
        // The override is bypassed here too, since it would restyle and switch the status bar a
        // second time.
        setWhiteStyle();
        super.setAlpha(1.0f);
    }

    private void setWhiteStyle() {
        setBackgroundColor(mContext.getResources().getColor(R.color.white));
        mFontIcon.setIconColor(mContext.getResources().getColor(R.color.black));
        mTitleTextView.setTextColor(mContext.getResources().getColor(R.color.color_title));
        mRightTextView.setTextColor(mContext.getResources().getColor(R.color.color_title));
        mDivider.setVisibility(VISIBLE);

        // true goes with the white background; setNormal passes false for the transparent one.
        StatusBarUtil.setLightStatusBar(mUseActivity, true);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // The base constructor may apply alpha before the child views exist.
        if (mDivider == null) {
            return;
        }
        // Any alpha change first resets the white style, so a call after setNormal loses the white
        // content. The status bar mode then follows a 0.5 threshold, overriding the true set
        // inside setWhiteStyle: 0.5 gives true, 0.49 gives false.
        setWhiteStyle();
        if (alpha >= 0.5) {
            StatusBarUtil.setLightStatusBar(mUseActivity, true);
        }else {
            StatusBarUtil.setLightStatusBar(mUseActivity, false);
        }
    }

    /* ++++++++++++++++++++++++++++++++++++++++++++++++++
        public callback
    // ++++++++++++++++++++++++++++++++++++++++++++++++++ */

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public void setOnBackClickListener(OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }
    
    /**
     * Removes the title from the inner bar and adds the given view directly to this FrameLayout
     * with the caller's params, not to the inner bar; a null view leaves the title in place.
     */
    public void setTitleLayoutView(View view, LayoutParams params) {
        if (view != null) {
            if (mTitleTextView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTitleTextView.getParent()).removeView(mTitleTextView);
            }
            addView(view, params);
        }
    }

}
