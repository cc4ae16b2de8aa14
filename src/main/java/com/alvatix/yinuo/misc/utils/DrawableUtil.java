package com.alvatix.yinuo.misc.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * Builds the shapes, gradients and selectors the screens use as backgrounds in code, and the
 * Glide options for image loading.
 */
public class DrawableUtil {

    /**
     * Filled rectangle with the same radius on every corner.
     */
    public static GradientDrawable getShapeDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Filled rectangle with a stroke and the same radius on every corner. A stroke width of 0
     * draws no stroke.
     */
    public static GradientDrawable getShapeDrawable(int radius, int solidColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = getShapeDrawable(radius, solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * Filled rectangle with a stroke and one radius pair per corner, given as eight values (x and
     * y) in the order top-left, top-right, bottom-right, bottom-left, either as a float[] or as
     * eight separate values.
     */
    public static GradientDrawable getShapeDrawable(int solidColor, int strokeWidth, int strokeColor, float... radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        if (radii != null && radii.length == 8) {
            drawable.setCornerRadii(radii);
        }
        return drawable;
    }

    /**
     * Turns the given shape into a linear gradient of the colors, keeping its corners; with null a
     * plain rectangle is made.
     */
    public static GradientDrawable getGradientDrawable(GradientDrawable drawable, GradientDrawable.Orientation orientation, int[] colors) {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
        }
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * Two-state selector. States are matched in the order given, so an empty state set must come
     * last as the fallback.
     */
    public static StateListDrawable getSelector(int[] firstState, Drawable firstDrawable, int[] secondState, Drawable secondDrawable) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(firstState, firstDrawable);
        selector.addState(secondState, secondDrawable);
        return selector;
    }

    /**
     * Glide options showing the given color or drawable resource while loading and on failure.
     */
    public static RequestOptions getOptions(int placeholder) {
        return new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
    }

    /**
     * Same as getOptions, but Glide applies no transformation, so the ImageView's own scale type
     * (fitXY) stretches the image.
     */
    public static RequestOptions getFitXYOptions(int placeholder) {
        return getOptions(placeholder).dontTransform();
    }
}
