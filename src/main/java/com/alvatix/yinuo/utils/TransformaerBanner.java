package com.alvatix.yinuo.utils;

import android.support.v4.view.ViewPager;

/**
 * @desc banner的滑动效果
 *
 */

public class TransformaerBanner {
    // 放大效果
    public static Class<? extends ViewPager.PageTransformer> ZoomXSlide = ZoomXSlideTransformer.class;
}
