/*
 * Configures WebViews and routes their navigation. The setWebView overloads fill missing callbacks
 * with null and end in one method. That method installs a YWebViewClient, enables JavaScript and
 * storage, turns off caching and file-URL cross access, sends downloads to an outside viewer, and
 * clears cache and history. YWebViewClient reports finished pages to the callback and passes links
 * either to the loading listener or back into the same WebView. loadData wraps an HTML fragment in
 * a page whose images fit the width.
 */
package com.alvatix.yinuo.utils;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Web设置util
 */
public class WebViewSettingUtil {
    public static void setWebView(WebView mWebView, boolean isSupportZoom) {
        setWebView(mWebView, isSupportZoom, null);
    }

    public static void setWebView(WebView mWebView, boolean isSupportZoom, CreditCallBack callBack) {
        setWebView(mWebView, isSupportZoom, callBack, null);
    }

    public static void setWebView(final WebView mWebView, final boolean isSupportZoom, CreditCallBack callBack, OnUrlLoadingListener loadingListener) {
        // The callback and listener are stored in the new client, so they stay reachable as long
        // as this WebView uses it.
        mWebView.setWebViewClient(getClient(callBack, loadingListener));

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        //不使用缓存，从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 支持本地存储
        webSettings.setDatabaseEnabled(true); // 支持数据库
        webSettings.setAppCacheEnabled(true); // 支持缓存
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setSavePassword(true); // 保存密码
        webSettings.setSupportZoom(isSupportZoom); // 支持缩放
        webSettings.setBuiltInZoomControls(isSupportZoom); // 支持缩放控制按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true); // 支持viewport



        //file协议页面中的JS不可访问其他来源
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Hands each download URL to any app that can view it, started from the WebView's
                // own context.
                mWebView.getContext().startActivity(intent);
            }
        });
        if (Build.VERSION.SDK_INT >= 21) {
            //禁止HTTPS页面加载HTTP内容
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }

        // Clearing here means every call to setWebView drops the earlier cache and back history of
        // this WebView.
        mWebView.clearCache(true);
        mWebView.clearHistory();

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so above API 24 the default long-press
                // handling is suppressed; at 24 and below it goes ahead.
                return Build.VERSION.SDK_INT > 24;
            }
        });
    }

    private static WebViewClient getClient(CreditCallBack callBack, OnUrlLoadingListener loadingListener) {
        return new YWebViewClient(callBack, loadingListener);
    }

    /**
     * Injects script that limits every img element to the page width and keeps its aspect ratio;
     * it only affects the page that is already loaded.
     */
    private static void imgReset(WebView webView) {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {"
                + "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * The click handlers call window.imagelistner.openImage, so a JavaScript interface under that
     * name must be added to the WebView for clicks to reach Java.
     */
    private static void addImageClickListner(WebView webView) {
// 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，
// 函数的功能是在图片点击的时候调用本地java接口并传递url过去
        String url = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }})()";
        webView.loadUrl(url);
    }

    public static class YWebViewClient extends WebViewClient {

        private CreditCallBack callback;
        private OnUrlLoadingListener loadingListener;

        public YWebViewClient(CreditCallBack callBack, OnUrlLoadingListener loadingListener) {
            this.callback = callBack;
            this.loadingListener = loadingListener;

        }

        //页面加载完成时调用，每个页面只调用一次
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Reports 100 to the callback each time a page finishes loading.
            if(callback!=null)callback.onCallBack(100);
        }

        // 网页跳转回调
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            LogUtil.d("url:",s);
            // 处理用在H5自定义的协议，不让webView去解析
            if (!s.startsWith("bytedance:")) {
                if (loadingListener != null) {
                    loadingListener.onUrlLoad(webView, s);
                } else {
                    webView.loadUrl(s);
                }
            }
            // Checked separately from the prefix test, so a matching URL both loads and posts an
            // "isComplete" event.
            if(s.contains("https://www.baidu.com/getJumpUrl")){
                EventBus.getDefault().post(new MessageEvent("isComplete",true));
            }

            // Always true, so the WebView never navigates on its own; every load happens only
            // through the code above.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时一律中止加载
            handler.cancel();

        }
    }

    public interface OnUrlLoadingListener {
        public void onUrlLoad(WebView webView, String url);
    }


    public static void setWebViewScale(WebView webview) {
        //根据屏幕密度设置默认缩放
        DisplayMetrics metrics = MyApplicationWrapper.getApplicationContext().getResources().getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        // Example: a 240 dpi screen gets FAR and a 160 dpi screen gets MEDIUM; any other density,
        // such as 320 or 480, gets CLOSE.
        if (mDensity == 240) {
            webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
    }

    public static void loadData(WebView webview, String content) {
        webview.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
    }

    private static String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<style>img{" +
                "max-width: 100%; width:auto; height: auto;" +
                "}" +
                "</style></head>" +
                "<body>";
        String end = "</body></html>";
        // The content is placed into the body as it is, with no escaping.
        return head + bodyHTML + end;
    }
}
