package com.alvatix.yinuo.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvatix.yinuo.R;

/**
 * 图形验证码弹窗. Loads the captcha page named by the "jsurl" extra; once the user solves it, the
 * page calls window.captcha.onTicket(ticket), and the ticket goes back to the caller (started for
 * result) in the "ticket" extra.
 */
public class VerifyPopupActivity extends AppCompatActivity {

    private WebView mWebView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_popup);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new CaptchaInterface(), "captcha");
        mWebView.loadUrl(getIntent().getStringExtra("jsurl"));
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * The page's window.captcha object.
     */
    public class CaptchaInterface {

        /**
         * Called by the page (on the WebView's own thread) with the ticket of the solved captcha.
         */
        @JavascriptInterface
        public void onTicket(final String ticket) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent data = new Intent();
                    data.putExtra("ticket", ticket);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });
        }
    }
}
