// Stand-in for the com.youth.banner 1.4 library (not the real library): how the banner builds and
// fills each page.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * The banner asks for one view per page and then has the item shown in it.
 */
public interface ImageLoaderInterface<T extends View> {
    /**
     * Shows one item of the list given to Banner.setImages in the view made by createImageView.
     */
    void displayImage(Context context, Object path, T imageView);

    /**
     * Makes the view of one page.
     */
    T createImageView(Context context);
}
