/*
 * Shows one message's title, time and indented body, taken from the serialized "bean" intent
 * extra, and then asks the presenter to record the message as read. init binds the three text
 * views and initEvents fills them, so initEvents depends on init having run first.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.MessageModel;
import com.alvatix.yinuo.usercenter.presenter.UserMessageDetailPresenter;

public class UserMessageDetailActivity extends BaseActivity<UserMessageDetailActivity, UserMessageDetailPresenter> {

    private TextView mTitleTextView;
    private TextView mTimeTextView;
    private TextView mDetailTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message_detail);
    }

    @Override
    protected void init() {
        mTitleTextView = (TextView) findViewById(R.id.tv_item_title);
        mTimeTextView = (TextView) findViewById(R.id.tv_time);
        mDetailTextView = (TextView) findViewById(R.id.tv_detail);
    }

    @Override
    protected void initEvents() {
        Intent intent = getIntent();
        // There is no null check, so launching without a "bean" extra makes the next line throw.
        MessageModel.ListBean bean = (MessageModel.ListBean) intent.getSerializableExtra("bean");
        mTitleTextView.setText(StringUtils.formatString(bean.getTitle()));
        mTimeTextView.setText(StringUtils.formatTime(bean.getCreatetime()));
        // Four leading spaces indent the first line of the body text.
        String detail = "    ";
        detail += StringUtils.formatString(bean.getContent());
        mDetailTextView.setText(detail);
        // The read status is sent only when a presenter exists.
        if (mPresenter != null) {
            mPresenter.setReadStatus(bean);
        }
    }

    @Override
    protected UserMessageDetailPresenter createPresenter() {
        return new UserMessageDetailPresenter();
    }
}
