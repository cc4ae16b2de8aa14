/*
 * Hosts a web page in a WebView and gives it a native bridge named "APP" for sharing, opening
 * native screens and saving PNG images. init reads the intent's type, title and url, and for
 * app-hosted pages adds the user id and token to the query; initEvents then builds the final url,
 * installs the chrome client and bridge, and loads the page. File-chooser requests from the page
 * launch the video camera, and onActivityResult hands the result back to the stored callback. Two
 * event channels trigger work: an EventSubject "web" notification re-queries the activity count
 * and pushes it into the page's refresh function, and an EventBus "isComplete" message posts the
 * report status and navigates by the stored source type.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alvatix.find.activity.ActivityListActivity;
import com.alvatix.find.activity.GoodsMarketActivity;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.home.activity.IntelligentLoanActivity;
import com.alvatix.yinuo.main.activity.NewUserGiftPackageActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.observer.EventObserver;
import com.alvatix.yinuo.misc.observer.EventSubject;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.alvatix.yinuo.utils.WebViewSettingUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {

    public static final String TAG = "WebViewActivity";
    private WebView mWebView;
    private TitleBar mTitle;
    /**
     * Intent "type": below 20 it picks a protocol page on the backend, 20 and above means the
     * intent supplies the url, and 30 and above also allows credentials to be appended.
     */
    private int mType;
    /**
     * Starts as the protocol page prefix; initEvents appends a page number for types below 20, and
     * init replaces it with the intent's url otherwise.
     */
    private String url = Config.BASE_URL + "yn/app/protocol/";
    private Activity mContext = this;
    /**
     * When true (the intent default), every bridge navigation closes this screen after the login
     * check passes.
     */
    private boolean isPageFinish;
    /**
     * Keeps at most one activity-count request in flight; it is set before the request and cleared
     * on error or completion.
     */
    private boolean isSubmit;
    private WebViewObserver mWebObserver;
    /**
     * Set by the page through startShare and reused by the next "web" refresh request, so a
     * refresh before any share sends the formatted empty value.
     */
    private String activityId;

    private ProgressBar mProgressBar;
    private static final int CHOOSE_REQUEST_CODE = 36865;
    /**
     * Only one of these two callbacks is pending at a time, depending on which chooser hook the
     * WebView used; each is cleared after it is answered.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "h5界面";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化View和数据
     */
    @Override
    protected void init() {
        // Intent extras are read here, before initEvents uses mType and url to load the page.
        mType = getIntent().getIntExtra("type", 0);
        isPageFinish = getIntent().getBooleanExtra("isFinish", true);
        mTitle = (TitleBar) findViewById(R.id.title);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mWebView = (WebView) findViewById(R.id.web_view);

        if(Build.VERSION.SDK_INT > 19 ){
            // 开启WebView远程调试
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (mType < 20) {
            // The title extra may be a string resource id or a plain string; getIntExtra gives 0
            // when the extra is missing or is a string, so the string branch is taken then.
            if (getIntent().getIntExtra("title", 0) != 0) {
                setTitleText(getIntent().getIntExtra("title", 0));
            } else {
                setTitleText(getIntent().getStringExtra("title"));
            }
        } else {
            // Type 35 shows the page without the title bar.
            if(mType==35){
                mTitle.setVisibility(View.GONE);
            }
            url = StringUtils.formatString(getIntent().getStringExtra("url"));
            // Only the app's own pages (the backend's host or the inuol.com domain) get the user id and token.
            String host = "." + Uri.parse(url).getHost();
            // The leading dot lets a bare host match the domain suffix: host "a.b.com" becomes
            // ".a.b.com", and "b.com" becomes ".b.com", which ends with ".b.com". Types 20 to 29
            // always load the url unchanged.
            if (mType >= 30 && (host.equals("." + Uri.parse(Config.BASE_URL).getHost()) || host.endsWith(".inuol.com"))) {
                if (!url.contains("?")) {
                    url += "?";
                } else {
                    url += "&";
                }
                url += "uid=" + UserManager.getInstance().getUserId() + "&";
                try {
                    // URLEncoder encodes a space as "+", so it is rewritten to "%20". If encoding
                    // fails, the url keeps the trailing "&" with no token.
                    url += "Authorization=" + URLEncoder.encode(IntentUtil.getToken(), "utf-8").replace("+", "%20");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        // Back walks the WebView history first and closes the screen only when there is nothing to
        // go back to.
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        registerObserver();
    }

    private void registerObserver() {
        mWebObserver = new WebViewObserver(this);
        EventSubject.getInstance().registerObserver("web", mWebObserver);
    }

    /**
     * Holds the activity weakly so the shared EventSubject does not keep a destroyed screen alive;
     * notifications that arrive after collection are dropped.
     */
    public class WebViewObserver extends EventObserver {

        private WeakReference<WebViewActivity> mActivity;

        public WebViewObserver(WebViewActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onChange(String type) {
            WebViewActivity mActivity = this.mActivity.get();
            if (mActivity != null) {
                mActivity.onChange(type);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the observer registered in init so later "web" notifications no longer reach
        // this screen.
        EventSubject.getInstance().removeObserver("web",mWebObserver);
    }

    /**
     * 添加事件监听
     */
    @Override
    protected void initEvents() {
        // For types below 20 the protocol page number is appended: type 1 gives 11, 2 gives 10, 3
        // gives 9, 4 gives 326, and any other type gives 12, so type 2 loads the prefix plus "10".
        if (mType < 20) {
            int type = 12;
            switch (mType) {
                case 1:
                    type = 11;
                    break;
                case 2:
                    type = 10;
                    break;
                case 3:
                    type = 9;
                    break;
                case 4:
                    type = 326;
                    break;
                default:
                    break;
            }
            url += type;
        }
        WebChromeClient client = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the title set from the intent once it loads.
                setTitleText(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                return super.onJsBeforeUnload(view, url, message, result);
            }

            // Older WebViews call this hook through reflection, which is why it has no @Override.
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadFile = uploadMsg;
                recordVideo();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this activity will answer
                // filePathCallback, which happens in onActivityResult.
                uploadFiles = filePathCallback;
                recordVideo();
                return true;
            }
        };
        mWebView.setWebChromeClient(client);
        WebViewSettingUtil.setWebView(mWebView, true);
        mWebView.addJavascriptInterface(new JavaScriptInterface(mContext), "APP");
        mWebView.loadUrl(url);
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        mContext.startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
    }

    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high-quality capture, and the duration limit is in seconds, so clips
        // stop at 10 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, CHOOSE_REQUEST_CODE);
    }

    private void onChange(String type) {
        if ("web".equals(type)) {
            // A second notification while a request is running is ignored instead of queued.
            if (isSubmit) {
                return;
            }
            isSubmit = true;
            DataObserver<BaseResponse<LinkedTreeMap<String, Object>>> dataObserver = new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
                @Override
                public void onNext(BaseResponse<LinkedTreeMap<String, Object>> response) {
                    if (response == null || !response.isSuccess()) {
                        return;
                    }
                    if (mWebView != null) {
                        // The response data is serialized to JSON and passed as a single-quoted
                        // string argument to the page's refresh function.
                        mWebView.loadUrl("javascript: refresh('" + new Gson().toJson(response.getData()) + "')");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    isSubmit = false;
                }

                @Override
                public void onComplete() {
                    isSubmit = false;
                }
            };
            InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                    .getUserActivityCount(StringUtils.formatInteger(activityId), UserManager.getInstance().getUserId()),
                    dataObserver, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event( MessageEvent event ) {
        // Only the "isComplete" message is handled; other EventBus messages are ignored here.
        if (event.getMessage().equals("isComplete") ){
            RequestUtil.postReportStatus(PrefUtils.getString("reportId",""), new CreditCallBack() {
                @Override
                public void onCallBack(Object responseData) {

                    if (responseData != null && ((BaseResponse) responseData).isSuccess()){
                        // sourceType defaults to 1 when it was never stored. Only source 1 closes
                        // this screen before opening the next one; sources 2 and 3 keep it on the
                        // back stack, and any other value does nothing.
                        if(PrefUtils.getInt("sourceType",1) == 1){
                            finish();
                            IntentUtil.startActivity(mContext, MixManager.getInstance().getUserCreditRecordClass());
                        } else if (PrefUtils.getInt("sourceType",1) == 2){
                            IntentUtil.startActivity(mContext, UserCreditScoreActivity.class);
                        } else if (PrefUtils.getInt("sourceType",1) == 3){
                            IntentUtil.startActivity(mContext, EstimatedLimitActivity.class);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case CHOOSE_REQUEST_CODE:
                        // The first Uri from the capture result goes to whichever callback is
                        // pending, and that callback is then nulled so a later result cannot
                        // answer it again.
                        if (uploadFile != null) {
                            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                            uploadFile.onReceiveValue(result);
                            uploadFile = null;
                        }
                        if (uploadFiles != null) {
                            Uri result2 = data == null || resultCode != RESULT_OK ? null : data.getData();
                            uploadFiles.onReceiveValue(new Uri[]{result2});
                            uploadFiles = null;
                        }
                        break;
                }
                break;
            case RESULT_CANCELED:
                // A cancelled capture answers the pending callback with null, so the page gets an
                // empty selection.
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    class JavaScriptInterface {
        Activity mContext;

        JavaScriptInterface(Activity c) {
            mContext = c;
        }

        @JavascriptInterface
        public void startShare(String json) {
            // The share JSON is read as a generic map, so any missing key is passed through
            // StringUtils.formatString as null.
            LinkedTreeMap<String, Object> detailBean = new Gson().fromJson(json, new TypeToken<LinkedTreeMap<String, Object>>() {
            }.getType());
            String title = StringUtils.formatString(detailBean.get("title"));
            String desc = StringUtils.formatString(detailBean.get("content"));
            String linkUrl = StringUtils.formatString(detailBean.get("linkUrl"));
            String imgUrl = StringUtils.formatString(detailBean.get("imgUrl"));
            activityId = StringUtils.formatString(detailBean.get("activityId"));
            String activityType = StringUtils.formatString(detailBean.get("activityType"));
            IntentUtil.startShareDialogActivity(WebViewActivity.this, title, desc, linkUrl, imgUrl, activityId,activityType);
        }

        @JavascriptInterface
        public void startActivity(String type) {
            // Every navigation requires a logged-in user; if checkLogin fails, nothing opens and
            // the screen stays.
            if (IntentUtil.checkLogin(WebViewActivity.this)) {
                if (type.equals("qd")) {      //跳转到诺斗/签到
                    IntentUtil.startActivity(mContext,UserNuoDouActivity.class);
                } else if (type.equals("rz")) {     //去认证
                    IntentUtil.startActivity(mContext, NameAuthenticationActivity.class, 13);
                } else if (type.equals("wd")){      //跳到诺斗
                } else if ("toDk".equals(type)) {       //跳转到贷款
                    MixManager.getInstance().startMainActivity(mContext, 1,0);
                } else if ("toCreaditCard".equals(type)) {      //跳转到信用卡
                    MixManager.getInstance().startMainActivity(mContext, 1, 1);
                } else if ("toDataCheck".equals(type)) {        //跳转到数据检测页
                    IntentUtil.startActivity(mContext,MixManager.getInstance().getCreditClass());
                } else if ("toRedPackage".equals(type)) {       //跳转到红包
                    IntentUtil.startActivity(mContext, UserRedPacketActivity.class);
                } else if ("toAllowance".equals(type)) {        //跳转补贴
                    IntentUtil.startActivity(mContext, UserAllowanceActivity.class);
                } else if ("toWelfare".equals(type)) {        //跳转福利
                    IntentUtil.startActivity(mContext, UserWelfareActivity.class);
                }else if ("toNuoDouDetail".equals(type)) {        //跳转诺斗明细
                    IntentUtil.startActivity(mContext, MixManager.getInstance().getUserNuoDouDetailClass());
                } else if ("toLogin".equals(type)) {    //登陆
                    // Runs the login check again, which lets the page ask for login explicitly.
                    IntentUtil.checkLogin(mContext);
                } else if ("toWallet".equals(type)) {		//钱包
                	IntentUtil.startActivity(mContext, UserWalletActivity.class);
				} else if("toNewUser".equals(type)){ //新手大礼包
                    IntentUtil.startActivity(mContext, NewUserGiftPackageActivity.class);
                } else if("toEstimatedLimit".equals(type)){ //额度测评
                    IntentUtil.startActivity(mContext, EstimatedLimitActivity.class);
                }else if("toIntelligentLoan".equals(type)){ //智能贷款
                    IntentUtil.startActivity(mContext, IntelligentLoanActivity.class);
                } else if ("toNuoDou".equals(type)) {  //诺豆页面
                    IntentUtil.startActivity(mContext, MixManager.getInstance().getUserNuoDouClass());
                } else if ("toGoodsMall".equals(type)) {  //商品市场页面
                    IntentUtil.startActivity(mContext, GoodsMarketActivity.class);
                } else if ("toHotActivity".equals(type)) {  //热门活动页面
                    IntentUtil.startActivity(mContext, ActivityListActivity.class);
                }
                // This also runs for "wd" and for types that match no branch, so the screen can
                // close without opening anything.
                if (isPageFinish) {
                    finish();
                }
            }
        }

        @JavascriptInterface
        public void savePic(String base64Image) {
            // Only PNG data URLs are accepted; the prefix is stripped and the rest is decoded as
            // Base64 into a bitmap before saving.
            if (!StringUtils.isEmpty(base64Image) && base64Image.startsWith("data:image/png;base64,")) {
                Bitmap bitmap = BitmapUtil.stringToBitmap(base64Image.replace("data:image/png;base64,", ""));
                BitmapUtil.saveBitmapNormal(bitmap);
                ToastUtil.showToast("图片保存成功");
            }
        }

    }

}
