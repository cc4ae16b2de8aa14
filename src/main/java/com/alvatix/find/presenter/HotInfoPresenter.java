/*
 * Supplies the hot-info screen with a banner list and a paged news list. Each list is fetched
 * through its own anonymous callback, which drops the reply when no view is attached. Clicks on
 * two header images record a behaviour event through CountlyUtils and open the find list screen
 * with a fixed number. Tapping a news item opens its detail screen by id.
 */
package com.alvatix.find.presenter;

import android.view.View;

import com.alvatix.find.R;
import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.find.activity.FindListActivity;
import com.alvatix.find.activity.HotInfoActivity;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

public class HotInfoPresenter extends BasePresenter<HotInfoActivity> implements View.OnClickListener, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {
        // Only a non-null BannerTypeModer reply reaches the view; any other reply is ignored.
        RequestUtil.getBanner(12, new CreditCallBack() {
            @Override
            public void onCallBack(Object data) {
                if (data != null) {
                    if (getView() == null)
                        return;
                    if (data instanceof BannerTypeModer) {
                        if (getView() != null)
                            getView().setBannerData(((BannerTypeModer) data).getList());
                    }
                }
            }
        });
    }

    /**
     * 获取新闻列表
     */
    public void getListNews(int pageNum, int pageSize) {
        // A logged-out user is sent as user id -1, so the request still goes out without a real
        // user.
        int userId = 0;
        if (IntentUtil.checkLoginStatus()) {
            userId = MixManager.getInstance().getUserId();
        } else {
            userId = -1;
        }
        // The saved regId preference goes along with the fixed category list, or an empty string
        // when it is unset.
        RequestUtil.getNewsData(0, pageNum, pageSize, "22,23,29", PrefUtils.getString("regId", ""), userId, new CreditCallBack() {
            @Override
            public void onCallBack(Object data) {
                if (getView() == null)
                    return;
                // The reply is cast straight to NewsListModel, and a null reply passes through to
                // setNewsHotData.
                getView().setNewsHotData((NewsListModel) data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (getView() == null)
            return;
        int i = v.getId();
        if (i == R.id.iv_knowledge_lecture_hall) {
            //知识讲堂
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_NEWS_PAGE_JDZT_IN);
            // Each image logs its own event before opening the same list screen, with a different
            // number.
            IntentUtil.startActivity(getView().getActivity(), FindListActivity.class, 22);

        } else if (i == R.id.iv_focus_case) {
            //热点聚焦
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_NEWS_PAGE_RDZZ_IN);
            IntentUtil.startActivity(getView().getActivity(), FindListActivity.class, 23);
        }
    }

    @Override
    public void onItemClick(Object data, int position) {
        if (getView() == null)
            return;
        // Items of other types are ignored, and a news item passes its id to the detail screen.
        if (data instanceof NewsListModel.ListBean) {
            NewsListModel.ListBean model = (NewsListModel.ListBean) data;
            IntentUtil.startActivity(getView().getActivity(), FindDetailActivity.class, model.getId());
        }
    }
}
