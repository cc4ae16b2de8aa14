/*
 * Shows a list of credit report records as rows and sends taps on them to the screen that fits
 * each record's report type and status. onBindViewHolder fills in the title, the querier, the
 * time, a payment tag and a status label, then sets three click handlers per row. A row tap goes
 * to toDetail. That method either refreshes the hosting list, restarts the query through
 * toCreditQuery, asks for authorization through toUserVerify, or opens a report screen. The
 * free-check link opens the dialog from showDialog. Its buttons can request a free check, open a
 * pre-risk report, or load the linked free report and pass the row back to toDetail.
 */
package com.alvatix.yinuo.usercenter.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.LoanReportActivity;
import com.alvatix.yinuo.aredit.PhoneRiskReportActivity;
import com.alvatix.yinuo.aredit.ProfessionalCreditReportActivity;
import com.alvatix.yinuo.credit.activity.AccumulationFundActivity;
import com.alvatix.yinuo.credit.activity.ApproveDetailActivity;
import com.alvatix.yinuo.credit.activity.AuthorizationActivity;
import com.alvatix.yinuo.credit.activity.CreditQueryActivity;
import com.alvatix.yinuo.credit.activity.FormalSchoolingDetailActivity;
import com.alvatix.yinuo.credit.activity.JingDongDetailAcitivity;
import com.alvatix.yinuo.credit.activity.OperateMerchantDetailAcitivity;
import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.credit.activity.RiskReportActivity;
import com.alvatix.yinuo.credit.activity.TaoBaoDetailActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.FreeCheckModel;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordSearchDetailActivity;
import com.alvatix.yinuo.usercenter.activity.UserUseDetailsActivity;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;

/**
 * Rows are inflated from item_credit_record and bound by position from the list passed to the
 * constructor.
 */
public class UserCreditRecordAdapter extends BaseAdapter<UserCreditRecordAdapter.ViewHolder> {

    /**
     * Kept as an Activity because it is the launching context for every screen and dialog, and
     * toDetail checks its concrete class to decide which screen to refresh.
     */
    private Activity mContext;
    /**
     * Held by reference and not copied: getItem and getItemCount read the caller's list directly,
     * and toDetail writes ids back into its elements.
     */
    private ArrayList<ReportModel.ListBean> mReports;
    private boolean isClick;

