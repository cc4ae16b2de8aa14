/*
 * Presenter for the home screen. getData fires a batch of asynchronous requests: two banner slots,
 * credit cards, a news notice, same-city loan products, sign-corner badges and loan product types.
 * Replies come back through onCallBack, which picks the view setter by the runtime type of each
 * payload. Pull-to-refresh resets a shared counter and reissues the batch; each completion
 * reported to onComplete, and the notice request's own completion or error, bumps it until the
 * view's refresh indicator is ended. Click handlers log an analytics event and then open a screen,
 * switch the host's tab, or ask for login first.
 */
package com.alvatix.yinuo.main.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvatix.find.activity.FindDetailActivity;
import com.alvatix.find.activity.FindListActivity;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.loanproduct.acitivity.LoanProductActivity;
import com.alvatix.loanproduct.presenter.CreditCardPresenter;
import com.alvatix.yinuo.MainActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.PreRiskReportActivity;
import com.alvatix.yinuo.home.activity.BusinessInquiriyActivity;
import com.alvatix.yinuo.home.activity.IntelligentLoanActivity;
import com.alvatix.yinuo.main.activity.ChooseCityActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.fragments.HomeFragment;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.model.home.AppSignCornerModel;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.home.CreditCardModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * 主页presenter
 */
