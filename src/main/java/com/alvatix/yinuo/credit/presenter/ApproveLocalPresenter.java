/*
 * Fetches a list of provinces, each with its cities, from the server and hands it to the activity.
 * It then lets the user pick a province and a city from a two-wheel dialog at the bottom of the
 * screen. A click on the city row uses whatever the activity returns from getCityData, so nothing
 * opens until data has arrived. The province wheel's listener refills the city wheel through
 * getCityList, which also rebuilds the shared list field in the same order. On confirm,
 * getCityCode can therefore turn the city wheel's selected index into a city code.
 */
package com.alvatix.yinuo.credit.presenter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.view.WheelView;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.ApproveLocalActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.AccumulationFundCityModel;
import com.alvatix.yinuo.utils.ApiService;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * @memo ApproveLocalActivity的Presenter
 */
public class ApproveLocalPresenter extends BasePresenter<ApproveLocalActivity> implements View.OnClickListener {

    /**
     * City beans of the province last passed to getCityList, cleared and refilled on each call, so
     * index i matches the i-th city wheel item.
     */
    private ArrayList<AccumulationFundCityModel.CitysBean> list = new ArrayList<>();
    /**
     * The province is set when the dialog opens and updated on each wheel selection, and the
     * confirm callback reads it; cityCode is written only by getCityCode.
     */
    private String province, cityCode;

    @Override
    public void getData() {
        InternetUtil.subscribe(
                InternetUtil.create(ApiService.class).getCityList(),
                new DataObserver<BaseResponse<ArrayList<AccumulationFundCityModel>>>() {
                    @Override
                    public void onNext(BaseResponse<ArrayList<AccumulationFundCityModel>> response) {
                        // A null response or a detached view leaves everything unchanged; a failed
                        // response shows its error message as a toast.
                        if (getView() != null && response != null) {
                            if (response.isSuccess()) {
                                getView().setCityData(response.getData());
                            } else {
                                ToastUtil.showToast(StringUtils.formatString(response.getErrMsg()));
                            }
                        }
                    }

                    // Network errors give no toast and no view update.
                    @Override
                    public void onError(Throwable e) {

                    }
                },false
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_city:
                showCitySelect(getView().getCityData());
                break;
            default:
                break;
        }
    }

    private void showCitySelect(final ArrayList<AccumulationFundCityModel> data) {
        // Without an attached view or with no provinces there is nothing to build, so no dialog
        // appears.
        if (getView() == null
                || data == null
                || data.isEmpty()
                ) {
            return;
        }

        // left wheel: provinces, right wheel: cities of the selected province
        final View dialogView = LayoutInflater.from(getView()).inflate(R.layout.dialog_credit_record, null);
        final WheelView provinceWheel = (WheelView) dialogView.findViewById(R.id.year);
        provinceWheel.setOffset(3);
        final WheelView cityWheel = (WheelView) dialogView.findViewById(R.id.month);
        cityWheel.setOffset(3);
        LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams) cityWheel.getLayoutParams();
        // Each wheel takes half the screen width, so the two sit side by side.
        cityParams.width = SizeUtil.getWidth(getView().getContext()) / 2;
        cityWheel.setLayoutParams(cityParams);
        ArrayList<String> items = new ArrayList<>();
        // Province names are added in data order, so province wheel index i corresponds to
        // data.get(i).
        Iterator<AccumulationFundCityModel> iterator = data.iterator();
        while (iterator.hasNext()) {
            AccumulationFundCityModel city = iterator.next();
            items.add(city.getProvinceDesc());
        }

        provinceWheel.setItems(items);

        // Each province selection replaces the city wheel items and the shared list together,
        // keeping their indices aligned.
        provinceWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item, WheelView wheelView) {
                province = item;
                cityWheel.setItems(getCityList(province,data));
            }
        });
        // Before any scroll, the first province is assumed and its cities fill the city wheel.
        province = data.get(0).getProvinceDesc();
        LinearLayout.LayoutParams provinceParams = (LinearLayout.LayoutParams) provinceWheel.getLayoutParams();
        provinceParams.width = SizeUtil.getWidth(getView().getContext()) / 2;
        provinceWheel.setLayoutParams(provinceParams);
        cityWheel.setItems(getCityList(province,data));

        DialogUtils.showConformDialog(getView().getActivity(),
                dialogView,
                Gravity.BOTTOM,
                true,
                new DialogUtils.OnConformButtonClickListener() {
                    @Override
                    public void onConformButtonClick(Dialog dialog) {
                        // The dialog is cancelled before the view check, so it closes even if the
                        // activity has gone.
                        dialog.cancel();
                        if (getView() == null) {
                            return;
                        }
                        getView().setSelectCity(province, cityWheel.getSeletedItem());
                        getCityCode(cityWheel.getSeletedIndex());
                    }
                },
                null);
    }

    /**
     * Collects city names for every entry whose province name equals the argument; a repeated name
     * adds its cities one after another. For example, a province with cities X and Y gives items
     * [X, Y] and leaves list holding X's and Y's beans in that order.
     */
    private ArrayList<String> getCityList(String province,ArrayList<AccumulationFundCityModel> data){
        list.clear();
        ArrayList<String> items = new ArrayList<>();
        for (AccumulationFundCityModel model:data){
            if(model.getProvinceDesc().equals(province)){
                list.addAll(model.getCitys());
                for (AccumulationFundCityModel.CitysBean cityBean:model.getCitys()){
                    items.add(cityBean.getCitycodedesc());
                }
            }
        }
        return items;
    }

    /**
     * Takes the code of the city at position num in list; if num is negative or not below
     * list.size(), cityCode keeps its previous value. Example: num 1 with two cities gives the
     * second city's code.
     */
    private void getCityCode(int num){
        for (int i=0;i<list.size();i++){
            if(i == num){
                cityCode = list.get(i).getCitycode();
            }
        }
    }
}
