// Stand-in for the com.youth.banner 1.4 library (not the real library): base of the page
// animations.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer whose subclasses only write onTransform.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * @param view     the page
     * @param position -1 one page to the left, 0 centred, 1 one page to the right
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
