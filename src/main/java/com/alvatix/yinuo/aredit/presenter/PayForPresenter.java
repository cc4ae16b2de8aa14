/*
 * Backs PayForActivity's order screen. getData loads the user's coupon list and the pack list for
 * the intent's reportType. Click handlers open the coupon dialog, show a rule dialog, check the
 * nuo-dou balance, switch the selected pack, or move on to ChoosePayActivity. The confirm step
 * copies the view's current choices into a PayChooseModel holding the one selected pack and passes
 * it under "bean".
 */
package com.alvatix.yinuo.aredit.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.aredit.ChoosePayActivity;
import com.alvatix.yinuo.aredit.PayForActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.model.credit.PayChooseModel;
import com.alvatix.yinuo.usercenter.activity.UserBuyPackageActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

public class PayForPresenter extends BasePresenter<PayForActivity> implements View.OnClickListener, OnRecyclerViewItemClickListener {

    @Override
    public void getData() {
        // Loading on this screen is just the coupon and pack requests made by getAllowanceList.
        getAllowanceList();
    }

    public void getAllowanceList() {
        // The coupon and pack requests are independent, so their callbacks may arrive in either
        // order; each drops a null result or a detached view.
        RequestUtil.getAllowanceList(UserManager.getInstance().getUserId(), getView().getStatus(), 0, new CreditCallBack() {
            @Override
            public void onCallBack(Object o) {
                if (getView() == null || o == null) {
                    return;
                }
                ArrayList allowanceBeans = (ArrayList) o;
                getView().setData(allowanceBeans);
            }
        });
        // The int extra (default 0) becomes a string so it serves both as the request argument and
        // as the key into the reply: reportType 3 gives "3", and the packs come from
        // data.get("3").
        final String reportType = getView().getIntent().getIntExtra("reportType",0)+"";
        RequestUtil.getPackList(reportType, new CreditCallBack() {
            @Override
            public void onCallBack(Object o) {
                if (getView() == null || o == null) {
                    return;
                }
                BaseResponse baseResponse= (BaseResponse) o;
                LinkedTreeMap<String, Object> stringObjectLinkedTreeMap = (LinkedTreeMap<String, Object>) baseResponse.getData();
                // A reply without data (a failed request) leaves only the default packs.
                ArrayList<PackModel> packModels = stringObjectLinkedTreeMap == null ? null : (ArrayList<PackModel>) stringObjectLinkedTreeMap.get(reportType);
                getView().setPackData(packModels);
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Clicks arriving after the view has gone are ignored before any view method is called.
        if (getView() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_allowance_num://抵用卷列表点击
                // With no coupons a toast is shown instead of opening the coupon dialog.
                if (getView().getmAllowanceNum() == 0) {
                    ToastUtil.showToast("没有可用的抵用券");
                } else {
                    getView().showAllowanceDialog();
                }
                break;
            case R.id.ll_discount_rule:
                // The rule dialog is shown at a fixed width taken from the dimen resource.
                showDialog(R.layout.dialog_discount_rule, getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_rule_width));
                break;
            case R.id.btn_conform:
                int reportType = getView().getIntent().getIntExtra("reportType",0);
                int queryTypes = getView().getIntent().getIntExtra("queryTypes",0);
                // Any pack count other than "1", including null, is logged as a pack with its id;
                // exactly "1" is logged as a report with reportType.
                if(!"1".equals(getView().getCurrentModel().getPackCount())){
                    CountlyUtils.userBehaviorStatistics(BuryPointType.REPORT_CHECK_CONFIRM_ORDER_IN,"套餐",getView().getCurrentModel().getId()+"");
                }else {
                    CountlyUtils.userBehaviorStatistics(BuryPointType.REPORT_CHECK_CONFIRM_ORDER_IN,"报告",reportType+"");
                }
                // Every field is read from the view at tap time, so the model reflects the coupon,
                // ndAmount and pack selected at that moment.
                PayChooseModel payChooseModel=new PayChooseModel();
                payChooseModel.setReportType(reportType+"");
                payChooseModel.setQueryTypes(queryTypes+"");
                payChooseModel.setInTradeNo(getView().getInTradeNo());
                payChooseModel.setAllowanceId(getView().getAllowanceId());
                payChooseModel.setCurrentMoney(getView().getCurrentMoney()+"");
                payChooseModel.setNuoDouNumber(getView().getNuoDouNumber()+"");
                payChooseModel.setCanUseNd(getView().getCurrentModel().isUseWelfare());
                ArrayList<PackModel> packModels=new ArrayList<PackModel>();
                // The list holds only the currently selected pack.
                packModels.add(getView().getCurrentModel());
                payChooseModel.setList(packModels);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",payChooseModel);
                IntentUtil.startActivity(getView(), ChoosePayActivity.class,bundle);
                break;
            case R.id.rl_allowance: //抵用卷开关
                boolean isChecked = getView().isChecked();
                if (isChecked) {
                    // Only warns when the switch is on and the wallet's ndAmount is below
                    // getAllMoney; the switch state itself is not changed here.
                    if((UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount())<getView().getAllMoney()){
                        ToastUtil.showToast("没有足够的诺豆");
                    }
                }
                break;
            default:
                break;
        }


    }

    private ArrayList<String> getNuodous() {
        if (getView() != null) {
            ArrayList<String> nuodous = new ArrayList<>();
            double allMoney = getView().getAllMoney();
            int allCount = (int) (allMoney * 20.0 / 100.0) + 1;
            int ndAmount = UserManager.getInstance().getUserInfoModel().getWallet().getNdAmount();
            for (int i = 0; i < allCount; i++) {
                if (ndAmount >= i * 10) {
                    nuodous.add(String.valueOf(i * 10));
                }
            }
            return nuodous;
        } else {
            return null;
        }
    }

    /**
     * Inflates the given layout, which must contain btn_conform, styles that button with the theme
     * color, and shows it centered at the given width.
     */
    private void showDialog(int layoutId, int width) {
        View dialogView = LayoutInflater.from(getView().getContext()).inflate(layoutId, null);
        Button btn_conform = (Button) dialogView.findViewById(R.id.btn_conform);
        btn_conform.setBackground(DrawableUtil.getShapeDrawable(getView().getResources().getDimensionPixelSize(R.dimen.user_center_nuo_dou_sign_dialog_button_round), getView().getResources().getColor(R.color.color_theme)));
        final Dialog dialog = DialogUtils.showDialog(getView().getActivity(), dialogView, Gravity.CENTER, true, width);
        btn_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's button only closes it; it has no other action.
                dialog.cancel();
            }
        });


    }



    @Override
    public void onItemClick(Object o, int position) {
        // Items that are not a PackModel are ignored; tapping the already selected pack (same id)
        // does nothing.
        if(o instanceof PackModel){
            int i = getView().getCurrentModel().getId();
           PackModel packModel=(PackModel)o;
            if(i==packModel.getId()){
                return;
            }else {
                // A pack flagged isMore opens UserBuyPackageActivity instead of becoming the
                // selection; any other pack is selected by its position.
                if(packModel.isMore()){
                    IntentUtil.startActivity(getView(), UserBuyPackageActivity.class);
                }else {
                    getView().setCheckItem(position);
                }
            }

        }
    }
}
