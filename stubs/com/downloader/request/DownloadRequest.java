// Stand-in for the PRDownloader library (com.downloader), which no registry here serves: one download,
// fetched with HttpURLConnection into dirPath/fileName (via a .temp file); listeners run on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final int MAX_REDIRECTS = 10;
    private static final long PROGRESS_INTERVAL_NANOS = 100_000_000L;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Object tag;
    private int downloadId;

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    private boolean started;
    private boolean finished;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    DownloadRequest(String url, String dirPath, String fileName, Object tag) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.tag = tag;
    }

    public static DownloadRequest find(int downloadId) {
        return RUNNING.get(downloadId);
    }

    public static List<DownloadRequest> running() {
        return new ArrayList<>(RUNNING.values());
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download on a background thread and returns its id (always above 0). */
    public int start(OnDownloadListener listener) {
        synchronized (this) {
            if (started) {
                return downloadId;
            }
            started = true;
            downloadId = NEXT_ID.getAndIncrement();
            onDownloadListener = listener;
            if (cancelled) {
                return downloadId;
            }
            RUNNING.put(downloadId, this);
        }
        EXECUTOR.execute(this::run);
        return downloadId;
    }

    /** Stops the download, deletes the partial file and calls the cancel listener. */
    public void cancel() {
        synchronized (this) {
            if (cancelled || finished) {
                return;
            }
            cancelled = true;
            if (!started) {
                return;
            }
        }
        RUNNING.remove(downloadId);
        final HttpURLConnection open = connection;
        if (open != null) {
            EXECUTOR.execute(open::disconnect);
        }
        postToMain(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    private void run() {
        postToMain(() -> {
            if (!cancelled && onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        PRDownloaderConfig config = PRDownloader.getConfig();
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dirPath);
            }
            long existing = 0;
            if (config.isDatabaseEnabled() && temp.isFile()) {
                existing = temp.length();
            } else if (temp.exists()) {
                temp.delete();
            }
            conn = open(existing, config);
            int code = conn.getResponseCode();
            if (code == 416 && existing > 0) {
                // The kept partial file is no longer valid for this resource: start over.
                conn.disconnect();
                temp.delete();
                existing = 0;
                conn = open(0, config);
                code = conn.getResponseCode();
            }
            if (code < 200 || code >= 300) {
                fail(new Error(true, false, code, code + " " + conn.getResponseMessage(), null));
                return;
            }
            boolean append = existing > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                existing = 0;
            }
            long length = conn.getContentLengthLong();
            long total = length >= 0 ? existing + length : -1;

            in = new BufferedInputStream(conn.getInputStream());
            out = new FileOutputStream(temp, append);
            byte[] buffer = new byte[8192];
            long done = existing;
            long lastReport = 0;
            int n;
            while (!cancelled && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.nanoTime();
                if (now - lastReport >= PROGRESS_INTERVAL_NANOS) {
                    lastReport = now;
                    reportProgress(done, total);
                }
            }
            out.close();
            out = null;
            if (cancelled) {
                temp.delete();
                return;
            }
            if (total >= 0 && done < total) {
                throw new IOException("Connection closed after " + done + " of " + total + " bytes");
            }
            reportProgress(done, total);
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
            complete();
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                temp.delete();
                return;
            }
            if (!config.isDatabaseEnabled()) {
                temp.delete();
            }
            fail(new Error(false, true, 0, e.getMessage(), e));
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
            connection = null;
        }
    }

    private HttpURLConnection open(long rangeStart, PRDownloaderConfig config) throws IOException {
        URL current = new URL(url);
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            if (cancelled) {
                throw new IOException("Cancelled");
            }
            HttpURLConnection conn = (HttpURLConnection) current.openConnection();
            connection = conn;
            conn.setConnectTimeout(config.getConnectTimeout());
            conn.setReadTimeout(config.getReadTimeout());
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("Accept-Encoding", "identity");
            if (rangeStart > 0) {
                conn.setRequestProperty("Range", "bytes=" + rangeStart + "-");
            }
            int code = conn.getResponseCode();
            if (code == 301 || code == 302 || code == 303 || code == 307 || code == 308) {
                String location = conn.getHeaderField("Location");
                conn.disconnect();
                if (location == null) {
                    throw new IOException("Redirect " + code + " without a Location header");
                }
                current = new URL(current, location);
                continue;
            }
            return conn;
        }
        throw new IOException("Too many redirects for " + url);
    }

    private void reportProgress(long done, long total) {
        final Progress progress = new Progress(done, total);
        postToMain(() -> {
            if (!cancelled && onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void complete() {
        if (!markFinished()) {
            return;
        }
        postToMain(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onDownloadComplete();
            }
        });
    }

    private void fail(final Error error) {
        if (!markFinished()) {
            return;
        }
        postToMain(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }

    private boolean markFinished() {
        synchronized (this) {
            if (cancelled) {
                return false;
            }
            finished = true;
        }
        RUNNING.remove(downloadId);
        return true;
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
