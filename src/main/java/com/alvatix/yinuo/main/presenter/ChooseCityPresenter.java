/*
 * Loads the full city list, groups it by initial letter for an indexed list with a letter slider,
 * and saves the city the user picks or that location finds. getData sends the request and passes
 * the grouped cities and a matching letter list to the activity. Slider touches forward the
 * letter's index so the activity can scroll to it. A located city (getLocationCity) and a tapped
 * one (onItemClick) both go through setLocationCity, which posts the city to the server. On
 * success it saves the city to preferences, broadcasts a "chooseCity" event and keeps a
 * comma-separated history of chosen cities.
 */
package com.alvatix.yinuo.main.presenter;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.main.activity.ChooseCityActivity;
import com.alvatix.yinuo.main.view.SliderBar;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.LogUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.CharacterModel;
import com.alvatix.yinuo.model.home.LocationCityModel;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * ChooseCityPresenter
 */
public class ChooseCityPresenter extends BasePresenter<ChooseCityActivity> implements SliderBar.OnSliderBarCheckListener,
        OnRecyclerViewItemClickListener {
    /**
     * Holds the groups last sent to the view; each load clears and refills it in place instead of
     * replacing it.
     */
    private ArrayList<CharacterModel> mCharacterModels = new ArrayList<>();

    @Override
    public void getData() {
        RequestUtil.getAllCity(new CreditCallBack() {
            @Override
            public void onCallBack(Object result) {
                if (result == null || getView() == null) {
                    return;
                }
                BaseResponse baseResponse = (BaseResponse) result;
                // The response data is cast straight to a city list, so the grouping below gives
                // one group per letter only if the cities arrive ordered by initial.
                setCharacterModelList((ArrayList<LocationCityModel>) baseResponse.getData());
            }
        });
    }

    /**
     * 根据字母分组
     *
     * @param cityModelList 城市列表
     */
    private void setCharacterModelList(ArrayList<LocationCityModel> cityModelList) {
        if (getView() == null) {
            return;
        }
        if (mCharacterModels != null) {
            mCharacterModels.clear();
        } else {
            mCharacterModels = new ArrayList<>();
        }
        // Slider letters, one per group and in the same order, so slider index i matches group i.
        ArrayList<String> enCharacterArr = new ArrayList<>();
        for (int i = 0; i < cityModelList.size(); i++) {
            if (i == 0) {
                mCharacterModels.add(setCharacterModel(cityModelList.get(0)));
                enCharacterArr.add(StringUtils.formatString(cityModelList.get(0).getInitial()));
            } else {
                // Only the previous group is checked, so grouping works on runs: initials A, A, B,
                // A give groups A(2), B(1), A(1) and letters A, B, A. An empty city list yields no
                // groups, and the view still gets two empty lists.
                if (TextUtils.equals(mCharacterModels.get(mCharacterModels.size() - 1).getType(),
                        cityModelList.get(i).getInitial())) {
                    mCharacterModels.get(mCharacterModels.size() - 1).getCityModels().add(cityModelList.get(i));
                } else {
                    mCharacterModels.add(setCharacterModel(cityModelList.get(i)));
                    enCharacterArr.add(StringUtils.formatString(cityModelList.get(i).getInitial()));
                }
            }
        }

        getView().setData(mCharacterModels, enCharacterArr);
    }

    /**
     * 配置城市分组型分组与类型
     */
    private CharacterModel setCharacterModel(LocationCityModel locationCityModel) {
        // Starts a group holding just this city, typed by its raw initial; the caller appends
        // later cities whose initial matches that type.
        CharacterModel characterModel = new CharacterModel();
        characterModel.setCityModels(new ArrayList<LocationCityModel>());
        characterModel.getCityModels().add(locationCityModel);
        characterModel.setType(locationCityModel.getInitial());
        return characterModel;
    }

    @Override
    public void onSliderTouched(int index, String checkStr) {
        LogUtil.e("index + checkStr: ", index + "   " + checkStr);
        if (getView() == null) {
            return;
        }
        getView().setScrollTo(index, checkStr);
    }

    public void getLocationCity(BDLocation location) {
        // A missing location or empty city name counts as failure; otherwise the district is
        // passed on as the area to save and show, and the screen stays open.
        if (location == null || StringUtils.isEmpty(location.getCity())) {
            if (getView() == null) {
                return;
            }
            getView().setLocationFail("城市");
        } else {
            setLocationCity(location.getCity(), false, location.getDistrict());
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        if (getView() == null) {
            return;
        }
        // Position selects the kind of item, not a list index: 0 carries a LocationCityModel and 1
        // a plain city name string, while other values are ignored. Both cases close the screen
        // after a successful save.
        switch (position) {
            case 0:
                LocationCityModel locationCityModel = (LocationCityModel) item;
                if (locationCityModel != null) {
                    setLocationCity(locationCityModel.getName(), true, "");
                }
                break;
            case 1:
                String city = (String) item;
                setLocationCity(city, true, "");
                break;
        }
    }

    public void getAreaList(String city) {
        RequestUtil.getAreaListByCity(city, new CreditCallBack() {
            @Override
            public void onCallBack(Object result) {
                if (result == null) {
                    return;
                }
                // Only a list result reaches the view; any other result type is dropped without
                // feedback.
                if (getView() != null && result instanceof ArrayList) {
                    ArrayList areaList = (ArrayList) result;
                    getView().setAreaList(areaList);
                }
            }
        });
    }

    /**
     * isFinish decides whether a successful save closes the activity or updates the shown city and
     * district in place; the district is saved even when it is empty.
     */
    public void setLocationCity(final String city, final boolean isFinish, final String district) {
        RequestUtil.postLocationCity(UserManager.getInstance().getUserId(), city, new CreditCallBack() {
            @Override
            public void onCallBack(Object result) {
                if (result == null) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                BaseResponse baseResponse = (BaseResponse) result;
                if (baseResponse.isSuccess()) {

                    PrefUtils.putString("locationArea", district);
                    PrefUtils.putString("locationCity", city);
                    EventBus.getDefault().post(new MessageEvent("chooseCity", city));

                    ToastUtil.showToast("城市修改成功");
                    if (isFinish) {
                        getView().finish();
                    } else {
                        getView().setCity(city);
                        getView().setArea(district);
                    }
                    // This runs after finish() as well, since it only touches preferences. Entries
                    // that contain the new city or are contained in it are dropped and the city is
                    // appended last, so "Beijing,Shanghai" plus "Shanghai" stays
                    // "Beijing,Shanghai" and plus "Hangzhou" becomes "Beijing,Shanghai,Hangzhou".
                    String cityCache = PrefUtils.getString("cityCache", "");
                    if (StringUtils.isEmpty(cityCache)) {
                        cityCache += city;
                    } else {
                        String[] cityArray = cityCache.split(",");
                        StringBuilder cityStringBuilder = new StringBuilder();
                        for (int i = 0; i < cityArray.length; i++) {
                            if (!cityArray[i].contains(city) && !city.contains(cityArray[i])) {
                                cityStringBuilder.append(cityArray[i]);
                                cityStringBuilder.append(",");
                            }
                        }
                        cityStringBuilder.append(city);
                        cityCache = cityStringBuilder.toString();
                    }
                    PrefUtils.putString("cityCache", cityCache);
                } else {
                    // An unsuccessful response shows a failure toast and leaves the preferences,
                    // the history and the view unchanged.
                    ToastUtil.showToast("城市修改失败");
                }
            }
        });
    }
}
