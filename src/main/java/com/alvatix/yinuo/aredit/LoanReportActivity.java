/*
 * Shows a multi-lender loan report in a WebView, loading the report page for the id taken from the
 * intent's "bean" item or, failing that, its "type" integer. The page title becomes the screen
 * title, and opening the page is logged as a behavior event. When neither a bean nor a nonzero
 * type is given, a query button is shown; clicking it, for a logged-in user with a user model,
 * sends a verification request through CreditInternetUtil. onCallBack, from CreditCallBack, hides
 * the progress bar.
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
 * 多头借贷报告
 */
public class LoanReportActivity extends BaseActivity implements View.OnClickListener, CreditCallBack {
    private Button mButton;
    private int mType;
    private ReportModel.ListBean mData;
    private ProgressBar mProgressBar;
    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_report);
    }

    @Override
    protected void init() {
        mData = (ReportModel.ListBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 0);
        mButton = (Button) findViewById(R.id.btn_conform);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // The query button shows only with no bean and type 0, which is exactly when getReportId
        // falls back to 0.
        if (mData == null && mType == 0){
            mButton.setVisibility(View.VISIBLE);
        }else {
            mButton.setVisibility(View.GONE);
        }
        mButton.setOnClickListener(this);
        mWebView = findViewById(R.id.web_view);
        WebChromeClient webChromeClient = new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleText(title);
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        WebViewSettingUtil.setWebView(mWebView, false, this);
        // The token is URL-encoded, and each '+' that URLEncoder produces for a space is replaced
        // by %20; a literal '+' is already encoded as %2B, so only spaces change.
        try {
            mWebView.loadUrl(Config.DTJD_URL + "?id=" + getReportId() + "&Authorization=" + URLEncoder
                    .encode(IntentUtil.getToken(), "utf-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        CountlyUtils.userBehaviorStatistics(BuryPointType.DTJD_EXP_PAGE_IN, getReportId() + "");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "多头借贷报告";
    }

    /**
     * Uses the bean's id when present, otherwise the type extra: type 5 with no bean gives 5, and
     * neither gives 0.
     */
    public int getReportId() {
        if (mData == null) {
            return mType;
        }
        return mData.getId();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_conform) {
            // Resets the stored "status" value to 0 before the login check, so this happens even
            // when the user is not logged in.
            PrefUtils.putInt("status", 0);
            if (IntentUtil.checkLogin(this)) {
                if (UserManager.getInstance().getUserInfoModel() != null) {
                    // Disables the button before sending the request; the same button is also
                    // passed into InternetCallBack.
                    mButton.setClickable(false);
                    CreditInternetUtil.verifyEnd(new InternetCallBack(this, 0, 7, 0, mButton));
                }
            }
            // Logged on every click of the button, whether or not a request was sent.
            CountlyUtils.userBehaviorStatistics(BuryPointType.DTJD_EXP_QUERY_BUTTON_IN);
        }
    }

    @Override
    public void onCallBack(Object object) {
        // Hides the progress bar if it was found in the layout.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
