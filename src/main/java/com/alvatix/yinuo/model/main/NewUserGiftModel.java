/*
 * Holds the two record lists Gson reads from a gift response. Welfare records become
 * AllowancesModel items and ndRecord entries become RedPacketModel items, each list with a getter
 * and setter pair.
 */
package com.alvatix.yinuo.model.main;

import com.google.gson.annotations.SerializedName;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;

import java.util.ArrayList;

public class NewUserGiftModel {

    /**
     * Stays null, not empty, when the JSON omits this key, so callers iterate only after a null
     * check.
     */
    @SerializedName("welfareRecord")
    private ArrayList<AllowancesModel> welfareRecord;
    @SerializedName("ndRecord")
    private ArrayList<RedPacketModel> ndRecord;

    /**
     * Returns the list instance the model holds, so changes made through it show up here too.
     */
    public ArrayList<RedPacketModel> getNdRecord() {
        return ndRecord;
    }

    public void setNdRecord(ArrayList<RedPacketModel> ndRecord) {
        this.ndRecord = ndRecord;
    }

    public ArrayList<AllowancesModel> getWelfareRecord() {
        return welfareRecord;
    }

    public void setWelfareRecord(ArrayList<AllowancesModel> welfareRecord) {
        this.welfareRecord = welfareRecord;
    }
}
