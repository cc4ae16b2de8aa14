/*
 * Backs the member-level screen, which pages through levels. getData fetches the level list for
 * the view. Each page selection fetches that page's benefit menu, and mPosition makes sure only
 * the reply for the page still selected reaches the view. Tapping a menu item opens the detail
 * screen with the view's current menu list.
 */
package com.alvatix.yinuo.usercenter.mambercenter.presenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.LogUtil;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelModel;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberLevelActivity;
import com.alvatix.yinuo.usercenter.mambercenter.activity.UserMemberLevelDetailActivity;
import com.alvatix.yinuo.utils.CreditCallBack;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;

/***************************************************************************************************
 *                                      用户等级中心权益页列表Presenter
 **************************************************************************************************/
public class UserMemberLevelPresenter extends BasePresenter<UserMemberLevelActivity> implements CreditCallBack, ViewPager.OnPageChangeListener, OnRecyclerViewItemClickListener {

    /**
     * Written by onPageSelected and read inside its callbacks to drop replies for pages that are
     * no longer selected.
     */
    private int mPosition; // 选中的页面

    /**
     * 获取界面数据，Presenter层作为逻辑主控层，此方法用于初始化界面，请求数据
     */
    @Override
    public void getData() {
        // The reply comes back in onCallBack, which forwards a UserMemberLevelModel to
        // setLevelData.
        RequestUtil.getMemberLevelList(this);
    }

    /**
     * 接口请求网络数据回调接口
     *
     * @param o 网络请求回调的对象
     **/
    @Override
    public void onCallBack(Object o) {
        if (getView() == null || o == null) return;
        if (o instanceof UserMemberLevelModel) {
            getView().setLevelData(((UserMemberLevelModel) o));
        }
    }

    /**
     * 页面滚动监听
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 页面选中回调，请求对应等级的权益菜单
     */
    @Override
    public void onPageSelected(final int position) {
        LogUtil.e("tag", "第几个：" + position);
        mPosition = position;
        // The page index itself is sent as the level whose menu is fetched, so page order must
        // match level numbering.
        RequestUtil.getLevelContentMenuList(position, new CreditCallBack() {
            @Override
            public void onCallBack(Object o) {
                // Only the reply for the page still selected fills the menu; a later selection
                // has asked for its own.
                if (position != mPosition) return;
                if (getView() == null) return;
                // The page index goes with the data, so the view knows which page the menu belongs
                // to.
                getView().setMenuData(position, ((UserMemberLevelMenuModel) o));
            }
        });
    }

    /**
     * 页面状态变化监听
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * RecyclerView Item点击回调
     *
     * @param data     Item数据
     * @param position RecyclerView位置
     */
    @Override
    public void onItemClick(Object data, int position) {
        if (getView() == null) return;
        // Only taps on menu entries open the detail screen; other item types are ignored.
        if (data instanceof UserMemberLevelMenuModel.DataBean) {
            Bundle bundle = new Bundle();
            // The detail screen receives the view's whole menu list and the tapped position as the
            // index to open at.
            bundle.putSerializable("list", getView().getMenuData());
            bundle.putSerializable("type", position);
            IntentUtil.startActivity(getView(), UserMemberLevelDetailActivity.class, bundle);
        }
    }
}
