// Stand-in for the PRDownloader library (com.downloader), which no registry here serves:
// called on the main thread when a running download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
