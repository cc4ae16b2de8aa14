/*
 * Shows a phone risk report in a WebView by loading Config.PHONE_URL with the report id and the
 * URL-encoded login token as query parameters. init reads the "bean" and "type" intent extras.
 * These extras decide the report id, through getReportId, and whether the query button is shown.
 * init looks up views by id, so it must run after onCreate has set the layout. Page titles replace
 * the activity title as they arrive, a button tap starts CreditInternetUtil.verifyEnd for a
 * logged-in user, and onCallBack hides the progress bar.
 */
package com.alvatix.yinuo.aredit;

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

public class PhoneRiskReportActivity extends BaseActivity implements View.OnClickListener, CreditCallBack {
    /**
     * Report picked from a list; null when the activity is opened without a "bean" extra, in which
     * case mType is used as the report id.
     */
    private com.alvatix.yinuo.model.usercenter.ReportModel.ListBean mData;
    private int   mType;
    private Button  mRiskReportItemView;
    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_report);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "信用评估报告";
    }

    @Override
    protected void init() {
        mData = (ReportModel.ListBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        mRiskReportItemView = (Button) findViewById(R.id.btn_conform);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The query button shows only when there is no bean and the "type" extra is 0 or absent,
        // for example when the activity is opened with no extras at all.
        if (mData == null && mType == 0) {
            mRiskReportItemView.setVisibility(View.VISIBLE);
        } else {
            mRiskReportItemView.setVisibility(View.GONE);
        }
        mRiskReportItemView.setOnClickListener(this);
        mWebView = (WebView) findViewById(R.id.web_view);
        // Each title the page reports replaces the fixed title from getTitleText.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //  你可以在这里根据title设置相应的操作
                setTitleText(title);
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        WebViewSettingUtil.setWebView(mWebView, false, this);

        try {
            // URLEncoder encodes a space as "+", so "+" is rewritten to "%20"; a "+" already in
            // the token was encoded to "%2B" first and is left alone. Example: "a b" becomes
            // "a+b", then "a%20b".
            String url = Config.PHONE_URL + "?id=" + getReportId() + "&Authorization=" +
                    URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
            mWebView.loadUrl(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        CountlyUtils.userBehaviorStatistics(BuryPointType.PHONE_EXP_PAGE_IN, getReportId() + "");
    }

    /**
     * Returns the bean's id when a bean was passed, otherwise the "type" extra; with no extras
     * this is 0.
     */
    public int getReportId() {
        if (mData == null) {
            return mType;
        }
        return mData.getId();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_conform) {
            // The status is reset before the login check, so it is written even when checkLogin
            // fails.
            PrefUtils.putInt("status", 0);
            if (IntentUtil.checkLogin(this)) {
                if (UserManager.getInstance().getUserInfoModel() != null) {
                    // The button is disabled before the request so further taps cannot start
                    // another verifyEnd; the button is also handed to InternetCallBack.
                    mRiskReportItemView.setClickable(false);
                    CreditInternetUtil.verifyEnd(new InternetCallBack(this, 0, 4, 0,
                            mRiskReportItemView));
                }
            }
            // Logged on every tap of the button, whether or not the user is logged in.
            CountlyUtils.userBehaviorStatistics(BuryPointType.PHONE_EXP_PAGE_QUERY_BUTTON_IN);
        }
    }

    @Override
    public void onCallBack(Object obj) {
        // The null check covers a callback that arrives before init has looked up the bar.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
