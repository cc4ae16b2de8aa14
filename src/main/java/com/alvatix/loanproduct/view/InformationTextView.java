/*
 * A TextView that holds a list of options from its InformationTextView_array attribute and maps
 * between the shown text and its index in that list. getCheckId finds the index of the current
 * text, and the two setCheckId overloads display the option at a given index, or a fixed prompt
 * string when the index is out of range.
 */
package com.alvatix.loanproduct.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alvatix.loanproduct.R;
import com.alvatix.yinuo.misc.utils.StringUtils;

/**
 * description:基础信息选择状态
 */
public class InformationTextView extends AppCompatTextView {

    private CharSequence[] textArray;

    public InformationTextView(Context context) {
        this(context, null);
    }

    public InformationTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Options are read once here; getTextArray returns this same array, whose positions are
        // the indices getCheckId and setCheckId use.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InformationTextView, defStyleAttr, 0);
        if (null == typedArray)
            return;
        textArray = typedArray.getTextArray(R.styleable.InformationTextView_array);
        typedArray.recycle();
    }

    public CharSequence[] getTextArray() {
        return textArray;
    }

    /**
     * 返回当前文字在数组中的位置
     *
     * @return 位置，未找到时为-1
     */
    public int getCheckId() {
        int id = -1;
        // Linear search returning the first match, so with duplicate options the earliest index
        // wins; text matching no option yields -1.
        for (int i = 0; i < textArray.length; i++) {
            if (textArray[i].equals(getText().toString())) {
                return i;
            }
        }
        return id;
    }

    /**
     * 根据ID设置文字
     */
    public void setCheckId(int id) {
        if (id >= 0 && id < textArray.length) {
            setText(textArray[id]);
        } else {
            setText("请选择");
        }
    }

    public void setCheckId(String id) {
        // An empty string leaves the current text untouched, unlike an out-of-range number, which
        // shows the prompt.
        if (StringUtils.isEmpty(id))
            return;
        int x = StringUtils.formatInteger(id);
        if (x >= 0 && x < textArray.length) {
            setText(textArray[x]);
        } else {
            setText("请选择");
        }
    }
}
