/*
 * Tests Utils.isMediaDownloading against each DownloadManager status. The helper enqueues through
 * MediaDownloadManager, sets the status on Robolectric's record of that request, stores the
 * reference under the file name, then asks Utils. It returns the answer together with whether the
 * stored reference survived, so one string comparison checks both. Running, pending and paused
 * count as downloading and keep the reference; successful and failed do not and drop it.
 */
package com.telnero.tajheezotakfeen.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaDownloadStatusTest {

    /** Enqueues a download as the app does, lets the system report status, and asks Utils. */
    private static String downloading(Context context, int status) {
        long reference = MediaDownloadManager.startDownload("talk.mp4", "https://data2.org-portal.example/talk.mp4",
                context.getCacheDir() + "/talk.mp4");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The manager's shadow gives the enqueued Request, and that request's own shadow lets the
        // status be set.
        shadowOf(shadowOf(manager).getRequest(reference)).setStatus(status);
        Utils.saveDownloadRef(context, reference, "talk.mp4");
        boolean answer = Utils.isMediaDownloading(context, "talk.mp4");
        // "kept" only when the reference stored for the file still equals the one just enqueued.
        return answer + " " + (Utils.getDownloadRef(context, "talk.mp4") == reference ? "kept" : "dropped");
    }

    @Test
    public void onlyUnfinishedDownloadsCountAndFinishedOnesAreForgotten() {
        Context context = RuntimeEnvironment.getApplication();
        // MediaDownloadManager is given the context before the helper's first enqueue.
        MediaDownloadManager.init(context);
        assertEquals("true kept", downloading(context, DownloadManager.STATUS_RUNNING));
        assertEquals("true kept", downloading(context, DownloadManager.STATUS_PENDING));
        assertEquals("true kept", downloading(context, DownloadManager.STATUS_PAUSED));
        assertEquals("false dropped", downloading(context, DownloadManager.STATUS_SUCCESSFUL));
        assertEquals("false dropped", downloading(context, DownloadManager.STATUS_FAILED));
    }
}
