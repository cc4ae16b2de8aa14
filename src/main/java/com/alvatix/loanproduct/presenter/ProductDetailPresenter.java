/*
 * Runs a loan product detail screen. It fetches the product detail and the user's filled-in loan
 * information over the network, and it handles taps on share, the information sections, the
 * calculator and the apply button. Applying needs a login and, while the cached user's
 * loanAttention flag is not 1, first shows a reminder dialog. submit then opens the first
 * unfinished information step, or sends the apply request. Apply results and information models
 * both come back through onCallBack. mNohintCheckBox is shared between the reminder dialog that
 * sets it and updateStatus, which reads it.
 */
package com.alvatix.loanproduct.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.InputInformationActivity;
import com.alvatix.loanproduct.acitivity.LoanRecordActivity;
import com.alvatix.loanproduct.acitivity.ProductDetailActivity;
import com.alvatix.loanproduct.utils.LoanCalculatorDialog;
import com.alvatix.loanproduct.utils.RecordCallBack;
import com.alvatix.loanproduct.view.EstimatedLimitItemView;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.model.loanproduct.InformationModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

/**
 * 产品详情界面presenter
 */

public class ProductDetailPresenter extends BasePresenter<ProductDetailActivity> implements View.OnClickListener, EstimatedLimitItemView.OnButtonClickListener, CreditCallBack {
    /**
     * Assigned only at the end of showMyDialog and read only by updateStatus. It stays null until
     * the reminder dialog has been shown, so updateStatus does nothing before then. It always
     * refers to the checkbox of the most recently shown reminder dialog.
     */
    private RadioLayout mNohintCheckBox;

