/*
 * Gson fills one delivery address. It keeps province, city and area as separate fields, the street
 * part on its own, and a full one-line address. Because the class is Serializable, the record can
 * be put into an intent. It has only primitive and String fields.
 */
package com.alvatix.yinuo.model.find;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收货地址. Serializable because it travels under "bean" in intents.
 */
public class UserAddressModel implements Serializable {

    /**
     * Address id; an absent key leaves 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("receiveName")
    private String receiveName;
    @SerializedName("receiveMobile")
    private String receiveMobile;
    /**
     * Province, city and area are kept apart from the street, so a form can be filled field by
     * field. Nothing here keeps them in step with detailedAddress.
     */
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    /**
     * Street part only.
     */
    @SerializedName("address")
    private String address;
    /**
     * Full address as one text.
     */
    @SerializedName("detailedAddress")
    private String detailedAddress;
    /**
     * 1 marks the default address.
     */
    @SerializedName("isDefault")
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    /**
     * An absent isDefault key leaves Gson's default 0, so such an address does not count as the
     * default.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
