/*
 * Presenter for the main activity that loads the user's details, shows a new-user ad dialog, reads
 * credit-card status items and saves the located city. getData requests the user's details with
 * this presenter as the callback, so a successful load lands in onCallBack(), which refreshes the
 * view and may call getBannerAds. The banner response then arrives in onCallBack(Object), which
 * builds the ad dialog. The fields mAdsDialog, mAdsBanner and mBannerClick are replaced on each
 * banner response. getAppInfo hands version checking to UpdateDialogUtil.
 */
package com.alvatix.yinuo.main;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDLocation;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.presenter.UserCenterPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.utils.CallBack;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<MainActivity> implements CallBack, CreditCallBack {

   
    private Dialog mAdsDialog;

    private Banner mAdsBanner;

    private BannerClick mBannerClick;

    @Override
    public void getData() {

        // Without a saved token the user is treated as logged out and no request is made.
        if (PrefUtils.getString("token", null) == null) {//先判断是否登录
            return;
        }

        // A user id of 0 means no id is known, so the detail request is skipped.
        if (UserManager.getInstance().getUserId() == 0) {
            return;
        }

        new UserCenterPresenter().getUserDetail(UserManager.getInstance().getUserId(),this);//获取用户信息
    }

    /**
     * Constructing UpdateDialogUtil starts the version request at once; the instance itself is not
     * stored.
     */
    public void getAppInfo() {
      new UpdateDialogUtil(getView());

    }
    
    @Override
    public void onCallBack() {
        // getView() can be null once the view is detached, so all UI work is guarded.
        if (getView() != null) {
            getView().refreshData();//刷新数据
            // Each step of the chain is null-checked before loginCount is read. Banner type 11 is
            // requested only when loginCount is at most 1 and the per-user "isShowNewUser" flag is
            // false, which is also its default. For example, loginCount 1 with no flag stored
            // leads to getBannerAds(11).
            if (null != UserManager.getInstance().getUserInfoModel()
                    && null != UserManager.getInstance().getUserInfoModel().getUser()
                    && 1 >= UserManager.getInstance().getUserInfoModel().getUser().getLoginCount()//首次登录，请求banner
                    && !PrefUtils.getBoolean("isShowNewUser" + UserManager.getInstance().getUserId(),false)) {
                getBannerAds(11);
            }
        }
    }

    @Override
    public void onCallBack(Object object) {
        // getBannerAds passes this presenter as the callback, so banner results come here; objects
        // of any other type are ignored.
        if (object != null && getView() != null) {
            if (object instanceof BannerTypeModer) {
                BannerTypeModer bannerTypeModer = ((BannerTypeModer) object);
                // An empty list shows nothing and leaves any dialog already open untouched.
                if (!bannerTypeModer.getList().isEmpty()) {
                    // A dialog still showing from an earlier response is cancelled before the
                    // field is replaced, so only one ad dialog is on screen.
                    if (mAdsDialog != null && mAdsDialog.isShowing()) {
                        mAdsDialog.cancel();
                    }

                    ArrayList<BannerModel> models= bannerTypeModer.getList();

                    // The view is inflated with no parent; its width comes from dialog_ads_width
                    // when the dialog is shown.
                    View viewLayout = LayoutInflater.from(getView()).inflate(R.layout.dialog_home_ads, null);//根据布局文件生成一个View

                    mAdsDialog = DialogUtils.showDialog(getView(), viewLayout, Gravity.CENTER
                            , true, getView().getResources().getDimensionPixelSize(R.dimen.dialog_ads_width));

                    mAdsBanner = (Banner) viewLayout.findViewById(R.id.banner_ads);
                    mBannerClick=new BannerClick(mAdsBanner,(BaseActivity) getView(),null,mAdsDialog);
                    mAdsBanner.setOnBannerListener(mBannerClick);
                    mAdsBanner.setImageLoader(new GlideImageLoader(mAdsBanner, GlideImageLoader.Type.HOME));
                    mAdsBanner.start();
                    mBannerClick.setBannerData(models);
                    // The close button cancels only a dialog that is still showing.
                    viewLayout.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAdsDialog != null && mAdsDialog.isShowing()) {
                                mAdsDialog.cancel();//关闭弹框
                            }

                        }
                    });


                }
            }
        }
    }

    public void getSysItemList(){
        // This request uses its own anonymous callback, so its result never reaches this
        // presenter's onCallBack(Object). Only an ArrayList result is passed to setData; anything
        // else is dropped.
        RequestUtil.getSysItemList("sys_credit_card_status", new CreditCallBack() {
            @Override
            public void onCallBack(Object object) {
                if (object!=null && getView() != null){
                    if (object instanceof ArrayList ){
                        getView().setData((ArrayList) object);
                    }
                }
            }
        });
    }

    /**
     * 获取当前的城市
     */
    public void getLocationCity(BDLocation bdLocation) {

        // A null location or an empty city leaves every preference unchanged.
        if (bdLocation != null) {

            if (bdLocation != null){

                if (!StringUtils.isEmpty(bdLocation.getCity())){

                    String city = bdLocation.getCity();


                        // The chosen city is written and broadcast only while "locationCity" is
                        // empty. For example, a first fix with city X saves X and posts a
                        // "chooseCity" event. A later fix with city Y leaves "locationCity" as X
                        // and only updates "locationGetCity" and "locationGetArea".
                        if (StringUtils.isEmpty(PrefUtils.getString("locationCity","")) ){
                            PrefUtils.putString("locationCity", city);
                            EventBus.getDefault().post(new MessageEvent("chooseCity",city));
                        }


                    PrefUtils.putString("locationGetCity",city );
                    PrefUtils.putString("locationGetArea", bdLocation.getDistrict());
                }


            }
        }
    }


    /**
     * Passing this presenter as the callback routes the result to onCallBack(Object).
     */
    public void getBannerAds(int bannerType){
        RequestUtil.getBanner(bannerType, this);
    }

    private int getDownloadPercent(int progress) {
        return 0;
    }

}
