/*
 * Callback receiving one int status, registered per download through DownloadManagerInterface.
 */
package com.telnero.tajheezotakfeen.interfaces;

public interface OnDownloadComplete {
    void onDownloadComplete(int status);
}
