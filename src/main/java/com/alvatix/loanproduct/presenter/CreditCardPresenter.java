/*
 * Drives a credit-card fragment. It fetches a bank list for the fragment's type and, for type 0,
 * also a banner and a card-type title list. List item clicks go to query, card-management or web
 * screens. A pull refresh resets a counter and reloads; each finished request calls onComplete,
 * and the refresh indicator stops once the count reaches the number expected for that type.
 * onCallBack sorts the banner and title responses by payload class.
 */
package com.alvatix.loanproduct.presenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.gson.Gson;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.fragment.CreditCardFragment;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.model.home.BankModel;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.home.CreditCardModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

public class CreditCardPresenter extends BasePresenter<CreditCardFragment>
        implements OnRecyclerViewItemClickListener, CompleteDataCallBack, ViewPager.OnPageChangeListener, PullRefreshLayout.OnRefreshListener {

    /**
     * Number of onComplete calls expected before the refresh indicator may stop; getData sets it
     * from the type.
     */
    private int mMaxReturn;
    /**
     * Completions counted so far; only onRefresh resets it, so a plain getData call keeps counting
     * from the previous total.
     */
    private int mCurrentReturn = 0;

    /**
     * 获取银行列表，类型为0时同时获取横幅和分类
     */
    @Override
    public void getData() {
        int type = getView().getType();
        int priority;
        // Type 0 expects three completions (bank list, banner, card types) and sends priority 1;
        // any other type expects one and sends priority 0.
        if (type == 0) {
            mMaxReturn = 3;
            priority = 1;
        } else {
            mMaxReturn = 1;
            priority = 0;
        }
        // The API receives type + 1, so type 0 is sent as 1 and type 1 as 2.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getBankList(priority, 1, type + 1, 500), new DataObserver<BaseResponse<BankModel>>() {

            @Override
            public void onNext(BaseResponse<BankModel> data) {
                if (data == null || getView() == null) {
                    return;
                }
                // A failed response shows its error message as a toast instead of updating the
                // list.
                if (data.isSuccess()) {
                    getView().setBankList(data.getData());
                } else {
                    ToastUtil.showToast(StringUtils.formatString(data.getErrMsg()));
                }
            }

            @Override
            public void onComplete() {
                // Completion and error both count toward the refresh total, so a failing bank
                // request still lets the indicator stop.
                super.onComplete();
                CreditCardPresenter.this.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(StringUtils.formatString(e.getMessage()));
                CreditCardPresenter.this.onComplete();
            }
        }, false);
        if (getView().getType() == 0) {
            RequestUtil.getBanner(4, this);
            RequestUtil.getCardTypeList(1, 4, this);
        }
    }

    @Override
    public void onItemClick(Object data, int position) {
        if (getView() == null) {
            return;
        }
        // Every click needs a logged-in user; without one nothing opens.
        if (!IntentUtil.checkLogin(getView().getActivity())) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle starts with type 21 for the web view; on type 0, bank entries overwrite it
        // with 13 or 14, open the credit query screen and return early.
        bundle.putInt("type", 21);
        int type = getView().getType();
        if (data instanceof BankModel.ListBean) {
            BankModel.ListBean model = (BankModel.ListBean) data;
            if (type == 0) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_CREDIT_CARD_BANK_IN, model.getBankName());
                // A bank with id 0 passes its operation URL as bankId along with its name; other
                // banks pass their business URL.
                if (model.getId() == 0) {
                    bundle.putInt("type", 13);
                    bundle.putString("id", model.getId() + "");
                    bundle.putString("bankId", model.getOperationUrl());
                    bundle.putString("bankName", model.getBankName());
                    IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getCreditQueryClass(), bundle);
                    return;
                } else {
                    bundle.putInt("type", 14);
                    bundle.putString("id", model.getId() + "");
                    bundle.putString("url", model.getBusinessUrl());
                    IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getCreditQueryClass(), bundle);
                    return;
                }
            } else {
                bundle.putString("url", model.getProgressUrl());
            }
        } else if (data instanceof CreditCardModel.ListBean) {
            if (type == 0) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_CREDIT_CREDIT_CARD_IN, ((CreditCardModel.ListBean) data).getCardName());
            } else {
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_CREDIT_CARD_PROGRESS_IN, ((CreditCardModel.ListBean) data).getCardName());
            }
            bundle.putString("url", ((CreditCardModel.ListBean) data).getLinkUrl());
        } else if (data instanceof LoanProductTitleModel.ListBean) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_CREDIT_CARD_TYPE_IN, ((LoanProductTitleModel.ListBean) data).getName());
            // The remark picks the target: "1" opens the user's credit cards, "4" opens accounting
            // management, and anything else is used as the web URL.
            if ("1".equals(StringUtils.formatString(((LoanProductTitleModel.ListBean) data).getRemark()).toLowerCase())) {
                if (IntentUtil.checkLogin(getView().getActivity())) {  // 我的信用卡
                    IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getUserCreditCardClass(), 1);
                }
                return;
            } else if ("4".equals(StringUtils.formatString(((LoanProductTitleModel.ListBean) data).getRemark()).toLowerCase())) {
                if (IntentUtil.checkLogin(getView().getActivity())) { // 信用卡账单量
                    IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getAccountingManagementClass());
                }
                return;
            } else {
                bundle.putString("url", StringUtils.formatString(((LoanProductTitleModel.ListBean) data).getRemark()));
            }
        }
        // Reached by every click that did not return early; an unrecognised data object opens the
        // web view carrying only type 21.
        IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getWebViewClass(), bundle);
    }

    /**
     * 获取信用卡列表
     *
     * @param sceneType
     * @param number
     */
    public void getCreditCardList(int sceneType, int number, CreditCallBack callBack) {
        // The raw response goes to callBack before the view check, so callers receive it even when
        // no view is attached.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class)
                .getCreditCardList(sceneType, number), new DataObserver<BaseResponse<CreditCardModel>>() {

            @Override
            public void onNext(BaseResponse<CreditCardModel> data) {
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
                if (getView() == null || data == null) {
                    return;
                }
                getView().setCreditCardData(data.getData());
            }

            @Override
            public void onComplete() {
                // Only callbacks that also implement CompleteDataCallBack are told of completion;
                // passing this presenter makes the request count toward its refresh total.
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors reuse this observer's onComplete, so the caller is notified the same way
                // as on success.
                onComplete();
            }
        }, false);
    }

    @Override
    public void onPageSelected(int position) {
        // Wraps the pager position to the indicator count; for example, position 7 with 3 pages
        // selects point 1.
        getView().setPointColor(position % getView().getPage());
    }

    @Override
    public void onCallBack(Object data) {
        if (data == null || getView() == null) {
            return;
        }
        // Banner data arrives unwrapped, while the title list arrives inside a BaseResponse; other
        // payloads are ignored.
        if (data instanceof BannerTypeModer) {
            getView().setBannerData(((BannerTypeModer) data).getList());
        } else if (data instanceof BaseResponse) {
            if (((BaseResponse) data).getData() instanceof LoanProductTitleModel) {
                LoanProductTitleModel model = (LoanProductTitleModel) ((BaseResponse) data).getData();
                // The title model is cached as JSON under the key "getCarTypeList" before it is
                // shown.
                PrefUtils.putString("getCarTypeList", new Gson().toJson(model));
                getView().setTitleList(model);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting first lets the reload's completions be counted from zero.
        mCurrentReturn = 0;
        getData();
    }

    @Override
    public void onComplete() {
        mCurrentReturn++;
        // For type 0 the indicator stops on the third call and for other types on the first; calls
        // beyond the maximum call setRefreshComplete again.
        if (getView() != null && mCurrentReturn >= mMaxReturn) {
            getView().setRefreshComplete(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
