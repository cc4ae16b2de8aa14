/*
 * Backs the find fragment. One getData call fires requests for banner activities, news, hot news,
 * the goods tag list, rush-sale goods and, when the user is logged in, today's sign-in state, and
 * it routes each reply to the matching view setter. Most of these requests use this presenter as a
 * CompleteDataCallBack, so onCallBack dispatches on the type of each reply while onComplete counts
 * finished requests. Once mCurrentReturn reaches mMaxReturn, the view's onComplete ends the
 * refresh. onClick maps the shortcut buttons to statistics events and navigation.
 */
package com.alvatix.find.presenter;

import android.os.Bundle;
import android.view.View;

import com.alvatix.find.R;
import com.alvatix.find.activity.ActivityListActivity;
import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.find.activity.FindListActivity;
import com.alvatix.find.activity.GoodsMarketActivity;
import com.alvatix.find.activity.GoodsMarketTypeActivity;
import com.alvatix.find.activity.HotInfoActivity;
import com.alvatix.find.main.FindFragment;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.find.ActivityModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.usercenter.SignDayModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

public class FindNewPresenter extends BasePresenter<FindFragment> implements View.OnClickListener, CompleteDataCallBack, OnRecyclerViewItemClickListener {

    /**
     * Counts the onComplete calls since the last getData; checkRefresh compares it against
     * mMaxReturn.
     */
    private int mCurrentReturn;
    /**
     * The number of completions that ends a refresh: 5 by default, raised to 6 by getSignStatus
     * when a user is logged in.
     */
    private int mMaxReturn = 5;
    /**
     * The last tag-list entry with id 6, which the limited-time button passes to
     * GoodsMarketTypeActivity; it stays null until the tag list arrives, or if no entry has that
     * id.
     */
    private MallGoodsTypeModel mallGoodsTypeModel;


    @Override
    public void getData() {
        if (getView() == null) {
            return;
        }
        // Both counters are reset before any request goes out, so a repeated refresh counts from
        // zero instead of adding to the previous round.
        mMaxReturn = 5;
        mCurrentReturn = 0;
        // The ActivityModel reply fills the banner, and the news request for "22,23" below uses
        // the view's current page number.
        RequestUtil.getActivityList("1", 1, 3, this);
        RequestUtil.getNewsData(0, getView().getPageNum(), 5, "22,23", this);
        getHotInfo();
        // checkRefresh does not count this request, because its callback is a plain CreditCallBack
        // with no onComplete.
        RequestUtil.getMallGoodsTagList(new CreditCallBack() {
            @Override
            public void onCallBack(Object object) {
                if (object == null) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                BaseResponse response = (BaseResponse) object;
                // If several entries have id 6, each later one overwrites the earlier, so the last
                // match wins.
                for (int i = 0; i < ((ArrayList<MallGoodsTypeModel>)response.getData()).size(); i++) {
                    if (((ArrayList<MallGoodsTypeModel>)response.getData()).get(i).getId() == 6) {
                        mallGoodsTypeModel = ((ArrayList<MallGoodsTypeModel>)response.getData()).get(i);
                    }
                }
            }
        });
        getListData(1, 10);
        getView().setDefaultStatus();
        // Runs last, so for a logged-in user mMaxReturn becomes 6 and the refresh also waits for
        // the sign-in reply; a logged-out user keeps 5.
        getSignStatus();
    }

    public void getHotInfo() {
        // Sends -1 as the user id when nobody is logged in.
        int uid = -1;
        if (IntentUtil.checkLoginStatus()) {
            uid = MixManager.getInstance().getUserId();
        }
        // Has its own callback so that the hot list goes to setNewsHotData instead of setNewsData,
        // while its completion still feeds the shared counter.
        RequestUtil.getNewsData(0, getView().getPageNum(), 3, "22,23,29", PrefUtils.getString("regId", ""), uid, new CompleteDataCallBack() {
            @Override
            public void onComplete() {
                checkRefresh();
            }

            @Override
            public void onCallBack(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().setNewsHotData((NewsListModel) object);
            }
        });
    }

