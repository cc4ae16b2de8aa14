/*
 * Loads the detail of a single member level for its screen. getData is empty, so the screen has to
 * call getSingleInfo, and onCallBack hands the returned detail model to the view.
 */
package com.alvatix.yinuo.usercenter.mambercenter.presenter;

import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelDetailModel;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberLevelDetailActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;

/***************************************************************************************************
 *                                      用户等级权益详情Presenter
 **************************************************************************************************/
public class UserMemberLevelDetailPresenter extends BasePresenter<UserMemberLevelDetailActivity> implements CreditCallBack {
    /**
     * The level id most recently requested. It starts at 0, the int default.
     */
    private int levelId;

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {

    }

    public void getSingleInfo(int levelId) {
        // A request for the id already asked for is skipped. Because the field starts at 0, a
        // first call with id 0 also sends nothing.
        if (this.levelId == levelId) return;
        this.levelId = levelId;
        RequestUtil.getSingleInfo(levelId, this);
    }

    /**
     * 接口请求网络数据回调接口
     *
     * @param o 网络请求回调的对象
     **/
    @Override
    public void onCallBack(Object o) {
        // A reply is shown only while the view is still attached, and only if it is a level detail
        // model.
        if (o == null || getView() == null) return;
        if (o instanceof UserMemberLevelDetailModel) {
            getView().setData((UserMemberLevelDetailModel) o);
        }
    }
}
