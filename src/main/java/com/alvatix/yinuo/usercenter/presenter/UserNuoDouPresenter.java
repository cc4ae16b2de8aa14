/*
 * Presenter for the nuo dou screen, which covers the daily sign-in, the task list, the rule
 * dialogs and task shortcuts. The presenter is its own CreditCallBack: getData passes itself to
 * both the sign-state and the task-list requests, and onCallBack tells the two results apart by
 * runtime type. The sign button calls finishNDTask, and its server reply drives a success dialog,
 * a fresh sign-state request, an update to the locally cached wallet balance and updates to the
 * view. Task list clicks are routed by task code to sharing, credit or activity screens.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.find.activity.ActivityListActivity;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.SignDayModel;
import com.alvatix.yinuo.model.usercenter.SignTaskListModel;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouActivity;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouDetailActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserNuoDouPresenter extends BasePresenter<UserNuoDouActivity> implements View.OnClickListener ,TitleBar.OnTitleClickListener,OnRecyclerViewItemClickListener, CreditCallBack {
    @Override
    public void getData() {
        // Both requests report to onCallBack on this presenter; a SignDayModel result fills the
        // sign data and an ArrayList result fills the task list.
        RequestUtil.getUserSign(UserManager.getInstance().getUserId(),this);
        getUserSignTaskList();

    }

    private void getUserSignTaskList(){
        RequestUtil.getNuoDouTaskList(UserManager.getInstance().getUserId(),this);
    }

    /**
     * Reports a finished nuo dou task (e.g. the daily sign-in) to the server
     */
    public void finishNDTask(final String amount, String taskType, final int lastDay){
        // The form sends amount, taskType and the user id as a string, plus an empty openId.
        Map<String,Object> map = new HashMap<>();
        map.put("amount",amount);
        map.put("openId","");
        map.put("taskType",taskType);
        map.put("uid",UserManager.getInstance().getUserId()+"");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postUserNDTask(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                if(null == o) return;
                if(o.isSuccess()) {
                    // The dialog is shown before the view check below; it checks the view itself
                    // and returns early if none is present.
                    showSignSuccessDialog(amount,lastDay);
                    if(getView() != null) {
                        // The sign state is fetched again so the view reflects the server after
                        // the task is recorded.
                        RequestUtil.getUserSign(UserManager.getInstance().getUserId(),UserNuoDouPresenter.this);
                        // The cached wallet balance is raised by the parsed amount, so a balance
                        // of 20 with amount "5" becomes 25 without reloading user info.
                        UserManager.getInstance().getUserInfoModel().getWallet().setNdAmount(UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount()+StringUtils.formatInteger(amount));
                        getView().setNuoDou(StringUtils.formatInteger(amount));
                        getView().setTodaySignData(true);
                    }
                }else{
                    // A failed response surfaces its error message as a toast; nothing else is
                    // refreshed.
                    ToastUtil.showToast(StringUtils.formatString(o.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(StringUtils.formatString(e.getMessage()));
                if(getView() != null) {
                    // After a request error the sign state is fetched again, so the view is
                    // brought back in line with the server.
                    RequestUtil.getUserSign(UserManager.getInstance().getUserId(),UserNuoDouPresenter.this);
                }

            }
        },false);
    }

    /**
     * Shows the sign-in success dialog
     */
    private void showSignSuccessDialog(String amount,int lastDay) {
        if(getView() == null){
            return;
        }
        final View view = LayoutInflater.from(getView().getContext()).inflate(R.layout.dialog_nuo_sign_success,null);
        TextView tvAdd = (TextView)view.findViewById(R.id.tv_nuo_dou_add);
        tvAdd.setText(getView().getString(R.string.nuo_dou_add,StringUtils.formatString(amount)));
        TextView tvMore = (TextView)view.findViewById(R.id.tv_more);
        // A lastDay of 0 selects the "end" text; any other value is formatted into the "sign more"
        // text, for example 3 produces that string with "3" filled in.
        if(lastDay == 0){
            tvMore.setText(getView().getString(R.string.sign_more_end));
        }else{
            tvMore.setText(getView().getString(R.string.sign_more,StringUtils.formatString(lastDay)));
        }
        int width = getView().getResources().getDimensionPixelSize(R.dimen.dialog_nuo_sign_success_width);
        final Dialog dialog = DialogUtils.showDialog(getView().getActivity(),view, Gravity.CENTER,true,width);
        view.findViewById(R.id.btn_conform).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void onCallBack(Object object) {
        if(null == object || getView() == null){
            return;
        }
        // The result type decides the target; any other type of object is ignored.
        if(object instanceof SignDayModel){
            SignDayModel signDay = (SignDayModel)object;
            getView().setSignData(signDay);
        }else if(object instanceof ArrayList) {
            // The cast is unchecked; the ArrayList is assumed to hold SignTaskListModel items.
            getView().setSignTaskListData((ArrayList<SignTaskListModel>)object);
        }
    }

    @Override
    public void onClick(View v) {
        if(getView() == null){
            return;
        }
        switch (v.getId()){
            case R.id.btn_sign:
                // A nonzero getTodaySign value is sent as the amount with task type "102", for
                // example 5 gives finishNDTask("5", "102", lastDay); a value of 0 is treated as
                // already signed today and only shows a toast.
                if(getView().getTodaySign() != 0) {
                    finishNDTask(getView().getTodaySign() + "", "102", getView().getLastSignDay());
                }else{
                    ToastUtil.showToast("今天已经签到过了");
                }
                break;
            case R.id.tv_what_is_nuo_dou:
                showDialog(R.layout.dialog_nuo_rule,getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_rule_width));
                break;
            case R.id.tv_sign_strategy:
                showDialog(R.layout.dialog_nuo_sign_rule,getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_rule_width));
                break;
        }
    }

    /**
     * Same dialog builder as in the detail presenter: inflate the layout, style btn_conform with
     * rounded theme color, show it centered at the given width, and cancel on confirm.
     */
    private void showDialog(int layoutId,int width) {
        final View view = LayoutInflater.from(getView().getContext()).inflate(layoutId,null);
        Button button = (Button)view.findViewById(R.id.btn_conform);
        button.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_button_round),
                getView().getResources().getColor(R.color.color_theme)));
        final Dialog dialog = DialogUtils.showDialog(getView().getActivity(),view, Gravity.CENTER,true,width);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void onRightTextClicked(View view) {
        if(getView() != null) {
            // The title bar's right text opens the nuo dou detail screen.
            IntentUtil.startActivity(getView(), UserNuoDouDetailActivity.class);
        }
    }

    @Override
    public void onItemClick(Object object, int position) {
        if(getView() == null) return;
        // The clicked object is cast without a type check, so only SignTaskListModel items may be
        // bound to this listener.
        SignTaskListModel signTaskListModel = (SignTaskListModel)object;
        switch(signTaskListModel.getTaskCode()){
            case 103: //分享app
                {
                    String title = signTaskListModel.getTaskName();
                    String des = signTaskListModel.getTaskDesc();
                    // The share link is Config.SHARE_URL followed by "/#/appFriendly/" and the
                    // current user id.
                    String shareUrl = Config.SHARE_URL+"/#/appFriendly/"+ UserManager.getInstance().getUserId();
                    IntentUtil.startShareDialogActivity(getView(),title,des,shareUrl);
                }
                break;

            case 105://做任务－进入认证
                {
                    IntentUtil.startActivity(getView(), CreditActivity.class);

                }
                break;

            // Unlike the other cases, this one starts the activity from getView().getActivity().
            // Task codes other than 103, 105 and 106 do nothing.
            case 106://做任务－进入活动
                IntentUtil.startActivity(getView().getActivity(), ActivityListActivity.class);
                break;
        }
    }
}
