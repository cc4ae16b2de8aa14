/*
 * Checks the server for a newer app version and guides the user through downloading and installing
 * it. The constructor calls getAppInfo right away. When the server's version code is higher than
 * the installed one, it builds and shows an update dialog. Otherwise it records that no update is
 * pending and shows an "already the latest version" toast, except on the very first check. The
 * first press of the confirm button starts DownloadFileThread, which saves the APK to
 * "yinuo/new-apk.apk" and posts progress and the outcome to the main thread through mHandler.
 * After a successful download, the next press opens the installer. The dialog callbacks, runnables
 * and thread share the isDownLoad flag, the view fields and mAppInfoModel.
 */
package com.alvatix.yinuo.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.library.image.ImageUtil;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.listener.ProgressListener;
import com.alvatix.yinuo.misc.utils.AppUtil;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.LogUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.main.AppInfoModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.FileUtils;
import com.alvatix.yinuo.utils.HttpDownloader;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.io.File;
import java.io.IOException;

public class UpdateDialogUtil {

    private ImageView mCloseImageView;
    private Button mConformButton;
    private TextView mDownLoadCount;
    private View mDownLoadDetail;
    private ProgressBar mProgressBar;
    /**
     * isDownLoad is false until the first confirm press and is set true after every press.
     * ToastRunnable resets it on failure, so after a failed download the next press starts the
     * download again instead of trying to install.
     */
    private boolean isDownLoad = false;
    private Dialog mUpdateDialog;
    /**
     * This is set only when the server reports a newer version; DownloadFileThread reads the APK
     * URL from it.
     */
    AppInfoModel mAppInfoModel;
    private Context context;

    /**
     * The context must be an Activity, because it is cast to Activity to show the dialog and to
     * build the install URI.
     */
    public UpdateDialogUtil(Context context) {
        this.context = context;
        getAppInfo();

    }