    public void getSignStatus() {
        if (IntentUtil.isLogin()) {
            mMaxReturn = 6;
            RequestUtil.getUserSign(MixManager.getInstance().getUserId(), this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_sign) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_CHILD_SIGN_IN);
            // Of these shortcuts, only sign-in and the goods mall require a login, and each
            // records its statistics event before that check.
            if (IntentUtil.checkLogin(getView().getActivity())) {
                IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getUserNuoDouClass());
            }
        } else if (id == R.id.ll_xsrm) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_PAGE_FAST_IN_XSZY_IN);
            IntentUtil.startWebActivity(getView().getActivity(), 20, Config.XSZY_URL, false, false);
        } else if (id == R.id.ll_glgh) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_PAGE_FAST_IN_GLGH_IN);
            IntentUtil.startActivity(getView().getActivity(), FindListActivity.class, 29);
        } else if (id == R.id.ll_ndsc) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_PAGE_FAST_IN_YNSC_IN);
            if (IntentUtil.checkLogin(getView().getActivity())) {
                IntentUtil.startActivity(getView().getActivity(), GoodsMarketActivity.class);
            }
        } else if (id == R.id.ll_rmhd) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_PAGE_FAST_IN_RMHD_IN);
            IntentUtil.startActivity(getView().getActivity(), ActivityListActivity.class);
        } else if (id == R.id.ll_notice) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.FIND_PAGE_FAST_MESSAGE_IN);
            IntentUtil.startActivity(getView().getActivity(), FindDetailActivity.class, getView().getCheckNewsId());
        } else if (id == R.id.ll_hot) {
            IntentUtil.startActivity(getView().getActivity(), HotInfoActivity.class);
        } else if (id == R.id.ll_limit_time) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", mallGoodsTypeModel);
            IntentUtil.startActivity(getView().getActivity(), GoodsMarketTypeActivity.class, bundle);
        }
    }
    public void getListData(int pageNum, int pageSize) {
        RequestUtil.getRushGoodsList(pageNum, pageSize, this);
    }

    @Override
    public void onComplete() {
        checkRefresh();
    }

    @Override
    public void onCallBack(Object object) {
        if (getView() == null) {
            return;
        }
        if (object instanceof NewsListModel) {
            getView().setNewsData((NewsListModel) object);
        }  else if (object instanceof MallGoodsModel) {
            getView().setGoodsModelData((MallGoodsModel) object);
        } else if (object instanceof SignDayModel) {
            SignDayModel signDayModel = (SignDayModel) object;
            // Scans every day, and for each one flagged as today passes true to setIsShow when it
            // is not yet signed; if no entry is today, the view is left unchanged.
            if (signDayModel != null && signDayModel.getSignDays() != null) {
                for (int i = 0; i < signDayModel.getSignDays().size(); i++) {
                    SignDayModel.SignDaysBean bean = signDayModel.getSignDays().get(i);
                    if (bean != null && bean.isToday()) {
                        getView().setIsShow(!bean.isSigned());
                    }
                }
            }

        }  else if (object instanceof ActivityModel) {
            getView().setBannerData(((ActivityModel)object).getList());
        }
    }

    // notifies the view once all pending requests have returned
    private void checkRefresh() {
        mCurrentReturn++;
        // For example, a logged-in refresh calls the view's onComplete at the sixth completion and
        // a logged-out one at the fifth; any further completion calls it again, because the
        // counter keeps rising.
        if (mCurrentReturn >= mMaxReturn) {
            if (getView() == null) {
                return;
            }
            getView().onComplete();
        }
    }

    @Override
    public void onItemClick(Object object, int position) {
        if (getView() == null) {
            return;
        }
        if (object instanceof NewsListModel.ListBean) {
            NewsListModel.ListBean bean = (NewsListModel.ListBean) object;
            IntentUtil.startActivity(getView().getActivity(), FindDetailActivity.class, bean.getId());
        }
    }
}
