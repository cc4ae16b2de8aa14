/*
 * Runs the problem-answer screen. getData loads the article detail, with or without the user id
 * depending on login, and also loads a first page of related questions. The "useful" and "useless"
 * buttons send feedback. "Useless" first shows a dialog of four reasons, and this same listener
 * handles taps on those reasons. Each feedback reply goes through onCallBack, which uses the
 * isUseFul flag to mark the chosen button and disable both.
 */
package com.alvatix.yinuo.usercenter.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.usercenter.activity.ProblemAnswerActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/***************************************************************************************************
 *                                      UI Name：问题解答界面
 **************************************************************************************************/
public class ProblemAnswerPresenter extends BasePresenter<ProblemAnswerActivity> implements View.OnClickListener, OnRecyclerViewItemClickListener, CreditCallBack {
    /**
     * This is set by each feedback request's own callback when its reply arrives. The reply does
     * not say which kind was sent, so onCallBack reads this flag to decide which icon to change.
     */
    private boolean isUseFul; //是否为有用，在onCallBack中判断

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {
        // Both requests below read the article id and type from the view, so they need it
        // attached.
        if (getView() == null) return;
        // A logged-in user's id is sent with the detail request; otherwise the overload without a
        // user id is used.
        boolean login = IntentUtil.checkLoginStatus();
        InternetUtil.subscribe(login
                ? InternetUtil.create(ApiService.class).getNewsDetail(getView().getId(),
                        MixManager.getInstance().getUserId())
                : InternetUtil.create(ApiService.class).getNewsDetail(getView().getId()),
                new DataObserver<NewsListModel.ListBean>() {
            @Override
            public void onNext(NewsListModel.ListBean data) {
                // The view may be gone by the time the reply arrives, so it is checked again here.
                if (getView() == null) return;
                if (data != null) {
                    getView().setData(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure is shown to the user only as a generic network toast.
                if (getView() == null) return;
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        }, true);

        // Loads the first page, 10 items, of questions of the same type. The NewsListModel reply
        // is handled in onCallBack.
        RequestUtil.getNewsData("", 1, 10, getView().getType(), this);
    }


    /**
     * 控件点击回调
     *
     * @param v 点击的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_useful://实用
                // Feedback kind 1 sends no reason. The callback sets the flag again before
                // delegating, because onCallBack decides on it alone.
                isUseFul = true;
                RequestUtil.addFeedBack(UserManager.getInstance().getUserId(), getView().getId(), 1, null, new CreditCallBack() {
                    @Override
                    public void onCallBack(Object o) {
                        isUseFul = true;
                        ProblemAnswerPresenter.this.onCallBack(o);
                    }
                });
                break;
            case R.id.ll_useless://无用
                // "Useless" sends nothing yet. The reason dialog opens, and a tap on one of its
                // rows sends the feedback.
                isUseFul = false;
                showDialog();
                break;
            case R.id.tv1:
                // tv1 to tv4 are only set by showDialog, so these branches work only after the
                // dialog has been shown.
                postUseLess(tv1.getText().toString().trim());
                dialog.cancel();
                break;
            case R.id.tv2:
                postUseLess(tv2.getText().toString().trim());

                break;
            case R.id.tv3:
                postUseLess(tv3.getText().toString().trim());

                break;
            case R.id.tv4:
                postUseLess(tv4.getText().toString().trim());

                break;
        }
    }

    private void postUseLess(String string) {
        // Feedback kind 2 carries the chosen reason text. The dialog is closed right after
        // sending, whatever the reply.
        RequestUtil.addFeedBack(UserManager.getInstance().getUserId(), getView().getId(), 2, string, new CreditCallBack() {
            @Override
            public void onCallBack(Object o) {
                isUseFul = false;
                ProblemAnswerPresenter.this.onCallBack(o);
            }
        });
        dialog.cancel();
    }

    /**
     * RecyclerView Item的点击事件
     *
     * @param data     Item所持有的数据
     * @param position Item位置
     */
    @Override
    public void onItemClick(Object data, int position) {
        if (getView() == null) return;
        // Items are expected to be ListBean. Another type would fail on this cast.
        NewsListModel.ListBean bean = (NewsListModel.ListBean) data;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        // The type id is passed as a string and the article id as an int; the target screen reads
        // these keys.
        bundle.putString("type", bean.getTypeId() + "");
        bundle.putInt("id", bean.getId());
        IntentUtil.startActivity(getView(), ProblemAnswerActivity.class, bundle);
    }

    /**
     * 接口请求网络数据回调接口
     *
     * @param o 网络请求回调的对象
     **/
    @Override
    public void onCallBack(Object o) {
        if (getView() == null || o == null) return;
        // Anything other than a question list is treated as a feedback reply and cast to
        // BaseResponse.
        if (o instanceof NewsListModel) {
            getView().setListData(((NewsListModel) o));
        } else {
            if (((BaseResponse) o).isSuccess()) {
                if (isUseFul) {
                    ToastUtil.showToast("感谢您的反馈，期待再次为您服务");
                    // On success the "useful" icon and text change, and both buttons are disabled
                    // so that only one piece of feedback can be sent.
                    getView().getIvLike().setImageDrawable(getView().getResources().getDrawable(R.drawable.wenti_jj_1));
                    getView().getTvLike().setTextColor(getView().getResources().getColor(R.color.color_blue));
                    getView().setLlUselessNoClick();
                    getView().setLlUsefulNoClick();

                } else {
                    ToastUtil.showToast("感谢您的反馈，期待再次为您服务");
                    // Only the "useless" icon changes here; its text keeps its colour.
                    getView().getIvUnLike().setImageDrawable(getView().getResources().getDrawable(R.drawable.wenti_wjj_1));
                    getView().setLlUsefulNoClick();//已经提交过意见了，不可以点
                    getView().setLlUselessNoClick();
                }
            }
        }
    }

    /**
     * Created by showDialog and closed once a reason has been sent.
     */
    private Dialog dialog;
    private TextView tv1, tv2, tv3, tv4;

    private void showDialog() {
        // A new dialog and new reason views are made each time, and the fields are replaced.
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.dialog_useless, null);
        dialog = DialogUtils.showDialog(getView().getActivity(), view, Gravity.CENTER, true, 0);

        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);

        // The reasons are routed to this presenter's onClick, which matches their ids to send the
        // tapped row's text.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
    }
}
