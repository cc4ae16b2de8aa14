package com.alvatix.yinuo.model.usercenter.mambercenter;

import com.google.gson.annotations.SerializedName;

/**
 * One right's content (userPlatform/services/rightContent/getSingleInfo). This answer is the whole
 * body, not wrapped in BaseResponse.
 */
public class UserMemberLevelDetailModel {

    @SerializedName("items")
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public static class ItemsBean {

        /**
         * HTML shown in the detail WebView.
         */
        @SerializedName("rightDescription")
        private String rightDescription;

        public String getRightDescription() {
            return rightDescription;
        }

        public void setRightDescription(String rightDescription) {
            this.rightDescription = rightDescription;
        }
    }
}
