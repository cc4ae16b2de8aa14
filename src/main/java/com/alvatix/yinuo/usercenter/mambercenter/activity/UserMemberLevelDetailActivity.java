/*
 * Shows a horizontal, snap-scrolling strip of member level cards built from the list passed in the
 * intent, and renders one level's rights description in a WebView. init wires the snap helper,
 * layout manager and adapter, reads the "list" and "type" extras, then fills the shared display
 * list. Every scroll state change asks the presenter for the level next to the first fully visible
 * position. The first request is deferred 200 ms through a Handler. setData loads the returned
 * description into the WebView.
 */
package com.alvatix.yinuo.usercenter.mambercenter.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelDetailModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;
import com.alvatix.yinuo.usercenter.mambercenter.adapter.StartSnapHelper;
import com.alvatix.yinuo.usercenter.mambercenter.adapter.UserMemberLevelAdapter;
import com.alvatix.yinuo.usercenter.mambercenter.presenter.UserMemberLevelDetailPresenter;
import com.alvatix.yinuo.utils.WebViewSettingUtil;
import com.alvatix.yinuo.view.GlideImageLoader;

import java.util.ArrayList;

public class UserMemberLevelDetailActivity extends BaseActivity<UserMemberLevelDetailActivity, UserMemberLevelDetailPresenter> {

    private UserMemberLevelAdapter mAdapter;
    private RecyclerView mBannerView;
    private LinearLayoutManager mLinearLayoutManager;
    private StartSnapHelper mLinearSnapHelper;
    private ArrayList<UserMemberLevelMenuModel.DataBean> mDatas;
    private View mLeftShadowView;
    private View mRightShadowView;
    private WebView mWebView;
    /**
     * Value of the "type" extra: 0 requests the first level directly, any other value scrolls the
     * strip instead.
     */
    private int mIndex;
    /**
     * Handed to the adapter by reference in init, so it must be refilled in place rather than
     * reassigned, or the adapter keeps showing the old list.
     */
    private ArrayList<GlideImageLoader.Data> mShowDatas = new ArrayList<>();
    private Handler mHandler = new Handler();

    @Override
    protected UserMemberLevelDetailPresenter createPresenter() {
        return new UserMemberLevelDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_member_level_detail);
    }

    @Override
    protected void init() {
        mBannerView = (RecyclerView) findViewById(R.id.banner_level_menu);
        mLinearSnapHelper = new StartSnapHelper();
        mLinearSnapHelper.attachToRecyclerView(mBannerView);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBannerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new UserMemberLevelAdapter(this, mShowDatas);
        mBannerView.setAdapter(mAdapter);
        mDatas = (ArrayList<UserMemberLevelMenuModel.DataBean>) getIntent().getSerializableExtra("list");
        mIndex = getIntent().getIntExtra("type", 0);
        mWebView = findViewById(R.id.web_view);
        mBannerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter puts a blank item at position 0, so the first fully visible adapter
                // position p equals the mDatas index of the card after it. If nothing is fully
                // visible, the call returns -1, and getItemId then yields 0.
                int index = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (mPresenter != null) {
                    mPresenter.getSingleInfo(getItemId(index));
                }
            }
        });
        initBannerData();
        mLeftShadowView = findViewById(R.id.view_left_shadow);
        mRightShadowView = findViewById(R.id.view_right_shadow);
        // Each shadow is a third of the screen wide, the same width the adapter gives every card,
        // so each one covers a side card.
        mLeftShadowView.getLayoutParams().width = SizeUtil.getWidth(this) / 3;
        mRightShadowView.getLayoutParams().width = SizeUtil.getWidth(this) / 3;
        // Colours are AARRGGBB: the left shadow fades from opaque to transparent towards the
        // centre, and the right one is the mirror image.
        mLeftShadowView.setBackground(DrawableUtil.getGradientDrawable(null, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#fff5f5ff"), Color.parseColor("#00f5f5ff")}));
        mRightShadowView.setBackground(DrawableUtil.getGradientDrawable(null, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#00f5f5ff"), Color.parseColor("#fff5f5ff")}));
    }

    /**
     * Does nothing when the intent carried no "list" extra, leaving the strip with only the two
     * blank items.
     */
    private void initBannerData() {
        if (mDatas != null) {
            TypedArray mImages = getResources().obtainTypedArray(R.array.user_center_member_level_detail_logo);
            mShowDatas.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                UserMemberLevelMenuModel.DataBean data = mDatas.get(i);
                // rightType is a 1-based index into the logo array, so "3" reads entry 2. An index
                // of 0 leaves resId at -1.
                int index = StringUtils.formatInteger(mDatas.get(i).getRightType());
                int resId = -1;
                if (index != 0) {
                    resId = mImages.getResourceId(index - 1, -1);
                }
                GlideImageLoader.Data data1 = new GlideImageLoader.Data(data.getTypeName(), null);
                data1.setDrawableResId(resId);
                mShowDatas.add(data1);
            }
            // The TypedArray is recycled only after every entry has been read.
            mImages.recycle();
            mAdapter.notifyDataSetChanged();
            // Runs on the main thread 200 ms after the adapter is notified.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With type 0 no scroll happens, so the scroll listener would never fire; the
                    // first level is requested directly.
                    if (mIndex == 0) {
                        if (mPresenter != null) {
                            mPresenter.getSingleInfo(getItemId(0));
                        }
                    } else {
                        // For mIndex 2 this scrolls to adapter position 4. The scroll listener
                        // then requests the level for whatever first fully visible position the
                        // snap settles on.
                        mBannerView.smoothScrollToPosition(mIndex + 2);
                    }
                }
            }, 200);
        }
    }

    /**
     * Any failure, such as a null mDatas or an index of -1 or past the end, is swallowed and
     * returns 0.
     */
    public int getItemId(int index) {
        int id = 0;
        try {
            id = mDatas.get(index).getId();
        } catch (Exception e) {

        }
        return id;
    }

    /**
     * A null model or null items are ignored, so the WebView keeps its previous content.
     */
    public void setData(UserMemberLevelDetailModel userMemberLevelDetailModel) {
        if (userMemberLevelDetailModel != null && userMemberLevelDetailModel.getItems() != null) {
            WebViewSettingUtil.loadData(mWebView, StringUtils.formatString(userMemberLevelDetailModel.getItems().getRightDescription()));
            WebViewSettingUtil.setWebViewScale(mWebView);
        }
    }
}
