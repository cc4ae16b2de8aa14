package com.alvatix.yinuo.model.usercenter.mambercenter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Rights menu of one member level (userPlatform/services/rightContent/getMenu). This answer is the
 * whole body, not wrapped in BaseResponse.
 */
public class UserMemberLevelMenuModel {

    /**
     * ArrayList because callers put the list itself into a Bundle as the "list" extra.
     */
    @SerializedName("data")
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One right. Serializable because the detail screen receives the list as an extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Sent to rightContent/getSingleInfo to load the right's description.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("typeName")
        private String typeName;
        /**
         * 1-based icon index (1 to 8); 0 means no icon.
         */
        @SerializedName("rightType")
        private int rightType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getRightType() {
            return rightType;
        }

        public void setRightType(int rightType) {
            this.rightType = rightType;
        }
    }
}
