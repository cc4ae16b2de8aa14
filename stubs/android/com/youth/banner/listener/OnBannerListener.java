// Stand-in for the com.youth.banner 1.4 library (not the real library): the click callback.
package com.youth.banner.listener;

/**
 * Told which item was tapped.
 */
public interface OnBannerListener {
    /**
     * @param position index in the list given to Banner.setImages
     */
    void OnBannerClick(int position);
}
