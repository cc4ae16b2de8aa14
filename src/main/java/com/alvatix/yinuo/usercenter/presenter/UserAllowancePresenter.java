/*
 * Backs the allowance screen. getAllowanceList fetches the list for the status the view currently
 * shows and passes it straight to the view. Tab changes from the radio group only report the new
 * position to the view, which decides when to fetch again.
 */
package com.alvatix.yinuo.usercenter.presenter;

import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.usercenter.activity.UserAllowanceActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.RequestUtil;

import java.util.ArrayList;

/***************************************************************************************************
 *                                      UI Name：我的津贴
 **************************************************************************************************/
public class UserAllowancePresenter extends BasePresenter<UserAllowanceActivity> implements RadioLayoutGroup.OnCheckedChangeListener {

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {
    }

    public void getAllowanceList() {
        // The page number is always 1, and the status filter is read from the view at the moment
        // of the call.
        RequestUtil.getAllowanceList(UserManager.getInstance().getUserId(), getView().getStatus(), 1, new CreditCallBack() {
            @Override
            public void onCallBack(Object o) {
                if (getView() == null || o == null) return;
                // The reply is used as a raw ArrayList with no element check.
                ArrayList list = (ArrayList) o;
                getView().setData(list);

            }
        });
    }

    @Override
    public void onCheckedChanged(int id, int position) {
        if (getView() != null) {
            // Only the position is forwarded; the id of the checked item is not used.
            getView().setCheckPosition(position);
        }

    }
}
