/*
 * Drives the member-centre screen: it asks for the benefit menu of the user's current VIP level
 * and, on request, the user's task status. Both replies come back through onCallBack. A task reply
 * fills the view's task area, while the menu is only kept in mLevelModel. Benefit clicks, list
 * item clicks and the title's right-hand text then open other screens. The clicks on the three
 * benefit items work only after the menu reply has arrived; until then they show a "please wait"
 * toast.
 */
package com.alvatix.yinuo.usercenter.mambercenter.presenter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.credit.activity.NameAuthenticationActivity;
import com.alvatix.yinuo.main.activity.CreditActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouActivity;
import com.alvatix.yinuo.usercenter.activity.UserNuoDouDetailActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberCenterRuleActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberLevelActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberLevelDetailActivity;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

/***************************************************************************************************
 *                                      用户等级中心Presenter
 **************************************************************************************************/
public class UserMemberCenterPresenter extends BasePresenter<UserMemberCenterActivity> implements CreditCallBack, OnRecyclerViewItemClickListener, View.OnClickListener, TitleBar.OnTitleClickListener {
    /**
     * 等级权限菜单列表的model层
     **/
    private UserMemberLevelMenuModel mLevelModel;

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {
        // The request is sent only when both the user info and its platform part exist; otherwise
        // mLevelModel stays null and the benefit items in onClick keep showing the waiting toast.
        if (UserManager.getInstance().getUserInfoModel() != null && UserManager.getInstance().getUserInfoModel().getUserPlatfrom() != null) {
            // The user's VIP level, formatted by StringUtils.formatInteger, is the level whose
            // benefit menu is requested, and this presenter receives the reply.
            RequestUtil.getLevelContentMenuList(StringUtils.formatInteger(UserManager.getInstance().getUserInfoModel().getUserPlatfrom().getVipLevel()), this);
        }
    }

    /**
     * 获取任务情况
     */
    public void getUserTask() {
        // The reply arrives in onCallBack, which passes the map's "data" entry to the view.
        RequestUtil.getTaskByUserId(UserManager.getInstance().getUserId(), this);
    }

    /**
     * 接口请求网络数据回调接口
     *
     * @param o 网络请求回调的对象
     **/
    @Override
    public void onCallBack(Object o) {
        // Replies that arrive after the view is gone, or that are empty, are dropped.
        if (getView() == null || o == null) return;
        if (o instanceof LinkedTreeMap) {
            // A map reply is unwrapped one level: only its "data" entry, if present, goes to
            // setTaskData.
            LinkedTreeMap treeMap = ((LinkedTreeMap) o).get("data") == null ? null : (LinkedTreeMap) ((LinkedTreeMap) o).get("data");
            if (treeMap != null) {
                getView().setTaskData(treeMap);
            }
        } else if (o instanceof UserMemberLevelMenuModel) {
            // The menu is stored without touching the view; onClick and toDetailActivity read it
            // later.
            mLevelModel = (UserMemberLevelMenuModel) o;
        }
    }

    /**
     * RecyclerView Item 的点击事件的回调接口
     *
     * @param data     Item数据
     * @param position RecyclerView 点击的位置
     */
    @Override
    public void onItemClick(Object data, int position) {
        // The positions follow the fixed order of the shortcut list: 0 sign-in, 1 paid coin
        // return, 2 credit query, 3 name verification, 4 friend verification. Any other position
        // does nothing.
        switch (position) {
            case 0://签到
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MEMBER_SIGN_IN);
                IntentUtil.startActivity(getView(), UserNuoDouActivity.class);
                break;
            case 1://付费返币
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MEMBER_FUFEIFANBI_IN);
                IntentUtil.startActivity(getView(), CreditActivity.class);
                break;
            case 2://信用查询
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MEMBER_CREDIT_QUERY_IN);
                IntentUtil.startActivity(getView(), CreditActivity.class);
                break;
            case 3://实名认证
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MEMBER_NAME_VERIFY_IN);
                IntentUtil.startActivity(getView(), NameAuthenticationActivity.class, 10);
                break;
            case 4://好友认证
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MEMBER_FRIEND_VERIFY_IN);

                // The share link joins the configured share base, the friend-verification route
                // and the current user id, so each user shares their own page.
                String shareUrl = Config.SHARE_URL + "/#/appFriendly/" + UserManager.getInstance().getUserId();
                IntentUtil.startShareDialogActivity(getView(), "好友认证", "邀请好友帮认证，获得更多权益", shareUrl);

                break;
        }
    }

    /**
     * 控件点击事件回调
     *
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The click is ignored once the view is detached, because every branch below needs the
        // view as the launching context.
        if (getView() == null) return;
        switch (id) {
            case R.id.ll_item_1:
                // The three benefit items share this guard: with no menu yet, or an empty one, the
                // detail screen would have no list to show.
                if (mLevelModel == null || mLevelModel.getData() == null || mLevelModel.getData().isEmpty()) {
                    ToastUtil.showToast("正在获取会员信息，请稍后");
                    return;
                }
                // The argument is a rightType value that toDetailActivity looks up in the menu,
                // not a list index.
                toDetailActivity(1);
                break;
            case R.id.ll_item_2:
                if (mLevelModel == null || mLevelModel.getData() == null || mLevelModel.getData().isEmpty()) {
                    ToastUtil.showToast("正在获取会员信息，请稍后");
                    return;
                }
                toDetailActivity(3);
                break;
            case R.id.ll_item_3:
                if (mLevelModel == null || mLevelModel.getData() == null || mLevelModel.getData().isEmpty()) {
                    ToastUtil.showToast("正在获取会员信息，请稍后");
                    return;
                }
                toDetailActivity(4);
                break;
            case R.id.ll_item_4:
                // The level screen opens at the level that the view reports as the user's.
                IntentUtil.startActivity(getView(), UserMemberLevelActivity.class, getView().getLevel());
                break;
            case R.id.ll_nuo_dou:
                IntentUtil.startActivity(getView(), UserNuoDouDetailActivity.class);
                break;
        }
    }

    /**
     * 跳转到DetailActivity
     *
     * @param type 权益类型(rightType)
     */
    private void toDetailActivity(int type) {
        // A scan maps the rightType to its position in the menu list. If several entries match,
        // the last one wins. If none matches, index stays 0 and the first entry is shown. For
        // example, rightTypes [1, 2, 3, 4] with type 3 give index 2.
        int index = 0;
        for (int i = 0; i < mLevelModel.getData().size(); i++) {
            if (mLevelModel.getData().get(i).getRightType() == type) {
                index = i;
            }
        }

        Bundle bundle = new Bundle();
        // The detail screen gets the whole menu list plus the index to open at, stored under the
        // key "type".
        bundle.putSerializable("list", mLevelModel.getData());
        bundle.putSerializable("type", index);
        IntentUtil.startActivity(getView(), UserMemberLevelDetailActivity.class, bundle);
    }

    /**
     * 标题右边部分点击事件
     *
     * @param v 右边文字部分
     */
    @Override
    public void onRightTextClicked(View v) {
        // The title bar's right text opens the member-centre rules page.
        IntentUtil.startActivity(getView(), UserMemberCenterRuleActivity.class);
    }
}
