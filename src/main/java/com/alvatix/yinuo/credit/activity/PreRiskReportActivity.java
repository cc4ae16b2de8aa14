/*
 * Shows the pre-purchase page for one of four report kinds, picked by the "type" intent extra, and
 * sends each tap to a sample page, a paid query flow or a free follow-up query. init resolves
 * mCurrentModel from that extra and fills the title, introduction and description grid from it.
 * onClick dispatches on the view id and logs a statistics event keyed by the current model before
 * acting. setPrice and setFreeCheck are public hooks that update the price text and the free-check
 * banner; setFreeCheck also stores the parent report id that the free-check tap later forwards.
 */
package com.alvatix.yinuo.credit.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.LoanReportActivity;
import com.alvatix.yinuo.aredit.PhoneRiskReportActivity;
import com.alvatix.yinuo.aredit.ProfessionalCreditReportActivity;
import com.alvatix.yinuo.credit.adapter.PreRiskReportAdapter;
import com.alvatix.yinuo.credit.presenter.PreRiskReportPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.ReportModel;
import com.alvatix.yinuo.usercenter.activity.UserCreditRecordActivity;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;

public class PreRiskReportActivity extends BaseActivity<PreRiskReportActivity, PreRiskReportPresenter> implements View.OnClickListener {
    private Button mConformButton;
    private RecyclerView mRecyclerView;
    private PreRiskReportAdapter mAdapter;
    private TextView mIntroductionTextView, mPriceTextView;
    private TextView mTvFreeCheck;
    private LinearLayout mLlFreeCheck;
    private View mCheckLayout;
    private FrameLayout mFLFreeCheck;
    /**
     * Report type from the "type" extra, 0 when the extra is missing; it selects mCurrentModel and
     * is forwarded as reportType by the free-check tap.
     */
    private int type;
    private int reportId;
    /**
     * Candidates that init searches in order; index 0 is the fallback when no model's report type
     * equals the extra.
     */
    private ReportModel[] mModels = new ReportModel[]{ReportModel.REPORT_DQJC, ReportModel.REPORT_XYPG, ReportModel.REPORT_PHONE, ReportModel.REPORT_DTJD};
    private ReportModel mCurrentModel;
    /**
     * Stays null until setFreeCheck receives a non-empty id; it is passed unchanged into the free
     * query bundle.
     */
    private String mParentReportId;

