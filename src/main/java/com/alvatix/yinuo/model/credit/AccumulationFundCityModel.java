/*
 * Maps one province's 公积金 city list from JSON with Gson: the province name plus a list of cities,
 * each pairing a code with its display name. Fields are bound by their SerializedName keys, so the
 * Java names can change freely while the key strings must stay as the server sends them.
 */
package com.alvatix.yinuo.model.credit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公积金 cities of one province.
 */
public class AccumulationFundCityModel {

    @SerializedName("provinceDesc")
    private String provinceDesc;
    /**
     * Null when the reply has no citys key, because Gson leaves absent fields unset; an empty
     * array gives an empty list instead.
     */
    @SerializedName("citys")
    private List<CitysBean> citys;

    public String getProvinceDesc() {
        return provinceDesc;
    }

    public void setProvinceDesc(String provinceDesc) {
        this.provinceDesc = provinceDesc;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    /**
     * One selectable city: its code is what gets submitted, and its description is what the user
     * sees.
     */
    public static class CitysBean {

        /**
         * Sent as cityCode.
         */
        @SerializedName("citycode")
        private String citycode;
        /**
         * City name.
         */
        @SerializedName("citycodedesc")
        private String citycodedesc;

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCitycodedesc() {
            return citycodedesc;
        }

        public void setCitycodedesc(String citycodedesc) {
            this.citycodedesc = citycodedesc;
        }
    }
}
