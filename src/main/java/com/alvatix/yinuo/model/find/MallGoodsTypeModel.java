/*
 * Gson fills one goods category or tag together with its goods. The whole object can be put into
 * an intent because it and its contents are Serializable. The id decides special handling, as the
 * type comment says.
 */
package com.alvatix.yinuo.model.find;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品分类 or 标签. Serializable because it travels under "bean" in intents; id 6 is the
 * 限时抢购 tag.
 */
public class MallGoodsTypeModel implements Serializable {

    /**
     * An absent key leaves 0, which is not the 限时抢购 tag id.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("bannerUrl")
    private String bannerUrl;
    /**
     * Goods shown under the type on the market page.
     */
    @SerializedName("goodsList")
    private ArrayList<MallGoodsDetailModel> goodsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * ArrayList and MallGoodsDetailModel are both Serializable, so the goods travel in the intent
     * with their type. Null when the key is absent.
     */
    public ArrayList<MallGoodsDetailModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<MallGoodsDetailModel> goodsList) {
        this.goodsList = goodsList;
    }
}
