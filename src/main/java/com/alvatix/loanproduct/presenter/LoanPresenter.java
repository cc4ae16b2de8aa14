/*
 * Loads and filters the loan product list for LoanFragment. getData starts three requests: loan
 * deadline options, the product list and the product type titles. Each reply comes back to
 * onCallBack, which routes it by type to the view, and onComplete counts completions to stop
 * pull-to-refresh after the third. Sort tabs, the filter panel and the tag tabs all go through
 * setData, which stores the query fields, resets paging to page 1 and refetches. Tapping a title
 * item opens LoanProductActivity for that type.
 */
package com.alvatix.loanproduct.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.LoanProductActivity;
import com.alvatix.loanproduct.fragment.LoanFragment;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.view.PullRefreshLayout;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LoanPresenter extends BasePresenter<LoanFragment>
        implements PullRefreshLayout.OnRefreshListener, CompleteDataCallBack, View.OnClickListener,
        RadioLayoutGroup.OnCheckedChangeListener, OnRecyclerViewItemClickListener {
    /**
     * Number of onComplete calls a refresh waits for, matching the three requests getData starts.
     */
    private int mMaxReturn = 3;
    /**
     * Counts onComplete calls since the last refresh; onRefresh sets it back to zero.
     */
    private int mCurrentReturn = 0;
    /**
     * Query state last stored by setData and read by getListData for each page request, so later
     * pages are loaded with the same filters and sort.
     */
    private String loanDeadline;
    private String maxAmount;
    private String minAmount;
    private int sortType;
    private int tag;

    @Override
    public void getData() {
        getSysItemList();
        getListData();
        RequestUtil.getLoanProductTypeList(1, 4, 3, this);
    }

    public void getSysItemList() {
        RequestUtil.getSysItemList("loan_deadline", this);
    }

    @Override
    public void onCallBack(Object o) {
        if (o != null && getView() != null) {
            // A bare ArrayList reply is taken as the loan deadline options from getSysItemList.
            if (o instanceof ArrayList) {
                //最大期限
                getView().setCheckData((ArrayList) o);
            } else if (o instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getData() instanceof LoanProductModel) {
                    LoanProductModel data = (LoanProductModel) baseResponse.getData();
                    getView().setListData(data);
                } else if (baseResponse.getData() instanceof LoanProductTitleModel) {
                    LoanProductTitleModel data = (LoanProductTitleModel) baseResponse.getData();
                    // The title list is cached as JSON in preferences under the key
                    // getLoanProductTypeList, shown, and posted on the default EventBus as a
                    // "creditPoint" event for other subscribers.
                    PrefUtils.putString("getLoanProductTypeList", new Gson().toJson(data));
                    getView().setTitleList(data);
                    MessageEvent messageEvent = new MessageEvent("creditPoint", data);
                    EventBus.getDefault().post(messageEvent);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (getView() == null) {
            return;
        }
        if (v.getId() == R.id.btn_reset) {
            getView().resetCheck();
        } else if (v.getId() == R.id.btn_conform) {

            // Confirming the filter panel sends the deadline and amount range with sort 0 and tag
            // 0, so any earlier sort or tag choice is dropped.
            setData(getView().getLoanDeadline(), getView().getMaxMoney(), getView().getMinMoney(), 0, 0);
            getView().hideShaixuan();
        } else if (v.getId() == R.id.ll_paixu) {
            getView().hidePaixu();
        } else if (v.getId() == R.id.view_shaixuan) {
            getView().hideShaixuan();
        } else if (v.getId() == R.id.iv_loan_xy) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_LOAN_CHILD_RIGHT_TITLE_BUTTON_IN);
            // The screen from getIntelligentLoanClass opens only when checkLogin passes, while the
            // credit check entry below opens with no login check.
            if (IntentUtil.checkLogin(getView().getActivity())) {
                IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getIntelligentLoanClass());
            }
        } else if (v.getId() == R.id.iv_loan_jc) {
            //信用检测
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_LOAN_CHILD_LEFT_TITLE_BUTTON_IN);
            IntentUtil.startActivity(getView().getActivity(), MixManager.getInstance().getCreditClass());
        }
    }


    @Override
    public void onCheckedChanged(int checkedId, int position) {
        if (getView() == null) {
            return;
        }
        // The five sort options each clear the filters and pass their own sortType, 0 to 4; e.g.
        // rl_first_3 fetches with sortType 2 and tag 0.
        if (checkedId == R.id.rl_first_1) {
            getView().hidePaixu();
            setData(null, null, null, 0, 0);
        } else if (checkedId == R.id.rl_first_2) {
            getView().hidePaixu();
            setData(null, null, null, 1, 0);
        } else if (checkedId == R.id.rl_first_3) {
            getView().hidePaixu();
            setData(null, null, null, 2, 0);
        } else if (checkedId == R.id.rl_first_4) {
            getView().hidePaixu();
            setData(null, null, null, 3, 0);
        } else if (checkedId == R.id.rl_first_5) {
            getView().hidePaixu();
            setData(null, null, null, 4, 0);
        } else if (checkedId == R.id.rl_1) {
            // rl_1 only opens the sort panel; the fetch happens once a sort option is chosen.
            getView().showPaixu();
            getView().scrollToTop();
        } else if (checkedId == R.id.rl_2) {
            // rl_2 and rl_3 fetch with tag 10 and 12 and no filters, then close both panels and
            // reset the filter choices so the panel matches the query.
            setData(null, null, null, 0, 10);
            getView().hidePaixu();
            getView().hideShaixuan();
            getView().resetCheck();
            getView().scrollToTop();
        } else if (checkedId == R.id.rl_3) {
            getView().hidePaixu();
            getView().hideShaixuan();
            getView().resetCheck();
            setData(null, null, null, 0, 12);
            getView().scrollToTop();
        } else if (checkedId == R.id.rl_4) {
            // Opening the filter panel reloads the deadline options first.
            getSysItemList();
            getView().showShaixuan();
            getView().scrollToTop();
        }
    }

    private void setData(String loanDeadline, String maxAmount, String minAmount, int sortType, int tag) {
        if (getView() == null) {
            return;
        }
        this.loanDeadline = loanDeadline;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.sortType = sortType;
        this.tag = tag;
        // Setting page 1 before getListData makes the new query start from the first page instead
        // of continuing the old paging.
        getView().setPageNum(1);
        getListData();

    }


    public void getListData() {
        if (getView() == null) {
            return;
        }
        // Page number and page size come from the view, so LoanFragment owns the paging state and
        // this presenter only resets it.
        RequestUtil.getLoanProductList(loanDeadline, maxAmount, minAmount, sortType, tag,
                3, getView().getPageNum(), getView().getPageSize(), getView().getCurrentCity(), this);
    }


    @Override
    public void onItemClick(Object object, int position) {
        if (getView() == null) {
            return;
        }
        // Only title items react; the product type id and name go to LoanProductActivity as "type"
        // and "title".
        if (object instanceof LoanProductTitleModel.ListBean) {
            CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_LOAN_TYPE_IN, ((LoanProductTitleModel.ListBean) object).getName());
            Bundle bundle=new Bundle();
            bundle.putInt("type",((LoanProductTitleModel.ListBean) object).getId());
            bundle.putString("title",((LoanProductTitleModel.ListBean) object).getName());
            IntentUtil.startActivity(getView().getActivity(),LoanProductActivity.class,bundle);
        }
    }

    @Override
    public void onRefresh() {
        if (getView() != null) {
            // The page is reset and the counter zeroed before getData, so the three new
            // completions are counted from scratch.
            getView().setResetPage();
        }
        mCurrentReturn = 0;
        getData();
    }

    @Override
    public void onComplete() {
        mCurrentReturn++;
        // Because the check is >= rather than ==, any completion after the third also calls
        // setRefreshComplete.
        if (getView() != null && mCurrentReturn >= mMaxReturn) {
            getView().setRefreshComplete(true);
        }

    }
}
