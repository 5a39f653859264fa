/*
 * Covers the video list screen. Each row has a title with share, download and link controls, and
 * the download button switches between download, cancel and delete depending on whether a
 * DownloadManager request is running or the file exists at SDCardManager's media path. Setup saves
 * English, initialises MediaDownloadManager, grants storage permissions and mounts shadow external
 * storage at Constants.SD_CARD. It also deletes the test video, so each test starts with nothing
 * downloaded. Every change through the download button is confirmed in a dialog that
 * downloadButtonWithOk answers. A second tab, reached with animationbtn, lists animations that
 * open in VideoPlayerActivity.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.utilities.MediaDownloadManager;
import com.telnero.tajheezotakfeen.utilities.SDCardManager;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    /**
     * Title of the first row. The title plus ".mp4" is both the file name and the key of the
     * stored download reference.
     */
    private static final String GHUSL = "غسل کا بیان";
    private TopicListActivity activity;

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        Utils.saveLanguage(app, "en");
        MediaDownloadManager.init(app); // as SplashActivity does on every start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // interfaces.Constants fixed its storage paths when a first test loaded it: storage stays there
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.SD_CARD));
        // Removes any file an earlier test left, since the row's button depends on whether the
        // file exists.
        new File(SDCardManager.getMediaPath(GHUSL + ".mp4")).delete();
        // Built last, so the activity sees mounted storage, granted permissions and no video file.
        activity = Robolectric.buildActivity(TopicListActivity.class,
                new Intent(app, TopicListActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)).setup().get();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rcyList);
        // Scrolling and idling make the RecyclerView bind the row, so its holder is not null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the download/cancel/delete button of the first row and answers OK; returns the dialog text. */
    private String downloadButtonWithOk() {
        tap(row(0).findViewById(R.id.download));
        // The dialog's text view yields a single string, the question asked.
        String asked = Screen.texts(ShadowDialog.getLatestDialog().findViewById(R.id.text)).get(0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
        return asked;
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void muzakraDownloadsAndCancels() {
        assertEquals(Arrays.asList(GHUSL, "Share", "Download", "Link", "[Details]"), Screen.texts(row(0)));

        assertEquals("Do you want to download video?", downloadButtonWithOk());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        // Utils keeps the DownloadManager id under the file name. The shadow request found by that
        // id exposes the source URL, a destination in the media path, and the title.
        long reference = Utils.getDownloadRef(activity, GHUSL + ".mp4");
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(reference));
        assertEquals(Uri.parse("https://data2.org-portal.example/download/special/static/video/muzakra-ghusl-ur.mp4"), request.getUri());
        assertEquals(Uri.fromFile(new File(SDCardManager.getMediaPath(GHUSL + ".mp4"))), request.getDestination());
        assertEquals(GHUSL + ".mp4", request.getTitle().toString());

        // Marking the shadow request running makes the rebound row offer Cancel. Confirming then
        // removes the request, so none are left and the row offers Download again.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        assertTrue(Screen.texts(row(0)).contains("Cancel"));
        assertEquals("Are you sure you want to cancel download?", downloadButtonWithOk());
        assertEquals("Download cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
        assertTrue(Screen.texts(row(0)).contains("Download"));
    }

    @Test
    public void downloadedVideoOpensSharesAndDeletes() throws Exception {
        File file = new File(SDCardManager.getMediaPath(GHUSL + ".mp4"));
        // An empty file is enough to count as downloaded. The DOWNLOAD_COMPLETE broadcast makes
        // the list refresh, so the row shows Delete.
        assertTrue(file.createNewFile());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)); // the list refreshes
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(row(0)).contains("Delete"));

        // With the file present, the thumbnail opens it with ACTION_VIEW through a content URI
        // rather than a file path.
        tap(row(0).findViewById(R.id.imgThumbnail));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        assertEquals("content", open.getData().getScheme());

        tap(row(0).findViewById(R.id.play));
        // The play button starts a chooser whose EXTRA_INTENT sends the file as a content stream
        // with read permission granted, so the receiving app can open it.
        Intent sendFile = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) sendFile.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertEquals("video/mp4", sendFile.getType());
        assertTrue((sendFile.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        tap(row(0).findViewById(R.id.share));
        // Idling for 500 ms lets delayed work from the share tap run before the intent is read.
        // The shared text is the title, a fixed line and the download URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent sendLink = shadowOf(activity).getNextStartedActivity();
        assertEquals(GHUSL + "\n An Inspiring Video of Tazheez-o-Takfeen \n "
                + "https://data2.org-portal.example/download/special/static/video/muzakra-ghusl-ur.mp4",
                sendLink.getStringExtra(Intent.EXTRA_TEXT));

        // With the file present, the button asks to delete. Confirming removes the file and the
        // row returns to Download.
        assertEquals("Do you want to delete video?”", downloadButtonWithOk());
        assertFalse(file.exists());
        assertTrue(Screen.texts(row(0)).contains("Download"));
    }

    @Test
    public void animationTabOpensThePlayer() {
        tap(activity.findViewById(R.id.animationbtn));
        // The animation tab holds two rows. Row 1 has only a title and details, and a bitmap
        // thumbnail. Tapping it starts VideoPlayerActivity with the file name in the "link" extra.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rcyList)).getAdapter().getItemCount());
        View kafan = row(1);
        assertEquals(Arrays.asList("کفن", "[Details]"), Screen.texts(kafan));
        ImageView thumb = kafan.findViewById(R.id.imgThumbnail);
        assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());

        tap(thumb);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("anim_kafan.mp4", intent.getStringExtra("link"));
    }
}
