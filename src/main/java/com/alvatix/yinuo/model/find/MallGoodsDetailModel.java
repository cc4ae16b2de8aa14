/*
 * Gson fills one goods record, used both for the detail page and as a row of the goods lists.
 * Because the class is Serializable, the whole record can be put into an intent. Every field is a
 * primitive or a String, and both are serializable. A new field of another type must also be
 * Serializable, or putting the record into an intent fails at runtime.
 */
package com.alvatix.yinuo.model.find;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商品详情, also the item of goods lists. Serializable because it travels under "bean" in
 * intents.
 */
public class MallGoodsDetailModel implements Serializable {

    /**
     * Goods id; an absent key leaves 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("tagIds")
    private String tagIds;
    /**
     * Server time in milliseconds; with startTime and endTime it drives the 抢购 countdown.
     */
    @SerializedName("nowTime")
    private long nowTime;
    /**
     * The three times are longs because millisecond values are in the trillions, far past int's
     * limit of about 2.1 billion. An absent key leaves 0.
     */
    @SerializedName("startTime")
    private long startTime;
    /**
     * End of the 抢购 window, read together with startTime and nowTime.
     */
    @SerializedName("endTime")
    private long endTime;
    /**
     * 0 or less counts as sold out.
     */
    @SerializedName("stockAmount")
    private int stockAmount;
    /**
     * Price in 诺豆 for one piece.
     */
    @SerializedName("ndAmount")
    private int ndAmount;
    /**
     * Display text kept next to the integer 诺豆 price; it is not used in any calculation here.
     */
    @SerializedName("referencePrice")
    private String referencePrice;
    /**
     * Three fixed picture slots instead of a list; any of them may be null when the key is absent.
     */
    @SerializedName("firstPicUrl")
    private String firstPicUrl;
    @SerializedName("secondPicUrl")
    private String secondPicUrl;
    @SerializedName("thirdPicUrl")
    private String thirdPicUrl;
    /**
     * HTML.
     */
    @SerializedName("goodsDetail")
    private String goodsDetail;
    /**
     * HTML.
     */
    @SerializedName("exchangeInstructions")
    private String exchangeInstructions;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * An absent stockAmount key leaves Gson's default 0, so such goods count as sold out.
     */
    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getNdAmount() {
        return ndAmount;
    }

    public void setNdAmount(int ndAmount) {
        this.ndAmount = ndAmount;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getFirstPicUrl() {
        return firstPicUrl;
    }

    public void setFirstPicUrl(String firstPicUrl) {
        this.firstPicUrl = firstPicUrl;
    }

    public String getSecondPicUrl() {
        return secondPicUrl;
    }

    public void setSecondPicUrl(String secondPicUrl) {
        this.secondPicUrl = secondPicUrl;
    }

    public String getThirdPicUrl() {
        return thirdPicUrl;
    }

    public void setThirdPicUrl(String thirdPicUrl) {
        this.thirdPicUrl = thirdPicUrl;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getExchangeInstructions() {
        return exchangeInstructions;
    }

    public void setExchangeInstructions(String exchangeInstructions) {
        this.exchangeInstructions = exchangeInstructions;
    }
}
