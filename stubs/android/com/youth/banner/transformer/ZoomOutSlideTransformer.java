// Stand-in for the com.youth.banner 1.4 library (not the real library): the ZoomOutSlide page
// animation.
package com.youth.banner.transformer;

import android.view.View;

/**
 * Pages shrink and fade as they leave the centre: a neighbour one page away is drawn at 85 % size
 * and half alpha, and moved towards the centre so its edge stays in view beside the current page.
 */
public class ZoomOutSlideTransformer extends ABaseTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    protected void onTransform(View view, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // The shrunken page leaves a gap of half the lost width on each side; half of it is taken
        // back towards the centre.
        float gap = view.getWidth() * (1f - scale) / 2f;
        view.setTranslationX(position < 0 ? gap / 2f : -gap / 2f);
        view.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
