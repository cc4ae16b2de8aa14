/*
 * Runs a multi-step loan-matching flow, where each step is a new IntelligentLoanActivity and the
 * activity reports its step through getStep. At step 0, getData requests the product dictionary
 * list. Confirming then checks the amount and loan term, saves both in preferences and opens the
 * next screen with the dictionary data, amount and term code. At step 1, confirming collects the
 * answers into a request map, stops with a toast at the first empty field and requests three
 * recommended products. Both requests answer through onCallBack, which tells them apart by the
 * type of the response data and either fills the view or opens the next screen.
 */
package com.alvatix.yinuo.home.presenter;

import android.os.Bundle;
import android.view.View;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.library.view.WheelView;
import com.alvatix.loanproduct.acitivity.EstimatedLimitActivity;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.activity.IntelligentLoanActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.PreKeyUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 智能筛选
 */
public class IntelligentPresenter extends BasePresenter<IntelligentLoanActivity> implements View.OnClickListener,
        CreditCallBack, OnRecyclerViewItemClickListener {
    @Override
    public void getData() {
        // Only step 0 fetches the dictionary, and later steps receive their data through the
        // bundle built on confirm.
        if(getView().getStep() == 0){
            //获取列表信息
            RequestUtil.getProductDictList(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (getView() == null)
            return;
        switch (view.getId()) {
            case R.id.btn_edu:
                // This launch passes getView().getActivity() as the context rather than the view
                // itself.
                IntentUtil.startActivity(getView().getActivity(), EstimatedLimitActivity.class);
                break;
            case R.id.btn_more : //首页筛选更多
                // Hands off to MixManager's startMainActivity with the arguments 1 and 0.
                MixManager.getInstance().
                        startMainActivity(getView(), 1, 0);
                break;
            case R.id.fl_close:
                getView().clearMoneyEditText();
                break;
            case R.id.btn_conform: {
                // The bundle is created for both steps, but only the step-0 branch uses it.
                Bundle bundle = new Bundle();
                switch (getView().getStep()) {
                    case 0:
                        if (StringUtils.isEmpty(getView().getMoney())) {
                            ToastUtil.showToast("请输入贷款额度");
                            return;
                        }
                        // The amount is saved before the term is checked, so it stays in
                        // preferences even when the user is stopped for a missing term.
                        PrefUtils.putString(PreKeyUtil.getMoneyKey(), getView().getMoney());
                        if (StringUtils.isEmpty(getView().getChooseMonthCode())) {
                            ToastUtil.showToast("请选择贷款期限");
                            return;
                        }
                        PrefUtils.putString(PreKeyUtil.getChooseMonthCode(), getView().getChooseMonthCode());
                        // The dictionary data held by this screen is passed on, so the next screen
                        // does not need to fetch it again.
                        bundle.putSerializable("data", getView().getListData());
                        bundle.putString("amount", getView().getMoney());
                        bundle.putString("chooseMonthCode", getView().getChooseMonthCode());
                        // The next screen gets type step + 1, so leaving step 0 opens a screen
                        // with type 1.
                        bundle.putInt("type", getView().getStep() + 1);
                        IntentUtil.startActivity(getView(), IntelligentLoanActivity.class, bundle);
                        break;
                    case 1: // 个人信息
                        // The amount and term come from the activity again here, and age is added
                        // without any emptiness check.
                        Map<String, String> map = new HashMap<>();
                        map.put("loanDeadline", getView().getChooseMonthCode());
                        map.put("amount", getView().getMoney());
                        map.put("age", getView().getAge());
                        // Each required answer is checked in a fixed order, so the toast always
                        // names the first missing field, and later fields are not looked at.
                        if (StringUtils.isEmpty(getView().getWorkType())) {
                            ToastUtil.showToast("请选择职业类型");
                            // The map is a local variable, so clearing it before returning only
                            // empties a map that is thrown away anyway.
                            map.clear();
                            return;
                        }
                        map.put("vocation", getView().getWorkType());
                        if (StringUtils.isEmpty(getView().getWorkMoney())) {
                            ToastUtil.showToast("请选择收入");
                            map.clear();
                            return;
                        }
                        map.put("monthPut", getView().getWorkMoney());
                        if (StringUtils.isEmpty(getView().getAccumulationFund())) {
                            ToastUtil.showToast("请选择公积金情况");
                            map.clear();
                            return;
                        }
                        map.put("accumuFund", getView().getAccumulationFund());
                        if (StringUtils.isEmpty(getView().getSocialSecurity())) {
                            ToastUtil.showToast("请选择社保情况");
                            map.clear();
                            return;
                        }
                        map.put("socialSecurity", getView().getSocialSecurity());
                        if (StringUtils.isEmpty(getView().getHouseType())) {
                            ToastUtil.showToast("请选择房产类型");
                            map.clear();
                            return;
                        }
                        map.put("houseType", getView().getHouseType());
                        if (StringUtils.isEmpty(getView().getCreditRecord())) {
                            ToastUtil.showToast("请选择芝麻信用分");
                            map.clear();
                            return;
                        }
                        map.put("sesame", getView().getCreditRecord());
                        if (StringUtils.isEmpty(getView().getCreditType())) {
                            ToastUtil.showToast("请选择信用情况");
                            map.clear();
                            return;
                        }
                        map.put("userCredit", getView().getCreditType());
                        if (StringUtils.isEmpty(getView().getCreditCard())) {
                            ToastUtil.showToast("请选择信用卡情况");
                            map.clear();
                            return;
                        }
                        map.put("creditCard", getView().getCreditCard());
                        if (StringUtils.isEmpty(getView().getWarrantyList())) {
                            ToastUtil.showToast("请选择是否有寿险保单");
                            map.clear();
                            return;
                        }
                        map.put("warranty", getView().getWarrantyList());
                        if (StringUtils.isEmpty(getView().getPhoneTime())) {
                            ToastUtil.showToast("请选择手机使用时长");
                            map.clear();
                            return;
                        }
                        map.put("mobileTime", getView().getPhoneTime());
                        // Paging values are sent as strings: first page, three products.
                        map.put("pageSize", "3");
                        map.put("pageNum", "1");
                        // The result comes back through onCallBack as a BaseResponse holding a
                        // LoanProductModel.
                        RequestUtil.getLoanProductRecommendList(map, this);
                        break;
                }
                break;
            }
            case R.id.ll_choose_month: // 选择贷款期限
                // If the list data is not yet available, the user is told to wait instead of
                // seeing an empty picker.
                if (getView().getListData() == null) {
                    ToastUtil.showToast("正在获取数据，请稍后");
                    return;
                }
                List<LoanRecommendListModel.ListBean> listBeanList = getView().getListData().getLoanDeadlines();
                // Term names are copied in list order, so the wheel's selected index matches the
                // index in getLoanDeadlines.
                CharSequence cSequence[] = new CharSequence[listBeanList.size()];
                for (int i = 0; i < listBeanList.size(); i++) {
                    cSequence[i] = listBeanList.get(i).getName();
                }
                // getChooseMonth sets the wheel's starting position, and the choice is returned as
                // both an index and a label.
                DialogUtils.showChooseDataNoConformDialog(getView(), cSequence, getView().getChooseMonth(), new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                        // The view is re-checked because the wheel callback runs later, when the
                        // user makes a choice.
                        if (getView() != null) {
                            getView().setChooseMonth(selectedIndex, item);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onCallBack(Object object) {
        if (getView() == null || object == null)
            return;
        // Callback objects that are not a BaseResponse are ignored without any message.
        if (object instanceof BaseResponse) {
            BaseResponse responseBase = (BaseResponse) object;
            // Needs both a success flag and non-null data, so a successful response with null data
            // still shows the error-message toast.
            if (responseBase.getData() != null && responseBase.isSuccess()) {
                // One callback serves both requests, so the runtime type of the data decides
                // whether this is the dictionary or the product result.
                if (responseBase.getData() instanceof LoanRecommendListModel) {
                    LoanRecommendListModel listModel = (LoanRecommendListModel) responseBase.getData();
                    getView().setRecommendList(listModel);
                } else if (responseBase.getData() instanceof LoanProductModel) {
                    LoanProductModel mLoanProductModel = (LoanProductModel) responseBase.getData();
                    // A null or empty product list gets a "no match" toast and no navigation.
                    if (mLoanProductModel.getList() == null || mLoanProductModel.getList().isEmpty()) {
                        ToastUtil.showToast("对不起，没有匹配到相关产品");
                    } else {
                        Bundle bundle = new Bundle();
                        // Only the first product's status is read. At step 1, status "1" opens
                        // type 2, and any other status skips ahead to type 3.
                        if ("1".equals(mLoanProductModel.getList().get(0).getStatus())) {
                            bundle.putInt("type", getView().getStep() + 1);
                        } else {
                            bundle.putInt("type", getView().getStep() + 2);
                        }
                        // The product model is passed under "listData", which is a different key
                        // from the "data" key used for the dictionary bundle at step 0.
                        bundle.putSerializable("listData", mLoanProductModel);
                        IntentUtil.startActivity(getView(), IntelligentLoanActivity.class, bundle);
                    }
                }
            } else {
                ToastUtil.showToast(responseBase.getErrMsg());
            }
        }

    }

    @Override
    public void onItemClick(Object itemData, int pos) {
        if (getView() == null)
            return;
    }
}
