package com.alvatix.yinuo.model.home;

import java.util.ArrayList;

/**
 * Built in code by ChooseCityPresenter: the cities that share one initial.
 */
public class CharacterModel {

    /**
     * The shared initial.
     */
    private String type;
    private ArrayList<LocationCityModel> cityModels;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<LocationCityModel> getCityModels() {
        return cityModels;
    }

    public void setCityModels(ArrayList<LocationCityModel> cityModels) {
        this.cityModels = cityModels;
    }
}
