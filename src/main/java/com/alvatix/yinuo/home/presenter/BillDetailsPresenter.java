/*
 * Shows one bill's installment details and lets the user mark an unpaid entry as repaid. getData
 * asks the server for the bill whose id the activity supplies and passes the model straight to
 * setBillDetailData. Tapping an entry whose status is not "已还" opens a confirm dialog. Confirming
 * calls setPayStatus, which posts status "1" with the entry id and then either updates that row
 * through setDataStatus(pos) or shows the server's error message. The list position travels
 * unchanged through onItemClick, showChooseDialog and setPayStatus, so the view refreshes the row
 * that was tapped.
 */
package com.alvatix.yinuo.home.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.home.activity.BillDetailsActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.BillDetailsModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.HashMap;

public class BillDetailsPresenter extends BasePresenter<BillDetailsActivity> implements OnRecyclerViewItemClickListener {

    @Override
    public void getData() {
        // The bill id comes from the activity through getId, and the model is delivered without a
        // BaseResponse wrapper, so there is no success flag to check.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserBill(getView().getId()), new DataObserver<BillDetailsModel>(){

            @Override
            public void onNext(BillDetailsModel billDetailsModel) {
                if (billDetailsModel == null || getView() == null)
                    return;
                getView().setBillDetailData(billDetailsModel);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, true);
    }

    private void setPayStatus(int id, int pos){
        if(getView() == null)
            return;
        // The body has two string fields, status "1" and the entry id as text, such as id 42 sent
        // as "42", and InternetUtil.getRequestBody turns the map into the request body.
        HashMap map = new HashMap();
        map.put("status", "1");
        map.put("id", id + "");
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserBillPayBack(InternetUtil.getRequestBody(map)), new DataObserver<BaseResponse>(){

            @Override
            public void onNext(BaseResponse billDetailsModel) {
                if (billDetailsModel == null || getView() == null)
                    return;
                if(billDetailsModel.isSuccess()){
                    // pos is the adapter position from the original tap, so only that row is
                    // updated and the list is not reloaded.
                    getView().setDataStatus(pos);
                }else{
                    // StringUtils.formatString wraps the server message before it is shown in the
                    // toast.
                    ToastUtil.showToast(StringUtils.formatString(billDetailsModel.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }

    @Override
    public void onItemClick(Object object, int pos) {
        BillDetailsModel.ListBean  mListBean = (BillDetailsModel.ListBean) object;
        // Entries already marked "已还" are ignored, so a paid entry can't be submitted again.
        if("已还".equals(mListBean.getStatus()))
            return;
        showChooseDialog(mListBean.getId(), pos);
    }

    /**
     * id and pos are final so the anonymous button listener can capture them for setPayStatus.
     */
    private void showChooseDialog(final int id, final int pos) {
        if (getView() == null)
            return;
        new AlertDialog.Builder(getView()).
                setTitle("是否设置成已还").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        setPayStatus(id, pos);
                        // The dialog closes right after the request starts, and the outcome
                        // arrives later in setPayStatus's observer.
                        dialogInterface.cancel();
                    }
                }).
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).create().show();
    }
}
