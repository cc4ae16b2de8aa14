/*
 * Holds the current user's profile in one process-wide instance, created lazily with a
 * double-checked lock; the presenter stores each fetched profile here and other code reads it
 * back.
 */
package com.alvatix.yinuo.main.presenter;

import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.main.UserInfoModel;

public class UserManager {

    private UserInfoModel mUserInfoModel;

    private static UserManager mInstance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Protected, so only this package and subclasses can replace the cached profile.
     */
    protected void setUserModel(UserInfoModel userModel) {
        this.mUserInfoModel = userModel;
    }

    public UserInfoModel getUserInfoModel() {
        return mUserInfoModel;
    }

    /**
     * Uses the cached profile's user id. Before a profile is loaded, or after clearModel, it falls
     * back to the stored "uid" preference, and to 0 when that is absent too.
     */
    public int getUserId() {
        if (mUserInfoModel != null && mUserInfoModel.getUser() != null) {
            return mUserInfoModel.getUser().getId();
        } else {
            return PrefUtils.getInt("uid", 0);
        }
    }

    /**
     * Drops only the cached profile; the "uid" preference stays, so getUserId keeps returning it.
     */
    public void clearModel() {
        if (mUserInfoModel != null) {
            mUserInfoModel = null;
        }
    }

}