    public void getAppInfo() {
        // Errors are ignored, so a failed request shows no dialog and no toast.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getAppInfo(3)
                , new DataObserver<AppInfoModel>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AppInfoModel appInfoModels) {
                        if (null != appInfoModels && null != appInfoModels.getAppInfo()) {
                            // An update is offered only when the installed code is strictly lower
                            // than the server's. For example, installed 12 with server "13" shows
                            // the dialog, while 13 against "13" takes the else branch.
                            if (AppUtil.getVersionCode(context) < StringUtils.formatInteger(appInfoModels.getAppInfo().getVersionCode())) {
                                PrefUtils.putBoolean("isShowRead", true);
                                mAppInfoModel = appInfoModels;
                                // A dialog that is already showing is not rebuilt, but
                                // mAppInfoModel has already been replaced with the latest
                                // response.
                                if (mUpdateDialog == null || !mUpdateDialog.isShowing()) {
                                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
                                    TextView textView = (android.widget.TextView) view.findViewById(R.id.tv_detail);
                                    mConformButton = (Button) view.findViewById(R.id.btn_conform);
                                    mConformButton.setBackground(DrawableUtil.getShapeDrawable(context.getResources().
                                            getDimensionPixelSize(R.dimen.radio_3), context.getResources().getColor(R.color.color_yellow)));
                                    mDownLoadDetail = view.findViewById(R.id.ll_download_detail);
                                    mDownLoadCount = (TextView) view.findViewById(R.id.tv_download_count);
                                    mConformButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The button is disabled while the download runs, and
                                            // the success post re-enables it. When pressed again,
                                            // isDownLoad is true, so the install branch runs.
                                            if (!isDownLoad) {
                                                CountlyUtils.userBehaviorStatistics(BuryPointType.FORCE_UPDATE_DIGLOG_UPDATE_NOW_IN);
                                                new DownloadFileThread().start();
                                                mConformButton.setEnabled(false);
                                            } else {
                                                CountlyUtils.userBehaviorStatistics(BuryPointType.FORCE_UPDATE_DIGLOG_LEAVE_OLD_VERSION_IN);
                                                // This path must match the directory "yinuo" and
                                                // file name "new-apk.apk" that are passed to
                                                // downloadFiles.
                                                openAPK(Environment.getExternalStorageDirectory() + File.separator + "yinuo/new-apk.apk");
                                            }
                                            isDownLoad = true;
                                        }
                                    });


                                    mCloseImageView = (ImageView) view.findViewById(R.id.iv_close);
                                    mCloseImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

                                    // For a forced update the close icon is hidden, and the same
                                    // isForce value is passed inverted as showDialog's flag below.
                                    if (appInfoModels.getAppInfo().isIsForce()) {
                                        mCloseImageView.setVisibility(View.GONE);
                                    } else {
                                        mCloseImageView.setVisibility(View.VISIBLE);
                                    }
                                    mCloseImageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CountlyUtils.userBehaviorStatistics(BuryPointType.FORCE_UPDATE_DIGLOG_CLOSE_IN);
                                            mUpdateDialog.cancel();//关闭弹框
                                        }
                                    });
                                    mProgressBar = (ProgressBar) view.findViewById(R.id.pb_detail_progress);
                                    textView.setText(StringUtils.formatString(appInfoModels.getAppInfo().getDescription()));
                                    mUpdateDialog = DialogUtils.showDialog((Activity) context, view, Gravity.CENTER
                                            , !appInfoModels.getAppInfo().isIsForce(), context.getResources().getDimensionPixelSize(R.dimen.dialog_update_width));//显示dialog
                                    CountlyUtils.userBehaviorStatistics(BuryPointType.FORCE_UPDATE_DIGLOG_EXPOSURE_IN);
                                }
                            } else {
                                PrefUtils.putBoolean("isShowRead", false);
                                // "isFirstCome" defaults to true, so the first up-to-date check
                                // only clears it silently; later up-to-date checks show the toast.
                                if (!PrefUtils.getBoolean("isFirstCome", true)) {
                                    ToastUtil.showToast("已经是最新版本了");
                                } else {
                                    PrefUtils.putBoolean("isFirstCome", false);
                                }

                            }
                        }
                    }
                }, true);
    }


    /**
     * 安装APK
     */
    private void openAPK(String apkPath) {
        File apkFile = new File(Uri.parse(apkPath).getPath());
        Intent i = new Intent(Intent.ACTION_VIEW);
        Uri uri = ImageUtil.getUri((Activity) context, apkFile);
        // The read-permission flag lets the receiving installer open the file behind the URI
        // returned by ImageUtil.getUri.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * Posted to the main thread when the download fails. It resets isDownLoad and brings back the
     * enabled button in place of the progress panel, so the user can retry.
     */
    class ToastRunnable implements Runnable {
        public void run() {
            ToastUtil.showToast("文件下载失败，请检查网络或权限配置");
            isDownLoad = false;
            if (mConformButton != null) {
                mConformButton.setEnabled(true);
                mConformButton.setVisibility(View.VISIBLE);
            }
            if (mDownLoadDetail != null) {
                mDownLoadDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs this object. The download thread
     * uses it to run every UI change on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * This is the delay in milliseconds for progress and failure posts. Progress posts keep their
     * relative order, but the success post has no delay and can run before progress updates that
     * are still pending.
     */
    private int time = 500;

    /**
     * Carries one progress value to the main thread. The first update swaps the button for the
     * progress panel. A value of 100 or more swaps them back, so at 100 the button shows, the bar
     * is full and the text reads "100%".
     */
    class DownRunnable implements Runnable {
        private int progress;

        public DownRunnable(int i) {
            progress = i;
        }

        @Override
        public void run() {
            if (mDownLoadDetail.getVisibility() == View.GONE) {
                mDownLoadDetail.setVisibility(View.VISIBLE);
                mConformButton.setVisibility(View.GONE);
            }
            if (progress >= 100) {
                mConformButton.setVisibility(View.VISIBLE);
                mDownLoadDetail.setVisibility(View.GONE);
            }

            mProgressBar.setProgress(progress);
            mDownLoadCount.setText(context.getString(R.string.download_count, progress + "%"));
        }
    }

    /**
     * Runs the network download off the main thread and touches views only through mHandler.
     */
    class DownloadFileThread extends Thread {
        @Override
        public void run() {
            int size = 0;
            FileUtils fileUtils = new FileUtils();

            HttpDownloader httpDownloader = new HttpDownloader();

            // If the size lookup throws, size stays 0 and the download is still attempted with
            // that size.
            try {
                size = fileUtils.getSize(mAppInfoModel.getAppInfo().getApkUrl());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Each progress callback from the downloader becomes one delayed DownRunnable; a
            // result of 0 counts as success and any other value as failure.
            int down_result = httpDownloader.downloadFiles(size, mAppInfoModel.getAppInfo().getApkUrl(), "yinuo", "new-apk.apk", new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    mHandler.postDelayed(new DownRunnable(progress), time);
                }
            });

            if (down_result == 0) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The button is updated only if the dialog is still showing. It is
                        // relabelled and re-enabled so that the next press installs the APK.
                        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
                            if (mConformButton != null) {
                                mConformButton.setText("离开旧版本");
                                mConformButton.setEnabled(true);
                            }
                        }
                    }
                });

            } else {
                mHandler.postDelayed(new ToastRunnable(), time);

            }
            LogUtil.e("path", down_result + "");
        }

    }

}
