package com.alvatix.yinuo.usercenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;

/**
 * 个人中心的一行: its title (app:title), a red bubble with a count, and an arrow. The fragment
 * listens to clicks on the whole row.
 */
public class UserCenterItemView extends LinearLayout {

    private TextView mTitleView;
    private TextView mRedPointView;

    public UserCenterItemView(Context context) {
        this(context, null);
    }

    public UserCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_user_center_item, this, true);
        mTitleView = findViewById(R.id.tv_user_center_item_title);
        mRedPointView = findViewById(R.id.tv_user_center_item_red_point);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserCenterItemView);
        mTitleView.setText(a.getString(R.styleable.UserCenterItemView_title));
        a.recycle();
    }

    /**
     * Shows the count in the red bubble; 0 or less hides the bubble.
     */
    public void setRedPointNumber(int number) {
        if (number > 0) {
            mRedPointView.setText(String.valueOf(number));
            mRedPointView.setVisibility(View.VISIBLE);
        } else {
            mRedPointView.setVisibility(View.GONE);
        }
    }
}
