package com.alvatix.yinuo.utils;

import android.os.Environment;

import com.alvatix.yinuo.listener.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Files on external storage, used by the update download: a file named fileName in the folder dir
 * directly under the external storage root (e.g. "yinuo/new-apk.apk").
 */
public class FileUtils {

    private final String SDPATH = Environment.getExternalStorageDirectory() + File.separator;

    public boolean isFileExist(String fileName, String dir) {
        return new File(SDPATH + dir + File.separator + fileName).exists();
    }

    /**
     * Length the server declares for the file at the url, -1 when it declares none.
     */
    public int getSize(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return connection.getContentLength();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Copies the stream into dir/fileName, replacing an older file, and reports progress in
     * percent of size each time it changes (nothing when size is not positive). The stream is
     * closed. Returns the file, or null when writing fails.
     */
    public File write2SDFromInput(int size, String fileName, String dir, InputStream input, ProgressListener listener) {
        File folder = new File(SDPATH + dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            byte[] buffer = new byte[4 * 1024];
            long written = 0;
            int lastProgress = -1;
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
                written += length;
                if (size > 0 && listener != null) {
                    int progress = (int) (written * 100 / size);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            output.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
