/*
 * Fetches content over HTTP, either as text or saved to a file. The text path opens a stream with
 * getInputStreamFromUrl and reads it line by line into strBuffer, then returns the buffer as a
 * string. The file path hands the same kind of stream to FileUtils.write2SDFromInput, along with a
 * size and a progress listener, and turns the outcome into a status code. The fields line,
 * strBuffer and bufferReader belong to the instance, so every call on one object shares them.
 */
package com.alvatix.yinuo.utils;

import com.alvatix.yinuo.listener.ProgressListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader{

    String line = null;
    /**
     * This buffer lives on the instance and is cleared at the start of each call.
     */
    StringBuffer strBuffer = new StringBuffer();
    BufferedReader bufferReader = null;

    /**
     * 根据URL读取数据
     */
    public String downloadFiles(String url) {

        strBuffer.setLength(0);
        // Clearing the reference keeps the finally block from closing a reader left over from an
        // earlier call when opening the stream fails.
        bufferReader = null;
        try {
            InputStream input= getInputStreamFromUrl(url);
            bufferReader = new BufferedReader(new InputStreamReader(input));
            // readLine drops line terminators, so each line gets a "\n" added back. For example,
            // "a\r\nb" becomes "a\nb\n".
            while ((line = bufferReader.readLine()) != null) {
                strBuffer.append(line + "\n");

            }
        } catch (Exception ex) {
            // Text read before the failure stays in the buffer, so the caller receives the partial
            // content followed by this marker instead of an exception.
            strBuffer.append("something is wrong!!");
            System.out.println("读取数据异常:" + ex);
        } finally {
            try {
                // If opening the stream failed, the reader is still null here and there is
                // nothing to close.
                if (bufferReader != null) {
                    bufferReader.close();
                }
            } catch (Exception e) {
                // A failed close appends the marker too, so after a read error the marker can
                // appear twice.
                strBuffer.append("something is wrong!!");
                e.printStackTrace();
            }

        }

        return strBuffer.toString();
    }
    /*
     * 根据URL下载文件
     */
    public int downloadFiles(int size, String url, String dir, String fileName, ProgressListener listener) {
        int iRet = 0;
        File file = null;
        try {
            FileUtils fileUtils = new FileUtils();

            fileUtils.isFileExist(fileName, dir);
            InputStream is = getInputStreamFromUrl(url);
            file = fileUtils.write2SDFromInput(size, fileName, dir, is,listener);
            if (file == null) {
                iRet = -1;
            }
        } catch (Exception e) {
            System.out.println("读写数据异常:" + e);
            iRet = -1;
        }
        return iRet;
    }

    /**
     * get a inputStream  from a url
     *
     * @throws IOException
     */
    public InputStream getInputStreamFromUrl(String url) throws IOException {

        // A malformed URL throws MalformedURLException, which is an IOException. The cast works
        // only for http or https schemes. For error status codes, HttpURLConnection.getInputStream
        // throws an IOException.
        URL address = new URL(url);
        HttpURLConnection urlconn = (HttpURLConnection) address.openConnection();

        return urlconn.getInputStream();
    }
}
