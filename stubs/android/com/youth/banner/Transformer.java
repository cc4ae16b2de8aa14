// Stand-in for the com.youth.banner 1.4 library (not the real library): the page animations that
// Banner.setBannerAnimation takes.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.ZoomOutSlideTransformer;

/**
 * Page transformer classes; the banner makes one instance of the class it is given.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> ZoomOutSlide = ZoomOutSlideTransformer.class;
}