    public UserCreditRecordAdapter(Activity mContext, ArrayList<ReportModel.ListBean> reports) {
        this.mContext = mContext;
        this.mReports = reports;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_credit_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Every listener set below captures this item, so each rebind replaces the handlers with
        // ones tied to the row's current data.
        ReportModel.ListBean item = getItem(position);

        viewHolder.mTitleTextView.setText(StringUtils.formatString(item.getReportName()));
        viewHolder.mPeopleTextView.setText("查询人:" + StringUtils.formatString(item.getRealityName()));
        viewHolder.mTimeTextView.setText(StringUtils.formatTime(item.getSearchTime()));


        // The payment status picks the tag style. Paid and package-paid get a yellow outline with
        // yellow text. Unpaid gets a solid yellow fill with white text. Any other non-empty value
        // gets a light gray outline, and an empty status hides the tag.
        String payStatus = StringUtils.formatString(item.getPayStatus());
        if (!"".equals(payStatus)) {
            switch (payStatus) {
                case "已支付":
                case "套餐支付":
                    // The four-argument drawable form is used for the outlined tags, and the
                    // two-argument form below for the filled unpaid tag.
                    viewHolder.mTagTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), 0, mContext.getResources().getDimensionPixelSize(R.dimen.divider_height), mContext.getResources().getColor(R.color.color_yellow)));
                    viewHolder.mTagTextView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
                    break;
                case "未支付":
                    viewHolder.mTagTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.color_yellow)));
                    viewHolder.mTagTextView.setTextColor(mContext.getResources().getColor(R.color.white));

                    break;
                default:
                    viewHolder.mTagTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), 0, mContext.getResources().getDimensionPixelSize(R.dimen.divider_height), mContext.getResources().getColor(R.color.light_gray)));
                    viewHolder.mTagTextView.setTextColor(mContext.getResources().getColor(R.color.light_gray));
                    break;
            }
            // Visibility is set in both branches because rows are recycled, so a tag hidden for an
            // earlier item must be shown again here.
            viewHolder.mTagTextView.setVisibility(View.VISIBLE);
            viewHolder.mTagTextView.setText(payStatus);
        } else {

            viewHolder.mTagTextView.setVisibility(View.GONE);
        }

        // The status sets the detail label and its color, and whether the service block shows. -2
        // means failed, 0 means unfinished or awaiting authorization, 1 and 2 mean processing, and
        // 3 means generated.
        switch (item.getStatus()) {
            case -2:
                viewHolder.mDetailTextView.setText(R.string.query_failed);

                viewHolder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_title));

                // A failed row shows the service block unless freeReportId is exactly "-1", so a
                // null id also shows it.
                if ("-1".equals(item.getFreeReportId())) {

                    viewHolder.mKFView.setVisibility(View.GONE);
                } else {
                    viewHolder.mKFView.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                // With verifyStatus 0 the literal unfinished text is shown; any other value shows
                // the to-be-authorized string resource.
                if (item.getVerifyStatus() == 0) {
                    viewHolder.mDetailTextView.setText("未完成");
                } else {
                    viewHolder.mDetailTextView.setText(R.string.to_be_authorized);
                }
                viewHolder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));

                viewHolder.mKFView.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                viewHolder.mDetailTextView.setText(R.string.in_the_process_of_processing);
                viewHolder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));

                viewHolder.mKFView.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.mDetailTextView.setText(R.string.generated);
                viewHolder.mDetailTextView.setTextColor(mContext.getResources().getColor(R.color.light_gray));

                viewHolder.mKFView.setVisibility(View.GONE);
                break;
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Failed rows ignore taps here. toDetail also has its own guard for status -2,
                // which matters when the dialog calls it directly.
                if (item.getStatus() == -2) {
                    return;
                }

                toDetail(item);
            }

        });

        viewHolder.mKFTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(mContext, "400 000 0000", "4000000000");
            }
        });

        viewHolder.mFCTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tap is recorded for analytics before the branch, so both dialog variants are
                // counted.
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_REPORT_LIST_FREE_IN);

                // An empty free report id means the free check has not been used yet, so the
                // dialog offers to cancel or query now. Otherwise it offers a paid query or a look
                // at the free report.
                if (StringUtils.isEmpty(item.getFreeReportId())) {

                    showDialog("您获得一次免费查询的机会", true, "取消", "立即查询", item);
                } else {

                    showDialog("您已使用完免费查询机会", false, "付费查询", "查看免费报告", item);
                }


            }
        });

        // Only the first row shows the top spacer; the else branch resets it on recycled rows.
        if (position == 0) {
            viewHolder.mViewFirstView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mViewFirstView.setVisibility(View.GONE);
        }

    }


    /**
     * Routes a record by status and by the reportType string. Status 1 or 2 shows a toast and
     * refreshes the host. Status 0 leads to credit query or authorization. Finished records open
     * the report screen for their type. reportType values other than 1 to 7 fall through to a
     * switch on searchType.
     */
    private void toDetail(ReportModel.ListBean item) {

        // A freeReportId above 500 replaces the item's own id. Because item is the list element
        // itself, the change stays for later taps and binds. Example: freeReportId "812" sets id
        // 812, so the screens below receive 812, while "-1" leaves the id as it was.
        if ((item.getFreeReportId() != null) && StringUtils.formatInteger(item.getFreeReportId()) > 500) {
            item.setId(Integer.parseInt(item.getFreeReportId()));
        }

        if (item != null && (item.getStatus() == 2 || item.getStatus() == 1)) {
            ToastUtil.showToast("报告查询中，请稍后");

            // The refresh is dispatched by the host's concrete class, and any other host gets only
            // the toast.
            if (mContext instanceof UserCreditRecordActivity) {

                ((UserCreditRecordActivity) mContext).refreshData();
            } else if (mContext instanceof UserCreditRecordSearchDetailActivity) {

                ((UserCreditRecordSearchDetailActivity) mContext).refreshData();
            } else if (mContext instanceof UserUseDetailsActivity) {
                ((UserUseDetailsActivity) mContext).refreshData();
            }


            return;
        }

        if (item != null && (item.getStatus() == -2 && item.getFreeReportId() == null)) {

            return;
        }

        // These parsed values are only forwarded to toUserVerify; the branches below compare the
        // raw string instead.
        int reportType = StringUtils.formatInteger(item.getReportType());
        int searchType = StringUtils.formatInteger(item.getSearchType());

        // Types 1 and 3 at status 0 restart the query with type 10 when verifyStatus is 0, and
        // otherwise go to authorization with type 11 and state 1. Any other status opens the
        // professional report with the whole item serialized.
        if ("1".equals(item.getReportType()) || "3".equals(item.getReportType())) {
            if (item.getStatus() == 0) {
                if (item.getVerifyStatus() == 0) {
                    // searchType is forwarded as the query type, which toCreditQuery drops from
                    // the bundle when it is 0.
                    toCreditQuery(item.getId(), 10, StringUtils.formatInteger(item.getReportType()), item.getSearchType(), null);
                } else {
                    toUserVerify(item, 11, 1, reportType, searchType);
                }

            } else {

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                IntentUtil.startActivity(mContext, ProfessionalCreditReportActivity.class, bundle);

                CountlyUtils.userBehaviorStatisticsOnClick("支付成功", StringUtils.formatInteger(item.getReportType()));
            }
        } else if ("2".equals(item.getReportType())) {

            // Type 2 restarts the query only when both status and verifyStatus are 0. Every other
            // combination, including status 0 with verifyStatus set, opens the risk report.
            if (item.getStatus() == 0 && item.getVerifyStatus() == 0) {
                toCreditQuery(item.getId(), 10, StringUtils.formatInteger(item.getReportType()), item.getSearchType(), null);
            } else {

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                IntentUtil.startActivity(mContext, RiskReportActivity.class, bundle);

                CountlyUtils.userBehaviorStatisticsOnClick("支付成功", 1);
            }
        } else if ("4".equals(item.getReportType())) {

            if (item.getStatus() == 0) {
                if (item.getVerifyStatus() == 0) {
                    // The phone risk query sends reportType 4 and query type 0, so toCreditQuery
                    // leaves "queryTypes" out of the bundle.
                    toCreditQuery(item.getId(), 10, 4, 0, null);
                } else {
                    toUserVerify(item, 11, 1, reportType, searchType);
                }
            } else {

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                IntentUtil.startActivity(mContext, PhoneRiskReportActivity.class, bundle);

                CountlyUtils.userBehaviorStatisticsOnClick("支付成功", 4);
            }
        }else if ("7".equals(item.getReportType())){

            if (item.getStatus() == 0 && item.getVerifyStatus() == 0) {
                toCreditQuery(item.getId(), 10, StringUtils.formatInteger(item.getReportType()), item.getSearchType(), null);
            } else {

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                IntentUtil.startActivity(mContext, LoanReportActivity.class, bundle);

                CountlyUtils.userBehaviorStatisticsOnClick("支付成功", 1);
            }

        }
        else if("5".equals(item.getReportType())|| "6".equals(item.getReportType())){

            if (item.getStatus() == 0) {

                // Types 5 and 6 at status 0 store sourceType 1 first, then fetch a page URL and
                // open it in a web screen with type 20. A null or failed response opens nothing.
                // Status 3 opens the approval detail by id, and other statuses do nothing.
                PrefUtils.putInt("sourceType", 1);

                RequestUtil.getReportUrl("Android", item.getId() + "", new CreditCallBack() {
                    @Override
                    public void onCallBack(Object obj) {
                        if(obj!=null){

                            // The callback hands back a plain Object, so it is cast to the
                            // response type expected for this request.
                            BaseResponse<String> response = (BaseResponse<String>)obj;

                            if(response.isSuccess()){

                                String url = response.getData();
                                IntentUtil.startWebActivity(mContext, 20, StringUtils.formatString(url));
                            }
                        }
                    }
                });

            }else if(item.getStatus()==3){

                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                IntentUtil.startActivity(mContext, ApproveDetailActivity.class, bundle);
            }
        }
        else {
            // searchType picks the screen. 9, 11, 10 and 4 go to authorization at status 0, with
            // state 0 and the searchType as type, and otherwise to their detail screen by id. 8 at
            // status 0 creates a report only when MixManager reports verification. 2 opens the
            // risk report at any status, and other values do nothing.
            switch (item.getSearchType()) {
                case 9:

                    if (item.getStatus() == 0) {
                        toUserVerify(item, 9, 0, reportType, searchType);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        IntentUtil.startActivity(mContext, TaoBaoDetailActivity.class, bundle);
                    }

                    break;
                case 11:
                    if (item.getStatus() == 0) {
                        toUserVerify(item, 11, 0, reportType, searchType);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        IntentUtil.startActivity(mContext, OperateMerchantDetailAcitivity.class, bundle);
                    }

                    break;
                case 10:
                    if (item.getStatus() == 0) {
                        toUserVerify(item, 10, 0, reportType, searchType);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        IntentUtil.startActivity(mContext, JingDongDetailAcitivity.class, bundle);
                    }

                    break;
                case 4:

                    if (item.getStatus() == 0) {
                        toUserVerify(item, 4, 0, reportType, searchType);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        IntentUtil.startActivity(mContext, FormalSchoolingDetailActivity.class, bundle);
                    }

                    break;
                case 8:

                    if (item.getStatus() == 0) {
                        // When isVerify returns false, nothing in this branch starts a report.
                        if (MixManager.getInstance().isVerify(mContext)) {
                            PrefUtils.putInt("sourceType", 1);
                            MixManager.getInstance().createReport(5, 1, mContext);
                        }

                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        IntentUtil.startActivity(mContext, AccumulationFundActivity.class, bundle);
                    }

                    break;

                case 2:

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", item);
                    IntentUtil.startActivity(mContext, RiskReportActivity.class, bundle);

                    CountlyUtils.userBehaviorStatisticsOnClick("支付成功", 1);
                    break;
            }
        }

    }

    /**
     * Builds the free-check dialog from dialog_free_check. isFree selects both the left button's
     * style and what each button does, and item supplies the id and report type sent onward.
     */
    private void showDialog(String title, boolean isFree, String leftText, String rightText, ReportModel.ListBean item) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_free_check, null);

        // The returned dialog is the one every button and the close area cancels.
        Dialog dialog = DialogUtils.showDialog(mContext, contentView, Gravity.CENTER, true, mContext.getResources().getDimensionPixelSize(R.dimen.dialog_free_check_width));

        FrameLayout closeFrameLayout = contentView.findViewById(R.id.fl_close);
        TextView mTitleTextView = contentView.findViewById(R.id.tv_title);
        Button mLeftButton = contentView.findViewById(R.id.bt_cancel);
        Button mRightButton = contentView.findViewById(R.id.bt_check);

        mTitleTextView.setText(title);

        if (isFree) {
            // The free variant gets a filled gray left button. The other variant gets blue text on
            // a transparent fill with a blue outline. Both pass half of
            // dialog_close_button_height_all as the first argument.
            mLeftButton.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.color_ccc)));

        } else {

            mLeftButton.setTextColor(mContext.getResources().getColor(R.color.color_blue));

            mLeftButton.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.transparent), mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.color_blue)));
        }

        mRightButton.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.dialog_close_button_height_all) / 2, mContext.getResources().getColor(R.color.color_blue)));

        mRightButton.setText(rightText);
        mLeftButton.setText(leftText);

        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the paid variant, the left button opens the pre-risk report with the item's
                // id and its reportType parsed as an int.
                if (isFree) {

                    dialog.cancel();
                } else {


                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putInt("type", Integer.parseInt(item.getReportType()));
                    IntentUtil.startActivity(mContext, PreRiskReportActivity.class, bundle);

                    dialog.cancel();
                }
            }
        });

        closeFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

        mRightButton.setOnClickListener(new View.OnClickListener() {

            // Holds the parent report id from the latest successful free check. The field belongs
            // to this listener, so each dialog has its own.
            private String parentReportId;

            @Override
            public void onClick(View v) {
                if (isFree) {

                    // On success the server's parent report id goes to the query screen with type
                    // 11. Query type 0 keeps "queryTypes" out of the bundle, and network errors
                    // show a toast.
                    InternetUtil.subscribe(InternetUtil.create(ApiService.class).getFreeCheck(Integer.parseInt(item.getReportType()), UserManager.getInstance().getUserId()), new DataObserver<BaseResponse<FreeCheckModel>>() {
                        @Override
                        public void onNext(BaseResponse<FreeCheckModel> response) {

                            // Only a successful response moves on. A failed one shows nothing,
                            // since onError covers only network errors.
                            if (response != null && response.isSuccess()) {

                                parentReportId = response.getData().getParentReportId();
                                toCreditQuery(item.getId(), 11, Integer.parseInt(item.getReportType()), 0, parentReportId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast("网络异常，请稍后重试");
                        }
                    }, false);
                } else {

                    // The paid variant loads the linked free report by freeReportId. Status 3 runs
                    // toDetail on this row again, status -2 shows a toast about a failed linked
                    // report, and other statuses do nothing. A failed response shows the server's
                    // message.
                    InternetUtil.subscribe(InternetUtil.create(ApiService.class).getReportDetail(item.getFreeReportId()), new DataObserver<BaseResponse<ReportDetailModel>>() {
                        @Override
                        public void onNext(BaseResponse<ReportDetailModel> response) {

                            if (response != null) {
                                if (response.isSuccess()) {

                                    if (response.getData() != null && response.getData().getReport() != null) {

                                        if (response.getData().getReport().getStatus() == 3) {

                                            // toDetail replaces the id when the free id is above
                                            // 500, so a generated free report opens on its own
                                            // screen.
                                            toDetail(item);

                                        } else if (response.getData().getReport().getStatus() == -2) {

                                            ToastUtil.showToast("关联报告查询失败，请重新查询");
                                        }
                                    }

                                } else {
                                    ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast("网络异常，请稍后重试");
                        }
                    }, false);

                }

                // Cancelled as soon as the request is subscribed, without waiting for it. Results
                // arrive after the dialog is gone and navigate or toast from the adapter's
                // activity.
                dialog.cancel();
            }
        });

    }

    /**
     * Reads straight from the shared list, so positions follow the caller's list. Any change to
     * that list needs the matching notify call to keep the rows in step.
     */
    @Override
    protected ReportModel.ListBean getItem(int position) {
        return mReports.get(position);
    }

    @Override
    public int getItemCount() {
        return mReports.size();
    }

    /**
     * Inner rather than static so the constructor can read the adapter's mContext. The two link
     * backgrounds are set once here because they don't depend on the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTextView;
        TextView mTagTextView;
        TextView mTimeTextView;
        TextView mDetailTextView;
        TextView mPeopleTextView;
        View mKFView;
        TextView mKFTextView;
        TextView mFCTextView; //免费查询

        View mViewFirstView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitleTextView = itemView.findViewById(R.id.tv_title);
            mTagTextView = itemView.findViewById(R.id.tv_tag);
            mTimeTextView = itemView.findViewById(R.id.tv_time);
            mDetailTextView = itemView.findViewById(R.id.tv_detail);
            mPeopleTextView = itemView.findViewById(R.id.tv_people);
            // mKFView is the block whose visibility onBindViewHolder toggles, while mKFTextView
            // carries the click handler.
            mKFView = itemView.findViewById(R.id.fl_kf);
            mKFTextView = itemView.findViewById(R.id.tv_kf);
            mFCTextView = itemView.findViewById(R.id.tv_free_check);

            mViewFirstView = itemView.findViewById(R.id.view_first_height);

            mFCTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), 0, mContext.getResources().getDimensionPixelSize(R.dimen.divider_height), mContext.getResources().getColor(R.color.color_yellow)));

            mKFTextView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), 0, mContext.getResources().getDimensionPixelSize(R.dimen.divider_height), mContext.getResources().getColor(R.color.color_blue)));
        }
    }


    /**
     * Opens the credit query screen with type always set. reportId, reportType and queryTypes are
     * added only when non-zero, so the receiver finds them absent rather than 0. parentReportId is
     * always written, null included. Example: toCreditQuery(35, 10, 4, 0, null) yields type 10,
     * reportId 35, reportType 4 and a null parentReportId.
     */
    private void toCreditQuery(int reportId, int type, int reportType, int queryType, String parentReportId) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        if (reportId != 0) {
            bundle.putInt("reportId", reportId);
        }

        if (reportType != 0) {
            bundle.putInt("reportType", reportType);
        }

        if (queryType != 0) {
            bundle.putInt("queryTypes", queryType);
        }

        bundle.putString("parentReportId", parentReportId);

        IntentUtil.startActivity(mContext, CreditQueryActivity.class, bundle);
    }

    /**
     * Stores type in preferences rather than the bundle, then opens authorization with the
     * transaction id, the id as a string, the phone and the state. Unlike toCreditQuery, it sends
     * both type codes even when they are zero.
     */
    private void toUserVerify(ReportModel.ListBean item, int type, int state, int reportType, int queryType) {

        PrefUtils.putInt("type", type);

        Bundle bundle = new Bundle();
        bundle.putString("transId", item.getTransId());
        bundle.putString("reportId", StringUtils.formatString(item.getId()));
        bundle.putString("phone", item.getSearchUserMobile());
        bundle.putInt("state", state);

        bundle.putInt("reportType", reportType);
        bundle.putInt("queryTypes", queryType);

        IntentUtil.startActivity(mContext, AuthorizationActivity.class, bundle);
    }

}
