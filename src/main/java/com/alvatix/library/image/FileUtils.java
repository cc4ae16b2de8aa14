package com.alvatix.library.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照用的临时文件
 */
public class FileUtils {

  /**
   * Creates an empty JPEG file for the camera to write to, in the app's own picture folder, or in
   * its cache folder when no external storage is mounted.
   */
  public static File createTmpFile(Context context) throws IOException {
    File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (dir == null) {
      dir = context.getCacheDir();
    }
    String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
    return File.createTempFile(name, ".jpg", dir);
  }
}
