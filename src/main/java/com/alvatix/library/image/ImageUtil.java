/*
 * Static helpers behind image picking. startChooseImage opens the chooser dialog. The host
 * forwards every activity result to onActivityResult, which first acts on the chooser's result
 * code by opening SelectPicActivity or the camera. It then handles the results of those two
 * requests by updating the shared path list and refreshing the adapter. takePhoto returns a temp
 * File that the caller must keep and pass back when the camera result arrives. Screen-size and URI
 * helpers complete the class.
 */
package com.alvatix.library.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.alvatix.library.R;
import com.alvatix.yinuo.misc.utils.BitmapUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ImageUtil {

  public static final int CHOOSE_IMAGE = 3000;
  /**
   * The chooser's result codes are 3001 and 3002, so they cannot collide with RESULT_OK (-1) or
   * RESULT_CANCELED (0).
   */
  public static final int ACTION_CHOOSE_IMAGE = 3001;
  public static final int ACTION_PHOTO_IMAGE = 3002;
  public static final int CHOOSE_TYPE = 30003;
  public static final int CAMERA_REQUEST_CODE = 30004;
  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    DisplayMetrics dm = new DisplayMetrics();

    wm.getDefaultDisplay().getMetrics(dm);

    return dm.widthPixels;
  }

  public static int getScreenHeidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    DisplayMetrics dm = new DisplayMetrics();

    wm.getDefaultDisplay().getMetrics(dm);

    return dm.heightPixels;
  }

  /**
   * Returns the text after the last slash: "a/b/c.jpg" gives "c.jpg". "a/b/" gives "b" because
   * split drops trailing empty strings.
   */
  public static String getLastPathSegment(@Nullable String src) {
    if (src == null || src.length() == 0) {
      return "";
    }
    String[] splits = src.split("/");
    // Input made only of slashes splits into an empty array, which this check turns into "".
    if (splits.length > 0) {
      return splits[splits.length - 1];
    }
    return "";
  }

  public static Uri getUri(Activity activity, File file) {
    return getUri(activity, file, activity.getPackageName());
  }

  public static Uri getUriFromDrawableRes(Context context, int id) {
    Resources resources = context.getResources();
    String path = ContentResolver.SCHEME_ANDROID_RESOURCE
        + "://" + resources.getResourcePackageName(id)
        + '/' + resources.getResourceTypeName(id)
        + '/' + resources.getResourceEntryName(id);
    return Uri.parse(path);
  }

  public static Uri getUri(Activity activity, File file, String authority) {
    // From API 24 the URI comes from a FileProvider whose authority must be declared as authority
    // + ".provider". Older versions use a plain file URI.
    if (Build.VERSION.SDK_INT >= 24) {
      return FileProvider.getUriForFile(activity, authority + ".provider", file);
    } else {
      return Uri.fromFile(file);
    }
  }

  public static void startChooseImage(Activity activity, int max) {
    Intent intent = new Intent(activity, ChooseImageDialog.class);
    // The dialog returns this same intent, so max comes back with its result.
    intent.putExtra("max", max);
    activity.startActivityForResult(intent, CHOOSE_TYPE);
  }

  public static Object onActivityResult
      (Activity activity, int requestCode, int resultCode, @Nullable Intent data, File tempImageFile, ArrayList<String> paths, RecyclerImageAdapter adapter) {

    // A list created here is not visible to the caller except through the return value.
    if (paths == null) {
      paths = new ArrayList<>();
    }

    // Defaults to 9 when there is no result intent or it carries no "max".
    int max = 9;

    if (data != null) {
      max = data.getIntExtra("max", max);

    }

    // The chooser dialog reports the picked action through the result code
    switch (resultCode) {
      case ACTION_CHOOSE_IMAGE:
        Intent intent = new Intent(activity, SelectPicActivity.class);
        intent.putExtra("data", paths);
        intent.putExtra("max", max);
        activity.startActivityForResult(intent, CHOOSE_IMAGE);
        break;
      case ACTION_PHOTO_IMAGE:
        // Returns the File from takePhoto instead of the list. Callers tell the two cases apart
        // with instanceof.
        if (paths.size() < max) {
          return takePhoto(activity, tempImageFile);
        }
        break;
      default:
        break;
    }
    // The camera request is let through even when cancelled so that the unused temp file can be
    // deleted below.
    if (resultCode == Activity.RESULT_OK || requestCode == CAMERA_REQUEST_CODE) {

      switch (requestCode) {
        case CHOOSE_IMAGE:
          if (data != null) {
            // SelectPicActivity was given the current paths, so its returned list replaces them
            // entirely.
            paths.clear();
            ArrayList<String> data_ = (ArrayList<String>) data.getSerializableExtra("data");
            paths.addAll(data_);
            if (adapter != null) {
              adapter.notifyDataSetChanged();
            }
          }
          break;
        case CAMERA_REQUEST_CODE:
          if (resultCode == Activity.RESULT_OK) {
            if (tempImageFile != null) {
              // Asks the media scanner to index the new photo.
              activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempImageFile)));
              // Reads the photo's rotation degree and passes it with the decoded bitmap to
              // BitmapUtil.toturn before the path is stored.
              BitmapUtil.toturn(BitmapUtil.getBitmapFormPath(tempImageFile.getAbsolutePath()),
                  BitmapUtil.readPictureDegree(tempImageFile.getAbsolutePath()));
              paths.add(tempImageFile.getAbsolutePath());
              if (adapter != null) {
                adapter.notifyDataSetChanged();
              }
            }
          } else {
            // Repeats the delete until it succeeds. Only the local reference is cleared, not the
            // caller's copy.
            while (tempImageFile != null && tempImageFile.exists()) {
              boolean delete = tempImageFile.delete();
              if (delete) {
                tempImageFile = null;
              }
            }
          }
          break;
        default:
          break;
      }
    }
    return paths;
  }


  @Nullable
  public static File takePhoto(Activity activity, File tempImageFile) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // 判断是否有相机
    boolean b = intent.resolveActivity(activity.getPackageManager()) != null;
    if (b) {
      try {
        // On IOException no file is used, and the existence check below decides
        // whether capture starts.
        tempImageFile = FileUtils.createTmpFile(activity);
      } catch (IOException e) {
        tempImageFile = null;
      }

      if (tempImageFile != null && tempImageFile.exists()) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.getUri(activity, tempImageFile));
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
      } else {
        // Reached when temp file creation threw or the file does not exist. The returned value is
        // then null or a missing file.
        Toast.makeText(activity, R.string.camera_temp_file_error, Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(activity, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
    }
    // With no camera app, the tempImageFile passed in is returned unchanged.
    return tempImageFile;
  }
}
