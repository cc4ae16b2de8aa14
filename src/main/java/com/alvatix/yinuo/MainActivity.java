/*
 * Hosts four tab fragments in a ViewPager linked to a tab group, picks the starting tab from the
 * launching intent and switches tabs on each new intent. initEvents asks the presenter for app
 * info and system items and starts a location lookup. The location comes back as an EventBus
 * "location" event, which goes to the presenter. setData turns the system items into the credit
 * card flag, saves it and posts it on the bus. The activity stays subscribed from onCreate until
 * onDestroy.
 */
package com.alvatix.yinuo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.alvatix.find.main.FindFragment;
import com.alvatix.loanproduct.fragment.LoanRecommendationFragment;
import com.alvatix.yinuo.adapter.FragmentAdapter;
import com.alvatix.yinuo.main.MainPresenter;
import com.alvatix.yinuo.main.fragments.HomeFragment;
import com.alvatix.yinuo.main.fragments.UserCenterFragment;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BaseFragment;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.SysModel;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.LocationUtil;
import com.alvatix.yinuo.utils.OnTabCheckListener;
import com.baidu.location.BDLocation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 主页面: the tabs home (0), loans with credit cards (1), find (2) and me (3). The intent's "type"
 * extra names the tab and "child" the page inside it.
 */
public class MainActivity extends BaseActivity<MainActivity, MainPresenter> implements OnTabCheckListener {

    private RadioLayoutGroup mTabGroup;
    private ViewPager mViewPager;
    /**
     * A fragment's index in this list is its tab position, as read by onTabCheck and refreshData.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void init() {
        mFragments.add(HomeFragment.newInstance(this));
        mFragments.add(LoanRecommendationFragment.newInstance(0));
        mFragments.add(FindFragment.newInstance());
        mFragments.add(UserCenterFragment.newInstance());
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, mFragments));
        // A limit equal to the page count keeps every page's fragment attached when the user moves
        // to another tab.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabGroup = (RadioLayoutGroup) findViewById(R.id.main_tabs);
        mTabGroup.setCheckWithViewPager(mViewPager);
        mTabGroup.setScrollAnimal(false);
        // When an extra is missing, it defaults to 0, so the activity opens on tab 0 and child 0.
        onTabCheck(getIntent().getIntExtra(IntentUtil.TYPE, 0), getIntent().getIntExtra("child", 0));
    }

    @Override
    protected void initEvents() {
        mPresenter.getAppInfo();
        mPresenter.getSysItemList();
        LocationUtil.getInstance().getLocation(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls see the new extras instead of the
        // launching ones.
        setIntent(intent);
        onTabCheck(intent.getIntExtra(IntentUtil.TYPE, 0), intent.getIntExtra("child", 0));
    }

    @Override
    public void onTabCheck(int tab, int child) {
        mTabGroup.setCheckItem(tab);
        // The fragment is picked by the position the group reports after the check, not by tab
        // directly.
        mFragments.get(mTabGroup.getCheckPositon()).check(child);
    }

    /**
     * The user's data came back (after start or log-in): the shown tab loads its data again.
     */
    public void refreshData() {
        mFragments.get(mTabGroup.getCheckPositon()).setUserVisibleHint(true);
    }

    /**
     * The credit card switch from sys_credit_card_status: an item "0" hides the credit card pages.
     */
    public void setData(ArrayList<SysModel> data) {
        // Only the first item is read. For example, an empty list keeps credit cards shown, a
        // first item named "0" gives false, and any other name, such as "1", gives true.
        boolean isShowCredit = data.isEmpty() || !"0".equals(data.get(0).getItemName());
        PrefUtils.putBoolean("isShowCredit", isShowCredit);
        EventBus.getDefault().post(new MessageEvent("isShowCredit", isShowCredit));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("location".equals(event.getMessage())) {
            // The event's object is cast to BDLocation, so a "location" event must carry one.
            mPresenter.getLocationCity((BDLocation) event.getObject());
        }
    }

    @Override
    protected boolean isMian() {
        return true;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onDestroy() {
        // This unregister pairs with the register in onCreate; without it, the bus would keep
        // delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
