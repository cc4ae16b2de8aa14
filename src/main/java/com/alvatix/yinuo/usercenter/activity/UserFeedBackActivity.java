/*
 * Feedback form with a text field, a character counter, an image picker limited to one image and a
 * submit button. The presenter listens to taps on the submit button and watches the detail text.
 * It reads the form back through getFeedBackDetail and getImages, updates the counter through
 * nowInputLength and can reset the form with clearData.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.library.image.RecyclerImageView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.usercenter.presenter.UserFeedBackPresenter;

import java.util.ArrayList;

/**
 * description: 意见反馈页面
 **/
public class UserFeedBackActivity
        extends BaseActivity<UserFeedBackActivity, UserFeedBackPresenter> {
    private Button mSubmitButton;
    private RecyclerImageView mImageRecyclerView;
    private EditText mDetailEditText;
    private TextView mTextNumberTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feed_back);
    }

    @Override
    protected void init() {
        mSubmitButton = (Button) findViewById(R.id.btn_submit);
        mImageRecyclerView = (RecyclerImageView) findViewById(R.id.recycler_image_view);
        mDetailEditText = (EditText) findViewById(R.id.et_detail);
        mTextNumberTextView = (TextView) findViewById(R.id.tv_text_number);

        // The image view is tied to this activity so it can start picking and handle the results
        // forwarded from onActivityResult; setMax(1) allows one image.
        mImageRecyclerView.attachActivity(this);
        mImageRecyclerView.setMax(1);
    }

    @Override
    protected void initEvents() {
        // A corner radius of half the button height gives rounded ends. For example, a height of
        // 44px gives a radius of 22px.
        mSubmitButton.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.user_center_management_button_height) / 2, getResources().getColor(R.color.color_theme)));
        mSubmitButton.setOnClickListener(mPresenter);
        // The presenter gets every text change, which is how the counter stays current.
        mDetailEditText.addTextChangedListener(mPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, and the image view decides which ones belong to it.
        mImageRecyclerView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置项目输入长度
     *
     * @param length 输入的长度
     */
    public void nowInputLength(int length) {
        // Shows the count against a fixed 200, for example 37 becomes "37/200"; this method does
        // not limit the input itself.
        mTextNumberTextView.setText(length + "/200");
    }

    /**
     * 获取反馈信息
     *
     * @return 返回反馈信息
     */
    public String getFeedBackDetail() {
        return mDetailEditText.getText().toString();
    }

    @Override
    protected UserFeedBackPresenter createPresenter() {
        return new UserFeedBackPresenter();
    }

    /**
     * 获取反馈图片集合
     *
     * @return 返回图片路径集合
     */
    public ArrayList<String> getImages() {
        return mImageRecyclerView.getStrings();
    }

    /**
     * 提交成功后清空数据
     */
    public void clearData() {
        mDetailEditText.setText("");
        // Clears both the text and the picked images, so the counter and the image list start over
        // together.
        mImageRecyclerView.clearData();
    }
}