public class HomeFragmentPresenter extends BasePresenter<HomeFragment>
        implements View.OnClickListener, CompleteDataCallBack, OnRecyclerViewItemClickListener, PullRefreshLayout.OnRefreshListener {
    /**
     * Number of completions checkRefresh must count before it tells the view that refreshing has
     * finished.
     */
    private int mMaxReturn = 6;
    /**
     * Completions counted since the last refresh; reset in onRefresh and incremented only in
     * checkRefresh, shared by every request in the batch.
     */
    private int mCurrentReturn = 0;

    @Override
    public void getData() {
        // The two banner slots are requested separately; each reply arrives as a BannerTypeModer,
        // and its getType tells the view which slot to fill.
        RequestUtil.getBanner(3, this);
        RequestUtil.getBanner(8, this);
        // A fresh CreditCardPresenter only issues the request; because this presenter is passed as
        // the callback, the card list lands in this class's onCallBack.
        new CreditCardPresenter().getCreditCardList(1, 3, this);
        // With a null callback the news result goes only to the view through setNewsNotice.
        getNewsNotice(1, 1, 2, 16, null);
        getCityProduct();
        RequestUtil.getAppSignCorner(19, this);
        RequestUtil.getLoanProductTypeList(1, 4, 2, this);
    }

    /**
     * 获取同城产品
     */
    public void getCityProduct() {
        // Uses the view's current city and calls getView() without a null check, so it must only
        // run while the fragment is attached.
        RequestUtil.getLoanProductList(2, 1, 3, getView().getCurrentCity(), this);
    }

    public void getNewsNotice(int pageNo, int pageSize, int type, int size, final CompleteDataCallBack callBack) {
        // beginDate is written when the user closes the notice bar (ll_notice_close) and is empty
        // until then; it is sent with every later notice request.
        String beginDate = PrefUtils.getString("beginDate", "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).
                        getNewsList(beginDate + "", pageNo, pageSize, type, size, -1),
                new DataObserver<NewsListModel>() {

                    @Override
                    public void onNext(NewsListModel newsListModel) {
                        // The external callback gets the model first, then the view is updated
                        // only if it is still attached.
                        if (callBack != null) {
                            callBack.onCallBack(newsListModel);
                        }
                        if (getView() != null) {
                            getView().setNewsNotice(newsListModel);
                        }
                    }

                    // An error counts toward the refresh like a completion, so the refresh ends.
                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Counts this request toward the refresh total before forwarding
                        // completion to the optional caller.
                        checkRefresh();
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                }, true);
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        // Each case maps a clicked home tile to an analytics event plus a navigation; ids not
        // listed do nothing.
        switch (v.getId()) {
            case R.id.rl_credit_query:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_OPERATE_IN, "贷款必查");
                IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getCreditClass());
                break;
            case R.id.rl_credit_inquiry:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_LOAN_INTELLIGENT_MORE_IN);
                // When the fragment is hosted with a tab listener, tab 1 is switched in place;
                // otherwise MainActivity is started with 1 so it opens on that tab.
                if (getView().getListener() != null) {
                    getView().getListener().onTabCheck(1, 0);
                } else {
                    IntentUtil.startActivity(getView().getActivity(), MainActivity.class, 1);
                }
                CountlyUtils.userBehaviorStatisticsOnClick("贷款推荐", 0);
                break;
            case R.id.rl_credit_card:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_OPERATE_IN, "办信用卡");
                toCreditCard();
                break;
            case R.id.rl_ic_loan_management:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_OPERATE_IN, "我要贷款");
                if (getView().getListener() != null) {
                    getView().getListener().onTabCheck(1, 0);
                } else {
                    IntentUtil.startActivity(getView().getActivity(), MainActivity.class, 1);
                }
                break;
            case R.id.rl_ic_recommend:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_OPERATE_IN, "智能推荐");
                // The screen opens only when checkLogin returns true; the same gate is used for
                // the other login-only entries below.
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), IntelligentLoanActivity.class);
                }
                break;
            case R.id.rl_business_inquiry:
                IntentUtil.startActivity(getView().getContext(), BusinessInquiriyActivity.class);
                break;
            case R.id.iv_loan_xy:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_CREDIT_XYPG_IN);
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getContext(), PreRiskReportActivity.class, 3);
                }
                break;
            case R.id.iv_loan_jc:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_CREDIT_DQJC_IN);
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), PreRiskReportActivity.class, 2);
                }
                break;
            case R.id.fl_loan_query_all:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_CREDIT_MORE_IN);
                IntentUtil.startActivity(getView().getContext(), CreditActivity.class);
                break;
            case R.id.img_home_buoy_logo:
                // The floating buoy only reacts when the view has a non-empty URL; the formatted
                // URL is both logged and opened as web page type 36.
                if (!StringUtils.isEmpty(getView().getHomeBuoyUrl())) {
                    CountlyUtils.userBehaviorStatisticsActivity("首页右下角广告点击", StringUtils.formatString(getView().getHomeBuoyUrl()));
                    IntentUtil.startWebActivity(getView().getActivity(), 36, StringUtils.formatString(getView().getHomeBuoyUrl()));
                }
                break;
            case R.id.ll_score_three:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_OPERATE_IN, "立即提额");
                if (IntentUtil.checkLogin(getView().getActivity())) {
                    IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                }
                break;
            case R.id.rl_credit_card_more:
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_CREDIT_CARD_MORE_IN);
                toCreditCard();
                break;
            case R.id.view_message:
                IntentUtil.startActivity(getView().getActivity(), FindListActivity.class, 16);
                break;
            case R.id.ll_no_login:
                // The result is ignored; the call is made only for the login prompt it raises.
                IntentUtil.checkLogin(getView().getActivity());
                break;
            case R.id.rl_location:
                IntentUtil.startActivity(getView().getActivity(), ChooseCityActivity.class);
                break;
            case R.id.ll_notice_close:
                // Stores the current time in seconds as beginDate, which getNewsNotice sends on
                // the next load, then hides the notice bar.
                PrefUtils.putString("beginDate", StringUtils.getSecondTimestamp(new Date()) + "");
                getView().setNoticeIsShow(false);
                break;
            case R.id.ll_notice:
                // The notice bar opens the list only when the view reports that a detail may be
                // opened.
                if (getView().isCanOpenDetail()) {
                    IntentUtil.startActivity(getView().getActivity(), FindListActivity.class, 16);
                }
                break;
        }
    }

    /**
     * 判断是否有到信用卡页
     */
    private void toCreditCard() {
        // Same two paths as the loan tiles but targeting child 1 of tab 1: switched in place when
        // a listener exists, otherwise passed to MainActivity as TYPE=1 and "child"=1 in a Bundle.
        if (getView().getListener() != null) {
            getView().getListener().onTabCheck(1, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtil.TYPE, 1);
            bundle.putInt("child", 1);
            IntentUtil.startActivity(getView().getActivity(), MainActivity.class, bundle);
        }
    }

    @Override
    public void onCallBack(Object object) {
        // Every request in getData reports here, so the payload type decides the target: for
        // example a BaseResponse whose data is a LoanProductModel goes to setLoanProductList, and
        // a bare BannerTypeModer goes to setBannerData.
        if (object != null && getView() != null) {
            if (object instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) object;
                if (response.getData() instanceof CreditCardModel) {
                    getView().setCreditCardList(((CreditCardModel) response.getData()).getList());
                } else if (response.getData() instanceof LoanProductModel) {
                    getView().setLoanProductList(((LoanProductModel) response.getData()).getList());
                } else if (response.getData() instanceof ArrayList) {
                    // Generic types are erased at runtime, so the first element's class identifies
                    // a sign-corner list; an empty list is ignored and the view keeps its previous
                    // badges.
                    if (response.getData() != null && !((ArrayList) response.getData()).isEmpty() && ((ArrayList) response.getData()).get(0) instanceof AppSignCornerModel) {
                        ArrayList<AppSignCornerModel> list = (ArrayList<AppSignCornerModel>) response.getData();
                        // The list is cached as JSON under "cacheCornerModel" before the view is
                        // updated.
                        PrefUtils.putString("cacheCornerModel", new Gson().toJson(list));
                        getView().setSignCornerModel(list);
                    }
                } else if (response.getData() instanceof LoanProductTitleModel) {
                    getView().setLoanProductTitle((LoanProductTitleModel) response.getData());
                }
            } else if (object instanceof ArrayList) {
                if (object != null) {
                    ArrayList<AppSignCornerModel> list = (ArrayList<AppSignCornerModel>) object;
                    if (!list.isEmpty() && list.get(0) instanceof AppSignCornerModel) {
                        PrefUtils.putString("cacheCornerModel", new Gson().toJson(list));
                        getView().setSignCornerModel(list);
                    }
                }
            } else if (object instanceof BannerTypeModer) {
                BannerTypeModer bannerTypeModer = (BannerTypeModer) object;
                // A banner reply is used only when its list is non-empty and starts with a
                // BannerModel; otherwise the slot is left unchanged.
                if (bannerTypeModer.getList() != null && !bannerTypeModer.getList().isEmpty() && bannerTypeModer.getList().get(0) instanceof BannerModel) {
                    ArrayList<BannerModel> bannerModelList = bannerTypeModer.getList();
                    if (getView() != null)
                        getView().setBannerData(bannerTypeModer.getType(), bannerModelList);
                }
            }
        }
    }

    @Override
    public void onItemClick(Object obj, int position) {
        if (getView() == null) {
            return;
        }
        // List items from the different home sections share this listener, so the item's class
        // selects the action.
        if (obj instanceof CreditCardModel.ListBean) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_CREDIT_CARD_LIST_IN, ((CreditCardModel.ListBean) obj).getCardName());
            if (IntentUtil.checkLogin(getView().getActivity())) {
                // Card applications open as web page type 20 on the card's link, only after the
                // login check passes.
                IntentUtil.startWebActivity(getView().getActivity(), 20, ((CreditCardModel.ListBean) obj).getLinkUrl());
            }
        } else if (obj instanceof NewsListModel.ListBean) {
            IntentUtil.startActivity(getView().getActivity(), FindDetailActivity.class, ((NewsListModel.ListBean) obj).getId());
        } else if (obj instanceof LoanProductTitleModel.ListBean) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_LOAN_INTELLIGENT_TYPE_IN, ((LoanProductTitleModel.ListBean) obj).getName());
            Bundle bundle = new Bundle();
            // LoanProductActivity receives the category id under "type" and its name under
            // "title".
            bundle.putInt("type", ((LoanProductTitleModel.ListBean) obj).getId());
            bundle.putString("title", ((LoanProductTitleModel.ListBean) obj).getName());
            IntentUtil.startActivity(getView().getActivity(), LoanProductActivity.class, bundle);
        }
    }

    /**
     * 切换城市弹框
     */
    public void showChooseCityDialog(final String city) {
        // Inflated without a parent because DialogUtils attaches the view as the dialog content;
        // getView() is assumed attached here.
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.dialog_choose_city, null);
        final Dialog dialog = DialogUtils.showDialog(getView().getActivity(), view, Gravity.CENTER, true, 0);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(StringUtils.formatString("定位您在" + city + "，是否切换至该城市"));
        Button btnConfirm = view.findViewById(R.id.btn_conform);
        //自定义bg
        int buttonRound = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.find_goods_detail_button_round);
        int themeColor = getView().getActivity().getResources().getColor(R.color.color_theme);
        // The confirm button gets a theme-coloured shape whose corner radii come from the shared
        // button-round dimension.
        btnConfirm.setBackground(DrawableUtil.getShapeDrawable(themeColor, 0, 0,
                new float[]{0f, 0f, 0f, 0f, buttonRound, buttonRound, 0f, 0f}));

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The dialog is closed before the city is posted, so a slow or failed request does
                // not keep it on screen.
                setLocationCity(city);
            }
        });
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * 设置当前位置城市
     *
     * @param city 定位到的城市
     */
    public void setLocationCity(final String city) {
        // Posts the chosen city for the current user; "locationCity" is saved and a success toast
        // shown only when the server reports success and the view is still attached. Errors are
        // swallowed, so a network failure shows nothing.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postLocationCity(UserManager.getInstance().getUserId(), city), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && getView() != null) {
                    if (baseResponse.isSuccess()) {
                        PrefUtils.putString("locationCity", city);
                        ToastUtil.showToast("城市修改成功");
                    } else {
                        ToastUtil.showToast("城市修改失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }, false);
    }

    @Override
    public void onRefresh() {
        // Resetting before reissuing makes only completions from this new batch count toward
        // ending the refresh.
        mCurrentReturn = 0;
        getData();
    }

    @Override
    public void onComplete() {
        // Request helpers report their completion here; it is counted like the notice request's
        // own completion.
        checkRefresh();
    }

    private void checkRefresh() {
        // Example: after a refresh the counter is 0; the sixth completion makes it 6, which meets
        // mMaxReturn, so the view is told refreshing is done. Later completions push it past 6 and
        // repeat that call.
        mCurrentReturn++;
        if (mCurrentReturn >= mMaxReturn) {
            if (getView() != null) {
                getView().setRefreshComplete(true);
            }
        }
    }
}
