/*
 * Member level screen with a banner carousel of level cards and a three-column menu grid below it.
 * init reads the starting level from the "type" extra and sets up the banner with side margins, a
 * zoom-out animation and the presenter as page-change listener. It also binds the menu adapter to
 * the shared mDatas list. setLevelData builds one banner card per level item, with a color and
 * logo taken by index, then moves the pager to the starting level shortly after. setMenuData
 * refills mDatas in place and marks the checked item, and getMenuData returns that same list.
 */
package com.alvatix.yinuo.usercenter.mambercenter.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelModel;
import com.alvatix.yinuo.usercenter.mambercenter.adapter.UserMemberLevelMenuAdapter;
import com.alvatix.yinuo.usercenter.mambercenter.presenter.UserMemberLevelPresenter;
import com.alvatix.yinuo.utils.BannerClick;
import com.alvatix.yinuo.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserMemberLevelActivity extends BaseActivity<UserMemberLevelActivity, UserMemberLevelPresenter> {

    private Banner mBannerView;
    private BannerClick mBannerClick;
    private BannerViewPager mBannerViewPager;
    private int[] color;
    private int mLevel;
    private RecyclerView mMenuRecyclerView;
    private UserMemberLevelMenuAdapter mMenuAdapter;
    /**
     * Shared with mMenuAdapter by reference. setMenuData changes it in place instead of replacing
     * it, so the adapter sees the new items.
     */
    private ArrayList<UserMemberLevelMenuModel.DataBean> mDatas = new ArrayList<>();
    /**
     * Created without a Looper argument, so it posts to the thread that creates the activity.
     */
    private Handler mHandler = new Handler();

    @Override
    protected UserMemberLevelPresenter createPresenter() {
        return new UserMemberLevelPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_member_level);
    }

    @Override
    protected void init() {
        // Defaults to 0 when the intent has no "type" extra.
        mLevel = getIntent().getIntExtra("type", 0);

        mBannerView = findViewById(R.id.banner_level);
        color = getResources().getIntArray(R.array.user_center_member_level_color);

        mBannerViewPager = mBannerView.findViewById(R.id.bannerViewPager);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBannerViewPager.getLayoutParams();
        // The left and right margins use the same dimension.
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.home_view_pager_margin_right);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.home_view_pager_margin_right);
        mBannerViewPager.setLayoutParams(params);

        mBannerView.setBannerStyle(0);
        mBannerView.setBannerAnimation(Transformer.ZoomOutSlide);
        mBannerClick = new BannerClick(mBannerView, (BaseActivity)getActivity(), null);
        mBannerView.setImageLoader(new GlideImageLoader(GlideImageLoader.Type.USER_MEMBER, R.layout.item_user_center_banner));
        mBannerView.setOffscreenPageLimit(6);
        mBannerView.setOnPageChangeListener(mPresenter);

        mMenuRecyclerView = findViewById(R.id.recycler_view);
        mMenuRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mMenuAdapter = new UserMemberLevelMenuAdapter(this, mDatas, color);
        mMenuRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnRecyclerViewItemClick(mPresenter);
    }

    public void setLevelData(UserMemberLevelModel data){
        if(data != null && data.getItems() != null){
            // Opened per call and recycled right after the loop, once every logo id has been read.
            TypedArray pic = getResources().obtainTypedArray(R.array.user_center_member_level_logo);
            List<GlideImageLoader.Data> list = new ArrayList<>();
            for(int i = 0; i < data.getItems().size(); i++){
                UserMemberLevelModel.ItemsBean itemsBean = data.getItems().get(i);
                GlideImageLoader.Data d = new GlideImageLoader.Data(itemsBean.getLevelName(), getResources().getString(R.string.user_member_grow_up, StringUtils.formatString(itemsBean.getMinGrowthValue()), StringUtils.formatString(itemsBean.getMaxGrowthValue())));
                // Colors and logos are taken by the item's position in the list, not by any field
                // of the item. A list longer than the color array throws
                // ArrayIndexOutOfBoundsException, and a missing logo gives -1.
                d.setColor(color[i]);
                d.setDrawableResId(pic.getResourceId(i, -1));
                list.add(d);
            }
            pic.recycle();
            mBannerClick.setBannerData(list);
            // Moves the pager 200 ms after setBannerData returns, to item mLevel + 1; for example,
            // level 2 selects pager item 3.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBannerViewPager.setCurrentItem(mLevel + 1);
                }
            }, 200);
        }
    }

    public void setMenuData(int id, UserMemberLevelMenuModel data){
        // Cleared first, so a null model or a null data list leaves the menu empty.
        mDatas.clear();
        if(data != null && data.getData() != null){
            mDatas.addAll(data.getData());
        }
        // The checked id is set before the notify, so the redraw shows both the new items and the
        // selection.
        mMenuAdapter.setCheckItem(id);
        mMenuAdapter.notifyDataSetChanged();
    }

    public ArrayList<UserMemberLevelMenuModel.DataBean> getMenuData(){
        return mDatas;
    }
}
