/*
 * Activity shown as a share panel with four targets: WeChat friend, WeChat timeline, QQ friend and
 * Qzone. onCreate builds the Tencent and IWXAPI handles, and init reads the share text and links
 * from intent extras and wires the click handlers. The first tap on a target sets isClick, starts
 * that share and reports it to the server. WeChat shares first load a thumbnail with Glide and
 * then call sendReq. QQ shares go through Tencent with this activity as listener. Results return
 * through onActivityResult, onResp, or onResume after a WeChat share, and every one of those paths
 * ends in finish().
 */
package com.alvatix.yinuo.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.observer.EventSubject;
import com.alvatix.yinuo.misc.utils.BitmapUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享的dialog
 */
public class ShareDialogActivity extends BaseActivity implements View.OnClickListener, IUiListener,
        IWXAPIEventHandler {

    /**
     * QQ app id handed to Tencent.createInstance; it has to be the id registered for this app on
     * the QQ open platform.
     */
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private Tencent mTencent;
    private View mWeChatView, mPengYouView, mQQYouView, mQQZoneView;// 弹窗的子View
    private IWXAPI api;
    /**
     * shareToWeixin sets this to true and shareToQQFriend sets it to false. onResume reads it to
     * close the panel when the user returns from WeChat.
     */
    private boolean isWexin;    // 是否为微信分享，返回页面时结束
    private String title;
    private String detail;
    private String url;
    /**
     * Default thumbnail for both WeChat and QQ shares; init replaces it only when the imageUrl
     * extra is non-empty.
     */
    String imageUrl = "https://img.example/uploads/image/20180622/4f993009dd783c40000a7d2550bfb7ae" +
            ".jpg";
    /**
     * Nothing in this class sets it back to false, so only the first target tap on each activity
     * instance starts a share.
     */
    boolean isClick = false; // 标记当前是否已点击


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Uses the application context, so the Tencent instance does not hold this activity.
        mTencent = Tencent.createInstance(APP_ID, getApplicationContext());
        // The third argument asks the WeChat SDK to check the app signature. registerApp must run
        // before sendReq, or WeChat will not accept requests from this app.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    @Override
    protected void init() {
        // Missing extras leave these fields null, and they are passed unchanged into the share
        // requests.
        title = getIntent().getStringExtra("title");
        detail = getIntent().getStringExtra("detail");
        url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(getIntent().getStringExtra("imageUrl"))) {
            imageUrl = getIntent().getStringExtra("imageUrl");
        }

        mWeChatView = findViewById(R.id.ll_wechat);
        mPengYouView = findViewById(R.id.ll_pengyou);
        mQQYouView = findViewById(R.id.ll_qqyou);
        mQQZoneView = findViewById(R.id.ll_qqzone);
        // A tap on the background outside the target buttons closes the panel.
        findViewById(R.id.parent_view).setOnClickListener(this);
        mWeChatView.setOnClickListener(this);
        mPengYouView.setOnClickListener(this);
        mQQYouView.setOnClickListener(this);
        mQQZoneView.setOnClickListener(this);

        getIntent().getStringExtra("title");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.parent_view:
                finish();
                break;
            case R.id.ll_wechat: // 微信好友
                if (isClick) {
                    return;
                }
                isClick = true;
                // Flag 0 picks the WeChat friend chat and 1 picks the timeline; shareToWeixin maps
                // these to the request scene.
                shareUrl(title, detail, url, 0);
                // Runs as soon as the share starts, not after it succeeds, so the server is told
                // about the tap whatever the share's outcome.
                notifyCationToServer();
                break;
            case R.id.ll_pengyou: // 微信朋友圈
                if (isClick) {
                    return;
                }
                isClick = true;
                shareUrl(title, detail, url, 1);
                notifyCationToServer();
                break;
            case R.id.ll_qqyou: // qq好友
                if (isClick) {
                    return;
                }
                isClick = true;
                shareToQQFriend(title, detail, url, true);
                notifyCationToServer();
                break;
            case R.id.ll_qqzone: // qq空间
                if (isClick) {
                    return;
                }
                isClick = true;
                shareToQQFriend(title, detail, url, false);
                notifyCationToServer();
                break;
        }
    }

    /**
     * 通知服务器用户分享了活动，成功后刷新数据
     */
    private void notifyCationToServer() {
        String activityId = getIntent().getStringExtra("activityId");
        String activityType = getIntent().getStringExtra("activityType");
        // Both extras are needed, so a share opened without activityId or activityType sends no
        // request.
        if (StringUtils.isEmpty(activityId) || StringUtils.isEmpty(activityType)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + UserManager.getInstance().getUserId());
        params.put("activityId", activityId);
        params.put("activityType", activityType);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userActivityShare(InternetUtil.getRequestBody(params)), new DataObserver<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                if (response != null && response.isSuccess()) {
                    // A successful report sends "web" to the event observers, so registered
                    // listeners can reload their data.
                    EventSubject.getInstance().notifyObserver("web");
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isWexin is false on the first resume. After a WeChat share it is true, so coming back
        // from WeChat closes the panel even if onResp never arrives here.
        if (isWexin) {
            onComplete(null);
        }
    }

    /**
     * 加载缩略图后分享网页到微信
     */
    public void shareUrl(final String title, final String detail, final String url, final int flag) {
        // Loading is asynchronous, so the WeChat request is sent only after the thumbnail arrives
        // or fails. trim removes stray spaces around a URL taken from an extra.
        Glide.with(this).asBitmap().load(imageUrl.trim()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareToWeixin(resource, url, title, detail, flag);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // If the image fails to load, the launcher icon with rounded corners is used
                // instead, so the share still goes out with a thumbnail.
                Bitmap bm = BitmapUtil
                        .getRoundCornerImage(BitmapFactory.decodeResource
                                (getResources(), R.mipmap.ic_launcher));
                shareToWeixin(bm, url, title, detail, flag);
            }
        });
    }

    /**
     * @param flag        0：微信好友 1：微信朋友圈
     */
    private void shareToWeixin(Bitmap bitmap, String Url, String title, String description, int flag) {
        // Set before the install check, so this is true even when WeChat is missing and only a
        // toast appears.
        isWexin = true;

        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = Url;
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        localWXMediaMessage.title = title;
        localWXMediaMessage.description = description;
        localWXMediaMessage.setThumbImage(bitmap);

        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id, which differs
        // for each request.
        localReq.transaction = String.valueOf(System.currentTimeMillis());
        localReq.message = localWXMediaMessage;
        // Any flag other than 0 targets the timeline, so for example 1 and 2 both post there.
        localReq.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;
        if (api.isWXAppInstalled()) {
            api.sendReq(localReq);
        } else {
            // The panel stays open in this case, and isClick is still true, so further target taps
            // do nothing.
            ToastUtil.showToast("您尚未安装微信");
        }
    }

    /**
     * 分享到qq好友或qq空间
     *
     * @param type   true：qq好友 false：qq空间
     */
    private void shareToQQFriend(String title, String detail, String url, boolean type) {
        isWexin = false;

        Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        // QQ friend shares take a single image URL string. Qzone reads a list under its own key,
        // so the one URL is wrapped in a list.
        if (type) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        } else {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            params.putStringArrayList(QzoneShare.SHARE_TO_QZONE_IMAGE_URL, imageUrls);
        }
        // The summary and title use QQShare keys for both QQ and Qzone shares.
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, detail);
        if (mTencent.isQQInstalled(this)) {
            if (type) {
                // Passing this as the IUiListener routes QQ results to onComplete, onError and
                // onCancel below, each of which closes the panel.
                mTencent.shareToQQ(this, params, this);
            } else {
                mTencent.shareToQzone(this, params, this);
            }
        } else {
            ToastUtil.showToast("您尚未安装QQ");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent needs the activity result to report the QQ outcome to this listener. The same
        // data then goes to the WeChat API, and the panel closes whatever the result.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
        if (api != null) {
            api.handleIntent(data, this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        // WeChat codes are mapped onto the QQ listener methods: success calls onComplete, auth
        // denied calls onError, and cancel or any other code calls onCancel. All three close the
        // panel.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:    //分享成功
                onComplete(null);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:    //授权失败
                onError(null);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:    //分享取消
            default:        //其它
                onCancel();
        }
    }

    /**
     * Unlike BaseUiListener, these callbacks show no toast and only close the panel.
     */
    @Override
    public void onComplete(Object o) {
        finish();
    }

    @Override
    public void onError(UiError uiError) {
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handles is why onActivityResult checks both for null before using them.
        mTencent = null;
        api = null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The panel has no presenter, so BaseActivity receives null here.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "分享";
    }

}
