/*
 * Wraps the system DownloadManager in static methods that share one instance. startDownload
 * enqueues a file and returns an id, checkStatus maps that id's state to a Constants text, and
 * cancelDownload drops the download.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnero.tajheezotakfeen.interfaces.Constants;

import java.io.File;

/**
 * The app's downloads through the system DownloadManager. init must run first; SplashActivity
 * calls it at start.
 */
public class MediaDownloadManager {

    private static DownloadManager downloadManager;

    public static void init(Context context) {
        // Fetched from the application context, since the static field outlives any activity that
        // calls init.
        downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Saves url to the file path and returns the id of the request.
     */
    public static long startDownload(String name, String url, String path) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        return downloadManager.enqueue(request);
    }

    /**
     * The Constants.STATUS_* text of the download, STATUS_EMPTY when it is not known.
     */
    public static String checkStatus(long id) {
        String status = Constants.STATUS_EMPTY;
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        // A filter on one id yields at most one row. There is no row when the id is unknown or was
        // removed, which leaves STATUS_EMPTY.
        if (cursor.moveToFirst()) {
            switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    status = Constants.STATUS_SUCCESSFUL;
                    break;
                case DownloadManager.STATUS_PAUSED:
                    status = Constants.STATUS_PAUSED;
                    break;
                case DownloadManager.STATUS_PENDING:
                    status = Constants.STATUS_PENDING;
                    break;
                case DownloadManager.STATUS_RUNNING:
                    status = Constants.STATUS_RUNNING;
                    break;
                case DownloadManager.STATUS_FAILED:
                    status = Constants.STATUS_FAILED;
                    break;
            }
        }
        cursor.close();
        return status;
    }

    public static void cancelDownload(long id) {
        // Stops the download if it is running and deletes any partial or complete file;
        // checkStatus then returns STATUS_EMPTY for this id.
        downloadManager.remove(id);
    }
}
