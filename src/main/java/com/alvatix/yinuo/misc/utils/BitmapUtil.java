package com.alvatix.yinuo.misc.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.alvatix.yinuo.misc.application.MyApplicationWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoding, rotating, scaling, shrinking and saving of pictures, and their Base64 form.
 */
public class BitmapUtil {

    /**
     * Longest side, in pixels, of a picture made small for upload.
     */
    private static final int SMALL_MAX_SIDE = 1280;
    /**
     * JPEG quality of a picture made small for upload.
     */
    private static final int SMALL_QUALITY = 80;

    public static Bitmap getBitmapFormPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Rotation the camera recorded in the picture's EXIF data: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            LogUtil.e("BitmapUtil", e);
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by the given degrees; with 0 or no bitmap it is returned as is.
     */
    public static Bitmap toturn(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes a Base64 picture (without its "data:image/...;base64," prefix). Null when the text
     * is not a picture.
     */
    public static Bitmap stringToBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            LogUtil.e("BitmapUtil", e);
            return null;
        }
    }

    /**
     * The bitmap scaled to exactly width x height; null stays null.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A copy of the bitmap with rounded corners, their radius a tenth of its shorter side (the
     * share thumbnail).
     */
    public static Bitmap getRoundCornerImage(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Writes a smaller JPEG copy of the picture (longest side at most 1280 px, turned upright)
     * into the app's cache folder and returns its path. The original path is returned when the
     * picture cannot be read or written.
     */
    public static String saveBitmapSmall(String path) {
        Bitmap bitmap = getSmallBitmap(path);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(MyApplicationWrapper.getApplicationContext().getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, "small_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, SMALL_QUALITY, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.e("BitmapUtil", e);
            return path;
        }
        return file.getAbsolutePath();
    }

    /**
     * Saves the bitmap as a PNG in the pictures folder under "yinuo" and tells the media scanner,
     * so it shows up in the gallery. Returns the file's path, or null when it cannot be written.
     */
    public static String saveBitmapNormal(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yinuo");
        dir.mkdirs();
        File file = new File(dir, "yinuo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            LogUtil.e("BitmapUtil", e);
            return null;
        }
        Context context = MyApplicationWrapper.getApplicationContext();
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /**
     * The small JPEG form of the picture (as saveBitmapSmall makes it) in Base64, without line
     * breaks or prefix. Null when the picture cannot be read.
     */
    public static String bitmapSmallToString(String path) {
        Bitmap bitmap = getSmallBitmap(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, SMALL_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes the picture at a power-of-two reduction that brings its longest side to at most
     * SMALL_MAX_SIDE, turned upright by its EXIF rotation.
     */
    private static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longest / sampleSize > SMALL_MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return toturn(bitmap, readPictureDegree(path));
    }
}
