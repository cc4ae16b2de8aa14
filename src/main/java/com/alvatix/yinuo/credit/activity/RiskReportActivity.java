/*
 * Loads the pre-loan check report as a web page, passing the user's token as a query parameter,
 * and offers a query button only when opened with neither a report bean nor a type. init picks the
 * base URL from the serialized "bean" extra, then appends the id from getReportId. A
 * WebChromeClient copies each page title to the title bar. The progress bar is hidden when the
 * CreditCallBack onCallBack fires.
 */
package com.alvatix.yinuo.credit.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.CreditInternetUtil;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.InternetCallBack;
import com.alvatix.yinuo.utils.WebViewSettingUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RiskReportActivity extends BaseActivity implements View.OnClickListener, CreditCallBack {
    private Button mRiskReportItemView;
    private ReportModel.ListBean mData;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    private int mType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_report);
    }

    @Override
    protected void init() {
        String url = null;
        mData = (ReportModel.ListBean) getIntent().getSerializableExtra("bean");
        try {
            // Only a bean with reportType "0" and searchType 2 uses DQJC_URL; any other bean, or
            // no bean at all, gets NEW_DQJC_URL, so the last two branches build the same string.
            if (mData != null && "0".equals(mData.getReportType()) && 2 == (mData.getSearchType())) {
                // URLEncoder produces form encoding, where a space becomes "+", so each "+" is
                // rewritten to "%20" for use in the query string.
                url = Config.DQJC_URL + "?Authorization=" + URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
            } else if (mData != null) {
                url = Config.NEW_DQJC_URL + "?Authorization=" + URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
            } else {
                url = Config.NEW_DQJC_URL + "?Authorization=" + URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run; if it did, url
            // would stay null.
            e.printStackTrace();
        }

        mType = getIntent().getIntExtra("type", 0);
        mRiskReportItemView = (Button) findViewById(R.id.btn_conform);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The button shows only when there is no bean and the "type" extra is 0 or missing; a bean
        // or a non-zero type hides it.
        if (mData == null && mType == 0) {
            mRiskReportItemView.setVisibility(View.VISIBLE);
        } else {
            mRiskReportItemView.setVisibility(View.GONE);
        }
        mRiskReportItemView.setOnClickListener(this);
        mWebView = (WebView) findViewById(R.id.web_view);
        WebChromeClient mChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
            }
        };
        mWebView.setWebChromeClient(mChromeClient);
        WebViewSettingUtil.setWebView(mWebView, false, this);
        // The URL already carries "?Authorization=", so the id is joined with "&". With no bean
        // and type 0, "&id=0" is appended.
        mWebView.loadUrl(url + "&id=" + getReportId());
        CountlyUtils.userBehaviorStatistics(BuryPointType.DQJC_EXP_PAGE_IN, getReportId() + "");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Without a bean, the "type" extra stands in as the id; with a bean, the bean's id is used.
     */
    public int getReportId() {
        if (mData == null) {
            return mType;
        }
        return mData.getId();
    }

    @Override
    protected String getTitleText() {
        return "贷前检测报告";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_conform:
                PrefUtils.putInt("status", 0);
                if (IntentUtil.checkLogin(this) && (UserManager.getInstance().getUserInfoModel() != null)) {
                    // This query passes a fixed type 2 and queryType 0, unlike
                    // PreRiskReportActivity, which takes both values from its model.
                    CreditInternetUtil.verifyEnd(new InternetCallBack(RiskReportActivity.this, 0, 2, 0, mRiskReportItemView));
                }
                CountlyUtils.userBehaviorStatistics(BuryPointType.DQJC_EXP_PAGE_QUERY_BUTTON_IN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallBack(Object object) {
        // Guards against a callback that arrives before init has assigned the progress bar.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
