/*
 * Download contract: startDownload returns a long id that addOnDownloadCompleteListener later
 * takes, while status lookup, cancelling and the busy check are keyed by strings instead.
 */
package com.telnero.tajheezotakfeen.interfaces;

public interface DownloadManagerInterface {
    long startDownload(String url, int type, String mediaTypeLabel);
    String getDownloadStatus(String uuid);
    int cancelDownload(String uuid);
    void addOnDownloadCompleteListener(long downloadId, int type, OnDownloadComplete listener);
    boolean isMediaDownloading(String k);
}
