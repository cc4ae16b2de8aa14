/*
 * Callback interface that receives an integer progress value through onProgress.
 */
package com.alvatix.yinuo.listener;

public interface ProgressListener {
    void onProgress(int progress);
}
