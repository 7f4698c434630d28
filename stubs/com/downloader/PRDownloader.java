// Stand-in for the PRDownloader library (com.downloader), which no registry here serves:
// downloads a URL to dirPath/fileName on a background thread, reporting to listeners on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static volatile Context appContext;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        config = downloaderConfig == null ? PRDownloaderConfig.newBuilder().build() : downloaderConfig;
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return appContext;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Cancels the running download with this id; unknown ids are ignored. */
    public static void cancel(int downloadId) {
        DownloadRequest request = DownloadRequest.find(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /** Cancels every running download whose tag equals the given one. */
    public static void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        for (DownloadRequest request : DownloadRequest.running()) {
            if (tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    public static void cancelAll() {
        for (DownloadRequest request : DownloadRequest.running()) {
            request.cancel();
        }
    }
}
