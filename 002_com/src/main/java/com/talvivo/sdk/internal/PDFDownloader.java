/*
 * Downloads a URL with HTTP GET into a file, streaming 1 KB chunks. It reports failure by
 * returning the caught exception rather than throwing, and returns null on success.
 */
package com.talvivo.sdk.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PDFDownloader {
    public static Exception downloadFile(String url, File out) {
        try {
            FileOutputStream f = new FileOutputStream(out);
            // A leading slash marks a path relative to config.Config.getApiUrl(), which is
            // prefixed; any other string is used as a full URL.
            URL u = new URL(url.startsWith("/") ? config.Config.getApiUrl() + url : url);
            HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            final int BUFFER_SIZE = 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            // read returns -1 at the end of the stream, so the loop stops on any count that is not
            // positive.
            while ((len = inputStream.read(buffer)) > 0) {
                f.write(buffer, 0, len);
            }
            f.close();
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return exception;
        }
    }
}
