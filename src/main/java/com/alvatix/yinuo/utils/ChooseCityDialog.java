/*
 * A bottom dialog lets the user pick a province, city and area on three wheels, loading each level
 * through RequestUtil. showCityDialog resets the name lists to a placeholder and requests
 * provinces. onCallBack dispatches every response by the type of its first element. The province
 * reply builds the dialog, then chains a city request for the first province. The city reply fills
 * its wheel and requests areas for the first city. Turning the province or city wheel re-requests
 * the level below, and confirming passes the three selected names to the listener.
 */
package com.alvatix.yinuo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.view.WheelView;
import com.alvatix.mix.R;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.model.sys.AreaModel;
import com.alvatix.yinuo.model.sys.CityModel;
import com.alvatix.yinuo.model.sys.ProvinceModel;

import java.util.ArrayList;

/**
 * 选择城市地区弹窗
 */

public class ChooseCityDialog implements CreditCallBack, WheelView.OnWheelViewListener {

    public interface OnDataPickListener {
        void onSelect(String province, String city, String area);
    }

    /**
     * 一行显示的列数
     */
    private int count;

    private OnDataPickListener listener;
    private Activity mActivity;
    private WheelView mProvinceView;
    private WheelView mCityView;
    private WheelView mAreaView;

    /**
     * Model lists run parallel to the name lists below: once loaded, name i is the name of model
     * i.
     */
    ArrayList<ProvinceModel> mProvinceModels = new ArrayList<>();
    ArrayList<CityModel> mCityModels = new ArrayList<>();
    ArrayList<AreaModel> mAreaModels = new ArrayList<>();

    /**
     * Name lists backing the wheels. They are cleared and refilled in place and passed to setItems
     * again.
     */
    ArrayList<String> provinces = new ArrayList<>();
    ArrayList<String> citys = new ArrayList<>();
    ArrayList<String> areas = new ArrayList<>();

    public void getProvince() {
        RequestUtil.getProvince(this);
    }

    public void showCityDialog(Activity activity, OnDataPickListener listener) {
        showCityDialog(activity, listener, 3);
    }

    /**
     * @param count 一行显示几列
     */
    public void showCityDialog(final Activity activity, final OnDataPickListener listener, final int count) {
        if (activity == null) {
            return;
        }

        // count divides the screen width in showDialog, so it must be nonzero.
        this.count = count;
        this.listener = listener;
        this.mActivity = activity;

        provinces.clear();
        citys.clear();
        areas.clear();

        provinces.add("请选择");
        citys.add("请选择");
        areas.add("请选择");

        // The dialog itself is built only when the province reply arrives in onCallBack.
        getProvince();
    }

    private void showDialog() {
        // Each wheel gets an equal share of the screen width. For example, 1080 / 3 = 360 pixels.
        int panelWidth = SizeUtil.getWidth(mActivity) / count;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_accounting_date, null);
        mProvinceView = (WheelView) view.findViewById(R.id.year);
        mProvinceView.setOffset(3);
        mProvinceView.setItems(provinces);
        mProvinceView.setOnWheelViewListener(this);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mProvinceView.getLayoutParams();
        params.width = panelWidth;
        mProvinceView.setLayoutParams(params);

        mCityView = (WheelView) view.findViewById(R.id.month);
        mCityView.setOffset(3);
        mCityView.setOnWheelViewListener(this);
        mCityView.setItems(citys);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mCityView.getLayoutParams();
        params1.width = panelWidth;
        mCityView.setLayoutParams(params1);

        mAreaView = (WheelView) view.findViewById(R.id.date);
        mAreaView.setOffset(3);
        // The area wheel gets no listener, because turning it triggers no further loading.
        mAreaView.setItems(areas);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mAreaView.getLayoutParams();
        params2.width = panelWidth;
        mAreaView.setLayoutParams(params2);

        DialogUtils.showConformDialog(mActivity, view, Gravity.BOTTOM, true,
                new DialogUtils.OnConformButtonClickListener() {
                    @Override
                    public void onConformButtonClick(Dialog dialog) {
                        dialog.cancel();
                        // The listener receives the selected strings, which can still be the
                        // placeholder when a level has not loaded.
                        if (listener != null)
                            listener.onSelect(mProvinceView.getSeletedItem(), mCityView
                                    .getSeletedItem(), mAreaView.getSeletedItem());
                    }
                }, null);
    }

    @Override
    public void onCallBack(Object data) {
        // Responses are told apart by the type of their first element. An empty list is ignored,
        // and the wheel keeps the placeholder it was reset to before the request.
        if (data == null || !(data instanceof ArrayList)) {
            return;

        } else {
            ArrayList list = (ArrayList) data;
            if (list.isEmpty()) {
                return;
            }

            if (list.get(0) instanceof ProvinceModel) {
                mProvinceModels.clear();
                mProvinceModels.addAll(list);

                provinces.clear();
                for (int i = 0; i < mProvinceModels.size(); i++) {
                    provinces.add(mProvinceModels.get(i).getName());
                }

                // Every province reply inflates a new dialog view and replaces the three wheel
                // fields.
                showDialog();
                // Loads the cities of the first province, which matches the wheel's initial
                // selection.
                RequestUtil.getSysCity(mProvinceModels.get(0).getProvinceId(), this);

            } else if (list.get(0) instanceof CityModel) {
                mCityModels.clear();
                mCityModels.addAll(list);

                citys.clear();
                for (int i = 0; i < mCityModels.size(); i++) {
                    citys.add(mCityModels.get(i).getName());
                }
                mCityView.setItems(citys);
                mCityView.setSeletion(0);

                // Clears the area wheel before requesting the first city's areas, so stale areas
                // are not shown meanwhile.
                showPlaceholder(mAreaView, areas);
                RequestUtil.getArea(mCityModels.get(0).getCityId(), this);

            } else if (list.get(0) instanceof AreaModel) {
                mAreaModels.clear();
                mAreaModels.addAll(list);

                areas.clear();
                for (int i = 0; i < mAreaModels.size(); i++) {
                    areas.add(mAreaModels.get(i).getName());
                }

                mAreaView.setItems(areas);
                mAreaView.setSeletion(0);
            }
        }
    }

    @Override
    public void onSelected(int selectedIndex, String item, WheelView view) {
        if (view == mProvinceView) {
            // Clearing the city models makes the city guard below reject selections until the new
            // cities arrive.
            mCityModels.clear();
            showPlaceholder(mCityView, citys);
            showPlaceholder(mAreaView, areas);
            // The listener's index includes the wheel offset, so subtracting getOffset gives the
            // model index. With offset 3, selectedIndex 5 gives province 2.
            RequestUtil.getSysCity(mProvinceModels.get(selectedIndex - mProvinceView
                    .getOffset()).getProvinceId(), this);
        } else if (view == mCityView && selectedIndex - mCityView.getOffset() < mCityModels.size()) {
            showPlaceholder(mAreaView, areas);
            RequestUtil.getArea(mCityModels.get(selectedIndex - mCityView
                    .getOffset()).getCityId(), this);
        }
    }

    /**
     * Resets a wheel to the single placeholder entry, reusing the shared name list.
     */
    private void showPlaceholder(WheelView wheel, ArrayList<String> names) {
        names.clear();
        names.add("请选择");
        wheel.setItems(names);
        wheel.setSeletion(0);
    }
}
