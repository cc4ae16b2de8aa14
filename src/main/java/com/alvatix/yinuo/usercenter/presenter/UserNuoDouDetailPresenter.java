/*
 * Presenter for the nuo dou detail screen, which loads the user's gift count, a user detail
 * refresh and paged sign-in records for the view. getData starts two independent requests: one
 * sets the count from the gift response, and the other resets the count once the user detail call
 * reports back. The shown code fixes no order between them. The title bar's right text opens a
 * rule dialog with a single confirm button that dismisses it.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.SignDetailModel;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CallBack;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class UserNuoDouDetailPresenter extends BasePresenter<UserNuoDouDetailActivity> implements TitleBar.OnTitleClickListener {
    @Override
    public void getData() {
        // Any result that is not a successful BaseResponse, or that arrives with no view, is
        // dropped before the count is parsed.
        RequestUtil.userAppGift(UserManager.getInstance().getUserId(), new CreditCallBack() {
            @Override
            public void onCallBack(Object object) {
                if(null == object || !(object instanceof BaseResponse)){
                    return;
                }
                BaseResponse baseResponse = (BaseResponse) object;
                if(!baseResponse.isSuccess() || getView() == null){
                    return;
                }
                // The response data is turned into an int by StringUtils.formatInteger before it
                // reaches the view.
                int count = StringUtils.formatInteger(baseResponse.getData());
                getView().setCount(count);
            }
        });
        // A fresh UserCenterPresenter is created only to run this request; its callback takes no
        // arguments and just tells the view to reset its count.
        new UserCenterPresenter().getUserDetail(UserManager.getInstance().getUserId(), new CallBack() {
            @Override
            public void onCallBack() {
                if(getView()!= null) getView().resetCount();
            }
        });
    }

    @Override
    public void onRightTextClicked(View view) {
        // The view is checked here because showDialog reads resources and the context from it
        // without checking again.
        if(getView() != null) showDialog(R.layout.dialog_nuo_dou_use_rule,getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_rule_width));
    }

    /**
     * Inflates the given layout, gives its btn_conform button a rounded background in the theme
     * color, and shows it centered at the given pixel width.
     */
    private void showDialog(int layoutId,int width) {
        final View view = LayoutInflater.from(getView().getContext()).inflate(layoutId,null);
        Button button = (Button)view.findViewById(R.id.btn_conform);
        button.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_button_round),
                getView().getResources().getColor(R.color.color_theme)));
        // The dialog handle is final so the button's click listener can cancel it.
        final Dialog dialog = DialogUtils.showDialog(getView().getActivity(),view, Gravity.CENTER,true,width);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Loads a page of the user's sign-in detail records
     */
    public void getSignDetailList(int pageIndex, int pageSize){
        // Same paging pattern as the message list: user id, page index and page size go out, and
        // the SignDetailModel comes back to the view.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getUserSignDetail(UserManager.getInstance().getUserId(),pageIndex, pageSize), new DataObserver<SignDetailModel>() {
            @Override
            public void onNext(SignDetailModel o) {
                if (getView() != null) {
                    getView().setSignDetailData(o);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        },true);

    }
}
