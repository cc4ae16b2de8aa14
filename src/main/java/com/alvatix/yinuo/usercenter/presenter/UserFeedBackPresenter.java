/*
 * Drives the feedback screen: it reports the typed length to the view and, on the submit button,
 * sends the feedback text with any attached images. The click handler checks that the text is
 * non-empty and that isSubmit is false, sets the flag, starts submitSuggestion and then shows a
 * progress dialog. The request's onError or onComplete clears the flag again. Each image path from
 * the view is shrunk and sent as a part named "file"; with no images, the text-only overload of
 * uploadSuggestion is used instead. The sender's id and name are read from the cached user model
 * at send time.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.usercenter.activity.UserFeedBackActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class UserFeedBackPresenter extends BasePresenter<UserFeedBackActivity> implements View.OnClickListener, TextWatcher {
    /**
     * True while a submission is pending. onComplete or onError clears it.
     */
    private boolean isSubmit;

    @Override
    public void getData() {

    }

    /**
     * 提交反馈
     */
    private void submitSuggestion(String content) {
        if (getView() == null) {
            return;
        }
        // This reads the user from the cached user info model and relies on both the model and its
        // user being present.
        UserInfoModel.UserBean userBean = UserManager.getInstance().getUserInfoModel().getUser();
        ArrayList<MultipartBody.Part> photos = new ArrayList<>();
        // getImages is called again on each loop pass, so its list is read afresh for both the
        // size and every item.
        if (getView().getImages() != null) {
            for (int i = 0; i < getView().getImages().size(); i++) {
                MultipartBody.Part photo = InternetUtil.prepareFilePart("file", BitmapUtil.saveBitmapSmall(getView().getImages().get(i)));
                photos.add(photo);
            }
        }
        // The overload is chosen by photos.size(), so an empty list never reaches the multipart
        // version.
        InternetUtil.subscribe(photos.size() > 0
                ? InternetUtil.create(ApiService.class).uploadSuggestion(userBean.getId(), userBean.getName(), content, photos)
                : InternetUtil.create(ApiService.class).uploadSuggestion(userBean.getId(), userBean.getName(), content),
                new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                //取消进度条展示
                if (getView() != null) {
                    getView().dismissProgressDialog();
                }
                // A missing response and a detached view both count as failure; on success the
                // view clears its input through clearData.
                if (response != null && getView() != null) {
                    if (response.isSuccess()) {
                        ToastUtil.showToast("反馈成功");
                        getView().clearData();
                    } else {
                        ToastUtil.showToast("反馈失败");
                    }
                } else {
                    ToastUtil.showToast("反馈失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                // The flag is reset here as well as in onComplete, so a failed request still lets
                // the user submit again.
                isSubmit = false;
                if (getView() != null) {
                    getView().dismissProgressDialog();
                }
                //反馈失败展示
                ToastUtil.showToast("反馈失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // super.onComplete is called first so that the base observer's own completion
                // handling still runs.
                isSubmit = false;
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_submit:
                if (getView() == null) {
                    return;
                }
                if (StringUtils.isEmpty(getView().getFeedBackDetail())) {
                    ToastUtil.showToast("请输入要反馈的内容");
                } else {
                    // A tap while the flag is set is dropped, so a double tap sends only one
                    // request.
                    if (isSubmit) {
                        return;
                    }
                    isSubmit = true;
                    //请求接口
                    submitSuggestion(getView().getFeedBackDetail());
                    // The dialog is shown after the request starts; onNext and onError dismiss it.
                    getView().showProgressDialog("正在反馈，请稍后...");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (getView() != null) {
            // This passes the full text length after each edit, not the size of the change.
            getView().nowInputLength(s.length());
        }
    }
}
