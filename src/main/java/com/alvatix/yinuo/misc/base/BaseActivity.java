/*
 * Base activity that wires a presenter, a title bar, paging and optional Countly user-behaviour
 * reporting into the activity lifecycle. onCreate creates and attaches the presenter, starts
 * Countly when the "countly" preference is on, and sets up the status bar. setContentView then
 * finds the TitleBar with id title and runs init, initEvents and the presenter's getData in that
 * order. When reporting is on, start, restart, stop and destroy each report an event with the page
 * title through MiscCallBackManager, and onDestroy detaches the presenter. Subclasses supply
 * createPresenter and may override the hooks for title-bar scroll effects and load-more.
 */
package com.alvatix.yinuo.misc.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.yinuo.misc.R;
import com.alvatix.yinuo.misc.callback.MiscCallBackManager;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StatusBarUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.britera.internet.ResponseManager;

import ly.count.android.sdk.Countly;

public abstract class BaseActivity<V extends ViewModelStoreOwner,T extends BasePresenter<V>> extends AppCompatActivity {

    protected T mPresenter;
    private Dialog mProgressDialog;
    private TitleBar mTitleBar;
    /**
     * Paging state: pageNum starts at 1 and is advanced by the load-more listener; mMaxPage stays
     * 0 unless a subclass sets it, and then no further page is ever loaded (1 becomes 2, and 2 is
     * more than 0).
     */
    protected int pageSize=10;
    protected int pageNum=1;
    protected int mMaxPage;
    private Boolean isMain=false;
    /**
     * One-shot flags that let a main page report its start and exit events only once per instance.
     */
    private boolean isFirstOnstart=true;
    private boolean isFirstOnDestroy=true;
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before the subclass calls setContentView, so the getData
        // call made there finds it attached.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        // Countly starts only when the "countly" preference is true; a stored non-empty deviceId
        // is passed as the device id, otherwise the SDK is initialised without one.
        if(PrefUtils.getBoolean("countly",false)){
            if(!StringUtils.isEmpty(PrefUtils.getString("deviceId",""))){
                Countly.sharedInstance().init(this,ResponseManager.getInstance().getCountlyURL(), ResponseManager.getInstance().getCountlyKey(),PrefUtils.getString("deviceId",""));
            }else {
                Countly.sharedInstance().init(this,ResponseManager.getInstance().getCountlyURL(), ResponseManager.getInstance().getCountlyKey());
            }
        }
        initSystemBarTint();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The title bar is looked up right after inflating and before init, so init and later
        // setTitleText calls can use it; a layout without a view of id title leaves it null.
        mTitleBar = findViewById(R.id.title);
        if (mTitleBar != null) {
            mTitleBar.setBackUseActivity(this);
        }
        init();
        initEvents();
        // getData runs only after init and initEvents have prepared the views and listeners.
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    /**
     * 初始化界面数据
     */
    protected void init() {

    }

