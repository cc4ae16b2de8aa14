/*
 * Banner page transformer that shrinks pages horizontally and fades them as they move away from
 * the centre.
 */
package com.alvatix.yinuo.utils;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

/**
 * @desc  动画效果
 */
public class ZoomXSlideTransformer extends ABaseTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    protected void onTransform(View view, float position) {
        if (position<-1||position>1){
            return;
        }
        float w = view.getWidth();
        float h = view.getHeight();
        // Example: position 0.1 gives scale 0.9 and alpha of about 0.67; from 0.15 outward the
        // scale stays at 0.85 and alpha at 0.5.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float scaleh = (1 - scaleFactor) * h / 2;
        float scalew = (1 - scaleFactor) * w / 2;
        view.setPivotX(w *0.5f);
        if (position < 0) {
            view.setTranslationX(scalew - scaleh / 2);
        } else {
            view.setTranslationX( -scalew + scaleh / 2);
        }
        view.setScaleX(scaleFactor);
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
