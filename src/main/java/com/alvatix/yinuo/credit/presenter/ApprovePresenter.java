/*
 * Loads the report detail for the activity's id and passes it to the activity for display. It also
 * handles two clicks: refresh asks MixManager to create a report whose type comes from the
 * activity's tag, and the detail row opens ApproveDetailActivity with the id and tag in a Bundle.
 */
package com.alvatix.yinuo.credit.presenter;

import android.os.Bundle;
import android.view.View;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.ApproveActivity;
import com.alvatix.yinuo.credit.activity.ApproveDetailActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/**
 * @memo ApproveActivity的Presenter
 */

public class ApprovePresenter extends BasePresenter<ApproveActivity> implements View.OnClickListener {
    @Override
    public void getData() {
        // The request is made only while a view is attached, and the id is passed through
        // formatString first.
        if (getView() != null) {
            String id = StringUtils.formatString(getView().getId());
            InternetUtil.subscribe(
                    InternetUtil.create(ApiService.class).getReportDetail(id),
                    new DataObserver<BaseResponse<ReportDetailModel>>() {

                        @Override
                        public void onNext(BaseResponse<ReportDetailModel> response) {
                            // The view is checked again here because it may have detached while
                            // the request ran.
                            if (response == null) {
                                return;
                            }
                            if (getView() == null) {
                                return;
                            }
                            if (response.isSuccess()) {
                                getView().setData(response.getData());
                            } else {
                                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                            }
                        }

                        // Errors leave the screen as it was, with no message.
                        @Override
                        public void onError(Throwable e) {
                        }
                    },false
            );
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                // report type depends on the tag of the view: tag 2 -> 6, otherwise 5
                int type = getView().getTag() == 2 ? 6 : 5;
                // Example: tag 2 calls createReport(6, 2, view); any other tag, such as 1, gives
                // type 5.
                MixManager.getInstance().createReport(type, 2, getView());
                break;
            case R.id.rl_check_detail:
                // The id and tag go into the Bundle under the keys "id" and "tag", which the
                // started activity receives.
                Bundle bundle = new Bundle();
                bundle.putInt("id",getView().getId());
                bundle.putInt("tag",getView().getTag());
                IntentUtil.startActivity(getView(), ApproveDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