    /**
     * 初始化事件
     */
    protected void initEvents() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(PrefUtils.getBoolean("countly",false)){
            Countly.sharedInstance().onStart(this);
            //判断为主页面,第一次执行
            if(isMian()&&isFirstOnstart){
                MiscCallBackManager.getInstance().userBehaviorStatisticsActivity(getTitleText(),"启动");
                isFirstOnstart=false;
            }else if(!isMian()){
                MiscCallBackManager.getInstance().userBehaviorStatisticsActivity(getTitleText(),"启动");
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(PrefUtils.getBoolean("countly",false)){
            // Uses getItemTitle so a subclass can report a different name for returning to this
            // page than the title shown.
            MiscCallBackManager.getInstance().userBehaviorStatisticsActivity(getItemTitle(),"回到本页");
        }
    }

    /**
     * TitleBar 设置
     */
    protected TitleBar getTitleBarView() {
        return mTitleBar;
    }

    protected boolean translucentStatusBar() {
        return false;
    }

    protected void initSystemBarTint() {
        // The light-mode helper always runs first, and its result decides below whether the
        // non-translucent setup is skipped.
        int mStatusBarType=StatusBarUtil.StatusBarLightMode(this);
        Window window = getWindow();
        // Translucent mode lays content under the status bar: on API 21+ the window draws the bar
        // transparent, on API 19-20 only the translucent-status flag is set.
        if (translucentStatusBar()) {
            //透明状态栏
            if (Build.VERSION.SDK_INT >=  21){
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >=  19) {
                //4.4 系统只能实现状态栏透明
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            // When the helper returns 2, the non-translucent setup is skipped entirely.
            if(mStatusBarType == 2) {
                return;
            }
                //普通带颜色状态栏
                if (Build.VERSION.SDK_INT >= 21){
                    //5.0及以上
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // On API 21+ the window draws the system bar background itself with a
                    // transparent color; on API 19-20 the decor view is set to lay out full screen
                    // instead.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    //4.4
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }

        }

    /**
     * Returns the presenter to attach in onCreate; null is allowed and skips every presenter call.
     */
    protected abstract T createPresenter();

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is detached on every destroy; the exit event then follows the same
            // main-page-once rule as onStart.
            mPresenter.detachView();
        }
        if(PrefUtils.getBoolean("countly",false)){
            if(isMian()&&isFirstOnDestroy){
                MiscCallBackManager.getInstance().userBehaviorStatisticsActivity(getTitleText(),"退出");
                isFirstOnDestroy=false;
            }else if(!isMian()){
                MiscCallBackManager.getInstance().userBehaviorStatisticsActivity(getTitleText(),"退出");
            }
        }
    }


    protected void setHeadViewShow() {
    }

    protected void setHeadViewNormal() {
    }

    public void setTitleText(int stringRes) {
        if (mTitleBar == null) {
            // Throws when the layout had no TitleBar with id title, or when called before
            // setContentView.
            throw new NullPointerException("没有找到title需要在xml中添加titleBar并设置id为title");
        } else {
            mTitleBar.setTitle(stringRes);
        }

    }

    public void setTitleText(String title) {
        if (mTitleBar == null) {
            throw new NullPointerException("没有找到title需要在xml中添加titleBar并设置id为title");
        } else {
            mTitleBar.setTitle(title);
        }
    }

    protected void setTitleClickListener(TitleBar.OnTitleClickListener clickListener) {
        if (mTitleBar != null) {
            mTitleBar.setOnTitleClickListener(clickListener);
        }
    }

    protected void setRightText(int rightText, int colorRes) {
        if (mTitleBar != null) {
            // A zero resource id skips that part, so the text and the color can be changed
            // independently.
            if (rightText != 0) mTitleBar.setRightText(rightText);
            if (colorRes != 0) {
                mTitleBar.setRightTextColor(getResources().getColor(colorRes));
            }

        }
    }

    protected void setBackClickListener(View.OnClickListener mBackListener) {
        // A null listener is ignored, leaving the back handling set up in setContentView.
        if (mTitleBar != null && mBackListener != null) {
            mTitleBar.setOnBackClickListener(mBackListener);
        }
    }

    protected void onLoadMore(RecyclerView mRecyclerView) {
    }

    protected void setLoadMoreRecyclerView(final RecyclerView mRecyclerView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the bottom (canScrollVertically(1) is false) every scroll callback advances
                // pageNum, and onLoadMore runs only while pageNum is at most mMaxPage; for
                // example, with pageNum 2 and mMaxPage 3, reaching the end gives 3 and loads, and
                // the next end event gives 4 and loads nothing.
                if (!mRecyclerView.canScrollVertically(1)) {
                    pageNum++;
                    if (pageNum <= mMaxPage) {
                        onLoadMore(mRecyclerView);
                    }
                }
            }
        });

    }

    /**
     * Each call cancels any dialog still showing, then builds a new dialog and replaces the
     * reference, so dismissProgressDialog only cancels the latest one.
     */
    public void showProgressDialog(String strMessage) {
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle(strMessage);
        mProgressDialog.show();

    }

    public void dismissProgressDialog() {
        // Only a dialog that is still showing is cancelled; a null or already closed one is left
        // alone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        /**  SDK 的结束录制行为 */
        if(PrefUtils.getBoolean("countly",false)){
            Countly.sharedInstance().onStop();
            // The background event is reported on every stop, whether or not the page is a main
            // page.
            MiscCallBackManager.getInstance().userBehaviorStatisticsActivity(getTitleText(),"返回后台");
        }

    }
    protected String getTitleText(){
       // Without a title bar, the fixed placeholder title is reported instead.
       if(mTitleBar==null){
           return "无标题";
       }else {
           return mTitleBar.getTitle();
       }
    }

    protected String getItemTitle(){
        return getTitleText();
    }

    /**
     * The isMain field is never assigned here, so this returns false unless a subclass overrides
     * it.
     */
    protected boolean isMian(){
        return isMain;
    }
    public void setTitleScrollChanges(NestedScrollView scrollChanges) {
        // setAlpha and setBackWhite both show the head view, and setScrollNormal restores it; the
        // alpha value and the up and down scroll events are not used.
        StatusBarUtil.setScrollChanges(this, scrollChanges, mTitleBar, new StatusBarUtil.OnScrollChangesListener() {
            @Override
            public void setAlpha(float alpha) {
                setHeadViewShow();
            }

            @Override
            public void setScrollNormal() {
                setHeadViewNormal();
            }

            @Override
            public void setBackWhite() {
                setHeadViewShow();
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }
        });
    }
}