    /**
     * Requests the detail for the view's product id and the current user id. A response with data
     * goes to the view's setData, which is what later makes the calculator usable. A response with
     * null data toasts its formatted error message, and a network failure toasts a fixed retry
     * text.
     */
    @Override
    public void getData() {
        //获取产品详情

        if (getView() == null) {
            // The request needs the view's id, so nothing is sent once the screen is gone.
            return;
        }

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getProductDetail(getView().getId(), MixManager.getInstance().getUserId()), new DataObserver<BaseResponse<LoanProductModel.ListBean>>() {
            @Override
            public void onNext(BaseResponse<LoanProductModel.ListBean> loanProductModelBaseResponse) {
                // The response can arrive after the screen has closed, so it is dropped in that
                // case.
                if (getView() == null) {
                    return;
                }
                if (loanProductModelBaseResponse == null || loanProductModelBaseResponse == null) {

                } else {
                    // A response that arrived but carries no data is treated as a server-side
                    // error, and its message is shown.
                    if (loanProductModelBaseResponse.getData() != null) {
                        getView().setData(loanProductModelBaseResponse.getData());
                    } else {
                        ToastUtil.showToast(StringUtils.formatString(loanProductModelBaseResponse.getErrMsg()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors after the screen is gone are ignored rather than toasted.
                if (getView() == null) {
                    return;
                }
                ToastUtil.showToast("获取数据失败，请稍后重试");
            }
        }, false);
    }


    /**
     * Loads the user's saved information only for products that are not H5, using the car or
     * non-car request. The presenter passes itself as the callback, so the InformationModel
     * arrives in onCallBack and is stored through setInfoModel.
     */
    public void getUserLoanProductInfo() {
        //获取用户信息

        if (!getView().isH5()) {
            if (getView().isCar()) {
                RequestUtil.getUserLoanProductCarInfo(this);
            } else {
                RequestUtil.getUserLoanProductInfo(this);
            }
        }
    }


    /**
     * The four information sections map to type numbers: base 0, work 1, other 2, car other 3.
     * submit and onClickType use the same numbers, and they reach InputInformationActivity through
     * the bundle.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_share) {
            //统计
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_SHARE_BUTTON_IN, getView().getProductName());
            // The share link is built by appending the view's product id as the productId query
            // value.
            IntentUtil.startShareDialogActivity(getView(), "我要贷款-产品详情", "逛星辰金融超市，享受信用变现", "https://banner.example/dist/index2.html?productId=" + getView().getProductId());
        } else if (id == R.id.es_detail_base) {
            startInputInformationActivity(0);
        } else if (id == R.id.es_detail_work) {
            startInputInformationActivity(1);
        } else if (id == R.id.es_detail_other) {
            startInputInformationActivity(2);
        } else if (id == R.id.es_detail_other_car) {
            startInputInformationActivity(3);
        } else if (id == R.id.btn_conform) {
            //统计
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_BUTTON_IN, getView().getProductName());
            //申请
            if (IntentUtil.checkLogin(getView())) {
                // The reminder appears only when cached user info exists and loanAttention is not
                // 1. If the user info or the user is missing, the code goes straight to submit.
                if (MixManager.getInstance().getUserInfoModel() != null
                        && MixManager.getInstance().getUserInfoModel().getUser() != null
                        && 1 != MixManager.getInstance().getUserInfoModel().getUser().getLoanAttention()) {
                    //贷款叮咛
                    showMyDialog();
                } else {
                    submit();
                }
            }
        } else if (id == R.id.fl_calculator) {
            // The calculator works from the bean loaded by getData, so it is refused until that
            // response has arrived.
            if (getView().getDataBean() == null) {
                ToastUtil.showToast("还未获取到数据，请稍后");
                return;
            }
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_CALCULATOR_BUTTON_IN);
            LoanCalculatorDialog dialog = new LoanCalculatorDialog(getView(), getView().getDataBean());
            dialog.show();
        }
    }

    /**
     * Opens the information form only when both the login check and the verify check pass. If
     * either fails, nothing is started here.
     */
    private void startInputInformationActivity(int type) {
        if (IntentUtil.checkLogin(getView())) {
            if (MixManager.getInstance().isVerify(getView())) {

                IntentUtil.startActivity(getView(), InputInformationActivity.class, getInformationBundle(type));
            }
        }
    }


    /**
     * Acts only when the reminder checkbox exists and is ticked, sending 1 to the server. On a
     * successful response the cached user's loanAttention is also set to 1, so the condition in
     * onClick skips the reminder for later taps. A failed request leaves the cached flag
     * unchanged.
     */
    private void updateStatus() {
        //记录状态
        if (mNohintCheckBox != null && mNohintCheckBox.isChecked()) {
            RequestUtil.toUpdateLoanRemmidStata(1, new CreditCallBack() {
                @Override
                public void onCallBack(Object o) {
                    if (o != null && o instanceof BaseResponse && ((BaseResponse) o).isSuccess() && MixManager.getInstance().getUserInfoModel() != null && MixManager.getInstance().getUserInfoModel().getUser() != null) {
                        MixManager.getInstance().getUserInfoModel().getUser().setLoanAttention(1);
                    }
                }
            });
        }
    }

    /**
     * Walks the steps in a fixed order and stops at the first match. H5 products open a web page.
     * Otherwise unfinished base info opens type 0. Car products then check car other info (type 3)
     * and apply with the car request. Other products check work (1), then other (2), then apply.
     * Example: a non-car product with base info done but work info missing opens type 1. Car
     * products never test work or other info here.
     */
    private void submit() {
        if (MixManager.getInstance().isVerify(getView())) {
            if (getView() == null)
                return;
            //H5
            if (getView().isH5()) {
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_BUTTON_IN, getView().getProductName());
                // The web page is started for a result with request code 33. The application is
                // also reported by the id, converted to a string, with no callback, so no apply
                // result reaches onCallBack on this path.
                IntentUtil.startWebActivityForResult(getView().getActivity(), 33, getView().getmUrl());
                RequestUtil.submitApplication(getView().getId() + "", null);
            } else if (!getView().isFinishBaseInformation()) {
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_DETAIL_BUTTON_IN, getView().getProductName());
                startInputInformationActivity(0);
            } else if (getView().isCar() && !getView().isFinishOtherCarInformation()) {
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_DETAIL_BUTTON_IN, getView().getProductName());
                startInputInformationActivity(3);
            } else if (getView().isCar()) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_BUTTON_IN, getView().getProductName());
                // Both apply requests pass this presenter as the callback, so their BaseResponse
                // is handled in onCallBack.
                RequestUtil.userLoanProductCarApply(getView().getProductId(), this);
            } else if (!getView().isFinishWorkInformation()) {
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_DETAIL_BUTTON_IN, getView().getProductName());
                startInputInformationActivity(1);
            } else if (!getView().isFinishOtherInformation()) {
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_DETAIL_BUTTON_IN, getView().getProductName());
                startInputInformationActivity(2);
            } else {
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_COMMIT_BUTTON_IN, getView().getProductName());
                RequestUtil.userLoanProductApply(getView().getProductId(), this);
            }
        }
    }

    /**
     * Builds the loan reminder dialog, which has three controls. The to-loan button dismisses it,
     * records the event, checks login again, saves the no-hint choice and then submits. The check
     * button saves the choice and opens the credit screen without submitting. The close control
     * only dismisses, so a ticked box is not saved on that path.
     */
    private void showMyDialog() {
        View mDialogView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.dialog_apply_loan, null);
        final Dialog mDialog = DialogUtils.showDialog(getView().getActivity(), mDialogView,
                Gravity.CENTER, false, getView().getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_width));
        Button bt = (Button) mDialogView.findViewById(R.id.bt_to_loan);
        // The first argument is half the configured button height, for example 88 px gives 44.
        // This call also passes 0 and the stroke width with the theme colour, unlike the
        // two-argument call used for the other button.
        bt.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_bottom_button_height) / 2, 0, getView().getResources().getDimensionPixelSize(R.dimen.stroke_width), getView().getResources().getColor(R.color.color_theme)));
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_DIALOG_TO_LOAN_BUTTON_IN, getView().getProductName());
                if (IntentUtil.checkLogin(getView())) {
                    // The no-hint choice is recorded before submit, so it is kept whichever branch
                    // submit takes.
                    updateStatus();
                    submit();
                }
            }
        });
        Button btCheck = (Button) mDialogView.findViewById(R.id.bt_imm_check);
        btCheck.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_bottom_button_height) / 2, getView().getResources().getColor(R.color.color_theme)));

        btCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
                //统计
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_DETAIL_DIALOG_TO_QUERY_BUTTON_IN, getView().getProductName());
                // The choice is saved here too, so checking credit also counts as acknowledging
                // the reminder.
                updateStatus();
                IntentUtil.startActivity(getView(), MixManager.getInstance().getCreditClass());
            }
        });
        mDialogView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
        });
        // The checkbox is captured after the listeners are set. The listeners read it only when
        // clicked, by which time it is assigned.
        mNohintCheckBox = (RadioLayout) mDialogView.findViewById(R.id.cb_no_show);
    }


    /**
     * Shown when an apply request fails with one of the two listed error codes. The title inserts
     * the product name and passes that name, with the yellow colour, to matcherSearchText. Cancel
     * and close only dismiss, while the check button dismisses and opens LoanRecordActivity.
     */
    private void showNextDialog() {
        View mDialogView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.dialog_apply_loan2, null);
        final Dialog mDialog = DialogUtils.showDialog(getView().getActivity(), mDialogView,
                Gravity.CENTER, false, getView().getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_width));
        TextView tvSearch = (TextView) mDialogView.findViewById(R.id.tv_dialog_title);
        // The product name is both inserted into the formatted string and passed as the text to
        // match.
        tvSearch.setText(StringUtils.matcherSearchText(getView(), R.color.color_yellow, getView().getResources().getString(R.string.have_already_apply_hint, getView().getProductName()), getView().getProductName()));
        mDialogView.findViewById(R.id.fl_next_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
        });
        Button btCancel = (Button) mDialogView.findViewById(R.id.bt_cancel);
        btCancel.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_bottom_button_height) / 2, 0, getView().getResources().getDimensionPixelSize(R.dimen.stroke_width), getView().getResources().getColor(R.color.color_theme)));
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
        });
        Button btCheck = (Button) mDialogView.findViewById(R.id.bt_check_loan_record);
        btCheck.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.dialog_apply_loan_finish_bottom_button_height) / 2, getView().getResources().getColor(R.color.color_theme)));

        btCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
                IntentUtil.startActivity(getView(), LoanRecordActivity.class);
            }
        });
    }

    /**
     * Packs the step type, product id, the view's data as a Serializable and the car flag. The
     * keys are plain strings, so they must stay in step with whatever reads these extras.
     */
    private Bundle getInformationBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("productId", getView().getProductId());
        bundle.putSerializable("bean", getView().getData());
        bundle.putBoolean("isCar", getView().isCar());
        return bundle;
    }


    /**
     * Runs only while the view exists. The result goes to a RecordCallBack built with the activity
     * and 4, not to this presenter's onCallBack.
     */
    public void getLoanProductList() {
        //获取贷款产品列表
        if (getView() != null) {
            RequestUtil.getLoanProductList(2, 1, 10, null, new RecordCallBack(getView().getActivity(), 4));
        }
    }


    /**
     * Maps only the three non-car section types to 0, 1 and 2. Any other enum value falls through
     * the switch and does nothing.
     */
    @Override
    public void onClickType(EstimatedLimitItemView.Type type) {
        switch (type) {
            case BASE_INFORMATION0:
                startInputInformationActivity(0);
                break;
            case WORK_INFORMATION0:
                startInputInformationActivity(1);
                break;
            case OTHER_INFORMATION0:
                startInputInformationActivity(2);
                break;
        }
    }

    /**
     * Handles two kinds of result. An InformationModel from getUserLoanProductInfo is stored on
     * the view. A BaseResponse from an apply request is sorted into three cases: failure with a
     * listed code shows the next dialog, success shows the success dialog, and any other failure
     * toasts the message. Null objects, other types and callbacks after the screen closes are
     * ignored.
     */
    @Override
    public void onCallBack(Object object) {
        if (getView() == null || object == null) {
            return;
        }

        if (object instanceof InformationModel) {
            getView().setInfoModel((InformationModel) object);
        } else if (object instanceof BaseResponse) {
            //申请结果
            BaseResponse response = (BaseResponse) object;
            if (!response.isSuccess() && ("XQB_APPLYED".equals(response.getErrCode()) || "CAR_APPLYED".equals(response.getErrCode()))) {
                showNextDialog();
            } else if (response.isSuccess()) {
                showSuccessDialog();
            } else {
                ToastUtil.showToast(com.alvatix.yinuo.misc.utils.StringUtils.formatString(response.getErrMsg()));
            }
        }
    }

    /**
     * Uses the view itself as the context and passes true to showDialog, unlike the other dialogs.
     * Tapping the image is its only wired control, and it dismisses the dialog.
     */
    private void showSuccessDialog() {
        if (getView() == null)
            return;
        View mDialogView = LayoutInflater.from(getView()).inflate(R.layout.dialog_product_detail_success, null);
        final Dialog mDialog = DialogUtils.showDialog(getView(), mDialogView,
                Gravity.CENTER, true, getView().getResources().getDimensionPixelSize(R.dimen.dialog_product_detail_success_width));
        mDialogView.findViewById(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
            }
        });

    }

}
