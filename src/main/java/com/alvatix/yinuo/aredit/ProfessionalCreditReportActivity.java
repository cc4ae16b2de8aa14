/*
 * Shows a professional credit report in a WebView, choosing between two report pages by the passed
 * report's type. The report id and the URL-encoded login token go in as query parameters. init
 * reads the "bean" and "type" intent extras, which set the report id through getReportId and
 * decide whether the query button is visible. init looks up views from the layout, so it must run
 * after onCreate. Page titles replace the activity title, a tap on the button starts
 * CreditInternetUtil.verifyEnd for a logged-in user, and onCallBack hides the progress bar.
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

/**
 * 专业信用评估报告
 */
public class ProfessionalCreditReportActivity extends BaseActivity implements View.OnClickListener, CreditCallBack {
    /**
     * Report opened from a list; null when no "bean" extra was passed, and then mType serves as
     * the id.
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
        // The button is visible only with no bean and a "type" of 0 or absent.
        if (mData == null && mType == 0) {
            mRiskReportItemView.setVisibility(View.VISIBLE);
        } else {
            mRiskReportItemView.setVisibility(View.GONE);
        }
        mRiskReportItemView.setOnClickListener(this);
        mWebView = (WebView) findViewById(R.id.web_view);
        // Each page title the WebView reports replaces the fixed title from getTitleText.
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
            String url;
            /**
             * 查看点击列表的的信用评估报告 ， 查看id有值  , 判断是否是新的
             */
            if (mData != null && ((mData == null || !"3".equals(mData.getReportType())))) {
                // Spaces come out of URLEncoder as "+" and are turned into "%20"; a literal "+" in
                // the token is already "%2B" and stays as it is.
                url = Config.XYPG_URL + "?id=" + getReportId() + "&Authorization=" +
                        URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
            } else {
                url = Config.NEW_XYPG_URL + "?id=" + getReportId() + "&Authorization=" +
                        URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
            }
            mWebView.loadUrl(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        CountlyUtils.userBehaviorStatistics(BuryPointType.XYPG_EXP_PAGE_IN, getReportId() + "");
    }

    /**
     * Returns the bean's id if a bean was passed, otherwise the "type" extra, which defaults to 0.
     */
    public int getReportId() {
        if (mData == null) {
            return mType ;
        }
        return mData.getId();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_conform) {
            // Written before the login check, so it happens even when the user is not logged in.
            PrefUtils.putInt("status", 0);
            if (IntentUtil.checkLogin(this)) {
                if (UserManager.getInstance().getUserInfoModel() != null) {
                    // Unlike the phone report screen, the button stays clickable while verifyEnd
                    // runs.
                    CreditInternetUtil.verifyEnd(new InternetCallBack(this, 0, 3, 0,
                            mRiskReportItemView));
                }
            }
            // Recorded for every tap, logged in or not.
            CountlyUtils.userBehaviorStatistics(BuryPointType.XYPG_EXP_PAGE_QUERY_BUTTON_IN);
        }
    }


    @Override
    public void onCallBack(Object obj) {
        // Guarded in case the callback fires before init has found the bar.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
