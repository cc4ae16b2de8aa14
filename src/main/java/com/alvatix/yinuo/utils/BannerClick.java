/*
 * Handles taps on a banner. Each tap records a statistic for the tapped item's link. The link is
 * then mapped to a screen: codes "1" to "8" each open a screen class supplied by MixManager, and
 * any other non-empty link opens as a web page. When an optional dialog is showing, it is
 * cancelled after the tap, except when code "7" finds the user not logged in. setBannerData keeps
 * the held model list in step with new data and feeds title/image pairs to the Banner.
 */
package com.alvatix.yinuo.utils;

import android.app.Dialog;
import android.os.Bundle;

import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner点击处理
 */

public class BannerClick implements OnBannerListener {

    private Banner mBanner;
    /**
     * Indexed by the click position, so its order must match the images given to the banner.
     */
    private ArrayList<BannerModel> bannerModels;
    private Dialog mDialog;
    private BaseActivity mActivity;

    public BannerClick(Banner mBanner, BaseActivity activity, ArrayList<BannerModel> bannerModels) {
        this(mBanner, activity, bannerModels, null);
    }

    public BannerClick(Banner banner,BaseActivity activity,  ArrayList<BannerModel> bannerModels, Dialog dialog) {
        this.mBanner = banner;
        this.bannerModels = bannerModels;
        this.mActivity = activity;
        this.mDialog = dialog;
    }

    @Override
    public void OnBannerClick(int position) {
        doBannerClick(position, bannerModels);
    }

    private void doBannerClick(int pos, ArrayList<BannerModel> bannerModels) {
        // The statistic is recorded before the empty-link check, so taps on items without a link
        // are counted too.
        CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_BANNER_IN, bannerModels.get(pos).getLinkUrl());

        if (!StringUtils.isEmpty(bannerModels.get(pos).getLinkUrl())) {
            // Set to false only in the branch that should leave the dialog open.
            boolean isCancel = true;

            // 信用分
            if (bannerModels.get(pos).getLinkUrl().equals("1")) {
                IntentUtil.startActivity(mActivity, MixManager.getInstance().getCreditClass());
            } else if (bannerModels.get(pos).getLinkUrl().equals("2")) {
                // Code "2" opens the main screen with type 1 and child 1, and code "5" opens it
                // with child 0.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("child", 1);

                IntentUtil.startActivity(mActivity, MixManager.getInstance().getMainClass(), bundle);
            } else if (bannerModels.get(pos).getLinkUrl().equals("3")) {
                IntentUtil.startActivity(mActivity, MixManager.getInstance().getRiskReportClass());
            // 深度报告
            } else if (bannerModels.get(pos).getLinkUrl().equals("4")) {
                IntentUtil.startActivity(mActivity, MixManager.getInstance().getProfessionalCreditReportClass());
            } else if (bannerModels.get(pos).getLinkUrl().equals("5")) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("child", 0);

                IntentUtil.startActivity(mActivity, MixManager.getInstance().getMainClass(), bundle);
            } else if (bannerModels.get(pos).getLinkUrl().equals("6")) {
                // Code "6" expects the title to hold at least three comma-separated fields: type,
                // cooperation type and product URL. For example, "3,1,abc" gives type 3,
                // cooperationType 1 and productUrl "abc".
                String[] arr = bannerModels.get(pos).getTitle().split(",");
                Bundle bundle = new Bundle();
                bundle.putInt("type", StringUtils.formatInteger(arr[0]));
                bundle.putInt("cooperationType", StringUtils.formatInteger(arr[1]));
                bundle.putString("productUrl", StringUtils.formatString(arr[2]));

                if (MixManager.getInstance().getProductDetailClass() != null) {
                    IntentUtil.startActivity(mActivity, MixManager.getInstance().getProductDetailClass(),
                            bundle);
                }
            } else if (bannerModels.get(pos).getLinkUrl().equals("7")) {
                if (IntentUtil.checkLogin(mActivity)) {
                    IntentUtil.startActivity(mActivity, MixManager.getInstance().getUserNuoDouDetailClass());
                } else {
                    isCancel = false;
                }
            } else if (bannerModels.get(pos).getLinkUrl().equals("8")) {
                // Unlike code "7", a failed login check here still lets the dialog be cancelled
                // below.
                if (IntentUtil.checkLogin(mActivity)) {
                    IntentUtil.startActivity(mActivity, MixManager.getInstance().getNewUserGiftClass());
                }
            } else {
                // Any other non-empty link is opened as a web page, with 20 as the first argument.
                IntentUtil.startWebActivity(mActivity, 20,
                        bannerModels.get(pos).getLinkUrl());
            }

            // 未登录时不关闭弹窗
            if (!isCancel) {
                return;
            }

            if (mDialog != null && mDialog.isShowing()) {
                mDialog.cancel();
            }
        }
    }

    /**
     * 首页banner设置数据
     */
    public void setBannerData(ArrayList<BannerModel> bannerDatas) {
        if (this.bannerModels != null) {
            // Updating in place keeps the list object shared with whoever passed it in. The equals
            // check also avoids clearing a list that is passed in as itself, because clear would
            // then empty the source before addAll.
            if (!bannerModels.equals(bannerDatas)) {
                bannerModels.clear();
                bannerModels.addAll(bannerDatas);
            }
        } else {
            this.bannerModels = bannerDatas;
        }

        List<GlideImageLoader.Data> datas = new ArrayList<>();
        GlideImageLoader.Data data;
        // Builds one title/image entry per model, in list order, so banner positions match the
        // model indices.
        for (int i = 0; i < bannerDatas.size(); i++) {
            data = new GlideImageLoader.Data(bannerDatas.get(i).getTitle(), bannerDatas.get(i)
                    .getImg());
            datas.add(data);
        }

        setBannerData(datas);
    }

    /**
     * banner设置数据
     *
     * @param datas data 集合
     */
    public void setBannerData(List<GlideImageLoader.Data> datas) {
        // Any exception from setting the images or starting the banner is swallowed, and the
        // banner keeps its previous state.
        try {
            mBanner.setImages(datas);
            mBanner.start();
        } catch (Exception e) {
        }
    }
}
