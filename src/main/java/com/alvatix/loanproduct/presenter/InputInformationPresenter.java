/*
 * Drives a multi-step loan information form: it opens pickers for the form's fields, checks the
 * chosen values, copies them into the view's InformationModel and submits the model. onClick
 * routes each tapped view id either to a picker or, for the confirm button, to the validation
 * branch chosen by the view's type. Picker results flow back into the view's InformationTextView
 * fields, or through setCityData and setYearMonthDate. sendRequest adds the user and product ids
 * and sends the model with this presenter as callback. onCallBack closes the screen when the
 * server reports success.
 */
package com.alvatix.loanproduct.presenter;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.dialog.OnDatePickListener;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.InputInformationActivity;
import com.alvatix.loanproduct.adapter.InformationDialogAdapter;
import com.alvatix.loanproduct.view.InformationTextView;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.LogUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.loanproduct.InformationModel;
import com.alvatix.yinuo.utils.ChooseCityDialog;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

public class InputInformationPresenter extends BasePresenter<InputInformationActivity>
        implements View.OnClickListener, CreditCallBack ,ChooseCityDialog.OnDataPickListener {

    /**
     * Created on the first city pick and reused for later ones; this presenter receives each
     * selection through onSelect.
     */
    ChooseCityDialog mChooseCityDialog;

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks can arrive after the view is gone, and every branch below needs the view, so
        // nothing runs without it.
        if (getView() == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            getView().closeBaseHint();
        } else if (id == R.id.fl_work_type) {
            // Each list picker is handed the InformationTextView that will show the chosen entry,
            // so the same dialog code serves all eight choice fields.
            showChooseDialog(getView().getWorkTypeText());
        } else if (id == R.id.fl_get_money) {
            showChooseDialog(getView().getGetMoneyText());
        } else if (id == R.id.fl_work_year) {
            showChooseDialog(getView().getWorkYearText());
        } else if (id == R.id.fl_money_type) {
            showChooseDialog(getView().getMoneyTypeText());
        } else if (id == R.id.fl_house_type) {
            showChooseDialog(getView().getHouseTypeText());
        } else if (id == R.id.fl_car_type) {
            showChooseDialog(getView().getCarTypeText());
        } else if (id == R.id.fl_age_type) {
            showChooseDialog(getView().getAgeTypeText());
        } else if (id == R.id.fl_live_type) {
            showChooseDialog(getView().getLiveTypeText());
        } else if (id == R.id.fl_car_number_time) {
            //选择上牌日期
            showChooseDateDialog();
        } else if (id == R.id.fl_city) {
            //选择城市
            showChooseCityDialog();
        } else if (id == R.id.btn_conform) {
            InformationModel model = getView().getModel();
            // The view's type picks which group of fields this step collects; a type other than 0
            // to 3 matches no case and sends nothing.
            switch (getView().getType()) {
                case 0:
                    //信息
                    if (StringUtils.isEmpty(getView().getInfoMoney())) {
                        ToastUtil.showToast("请输入金额");
                        return;
                    }
                    model.setLoanAmount(getView().getInfoMoney());
                    sendRequest(model);
                    break;
                case 1:
                    //工作信息
                    if (getView().getGetMoneyText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择收入范围");
                        return;
                    }
                    // The chosen index is sent as a string, e.g. a checkId of 2 becomes "2".
                    model.setIncomeRange("" + getView().getGetMoneyText().getCheckId());
                    if (getView().getWorkTypeText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择职业类型");
                        return;
                    }
                    model.setOccupationType("" + getView().getWorkTypeText().getCheckId());
                    if (getView().getWorkYearText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择工作年限");
                        return;
                    }
                    model.setWorkTime("" + getView().getWorkYearText().getCheckId());
                    if (getView().getMoneyTypeText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择工资发放形式");
                        return;
                    }
                    model.setSalaryPayment("" + getView().getMoneyTypeText().getCheckId());
                    //社保
                    model.setSiFlag(getView().getShebaoCheck() + "");
                    sendRequest(model);
                    break;
                case 2:
                    //记录
                    // 信用卡信息，微粒贷信息
                    model.setCreditCard(getView().getCreditCardCheck() + "");
                    model.setWldFlag(getView().getWeilidaiCheck() + "");
                    if (getView().getHouseTypeText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择房产情况");
                        return;
                    }
                    model.setHouseLoan("" + getView().getHouseTypeText().getCheckId());
                    if (getView().getCarTypeText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择车辆情况");
                        return;
                    }
                    model.setCarLoan("" + getView().getCarTypeText().getCheckId());
                    if (getView().getAgeTypeText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择寿险情况");
                        return;
                    }
                    model.setLifePolicy("" + getView().getAgeTypeText().getCheckId());
                    if (getView().getLiveTypeText().getCheckId() < 0) {
                        ToastUtil.showToast("请选择居住情况");
                        return;
                    }
                    model.setLiveTime("" + getView().getLiveTypeText().getCheckId());
                    sendRequest(model);
                    break;
                case 3:
                    //车贷

                    if(!StringUtils.isEmpty(getView().getCarMoney()))
                    {
                        model.setPrice(getView().getCarMoney());
                    }
                    if(!StringUtils.isEmpty( getView().getCarNumberTime()) &&
                            !"请选择".equals(getView().getCarNumberTime()) )
                    {
                        model.setLicensTime(getView().getCarNumberTime());
                    }
                    if(!StringUtils.isEmpty( getView().getCity()) &&
                            !"请选择".equals(getView().getCity()) )
                    {
                        model.setCity(getView().getCity());
                    }
                    sendRequest(model);
                    break;
            }
        } else if (id == R.id.tv_xieyi) {
            IntentUtil.startWebActivity(getView(),4,"贷款知情书");
        }
    }

    private void showChooseCityDialog(){

        if(mChooseCityDialog==null){
            mChooseCityDialog=new ChooseCityDialog();
        }

        mChooseCityDialog.showCityDialog(getView(),this);
    }

    private void showChooseDateDialog(){
        // The picker opens with 1990 and 0 as its starting arguments and a year-month-day layout,
        // and the chosen parts go straight to the view.
        DialogUtils.showDateDialog(getView(), 1990, 0, DialogUtils.DateType.YEAR_MONTH_DATE, new OnDatePickListener() {

            @Override
            public void onSelect(String year, String month, String day) {
                // Each part loses its last character before it reaches the view, so a
                // five-character year string keeps only its first four characters.
                getView().setYearMonthDate(year.substring(0,year.length()-1), month.substring(0,month.length()-1), day.substring(0,day.length()-1));
            }
        });
    }

    /**
     * Fills the fields every step shares, the current user id as text and the view's product id,
     * then picks the endpoint by isCar; both calls pass this presenter as the callback.
     */
    private void sendRequest(InformationModel model) {
        model.setUid(MixManager.getInstance().getUserId() + "");
        model.setProductId(getView().getProductId());
        if(getView().isCar())
        {
            RequestUtil.userLoanProductCarInfo(model,this);
        }
        else {
            RequestUtil.userLoanProductInfo(model,this);
        }
    }





    /**
     * Shows a bottom dialog listing chooseText's options; the adapter also gets the field's
     * current text. Tapping an entry writes that entry's text into the field and closes the
     * dialog, while the cancel button closes it without changing the field. Nothing is shown when
     * the view is gone.
     */
    private void showChooseDialog(final InformationTextView chooseText) {
        if (getView() != null) {
            View view = LayoutInflater.from(getView()).inflate(R.layout.dialog_information_choose, null);
            //底部弹出dialog
            final Dialog mDialog = DialogUtils.showDialog(getView(), view, Gravity.BOTTOM);
            RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getView(), LinearLayoutManager.VERTICAL, false));
            InformationDialogAdapter adapter=new InformationDialogAdapter(getView(),chooseText.getTextArray(),chooseText.getText().toString());
            mRecyclerView.setAdapter(adapter);
            adapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(Object object, int position) {
                    // StringUtils.formatString turns the clicked item into the text shown in the
                    // field.
                    chooseText.setText(StringUtils.formatString(object));
                    mDialog.cancel();
                }
            });
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.cancel();
                }
            });
        }
    }

    @Override
    public void onCallBack(Object o) {
        // Only a BaseResponse marked successful closes the screen; failures and other result types
        // leave the form open for another try.
        if (getView() != null && o != null) {
            if (o instanceof BaseResponse) {
                if (((BaseResponse) o).isSuccess()) {
                    LogUtil.e("o", o.toString());
                    getView().finish();
                }
            }

        }
    }

    @Override
    public void onSelect(String province, String city,String county) {
        if(getView()!=null)
        {
            // The three names are joined with no separator, so "A", "B" and "C" become "ABC".
            getView().setCityData(province+city+county);
        }
    }


}
