/*
 * Keeps an EditText limited to text that StringUtils.isDouble accepts, and shows a clear button
 * only while the field has text.
 */
package com.alvatix.yinuo.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alvatix.yinuo.misc.utils.StringUtils;

/** 小数点格式化*/
public class Watcher implements TextWatcher {
    private EditText mEditText;
    private String before;
    private View mClearButton;
    public Watcher(EditText editText) {
        this(editText,null);
    }
    public Watcher(EditText editText,View mClearButton){
        mEditText = editText ;
        this.mClearButton = mClearButton;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        // A snapshot taken before each edit, so that a rejected edit can be rolled back.
        before = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        if(mClearButton!=null) {
            if(StringUtils.isEmpty(mEditText.getText().toString())){
                mClearButton.setVisibility(View.GONE);
            }else{
                mClearButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is always allowed, so the field can be cleared.
        if (StringUtils.isEmpty(s.toString())) return;

       if(!StringUtils.isDouble(s.toString())){
           // Restores the last accepted text and moves the cursor to its end, because setText
           // places the cursor at the start.
           mEditText.setText(before);
           mEditText.setSelection(mEditText.getText().length());
       }

    }



}
