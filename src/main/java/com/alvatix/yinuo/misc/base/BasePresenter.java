package com.alvatix.yinuo.misc.base;

import android.arch.lifecycle.ViewModelStoreOwner;

import java.lang.ref.WeakReference;

/**
 * Base of every presenter. BaseActivity and BaseFragment attach themselves in onCreate and detach
 * in onDestroy. The view is held weakly, so getView returns null once it is detached or collected;
 * callbacks that arrive late must check for that.
 */
public abstract class BasePresenter<V extends ViewModelStoreOwner> {

    private WeakReference<V> mViewRef;

    /**
     * Takes the screen itself (the activity or fragment), which is the V of the presenter.
     */
    @SuppressWarnings("unchecked")
    public void attachView(ViewModelStoreOwner view) {
        mViewRef = new WeakReference<>((V) view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * Null before attachView and after detachView.
     */
    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    /**
     * 加载页面数据. BaseActivity calls it once its layout is set, and BaseFragment again each time
     * the page becomes visible while refresh is allowed.
     */
    public abstract void getData();
}
