/*
 * Starts the backend, launches MainActivity, lays its window out at 720 by 1280 pixels, prints
 * every visible non-empty text and writes a PNG of the drawn screen. Native graphics mode makes
 * the Canvas draw real pixels into the bitmap.
 */
package com.alvatix.yinuo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the stand-in backend, then the launcher screen through
 * MainApplication, prints the texts it shows and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestBackend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is already true makes await return at once without idling; the sleep
        // and the idle that follow give pending requests time to answer and their callbacks time
        // to run.
        TestBackend.await(() -> true);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The measure and layout use a fixed size matching the bitmap, so the views have known
        // bounds before they are drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("== " + activity.getString(R.string.app_name) + ": the first screen shows");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file goes under the working directory's target folder;
        // FileOutputStream throws if that folder does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture saved as " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Depth-first walk; a view that is not VISIBLE is skipped along with all its children, so
        // hidden pages print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