    @Override
    protected PreRiskReportPresenter createPresenter() {
        return new PreRiskReportPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pre_riskreport);
    }

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type", 0);
        reportId = getIntent().getIntExtra("id", 0);

        // The loop never breaks, so if two models shared a report type, the later one in mModels
        // would be kept.
        for (int i = 0; i < mModels.length; i++) {
            if (mModels[i].getReportType() == type) {
                mCurrentModel = mModels[i];
            }
        }

        // The fallback guarantees mCurrentModel is non-null, which every click handler and the
        // lines below dereference without checking.
        if (mCurrentModel == null) {
            mCurrentModel = mModels[0];
        }

        setTitleText(getResources().getString(mCurrentModel.getTitle()));

        setRightText(R.string.my_report, R.color.color_title);
        setTitleClickListener(new TitleBar.OnTitleClickListener() {
            @Override
            public void onRightTextClicked(View v) {
                toUserReport();
            }
        });

        mPriceTextView = (TextView) findViewById(R.id.tv_price);
        mIntroductionTextView = (TextView) findViewById(R.id.tv_introduction);
        mIntroductionTextView.setText(mCurrentModel.getIntroduction());
        mConformButton = (Button) findViewById(R.id.btn_conform);
        mConformButton.setOnClickListener(this);
        mFLFreeCheck = (FrameLayout) findViewById(R.id.fl_free_check);
        mLlFreeCheck = (LinearLayout) findViewById(R.id.ll_free_check);
        mLlFreeCheck.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.view_23), Color.parseColor("#c7377dff")));
        mTvFreeCheck = (TextView) findViewById(R.id.tv_free_check);
        mTvFreeCheck.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.view_14), getResources().getColor(R.color.white)));
        mTvFreeCheck.setOnClickListener(this);
        mCheckLayout = findViewById(R.id.ll_check);
        mCheckLayout.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Lays out the current model's description items three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(PreRiskReportActivity.this, 3));
        mAdapter = new PreRiskReportAdapter(PreRiskReportActivity.this, mCurrentModel.getDesc());
        mRecyclerView.setAdapter(mAdapter);

        findViewById(R.id.ll_phone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_conform:
                // btn_conform starts the paid query path (isCheck false), while ll_check below
                // opens the sample report (isCheck true).
                CountlyUtils.userBehaviorStatistics(mCurrentModel.getButtonBury());
                toQueryReport(false);
                break;
            case R.id.ll_check:
                CountlyUtils.userBehaviorStatistics(mCurrentModel.getCheckExpBury());
                toQueryReport(true);
                break;
            case R.id.ll_phone:
                DialogUtils.showConfirmDialog(this, "400-123-4567", "4001234567");
                break;
            case R.id.tv_free_check:
                CountlyUtils.userBehaviorStatistics(mCurrentModel.getFreeReportBury());
                // The free check sends a literal 11 as the query "type" and the page's report type
                // as reportType; queryTypes is 0, so toCreditQuery leaves it out of the bundle.
                toCreditQuery(getReportId(), 11, getType(), 0, mParentReportId);
                break;
        }
    }

    private void toUserReport() {
        CountlyUtils.userBehaviorStatistics(mCurrentModel.getMyReportBury());
        // UserCreditRecordActivity is started only when IntentUtil.checkLogin returns true; the
        // statistics event above is recorded either way.
        if (IntentUtil.checkLogin(this)) {
            IntentUtil.startActivity(this, UserCreditRecordActivity.class, 1);
        }
    }

    /**
     * Dispatch compares by identity against the four models, and a null or unknown model does
     * nothing; the branches differ only in which sample activity opens, because all paid paths
     * call toQuery with the model's own report and query types.
     */
    private void toQueryReport(boolean isCheck) {
        if (mCurrentModel == ReportModel.REPORT_DQJC) {
            toDQJC(isCheck);
        } else if (mCurrentModel == ReportModel.REPORT_XYPG) {
            toXYPG(isCheck);
        } else if (mCurrentModel == ReportModel.REPORT_PHONE) {
            toPHONE(isCheck);
        } else if (mCurrentModel == ReportModel.REPORT_DTJD) {
            toDTJD(isCheck);
        }
    }

    private void toDTJD(boolean isCheck) {
        if (isCheck) {
            IntentUtil.startActivity(this, LoanReportActivity.class);
        } else {
            toQuery(mCurrentModel.getReportType(), mCurrentModel.getQueryType());
        }
    }

    private void toPHONE(boolean isCheck) {
        if (isCheck) {
            IntentUtil.startActivity(this, PhoneRiskReportActivity.class);
        } else {
            toQuery(mCurrentModel.getReportType(), mCurrentModel.getQueryType());
        }
    }

    private void toXYPG(boolean isCheck) {
        if (isCheck) {
            IntentUtil.startActivity(this, ProfessionalCreditReportActivity.class);
        } else {
            toQuery(mCurrentModel.getReportType(), mCurrentModel.getQueryType());
        }
    }

    private void toDQJC(boolean isCheck) {
        if (isCheck) {
            IntentUtil.startActivity(this, RiskReportActivity.class);
        } else {
            toQuery(mCurrentModel.getReportType(), mCurrentModel.getQueryType());
        }
    }

    /**
     * The "status" preference is reset to 0 before verification starts. verifyEnd runs only when
     * login passes and user info is already loaded, while the click statistic is logged in every
     * case.
     */
    private void toQuery(int type, int queryType) {
        PrefUtils.putInt("status", 0);
        if (IntentUtil.checkLogin(this) && (UserManager.getInstance().getUserInfoModel() != null)) {
            CreditInternetUtil.verifyEnd(new InternetCallBack(PreRiskReportActivity.this, 0, type, queryType, mConformButton));
        }
        CountlyUtils.userBehaviorStatisticsOnClick("立即查询", type);
    }

    public int getType() {
        return type;
    }

    public int getReportId() {
        return reportId;
    }

    /**
     * Zero means "not set" here: reportId, reportType and queryTypes enter the bundle only when
     * non-zero, so the receiver sees them as absent rather than 0. type and parentReportId are
     * always put, and parentReportId may be null.
     */
    private void toCreditQuery(int reportId, int type, int reportType, int queryTypes, String parentReportId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (reportId != 0) {
            bundle.putInt("reportId", reportId);
        }
        if (reportType != 0) {
            bundle.putInt("reportType", reportType);
        }
        if (queryTypes != 0) {
            bundle.putInt("queryTypes", queryTypes);
        }
        bundle.putString("parentReportId", parentReportId);
        IntentUtil.startActivity(this, CreditQueryActivity.class, bundle);
    }

    public void setFreeCheck(String parentReportId) {
        // An empty id hides the banner but leaves any earlier mParentReportId in place.
        if (StringUtils.isEmpty(parentReportId)) {
            mFLFreeCheck.setVisibility(View.GONE);
        } else {
            mParentReportId = parentReportId;
            mFLFreeCheck.setVisibility(View.VISIBLE);
        }
    }

    public void setPrice(double price) {
        // Concatenation uses Double.toString, so 9.9 shows "9.9" and 10 shows "10.0".
        mPriceTextView.setText(price + "");
    }
}
