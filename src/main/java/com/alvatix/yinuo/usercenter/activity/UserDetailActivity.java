/*
 * Shows the logged-in user's profile: the avatar, a masked phone number and the
 * identity-verification state, all read from UserManager's cached UserInfoModel on every resume.
 * The presenter handles taps on the avatar and on the phone and ID-card rows. A verified user sees
 * data in rows that cannot be tapped and have no arrows. An unverified user sees the uncertified
 * text, the arrows and rows that can be tapped. Avatar-picking results come back through ImageUtil
 * in onActivityResult: a File is kept for the next result, while a list of paths is shown and
 * passed to the presenter for upload.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.library.image.ImageUtil;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.CircleImage;
import com.alvatix.yinuo.misc.view.FontIcon;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.presenter.UserDetailPresenter;

import java.io.File;
import java.util.ArrayList;

public class UserDetailActivity extends BaseActivity<UserDetailActivity, UserDetailPresenter> {
    private FrameLayout mPhoneLayout;
    private FrameLayout mIDCardLayout;
    private FontIcon mPhoneRightIcon;
    private FontIcon mCardRightIcon;
    private CircleImage mHeadView;
    private TextView mPhoneNumberText;
    private TextView mCardText;
    /**
     * Holds the File that ImageUtil returned from one result and is handed back to ImageUtil on
     * the next result.
     */
    private File mTempImageFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
    }

    @Override
    protected void init() {
        mHeadView = (CircleImage) findViewById(R.id.iv_head);
        mPhoneLayout = (FrameLayout) findViewById(R.id.fl_phone);
        mIDCardLayout = (FrameLayout) findViewById(R.id.fl_card);
        mPhoneRightIcon = (FontIcon) findViewById(R.id.font_icon_phone_right);
        mCardRightIcon = (FontIcon) findViewById(R.id.font_icon_card_right);
        mCardText = (TextView) findViewById(R.id.tv_card);
        mPhoneNumberText = (TextView) findViewById(R.id.tv_phone_number);

        // One presenter instance listens to all three views and tells them apart itself.
        mHeadView.setOnClickListener(mPresenter);
        mPhoneLayout.setOnClickListener(mPresenter);
        mIDCardLayout.setOnClickListener(mPresenter);
    }

    @Override
    protected UserDetailPresenter createPresenter() {
        return new UserDetailPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading state again on each resume makes changes made while another screen was in front
        // show up on return.
        changeState();
    }

    public void changeState() {
        boolean isVerify;// 0 为未认证状态，1 为已认证状态
        UserInfoModel userInfoModel = UserManager.getInstance().getUserInfoModel();
        // With no cached user info, the views keep their layout defaults.
        if (userInfoModel == null) {
            return;
        }
        // A missing verify object counts as unverified; otherwise only a formatted status equal to
        // "1" counts as verified.
        if (userInfoModel.getVerify() == null) {
            isVerify = false;
        } else {
            isVerify = "1".equals(StringUtils.formatString(userInfoModel.getVerify().getStatus()));
        }
        FrameLayout.LayoutParams layoutParams;
        if (isVerify) {
            mPhoneNumberText.setVisibility(View.VISIBLE);
            mPhoneRightIcon.setVisibility(View.GONE);
            mCardRightIcon.setVisibility(View.GONE);
            // The right margin of the card text follows the arrow icon: item_right_margin when the
            // icon is hidden, text_right_margin when it is shown.
            layoutParams = (FrameLayout.LayoutParams) mCardText.getLayoutParams();
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.user_center_detail_item_right_margin);
            if (userInfoModel.getUser() != null) {
                // Masks the user's name field by keeping its first 3 characters and everything
                // from index 7 onward. For example, "13812345678" becomes "138****5678". The name
                // must be at least 7 characters long.
                mPhoneNumberText.setText(userInfoModel.getUser().getName().substring(0, 3) + "****" + userInfoModel.getUser().getName().substring(7));
            }
            mCardText.setText(userInfoModel.getVerify().getName());
        } else {
            mCardText.setText(R.string.uncertified);
            layoutParams = (FrameLayout.LayoutParams) mCardText.getLayoutParams();
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.user_center_detail_item_text_right_margin);
            mCardRightIcon.setVisibility(View.VISIBLE);
            mPhoneNumberText.setVisibility(View.GONE);
            mPhoneRightIcon.setVisibility(View.VISIBLE);
        }
        // Both rows can be tapped only while the user is unverified.
        mPhoneLayout.setClickable(!isVerify);
        mIDCardLayout.setClickable(!isVerify);
        // Setting the params again applies the changed margin, which editing the params object
        // alone does not ask the view to lay out.
        mCardText.setLayoutParams(layoutParams);
        if (userInfoModel.getUser() != null) {
            Glide.with(this).setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_avatar_default)).load(userInfoModel.getUser().getIcon()).into(mHeadView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageUtil gets the current temp file and returns either a new File or a list of image
        // paths.
        Object object = ImageUtil.onActivityResult(this, requestCode, resultCode, data, mTempImageFile, null, null);
        if (object instanceof File) {
            mTempImageFile = (File) object;
        } else {
            // Any non-File result is cast to a list; a null result passes the cast and is skipped
            // by the size check.
            ArrayList<String> imageUrls = (ArrayList<String>) object;
            if (imageUrls != null && imageUrls.size() > 0) {
                // The first picked image is shown right away, before its upload finishes.
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.drawable.ic_avatar_default)).load(imageUrls.get(0)).into(mHeadView);
                // 根据图片的路径上传头像
                if (mPresenter != null) {
                    // The progress dialog opens before the upload request; nothing here closes it.
                    showProgressDialog("正在上传头像，请稍后...");
                    mPresenter.uploadUserImage(imageUrls.get(0));
                }
            }
        }
    }
}
