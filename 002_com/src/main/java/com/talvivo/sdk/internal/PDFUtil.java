/*
 * Gets report PDFs in three ways: downloading a URL into the cache's pdf folder on an AsyncTask,
 * or asking a Struct for its latest PDF and then either copying that file into the folder or
 * passing the raw path on. Each result reaches a Listener through onFinish or onError. The
 * Activity variants deliver on the UI thread, via onPostExecute or runOnUiThread. The Struct-only
 * variant delivers on whatever thread the delegate calls from.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import report.PDFDownloadDelegate;
import report.Struct;

/**
 * Helpers to download report PDFs into the "pdf" folder of the external cache directory.
 */
public class PDFUtil {
    /**
     * Runs PDFDownloader on a background thread and hands its result, null or the caught
     * exception, to onPostExecute.
     */
    private static class DownloadTask extends AsyncTask<Void, Void, Exception> {
        private String url;
        private File file;

        DownloadTask(String url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override
        protected Exception doInBackground(Void... params) {
            return PDFDownloader.downloadFile(url, file);
        }
    }

    /**
     * Empties the pdf folder before downloading, so earlier cached PDFs are removed first.
     */
    private static void downloadToCache(final Activity activity, String url, String fileName, final Listener<File> listener) {
        File dir = new File(activity.getExternalCacheDir(), "pdf");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                File file = new File(dir, children[i]);
                file.delete();
            }
        }

        // mkdir fails when the folder already exists, which isDirectory covers; if neither holds,
        // onError receives null rather than an exception.
        if (dir.mkdir() || dir.isDirectory()) {
            final File out = new File(dir, fileName);
            // The anonymous subclass overrides onPostExecute, which AsyncTask runs on the main
            // thread, to route the result to the listener.
            new DownloadTask(url, out) {
                @Override
                public void onPostExecute(Exception error) {
                    if (error == null) {
                        listener.onFinish(out);
                    } else {
                        listener.onError(error);
                    }
                }
            }.execute();
        } else {
            listener.onError(null);
        }
    }

    /**
     * Downloads the PDF at the provided URL into the cache as fileName.pdf, after clearing the
     * previously cached PDFs.
     */
    public static void downloadPDF(final Activity activity, final String url, final String fileName, final Listener<File> listener) {
        downloadToCache(activity, url, fileName + ".pdf", listener);
    }

    /**
     * Both delegate callbacks are posted to the UI thread before the listener runs.
     */
    public static void downloadPDF(final Activity activity, Struct struct, final Listener<File> listener) {
        struct.downloadLastPdf(new PDFDownloadDelegate() {
            @Override
            public void onPdfDownloadedError(final Exception error) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                });
            }

            @Override
            public void onPdfDownloadedSuccess(final String path) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, copies the file at path into the pdf folder under its own
                        // name; unlike downloadToCache, older files there are kept.
                        File outDir = new File(activity.getExternalCacheDir(), "pdf");
                        Log.d("PDFUtil", "path = " + path + " | out = " + outDir.toString());
                        if (!outDir.exists()) {
                            outDir.mkdir();
                        }
                        File src = new File(path);
                        File dst = new File(outDir, src.getName());
                        // A copy failure goes to onError instead of onFinish.
                        try {
                            copy(src, dst);
                            listener.onFinish(dst);
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            listener.onError(exception);
                        }
                    }
                });
            }
        });
    }

    /**
     * No thread switch or copy: the listener gets the delegate's path or error directly.
     */
    public static void downloadPDF(Struct struct, final Listener<String> listener) {
        struct.downloadLastPdf(new PDFDownloadDelegate() {
            @Override
            public void onPdfDownloadedError(Exception error) {
                listener.onError(error);
            }

            @Override
            public void onPdfDownloadedSuccess(String path) {
                listener.onFinish(path);
            }
        });
    }

    /**
     * Copies byte for byte in 1 KB chunks, overwriting dst; the nested finally blocks close the
     * output and then the input even if a read or write throws.
     */
    public static void copy(File src, File dst) throws IOException {
        InputStream input;
        input = new FileInputStream(src);
        try {
            OutputStream output = new FileOutputStream(dst);
            try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }
}
