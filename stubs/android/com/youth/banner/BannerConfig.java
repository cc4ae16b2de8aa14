// Stand-in for the com.youth.banner 1.4 library (not the real library): the indicator styles that
// Banner.setBannerStyle takes.
package com.youth.banner;

/**
 * Banner styles.
 */
public class BannerConfig {
    /**
     * No indicator under the pages.
     */
    public static final int NOT_INDICATOR = 0;
    /**
     * A row of dots under the pages, one per item; the default.
     */
    public static final int CIRCLE_INDICATOR = 1;
}
