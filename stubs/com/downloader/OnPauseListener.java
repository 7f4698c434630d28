// Stand-in for the PRDownloader library (com.downloader), which no registry here serves:
// pause callback (this stand-in has no pause call, so it is never fired).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
