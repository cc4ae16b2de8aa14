package com.alvatix.yinuo.misc.callback;

/**
 * Lets the misc base classes report page events to the app without depending on it. The app sets
 * a MiscListener; until then every report is dropped.
 */
public class MiscCallBackManager {

    private static MiscCallBackManager mInstance;

    private MiscListener mListener;

    private MiscCallBackManager() {
    }

    public static MiscCallBackManager getInstance() {
        if (mInstance == null) {
            synchronized (MiscCallBackManager.class) {
                if (mInstance == null) {
                    mInstance = new MiscCallBackManager();
                }
            }
        }
        return mInstance;
    }

    public void setListener(MiscListener listener) {
        mListener = listener;
    }

    /**
     * Null while the app has not set one.
     */
    public MiscListener getListener() {
        return mListener;
    }

    /**
     * Forwards to the listener, or does nothing without one.
     *
     * @param title 页面标题
     * @param type  页面行为, e.g. "启动", "回到本页", "返回后台", "退出"
     */
    public void userBehaviorStatisticsActivity(String title, String type) {
        if (mListener != null) {
            mListener.userBehaviorStatisticsActivity(title, type);
        }
    }

    /**
     * 页面行为统计回调
     */
    public interface MiscListener {
        void userBehaviorStatisticsActivity(String title, String type);
    }
}
