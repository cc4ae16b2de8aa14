/*
 * Backs the user detail screen. Taps on the card or phone rows open the name-authentication screen
 * for a result, with "type" set to 10. A tap on the head image opens an image chooser with request
 * 1 unless an upload is running. uploadUserImage shrinks the chosen file, posts it with the
 * current user id, and on success stores the returned icon in the cached user model. The
 * isUploading flag is shared by the click handler and the upload, which keeps a second upload from
 * starting; both network callbacks clear it and dismiss the progress dialog.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.image.ImageUtil;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.usercenter.activity.UserDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import okhttp3.MultipartBody;

public class UserDetailPresenter extends BasePresenter<UserDetailActivity> implements View.OnClickListener {


    @Override
    public void getData() {
        // getView can be null once the activity has detached; the refresh is skipped in that case.
        if (getView() != null) {
            getView().changeState();
        }
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_card:
            case R.id.fl_phone:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 10);
                IntentUtil.startActivityForResult(getView(), NameAuthenticationActivity.class, bundle);
                break;
            case R.id.iv_head:
                // Refusing the tap while an upload is pending stops a second image from being
                // picked.
                if (isUploading) {
                    ToastUtil.showToast("正在上传图片，请上传完后再试");
                    return;
                }
                ImageUtil.startChooseImage(getView(), 1);
                break;
        }
    }

    /**
     * Set on entry to uploadUserImage and cleared in both onNext and onError; onClick and
     * uploadUserImage read it as a guard.
     */
    private boolean isUploading = false;

    /**
     * 上传用户头像
     *
     * @param path 图片的绝对地址
     */
    public void uploadUserImage(String path) {
        // A repeated call while a request is pending returns without sending anything.
        if (isUploading) {
            return;
        }
        isUploading = true;
        // The path goes through BitmapUtil.saveBitmapSmall before it is wrapped, so the part named
        // "file" holds what that helper returns, not the raw file at path.
        MultipartBody.Part photo = InternetUtil.prepareFilePart("file", BitmapUtil.saveBitmapSmall(path));
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).uploadUserImage(UserManager.getInstance().getUserId(), photo), new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> baseResponse) {
                if (getView() != null) {
                    getView().dismissProgressDialog();
                }
                // The flag is cleared before the response is checked, so a null or failed response
                // still allows a retry.
                isUploading = false;
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        ToastUtil.showToast("上传成功");
                        if (UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getUser() != null) {
                            // The cache is only updated when both the user info model and its user
                            // exist; the icon is the response data's "icon" value turned into a
                            // string.
                            UserManager.getInstance().getUserInfoModel().getUser().setIcon(StringUtils.formatString(baseResponse.getData().get("icon")));
                        }
                    } else {
                        ToastUtil.showToast("上传失败");
                    }
                }
                if (getView() != null) {
                    // changeState runs whatever the outcome, including a null response.
                    getView().changeState();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().dismissProgressDialog();
                }
                // Only the dialog and the flag are reset on error; the view is not asked to
                // refresh.
                isUploading = false;
            }
        }, false);
    }
}
